package com.dalnobex.event.networking.b2b.allpeople

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject

/**
 * The group (and its colour) a B2B person belongs to.
 */
open class GroupDetail : RealmObject() {

    /**
     * No primary key, so each owner stores its own copy. The colour is kept as the server's
     * string.
     */
    @Expose
    @SerializedName("color")
    var color: String? = null

    @Expose
    @SerializedName("name")
    var name: String? = null
}
