/*
 * Stores a CME code entered for a session as a Realm record that Gson reads from and writes to
 * JSON, and that Parceler can wrap as an Android Parcel through its getters and setters. sessionId
 * carries the session's id from the JSON, while session holds the Realm link to the RMSession
 * object. status, isSynced and editionId are local sync state for the SyncRequired and
 * SaveEditionId interfaces.
 */
package com.dalnobex.event.networking.response.syncresponse.cme;

import com.dalnobex.event.networking.response.syncresponse.interfaces.SaveEditionId;
import com.dalnobex.event.networking.response.syncresponse.interfaces.SyncRequired;
import com.dalnobex.event.networking.response.syncresponse.sessions.RMSession;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Date;
import org.parceler.Parcel;

/**
 * A CPD (CME) code the user entered for a session. The id is made on the device and replaced by
 * the server's once the sync confirms it.
 */
@Parcel(Parcel.Serialization.BEAN)
public class RMCmeSession extends RealmObject implements SyncRequired, SaveEditionId {
    /**
     * String primary key, so Realm keeps at most one code per id value.
     */
    @PrimaryKey
    @Expose
    @SerializedName("id")
    private String id = "";

    @Expose
    @SerializedName("cme_code")
    private String cmeCode = "";

    @Expose
    @SerializedName("user_id")
    private int userId;

    /**
     * Plain int that stays 0 when the JSON omits the key.
     */
    @Expose
    @SerializedName("session_id")
    private int sessionId;

    /**
     * createdAt and updatedAt default to construction time, so a JSON without those keys keeps
     * that time.
     */
    @Expose
    @SerializedName("created_at")
    private Date createdAt = new Date();

    @Expose
    @SerializedName("updated_at")
    private Date updatedAt = new Date();

    private RMSession session;

    /**
     * Starts at 1 with isSynced true, so a record built here reads as synced until setStatus and
     * setSynced say otherwise.
     */
    private int status = 1;

    private boolean isSynced = true;

    private int editionId;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCmeCode() {
        return cmeCode;
    }

    public void setCmeCode(String cmeCode) {
        this.cmeCode = cmeCode;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getSessionId() {
        return sessionId;
    }

    public void setSessionId(int sessionId) {
        this.sessionId = sessionId;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(Date createdAt) {
        this.createdAt = createdAt;
    }

    public Date getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(Date updatedAt) {
        this.updatedAt = updatedAt;
    }

    public RMSession getSession() {
        return session;
    }

    public void setSession(RMSession session) {
        this.session = session;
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

    /** Same flag as isSynced(), for callers that use the synced property name. */
    public boolean getSynced() {
        return isSynced;
    }
}
