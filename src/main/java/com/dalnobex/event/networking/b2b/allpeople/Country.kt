/*
 * Keyed by countryId, so under an update-or-insert write, people of the same country share one
 * stored row rather than each holding a copy.
 */
package com.dalnobex.event.networking.b2b.allpeople

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * The country of a B2B person.
 */
open class Country : RealmObject() {

    @PrimaryKey
    @Expose
    @SerializedName("country_id")
    var countryId: Int = 0

    @Expose
    @SerializedName("country_name")
    var countryName: String? = null

    @Expose
    @SerializedName("flag_image")
    var flagImage: String? = null
}
