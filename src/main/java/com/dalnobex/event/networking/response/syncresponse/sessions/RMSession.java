/*
 * A Realm row for an agenda session that also serves as the Gson target of the sync. The @Ignore
 * id lists only exist on the object Gson builds and are not stored, while speakers, lectures,
 * items, location and agendaSession are the links Realm keeps. The session-speaker and CME rows
 * are reached in reverse through @LinkingObjects. Every date text goes through
 * DateTimeUtil.getServiceDateAsString with the flag set to true, so all of them follow the same
 * time zone. The lecture helpers copy and sort in memory and never write to Realm.
 */
package com.dalnobex.event.networking.response.syncresponse.sessions;

import com.dalnobex.event.networking.response.syncresponse.cme.RMCmeSession;
import com.dalnobex.event.networking.response.syncresponse.interfaces.SaveEditionId;
import com.dalnobex.event.networking.response.syncresponse.interfaces.SyncRequired;
import com.dalnobex.event.networking.response.syncresponse.items.RMItem;
import com.dalnobex.event.networking.response.syncresponse.items.RMLocation;
import com.dalnobex.event.networking.response.syncresponse.lectures.RMLecture;
import com.dalnobex.event.networking.response.syncresponse.pivot.RMSessionSpeaker;
import com.dalnobex.event.networking.response.syncresponse.speakers.RMSpeaker;
import com.dalnobex.event.utils.DateTimeUtil;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.annotations.Ignore;
import io.realm.annotations.LinkingObjects;
import io.realm.annotations.PrimaryKey;

import java.util.ArrayList;
import java.util.Date;

/**
 * A session of the agenda with its speakers, lectures, courses (items) and location. The sync
 * sends the ids of the linked items, lectures and speakers; the save links the stored objects.
 */
public class RMSession extends RealmObject implements SyncRequired, SaveEditionId {
    @PrimaryKey
    @Expose
    @SerializedName("id")
    private int id;

    /**
     * Starts out empty rather than null; a null in the JSON still replaces it.
     */
    @Expose
    @SerializedName("name")
    private String name = "";

    @Expose
    @SerializedName("heading")
    private String heading;

    @Expose
    @SerializedName("description")
    private String description;

    /**
     * Both times default to the construction time, so formatting never receives a null from an
     * object built in code.
     */
    @Expose
    @SerializedName("start_time")
    private Date startTime = new Date();

    @Expose
    @SerializedName("end_time")
    private Date endTime = new Date();

    @Expose
    @SerializedName("url")
    private String url;

    /**
     * Only the id arrives from the JSON; sessionLocation is the stored link to the matching
     * location row.
     */
    @Expose
    @SerializedName("session_location_id")
    private int sessionLocationId;

    @Expose
    @SerializedName("updated_at")
    private Date updatedAt = new Date();

    @Expose
    @SerializedName("video_status")
    private int videoStatus;

    @Expose
    @SerializedName("is_virtual")
    private int isVirtual;

    @Expose
    @SerializedName("video_id_link")
    private int videoIdLink;

    @Expose
    @SerializedName("video_on_demand")
    private int videoOnDemand;

    @Expose
    @SerializedName("is_clickable")
    private int isClickable;

    /**
     * The Realm links from here down are not exposed, so the sync never fills them directly; they
     * are set from the id lists further down.
     */
    private RealmList<RMSpeaker> speakers = new RealmList<>();

    private RealmList<RMLecture> lecturesList = new RealmList<>();

    private RealmList<RMItem> itemsList = new RealmList<>();

    /**
     * RMAgendaSession.agendaSessions reads this link in reverse.
     */
    private RMAgendaSession agendaSession;

    private RMLocation sessionLocation;

    /**
     * Realm fills these on managed rows with the RMSessionSpeaker and RMCmeSession rows whose
     * session is this row; on an unmanaged object they are null.
     */
    @LinkingObjects("session")
    private final RealmResults<RMSessionSpeaker> sessionSpeaker = null;

    @LinkingObjects("session")
    private final RealmResults<RMCmeSession> sessionCmeCode = null;

    /**
     * Filled by Gson from the JSON ids but skipped by Realm, so a session read back from Realm has
     * these lists empty.
     */
    @Expose
    @SerializedName("items")
    @Ignore
    private ArrayList<Integer> itemIds = new ArrayList<>();

    @Expose
    @SerializedName("lectures")
    @Ignore
    private ArrayList<Integer> lectureIds = new ArrayList<>();

    @Expose
    @SerializedName("speakers")
    @Ignore
    private ArrayList<Integer> speakerIds = new ArrayList<>();

    @Expose
    @SerializedName("room_no")
    private String roomNo;

    @Expose
    @SerializedName("location_type")
    private String locationType;

    @Expose
    @SerializedName("speaker_position_txt")
    private String speakerPositionTxt;

    /** The lectures a search of the session list left; kept in memory only. */
    @Ignore
    private RealmList<RMLecture> filteredLectures = new RealmList<>();

    /**
     * The sync bookkeeping fields below have no JSON key and are maintained locally.
     */
    private int status = 1;

    private boolean isSynced = true;

    private int editionId;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getHeading() {
        return heading;
    }

    public void setHeading(String heading) {
        this.heading = heading;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Date getStartTime() {
        return startTime;
    }

    public void setStartTime(Date startTime) {
        this.startTime = startTime;
    }

    public Date getEndTime() {
        return endTime;
    }

    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getSessionLocationId() {
        return sessionLocationId;
    }

    public void setSessionLocationId(int sessionLocationId) {
        this.sessionLocationId = sessionLocationId;
    }

    public Date getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(Date updatedAt) {
        this.updatedAt = updatedAt;
    }

    public int getVideoStatus() {
        return videoStatus;
    }

    public void setVideoStatus(int videoStatus) {
        this.videoStatus = videoStatus;
    }

    public int getIsVirtual() {
        return isVirtual;
    }

    public void setIsVirtual(int isVirtual) {
        this.isVirtual = isVirtual;
    }

    public int getVideoIdLink() {
        return videoIdLink;
    }

    public void setVideoIdLink(int videoIdLink) {
        this.videoIdLink = videoIdLink;
    }

    public int getVideoOnDemand() {
        return videoOnDemand;
    }

    public void setVideoOnDemand(int videoOnDemand) {
        this.videoOnDemand = videoOnDemand;
    }

    /**
     * Returns the int as it came from the JSON, not a boolean.
     */
    public int isClickable() {
        return isClickable;
    }

    public void setClickable(int isClickable) {
        this.isClickable = isClickable;
    }

    public RealmList<RMSpeaker> getSpeakers() {
        return speakers;
    }

    public void setSpeakers(RealmList<RMSpeaker> speakers) {
        this.speakers = speakers;
    }

    public RealmList<RMLecture> getLecturesList() {
        return lecturesList;
    }

    public void setLecturesList(RealmList<RMLecture> lecturesList) {
        this.lecturesList = lecturesList;
    }

    public RealmList<RMItem> getItemsList() {
        return itemsList;
    }

    public void setItemsList(RealmList<RMItem> itemsList) {
        this.itemsList = itemsList;
    }

    public RMAgendaSession getAgendaSession() {
        return agendaSession;
    }

    public void setAgendaSession(RMAgendaSession agendaSession) {
        this.agendaSession = agendaSession;
    }

    public RMLocation getSessionLocation() {
        return sessionLocation;
    }

    public void setSessionLocation(RMLocation sessionLocation) {
        this.sessionLocation = sessionLocation;
    }

    public RealmResults<RMSessionSpeaker> getSessionSpeaker() {
        return sessionSpeaker;
    }

    public RealmResults<RMCmeSession> getSessionCmeCode() {
        return sessionCmeCode;
    }

    public ArrayList<Integer> getItemIds() {
        return itemIds;
    }

    public void setItemIds(ArrayList<Integer> itemIds) {
        this.itemIds = itemIds;
    }

    public ArrayList<Integer> getLectureIds() {
        return lectureIds;
    }

    public void setLectureIds(ArrayList<Integer> lectureIds) {
        this.lectureIds = lectureIds;
    }

    public ArrayList<Integer> getSpeakerIds() {
        return speakerIds;
    }

    public void setSpeakerIds(ArrayList<Integer> speakerIds) {
        this.speakerIds = speakerIds;
    }

    @Override
    public int getStatus() {
        return status;
    }

    @Override
    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public boolean isSynced() {
        return isSynced;
    }

    @Override
    public void setSynced(boolean isSynced) {
        this.isSynced = isSynced;
    }

    @Override
    public int getEditionId() {
        return editionId;
    }

    @Override
    public void setEditionId(int editionId) {
        this.editionId = editionId;
    }

    /** Start day, start time and end time as shown in lists, in the event's time zone. */
    public String getStartUIDate() {
        // Day text in "dd MMM yyyy"; the time getters below use "hh:mm aa", a 12-hour clock with
        // an AM/PM marker.
        return DateTimeUtil.getInstance().getServiceDateAsString(startTime, "dd MMM yyyy", true);
    }

    public String getStartUITime() {
        return DateTimeUtil.getInstance().getServiceDateAsString(startTime, "hh:mm aa", true);
    }

    public String getEndUITime() {
        return DateTimeUtil.getInstance().getServiceDateAsString(endTime, "hh:mm aa", true);
    }

    /** Start as "yyyy-MM-dd HH:mm:ss" in the event's time zone. */
    public String getStartDate() {
        return DateTimeUtil.getInstance().getServiceDateAsString(startTime, DateTimeUtil.SERVICE_DATE_TIME_FORMAT, true);
    }

    /**
     * Has the same pattern as getStartUIDate, which is what lets isSameDate compare the two.
     */
    public String getEndUIDate() {
        return DateTimeUtil.getInstance().getServiceDateAsString(endTime, "dd MMM yyyy", true);
    }

    /** Start and end day with the weekday, as the session screen shows them. */
    public String getStartUIDateDay() {
        // "E" puts the short weekday name in front of the date.
        return DateTimeUtil.getInstance().getServiceDateAsString(startTime, "E, dd MMM yyyy", true);
    }

    public String getEndUIDateDay() {
        return DateTimeUtil.getInstance().getServiceDateAsString(endTime, "E, dd MMM yyyy", true);
    }

    /** True when the session starts and ends on the same day. */
    public boolean isSameDate() {
        // Compares the two formatted day strings, so the time of day is ignored and the zone used
        // by the formatting decides. A session from 23:00 to 01:00 the next day gives false.
        return getStartUIDate().equals(getEndUIDate());
    }

    public String getRoomNo() {
        return roomNo;
    }

    public String getLocationType() {
        return locationType;
    }

    public String getSpeakerPositionTxt() {
        return speakerPositionTxt;
    }

    /** The session's lectures by start time. */
    public RealmList<RMLecture> getSortedLectures() {
        // Sorting a copy leaves lecturesList untouched; reordering a managed RealmList in place
        // would be a write.
        ArrayList<RMLecture> lectures = new ArrayList<>(lecturesList);
        // List.sort is stable, so lectures with equal start times keep their order from
        // lecturesList.
        lectures.sort((l1, l2) -> l1.getStarttime().compareTo(l2.getStarttime()));
        // The result is an unmanaged list holding the same lecture objects, not a live Realm
        // query.
        RealmList<RMLecture> sorted = new RealmList<>();
        sorted.addAll(lectures);
        return sorted;
    }

    /** The session's lectures of one track, by start time. */
    public RealmList<RMLecture> getLecturesByTrack(int trackId) {
        RealmList<RMLecture> lectures = new RealmList<>();
        for (RMLecture lecture : getSortedLectures()) {
            // The null check comes before the comparison because == against an int unboxes the id.
            // With track ids [2, null, 5] and trackId 5, only the third lecture is kept, still in
            // start-time order.
            if (lecture.getSessionTrackId() != null && lecture.getSessionTrackId() == trackId) {
                lectures.add(lecture);
            }
        }
        return lectures;
    }

    public RealmList<RMLecture> getFilteredLectures() {
        return filteredLectures;
    }

    public void setFilteredLectures(RealmList<RMLecture> filteredLectures) {
        this.filteredLectures = filteredLectures;
    }
}
