/*
 * Name, company and country of one meeting participant, stored in Realm under a Participant.
 * Unlike Host and Invitee, it also links the Country row. countryId is nullable, so a missing id
 * stays null instead of becoming 0.
 */
package com.dalnobex.event.networking.b2b.meeting

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import com.dalnobex.event.networking.b2b.allpeople.Country
import io.realm.RealmObject

/**
 * The name, company and country of a meeting participant.
 */
open class Details : RealmObject() {

    @Expose
    @SerializedName("name")
    var name: String = ""

    @Expose
    @SerializedName("entity_name")
    var entityName: String = ""

    @Expose
    @SerializedName("country_id")
    var countryId: Int? = null

    @Expose
    @SerializedName("country")
    var country: Country? = null
}
