package com.dalnobex.event.networking.b2b.meeting

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject

/**
 * The name, company and country of the person invited to a meeting.
 */
open class Invitee : RealmObject() {

    @Expose
    @SerializedName("name")
    var name: String = ""

    @Expose
    @SerializedName("entity_name")
    var entityName: String = ""

    /**
     * Nullable, so a missing id stays null. As in Host, there is no Country object.
     */
    @Expose
    @SerializedName("country_id")
    var countryId: Int? = null
}
