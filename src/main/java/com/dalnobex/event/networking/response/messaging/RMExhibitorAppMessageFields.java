/*
 * String keys for an exhibitor app message record, plus three nested classes of dotted paths into
 * linked records. Each nested class holds the link name in `$` and prefixes it with a dot to child
 * field names. VISITOR_INFO takes its child names from RMVisitorInfoFields, so they track that
 * class. EXHIBITOR_INFO and EXHIBITOR_DETAIL spell their child names as literals, so they must be
 * edited here by hand. All values fold to literals at compile time.
 */
package com.dalnobex.event.networking.response.messaging;

public final class RMExhibitorAppMessageFields {
    public static final String ID = "id";
    public static final String FROM = "from";
    public static final String MESSAGE = "message";
    public static final String EDITION_ID = "editionId";
    public static final String EXHIBITOR_ID = "exhibitorId";
    public static final String VISITOR_ID = "visitorId";
    public static final String EVENT_ID = "eventId";
    public static final String STATUS = "status";
    public static final String CREATED_AT = "createdAt";
    public static final String UPDATED_AT = "updatedAt";
    public static final String READ = "read";
    public static final String EXHIBITOR_REGISTRATION_ID = "exhibitorRegistrationId";
    public static final String USER_EXHIBITOR_ID = "userExhibitorId";


    /**
     * Child names are written inline, for example FULL_NAME = "exhibitorInfo.fullName", and
     * nothing ties them to another field class.
     */
    public static final class EXHIBITOR_INFO {
        public static final String $ = "exhibitorInfo";
        public static final String REGISTRATION_ID = $ + "." + "registrationId";
        public static final String EMAIL = $ + "." + "email";
        public static final String FIRST_NAME = $ + "." + "firstName";
        public static final String MIDDLE_NAME = $ + "." + "middleName";
        public static final String LAST_NAME = $ + "." + "lastName";
        public static final String FULL_NAME = $ + "." + "fullName";
    }

    /**
     * Covers every key of RMVisitorInfoFields, each prefixed with "visitorInfo.", for example
     * FIRST_NAME = "visitorInfo.firstName".
     */
    public static final class VISITOR_INFO {
        public static final String $ = "visitorInfo";
        public static final String REGISTRATION_ID = $ + "." + RMVisitorInfoFields.REGISTRATION_ID;
        public static final String ENTITY_ID = $ + "." + RMVisitorInfoFields.ENTITY_ID;
        public static final String FIRST_NAME = $ + "." + RMVisitorInfoFields.FIRST_NAME;
        public static final String MIDDLE_NAME = $ + "." + RMVisitorInfoFields.MIDDLE_NAME;
        public static final String LAST_NAME = $ + "." + RMVisitorInfoFields.LAST_NAME;
        public static final String FULL_NAME = $ + "." + RMVisitorInfoFields.FULL_NAME;
        public static final String OTHER_TITLE = $ + "." + RMVisitorInfoFields.OTHER_TITLE;
        public static final String JOB_TITLE_ID = $ + "." + RMVisitorInfoFields.JOB_TITLE_ID;
        /**
         * Stops at the link, giving "visitorInfo.jobTitle". A job title field needs one more step:
         * `$ + "." + RMVisitorInfoFields.JOB_TITLE.NAME` yields "visitorInfo.jobTitle.name".
         */
        public static final String JOB_TITLE = $ + "." + RMVisitorInfoFields.JOB_TITLE.$;
        public static final String ENTITY_NAME = $ + "." + RMVisitorInfoFields.ENTITY_NAME;
        public static final String EDITION_ID = $ + "." + RMVisitorInfoFields.EDITION_ID;
    }

    /**
     * Inline child names under "exhibitorDetail."; several, such as EX_PRODUCT_LIST and
     * RM_COUNTRY, end at a further link rather than at a plain value.
     */
    public static final class EXHIBITOR_DETAIL{
        public static final String $ = "exhibitorDetail";
        public static final String EXHIBITOR_ID = $+"."+"exhibitorId";
        public static final String VIDEO = $+"."+"video";
        public static final String LOGO = $+"."+"logo";
        public static final String STATUS = $+"."+"status";
        public static final String UPDATED_AT = $+"."+"updatedAt";
        public static final String IS_SYNCED = $+"."+"isSynced";
        public static final String CATALOG_NAME = $+"."+"catalogName";
        public static final String X_AXIS = $+"."+"xAxis";
        public static final String Y_AXIS = $+"."+"yAxis";
        public static final String FLOOR_PLAN = $+"."+"floorPlan";
        public static final String FLOOR_PLAN_ID = $+"."+"floorPlanId";
        public static final String PRODUCT_NEED_APPROVAL = $+"."+"productNeedApproval";
        public static final String EDITION_ID = $+"."+"editionId";
        public static final String COUNTRY_ID = $+"."+"countryId";
        public static final String PROFILE = $+"."+"profile";
        public static final String BOOTH_NUMBER = $+"."+"boothNumber";
        public static final String EX_PRODUCT_LIST = $+"."+"exProductList";
        public static final String EX_BROCHURE_LIST = $+"."+"exBrochureList";
        public static final String RM_COUNTRY = $+"."+"rmCountry";
        public static final String FAVORITE_EXHIBITOR = $+"."+"favoriteExhibitor";
        public static final String PUBLISH = $+"."+"publish";
    }

}
