/*
 * Gson model for a job function, reading job_function_id and job_function; each stays null when
 * its key is missing.
 */
package com.dalnobex.event.master.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class JobFunctionResponse {

    class JobFunction {
        @SerializedName("job_function_id")
        @Expose
        var jobFunctionId: Int? = null

        @SerializedName("job_function")
        @Expose
        var jobFunction: String? = null
    }
}
