package com.dalnobex.event.dao.model.auth

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Legacy getAppList answer: the editions of the app, the app's own state and the storage URL.
 */
class AppEditions {

    /**
     * Null when the answer lacks the key. An empty list is a different case.
     */
    @SerializedName("app_editions")
    @Expose
    var appEditions: List<AppEdition>? = null

    @SerializedName("app_detail")
    @Expose
    var appDetail: AppDetail? = null

    @SerializedName("storage_url")
    @Expose
    var storageUrl: String? = null

    /**
     * The app's own status and offline image settings: two Int flags and an image string.
     */
    class AppDetail {

        @SerializedName("status")
        @Expose
        var status: Int? = null

        @SerializedName("show_offline_image")
        @Expose
        var showOfflineImage: Int? = null

        @SerializedName("offline_image")
        @Expose
        var offlineImage: String? = null
    }
}
