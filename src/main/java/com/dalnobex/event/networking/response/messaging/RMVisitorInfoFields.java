/*
 * Keys for a visitor info record, plus JOB_TITLE for paths into its linked job title.
 * RMExhibitorAppMessageFields.VISITOR_INFO prefixes each key, including JOB_TITLE.$, with
 * "visitorInfo.".
 */
package com.dalnobex.event.networking.response.messaging;

public final class RMVisitorInfoFields {

    public static final String REGISTRATION_ID = "registrationId";
    public static final String ENTITY_ID = "entityId";
    public static final String FIRST_NAME = "firstName";
    public static final String MIDDLE_NAME = "middleName";
    public static final String LAST_NAME = "lastName";
    public static final String FULL_NAME = "fullName";
    public static final String OTHER_TITLE = "otherTitle";
    public static final String JOB_TITLE_ID = "jobTitleId";
    public static final String ENTITY_NAME = "entityName";
    public static final String EDITION_ID = "editionId";

    /**
     * `$` is the link field name; each other constant adds an RMJobTitleFields key, for example
     * NAME = "jobTitle.name".
     */
    public static final class JOB_TITLE{
        public static final String $ = "jobTitle";

        public static final String JOB_TITLE_ID = $+"."+RMJobTitleFields.JOB_TITLE_ID;
        public static final String NAME = $+"."+RMJobTitleFields.NAME;
        public static final String STATUS = $+"."+RMJobTitleFields.STATUS;

    }

}
