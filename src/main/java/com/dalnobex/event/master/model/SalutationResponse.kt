/*
 * Gson model for a salutation, mapping salutation_id and the salutation text; both fields are
 * nullable.
 */
package com.dalnobex.event.master.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SalutationResponse {

    class Salutation {
        @SerializedName("salutation_id")
        @Expose
        var salutationId: Int? = null

        @SerializedName("salutation")
        @Expose
        var salutation: String? = null
    }
}
