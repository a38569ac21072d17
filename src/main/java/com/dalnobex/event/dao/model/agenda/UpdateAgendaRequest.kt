/*
 * Gson body for updating one lecture's agenda status for a registration; the Int fields default to
 * 0 when left unset.
 */
package com.dalnobex.event.dao.model.agenda

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class UpdateAgendaRequest {

    /**
     * Omitted from the JSON when null under Gson's default settings.
     */
    @SerializedName("token")
    @Expose
    var token: String? = null

    @SerializedName("event_id")
    @Expose
    var eventId: Int = 0

    @SerializedName("edition_id")
    @Expose
    var editionId: Int = 0

    @SerializedName("lecture_id")
    @Expose
    var lectureId: Int = 0

    @SerializedName("registration_id")
    @Expose
    var registrationId: Int = 0

    @SerializedName("status")
    @Expose
    var status: Int = 0
}
