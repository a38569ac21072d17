/*
 * Keys of a sub-location object; MeetingFields.SUB_LOCATION prefixes both with subLocation.
 */
package com.dalnobex.event.networking.b2b.meeting;

/*****
 * スキーマ名: サブロケーション
 */
public final class SubLocationFields {



  public static final String SUB_LOCATION_NAME = "subLocationName";
  
    
  public static final String SUB_LOCATION_ID = "subLocationId";
  

}
