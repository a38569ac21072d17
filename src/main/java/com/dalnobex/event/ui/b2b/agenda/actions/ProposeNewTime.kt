/*
 * Request body for proposing a new meeting time; Gson maps each annotated field to the snake_case
 * key named in @SerializedName.
 */
package com.dalnobex.event.ui.b2b.agenda.actions

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A new date, duration and time slot proposed for an existing meeting.
 */
class ProposeNewTime {

    @SerializedName("meeting_id")
    @Expose
    var meetingId: Int = 0

    @SerializedName("sm_date_of_meeting")
    @Expose
    var smDateOfMeeting: String = ""

    @SerializedName("sm_duration_of_meeting")
    @Expose
    var smDurationOfMeeting: Int = 0

    @SerializedName("meeting_time")
    @Expose
    var meetingTime: String = ""

    var meetingTimeForUi: String? = null

    @SerializedName("token")
    @Expose
    var token: String? = null

    @SerializedName("edition_id")
    @Expose
    var editionId: Int = 0
}
