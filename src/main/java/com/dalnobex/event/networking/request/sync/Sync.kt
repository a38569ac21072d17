package com.dalnobex.event.networking.request.sync

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One section of a sync request: the table's name, the newest updated_at the app holds for it
 * ("0000-00-00 00:00:00" when it holds nothing) and its unconfirmed local changes.
 */
class Sync(
    @SerializedName("name")
    @Expose
    var name: String,

    @SerializedName("updated_at")
    @Expose
    var updatedAt: String,

    @SerializedName("data")
    @Expose
    var data: SyncData<*>
)
