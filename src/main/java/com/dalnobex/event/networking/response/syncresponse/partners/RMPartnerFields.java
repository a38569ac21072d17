/*
 * Names a partner's fields as string constants. The outer class holds its 17 plain fields.
 * EXHIBITOR holds dotted paths into the linked exhibitor, and LINK_OF_PARTNER_TYPE holds dotted
 * paths into the linked partner type. RMPartnerTypeFields.PARTNERS repeats all 17 plain names and
 * both nested $ values under "partners.", so the two files name the partner and partner-type link
 * from each end. Only compile-time constants are declared, so readers in other classes keep the
 * old literal until they are recompiled.
 */
package com.dalnobex.event.networking.response.syncresponse.partners;

public final class RMPartnerFields {
    public static final String PARTNER_ID = "partnerId";
    public static final String EDITION_ID = "editionId";
    /**
     * The partner's own exhibitorId. EXHIBITOR.EXHIBITOR_ID is the different path
     * "exhibitor.exhibitorId", which reads the same-named field on the linked record.
     */
    public static final String EXHIBITOR_ID = "exhibitorId";
    public static final String ENTITY_NAME = "entityName";
    public static final String NAME = "name";
    public static final String LOGO_DEFINED_SIZE = "logoDefinedSize";
    public static final String LOGO_THUMBNAIL = "logoThumbnail";
    public static final String E_POSTER = "ePoster";
    public static final String DESCRIPTION = "description";
    public static final String ENTITY_PHONE = "entityPhone";
    public static final String ENTITY_EMAIL = "entityEmail";
    public static final String ENTITY_WEBSITE = "entityWebsite";
    public static final String STATUS = "status";
    public static final String IS_SYNCED = "isSynced";
    /**
     * PARTNER_TYPE_ID names the stored id, while LINK_OF_PARTNER_TYPE.$ names the linked partner
     * type itself.
     */
    public static final String PARTNER_TYPE_ID = "partnerTypeId";
    public static final String ENTITY_ID = "entityId";
    public static final String UPDATED_AT = "updatedAt";

    /**
     * Holds 21 paths besides $. It mixes plain values such as BOOTH_NUMBER with FLOOR_PLAN and
     * RM_COUNTRY, which sit next to their FLOOR_PLAN_ID and COUNTRY_ID paths.
     */
    public static final class EXHIBITOR {
        public static final String $ = "exhibitor";
        public static final String EXHIBITOR_ID = "exhibitor.exhibitorId";
        public static final String EDITION_ID = "exhibitor.editionId";
        public static final String STATUS = "exhibitor.status";
        public static final String IS_SYNCED = "exhibitor.isSynced";
        public static final String UPDATED_AT = "exhibitor.updatedAt";
        public static final String CATALOG_NAME = "exhibitor.catalogName";
        public static final String BOOTH_NUMBER = "exhibitor.boothNumber";
        public static final String FLOOR_PLAN_ID = "exhibitor.floorPlanId";
        public static final String COUNTRY_ID = "exhibitor.countryId";
        public static final String X_AXIS = "exhibitor.xAxis";
        public static final String Y_AXIS = "exhibitor.yAxis";
        public static final String LOGO = "exhibitor.logo";
        public static final String PRODUCT_NEED_APPROVAL = "exhibitor.productNeedApproval";
        public static final String PUBLISH = "exhibitor.publish";
        public static final String FAVORITE_EXHIBITOR = "exhibitor.favoriteExhibitor";
        public static final String VIDEO = "exhibitor.video";
        public static final String PROFILE = "exhibitor.profile";
        public static final String EX_BROCHURE_LIST = "exhibitor.exBrochureList";
        public static final String FLOOR_PLAN = "exhibitor.floorPlan";
        public static final String RM_COUNTRY = "exhibitor.rmCountry";
        public static final String EX_PRODUCT_LIST = "exhibitor.exProductList";

    }

    /**
     * Its nine suffixes besides partners equal the outer names of RMPartnerTypeFields, e.g. ORDER
     * is "linkOfPartnerType.order". PARTNERS here leads back to the partners of that type.
     */
    public static final class LINK_OF_PARTNER_TYPE {
        public static final String $ = "linkOfPartnerType";
        public static final String ID = "linkOfPartnerType.id";
        public static final String NAME = "linkOfPartnerType.name";
        public static final String DESCRIPTION = "linkOfPartnerType.description";
        public static final String IMAGE = "linkOfPartnerType.image";
        public static final String ORDER = "linkOfPartnerType.order";
        public static final String STATUS = "linkOfPartnerType.status";
        public static final String EDITION_ID = "linkOfPartnerType.editionId";
        public static final String IS_SYNCED = "linkOfPartnerType.isSynced";
        public static final String UPDATED_AT = "linkOfPartnerType.updatedAt";
        public static final String PARTNERS = "linkOfPartnerType.partners";
    }
}
