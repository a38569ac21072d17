package com.dalnobex.event.networking.response.authapp

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmList

/**
 * Answer of authApp: the app (version, status, offline image), its editions and the base URLs
 * of files, B2B pages and e-posters.
 */
class AuthAppData {

    @SerializedName("app")
    @Expose
    var app: RMApp = RMApp()

    /**
     * A RealmList, so the editions can be stored in Realm without conversion.
     */
    @SerializedName("app_editions")
    @Expose
    var appEditions: RealmList<RMAppEdition> = RealmList()

    /**
     * Each base URL stays an empty string, not null, when the answer omits it.
     */
    @SerializedName("storage_url")
    @Expose
    var storageUrl: String = ""

    @SerializedName("b2b_base_url")
    @Expose
    var b2bBaseUrl: String = ""

    @SerializedName("abstract_base_url")
    @Expose
    var abstractBaseUrl: String = ""
}
