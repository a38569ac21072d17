/*
 * Keyed by locationId, so meetings at the same place share one stored row under an
 * update-or-insert write.
 */
package com.dalnobex.event.networking.b2b.meeting

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * A place where B2B meetings are held.
 */
open class Location : RealmObject() {

    @PrimaryKey
    @Expose
    @SerializedName("location_id")
    var locationId: Int = 0

    @Expose
    @SerializedName("location_name")
    var locationName: String = ""
}
