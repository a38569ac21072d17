/*
 * Gson answer of guest login: a session token plus its app edition, each null if absent.
 */
package com.dalnobex.event.dao.model.auth

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GuestResponse {

    @SerializedName("token")
    @Expose
    var token: String? = null

    @SerializedName("app_edition")
    @Expose
    var appEdition: AppEdition? = null
}
