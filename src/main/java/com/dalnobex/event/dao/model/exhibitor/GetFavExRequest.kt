/*
 * Gson body naming the registration whose favourite exhibitors are requested.
 */
package com.dalnobex.event.dao.model.exhibitor

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetFavExRequest {

    @SerializedName("registration_id")
    @Expose
    var registrationId: Int? = null
}
