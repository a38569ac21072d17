/*
 * String keys for a user registration record's fields, plus a nested class that builds dotted
 * paths into the linked exhibitor. Top-level values are plain names, such as "registrationId" or
 * "b2bStatus". The nested paths are compile-time constants assembled from RMUserExhibitorFields,
 * so they stay in step with that class's values.
 */
package com.dalnobex.event.networking.response.authuser;

public final class RMRegistrationFields {
    public static final String REGISTRATION_ID = "registrationId";
    public static final String ALREADY_EXIST = "alreadyExist";
    public static final String EXHIBITOR_ID = "exhibitorId";
    public static final String REGISTRATION_CATEGORY_ID = "registrationCategoryId";
    public static final String BOOTH_AVAILABILITY = "boothAvailability";
    public static final String EDITION_ID = "editionId";
    public static final String ENTITY_NAME = "entityName";
    public static final String FIRST_NAME = "firstName";
    public static final String LAST_NAME = "lastName";
    public static final String MOBILE = "mobile";
    public static final String PHONE = "phone";
    public static final String EMAIL = "email";
    public static final String PUBLIC_CERTIFICATE_URL = "publicCertificateUrl";
    public static final String SCREEN_COLOR = "screenColor";
    public static final String EXHIBITOR_APP_ACCESS = "exhibitorAppAccess";
    public static final String DTCM_CODE = "dtcmCode";
    public static final String MEETING_ID = "meetingId";
    public static final String TIME_ZONE = "timeZone";
    public static final String MOBILE_PERSONA = "mobilePersona";
    public static final String B2B_STATUS = "b2bStatus";
    public static final String B2B_COMPLETION_PROFILE = "b2bCompletionProfile";
    public static final String B2B_ON_BOARDING_STATUS = "b2bOnBoardingStatus";
    public static final String B2B_PROFILE_STATUS = "b2bProfileStatus";
    public static final String CAN_GO_ONLINE = "canGoOnline";

    /**
     * Every key of RMUserExhibitorFields is prefixed with "exhibitor.", for example COMPANY_NAME =
     * "exhibitor.companyName". EXHIBITOR_ID here is "exhibitor.exhibitorId", while the top-level
     * EXHIBITOR_ID is "exhibitorId", which names a field on the registration itself.
     */
    public static final class EXHIBITOR{
        public static final String $ = "exhibitor";
        public static final String COMPANY_NAME = $+"."+RMUserExhibitorFields.COMPANY_NAME;
        public static final String CATALOG_NAME = $+"."+RMUserExhibitorFields.CATALOG_NAME;
        public static final String COUNTRY_NAME = $+"."+RMUserExhibitorFields.COUNTRY_NAME;
        public static final String LOGO = $+"."+RMUserExhibitorFields.LOGO;
        public static final String EXHIBITOR_ID = $+"."+RMUserExhibitorFields.EXHIBITOR_ID;

    }
}
