/*
 * Gson model for one age group, mapping age_group_id and age_group; both stay null when the key is
 * absent.
 */
package com.dalnobex.event.master.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AgeGroupResponse {

    class AgeGroup {
        @SerializedName("age_group_id")
        @Expose
        var ageGroupId: Int? = null

        @SerializedName("age_group")
        @Expose
        var ageGroup: String? = null
    }
}
