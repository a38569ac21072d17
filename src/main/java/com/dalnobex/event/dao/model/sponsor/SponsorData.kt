/*
 * Gson wrapper whose data key holds the sponsor list; data is null if the key is missing.
 */
package com.dalnobex.event.dao.model.sponsor

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SponsorData {

    @SerializedName("data")
    @Expose
    var data: List<SponsorDetail>? = null
}
