package com.dalnobex.event.dao.model.message

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Asks for the exhibitor-visitor messages of an exhibitor, a visitor, or both.
 */
class MessageRequest {

    @SerializedName("token")
    @Expose
    var token: String? = null

    @SerializedName("edition_id")
    @Expose
    var editionId: Int = 0

    /**
     * Set exhibitorId, visitorId or both. Under default Gson settings a null one is left out of
     * the JSON.
     */
    @SerializedName("exhibitor_id")
    @Expose
    var exhibitorId: Int? = null

    @SerializedName("visitor_id")
    @Expose
    var visitorId: Int? = null
}
