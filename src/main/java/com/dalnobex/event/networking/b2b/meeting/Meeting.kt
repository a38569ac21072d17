/*
 * Holds one B2B meeting as a Gson-filled Realm row keyed by meetingId. It links Host, Invitee,
 * Location, SubLocation and a list of Participant rows, and also keeps their plain ids. Dates and
 * times stay as the server's text. startUIDate joins dateOfMeeting and startOfMeeting with a space
 * and passes the result to DateTimeUtil with the input pattern yyyy-MM-dd HH:mm:ss and the output
 * pattern dd MMM yyyy. Both fields must therefore follow those formats for the day to be shown.
 */
package com.dalnobex.event.networking.b2b.meeting

import com.dalnobex.event.utils.DateTimeUtil
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

import java.util.Date

/**
 * A B2B meeting between a host and an invitee, with its slot, place and state; meetingId is the
 * key. Dates and times are kept as the server sends them.
 */
open class Meeting : RealmObject() {

    @Expose
    @SerializedName("current_server_time")
    var currentServerTime: String = ""

    /**
     * Date part read by startUIDate, in yyyy-MM-dd form, for example "2020-05-05".
     */
    @Expose
    @SerializedName("date_of_meeting")
    var dateOfMeeting: String = ""

    @Expose
    @SerializedName("duration_of_meeting")
    var durationOfMeeting: Int = 0

    @Expose
    @SerializedName("end_of_meeting")
    var endOfMeeting: String = ""

    @Expose
    @SerializedName("host")
    var host: Host? = null

    @Expose
    @SerializedName("host_id")
    var hostId: Int = 0

    @Expose
    @SerializedName("invitee")
    var invitee: Invitee? = null

    @Expose
    @SerializedName("invitee_id")
    var inviteeId: Int = 0

    @Expose
    @SerializedName("user_id")
    var userId: Int = 0

    @Expose
    @SerializedName("is_virtual")
    var isVirtual: Int = 0

    @Expose
    @SerializedName("location")
    var location: Location? = null

    @Expose
    @SerializedName("location_id")
    var locationId: Int = 0

    /**
     * Primary key: an update-or-insert write of a meeting whose id is already stored replaces that
     * row. The default 0 holds only until Gson fills the field.
     */
    @PrimaryKey
    @Expose
    @SerializedName("meeting_id")
    var meetingId: Int = 0

    @Expose
    @SerializedName("meeting_started")
    var meetingStarted: Int = 0

    @Expose
    @SerializedName("meeting_status")
    var meetingStatus: Int = 0

    /**
     * Each Participant has its own primary key, so a person listed in two meetings is one shared
     * row under an update-or-insert write.
     */
    @Expose
    @SerializedName("participants")
    var participants: RealmList<Participant> = RealmList()

    /**
     * Time part placed after the date by startUIDate, in HH:mm:ss form. For example, "09:30:00"
     * with the date "2020-05-05" gives the input "2020-05-05 09:30:00".
     */
    @Expose
    @SerializedName("start_of_meeting")
    var startOfMeeting: String = ""

    @Expose
    @SerializedName("status")
    var status: Int = 0

    @Expose
    @SerializedName("sub_location")
    var subLocation: SubLocation? = null

    /**
     * Nullable, unlike locationId, so a meeting without a sub-location keeps null, while a missing
     * location_id leaves locationId at 0.
     */
    @Expose
    @SerializedName("sub_location_id")
    var subLocationId: Int? = null

    @Expose
    @SerializedName("recommended_or_mmc")
    var recommendedOrMmc: Int = 0

    @Expose
    @SerializedName("invitee_profile_image")
    var inviteeProfileImage: String = ""

    @Expose
    @SerializedName("host_profile_image")
    var hostProfileImage: String = ""

    @Expose
    @SerializedName("proposed_by")
    var proposedBy: Int? = null

    @Expose
    @SerializedName("reason_for_decline")
    var reasonForDecline: String? = null

    @Expose
    @SerializedName("reason_for_not_attend")
    var reasonForNotAttend: String? = null

    @Expose
    @SerializedName("cancelled_user_id")
    var cancelledUserId: Int? = null

    @Expose
    @SerializedName("comment")
    var comment: String? = null

    @Expose
    @SerializedName("host_check_in")
    var hostCheckIn: String? = null

    @Expose
    @SerializedName("host_check_out")
    var hostCheckOut: String? = null

    @Expose
    @SerializedName("invitee_check_in")
    var inviteeCheckIn: String? = null

    @Expose
    @SerializedName("invitee_check_out")
    var inviteeCheckOut: String? = null

    @Expose
    @SerializedName("meeting_type_id")
    var meetingTypeId: Int? = null

    /**
     * Defaults to the moment the object was created, so if the JSON has no meeting_date, that
     * creation time stays in place.
     */
    @Expose
    @SerializedName("meeting_date")
    var meetingDate: Date = Date()

    /** The meeting day as the agenda groups and shows it, e.g. "05 May 2020". */
    val startUIDate: String
        get() = DateTimeUtil.getInstance().getMeetingDatesAsStringUsingUTCConversion(
            "$dateOfMeeting $startOfMeeting", "yyyy-MM-dd HH:mm:ss", "dd MMM yyyy"
        )
}
