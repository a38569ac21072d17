/*
 * Stores one lecture from the sync JSON in Realm, keyed by id. The JSON gives foreign keys
 * (sessionId, sessionLocationId, sessionTrackId) and a list of speaker ids in speakersIds. The
 * object links (speakers, track, session, location, agenda) have no @Expose and are set by local
 * code. Realm derives sessionsLink, lectureSpeaker and lectureCmeCode from the objects that point
 * here. The string getters format the start and end times through DateTimeUtil on every read.
 */
package com.dalnobex.event.networking.response.syncresponse.lectures

import com.dalnobex.event.networking.response.syncresponse.cme.RMCmeLecture
import com.dalnobex.event.networking.response.syncresponse.interfaces.SaveEditionId
import com.dalnobex.event.networking.response.syncresponse.interfaces.SyncRequired
import com.dalnobex.event.networking.response.syncresponse.items.RMLocation
import com.dalnobex.event.networking.response.syncresponse.pivot.RMLectureSpeaker
import com.dalnobex.event.networking.response.syncresponse.sessions.RMSession
import com.dalnobex.event.networking.response.syncresponse.speakers.RMSpeaker
import com.dalnobex.event.networking.response.syncresponse.tracks.RMTrack
import com.dalnobex.event.utils.DateTimeUtil
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.RealmResults
import io.realm.annotations.Ignore
import io.realm.annotations.LinkingObjects
import io.realm.annotations.PrimaryKey

import java.util.ArrayList
import java.util.Date

/**
 * A lecture of a session, with its speakers, track, location and the user's agenda entry. The
 * sync sends the ids of its speakers; the save links the stored speakers.
 */
open class RMLecture : RealmObject(), SyncRequired, SaveEditionId {

    @PrimaryKey
    @Expose
    @SerializedName("id")
    var id: Int = 0

    @Expose
    @SerializedName("name")
    var name: String = ""

    @Expose
    @SerializedName("description")
    var description: String? = null

    @Expose
    @SerializedName("starttime")
    var starttime: Date = Date()

    @Expose
    @SerializedName("endtime")
    var endtime: Date = Date()

    @Expose
    @SerializedName("url")
    var url: String? = null

    @Expose
    @SerializedName("session_id")
    var sessionId: Int = 0

    @Expose
    @SerializedName("session_location_id")
    var sessionLocationId: Int = 0

    /**
     * Nullable, so a lecture without a track keeps null here, and its track link may also stay
     * null.
     */
    @Expose
    @SerializedName("session_track_id")
    var sessionTrackId: Int? = null

    @Expose
    @SerializedName("heading")
    var heading: String? = null

    @Expose
    @SerializedName("updated_at")
    var updatedAt: Date = Date()

    @Expose
    @SerializedName("add_to_agenda")
    var addToAgenda: Int = 0

    @Expose
    @SerializedName("video_status")
    var videoStatus: Int = 0

    @Expose
    @SerializedName("is_virtual")
    var isVirtual: Int = 0

    @Expose
    @SerializedName("video_id_link")
    var videoIdLink: Int = 0

    @Expose
    @SerializedName("video_on_demand")
    var videoOnDemand: Int = 0

    var speakers: RealmList<RMSpeaker> = RealmList()

    @LinkingObjects("lecturesList")
    val sessionsLink: RealmResults<RMSession>? = null

    var track: RMTrack? = null

    var agenda: RMAgenda? = null

    /**
     * Backlink from RMLectureSpeaker.lecture: setting that field on a pivot row adds the row here.
     * It is null on an unstored lecture.
     */
    @LinkingObjects("lecture")
    val lectureSpeaker: RealmResults<RMLectureSpeaker>? = null

    @LinkingObjects("lecture")
    val lectureCmeCode: RealmResults<RMCmeLecture>? = null

    var session: RMSession? = null

    var location: RMLocation? = null

    @Expose
    @SerializedName("speakers")
    @Ignore
    var speakersIds: ArrayList<Int> = ArrayList()

    private var status: Int = 1
    override fun getStatus() = status
    override fun setStatus(status: Int) {
        this.status = status
    }

    private var isSynced: Boolean = true
    override fun isSynced() = isSynced
    override fun setSynced(synced: Boolean) {
        isSynced = synced
    }

    private var editionId: Int = 0
    override fun getEditionId() = editionId
    override fun setEditionId(editionId: Int) {
        this.editionId = editionId
    }

    /** Start day, start time and end time as shown in lists, in the event's time zone. */
    val startUIDate: String
        get() = DateTimeUtil.getInstance().getServiceDateAsString(starttime, "dd MMM yyyy", true)

    /** Start as "yyyy-MM-dd HH:mm:ss" in the event's time zone. */
    val startDate: String
        get() = DateTimeUtil.getInstance().getServiceDateAsString(starttime, DateTimeUtil.SERVICE_DATE_TIME_FORMAT, true)

    /**
     * Computed on each read and never stored, since it has no backing field. The pattern uses a
     * 12-hour clock: in SimpleDateFormat letters, hh gives 01 to 12 and aa the AM/PM marker, so
     * 14:05 gives 02:05 PM.
     */
    val startUITime: String
        get() = DateTimeUtil.getInstance().getServiceDateAsString(starttime, "hh:mm aa", true)

    val endUITime: String
        get() = DateTimeUtil.getInstance().getServiceDateAsString(endtime, "hh:mm aa", true)
}
