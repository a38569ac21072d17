/*
 * Lists brochure field names as strings, with two nested classes that build dotted paths. MY_BAG
 * puts "myBag" in front of each name, and EXHIBITOR_LIST puts "exhibitorList" in front.
 * MY_BAG.RM_EXHIBITOR_BROCHURE is "myBag.rmExhibitorBrochure". Its last segment is the same string
 * that RMMyBagFields uses as its own nested prefix. All values are compile-time constants, inlined
 * into callers when they compile.
 */
package com.dalnobex.event.networking.response.syncresponse.exhibitor.mybag;

public final class RMExhibitorBrochureFields {

    public static final class MY_BAG {
        /**
         * Paths here go only one segment past "myBag". A deeper path such as
         * "myBag.rmExhibitorBrochure.name" has no constant and would have to be written out.
         */
        public static final String $ = "myBag";
        public static final String EDITION_ID = $ + ".editionId";
        public static final String ID = $ + ".id";
        public static final String IS_SYNCED = $ + ".isSynced";
        public static final String RM_EXHIBITOR_BROCHURE = $ + ".rmExhibitorBrochure";
        public static final String STATUS = $ + ".status";
        public static final String UPDATED_AT = $ + ".updatedAt";
        public static final String USER_ID = $ + ".userId";
    }

    public static final String APPROVED = "approved";
    public static final String DESCRIPTION = "description";
    public static final String EDITION_ID = "editionId";
    public static final String EXHIBITOR_ID = "exhibitorId";

    public static final class EXHIBITOR_LIST {
        /**
         * Each EXHIBITOR_LIST path is "exhibitorList." plus a name, so X_AXIS is
         * "exhibitorList.xAxis". The same suffixes appear under "linkedExhibitor" in
         * RMFloorPlanFields.
         */
        public static final String $ = "exhibitorList";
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

    /**
     * FILES and ID are bare names. The path forms of these names, such as
     * "rmExhibitorBrochure.files", are declared in RMMyBagFields.RM_EXHIBITOR_BROCHURE.
     */
    public static final String FILES = "files";
    public static final String ID = "id";
    public static final String IS_SYNCED = "isSynced";
    public static final String NAME = "name";
    public static final String STATUS = "status";
    public static final String UPDATED_AT = "updatedAt";
}
