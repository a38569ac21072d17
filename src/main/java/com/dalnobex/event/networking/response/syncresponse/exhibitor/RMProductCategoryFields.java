/*
 * Holds field names as string constants. The top-level constants are bare names such as "name".
 * The nested LISTOF_PRODUCTS class holds dotted paths that put "listofProducts" in front of each
 * name. Every value is a compile-time constant, so Java copies it into each class that reads it. A
 * changed value only reaches that class after the class is recompiled.
 */
package com.dalnobex.event.networking.response.syncresponse.exhibitor;

public final class RMProductCategoryFields {

    public static final String DESCRIPTION = "description";

    public static final class LISTOF_PRODUCTS {
        /**
         * $ is the shared first path segment. Each sibling constant is $ plus a dot plus a field
         * name, so NAME becomes "listofProducts.name".
         */
        public static final String $ = "listofProducts";
        public static final String APPROVED = $ + ".approved";
        public static final String CREATED_BY_REGISTRATION_ID = $ + ".createdByRegistrationId";
        public static final String DESCRIPTION = $ + ".description";
        public static final String EDITION_ID = $ + ".editionId";
        public static final String EXHIBITOR_ID = $ + ".exhibitorId";
        public static final String EXHIBITOR_LIST = $ + ".exhibitorList";
        public static final String EXHIBITOR_PRODUCT_ID = $ + ".exhibitorProductId";
        public static final String EX_PRODUCTS_CATEGORIES_LIST = $ + ".exProductsCategoriesList";
        public static final String FAVORITE_PRODUCT = $ + ".favoriteProduct";
        public static final String IS_SYNCED = $ + ".isSynced";
        public static final String NAME = $ + ".name";
        public static final String OWNED = $ + ".owned";
        public static final String PRODUCT_CATEGORY_ID = $ + ".productCategoryId";
        public static final String PRODUCT_IMAGES = $ + ".productImages";
        public static final String PRODUCT_LEADS = $ + ".productLeads";
        public static final String PUBLISHED = $ + ".published";
        public static final String STATUS = $ + ".status";
        public static final String UPDATED_AT = $ + ".updatedAt";
    }

    /**
     * These bare names share suffixes with the nested paths but are different strings. EDITION_ID
     * here is "editionId", while LISTOF_PRODUCTS.EDITION_ID is "listofProducts.editionId".
     */
    public static final String EDITION_ID = "editionId";
    public static final String IS_SYNCED = "isSynced";
    public static final String NAME = "name";
    public static final String PRODUCT_CATEGORY_ID = "productCategoryId";
    public static final String PRODUCT_COUNT = "productCount";
    public static final String STATUS = "status";
    public static final String UPDATED_AT = "updatedAt";
}
