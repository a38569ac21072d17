/*
 * One participant row of a meeting, keyed by meetingParticipantId, with a linked Details row for
 * name, company and country. Details has no primary key, so each save writes a new Details row.
 */
package com.dalnobex.event.networking.b2b.meeting

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * One participant of a meeting.
 */
open class Participant : RealmObject() {

    @PrimaryKey
    @Expose
    @SerializedName("meeting_participant_id")
    var meetingParticipantId: Int = 0

    @Expose
    @SerializedName("maestro_registration_id")
    var maestroRegistrationId: Int = 0

    @Expose
    @SerializedName("profile_image")
    var profileImage: String? = null

    @Expose
    @SerializedName("details")
    var details: Details? = null
}
