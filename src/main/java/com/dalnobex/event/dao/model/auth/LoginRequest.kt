/*
 * Gson login body: email, registration id and device id for one app edition.
 */
package com.dalnobex.event.dao.model.auth

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class LoginRequest {

    @SerializedName("email")
    @Expose
    var email: String? = null

    /**
     * Sent as a JSON string, unlike GuestRequest, where registration_id is an Int.
     */
    @SerializedName("registration_id")
    @Expose
    var registrationId: String? = null

    @SerializedName("device_id")
    @Expose
    var deviceId: String? = null

    @SerializedName("app_edition_id")
    @Expose
    var appEditionId: Int = 0
}
