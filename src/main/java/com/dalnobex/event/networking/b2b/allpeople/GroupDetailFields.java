/*
 * Keys of a group detail object: its color and name.
 */
package com.dalnobex.event.networking.b2b.allpeople;

/*****
 * スキーマ名: グループ詳細
 */
public final class GroupDetailFields {
  public static final String COLOR = "color";
  
    
  public static final String NAME = "name";

}
