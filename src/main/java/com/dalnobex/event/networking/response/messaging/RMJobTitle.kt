/*
 * Stores one job title as a Realm row keyed by jobTitleId, read from JSON and parcelable through
 * Parceler's bean mode; name may stay null.
 */
package com.dalnobex.event.networking.response.messaging

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

import org.parceler.Parcel

/**
 * A job title a visitor may choose.
 */
@Parcel(Parcel.Serialization.BEAN)
open class RMJobTitle : RealmObject() {

    @PrimaryKey
    @Expose
    @SerializedName("job_title_id")
    var jobTitleId: Int = 0

    @Expose
    @SerializedName("name")
    var name: String? = null

    @Expose
    @SerializedName("status")
    var status: Int = 0
}
