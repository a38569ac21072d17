package io.realm;

import com.dalnobex.event.networking.response.syncresponse.cme.RMCmeLecture;
import com.dalnobex.event.networking.response.syncresponse.items.RMLocation;
import com.dalnobex.event.networking.response.syncresponse.lectures.RMAgenda;
import com.dalnobex.event.networking.response.syncresponse.pivot.RMLectureSpeaker;
import com.dalnobex.event.networking.response.syncresponse.sessions.RMSession;
import com.dalnobex.event.networking.response.syncresponse.speakers.RMSpeaker;
import com.dalnobex.event.networking.response.syncresponse.tracks.RMTrack;

import java.util.Date;

/**
 * Declares the field accessors for a stored lecture. Scalars hold ids, text, start/end times, int
 * flags and an update time. The lecture also links forward to a speaker list, a track, an agenda
 * entry, a session and a location. Three RealmResults getters lack setters because they are
 * inverse links, computed from sessions, lecture-speaker pivot objects and RMCmeLecture objects
 * that point at the lecture.
 */
public interface com_dalnobex_event_networking_response_syncresponse_lectures_RMLectureRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$description();
    public void realmSet$description(String value);
    public Date realmGet$starttime();
    public void realmSet$starttime(Date value);
    public Date realmGet$endtime();
    public void realmSet$endtime(Date value);
    public String realmGet$url();
    public void realmSet$url(String value);
    public int realmGet$status();
    public void realmSet$status(int value);
    /**
     * This numeric id is stored apart from the session link further down. Nothing here ties the id
     * to the linked object, so each must be set on its own.
     */
    public int realmGet$sessionId();
    public void realmSet$sessionId(int value);
    public int realmGet$sessionLocationId();
    public void realmSet$sessionLocationId(int value);
    /**
     * The track id is boxed, so unlike sessionLocationId it may be null. The track link is a
     * separate field.
     */
    public Integer realmGet$sessionTrackId();
    public void realmSet$sessionTrackId(Integer value);
    public int realmGet$editionId();
    public void realmSet$editionId(int value);
    public String realmGet$heading();
    public void realmSet$heading(String value);
    public Date realmGet$updatedAt();
    public void realmSet$updatedAt(Date value);
    /**
     * These flags are plain ints, not booleans, so any int value is accepted and readers compare
     * numbers.
     */
    public int realmGet$addToAgenda();
    public void realmSet$addToAgenda(int value);
    public int realmGet$videoStatus();
    public void realmSet$videoStatus(int value);
    public int realmGet$isVirtual();
    public void realmSet$isVirtual(int value);
    public int realmGet$videoIdLink();
    public void realmSet$videoIdLink(int value);
    public boolean realmGet$isSynced();
    public void realmSet$isSynced(boolean value);
    public int realmGet$videoOnDemand();
    public void realmSet$videoOnDemand(int value);
    /**
     * This speaker list is a forward link. It is stored independently of the lectureSpeaker
     * backlink, so the two can list different speakers.
     */
    public RealmList<RMSpeaker> realmGet$speakers();
    public void realmSet$speakers(RealmList<RMSpeaker> value);
    /**
     * This is a read-only backlink to sessions. It is kept separately from the single session link
     * below.
     */
    public RealmResults<RMSession> realmGet$sessionsLink();
    public RMTrack realmGet$track();
    public void realmSet$track(RMTrack value);
    public RMAgenda realmGet$agenda();
    public void realmSet$agenda(RMAgenda value);
    public RealmResults<RMLectureSpeaker> realmGet$lectureSpeaker();
    public RealmResults<RMCmeLecture> realmGet$lectureCmeCode();
    /**
     * This is a single session link, where null means none is attached. It is separate from
     * sessionId above.
     */
    public RMSession realmGet$session();
    public void realmSet$session(RMSession value);
    public RMLocation realmGet$location();
    public void realmSet$location(RMLocation value);
}
