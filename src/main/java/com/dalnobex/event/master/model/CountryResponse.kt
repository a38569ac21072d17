/*
 * Gson model for a country, mapping country_id and the country name; both fields are nullable.
 */
package com.dalnobex.event.master.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CountryResponse {

    class Countries {
        @SerializedName("country_id")
        @Expose
        var countryId: Int? = null

        @SerializedName("country")
        @Expose
        var country: String? = null
    }
}
