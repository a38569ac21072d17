/*
 * A meeting location with all its sub-locations, read by Gson and not stored in Realm. SubLocation
 * here is the type from this same package, because no import names the meeting one.
 */
package com.dalnobex.event.networking.b2b.schedulemeeting

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A meeting location with all its sub-locations.
 */
class MeetingAllLocation {

    @SerializedName("location_id")
    @Expose
    var locationId: Int = 0

    @SerializedName("location_name")
    @Expose
    var locationName: String? = null

    @SerializedName("sub_locations")
    @Expose
    var subLocations: List<SubLocation> = emptyList()
}
