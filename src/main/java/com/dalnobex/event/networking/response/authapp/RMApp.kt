/*
 * Keeps the app record from the auth-app answer as a Realm row keyed by id, and makes it
 * parcelable through Parceler's bean mode.
 */
package com.dalnobex.event.networking.response.authapp

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

import org.parceler.Parcel

/**
 * The app record of the auth-app answer: its version rules, offline image and editions.
 */
@Parcel(Parcel.Serialization.BEAN)
open class RMApp : RealmObject() {

    @Expose
    @SerializedName("show_offline_image")
    var showOfflineImage: Int = 0

    @Expose
    @SerializedName("offline_image")
    var offlineImage: String? = null

    @PrimaryKey
    @Expose
    @SerializedName("id")
    var id: Int = 0

    @Expose
    @SerializedName("status")
    var status: Int = 0

    @Expose
    @SerializedName("android_version")
    var androidVersion: String = ""

    var editionRealmList: RealmList<RMAppEdition> = RealmList()
}
