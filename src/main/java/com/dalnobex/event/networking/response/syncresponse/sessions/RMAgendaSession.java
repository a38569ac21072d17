/*
 * Keeps one agenda row per session for Realm and Gson, with the same sync fields and canBeRemoved
 * as the lecture agenda row. Realm links it back to the RMSession rows whose agendaSession field
 * points at it. updatedAt is held as Dubai wall-clock time: setUpdatedAtForUtc converts a device
 * time into it, and getUpdatedAtForUtc converts it into DateTimeUtil's current zone.
 */
package com.dalnobex.event.networking.response.syncresponse.sessions;

import com.dalnobex.event.networking.response.syncresponse.interfaces.SaveEditionId;
import com.dalnobex.event.networking.response.syncresponse.interfaces.SyncRequired;
import com.dalnobex.event.utils.DateExtensionsKt;
import com.dalnobex.event.utils.DateTimeUtil;
import com.dalnobex.event.utils.KTXKt;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.annotations.LinkingObjects;
import io.realm.annotations.PrimaryKey;

import java.util.Date;

/**
 * A session the user added to the agenda; canBeRemoved is 0 for sessions the organiser put
 * there.
 */
public class RMAgendaSession extends RealmObject implements SyncRequired, SaveEditionId {
    /**
     * Primary key: one Realm row per session id, whatever its userId or editionId.
     */
    @PrimaryKey
    @Expose
    @SerializedName("session_id")
    private int sessionId;

    @Expose
    @SerializedName("user_id")
    private int userId;

    /**
     * Defaults to 1, removable, for a row created on the phone; the JSON value or setCanBeRemoved
     * replaces it.
     */
    @Expose
    @SerializedName("can_be_removed")
    private int canBeRemoved = 1;

    /**
     * Initialised with the device's new Date() as is, not in the Dubai form that
     * setUpdatedAtForUtc produces.
     */
    @Expose
    @SerializedName("updated_at")
    private Date updatedAt = new Date();

    private int status = 1;

    private boolean isSynced = true;

    private int editionId;

    /**
     * The field is final and null in the class; the RMSession rows whose agendaSession link is
     * this row come from Realm, since nothing here assigns it.
     */
    @LinkingObjects("agendaSession")
    private final RealmResults<RMSession> agendaSessions = null;

    public int getSessionId() {
        return sessionId;
    }

    public void setSessionId(int sessionId) {
        this.sessionId = sessionId;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getCanBeRemoved() {
        return canBeRemoved;
    }

    public void setCanBeRemoved(int canBeRemoved) {
        this.canBeRemoved = canBeRemoved;
    }

    public Date getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(Date updatedAt) {
        this.updatedAt = updatedAt;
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

    public RealmResults<RMSession> getAgendaSessions() {
        return agendaSessions;
    }

    /** updatedAt shown in the event's time zone. */
    public Date getUpdatedAtForUtc() {
        // The zone is read at each call, so the shown time follows the currently selected zone.
        return KTXKt.convertFromDubaiToUtcToSelectedTimeZone(updatedAt, DateTimeUtil.getInstance().timeZone);
    }

    /** Stores a device-local time as Dubai wall-clock time, as the server sends updatedAt. */
    public void setUpdatedAtForUtc(Date updatedAt) {
        this.updatedAt = DateExtensionsKt.forceDateToDubai(updatedAt);
    }

    public void setUpdatedAtForUtc() {
        setUpdatedAtForUtc(new Date());
    }
}
