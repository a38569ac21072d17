/*
 * Gives bag field names as strings, plus dotted paths under RM_EXHIBITOR_BROCHURE that start with
 * "rmExhibitorBrochure". That nested block includes MY_BAG, "rmExhibitorBrochure.myBag". It
 * mirrors RMExhibitorBrochureFields.MY_BAG.RM_EXHIBITOR_BROCHURE from the other side.
 */
package com.dalnobex.event.networking.response.syncresponse.exhibitor.mybag;

public final class RMMyBagFields {

    public static final class RM_EXHIBITOR_BROCHURE {
        /**
         * Every sibling is $ plus a dot plus a name. For example, FILES is
         * "rmExhibitorBrochure.files" and USER_ID has no path form here.
         */
        public static final String $ = "rmExhibitorBrochure";
        public static final String APPROVED = $ + ".approved";
        public static final String DESCRIPTION = $ + ".description";
        public static final String EDITION_ID = $ + ".editionId";
        public static final String EXHIBITOR_ID = $ + ".exhibitorId";
        public static final String EXHIBITOR_LIST = $ + ".exhibitorList";
        public static final String FILES = $ + ".files";
        public static final String ID = $ + ".id";
        public static final String IS_SYNCED = $ + ".isSynced";
        public static final String MY_BAG = $ + ".myBag";
        public static final String NAME = $ + ".name";
        public static final String STATUS = $ + ".status";
        public static final String UPDATED_AT = $ + ".updatedAt";
    }

    public static final String EDITION_ID = "editionId";
    public static final String ID = "id";
    public static final String IS_SYNCED = "isSynced";
    public static final String STATUS = "status";
    public static final String UPDATED_AT = "updatedAt";
    public static final String USER_ID = "userId";
}
