/*
 * Gson model of one lecture speaker. The nested Pivot carries the ids of the link row, so the
 * lecture this speaker belongs to is known only through pivot.lectureId.
 */
package com.dalnobex.event.dao.model.session

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A speaker of a lecture; the pivot is the lecture-speaker link.
 */
class LectureSpeaker {

    @SerializedName("speaker_id")
    @Expose
    var speakerId: Int? = null

    @SerializedName("role")
    @Expose
    var role: String? = null

    @SerializedName("pivot")
    @Expose
    var pivot: Pivot? = null

    /**
     * Each link id stays null when its key is absent from the JSON.
     */
    class Pivot {

        @SerializedName("lecture_speaker_id")
        @Expose
        var lectureSpeakerId: Int? = null

        @SerializedName("lecture_id")
        @Expose
        var lectureId: Int? = null

        @SerializedName("speaker_role_id")
        @Expose
        var speakerRoleId: Int? = null
    }
}
