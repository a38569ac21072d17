/*
 * Names, as strings, the fields of a visitor's favourite-exhibitor entry and, under REGISTRATION,
 * the dotted paths from that entry into its linked registration. The entry stores registrationId
 * as a plain field and also links a registration whose own key is REGISTRATION.REGISTRATION_ID, so
 * the two are distinct strings that address different records.
 */
package com.dalnobex.event.networking.response.visitordirectory;

public final class RMVisitorsFavExhibitorFields {

    public static final String ID = "id";
    public static final String REGISTRATION_ID = "registrationId";
    public static final String EXHIBITOR_ID = "exhibitorId";
    public static final String CREATED_AT = "createdAt";
    public static final String STATUS = "status";
    public static final String EDITION_ID = "editionId";

    /**
     * Each key is "registration." plus a field of the linked registration, for example
     * REGISTRATION.FULL_NAME is "registration.fullName".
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
