/*
 * Holds one visitor's favourite-exhibitor record, filled by Gson from the JSON keys in the
 * @SerializedName annotations or from a joined database row by parseCursorDetail, and passed
 * between Android components as a Parcelable. A parcel stores no field names, so writeToParcel and
 * the Parcel constructor must handle the same fields in the same order. CREATOR connects the two
 * for the platform, and the nested registration is parcelled as its own Parcelable.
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

class VisitorsFavExhibitor() : Parcelable {
    @SerializedName("id")
    @Expose
    var id: Int? = null

    @SerializedName("registration_id")
    @Expose
    var registrationId: Int? = null

    @SerializedName("exhibitor_id")
    @Expose
    var exhibitorId: Int? = null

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

    @SerializedName("registration")
    @Expose
    var registration: VisitorInfo? = null

    /**
     * Reads fields in exactly the order writeToParcel wrote them. readValue with the as? Int cast
     * returns null for a field that was written as null, so unset ids stay null after the round
     * trip.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readValue(Int::class.java.classLoader) as? Int
        registrationId = parcel.readValue(Int::class.java.classLoader) as? Int
        exhibitorId = parcel.readValue(Int::class.java.classLoader) as? Int
        eventId = parcel.readValue(Int::class.java.classLoader) as? Int
        editionId = parcel.readValue(Int::class.java.classLoader) as? Int
        status = parcel.readValue(Int::class.java.classLoader) as? Int
        createdAt = parcel.readString()
        updatedAt = parcel.readString()
        registration = parcel.readParcelable(VisitorInfo::class.java.classLoader)
    }

    /**
     * Fills this instance from the cursor's current row and returns this for chaining. The row
     * must carry both the favourite columns and the visitor columns. eventId, editionId and status
     * are not read here and keep their previous values. A null cursor throws NullPointerException
     * carrying the localized record-not-found text.
     */
    fun parseCursorDetail(c: Cursor?): VisitorsFavExhibitor {
        if (c != null) {
            id = c.getInt(c.getColumnIndex("v_fav_ex_web_id"))
            registrationId = c.getInt(c.getColumnIndex("v_fav_ex_reg_id"))
            exhibitorId = c.getInt(c.getColumnIndex("v_fav_ex_exhibitor_id"))
            createdAt = c.getString(c.getColumnIndex("v_fav_ex_created_at"))
            updatedAt = c.getString(c.getColumnIndex("v_fav_ex_updated_at"))

            // Each call builds a fresh VisitorInfo, replacing any earlier registration. The
            // v_job_title_id column is copied both to the visitor and to its nested JobTitle, so
            // the two ids match.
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
     * This order is the parcel format. A field added or moved here must change the Parcel
     * constructor the same way, or later values land in the wrong properties.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeValue(registrationId)
        parcel.writeValue(exhibitorId)
        parcel.writeValue(eventId)
        parcel.writeValue(editionId)
        parcel.writeValue(status)
        parcel.writeString(createdAt)
        parcel.writeString(updatedAt)
        parcel.writeParcelable(registration, flags)
    }

    /**
     * Zero means the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up the static CREATOR when unparcelling. newArray returns an array of nulls
     * for the platform to fill.
     */
    companion object CREATOR : Parcelable.Creator<VisitorsFavExhibitor> {
        override fun createFromParcel(parcel: Parcel): VisitorsFavExhibitor {
            return VisitorsFavExhibitor(parcel)
        }

        override fun newArray(size: Int): Array<VisitorsFavExhibitor?> {
            return arrayOfNulls(size)
        }
    }

}
