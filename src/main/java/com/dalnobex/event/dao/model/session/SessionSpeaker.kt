/*
 * Gson model of one session speaker and the role they hold in that session.
 */
package com.dalnobex.event.dao.model.session

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A speaker of a session; the pivot is the session-speaker link.
 */
class SessionSpeaker {

    @SerializedName("role")
    @Expose
    var role: String? = null

    @SerializedName("pivot")
    @Expose
    var pivot: Pivot? = null

    /**
     * The class has no speaker id of its own, so the speaker is found only through pivot.speakerId
     * and the session through pivot.sessionId.
     */
    class Pivot {

        @SerializedName("id")
        @Expose
        var id: Int? = null

        @SerializedName("speaker_id")
        @Expose
        var speakerId: Int? = null

        @SerializedName("session_id")
        @Expose
        var sessionId: Int? = null

        @SerializedName("speaker_role_id")
        @Expose
        var speakerRoleId: Int? = null
    }
}
