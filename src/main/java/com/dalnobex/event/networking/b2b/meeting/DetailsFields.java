/*
 * Keys of a details object: a name, an entity name and a country identifier.
 */
package com.dalnobex.event.networking.b2b.meeting;

/*****
 * スキーマ名: 詳細
 */
public final class DetailsFields {



  public static final String NAME = "name";
  
    
  public static final String ENTITY_NAME = "entityName";
  
  public static final String COUNTRY_ID = "countryId";

}
