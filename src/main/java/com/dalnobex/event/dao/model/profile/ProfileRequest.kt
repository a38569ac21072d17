/*
 * Sends a token with registration, event and edition ids; unset ids go out as 0, and Gson drops a
 * null token by default.
 */
package com.dalnobex.event.dao.model.profile

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ProfileRequest {

    @SerializedName("token")
    @Expose
    var token: String? = null

    @SerializedName("registration_id")
    @Expose
    var registrationId: Int = 0

    @SerializedName("event_id")
    @Expose
    var eventId: Int = 0

    @SerializedName("edition_id")
    @Expose
    var editionId: Int = 0
}
