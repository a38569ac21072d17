/*
 * Holds the product id and status from the JSON reply as ints; each stays 0 when its key is
 * absent.
 */
package com.dalnobex.event.dao.model.product

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Publishes or unpublishes an exhibitor product (postExhibitorProductChangeStatus).
 */
class ProdStatusResponse {

    @SerializedName("exhibitor_product_id")
    @Expose
    var exhibitorProductId: Int = 0

    @SerializedName("status")
    @Expose
    var status: Int = 0
}
