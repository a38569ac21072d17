/*
 * Gson model for a seniority level, mapping seniority_level_id and seniority_level; each stays
 * null when its key is missing.
 */
package com.dalnobex.event.master.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SeniorityLevelResponse {

    class SeniorityLevel {
        @SerializedName("seniority_level_id")
        @Expose
        var seniorityLevelId: Int? = null

        @SerializedName("seniority_level")
        @Expose
        var seniorityLevel: String? = null
    }
}
