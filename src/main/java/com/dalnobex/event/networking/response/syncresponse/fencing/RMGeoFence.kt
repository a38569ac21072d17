/*
 * Stores one geofence in Realm from the sync JSON: a centre point, a radius and two message
 * strings, plus local sync state. Parceler can wrap it as a Parcel. Its coordinates are plain
 * doubles with no checks in this class.
 */
package com.dalnobex.event.networking.response.syncresponse.fencing

import com.dalnobex.event.networking.response.syncresponse.interfaces.SaveEditionId
import com.dalnobex.event.networking.response.syncresponse.interfaces.SyncRequired
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

import java.util.Date
import org.parceler.Parcel

/**
 * A geofence of the venue with the messages shown on entering and leaving it.
 */
@Parcel(Parcel.Serialization.BEAN)
open class RMGeoFence : RealmObject(), SyncRequired, SaveEditionId {

    @PrimaryKey
    @Expose
    @SerializedName("id")
    var id: Int = 0

    @Expose
    @SerializedName("entry_message")
    var entryMessage: String = ""

    @Expose
    @SerializedName("exit_message")
    var exitMessage: String = ""

    /**
     * latitude, longitude and radius default to 0.0, so an object missing those keys describes a
     * zero-radius fence at 0, 0.
     */
    @Expose
    @SerializedName("latitude")
    var latitude: Double = 0.0

    @Expose
    @SerializedName("longitude")
    var longitude: Double = 0.0

    @Expose
    @SerializedName("radius")
    var radius: Double = 0.0

    /**
     * Nullable, unlike the updatedAt of the other records here, so a JSON null can clear it.
     */
    @Expose
    @SerializedName("updated_at")
    var updatedAt: Date? = Date()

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
