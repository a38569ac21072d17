package com.dalnobex.event.networking.response.messaging

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

import org.parceler.Parcel

/**
 * The exhibitor's representative in a chat message.
 */
@Parcel(Parcel.Serialization.BEAN)
open class RMExhibitorInfo : RealmObject() {

    /**
     * A nullable primary key; Realm allows at most one row whose registration_id is null.
     */
    @PrimaryKey
    @Expose
    @SerializedName("registration_id")
    var registrationId: Int? = null

    /**
     * Any name part may be null. When full_name is missing, fullName skips null and empty parts,
     * so only a first and last name gives "first last" with a single space.
     */
    @Expose
    @SerializedName("first_name")
    var firstName: String? = null

    @Expose
    @SerializedName("middle_name")
    var middleName: String? = null

    @Expose
    @SerializedName("last_name")
    var lastName: String? = null

    @Expose
    @SerializedName("email")
    var email: String? = null

    /** The stored full name, else the name parts that are present, joined by spaces. */
    @Expose
    @SerializedName("full_name")
    var fullName: String? = null
        get() = field ?: listOf(firstName, middleName, lastName).filter { !it.isNullOrEmpty() }.joinToString(" ")
}
