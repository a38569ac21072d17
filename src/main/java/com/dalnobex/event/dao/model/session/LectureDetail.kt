/*
 * Holds one lecture, filled either by Gson from JSON keys or by parseCursorDetail from a joined
 * database row. The cursor path also builds the parent SessionDetail from the same row and turns
 * the start and end timestamps into display date and time strings through DateTimeUtil. isSameDate
 * compares those derived dates, so it stays false until they are set. Several getters replace null
 * with defaults, and the nested location, track, registration and session objects are created on
 * first read, so reading them never gives null.
 */
package com.dalnobex.event.dao.model.session

import android.database.Cursor
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.dalnobex.event.dao.model.agenda.RegistrationLecture
import com.dalnobex.event.utils.DateTimeUtil

//Lecture model
class LectureDetail {

    @SerializedName("id")
    @Expose
    var id: Int? = null
    @SerializedName("session_id")
    @Expose
    var sessionId: Int? = null
    @SerializedName("heading")
    @Expose
    var heading: String? = null
    /**
     * The getter turns a stored null into an empty string, so callers can use the name without a
     * null check.
     */
    @SerializedName("name")
    @Expose
    var name: String? = null
        get() = field ?: ""
    @SerializedName("description")
    @Expose
    var description: String? = null
    @SerializedName("starttime")
    @Expose
    var starttime: String? = null
    @SerializedName("endtime")
    @Expose
    var endtime: String? = null
    /**
     * The getter gives 0 when no location id was set; track id and addToAgenda below follow the
     * same rule.
     */
    @SerializedName("session_location_id")
    @Expose
    var sessionLocationId: Int? = null
        get() = field ?: 0
    @SerializedName("session_track_id")
    @Expose
    var sessionTrackId: Int? = null
        get() = field ?: 0
    @SerializedName("public")
    @Expose
    var `public`: Int? = null
    @SerializedName("status")
    @Expose
    var status: Int? = null
    @SerializedName("edition_id")
    @Expose
    var editionId: Int? = null
    @SerializedName("event_id")
    @Expose
    var eventId: Int? = null
    @SerializedName("created_by")
    @Expose
    var createdBy: Int? = null
    @SerializedName("updated_by")
    @Expose
    var updatedBy: Int? = null
    @SerializedName("add_to_agenda")
    @Expose
    var addToAgenda: Int? = null
        get() = field ?: 0
    @SerializedName("created_at")
    @Expose
    var createdAt: String? = null
    @SerializedName("updated_at")
    @Expose
    var updatedAt: String? = null

    /**
     * Filled only from JSON; parseCursorDetail leaves it untouched.
     */
    @SerializedName("speakers")
    @Expose
    var lectureSpeakers: List<LectureSpeaker>? = null

    /**
     * Created the first time it is read and kept after that, so callers can set fields on it
     * directly.
     */
    var sessionLocation: SessionLocation?=null
        get() {
            if (field == null) {
                field = SessionLocation()
            }
            return field
        }
    var sessionTrack: SessionTrack?=null
    get() {
        if(field==null) {
            field = SessionTrack()
        }
        return  field
    }

    /**
     * Created on first read and kept, like sessionLocation, so it is never returned as null.
     */
    var registrationLecture: RegistrationLecture?=null
        get() {
            if(field==null){
                field=RegistrationLecture()
            }
            return field
        }

    /**
     * These four display strings are set only by parseCursorDetail; after Gson parsing they stay
     * null until a caller fills them.
     */
    var startUIDate: String? = null
    var startUITime: String? = null
    var endUIDate: String? = null
    var endUITime: String? = null

    /**
     * When parseCursorDetail assigns a parsed session, the getter returns that object instead of
     * creating an empty one.
     */
    var sessionDetail: SessionDetail? = null
    get() {
        if (field == null) {
            field = SessionDetail()
        }
        return field
    }

    /**
     * True only when both display dates are non-empty and equal. For example, if start and end
     * fall on the same day, both format to the same "dd MMM yyyy" text and this is true. A null or
     * empty start date gives false even if the end date is set.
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
     * Expects a row that holds both the lt_ lecture columns and the se_ session columns, because
     * the session is read from the same row. Returns this object so the call can be chained.
     */
    fun parseCursorDetail(cursor: Cursor): LectureDetail {
        this.id = cursor.getInt(cursor.getColumnIndex("lt_lecture_id"))
        this.sessionId = cursor.getInt(cursor.getColumnIndex("lt_session_id"))
        this.heading = cursor.getString(cursor.getColumnIndex("lt_heading"))
        this.name = cursor.getString(cursor.getColumnIndex("lt_name"))
        this.description = cursor.getString(cursor.getColumnIndex("lt_description"))
        this.starttime = cursor.getString(cursor.getColumnIndex("lt_start_date"))
        this.endtime = cursor.getString(cursor.getColumnIndex("lt_end_date"))
        this.sessionLocationId = cursor.getInt(cursor.getColumnIndex("lt_se_location_id"))
        this.sessionTrackId = cursor.getInt(cursor.getColumnIndex("lt_se_track_id"))
        this.`public` = cursor.getInt(cursor.getColumnIndex("lt_public"))
        this.status = cursor.getInt(cursor.getColumnIndex("lt_status"))
        // Reads the se_ columns of the current row into a new SessionDetail; the cursor is not
        // moved.
        this.sessionDetail = SessionDetail().parseCursorDetail(cursor)
        this.addToAgenda = cursor.getInt(cursor.getColumnIndex("lt_add_to_agenda"))
        // Runs after starttime and endtime are assigned, because the display strings are derived
        // from them: "dd MMM yyyy" for the date and "hh:mm aa" for the 12-hour time.
        this.startUIDate = DateTimeUtil.getInstance().getServiceDateAsString(this.starttime, "dd MMM yyyy")
        this.startUITime = DateTimeUtil.getInstance().getServiceDateAsString(this.starttime, "hh:mm aa")
        this.endUIDate = DateTimeUtil.getInstance().getServiceDateAsString(this.endtime, "dd MMM yyyy")
        this.endUITime = DateTimeUtil.getInstance().getServiceDateAsString(this.endtime, "hh:mm aa")
        return this
    }
}
