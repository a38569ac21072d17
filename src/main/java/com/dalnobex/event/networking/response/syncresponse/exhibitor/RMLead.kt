/*
 * Holds one exhibitor lead as a Realm-stored record that Gson fills from sync responses and
 * Parceler can wrap for passing around the app. Sync bookkeeping lives in status, isSynced and
 * editionId, which are reached through the SyncRequired and SaveEditionId overrides. Product links
 * come in two lists, and each list has a read getter that filters out entries. Display strings for
 * the dates are built once, at construction. mapObject makes an unsynced copy under a new key, and
 * the updatedAt helpers move times between local and Dubai wall-clock form.
 */
package com.dalnobex.event.networking.response.syncresponse.exhibitor

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.dalnobex.event.networking.response.syncresponse.interfaces.FetchData
import com.dalnobex.event.networking.response.syncresponse.interfaces.SaveEditionId
import com.dalnobex.event.networking.response.syncresponse.interfaces.SyncRequired
import com.dalnobex.event.utils.DateTimeUtil
import com.dalnobex.event.utils.GuidGenerator
import com.dalnobex.event.utils.convertFromDubaiToUtcToSelectedTimeZone
import com.dalnobex.event.utils.forceDateToDubai
import com.dalnobex.event.utils.showOnlyActive

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.Ignore
import io.realm.annotations.PrimaryKey

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import org.parceler.Parcel

@Parcel(Parcel.Serialization.BEAN, analyze = [RMExhibitorProduct::class])
open class RMLead : RealmObject(), SyncRequired, FetchData,SaveEditionId {
    /**
     * Realm keeps one object per primary key, and init starts every lead at "0", so each stored
     * lead needs its own id, which mapObject provides with a GUID.
     */
    @SerializedName("exhibitor_lead_id")
    @Expose
    @PrimaryKey
    var exhibitorLeadId: String = ""

    @SerializedName("email")
    @Expose
    var email: String = ""

    @SerializedName("company")
    @Expose
    var company: String = ""

    @SerializedName("name")
    @Expose
    var name: String = ""

    @SerializedName("lead_status")
    @Expose
    var leadStatus: String = ""

    @SerializedName("note")
    @Expose
    var note: String? = ""

    @SerializedName("phone")
    @Expose
    var phone: String? = ""

    @SerializedName("registration_id")
    @Expose
    var registrationId: Int? = null

    @SerializedName("created_by_name")
    @Expose
    var createdByName: String = ""

    /**
     * Gson fills this field from either updated_at or deleted_at, so a deletion record puts its
     * timestamp here.
     */
    @SerializedName(value = "updated_at", alternate = ["deleted_at"])
    @Expose
    var updatedAt: Date = Date()

    @SerializedName("created_at")
    @Expose
    var createdAt: Date = Date()

    @SerializedName("status")
    internal var status: Int = 1

    @Ignore
    @SerializedName("source")
    @Expose
    var source: String? = null

    @Ignore
    @SerializedName("source_id")
    @Expose
    var sourceId: Int? = null

    /**
     * This field has no Gson annotations and is reached only through the isSynced and setSynced
     * overrides below.
     */
    private var isSynced: Boolean = false

    private var editionId:Int = 0

    @Throws(ParseException::class)
    fun setCreatedAt() {
        val os = TimeZone.getTimeZone("UTC")
        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)
        sdf.timeZone = os
        sdf.parse("")
        createdAt.timezoneOffset
    }

    override fun isSynced(): Boolean {
        return this.isSynced
    }

    override fun setSynced(synced: Boolean) {
        this.isSynced = synced
    }

    override fun setStatus(status: Int) {
        this.status = status
    }

    override fun getStatus(): Int {
        return this.status
    }

    override fun setEditionId(editionId: Int) {
        this.editionId = editionId
    }

    override fun getEditionId(): Int {
        return this.editionId
    }


    /**
     * These formatted copies are set only in init, so later changes to updatedAt or createdAt
     * leave them unchanged.
     */
    @Ignore
    var updatedAtString: String = ""

    @Ignore
    var createdAtString: String = ""


    @SerializedName(value = "exhibitor_lead_products", alternate = ["selected_exhibitor_products"])
    @Expose
    var exhibitorProducts = RealmList<RMExhibitorProduct>()

    /**
     * Managed lists go through showOnlyActive. Unmanaged lists are copied into a new list: for
     * example, statuses 1, 3, 2 give 1, 2. In that branch, adding to the result does not change
     * exhibitorProducts.
     */
    val exhibitorsProductsList: RealmList<RMExhibitorProduct>
        get() = if (exhibitorProducts.isManaged) {
            exhibitorProducts.showOnlyActive()
        } else {
            // unmanaged lists are filtered by hand, dropping entries with status 3
            val realmList = RealmList<RMExhibitorProduct>()
            for (rmString in this.exhibitorProducts) {
                if (rmString.status != 3) {
                    realmList.add(rmString)
                }
            }
            realmList
        }

    /**
     * Unlike exhibitorProducts, this list has no Gson annotations; its getter below filters in the
     * same way.
     */
    var products = RealmList<RMLeadProduct>()

    val productsList: RealmList<RMLeadProduct>
        get() = if (products.isManaged) {
            products.showOnlyActive()
        } else {
            val realmList = RealmList<RMLeadProduct>()
            for (rmString in this.products) {
                if (rmString.status != 3) {
                    realmList.add(rmString)
                }
            }
            realmList
        }

    @Ignore
    var createdTime: String = ""

    @Ignore
    var updatedTime: String = ""

    @Ignore
    var isCreate: Boolean = true


    /**
     * Every field gets a fixed default here; isSynced starts true, while mapObject sets it to
     * false for copies.
     */
    init {

        exhibitorLeadId = "0"
        email = ""
        company = ""
        name = ""
        leadStatus = ""
        note = ""
        phone = ""
        createdByName = ""
        updatedAt = Date()
        createdAt = Date()
        status = 1
        isCreate = true
        isSynced = true
        exhibitorProducts = RealmList()
        products = RealmList()

        updatedAtString = DateTimeUtil.getInstance().getServiceDateAsString(updatedAt, "dd MMM yyyy", false)

        createdAtString =
                DateTimeUtil.getInstance().getServiceDateAsString(createdAt, "dd MMM yyyy", false)

        createdTime =
                DateTimeUtil.getInstance().getServiceDateAsString(createdAt, "hh:mm aa", false)

        updatedTime =
                DateTimeUtil.getInstance().getServiceDateAsString(createdAt, "hh:mm aa", false)

    }

    /**
     * Builds a new unsynced lead from leadDetail, carrying over the scalar fields and editionId
     * under a fresh GUID. Neither product list nor source or sourceId is copied, so the copy keeps
     * the empty defaults from init.
     */
    fun mapObject(leadDetail: RMLead): RMLead {
        val copyObj = RMLead()
        // The copy gets status 1, the same active value the init block sets.
        copyObj.status = 1
        copyObj.isSynced = false
        copyObj.exhibitorLeadId = GuidGenerator.getGuid()
        copyObj.registrationId = leadDetail.registrationId
        copyObj.name = leadDetail.name
        copyObj.email = leadDetail.email
        copyObj.phone = leadDetail.phone
        copyObj.company = leadDetail.company
        copyObj.note = leadDetail.note
        copyObj.leadStatus = leadDetail.leadStatus
        // The Date objects are assigned, not cloned, so the copy and leadDetail share the same
        // instances.
        copyObj.createdAt = leadDetail.createdAt
        copyObj.updatedAt = leadDetail.updatedAt
        copyObj.createdByName = leadDetail.createdByName
        copyObj.editionId = leadDetail.editionId
        return copyObj
    }

    /**
     * Stores the given local time as Dubai wall-clock time, as the server sends updatedAt. The
     * no-arg overload below does the same for the current time.
     */
    fun setUpdatedAtForUtc(updatedAt: Date) {
        this.updatedAt = updatedAt.forceDateToDubai()
    }

    fun setUpdatedAtForUtc() {
        updatedAt = Date().forceDateToDubai()
    }

    /**
     * This value is computed on every read by passing the stored updatedAt to
     * convertFromDubaiToUtcToSelectedTimeZone; nothing is cached.
     */
    val updatedAtForUtc: Date
        get() = convertFromDubaiToUtcToSelectedTimeZone(updatedAt)
}
