/*
 * Holds one session, filled either by Gson, including its nested lectures, speakers and pivot, or
 * by parseCursorDetail from the se_ columns of a database row. parseCursorDetail also derives
 * display date and time strings from the start and end timestamps, and isSameDate checks them. The
 * list getters return an empty list instead of null, status defaults to 0 and itemDetail is
 * created on first read. LectureDetail calls parseCursorDetail on its own joined row, so both
 * objects can be filled from a single cursor position.
 */
package com.dalnobex.event.dao.model.session

import android.database.Cursor
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.dalnobex.event.utils.DateTimeUtil

class SessionDetail {

    @SerializedName("id")
    @Expose
    var id: Int? = null
    @SerializedName("name")
    @Expose
    var name: String? = null
    @SerializedName("heading")
    @Expose
    var heading: String? = null
    @SerializedName("description")
    @Expose
    var description: String? = null
    @SerializedName("starttime")
    @Expose
    var starttime: String? = null
    @SerializedName("endtime")
    @Expose
    var endtime: String? = null
    @SerializedName("edition_id")
    @Expose
    var editionId: Int? = null
    @SerializedName("event_id")
    @Expose
    var eventId: Int? = null
    @SerializedName("break")
    @Expose
    var breakSession: Int? = null
    @SerializedName("add_to_agenda")
    @Expose
    var addToAgenda: Int? = null
    /**
     * Gives 0 when status was never set, so numeric comparisons on it do not need a null check.
     */
    @SerializedName("status")
    @Expose
    var status: Int? = null
        get() = field ?: 0
    @SerializedName("parent")
    @Expose
    var parent: Int? = null
    @SerializedName("created_by")
    @Expose
    var createdBy: Int? = null
    @SerializedName("updated_by")
    @Expose
    var updatedBy: Int? = null
    @SerializedName("deleted_by")
    @Expose
    var deletedBy: Any? = null
    @SerializedName("created_at")
    @Expose
    var createdAt: String? = null
    @SerializedName("updated_at")
    @Expose
    var updatedAt: String? = null
    @SerializedName("deleted_at")
    @Expose
    var deletedAt: Any? = null

    @SerializedName("pivot")
    @Expose
    var pivot: Pivot? = null

    /**
     * Returns an empty list when the JSON had no lectures, so callers can iterate without a null
     * check.
     */
    @SerializedName("lectures")
    @Expose
    var lectures: List<LectureDetail>? = null
        get() = field ?: emptyList()

    @SerializedName("speakers")
    @Expose
    var speakers: List<SessionSpeaker>? = null
        get() = field ?: emptyList()

    /**
     * Created on first read and kept after that, so later reads return the same instance.
     */
    var itemDetail: ItemDetail? = null
        get() {
            if (field == null) {
                field = ItemDetail()
            }
            return field
        }

    /**
     * Has no JSON key; it stays an empty list until a caller assigns it.
     */
    var filteredLectures: List<LectureDetail>? = null
        get() = field ?: emptyList()

    var startUIDate: String? = null
    var startUITime: String? = null
    var endUIDate: String? = null
    var endUITime: String? = null

    /**
     * True only when both display dates are non-empty and equal; a null start date gives false
     * whatever the end date is.
     */
    val isSameDate: Boolean
        get() {
            var sameDate = false
            if (!startUIDate.isNullOrEmpty()) {
                if (!endUIDate.isNullOrEmpty() && startUIDate == endUIDate) {
                    sameDate = true
                }
            }
            return sameDate
        }

    /**
     * Reads only se_ columns from the cursor's current row and returns this object. It does not
     * touch lectures, speakers, pivot or the JSON-only ids.
     */
    fun parseCursorDetail(cursor: Cursor): SessionDetail {
        this.id = cursor.getInt(cursor.getColumnIndex("se_session_id"))
        this.name = cursor.getString(cursor.getColumnIndex("se_name"))
        this.heading = cursor.getString(cursor.getColumnIndex("se_heading"))
        this.description = cursor.getString(cursor.getColumnIndex("se_description"))
        this.starttime = cursor.getString(cursor.getColumnIndex("se_start_date"))
        this.endtime = cursor.getString(cursor.getColumnIndex("se_end_date"))
        this.breakSession = cursor.getInt(cursor.getColumnIndex("se_break_session"))
        this.status = cursor.getInt(cursor.getColumnIndex("se_status"))

        // Must run after starttime and endtime are read, because the display strings are formatted
        // from them.
        this.startUIDate = DateTimeUtil.getInstance().getServiceDateAsString(this.starttime, "dd MMM yyyy")
        this.startUITime = DateTimeUtil.getInstance().getServiceDateAsString(this.starttime, "hh:mm aa")
        this.endUIDate = DateTimeUtil.getInstance().getServiceDateAsString(this.endtime, "dd MMM yyyy")
        this.endUITime = DateTimeUtil.getInstance().getServiceDateAsString(this.endtime, "hh:mm aa")
        return this
    }


    /**
     * Maps the JSON "pivot" object that links this session to an item id. Because it is an inner
     * class, each instance is tied to an enclosing SessionDetail.
     */
    inner class Pivot {

        @SerializedName("session_id")
        @Expose
        var sessionId: Int? = null
        @SerializedName("item_id")
        @Expose
        var itemId: Int? = null

    }
}
