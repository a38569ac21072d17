package com.dalnobex.event.networking.request.sync

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Body of the sync API: who asks (token, edition, CPD kind, logged in) and one entry per section.
 */
class SyncRequest {

    @SerializedName("token")
    @Expose
    var token: String = ""

    @SerializedName("edition_id")
    @Expose
    var editionId: Int = 0

    /**
     * -1 is sent when no CPD kind was set in CreateSyncRequestUsingAsync.
     */
    @SerializedName("cpd_for")
    @Expose
    var cpdFor: Int = -1

    @SerializedName("is_logged_in")
    @Expose
    var isLoggedIn: Boolean = false

    /**
     * One entry per section, in the order of the sections list in CreateSyncRequestUsingAsync.
     */
    @SerializedName("sync")
    @Expose
    var sync: MutableList<Sync> = ArrayList()
}
