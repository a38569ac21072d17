/*
 * Models one app edition record: Gson fills it from JSON by the serialized names, Realm persists
 * it with id as primary key, and Parceler copies it as a bean through RMAppEdition$$Parcelable.
 * Besides plain data, it defines equality by id and turns its stored color strings into Android
 * color ints with a gray fallback.
 */
package com.dalnobex.event.networking.response.authapp

import android.graphics.Color
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.RealmResults
import io.realm.annotations.LinkingObjects
import io.realm.annotations.PrimaryKey
import org.parceler.Parcel

@Parcel(Parcel.Serialization.BEAN)
open class RMAppEdition : RealmObject() {
    @PrimaryKey
    @Expose
    @SerializedName("id")
    var id: Int = 0

    @Expose
    @SerializedName("login_message")
    var loginMessage: String? = ""

    @Expose
    @SerializedName("enable_login_button")
    var enableLoginButton = 0

    @Expose
    @SerializedName("event_id")
    var eventId: Int = 0

    @Expose
    @SerializedName("event")
    var event: RMEvent? = null

    @Expose
    @SerializedName("cpd_configuration")
    var cpdConfiguration: RMCpdConfiguration? = null

    @Expose
    @SerializedName("b2b_url_segment")
    var b2bUrlSegment: String = ""

    @Expose
    @SerializedName("enable_login_message")
    var enableLoginMessage = 0

    @Expose
    @SerializedName("edition")
    var edition: RMEdition? = null

    @Expose
    @SerializedName("edition_id")
    var editionId: Int = 0

    @Expose
    @SerializedName("app_id")
    var appId: Int = 0

    @Expose
    @SerializedName("name")
    var name: String = ""

    @Expose
    @SerializedName("primary_color")
    var primaryColor: String = ""

    @Expose
    @SerializedName("exhibitor_action_color")
    var exhibitorActionColor: String = ""

    @Expose
    @SerializedName("logo")
    var logo: String = ""

    @Expose
    @SerializedName("splash_screen")
    var splashScreen: String = ""

    @Expose
    @SerializedName("home_slider_1")
    var homeSlider1: String = ""

    @Expose
    @SerializedName("home_slider_3")
    var homeSlider3: String? = null

    @Expose
    @SerializedName("home_slider_2")
    var homeSlider2: String? = null

    @Expose
    @SerializedName("status")
    var status: Int = 0

    @Expose
    @SerializedName("order")
    var order: Int = 0

    @LinkingObjects("editionRealmList")
    val appRealmResults: RealmResults<RMApp>? = null

    /**
     * Two editions are equal when their ids match, whatever their other fields hold. hashCode
     * returns that same id, so sets and maps treat same-id copies as one entry.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (javaClass != other?.javaClass) {
            return false
        }
        other as RMAppEdition
        return id == other.id
    }

    override fun hashCode(): Int {
        return id
    }

    // Prefixes a non-empty handle with "@"; null or empty input gives null
    fun validateMention(mention: String?): String? {
        return mention?.let { if (it.isEmpty()) null else if (it.startsWith("@")) it else "@$it" }
    }

    /**
     * Color.parseColor throws for text it cannot read, such as "zz", and the catch then returns
     * gray #9E9E9E instead of propagating. A value like "#FF0000" is returned parsed.
     */
    fun getActionColorInt(): Int {
        return try {
            Color.parseColor(exhibitorActionColor)
        } catch (ignored: Exception) {
            Color.parseColor("#9E9E9E")
        }

    }

    /**
     * Same fallback as getActionColorInt, applied to primaryColor: an unreadable value gives gray
     * #9E9E9E instead of an exception.
     */
    fun getPrimaryColorInt(): Int {
        return try {
            Color.parseColor(primaryColor)
        } catch (ignored: Exception) {
            Color.parseColor("#9E9E9E")
        }

    }

    /**
     * Returns primaryColor unparsed, so an unreadable color string comes back as it is. The gray
     * default stays only if reading the field throws.
     */
    fun getPrimaryColorString(): String {
        var colorString = "#9E9E9E"
        try {
            colorString = primaryColor
        } catch (ignored: Exception) {
        }

        return colorString
    }
}
