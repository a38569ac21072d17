package io.realm;

import com.dalnobex.event.networking.response.syncresponse.cme.RMCmeSession;
import com.dalnobex.event.networking.response.syncresponse.items.RMItem;
import com.dalnobex.event.networking.response.syncresponse.items.RMLocation;
import com.dalnobex.event.networking.response.syncresponse.lectures.RMLecture;
import com.dalnobex.event.networking.response.syncresponse.pivot.RMSessionSpeaker;
import com.dalnobex.event.networking.response.syncresponse.sessions.RMAgendaSession;
import com.dalnobex.event.networking.response.syncresponse.speakers.RMSpeaker;

import java.util.Date;

/**
 * Lists the per-field accessors Realm's proxy uses for a stored session. Text, start/end times,
 * status and video flags are scalars. The session links forward to lists of speakers, lectures and
 * items, and singly to an agenda entry and a location. The sessionSpeaker and sessionCmeCode
 * getters have no setters because they are inverse links gathered from pivot and RMCmeSession
 * objects that point at the session.
 */
public interface com_dalnobex_event_networking_response_syncresponse_sessions_RMSessionRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$heading();
    public void realmSet$heading(String value);
    public String realmGet$description();
    public void realmSet$description(String value);
    public Date realmGet$startTime();
    public void realmSet$startTime(Date value);
    public Date realmGet$endTime();
    public void realmSet$endTime(Date value);
    public String realmGet$url();
    public void realmSet$url(String value);
    public int realmGet$status();
    public void realmSet$status(int value);
    /**
     * This id is stored apart from the sessionLocation link. Writing one leaves the other
     * untouched.
     */
    public int realmGet$sessionLocationId();
    public void realmSet$sessionLocationId(int value);
    public int realmGet$editionId();
    public void realmSet$editionId(int value);
    public Date realmGet$updatedAt();
    public void realmSet$updatedAt(Date value);
    /**
     * These flags, like isVirtual, videoOnDemand and isClickable below, are ints rather than
     * booleans. Any int value is stored as given.
     */
    public int realmGet$videoStatus();
    public void realmSet$videoStatus(int value);
    public boolean realmGet$isSynced();
    public void realmSet$isSynced(boolean value);
    public int realmGet$isVirtual();
    public void realmSet$isVirtual(int value);
    public int realmGet$videoIdLink();
    public void realmSet$videoIdLink(int value);
    public int realmGet$videoOnDemand();
    public void realmSet$videoOnDemand(int value);
    public int realmGet$isClickable();
    public void realmSet$isClickable(int value);
    /**
     * This forward speaker list is separate from the sessionSpeaker backlink. Each one is stored
     * and updated on its own.
     */
    public RealmList<RMSpeaker> realmGet$speakers();
    public void realmSet$speakers(RealmList<RMSpeaker> value);
    /**
     * This lists the session's lectures. Lectures keep their own session link, so whoever writes
     * must keep both sides consistent.
     */
    public RealmList<RMLecture> realmGet$lecturesList();
    public void realmSet$lecturesList(RealmList<RMLecture> value);
    public RealmList<RMItem> realmGet$itemsList();
    public void realmSet$itemsList(RealmList<RMItem> value);
    public RMAgendaSession realmGet$agendaSession();
    public void realmSet$agendaSession(RMAgendaSession value);
    public RMLocation realmGet$sessionLocation();
    public void realmSet$sessionLocation(RMLocation value);
    /**
     * These backlinks can only be read. They update live as pivot or RMCmeSession objects that
     * link here are added or removed.
     */
    public RealmResults<RMSessionSpeaker> realmGet$sessionSpeaker();
    public RealmResults<RMCmeSession> realmGet$sessionCmeCode();
}
