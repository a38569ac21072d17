package com.dalnobex.event.networking.b2b.schedulemeeting

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import org.parceler.Parcel

/**
 * The meeting type allowed with a person and how many participants a meeting of it may have.
 */
@Parcel(Parcel.Serialization.BEAN)
class ScheduleMeeting {

    /**
     * Nullable, so the parcel wrapper writes it with writeValue; the participant counts are plain
     * ints and go through writeInt.
     */
    @SerializedName("meeting_type_id")
    @Expose
    var meetingTypeId: Int? = null

    @SerializedName("minimum_participants")
    @Expose
    var minimumParticipants: Int = 0

    @SerializedName("maximum_participants")
    @Expose
    var maximumParticipants: Int = 0
}
