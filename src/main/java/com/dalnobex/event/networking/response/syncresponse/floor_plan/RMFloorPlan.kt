/*
 * Stores one floor plan read by Gson from the sync JSON in Realm, keyed by floorPlanId. The
 * @Expose fields come from the payload. linkedExhibitor and the SyncRequired and SaveEditionId
 * values are local only: they are kept in the same Realm row and read through the interface
 * overrides. Parceler's BEAN mode lets the object be passed in a Parcel.
 */
package com.dalnobex.event.networking.response.syncresponse.floor_plan

import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMExhibitor
import com.dalnobex.event.networking.response.syncresponse.interfaces.SaveEditionId
import com.dalnobex.event.networking.response.syncresponse.interfaces.SyncRequired
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

import java.util.Date
import org.parceler.Parcel

/**
 * A floor plan image with the exhibitors placed on it.
 */
@Parcel(Parcel.Serialization.BEAN)
open class RMFloorPlan : RealmObject(), SyncRequired, SaveEditionId {

    /**
     * Unique in Realm. If the JSON lacks floor_plan_id, the value stays 0, so two such plans would
     * share the key.
     */
    @PrimaryKey
    @Expose
    @SerializedName("floor_plan_id")
    var floorPlanId: Int = 0

    @Expose
    @SerializedName("event_id")
    var eventId: Int = 0

    @Expose
    @SerializedName("title")
    var title: String = ""

    @Expose
    @SerializedName("image_path")
    var imagePath: String = ""

    @Expose
    @SerializedName("image_width")
    var imageWidth: Int = 0

    @Expose
    @SerializedName("image_height")
    var imageHeight: Int = 0

    /**
     * Nullable, unlike the Int fields above, so an absent or null value stays null rather than
     * becoming 0; the same holds for xAxis and yAxis.
     */
    @Expose
    @SerializedName("parent")
    var parent: Int? = null

    @Expose
    @SerializedName("x_axis")
    var xAxis: Double? = null

    @Expose
    @SerializedName("y_axis")
    var yAxis: Double? = null

    @Expose
    @SerializedName("updated_at")
    var updatedAt: Date = Date()

    var linkedExhibitor: RealmList<RMExhibitor> = RealmList()

    /**
     * Private, so Kotlin generates no accessors that would clash with the SyncRequired methods.
     * Status starts at 1 and isSynced at true, and neither is read from the JSON.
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
