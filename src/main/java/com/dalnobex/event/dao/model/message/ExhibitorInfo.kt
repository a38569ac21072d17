/*
 * Gson model of a team member's registration id, name parts and email; every field is nullable and
 * stays null when its key is absent.
 */
package com.dalnobex.event.dao.model.message

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The exhibitor's team member who sent or received a message.
 */
class ExhibitorInfo {

    @SerializedName("registration_id")
    @Expose
    var registrationId: Int? = null

    @SerializedName("first_name")
    @Expose
    var firstName: String? = null

    @SerializedName("middle_name")
    @Expose
    var middleName: String? = null

    @SerializedName("last_name")
    @Expose
    var lastName: String? = null

    @SerializedName("email")
    @Expose
    var email: String? = null
}
