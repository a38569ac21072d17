/*
 * Names the fields of an exhibitor product as string constants: thirteen bare names, then five
 * nested classes whose values are one-dot paths from the product into images, leads, favorites,
 * its exhibitor and its categories. The nested classes reuse the names of sibling classes, so
 * PRODUCT_LEADS carries every RMLeadFields name and FAVORITE_PRODUCT the bare names of
 * RMFavoriteProductFields plus PRODUCTS_LINK, each with its own prefix. The same product names
 * recur as nested lists in RMExhibitorFields, RMFavoriteProductFields, RMLeadFields and
 * RMLeadProductFields, so renaming a product field needs an edit in each of those copies as well
 * as here.
 */
package com.dalnobex.event.networking.response.syncresponse.exhibitor;

public final class RMExhibitorProductFields
{
    public static final String DESCRIPTION = "description";
    public static final String PUBLISHED = "published";
    public static final String PRODUCT_CATEGORY_ID = "productCategoryId";
    public static final String OWNED = "owned";
    public static final String NAME = "name";
    public static final String EDITION_ID = "editionId";
    /**
     * EXHIBITOR_PRODUCT_ID is the product's own bare key name;
     * FAVORITE_PRODUCT.EXHIBITOR_PRODUCT_ID below gives favoriteProduct.exhibitorProductId, the
     * same word one level down.
     */
    public static final String EXHIBITOR_PRODUCT_ID = "exhibitorProductId";
    public static final String APPROVED = "approved";
    public static final String CREATED_BY_REGISTRATION_ID = "createdByRegistrationId";
    public static final String EXHIBITOR_ID = "exhibitorId";
    public static final String STATUS = "status";
    public static final String UPDATED_AT = "updatedAt";
    public static final String IS_SYNCED = "isSynced";

    /**
     * LISTOF_PRODUCTS appears both here and in EX_PRODUCTS_CATEGORIES_LIST with different
     * prefixes, giving productImages.listofProducts versus
     * exProductsCategoriesList.listofProducts.
     */
    public static final class PRODUCT_IMAGES
    {
        public static final String $ = "productImages";
        public static final String PATH = "productImages.path";
        public static final String PRODUCT_ID = "productImages.productId";
        public static final String EDITION_ID = "productImages.editionId";
        public static final String IS_SYNCED = "productImages.isSynced";
        public static final String STATUS = "productImages.status";
        public static final String TYPE = "productImages.type";
        public static final String PRODUCT_IMAGE_ID = "productImages.productImageId";
        public static final String UPDATED_AT = "productImages.updatedAt";
        public static final String LISTOF_PRODUCTS = "productImages.listofProducts";
    }

    /**
     * Carries all sixteen lead names of RMLeadFields, fourteen bare plus PRODUCTS and
     * EXHIBITOR_PRODUCTS, each as productLeads and a dot; the order differs from RMLeadFields,
     * which does not matter since each constant stands alone.
     */
    public static final class PRODUCT_LEADS
    {
        public static final String $ = "productLeads";
        public static final String REGISTRATION_ID = "productLeads.registrationId";
        public static final String EMAIL = "productLeads.email";
        public static final String CREATED_BY_NAME = "productLeads.createdByName";
        public static final String COMPANY = "productLeads.company";
        public static final String EXHIBITOR_LEAD_ID = "productLeads.exhibitorLeadId";
        public static final String EDITION_ID = "productLeads.editionId";
        public static final String EXHIBITOR_PRODUCTS = "productLeads.exhibitorProducts";
        public static final String UPDATED_AT = "productLeads.updatedAt";
        public static final String NAME = "productLeads.name";
        public static final String PRODUCTS = "productLeads.products";
        public static final String LEAD_STATUS = "productLeads.leadStatus";
        public static final String IS_SYNCED = "productLeads.isSynced";
        public static final String PHONE = "productLeads.phone";
        public static final String STATUS = "productLeads.status";
        public static final String NOTE = "productLeads.note";
        public static final String CREATED_AT = "productLeads.createdAt";
    }

    /**
     * Favorite keys under favoriteProduct; PRODUCTS_LINK ends at one dot, so the product fields
     * behind it appear only in RMFavoriteProductFields.PRODUCTS_LINK, which starts from
     * productsLink instead.
     */
    public static final class FAVORITE_PRODUCT
    {
        public static final String $ = "favoriteProduct";
        public static final String STATUS = "favoriteProduct.status";
        public static final String USER_ID = "favoriteProduct.userId";
        public static final String EXHIBITOR_PRODUCT_ID = "favoriteProduct.exhibitorProductId";
        public static final String EDITION_ID = "favoriteProduct.editionId";
        public static final String UPDATED_AT = "favoriteProduct.updatedAt";
        public static final String IS_SYNCED = "favoriteProduct.isSynced";
        public static final String PRODUCTS_LINK = "favoriteProduct.productsLink";
    }

    /**
     * Same twenty-one names as RMExhibitorFields, its sixteen bare names plus its five nested
     * group names, under the exhibitorList prefix.
     */
    public static final class EXHIBITOR_LIST
    {
        public static final String $ = "exhibitorList";
        public static final String EX_PRODUCT_LIST = "exhibitorList.exProductList";
        public static final String PUBLISH = "exhibitorList.publish";
        public static final String RM_COUNTRY = "exhibitorList.rmCountry";
        public static final String CATALOG_NAME = "exhibitorList.catalogName";
        public static final String BOOTH_NUMBER = "exhibitorList.boothNumber";
        public static final String Y_AXIS = "exhibitorList.yAxis";
        public static final String LOGO = "exhibitorList.logo";
        public static final String STATUS = "exhibitorList.status";
        public static final String EDITION_ID = "exhibitorList.editionId";
        public static final String UPDATED_AT = "exhibitorList.updatedAt";
        public static final String PRODUCT_NEED_APPROVAL = "exhibitorList.productNeedApproval";
        public static final String VIDEO = "exhibitorList.video";
        public static final String FLOOR_PLAN_ID = "exhibitorList.floorPlanId";
        public static final String FAVORITE_EXHIBITOR = "exhibitorList.favoriteExhibitor";
        public static final String PROFILE = "exhibitorList.profile";
        public static final String COUNTRY_ID = "exhibitorList.countryId";
        public static final String EXHIBITOR_ID = "exhibitorList.exhibitorId";
        public static final String FLOOR_PLAN = "exhibitorList.floorPlan";
        public static final String EX_BROCHURE_LIST = "exhibitorList.exBrochureList";
        public static final String X_AXIS = "exhibitorList.xAxis";
        public static final String IS_SYNCED = "exhibitorList.isSynced";
    }

    /**
     * Category keys; PRODUCT_COUNT exists only in this group, and LISTOF_PRODUCTS gives
     * exProductsCategoriesList.listofProducts, a one-dot path like every other constant in this
     * class.
     */
    public static final class EX_PRODUCTS_CATEGORIES_LIST
    {
        public static final String $ = "exProductsCategoriesList";
        public static final String DESCRIPTION = "exProductsCategoriesList.description";
        public static final String PRODUCT_CATEGORY_ID = "exProductsCategoriesList.productCategoryId";
        public static final String EDITION_ID = "exProductsCategoriesList.editionId";
        public static final String STATUS = "exProductsCategoriesList.status";
        public static final String UPDATED_AT = "exProductsCategoriesList.updatedAt";
        public static final String NAME = "exProductsCategoriesList.name";
        public static final String PRODUCT_COUNT = "exProductsCategoriesList.productCount";
        public static final String LISTOF_PRODUCTS = "exProductsCategoriesList.listofProducts";
        public static final String IS_SYNCED = "exProductsCategoriesList.isSynced";
    }
}
