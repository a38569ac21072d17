package com.dalnobex.event.ui.b2b.schedulemeeting.fragments.step3

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A meeting request built by the schedule-meeting steps: type, place, date, duration and time
 * slot, the invitee and the extra participants. The ...ForUi texts are for the summary step only.
 */
class StoreMeeting {

    @SerializedName("sm_meeting_type_id")
    @Expose
    var smMeetingTypeId: Int? = null

    @SerializedName("sm_location_id")
    @Expose
    var smLocationId: Int = 0

    @SerializedName("sm_sub_location_id")
    @Expose
    var smSubLocationId: Int = 0

    @SerializedName("sm_date_of_meeting")
    @Expose
    var smDateOfMeeting: String = ""

    var smDateOfMeetingForUi: String? = null

    @SerializedName("sm_duration_of_meeting")
    @Expose
    var smDurationOfMeeting: Int = 0

    @SerializedName("meeting_time")
    @Expose
    var meetingTime: String? = null

    var meetingTimeForUi: String? = null

    var meetingTimeWithDateForUi: String? = null

    @SerializedName("selec_invitee")
    @Expose
    var selecInvitee: Int = 0

    @SerializedName("sm_maestro_registration_ids")
    @Expose
    var smMaestroRegistrationIds: ArrayList<Int>? = null

    @SerializedName("recommended_or_mmc")
    @Expose
    var recommendedOrMmc: Int = 0

    @SerializedName("token")
    @Expose
    var token: String? = null

    @SerializedName("edition_id")
    @Expose
    var editionId: Int = 0
}
