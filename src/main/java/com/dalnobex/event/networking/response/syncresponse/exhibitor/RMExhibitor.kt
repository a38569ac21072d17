/*
 * Describes an exhibitor as a Realm object that Gson fills from JSON and that a hand-written
 * wrapper packs into Android Parcels. The exposed fields map JSON keys through @SerializedName.
 * Country, product, brochure and favourite links, along with edition, status and sync flags, are
 * kept beside those fields without Gson annotations. The init block gives each new instance empty
 * strings, the current date, status 1, synced true and empty lists. The two product getters ask
 * Realm to filter when the list is managed and filter in memory otherwise.
 */
package com.dalnobex.event.networking.response.syncresponse.exhibitor

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.dalnobex.event.networking.response.syncresponse.exhibitor.mybag.RMExhibitorBrochure
import com.dalnobex.event.networking.response.syncresponse.floor_plan.RMFloorPlan
import com.dalnobex.event.networking.response.syncresponse.interfaces.SaveEditionId
import com.dalnobex.event.networking.response.syncresponse.interfaces.SyncRequired
import com.dalnobex.event.utils.showOnlyActive
import com.dalnobex.event.utils.showOnlyActiveAndApproved

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.RealmResults
import io.realm.annotations.LinkingObjects
import io.realm.annotations.PrimaryKey

import java.util.Date

import org.parceler.Parcel

/**
 * BEAN serialization makes Parceler work through getters and setters rather than fields. The class
 * is open because Realm subclasses model classes.
 */
@Parcel(value = Parcel.Serialization.BEAN, analyze = [RMExhibitorProduct::class])
open class RMExhibitor : RealmObject(), SyncRequired, SaveEditionId
{

    // Realm keeps one object per exhibitorId. The JvmName renames here and on the other properties
    // keep the generated accessors from clashing on the JVM with the explicit get and set methods
    // further down.
    @PrimaryKey
    @SerializedName("exhibitor_id")
    @Expose
    @get:JvmName("propertyExhibitorId") @set:JvmName("propertyExhibitorId") var exhibitorId: Int = 0

    @SerializedName("catalog_name")
    @Expose
    @get:JvmName("propertyCatalogName") @set:JvmName("propertyCatalogName") var catalogName: String? = null

    @SerializedName("logo")
    @Expose
    @get:JvmName("propertyLogo") @set:JvmName("propertyLogo") var logo: String? = null

    @SerializedName("booth_number")
    @Expose
    @get:JvmName("propertyBoothNumber") @set:JvmName("propertyBoothNumber") var boothNumber: String? = null

    // Nullable, so the parcel wrapper writes a presence flag before the value.
    @SerializedName("floor_plan_id")
    @Expose
    @get:JvmName("propertyFloorPlanId") @set:JvmName("propertyFloorPlanId") var floorPlanId: Int? = null

    // Private and reachable only through getXAxis and setXAxis. Like yAxis, it may be null, and
    // the parcel wrapper flags it the same way.
    @SerializedName("x_axis")
    @Expose
    private var xAxis: Double? = null

    @SerializedName("y_axis")
    @Expose
    private var yAxis: Double? = null

    @SerializedName("profile")
    @Expose
    @get:JvmName("propertyProfile") @set:JvmName("propertyProfile") var profile: String? = null

    @SerializedName("video")
    @Expose
    @get:JvmName("propertyVideo") @set:JvmName("propertyVideo") var video: String? = null

    // @@ Country
    @SerializedName("country_id")
    @Expose
    @get:JvmName("propertyCountryId") @set:JvmName("propertyCountryId") var countryId: Int = 0

    @SerializedName("product_need_approval")
    @Expose
    private var productNeedApproval: Int = 0

    @SerializedName("publish")
    @Expose
    private var publish: Int = 0

    @SerializedName("updated_at")
    @Expose
    @get:JvmName("propertyUpdatedAt") @set:JvmName("propertyUpdatedAt") var updatedAt: Date? = null

    // Carries no Gson annotations, unlike the fields above. It is a Realm link to a country
    // object, and the parcel wrapper writes it through RMCountry's own wrapper.
    @get:JvmName("propertyRmCountry") @set:JvmName("propertyRmCountry") var rmCountry: RMCountry? = null

    // Related To Edition
    private var editionId: Int = 0
    // Edition, status and sync state implement SaveEditionId and SyncRequired and are also carried
    // through the parcel.
    override fun getEditionId() = editionId
    override fun setEditionId(editionId: Int) {
        this.editionId = editionId
    }
    private var status: Int = 0
    override fun getStatus() = status
    override fun setStatus(status: Int) {
        this.status = status
    }
    private var isSynced: Boolean = false
    override fun isSynced() = isSynced
    override fun setSynced(synced: Boolean) {
        isSynced = synced
    }

    // Both lists start empty and are never null, and the parcel reader appends to them.
    @get:JvmName("propertyExProductList") @set:JvmName("propertyExProductList") var exProductList = RealmList<RMExhibitorProduct>()
    @get:JvmName("propertyExBrochureList") @set:JvmName("propertyExBrochureList") var exBrochureList = RealmList<RMExhibitorBrochure>()

    @get:JvmName("propertyFavoriteExhibitor") @set:JvmName("propertyFavoriteExhibitor") var favoriteExhibitor: RMFavoriteExhibitor? = null

    // Realm backlink holding every RMFloorPlan whose linkedExhibitor field points at this
    // exhibitor. It is filled only on a managed object.
    @LinkingObjects("linkedExhibitor")
    val floorPlan: RealmResults<RMFloorPlan>? = null

    // A managed list is filtered by the showOnlyActive query. An unmanaged list, such as one
    // rebuilt from a Parcel, is copied without any product whose status is 3. Example: statuses 1,
    // 3, 2 return a new list holding the first and third products.
    val exhibitorProducts: RealmList<RMExhibitorProduct>
        get() {
            return if (exProductList.isManaged) {
                exProductList.showOnlyActive()
            } else {
                // unmanaged lists are filtered in memory
                exProductList.filterTo(RealmList()) {
                    it.status != 3
                }
            }
        }

    // Uses the same managed or unmanaged split, but also requires approved == 1. Example: products
    // with (approved 1, status 1), (0, 1) and (1, 3) leave only the first.
    val exhibitorProductsApprovedandActive: RealmList<RMExhibitorProduct>
        get() {
            return if (exProductList.isManaged) {
                exProductList.showOnlyActiveAndApproved()
            } else {
                exProductList.filterTo(RealmList()) {
                    it.approved == 1 && it.status != 3
                }
            }
        }

    // Runs for every instance built with RMExhibitor(), including the one
    // RMExhibitor$$Parcelable.read creates, which then overwrites these defaults with parcel
    // values.
    init {
        catalogName = ""
        boothNumber = ""
        profile = ""
        updatedAt = Date()
        status = 1
        isSynced = true
        exProductList = RealmList()
        exBrochureList = RealmList()
    }

    fun getExhibitorId(): Int {
        return exhibitorId
    }

    fun setExhibitorId(exhibitorId: Int) {
        this.exhibitorId = exhibitorId
    }

    fun getCatalogName(): String? {
        return catalogName
    }

    fun setCatalogName(catalogName: String?) {
        this.catalogName = catalogName
    }

    fun getLogo(): String? {
        return logo
    }

    fun setLogo(logo: String?) {
        this.logo = logo
    }

    fun getProfile(): String? {
        return profile
    }

    fun setProfile(profile: String?) {
        this.profile = profile
    }

    fun getVideo(): String? {
        return video
    }

    fun setVideo(video: String?) {
        this.video = video
    }

    fun getCountryId(): Int {
        return countryId
    }

    fun setCountryId(countryId: Int) {
        this.countryId = countryId
    }

    fun getProductNeedApproval(): Int {
        return productNeedApproval
    }

    fun setProductNeedApproval(productNeedApproval: Int) {
        this.productNeedApproval = productNeedApproval
    }

    fun getPublish(): Int {
        return publish
    }

    fun setPublish(publish: Int) {
        this.publish = publish
    }

    fun getUpdatedAt(): Date? {
        return updatedAt
    }

    // This setter takes only a non-null Date, although the property itself accepts null, which the
    // parcel reader may assign.
    fun setUpdatedAt(updatedAt: Date) {
        this.updatedAt = updatedAt
    }

    fun getRmCountry(): RMCountry? {
        return rmCountry
    }

    fun setRmCountry(rmCountry: RMCountry?) {
        this.rmCountry = rmCountry
    }

    fun getExProductList(): RealmList<RMExhibitorProduct> {
        return exProductList
    }

    fun setExProductList(exProductList: RealmList<RMExhibitorProduct>) {
        this.exProductList = exProductList
    }

    fun getExBrochureList(): RealmList<RMExhibitorBrochure> {
        return exBrochureList
    }

    fun setExBrochureList(exBrochureList: RealmList<RMExhibitorBrochure>) {
        this.exBrochureList = exBrochureList
    }

    fun getFavoriteExhibitor(): RMFavoriteExhibitor? {
        return favoriteExhibitor
    }

    fun setFavoriteExhibitor(favoriteExhibitor: RMFavoriteExhibitor?) {
        this.favoriteExhibitor = favoriteExhibitor
    }

    fun getBoothNumber(): String? {
        return boothNumber
    }

    fun setBoothNumber(boothNumber: String?) {
        this.boothNumber = boothNumber
    }

    fun getXAxis(): Double? {
        return xAxis
    }

    fun setXAxis(xAxis: Double?) {
        this.xAxis = xAxis
    }

    fun getYAxis(): Double? {
        return yAxis
    }

    fun setYAxis(yAxis: Double?) {
        this.yAxis = yAxis
    }

    fun getFloorPlanId(): Int? {
        return floorPlanId
    }

    fun setFloorPlanId(floorPlanId: Int?) {
        this.floorPlanId = floorPlanId
    }
}
