/*
 * Holds one app module as received from JSON through Gson and stored by Realm, and marks it for
 * Parceler, which moves it through RMAppModule$$Parcelable. Equality rests on action alone, not on
 * appModuleId.
 */
package com.dalnobex.event.networking.response.appmodules

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject
import io.realm.annotations.Ignore
import io.realm.annotations.PrimaryKey

import org.parceler.Parcel

@Parcel(analyze = [RMAppModule::class], value = Parcel.Serialization.BEAN)
open class RMAppModule constructor(): RealmObject() {

    @SerializedName("module_identifier_ar")
    @Expose
    var moduleIdentifierArabic = ""
    @SerializedName("module_order")
    @Expose
    var moduleOrder = 0
    @SerializedName("login_req")
    @Expose
    var loginReq = 0
    /**
     * Realm's primary key, so no two stored modules can share an appModuleId.
     */
    @PrimaryKey
    @SerializedName("app_module_id")
    @Expose
    var appModuleId = 0
    var editionId = 0
    @SerializedName("name")
    @Expose
    var name:String = ""
    /**
     * action and menuIconDrawable are left out of Realm storage, so their values come from code or
     * from a Parcel rather than from the database.
     */
    @Ignore
    var action: String = ""
    @Ignore
    var menuIconDrawable: Int = 0
    @SerializedName("type")
    @Expose
    var type: String? = null
    @SerializedName("desc")
    @Expose
    var desc: String = ""
    @SerializedName("status")
    @Expose
    var status = 0
    @SerializedName("module_identifier")
    @Expose
    var moduleIdentifier = ""

    override fun toString(): String {
        return "MatchMaking(action=$action)"
    }


    /**
     * Equality and hashCode both use only action.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as RMAppModule

        if (action != other.action) return false

        return true
    }

    override fun hashCode(): Int {
        return action.hashCode()
    }


}
