/*
 * Names a partner type's nine plain fields as string constants, plus a PARTNERS class whose dotted
 * paths reach the partners linked to that type. It mirrors RMPartnerFields.LINK_OF_PARTNER_TYPE,
 * which spells the same nine names after "linkOfPartnerType.".
 */
package com.dalnobex.event.networking.response.syncresponse.partners;

public final class RMPartnerTypeFields {
    public static final String ID = "id";
    public static final String NAME = "name";
    public static final String DESCRIPTION = "description";
    public static final String IMAGE = "image";
    public static final String ORDER = "order";
    public static final String STATUS = "status";
    public static final String EDITION_ID = "editionId";
    public static final String IS_SYNCED = "isSynced";
    public static final String UPDATED_AT = "updatedAt";

    /**
     * Its 19 paths are the 17 outer names of RMPartnerFields plus that class's two nested $
     * values, exhibitor and linkOfPartnerType, each after "partners.".
     * PARTNERS.LINK_OF_PARTNER_TYPE therefore leads from a partner back to a type.
     */
    public static final class PARTNERS {

        /**
         * This is the suffix that RMPartnerFields.LINK_OF_PARTNER_TYPE.PARTNERS places after its
         * own "linkOfPartnerType." prefix.
         */
        public final static String $ = "partners";
        public final static String PARTNER_ID= "partners.partnerId";
        public final static String EDITION_ID= "partners.editionId";
        public final static String ENTITY_NAME= "partners.entityName";
        public final static String NAME= "partners.name";
        public final static String PARTNER_TYPE_ID= "partners.partnerTypeId";
        public final static String EXHIBITOR_ID= "partners.exhibitorId";
        public final static String LOGO_DEFINED_SIZE= "partners.logoDefinedSize";
        public final static String LOGO_THUMBNAIL= "partners.logoThumbnail";
        public final static String E_POSTER= "partners.ePoster";
        public final static String DESCRIPTION= "partners.description";
        public final static String ENTITY_PHONE= "partners.entityPhone";
        public final static String ENTITY_EMAIL= "partners.entityEmail";
        public final static String ENTITY_WEBSITE= "partners.entityWebsite";
        public final static String STATUS= "partners.status";
        public final static String IS_SYNCED= "partners.isSynced";
        public final static String ENTITY_ID= "partners.entityId";
        public final static String UPDATED_AT= "partners.updatedAt";
        public final static String LINK_OF_PARTNER_TYPE= "partners.linkOfPartnerType";
        public final static String EXHIBITOR= "partners.exhibitor";

    }
}
