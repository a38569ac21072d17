/*
 * Carries booth availability, edition id and token as Gson-serialized fields; the class is open,
 * so it can be subclassed.
 */
package com.dalnobex.event.dao.model.profile

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class UpdateBoothStatus {

    @SerializedName("booth_availability")
    @Expose
    var boothAvailability = 0

    @SerializedName("edition_id")
    @Expose
    var editionId = 0

    @SerializedName("token")
    @Expose
    var token = ""
}
