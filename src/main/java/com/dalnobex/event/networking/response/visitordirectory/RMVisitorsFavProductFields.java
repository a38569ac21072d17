/*
 * Gives string names for the fields of a visitor's favourite-product entry and the dotted paths
 * into its linked registration. The keys match RMVisitorsFavExhibitorFields one for one, apart
 * from UPDATED_AT, which only this class has.
 */
package com.dalnobex.event.networking.response.visitordirectory;

public final class RMVisitorsFavProductFields {

    public static final String ID = "id";
    public static final String REGISTRATION_ID = "registrationId";
    public static final String EXHIBITOR_ID = "exhibitorId";
    public static final String CREATED_AT = "createdAt";
    public static final String STATUS = "status";
    public static final String EDITION_ID = "editionId";
    /**
     * Present here but not in the exhibitor favourites, so code shared by both favourite kinds
     * cannot count on this key.
     */
    public static final String UPDATED_AT = "updatedAt";

    /**
     * The same eleven registration paths as in the exhibitor favourites, each "registration." plus
     * a registration field name, e.g. REGISTRATION.JOB_TITLE_ID is "registration.jobTitleId".
     */
    public static final class REGISTRATION {
        public static final String $ = "registration";

        public static final String ENTITY_NAME = "registration.entityName";
        public static final String LAST_NAME = "registration.lastName";
        public static final String JOB_TITLE_ID = "registration.jobTitleId";
        public static final String ENTITY_ID = "registration.entityId";
        public static final String JOB_TITLE = "registration.jobTitle";
        public static final String EDITION_ID = "registration.editionId";
        public static final String REGISTRATION_ID = "registration.registrationId";
        public static final String FULL_NAME = "registration.fullName";
        public static final String FIRST_NAME = "registration.firstName";
        public static final String OTHER_TITLE = "registration.otherTitle";
        public static final String MIDDLE_NAME = "registration.middleName";
    }

}
