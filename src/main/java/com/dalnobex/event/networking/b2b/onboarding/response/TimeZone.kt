package com.dalnobex.event.networking.b2b.onboarding.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A time zone the user can pick for meetings.
 */
class TimeZone {

    /**
     * Null when the answer omits time_zone; Gson then keeps the default.
     */
    @SerializedName("time_zone")
    @Expose
    var timeZone: String? = null
}
