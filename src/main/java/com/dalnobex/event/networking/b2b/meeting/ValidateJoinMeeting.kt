package com.dalnobex.event.networking.b2b.meeting

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Whether the user may join the online meeting now (flag) and the meeting's URL.
 */
class ValidateJoinMeeting {

    /**
     * A reply without flag reads as false, and one without url keeps an empty string.
     */
    @SerializedName("flag")
    @Expose
    var flag: Boolean = false

    @SerializedName("url")
    @Expose
    var url: String = ""
}
