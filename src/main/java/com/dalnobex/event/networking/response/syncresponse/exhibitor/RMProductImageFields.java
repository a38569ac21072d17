/*
 * Holds image field names as plain strings, plus dotted paths under LISTOF_PRODUCTS that start
 * with "listofProducts". The nested block has the same values as the LISTOF_PRODUCTS block in
 * RMProductCategoryFields. The two are separate declarations, so editing one leaves the other
 * unchanged. All values are compile-time constants and are inlined into the code that reads them.
 */
package com.dalnobex.event.networking.response.syncresponse.exhibitor;

public final class RMProductImageFields {

    public static final class LISTOF_PRODUCTS {
        /**
         * Changing $ changes all eighteen paths below it at once, because each is concatenated
         * from it. For example, PRODUCT_IMAGES is "listofProducts.productImages".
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

    public static final String EDITION_ID = "editionId";
    public static final String IS_SYNCED = "isSynced";
    /**
     * PATH, PRODUCT_ID and PRODUCT_IMAGE_ID exist only at the top level. The nested block has no
     * path ending in "path", "productId" or "productImageId".
     */
    public static final String PATH = "path";
    public static final String PRODUCT_ID = "productId";
    public static final String PRODUCT_IMAGE_ID = "productImageId";
    public static final String STATUS = "status";
    public static final String TYPE = "type";
    public static final String UPDATED_AT = "updatedAt";
}
