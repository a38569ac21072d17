/*
 * Keeps an abstract category in Realm as Gson reads it from the sync JSON, plus local sync state.
 * Abstracts point at a type through RMAbstract.linkOfAbstractType, and abstracts below is Realm's
 * reverse view of those pointers.
 */
package com.dalnobex.event.networking.response.syncresponse.abstracts

import com.dalnobex.event.networking.response.syncresponse.interfaces.SaveEditionId
import com.dalnobex.event.networking.response.syncresponse.interfaces.SyncRequired
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject
import io.realm.RealmResults
import io.realm.annotations.LinkingObjects
import io.realm.annotations.PrimaryKey

import java.util.Date

/**
 * A category of abstracts.
 */
open class RMAbstractType : RealmObject(), SyncRequired, SaveEditionId {

    @PrimaryKey
    @Expose
    @SerializedName("id")
    var id: Int = 0

    @Expose
    @SerializedName("name")
    var name: String = ""

    @Expose
    @SerializedName("description")
    var description: String? = null

    @Expose
    @SerializedName("image")
    var image: String? = null

    @Expose
    @SerializedName("order")
    var order: Int = 0

    @Expose
    @SerializedName("updated_at")
    var updatedAt: Date = Date()

    /**
     * Read-only reverse of RMAbstract.linkOfAbstractType, holding every stored abstract whose type
     * is this one. It is null on an unmanaged copy.
     */
    @LinkingObjects("linkOfAbstractType")
    val abstracts: RealmResults<RMAbstract>? = null

    /**
     * Private so Kotlin adds no getStatus or setStatus of its own beside the overrides below.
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
