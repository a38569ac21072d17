/*
 * Keyed by jobTitleId, so under an update-or-insert write, people with the same title share one
 * stored row.
 */
package com.dalnobex.event.networking.b2b.allpeople

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * The job title of a B2B person.
 */
open class JobTitle : RealmObject() {

    @PrimaryKey
    @Expose
    @SerializedName("job_title_id")
    var jobTitleId: Int = 0

    @Expose
    @SerializedName("name")
    var name: String? = null
}
