/*
 * Holds one exhibitor product as a Realm record that Gson fills from sync JSON, along with the
 * sync flag, status and edition id that the sync interfaces read and write. The init block gives
 * every new instance published 1, status 1, synced true, empty strings and an empty image list, so
 * an unmanaged copy is usable at once. Realm fills the three back-link collections. Equality and
 * hashing go by product id alone. updatedAt is kept in Dubai time and converted on the way out.
 */
package com.dalnobex.event.networking.response.syncresponse.exhibitor

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.dalnobex.event.networking.response.syncresponse.interfaces.SaveEditionId
import com.dalnobex.event.networking.response.syncresponse.interfaces.SyncRequired
import com.dalnobex.event.utils.convertFromDubaiToUtcToSelectedTimeZone
import com.dalnobex.event.utils.forceDateToDubai
import com.dalnobex.event.utils.showOnlyActive

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.RealmResults
import io.realm.annotations.Ignore
import io.realm.annotations.LinkingObjects
import io.realm.annotations.PrimaryKey

import java.util.Date

import org.parceler.Parcel

@Parcel(value = Parcel.Serialization.BEAN, analyze = [RMProductCategory::class, RMExhibitor::class, RMProductImage::class])
open class RMExhibitorProduct() : RealmObject(), SyncRequired, SaveEditionId {
    /**
     * Primary key; equals and hashCode also compare only this value.
     */
    @PrimaryKey
    @SerializedName("exhibitor_product_id")
    @Expose
    open var exhibitorProductId: Int = 0

    @SerializedName("published")
    @Expose
    open var published: Int = 0

    @SerializedName("name")
    @Expose
    open lateinit var name: String

    @SerializedName("description")
    @Expose
    open lateinit var description: String

    @SerializedName("owned")
    @Expose
    open var owned: Int = 0

    @SerializedName("approved")
    @Expose
    open var approved: Int = 0

    @SerializedName("product_category_id")
    @Expose
    open var productCategoryId: Int = 0

    @SerializedName("exhibitor_id")
    @Expose
    open var exhibitorId: Int = 0

    @SerializedName("updated_at")
    @Expose
    open lateinit var updatedAt: Date

    @SerializedName("deleted_at")
    @Expose
    @Ignore
    open var deletedAt: Date = Date()

    @SerializedName("created_by_registration_id")
    @Expose
    open var createdByRegistrationId: Int = 0

    /**
     * Carries no Gson annotations; the init block sets it to an empty list so
     * getActiveProductImages and the parcel reader can use it before anything is added.
     */
    open lateinit var productImages: RealmList<RMProductImage>

    /**
     * Stored by Realm and set to true by the init block; the sync interface methods below read and
     * write it.
     */
    private var isSynced: Boolean = false

    override fun isSynced() = isSynced

    override fun setSynced(synced: Boolean) {
        isSynced = synced
    }

    private var status: Int = 0
    /**
     * Realm fills these back-links with every category, exhibitor or lead whose named list holds
     * this product; on an unmanaged instance they stay at their initial null.
     */
    @LinkingObjects("listofProducts")
    val exProductsCategoriesList: RealmResults<RMProductCategory>? = null

    @LinkingObjects("exProductList")
    open val exhibitorList: RealmResults<RMExhibitor>? = null

    @LinkingObjects("exhibitorProducts")
    open val productLeads: RealmResults<RMLead>? = null

    open var favoriteProduct: RMFavoriteProduct? = null
    private var editionId: Int = 0
    @Ignore
    open var checked: Boolean = false

    override fun getStatus() = status

    override fun setStatus(status: Int) {
        this.status = status
    }

    init {
        name = ""
        description = ""
        updatedAt = Date()
        published = 1
        deletedAt = Date()
        status = 1
        isSynced = true
        productImages = RealmList<RMProductImage>()

    }

    override fun setEditionId(id: Int) {
        editionId = id
    }

    override fun getEditionId() = editionId

    /**
     * A managed list is filtered by showOnlyActive, and an unmanaged list is copied by hand into a
     * new list holding the same image objects. Example: images with statuses 1, 3 and 2 give a
     * list of the first and the third.
     */
    fun getActiveProductImages(): RealmList<RMProductImage> {
        var resultList = RealmList<RMProductImage>()
        if (productImages.isManaged) {
            resultList = productImages.showOnlyActive()
        } else {
            // unmanaged list: keep every image whose status is not 3 (deleted)
            productImages.forEach { image ->
                if (image.status != 3) {
                    resultList.add(image)
                }
            }
        }
        return resultList
    }

    /**
     * Only the id counts, so two unsaved products that both still have id 0 are equal even when
     * their names differ.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as RMExhibitorProduct
        if (exhibitorProductId != other.exhibitorProductId) return false
        return true
    }

    /**
     * Returns the id itself, which keeps hashing consistent with equals.
     */
    override fun hashCode() = exhibitorProductId

    /**
     * Stores the supplied local time as Dubai wall-clock time, as the server sends updatedAt; the
     * getter below converts it for display.
     */
    fun setUpdatedAtForUtc(updatedAt: Date) {
        this.updatedAt = updatedAt.forceDateToDubai()
    }

    /**
     * Stamps the current moment, stored as Dubai time like the other setter.
     */
    fun setUpdatedAtForUtc() {
        updatedAt = Date().forceDateToDubai()
    }

    /**
     * Has no backing field and is computed on every read, converting the stored Dubai value into
     * the selected time zone.
     */
    val updatedAtForUtc: Date
        get() = updatedAt.convertFromDubaiToUtcToSelectedTimeZone()
}
