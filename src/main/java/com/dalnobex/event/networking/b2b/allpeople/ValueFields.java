/*
 * Keys of one value entry: its label and selected flag.
 */
package com.dalnobex.event.networking.b2b.allpeople;

/***
 * スキーマ名: 値
 */
public final class ValueFields {

  public static final String SELECTED = "selected";
  
    
  public static final String LABEL = "label";

}
