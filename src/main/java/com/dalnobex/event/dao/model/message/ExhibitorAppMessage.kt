/*
 * Holds one message between an exhibitor and a visitor, filled either by Gson from JSON or from a
 * joined local query through parseCursorDetail. The unannotated fields (localId, userExhibitorId,
 * read, createdTime, createdDate, exhibitorDetail) are app-side values with no JSON key given.
 * parseCursorDetail first copies the msg_ columns, then derives the display date and time from
 * createdAt, and finally builds the nested ExhibitorInfo and VisitorInfo from msg_ex_ and msg_v_
 * columns. The visitor's jobTitle is built only when the stored title id is positive, which
 * decides what VisitorInfo.userTitle later shows.
 */
package com.dalnobex.event.dao.model.message

import android.database.Cursor
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.dalnobex.event.R
import com.dalnobex.event.application.MyApp
import com.dalnobex.event.dao.model.exhibitor.ExhibitorDetail
import com.dalnobex.event.master.model.JobTitleResponse
import com.dalnobex.event.utils.DateTimeUtil

class ExhibitorAppMessage {

    @SerializedName("id")
    @Expose
    var id: Int? = null

    @SerializedName("exhibitor_registration_id")
    @Expose
    var exhibitorRegistrationId: Int? = null

    @SerializedName("exhibitor_id")
    @Expose
    var exhibitorId: Int? = null

    @SerializedName("from")
    @Expose
    var from: String? = null

    @SerializedName("visitor_id")
    @Expose
    var visitorId: Int? = null

    @SerializedName("message")
    @Expose
    var message: String? = null

    @SerializedName("event_id")
    @Expose
    var eventId: Int? = null

    @SerializedName("edition_id")
    @Expose
    var editionId: Int? = null

    @SerializedName("app_edition_id")
    @Expose
    var appEditionId: Int? = null

    @SerializedName("status")
    @Expose
    var status: Int? = null

    @SerializedName("created_at")
    @Expose
    var createdAt: String? = null

    @SerializedName("updated_at")
    @Expose
    var updatedAt: String? = null

    /**
     * Local row id from msg_id, kept apart from the server id in id.
     */
    var localId: Long? = null
    var userExhibitorId: Int = 0
    var read: Int = 0

    /**
     * These two are set only in parseCursorDetail, so an instance built by Gson leaves them null.
     */
    var createdTime: String? = null
    var createdDate: String? = null
    var exhibitorDetail: ExhibitorDetail? = null

    @SerializedName("exhibitor_info")
    @Expose
    var exhibitorInfo: ExhibitorInfo? = null

    @SerializedName("visitor_info")
    @Expose
    var visitorInfo: VisitorInfo? = null

    /**
     * Reads the cursor's current row into this instance and returns it. A null cursor throws
     * NullPointerException with the localized record_not_found text.
     */
    fun parseCursorDetail(cursor: Cursor?): ExhibitorAppMessage {
        if (cursor == null)
            throw NullPointerException(MyApp.myAppContext.getString(R.string.record_not_found))
        localId = cursor.getLong(cursor.getColumnIndex("msg_id"))
        id = cursor.getInt(cursor.getColumnIndex("msg_message_id"))
        exhibitorRegistrationId = cursor.getInt(cursor.getColumnIndex("msg_ex_reg_id"))
        exhibitorId = cursor.getInt(cursor.getColumnIndex("msg_exhibitor_id"))
        visitorId = cursor.getInt(cursor.getColumnIndex("msg_visitor_reg_id"))
        from = cursor.getString(cursor.getColumnIndex("msg_from"))
        message = cursor.getString(cursor.getColumnIndex("msg_message"))
        createdAt = cursor.getString(cursor.getColumnIndex("msg_created_at"))
        updatedAt = cursor.getString(cursor.getColumnIndex("msg_updated_at"))
        // Both display strings come from the same createdAt. Read as date pattern letters, the
        // second asks for 12-hour time with a marker, such as 03:45 PM.
        createdDate = DateTimeUtil.getInstance().getServiceDateAsString(createdAt, "dd-MM-yyyy")
        createdTime = DateTimeUtil.getInstance().getServiceDateAsString(createdAt, "hh:mm aa")
        exhibitorInfo = ExhibitorInfo()
        // msg_ex_reg_id is read a second time here so that the nested info carries the same id as
        // exhibitorRegistrationId.
        exhibitorInfo!!.registrationId = cursor.getInt(cursor.getColumnIndex("msg_ex_reg_id"))
        exhibitorInfo!!.firstName = cursor.getString(cursor.getColumnIndex("msg_ex_first_name"))
        exhibitorInfo!!.middleName = cursor.getString(cursor.getColumnIndex("msg_ex_middle_name"))
        exhibitorInfo!!.lastName = cursor.getString(cursor.getColumnIndex("msg_ex_last_name"))
        exhibitorInfo!!.email = cursor.getString(cursor.getColumnIndex("msg_ex_email"))
        visitorInfo = VisitorInfo()
        // Likewise reuses msg_visitor_reg_id, so visitorId and visitorInfo.registrationId match.
        visitorInfo!!.registrationId = cursor.getInt(cursor.getColumnIndex("msg_visitor_reg_id"))
        visitorInfo!!.firstName = cursor.getString(cursor.getColumnIndex("msg_v_first_name"))
        visitorInfo!!.middleName = cursor.getString(cursor.getColumnIndex("msg_v_middle_name"))
        visitorInfo!!.lastName = cursor.getString(cursor.getColumnIndex("msg_v_last_name"))
        visitorInfo!!.entityName = cursor.getString(cursor.getColumnIndex("msg_v_entity_name"))
        visitorInfo!!.otherTitle = cursor.getString(cursor.getColumnIndex("msg_v_other_title"))
        visitorInfo!!.jobTitleId = cursor.getInt(cursor.getColumnIndex("msg_v_job_title_id"))

        val titleId = visitorInfo!!.jobTitleId
        // With a stored id of 0 no JobTitle is created, so VisitorInfo.userTitle falls back to
        // otherTitle. With id 5 it returns the msg_v_job_title text.
        if (titleId != null && titleId > 0) {
            visitorInfo!!.jobTitle = JobTitleResponse.JobTitle()
            visitorInfo!!.jobTitle!!.jobTitleId = titleId
            visitorInfo!!.jobTitle!!.name = cursor.getString(cursor.getColumnIndex("msg_v_job_title"))
        }
        // Kept as the stored int flag rather than a Boolean.
        read = cursor.getInt(cursor.getColumnIndex("msg_is_read"))
        status = cursor.getInt(cursor.getColumnIndex("msg_status"))
        return this;
    }
}
