/*
 * Gson model of one session track as listed in the items answer: its id, name, numeric status and
 * creation time as text, each null when absent.
 */
package com.dalnobex.event.dao.model.session

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SessionTrack {

    @SerializedName("session_track_id")
    @Expose
    var sessionTrackId: Int? = null

    @SerializedName("track_name")
    @Expose
    var trackName: String? = null

    @SerializedName("status")
    @Expose
    var status: Int? = null

    @SerializedName("created_at")
    @Expose
    var createdAt: String? = null
}
