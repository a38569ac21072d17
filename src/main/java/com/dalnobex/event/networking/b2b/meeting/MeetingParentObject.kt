package com.dalnobex.event.networking.b2b.meeting

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The user's meetings and the times they reserved (blocked) for themselves.
 */
class MeetingParentObject {

    /**
     * A plain Gson wrapper; the meetings in it stay unmanaged until they are written to Realm.
     */
    @SerializedName("meetings")
    @Expose
    var meetings: MutableList<Meeting> = mutableListOf()

    @SerializedName("reserve_restrict_time")
    @Expose
    var reserveRestrictTime: MutableList<ReserveMeetingTime> = mutableListOf()
}
