package com.dalnobex.event.networking.b2b.schedulemeeting

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A location where a meeting with the invitee can take place.
 */
class MeetingLocation {

    /**
     * Starts as an empty Location, so a missing location object reads as id 0 with a null name.
     */
    @SerializedName("location")
    @Expose
    var location: Location = Location()

    class Location {

        @SerializedName("location_id")
        @Expose
        var locationId: Int = 0

        @SerializedName("location_name")
        @Expose
        var locationName: String? = null
    }
}
