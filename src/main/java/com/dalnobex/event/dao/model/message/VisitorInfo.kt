/*
 * Visitor profile attached to messages, filled by Gson, from v_-prefixed cursor columns, or from a
 * Parcel. fullName and userTitle are display values worked out from the stored fields.
 * writeToParcel and the Parcel constructor carry exactly eight fields in the same fixed order.
 * Neither jobTitle nor an explicitly set fullName is parceled, so after a round trip userTitle
 * returns otherTitle and fullName is rebuilt from the name parts.
 */
package com.dalnobex.event.dao.model.message

import android.database.Cursor
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.dalnobex.event.master.model.JobTitleResponse

class VisitorInfo() : Parcelable {

    @SerializedName("registration_id")
    @Expose
    var registrationId: Int? = null

    @SerializedName("first_name")
    @Expose
    var firstName: String? = null

    @SerializedName("middle_name")
    @Expose
    var middleName: String? = null

    @SerializedName("last_name")
    @Expose
    var lastName: String? = null

    @SerializedName("entity_id")
    @Expose
    var entityId: Int? = null

    @SerializedName("entity_name")
    @Expose
    var entityName: String? = null

    @SerializedName("job_title_id")
    @Expose
    var jobTitleId: Int? = null

    @SerializedName("other_title")
    @Expose
    var otherTitle: String? = null

    @SerializedName("job_title")
    @Expose
    var jobTitle: JobTitleResponse.JobTitle? = null

    // When not set explicitly, built from the name parts; "Unknown" if all are empty
    var fullName: String? = null
        get() {
            // Each present part after the first is joined with a single space. For example, first
            // "A", no middle and last "B" gives "A B".
            if (field == null) {
                val builder = StringBuilder()
                if (!firstName.isNullOrEmpty())
                    builder.append(firstName)
                if (!middleName.isNullOrEmpty()) {
                    builder.append(" ")
                    builder.append(middleName)
                }
                if (!lastName.isNullOrEmpty()) {
                    builder.append(" ")
                    builder.append(lastName)
                }
                val name = builder.toString()
                if (name.isEmpty())
                    return "Unknown"
                return name
            }
            return field
        }

    /**
     * Must read in the order writeToParcel writes. The safe cast gives null wherever a null Int
     * was written.
     */
    constructor(parcel: Parcel) : this() {
        registrationId = parcel.readValue(Int::class.java.classLoader) as? Int
        firstName = parcel.readString()
        middleName = parcel.readString()
        lastName = parcel.readString()
        entityId = parcel.readValue(Int::class.java.classLoader) as? Int
        entityName = parcel.readString()
        jobTitleId = parcel.readValue(Int::class.java.classLoader) as? Int
        otherTitle = parcel.readString()
    }

    /**
     * The job title name wins only when jobTitle exists with an id above 0. Otherwise otherTitle
     * is returned, including when jobTitle is null.
     */
    val userTitle: String?
        get() {
            val titleId = jobTitle?.jobTitleId ?: 0
            if (titleId > 0)
                return jobTitle?.name
            return otherTitle
        }

    /**
     * Unlike the message parser, this always creates jobTitle, even for id 0. userTitle still
     * falls back to otherTitle in that case because of its id check. A null cursor throws with a
     * fixed English message.
     */
    fun parseCursorDetail(cursor: Cursor?): VisitorInfo {
        if (cursor == null)
            throw NullPointerException("Visitor info not found")
        registrationId = cursor.getInt(cursor.getColumnIndex("v_reg_id"))
        firstName = cursor.getString(cursor.getColumnIndex("v_first_name"))
        middleName = cursor.getString(cursor.getColumnIndex("v_middle_name"))
        lastName = cursor.getString(cursor.getColumnIndex("v_last_name"))
        entityId = cursor.getInt(cursor.getColumnIndex("v_entity_id"))
        entityName = cursor.getString(cursor.getColumnIndex("v_entity_name"))
        jobTitleId = cursor.getInt(cursor.getColumnIndex("v_job_title_id"))
        otherTitle = cursor.getString(cursor.getColumnIndex("v_other_title"))
        jobTitle = JobTitleResponse.JobTitle()
        jobTitle!!.jobTitleId = jobTitleId
        jobTitle!!.name = cursor.getString(cursor.getColumnIndex("v_job_title"))
        return this;
    }

    /**
     * writeValue is used for the nullable Ints so that null survives the round trip.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(registrationId)
        parcel.writeString(firstName)
        parcel.writeString(middleName)
        parcel.writeString(lastName)
        parcel.writeValue(entityId)
        parcel.writeString(entityName)
        parcel.writeValue(jobTitleId)
        parcel.writeString(otherTitle)
    }

    /**
     * 0 means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes the static CREATOR field that Android looks up to
     * unparcel this class.
     */
    companion object CREATOR : Parcelable.Creator<VisitorInfo> {
        override fun createFromParcel(parcel: Parcel): VisitorInfo {
            return VisitorInfo(parcel)
        }

        override fun newArray(size: Int): Array<VisitorInfo?> {
            return arrayOfNulls(size)
        }
    }
}
