/*
 * Keys for the exhibitor fields linked from a registration, used as suffixes by
 * RMRegistrationFields.EXHIBITOR.
 */
package com.dalnobex.event.networking.response.authuser;

public final class RMUserExhibitorFields {

    public static final String COMPANY_NAME = "companyName";
    public static final String CATALOG_NAME = "catalogName";
    public static final String COUNTRY_NAME = "countryName";
    public static final String LOGO = "logo";
    public static final String EXHIBITOR_ID = "exhibitorId";

}
