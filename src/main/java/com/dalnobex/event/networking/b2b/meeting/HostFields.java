/*
 * Keys of a host object, the same three keys that MeetingFields.HOST prefixes with host.
 */
package com.dalnobex.event.networking.b2b.meeting;

/*****
 * スキーマ名: 主催者
 */
public final class HostFields {



  public static final String NAME = "name";
  
    
  public static final String ENTITY_NAME = "entityName";
  
  public static final String COUNTRY_ID = "countryId";

}
