/*
 * Gson model that maps job_title_id and name into IndustryJobTitleData, both nullable; the outer
 * class only scopes it.
 */
package com.dalnobex.event.master.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class IndustryJobTitleResponse {

    class IndustryJobTitleData {
        @SerializedName("job_title_id")
        @Expose
        var jobTitleId: Int? = null

        @SerializedName("name")
        @Expose
        var name: String? = null
    }
}
