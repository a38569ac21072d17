/*
 * Holds one visitor's favourite-product record, with the same three sources as the exhibitor
 * record: Gson fields, a joined cursor row read by parseCursorDetail, and Parcel round trips
 * between components. The parcel layout puts exhibitorId after the two timestamps, and both
 * writeToParcel and the Parcel constructor depend on that position. The registration field nests
 * the visitor's details as a VisitorInfo.
 */
package com.dalnobex.event.dao.model.vd

import android.database.Cursor
import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.dalnobex.event.R
import com.dalnobex.event.application.MyApp
import com.dalnobex.event.dao.model.message.VisitorInfo
import com.dalnobex.event.master.model.JobTitleResponse

class VisitorsFavProduct() : Parcelable {
    @SerializedName("id")
    @Expose
    var id: Int? = null

    @SerializedName("registration_id")
    @Expose
    var registrationId: Int? = null

    @SerializedName("event_id")
    @Expose
    var eventId: Int? = null

    @SerializedName("edition_id")
    @Expose
    var editionId: Int? = null

    @SerializedName("status")
    @Expose
    var status: Int? = null

    @SerializedName("created_at")
    @Expose
    var createdAt: String? = null

    @SerializedName("updated_at")
    @Expose
    var updatedAt: String? = null

    @SerializedName("exhibitor_id")
    @Expose
    var exhibitorId: Int? = null

    @SerializedName("registration")
    @Expose
    var registration: VisitorInfo? = null

    /**
     * Must mirror writeToParcel field for field. exhibitorId is read eighth, after updatedAt,
     * because that is where it was written. Reading it earlier would shift every value after it.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readValue(Int::class.java.classLoader) as? Int
        registrationId = parcel.readValue(Int::class.java.classLoader) as? Int
        eventId = parcel.readValue(Int::class.java.classLoader) as? Int
        editionId = parcel.readValue(Int::class.java.classLoader) as? Int
        status = parcel.readValue(Int::class.java.classLoader) as? Int
        createdAt = parcel.readString()
        updatedAt = parcel.readString()
        exhibitorId = parcel.readValue(Int::class.java.classLoader) as? Int
        registration = parcel.readParcelable(VisitorInfo::class.java.classLoader)
    }

    /**
     * Copies the favourite's id, registration id and timestamps from the current row, returning
     * this. The registration id comes from the v_reg_id column. exhibitorId, eventId, editionId
     * and status are not touched, so they keep their previous values. A null cursor throws
     * NullPointerException with the localized record-not-found message.
     */
    fun parseCursorDetail(c: Cursor?): VisitorsFavProduct {
        if (c != null) {
            id = c.getInt(c.getColumnIndex("v_fav_prod_web_id"))
            registrationId = c.getInt(c.getColumnIndex("v_reg_id"))
            createdAt = c.getString(c.getColumnIndex("v_fav_prod_created_at"))
            updatedAt = c.getString(c.getColumnIndex("v_fav_prod_updated_at"))

            // Replaces registration with a new VisitorInfo built from the joined visitor columns.
            // v_job_title_id feeds both the visitor's jobTitleId and the nested JobTitle so they
            // agree.
            registration = VisitorInfo().also {
                it.firstName = c.getString(c.getColumnIndex("v_first_name"))
                it.middleName = c.getString(c.getColumnIndex("v_middle_name"))
                it.lastName = c.getString(c.getColumnIndex("v_last_name"))
                it.entityId = c.getInt(c.getColumnIndex("v_entity_id"))
                it.entityName = c.getString(c.getColumnIndex("v_entity_name"))
                it.jobTitleId = c.getInt(c.getColumnIndex("v_job_title_id"))
                it.otherTitle = c.getString(c.getColumnIndex("v_other_title"))
                it.jobTitle = JobTitleResponse.JobTitle().also { jt ->
                    jt.jobTitleId = c.getInt(c.getColumnIndex("v_job_title_id"))
                    jt.name = c.getString(c.getColumnIndex("v_job_title"))
                }
            }

        } else
            throw NullPointerException(MyApp.getMyAppContext().getString(R.string.record_not_found))
        return this
    }

    /**
     * Defines the parcel layout read back by the Parcel constructor. writeValue records nulls, so
     * an unset id comes back as null rather than zero.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeValue(registrationId)
        parcel.writeValue(eventId)
        parcel.writeValue(editionId)
        parcel.writeValue(status)
        parcel.writeString(createdAt)
        parcel.writeString(updatedAt)
        parcel.writeValue(exhibitorId)
        parcel.writeParcelable(registration, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this companion through its CREATOR name to rebuild instances. newArray hands
     * back an array of nulls of the requested size.
     */
    companion object CREATOR : Parcelable.Creator<VisitorsFavProduct> {
        override fun createFromParcel(parcel: Parcel): VisitorsFavProduct {
            return VisitorsFavProduct(parcel)
        }

        override fun newArray(size: Int): Array<VisitorsFavProduct?> {
            return arrayOfNulls(size)
        }
    }

}
