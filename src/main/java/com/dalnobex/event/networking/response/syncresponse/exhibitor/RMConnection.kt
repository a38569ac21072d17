/*
 * Stores a contact of the user as a Realm record filled by Gson, which Parceler can wrap as a
 * Parcel through its bean accessors. Unlike the Realm records beside it, it implements no sync
 * interface.
 */
package com.dalnobex.event.networking.response.syncresponse.exhibitor

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

import org.parceler.Parcel

/**
 * A contact the user connected with.
 */
@Parcel(Parcel.Serialization.BEAN)
open class RMConnection : RealmObject() {

    @PrimaryKey
    @Expose
    @SerializedName("id")
    var id: Int = 0

    @Expose
    @SerializedName("email")
    var email: String = ""

    @Expose
    @SerializedName("company")
    var company: String? = null

    @Expose
    @SerializedName("name")
    var name: String = ""

    @Expose
    @SerializedName("first_name")
    var firstName: String = ""

    @Expose
    @SerializedName("last_name")
    var lastName: String = ""

    @Expose
    @SerializedName("phone")
    var phone: String? = null

    @Expose
    @SerializedName("registration_id")
    var registrationId: Int = 0

    /**
     * editionId here is a JSON field read from edition_id, not local state as in the SaveEditionId
     * classes.
     */
    @Expose
    @SerializedName("edition_id")
    var editionId: Int = 0
}
