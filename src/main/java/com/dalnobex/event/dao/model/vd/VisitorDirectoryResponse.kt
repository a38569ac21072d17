package com.dalnobex.event.dao.model.vd

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The visitors who favourited the exhibitor or its products.
 */
class VisitorDirectoryResponse {

    /**
     * Each list is null, not empty, when its key is missing.
     */
    @SerializedName("visitors_fav_exhibitor")
    @Expose
    var visitorsFavExhibitor: List<VisitorsFavExhibitor>? = null

    @SerializedName("visitors_fav_products")
    @Expose
    var visitorsFavProducts: List<VisitorsFavProduct>? = null
}
