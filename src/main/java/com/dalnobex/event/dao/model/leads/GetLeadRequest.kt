package com.dalnobex.event.dao.model.leads

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Asks for an exhibitor's leads, or (getExhibitorLead) for the registration behind a scanned
 * badge code.
 */
class GetLeadRequest {

    @SerializedName("token")
    @Expose
    var token: String? = null

    @SerializedName("event_id")
    @Expose
    var eventId: Int = 0

    @SerializedName("edition_id")
    @Expose
    var editionId: Int = 0

    @SerializedName("exhibitor_id")
    @Expose
    var exhibitorId: Int = 0

    /**
     * A String rather than an Int, so a scanned badge code can be sent as read.
     */
    @SerializedName("registration_id")
    @Expose
    var registrationId: String? = null
}
