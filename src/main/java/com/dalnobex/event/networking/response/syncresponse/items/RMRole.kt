/*
 * Stores one speaker role from the sync JSON in Realm, keyed by id, with its sync status and
 * edition id held locally. RMLectureSpeaker and RMSessionSpeaker point to it through their role
 * fields, and the role holds no links back.
 */
package com.dalnobex.event.networking.response.syncresponse.items

import com.dalnobex.event.networking.response.syncresponse.interfaces.SaveEditionId
import com.dalnobex.event.networking.response.syncresponse.interfaces.SyncRequired
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

import java.util.Date
import org.parceler.Parcel

/**
 * The role a speaker has in a session or lecture (chair, speaker...).
 */
@Parcel(Parcel.Serialization.BEAN)
open class RMRole : RealmObject(), SyncRequired, SaveEditionId {

    @PrimaryKey
    @Expose
    @SerializedName("id")
    var id: Int = 0

    @Expose
    @SerializedName("name")
    var name: String = ""

    /**
     * Nullable while name is not, so a missing description stays null and a missing name stays
     * empty.
     */
    @Expose
    @SerializedName("description")
    var description: String? = null

    @Expose
    @SerializedName("updated_at")
    var updatedAt: Date = Date()

    /**
     * Private, so Kotlin makes no accessors of its own that would clash with the SyncRequired
     * methods. Status starts at 1 and isSynced at true, and neither is read from the JSON.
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
