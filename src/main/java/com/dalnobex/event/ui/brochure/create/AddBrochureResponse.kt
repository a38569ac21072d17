package com.dalnobex.event.ui.brochure.create

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Answer data of the brochure calls.
 */
class AddBrochureResponse {

    /**
     * The message returned by the brochure calls; it may be absent.
     */
    @SerializedName("message")
    @Expose
    var message: String? = null
}
