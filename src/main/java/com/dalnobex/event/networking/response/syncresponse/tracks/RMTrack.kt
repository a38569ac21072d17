/*
 * Realm model of a lecture track from the sync response, stored under its id. Status, sync flag
 * and edition id are kept locally for the SyncRequired and SaveEditionId interfaces.
 */
package com.dalnobex.event.networking.response.syncresponse.tracks

import com.dalnobex.event.networking.response.syncresponse.interfaces.SaveEditionId
import com.dalnobex.event.networking.response.syncresponse.interfaces.SyncRequired
import com.dalnobex.event.networking.response.syncresponse.lectures.RMLecture
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject
import io.realm.RealmResults
import io.realm.annotations.LinkingObjects
import io.realm.annotations.PrimaryKey

import java.util.Date
import org.parceler.Parcel

/**
 * A track (theme) that lectures belong to.
 */
@Parcel(Parcel.Serialization.BEAN)
open class RMTrack : RealmObject(), SyncRequired, SaveEditionId {

    @PrimaryKey
    @Expose
    @SerializedName("id")
    var id: Int = 0

    @Expose
    @SerializedName("track_name")
    var trackName: String = ""

    /**
     * Holds the build time until the response's updated_at value replaces it.
     */
    @Expose
    @SerializedName("updated_at")
    var updatedAt: Date = Date()

    /**
     * Filled by Realm, not Gson: every RMLecture whose track field points at this track. It is
     * read-only and null while the object is not managed by Realm.
     */
    @LinkingObjects("track")
    val lectures: RealmResults<RMLecture>? = null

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
