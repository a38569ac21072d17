package com.dalnobex.event.ui.product.create

import com.google.gson.JsonElement
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * The product as the server stored it; updatedAt comes as an object with a "date" field.
 */
class AddProductResponse {

    @SerializedName("exhibitor_product_id")
    @Expose
    var exhibitorProductId: Int = 0

    /**
     * Kept as raw JSON so Gson does not need a type for the object. Callers must read its "date"
     * member themselves.
     */
    @SerializedName("updated_at")
    @Expose
    var updatedAt: JsonElement? = null

    @SerializedName("image_paths")
    @Expose
    var imagePaths: List<ImagePath>? = null

    @SerializedName("message")
    @Expose
    var message: String? = null

    /**
     * A stored image of the product.
     */
    class ImagePath {

        @SerializedName("product_image_id")
        @Expose
        var productImageId: Int = 0

        @SerializedName("product_id")
        @Expose
        var productId: Int = 0

        @SerializedName("path")
        @Expose
        var path: String = ""

        @SerializedName("created_at")
        @Expose
        var createdAt: String? = null

        /**
         * Gson keeps this field initializer when updated_at is missing, because the class has a
         * no-arg constructor. The field then holds the time the object was built.
         */
        @SerializedName("updated_at")
        @Expose
        var updatedAt: Date = Date()
    }
}
