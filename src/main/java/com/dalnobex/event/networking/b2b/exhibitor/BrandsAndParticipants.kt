package com.dalnobex.event.networking.b2b.exhibitor

import com.dalnobex.event.networking.b2b.allpeople.AllPeople
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * An exhibitor's (sponsor's, partner's) brands and team members, and whether its team can be
 * chatted with (canChat 1).
 */
class BrandsAndParticipants {

    @SerializedName("can_chat")
    @Expose
    var canChat: Int = 0

    @SerializedName("brands")
    @Expose
    var brands: MutableList<Brands> = mutableListOf()

    /**
     * Reuses AllPeople, a RealmObject, but these instances stay unmanaged until they are written
     * to Realm.
     */
    @SerializedName("registrations")
    @Expose
    var registrations: MutableList<AllPeople> = mutableListOf()
}
