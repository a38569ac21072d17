package com.dalnobex.event.networking.b2b.allpeople

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject

/**
 * One value of a matchmaking question; selected is 1 when the person chose it.
 */
open class Value : RealmObject() {

    @Expose
    @SerializedName("label")
    var label: String = ""

    /**
     * An Int, not a Boolean, as the JSON sends it; 0 when missing.
     */
    @Expose
    @SerializedName("selected")
    var selected: Int = 0
}
