/*
 * Holds one sub-location as Gson reads it from JSON: an id starting at 0, a name starting empty
 * and an organisation id that may stay null.
 */
package com.dalnobex.event.networking.b2b.schedulemeeting

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A sub-location (table, room) of a meeting location.
 */
class SubLocation {

    @SerializedName("sub_location_id")
    @Expose
    var subLocationId: Int = 0

    @SerializedName("sub_location_name")
    @Expose
    var subLocationName: String = ""

    @SerializedName("organisation_id")
    @Expose
    var organisationId: Int? = null
}
