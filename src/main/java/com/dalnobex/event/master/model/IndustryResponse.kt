/*
 * Gson model for an industry, mapping industry_id and name; both stay null when absent.
 */
package com.dalnobex.event.master.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class IndustryResponse {

    class Industry {
        @SerializedName("industry_id")
        @Expose
        var industryId: Int? = null

        @SerializedName("name")
        @Expose
        var name: String? = null
    }
}
