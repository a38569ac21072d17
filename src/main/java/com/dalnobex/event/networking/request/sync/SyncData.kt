package com.dalnobex.event.networking.request.sync

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The records of one table that the app created, changed or deleted and the server has not
 * confirmed yet.
 */
class SyncData<T> {

    /**
     * Filled only by CreateSyncRequestUsingAsync; tables that are not SyncRequired send all three
     * lists empty, as [], not left out.
     */
    @SerializedName("create")
    @Expose
    var create: MutableList<T> = mutableListOf()

    @SerializedName("update")
    @Expose
    var update: MutableList<T> = mutableListOf()

    @SerializedName("delete")
    @Expose
    var delete: MutableList<T> = mutableListOf()
}
