/*
 * Keys of a country object relative to itself; AllPeopleFields.COUNTRY prefixes each one with
 * country.
 */
package com.dalnobex.event.networking.b2b.allpeople;

/***
 * スキーマ名: 国
 */
public final class CountryFields {



  public static final String FLAG_IMAGE = "flagImage";
  
    
  public static final String COUNTRY_NAME = "countryName";
  
  public static final String COUNTRY_ID = "countryId";

}
