/*
 * Holds one ad as a Realm record that Gson fills from the sync response and Parceler can carry
 * between screens. The init block gives every non-null field that has no initializer a default
 * before Realm or Gson writes to it. The explicit get/set methods are the Java-facing API, and the
 * property accessors are renamed so the two don't clash. getStayTime and getShowTime return scaled
 * values, but the parcel wrapper reads the raw stored numbers through the properties.
 */
package com.dalnobex.event.networking.response.syncresponse.ads

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.dalnobex.event.networking.response.syncresponse.interfaces.SaveEditionId
import com.dalnobex.event.networking.response.syncresponse.interfaces.SyncRequired
import com.dalnobex.event.ui.base.AdsConstants
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.util.Date
import org.parceler.Parcel
import org.parceler.ParcelProperty

/**
 * BEAN serialization makes Parceler go through the getters and setters rather than the fields.
 */
@Parcel(Parcel.Serialization.BEAN)
open class RMAds : RealmObject(), SyncRequired, SaveEditionId {
    @PrimaryKey
    @Expose
    @SerializedName("id")
    @get:JvmName("propertyId") @set:JvmName("propertyId") var id: Int = 0

    @Expose
    @SerializedName("title")
    private var title: String? = null

    @Expose
    @SerializedName("url")
    private var url: String

    @Expose
    @SerializedName("is_skippable")
    @get:JvmName("propertyIsSkippable") @set:JvmName("propertyIsSkippable") var isSkippable: Int

    @Expose
    @SerializedName("type")
    private var type: Int

    @Expose
    @SerializedName("stay_time")
    @get:JvmName("propertyStayTime") @set:JvmName("propertyStayTime")
    @get:ParcelProperty("stayTime") @set:ParcelProperty("stayTime") var stayTime: Long = 0

    @Expose
    @SerializedName("show_time")
    @get:JvmName("propertyShowTime") @set:JvmName("propertyShowTime")
    @get:ParcelProperty("showTime") @set:ParcelProperty("showTime") var showTime: Long = 0

    @Expose
    @SerializedName("updated_at")
    @get:JvmName("propertyUpdatedAt") @set:JvmName("propertyUpdatedAt") var updatedAt: Date

    @Expose
    @SerializedName("full_image_path")
    private var fullImagePath: String

    @Expose
    @SerializedName("image")
    @get:JvmName("propertyImage") @set:JvmName("propertyImage") var image: String

    private var status: Int

    private var isSynced: Boolean

    private var editionId: Int = 0

    /**
     * Runs for every instance, including those Realm and Parceler build with the no-argument
     * constructor. A new ad starts with status 1, isSynced true, updatedAt set to its creation
     * time and empty strings rather than nulls.
     */
    init {
        url = ""
        isSkippable = 1
        type = 1
        updatedAt = Date()
        fullImagePath = ""
        image = ""
        status = 1
        isSynced = true
    }

    fun getId(): Int {
        return id
    }

    fun setId(id: Int) {
        this.id = id
    }

    fun getTitle(): String? {
        return title
    }

    fun setTitle(title: String?) {
        this.title = title
    }

    fun getUrl(): String {
        return url
    }

    fun setUrl(url: String) {
        this.url = url
    }

    fun isSkippable(): Int {
        return isSkippable
    }

    fun setSkippable(skippable: Int) {
        isSkippable = skippable
    }

    fun getType(): Int {
        return type
    }

    fun setType(type: Int) {
        this.type = type
    }

    fun setStayTime(stayTime: Long) {
        this.stayTime = stayTime
    }

    fun getStayTime(): Long {
        // An unset stay time falls back to 5, scaled by the configured ad interval
        val stayTime: Long = if (this.stayTime == 0.toLong()) 5 else this.stayTime
        // Example: with an interval of 2, a stored 0 gives 5 × 2 = 10 and a stored 7 gives 14.
        // Passing this result back to setStayTime would scale it a second time.
        return stayTime * AdsConstants.getInstance().getInterval()
    }

    fun setShowTime(showTime: Long) {
        this.showTime = showTime
    }

    fun getShowTime(): Long {
        // An unset show time falls back to 300, scaled by the configured ad interval
        val showTime: Long = if (this.showTime == 0.toLong()) 300 else this.showTime
        // Example: with an interval of 2, a stored 0 gives 300 × 2 = 600.
        return showTime * AdsConstants.getInstance().getInterval()
    }

    fun getUpdatedAt(): Date {
        return updatedAt
    }

    fun setUpdatedAt(updatedAt: Date) {
        this.updatedAt = updatedAt
    }

    fun getFullImagePath(): String {
        return fullImagePath
    }

    fun setFullImagePath(fullImagePath: String) {
        this.fullImagePath = fullImagePath
    }

    fun getImage(): String {
        return image
    }

    fun setImage(image: String) {
        this.image = image
    }

    override fun isSynced(): Boolean {
        return isSynced
    }

    override fun setSynced(synced: Boolean) {
        isSynced = synced
    }

    override fun getStatus(): Int {
        return status
    }

    override fun setStatus(status: Int) {
        this.status = status
    }

    override fun setEditionId(editionId: Int) {
        this.editionId = editionId
    }

    override fun getEditionId(): Int {
        return editionId
    }

    override fun toString(): String {
        // Prints the scaled stay and show times, not the stored ones.
        return "RMAds(id=$id, title=$title, url='$url', isSkippable=$isSkippable, type=$type, stayTime=${getStayTime()}, showTime=${getShowTime()}, updatedAt=$updatedAt, fullImagePath='$fullImagePath', image='$image', status=$status, isSynced=$isSynced, editionId=$editionId)"
    }
}
