/*
 * Stores a user's note as a Realm record that Gson fills from, and writes to, the notes JSON. The
 * exposed fields map one to one onto JSON keys. status, isSynced and editionId carry no @Expose
 * and hold the local sync state that the SyncRequired and SaveEditionId methods read and write.
 * getUpdatedAtTimeString formats updatedAt for display through DateTimeUtil.
 */
package com.dalnobex.event.networking.response.notes;

import com.dalnobex.event.networking.response.syncresponse.interfaces.SaveEditionId;
import com.dalnobex.event.networking.response.syncresponse.interfaces.SyncRequired;
import com.dalnobex.event.utils.DateTimeUtil;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Date;

/**
 * A note the user wrote. The id is made on the device and replaced by the server's once the
 * sync confirms it.
 */
public class RMNote extends RealmObject implements SyncRequired, SaveEditionId {
    /**
     * Primary key, so Realm holds at most one note per id value.
     */
    @PrimaryKey
    @Expose
    @SerializedName("id")
    private String id = "";

    @Expose
    @SerializedName("title")
    private String title = "";

    @Expose
    @SerializedName("notes")
    private String notes = "";

    @Expose
    @SerializedName("user_id")
    private int userId;

    /**
     * createdAt, userCreatedAt and updatedAt each default to the moment the object is constructed,
     * so a key missing from the JSON leaves that time in place rather than null.
     */
    @Expose
    @SerializedName("created_at")
    private Date createdAt = new Date();

    @Expose
    @SerializedName("user_created_at")
    private Date userCreatedAt = new Date();

    @Expose
    @SerializedName("updated_at")
    private Date updatedAt = new Date();

    private int status = 1;

    private boolean isSynced = true;

    private int editionId;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(Date createdAt) {
        this.createdAt = createdAt;
    }

    public Date getUserCreatedAt() {
        return userCreatedAt;
    }

    public void setUserCreatedAt(Date userCreatedAt) {
        this.userCreatedAt = userCreatedAt;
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

    /** When the note was last changed, as the notes list shows it. */
    public String getUpdatedAtTimeString() {
        // The pattern uses SimpleDateFormat letters: two-digit day, short month name and
        // four-digit year, then a 12-hour clock with an AM/PM marker.
        return DateTimeUtil.getInstance().getServiceDateAsString(updatedAt, "dd MMM yyyy hh:mm aa", true);
    }
}
