/*
 * Gson answer of an agenda update, carrying the stored lecture entry, or null when the key is
 * absent.
 */
package com.dalnobex.event.dao.model.agenda

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class UpdateAgendaResponse {

    @SerializedName("registration_lecture")
    @Expose
    var registrationLecture: RegistrationLecture? = null
}
