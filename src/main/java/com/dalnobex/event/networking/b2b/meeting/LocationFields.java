/*
 * Keys of a location object; MeetingFields.LOCATION prefixes both with location.
 */
package com.dalnobex.event.networking.b2b.meeting;

/*****
 * スキーマ名: 位置
 */
public final class LocationFields {



  public static final String LOCATION_NAME = "locationName";
  
    
  public static final String LOCATION_ID = "locationId";

}
