/*
 * Gson model for a city, with state_id linking it to its state; each field stays null when its key
 * is missing.
 */
package com.dalnobex.event.master.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CityResponse {

    class Cities {
        @SerializedName("city_id")
        @Expose
        var cityId: Int? = null

        @SerializedName("state_id")
        @Expose
        var stateId: Int? = null

        @SerializedName("name")
        @Expose
        var name: String? = null
    }
}
