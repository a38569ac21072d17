/*
 * Stores one location from the sync JSON in Realm, keyed by sessionLocationId, with its floor plan
 * id and coordinates. Lectures and sessions are not stored in this row. Realm derives both lists
 * from the objects that link here, so setting RMLecture.location, or a session's sessionLocation,
 * is what fills them.
 */
package com.dalnobex.event.networking.response.syncresponse.items

import com.dalnobex.event.networking.response.syncresponse.interfaces.SaveEditionId
import com.dalnobex.event.networking.response.syncresponse.interfaces.SyncRequired
import com.dalnobex.event.networking.response.syncresponse.lectures.RMLecture
import com.dalnobex.event.networking.response.syncresponse.sessions.RMSession
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject
import io.realm.RealmResults
import io.realm.annotations.LinkingObjects
import io.realm.annotations.PrimaryKey

import java.util.Date
import org.parceler.Parcel

/**
 * A hall or room where sessions and lectures take place, with its place on a floor plan.
 */
@Parcel(Parcel.Serialization.BEAN)
open class RMLocation : RealmObject(), SyncRequired, SaveEditionId {

    @PrimaryKey
    @Expose
    @SerializedName("session_location_id")
    var sessionLocationId: Int = 0

    @Expose
    @SerializedName("name")
    var name: String = ""

    @Expose
    @SerializedName("floor_plan_id")
    var floorPlanId: Int = 0

    /**
     * Non-null with a 0.0 default, unlike RMFloorPlan's nullable axes, so a missing coordinate
     * reads as 0.0, the same as a real zero position.
     */
    @Expose
    @SerializedName("x_axis")
    var xAxis: Double = 0.0

    @Expose
    @SerializedName("y_axis")
    var yAxis: Double = 0.0

    @Expose
    @SerializedName("updated_at")
    var updatedAt: Date = Date()

    /**
     * Read-only backlink that Realm fills only on a managed object. It is null on an instance not
     * yet stored, and the same holds for sessions below.
     */
    @LinkingObjects("location")
    val lectures: RealmResults<RMLecture>? = null

    @LinkingObjects("sessionLocation")
    val sessions: RealmResults<RMSession>? = null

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
