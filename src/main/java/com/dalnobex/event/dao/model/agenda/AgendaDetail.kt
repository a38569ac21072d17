/*
 * Gson model of two agenda lecture lists, both of RegistrationLecture; each stays null when its
 * JSON key is missing.
 */
package com.dalnobex.event.dao.model.agenda

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AgendaDetail {

    @SerializedName("registration_lectures")
    @Expose
    var registrationLectures: List<RegistrationLecture>? = null

    @SerializedName("registration_item_lectures")
    @Expose
    var registrationItemLectures: List<RegistrationLecture>? = null
}
