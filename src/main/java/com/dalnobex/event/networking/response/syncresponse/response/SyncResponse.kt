package com.dalnobex.event.networking.response.syncresponse.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Answer of the sync API: one entry per section (table) that has something for the app.
 */
class SyncResponse {

    /**
     * An absent "sync" key leaves the empty list; an explicit null sets null.
     */
    @SerializedName("sync")
    @Expose
    var sync: MutableList<SyncInnerObject> = mutableListOf()
}
