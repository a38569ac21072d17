package com.dalnobex.event.dao.model.auth

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Login body for a guest (registrationID 0) or a registered user.
 */
class GuestRequest {

    @SerializedName("email")
    @Expose
    var email: String? = null

    @SerializedName("device_id")
    @Expose
    var deviceId: String? = null

    @SerializedName("app_edition_id")
    @Expose
    var appEditionId: Int = 0

    /**
     * 0 for a guest, otherwise the user's registration id. Sent as a number, unlike LoginRequest's
     * string.
     */
    @SerializedName("registration_id")
    @Expose
    var registrationID: Int = 0
}
