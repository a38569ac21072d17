/*
 * Holds one exhibitor product as received through Gson or assembled from local database rows.
 * Three cursor parsers each fill a separate group of fields: the product with its category and
 * exhibitor, the favourite state, and the current user's exhibitor id. Each returns the same
 * instance, so one object can be built up from several rows before isFavorite and isUserExhibitor
 * are read. The category and exhibitor getters create an empty object on first access, so once
 * called they do not return null, and getProductImages substitutes an empty list.
 */
package com.dalnobex.event.dao.model.product

import android.database.Cursor

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.dalnobex.event.R
import com.dalnobex.event.application.MyApp
import com.dalnobex.event.dao.model.exhibitor.ExhibitorDetail

class ProductDetail {

    @SerializedName("exhibitor_product_id")
    @Expose
    var exhibitorProductId: Int = 0

    @SerializedName("name")
    @Expose
    var name: String? = null

    @SerializedName("description")
    @Expose
    var description: String? = null

    @SerializedName("exhibitor_id")
    @Expose
    private var exhibitorId: Int? = null

    @SerializedName("product_category")
    @Expose
    private var productCategoryDetail: ProdCategoryResponse.ProductCategoryDetail? = null

    @SerializedName("product_category_id")
    @Expose
    private var productCategoryId: Int? = null

    @SerializedName("status")
    @Expose
    var status: Int = 0

    @SerializedName("approved")
    @Expose
    var approved: Int = 0

    @SerializedName("product_images")
    @Expose
    private var productImages: List<ProductImage>? = null

    private var exhibitorDetail: ExhibitorDetail? = null

    /**
     * Stays 0 until parseUserCursorDetail sets it; isUserExhibitor compares it with exhibitorId.
     */
    var userExhibitorId: Int = 0

    var isFavorite: Boolean = false
    var favoriteProductDetail: FavProdDetail? = null
    private var prodFavoriteId: Int = 0
    var productImageUrl: String? = null

    fun getExhibitorId(): Int? {
        return exhibitorId
    }

    fun setExhibitorId(exhibitorId: Int?) {
        this.exhibitorId = exhibitorId
    }

    fun setProductCategoryId(productCategoryId: Int?) {
        this.productCategoryId = productCategoryId
    }

    fun getProductCategoryId(): Int? {
        // A null id is reported as 0, so callers see an unset category and id 0 alike.
        return productCategoryId ?: 0
    }

    fun setProductCategoryDetail(productCategoryDetail: ProdCategoryResponse.ProductCategoryDetail?) {
        this.productCategoryDetail = productCategoryDetail
    }

    fun getProductCategoryDetail(): ProdCategoryResponse.ProductCategoryDetail? {
        if (productCategoryDetail == null) {
            productCategoryDetail = ProdCategoryResponse.ProductCategoryDetail()
        }
        return productCategoryDetail
    }

    fun setProductImages(productImages: List<ProductImage>?) {
        this.productImages = productImages
    }

    fun getProductImages(): List<ProductImage> {
        return this.productImages ?: emptyList()
    }

    fun setExhibitorDetail(exhibitorDetail: ExhibitorDetail?) {
        this.exhibitorDetail = exhibitorDetail
    }

    fun getExhibitorDetail(): ExhibitorDetail? {
        if (exhibitorDetail == null) {
            exhibitorDetail = ExhibitorDetail()
        }
        return exhibitorDetail
    }

    /**
     * Example: userExhibitorId 12 with exhibitorId 12 gives true, while exhibitorId null or 15
     * gives false. A negative userExhibitorId always gives false. With userExhibitorId left at 0
     * and exhibitorId read as 0, the check passes.
     */
    fun isUserExhibitor(): Boolean {
        return userExhibitorId >= 0 && exhibitorId != null && exhibitorId!! == userExhibitorId
    }

    @Throws(Throwable::class)
    fun parseCursorDetail(cursor: Cursor?): ProductDetail {
        if (cursor == null) throw NullPointerException("Product not found")

        exhibitorProductId = cursor.getInt(cursor.getColumnIndexOrThrow("prod_product_id"))

        name = cursor.getString(cursor.getColumnIndexOrThrow("prod_name"))
        description = cursor.getString(cursor.getColumnIndexOrThrow("prod_description"))

        exhibitorId = cursor.getInt(cursor.getColumnIndexOrThrow("prod_exhibitor_id"))

        productCategoryId = cursor.getInt(cursor.getColumnIndexOrThrow("prod_category_id"))
        status = cursor.getInt(cursor.getColumnIndexOrThrow("prod_status"))
        approved = cursor.getInt(cursor.getColumnIndexOrThrow("prod_approved"))

        productCategoryId = cursor.getInt(cursor.getColumnIndexOrThrow("prod_category_id"))

        // A new category object replaces any earlier one. Its id and name then come from the
        // product row's prod_category_id and prod_category columns.
        productCategoryDetail = ProdCategoryResponse.ProductCategoryDetail()

        getProductCategoryDetail()?.productCategoryId = cursor.getInt(cursor.getColumnIndexOrThrow("prod_category_id"))
        getProductCategoryDetail()?.name = cursor.getString(cursor.getColumnIndexOrThrow("prod_category"))

        // The exhibitor is built from the same cursor row, so the query must also supply the
        // columns ExhibitorDetail.parseCursorDetail reads.
        exhibitorDetail = ExhibitorDetail().parseCursorDetail(cursor)

        return this
    }

    @Throws(Throwable::class)
    fun parseFavoriteCursorDetail(cursor: Cursor?): ProductDetail {
        if (cursor == null) throw NullPointerException(MyApp.getMyAppContext().getString(R.string.record_not_found))
        // The favourite record is parsed from the same row. isFavorite repeats its status-equals-1
        // rule here because FavProdDetail keeps its own flag private.
        favoriteProductDetail = FavProdDetail().parseCursorDetail(cursor)
        prodFavoriteId = cursor.getInt(cursor.getColumnIndexOrThrow("fav_web_prod_id"))
        isFavorite = cursor.getInt(cursor.getColumnIndexOrThrow("fav_prod_status_id")) == 1
        return this
    }

    @Throws(Throwable::class)
    fun parseUserCursorDetail(cursor: Cursor?): ProductDetail {
        if (cursor == null) throw NullPointerException(MyApp.getMyAppContext().getString(R.string.record_not_found))
        // Only userExhibitorId is set; every other field keeps whatever earlier parsers or Gson
        // left in it.
        userExhibitorId = cursor.getInt(cursor.getColumnIndexOrThrow("user_exhibitor_id"))
        return this
    }

}
