/*
 * Carries the id of the product the reply refers to; it stays 0 when the JSON key is absent.
 */
package com.dalnobex.event.dao.model.product

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Deletes an exhibitor product (deleteExhibitorProduct).
 */
class DeleteProductResponse {

    @SerializedName("exhibitor_product_id")
    @Expose
    var exhibitorProductId: Int = 0
}
