/*
 * Gson body for sending one message within an edition, with the session token. The exhibitor and
 * visitor ids are nullable and, under Gson's default settings, are omitted from the JSON when
 * null.
 */
package com.dalnobex.event.dao.model.message

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One exhibitor-visitor message to send; "from" tells the sender's side ("Exhibitor" or "Visitor").
 */
class SendMessage {

    @SerializedName("token")
    @Expose
    var token: String? = null

    @SerializedName("event_id")
    @Expose
    var eventId: Int = 0

    @SerializedName("edition_id")
    @Expose
    var editionId: Int = 0

    @SerializedName("from")
    @Expose
    var from: String? = null

    /**
     * The exhibitor team member's registration, kept separate from the exhibitor id.
     */
    @SerializedName("exhibitor_registration_id")
    @Expose
    var exhibitorRegistrationId: Int? = null

    @SerializedName("exhibitor_id")
    @Expose
    var exhibitorId: Int? = null

    @SerializedName("visitor_id")
    @Expose
    var visitorId: Int? = null

    @SerializedName("message")
    @Expose
    var message: String? = null
}
