/*
 * Carries one registration id; Gson leaves it out when null unless nulls are serialized.
 */
package com.dalnobex.event.dao.model.product

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetFavProdRequest {

    @SerializedName("registration_id")
    @Expose
    var registrationId: Int? = null
}
