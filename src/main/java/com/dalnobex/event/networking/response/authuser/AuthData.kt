/*
 * Holds the login answer: a token plus the registration, kept both as raw JSON and as an
 * RMRegistration object, readable by Gson and parcelable through Parceler's bean mode.
 */
package com.dalnobex.event.networking.response.authuser

import com.google.gson.JsonElement
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.dalnobex.event.networking.response.syncresponse.response.JsonElementParcelConverter
import org.parceler.Parcel
import org.parceler.ParcelPropertyConverter

@Parcel(value = Parcel.Serialization.BEAN, analyze = [RMRegistration::class])
class AuthData {

    @Expose
    @SerializedName("token")
    var token: String = ""


    /**
     * lateinit, so reading it before Gson, the Parcel read or a caller sets it throws.
     */
    @Expose
    @SerializedName("registration")
    @ParcelPropertyConverter(JsonElementParcelConverter::class)
    lateinit var registrationJson: JsonElement

    var registration: RMRegistration? = null


}
