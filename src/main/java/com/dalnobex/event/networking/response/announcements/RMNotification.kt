/*
 * Stores one announcement as a Realm row keyed by id and filled from JSON. It carries the sync
 * bookkeeping that SyncRequired and SaveEditionId expose through the overridden accessors.
 */
package com.dalnobex.event.networking.response.announcements

import com.dalnobex.event.networking.response.syncresponse.interfaces.SaveEditionId
import com.dalnobex.event.networking.response.syncresponse.interfaces.SyncRequired
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

import java.util.Date

/**
 * An announcement of the edition shown in the inbox; isRead is kept on the device only.
 */
open class RMNotification : RealmObject(), SyncRequired, SaveEditionId {

    @PrimaryKey
    @Expose
    @SerializedName("id")
    var id: Int = 0

    @Expose
    @SerializedName("title")
    var title: String = ""

    @Expose
    @SerializedName("body")
    var body: String = ""

    @Expose
    @SerializedName("created_at")
    var createdAt: Date = Date()

    @Expose
    @SerializedName("updated_at")
    var updatedAt: Date = Date()

    @Expose
    @SerializedName("notify_at")
    var notifyAt: String? = null

    @Expose
    @SerializedName("notify_time")
    var notifyTime: String? = null

    var isRead: Boolean = false

    /**
     * Backing fields are private and reached only through the interface methods. Their names
     * "status" and "isSynced" are the ones the sync request queries. With the defaults, status 1
     * and synced true, a new record is not picked up as an unconfirmed create until
     * setSynced(false) is called.
     */
    private var status: Int = 1
    override fun getStatus() = status
    override fun setStatus(status: Int) {
        this.status = status
    }

    private var isSynced: Boolean = true
    override fun isSynced() = isSynced
    override fun setSynced(synced: Boolean) {
        isSynced = synced
    }

    private var editionId: Int = 0
    override fun getEditionId() = editionId
    override fun setEditionId(editionId: Int) {
        this.editionId = editionId
    }
}
