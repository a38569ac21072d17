/*
 * Body of a support message: type, email, registration id and text, plus the event and edition it
 * concerns.
 */
package com.dalnobex.event.dao.model.support

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A support message sent from the support screen.
 */
class PostAppSupportRequest {

    @SerializedName("type")
    @Expose
    var type: String? = null

    @SerializedName("email")
    @Expose
    var email: String? = null

    @SerializedName("registration_id")
    @Expose
    var registrationId: Int? = null

    @SerializedName("message")
    @Expose
    var message: String? = null

    /**
     * These two are plain Ints defaulting to 0, unlike the nullable fields above, so they are
     * never null.
     */
    @SerializedName("edition_id")
    @Expose
    var editionId: Int = 0

    @SerializedName("event_id")
    @Expose
    var eventId: Int = 0
}
