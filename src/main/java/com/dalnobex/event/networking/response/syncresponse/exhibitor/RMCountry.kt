/*
 * Stores a country in Realm as Gson reads it from the sync JSON, with local status, sync flag and
 * edition id, and Parceler can wrap it as a Parcel. countryId is the key, and countryToSpeakers
 * lists the speakers that point here.
 */
package com.dalnobex.event.networking.response.syncresponse.exhibitor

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
 * A country of the edition's speakers and exhibitors.
 */
@Parcel(Parcel.Serialization.BEAN)
open class RMCountry : RealmObject(), SyncRequired, SaveEditionId {

    @PrimaryKey
    @Expose
    @SerializedName("country_id")
    var countryId: Int = 0

    @Expose
    @SerializedName("country_name")
    var countryName: String = ""

    /**
     * Nullable, unlike countryName, so a country may have no flag.
     */
    @Expose
    @SerializedName("flag_image")
    var flagImage: String? = null

    @Expose
    @SerializedName("updated_at")
    var updatedAt: Date = Date()

    /**
     * Realm derives this from each RMSpeaker whose spCountry field holds this country. It is
     * read-only and null on an unmanaged copy.
     */
    @LinkingObjects("spCountry")
    val countryToSpeakers: RealmResults<RMSpeaker>? = null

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
