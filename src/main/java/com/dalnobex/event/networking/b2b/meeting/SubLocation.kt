/*
 * Keyed by subLocationId, so meetings at the same table or room share one stored row under an
 * update-or-insert write.
 */
package com.dalnobex.event.networking.b2b.meeting

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * A table or room inside a meeting location.
 */
open class SubLocation : RealmObject() {

    @PrimaryKey
    @Expose
    @SerializedName("sub_location_id")
    var subLocationId: Int = 0

    @Expose
    @SerializedName("sub_location_name")
    var subLocationName: String = ""
}
