/*
 * Keys of an invitee object, the same three keys that MeetingFields.INVITEE prefixes with invitee.
 */
package com.dalnobex.event.networking.b2b.meeting;

/*****
 * スキーマ名: 招待者
 */
public final class InviteeFields {



  public static final String NAME = "name";
  
    
  public static final String ENTITY_NAME = "entityName";
  
  public static final String COUNTRY_ID = "countryId";

}
