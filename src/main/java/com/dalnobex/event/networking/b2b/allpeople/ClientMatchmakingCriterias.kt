/*
 * How closely a person matches the user's criteria, stored as a row linked from AllPeople. It has
 * no primary key, so every save of a person writes a new row for it instead of updating the old
 * one.
 */
package com.dalnobex.event.networking.b2b.allpeople

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmList
import io.realm.RealmObject

/**
 * How well a person matches the user's matchmaking criteria.
 */
open class ClientMatchmakingCriterias : RealmObject() {

    @Expose
    @SerializedName("matchmaking_criteria_percentage")
    var matchmakingCriteriaPercentage: Int = 0

    @Expose
    @SerializedName("matchmaking_html")
    var matchmakingHtml: RealmList<String> = RealmList()
}
