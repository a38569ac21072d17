/*
 * Request body carrying the chosen time zone together with the edition and the token. By default,
 * Gson sends the fields under their snake_case keys and leaves out any that are null.
 */
package com.dalnobex.event.networking.b2b.onboarding.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The time zone the user picked for meetings.
 */
class SaveTimeZone {

    @SerializedName("edition_id")
    @Expose
    var editionId: Int = 0

    @SerializedName("time_zone")
    @Expose
    var timeZone: String? = null

    @SerializedName("token")
    @Expose
    var token: String? = null
}
