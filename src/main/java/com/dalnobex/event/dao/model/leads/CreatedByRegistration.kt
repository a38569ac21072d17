/*
 * Gson model of the person who created a registration, with a derived display name.
 */
package com.dalnobex.event.dao.model.leads

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CreatedByRegistration {

    @SerializedName("first_name")
    @Expose
    var firstName: String? = null

    @SerializedName("last_name")
    @Expose
    var lastName: String? = null

    @SerializedName("email")
    @Expose
    var email: String? = null

    @SerializedName("registration_id")
    @Expose
    var registrationId: Int? = null

    /**
     * With no assigned value, joins firstName and a non-empty lastName with a space, so "Ana" with
     * "" gives "Ana".
     */
    var fullName: String? = null
        get() {
            if (field == null) {
                // built on each call, not cached
                val builder = StringBuilder().append(firstName)
                if (!lastName.isNullOrEmpty()) {
                    builder.append(" ").append(lastName)
                }
                return builder.toString()
            }
            return field
        }

}
