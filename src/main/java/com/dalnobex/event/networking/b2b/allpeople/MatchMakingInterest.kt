package com.dalnobex.event.networking.b2b.allpeople

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmList
import io.realm.RealmObject

/**
 * One matchmaking question of a person with the values offered for it.
 */
open class MatchMakingInterest : RealmObject() {

    @Expose
    @SerializedName("question")
    var question: String = ""

    /**
     * The values keep the server's order and are empty when none are sent.
     */
    @Expose
    @SerializedName("values")
    var values: RealmList<Value> = RealmList()
}
