package com.dalnobex.event.networking.response.visitordirectory

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The visitors who favourited the exhibitor or its products (getVisitorDirectory).
 */
class RMVisitorDirectoryResponse {

    /**
     * Either list is null, not empty, when its key is missing from the response.
     */
    @SerializedName("visitors_fav_exhibitor")
    @Expose
    var visitorsFavExhibitor: List<RMVisitorsFavExhibitor>? = null

    @SerializedName("visitors_fav_products")
    @Expose
    var visitorsFavProducts: List<RMVisitorsFavProduct>? = null
}
