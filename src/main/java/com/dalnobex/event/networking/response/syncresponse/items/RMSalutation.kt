/*
 * Stores one salutation text from the sync JSON in Realm, keyed by salutationId. The speakers that
 * use it are not stored here: Realm derives them from each RMSpeaker whose spSalutation points to
 * this record.
 */
package com.dalnobex.event.networking.response.syncresponse.items

import com.dalnobex.event.networking.response.syncresponse.interfaces.SaveEditionId
import com.dalnobex.event.networking.response.syncresponse.interfaces.SyncRequired
import com.dalnobex.event.networking.response.syncresponse.speakers.RMSpeaker
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject
import io.realm.RealmResults
import io.realm.annotations.LinkingObjects
import io.realm.annotations.PrimaryKey

import java.util.Date
import org.parceler.Parcel

/**
 * A salutation (Dr., Prof. ...) put before speaker names.
 */
@Parcel(Parcel.Serialization.BEAN)
open class RMSalutation : RealmObject(), SyncRequired, SaveEditionId {

    @PrimaryKey
    @Expose
    @SerializedName("salutation_id")
    var salutationId: Int = 0

    @Expose
    @SerializedName("salutation")
    var salutation: String = ""

    @Expose
    @SerializedName("updated_at")
    var updatedAt: Date = Date()

    /**
     * Read-only backlink that Realm fills only on managed objects; it is null on an unstored
     * instance.
     */
    @LinkingObjects("spSalutation")
    val salutaionToSpeakers: RealmResults<RMSpeaker>? = null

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
