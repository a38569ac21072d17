/*
 * Wraps the list of product details found under the JSON key data.
 */
package com.dalnobex.event.dao.model.product

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ProdDataResponse {

    @SerializedName("data")
    @Expose
    var data: List<ProductDetail>? = null
}
