/*
 * Holds floor plan field names as strings, plus dotted paths in LINKED_EXHIBITOR that start with
 * "linkedExhibitor". The nested block uses the same suffixes as
 * RMExhibitorBrochureFields.EXHIBITOR_LIST under a different prefix. The two are separate
 * literals, so a rename in one is not carried over to the other. All values are compile-time
 * constants.
 */
package com.dalnobex.event.networking.response.syncresponse.floor_plan;

public final class RMFloorPlanFields {

    public static final class LINKED_EXHIBITOR {
        /**
         * Paths are built by concatenation, so the same suffix gives different strings depending
         * on where it is declared. FLOOR_PLAN_ID here is "linkedExhibitor.floorPlanId", while the
         * top-level FLOOR_PLAN_ID is just "floorPlanId". Pick the constant whose full string is
         * the one needed.
         */
        public static final String $ = "linkedExhibitor";
        public static final String BOOTH_NUMBER = $ + ".boothNumber";
        public static final String CATALOG_NAME = $ + ".catalogName";
        public static final String COUNTRY_ID = $ + ".countryId";
        public static final String EDITION_ID = $ + ".editionId";
        public static final String EXHIBITOR_ID = $ + ".exhibitorId";
        public static final String EX_BROCHURE_LIST = $ + ".exBrochureList";
        public static final String EX_PRODUCT_LIST = $ + ".exProductList";
        public static final String FAVORITE_EXHIBITOR = $ + ".favoriteExhibitor";
        public static final String FLOOR_PLAN = $ + ".floorPlan";
        public static final String FLOOR_PLAN_ID = $ + ".floorPlanId";
        public static final String IS_SYNCED = $ + ".isSynced";
        public static final String LOGO = $ + ".logo";
        public static final String PRODUCT_NEED_APPROVAL = $ + ".productNeedApproval";
        public static final String PROFILE = $ + ".profile";
        public static final String PUBLISH = $ + ".publish";
        public static final String RM_COUNTRY = $ + ".rmCountry";
        public static final String STATUS = $ + ".status";
        public static final String UPDATED_AT = $ + ".updatedAt";
        public static final String VIDEO = $ + ".video";
        public static final String X_AXIS = $ + ".xAxis";
        public static final String Y_AXIS = $ + ".yAxis";
    }

    public static final String EDITION_ID = "editionId";
    public static final String EVENT_ID = "eventId";
    public static final String FLOOR_PLAN_ID = "floorPlanId";
    public static final String IMAGE_HEIGHT = "imageHeight";
    public static final String IMAGE_PATH = "imagePath";
    public static final String IMAGE_WIDTH = "imageWidth";
    public static final String IS_SYNCED = "isSynced";
    public static final String PARENT = "parent";
    public static final String STATUS = "status";
    public static final String TITLE = "title";
    public static final String UPDATED_AT = "updatedAt";
    /**
     * X_AXIS and Y_AXIS also exist under LINKED_EXHIBITOR, as "linkedExhibitor.xAxis" and
     * "linkedExhibitor.yAxis".
     */
    public static final String X_AXIS = "xAxis";
    public static final String Y_AXIS = "yAxis";
}
