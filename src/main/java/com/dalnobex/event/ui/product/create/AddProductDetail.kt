package com.dalnobex.event.ui.product.create

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A product to add (postExhibitorProduct) or edit (updateExhibitorProduct, whose JSON
 * UpdateProductTypeAdapter writes). Images picked on the device carry their localFilePath; the
 * upload replaces it by the Base64 JPEG in img.
 */
class AddProductDetail {

    /**
     * Nullable, so Gson leaves it out of the JSON when null unless serializeNulls is on.
     */
    @SerializedName("exhibitor_product_id")
    @Expose
    var exhibitorProductId: Int? = null

    @SerializedName("event_id")
    @Expose
    var eventId: Int = 0

    @SerializedName("edition_id")
    @Expose
    var editionId: Int = 0

    @SerializedName("registration_id")
    @Expose
    var registrationId: Int = 0

    @SerializedName("exhibitor_id")
    @Expose
    var exhibitorId: Int = 0

    @SerializedName("product_category_id")
    @Expose
    var productCategoryId: Int = 0

    var productCategory: String? = null

    @SerializedName("name")
    @Expose
    var name: String = ""

    @SerializedName("description")
    @Expose
    var description: String = ""

    @SerializedName("approved")
    @Expose
    var approved: Int = 0

    @SerializedName("status")
    @Expose
    var status: String = ""

    /**
     * Null means no image list at all, which is not the same as an empty list.
     */
    @SerializedName("image_paths")
    @Expose
    var imagePaths: MutableList<ImagePath>? = null

    class ImagePath {

        /**
         * Not exposed to Gson, like productCategory; only img is sent.
         */
        var localFilePath: String? = null

        @SerializedName("img")
        @Expose
        var img: String? = null
    }
}
