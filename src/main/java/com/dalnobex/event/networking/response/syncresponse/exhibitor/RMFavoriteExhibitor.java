/*
 * Keeps one favourite-exhibitor row that Realm stores, Gson maps to and from JSON, and Parceler
 * wraps through its getter and setter pairs. updatedAt is held as Dubai wall-clock time.
 * setUpdatedAtForUtc turns a device time into that form, and getUpdatedAtForUtc turns it back into
 * the zone DateTimeUtil holds when it is called.
 */
package com.dalnobex.event.networking.response.syncresponse.exhibitor;

import com.dalnobex.event.networking.response.syncresponse.interfaces.SaveEditionId;
import com.dalnobex.event.networking.response.syncresponse.interfaces.SyncRequired;
import com.dalnobex.event.utils.DateExtensionsKt;
import com.dalnobex.event.utils.DateTimeUtil;
import com.dalnobex.event.utils.KTXKt;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Date;
import org.parceler.Parcel;

/**
 * An exhibitor the user marked as favourite.
 */
@Parcel(Parcel.Serialization.BEAN)
public class RMFavoriteExhibitor extends RealmObject implements SyncRequired, SaveEditionId {
    /**
     * Realm primary key: one Realm holds at most one row per exhibitor id, whatever its userId or
     * editionId.
     */
    @PrimaryKey
    @Expose
    @SerializedName("exhibitor_id")
    private int exhibitorId;

    @Expose
    @SerializedName("user_id")
    private int userId;

    /**
     * The initializer stores new Date() without the Dubai conversion that setUpdatedAtForUtc
     * applies, so a fresh object carries device time until a setter replaces it.
     */
    @Expose
    @SerializedName("updated_at")
    private Date updatedAt = new Date();

    private int status = 1;

    private boolean isSynced = true;

    private int editionId;

    public int getExhibitorId() {
        return exhibitorId;
    }

    public void setExhibitorId(int exhibitorId) {
        this.exhibitorId = exhibitorId;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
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

    /** updatedAt shown in the event's time zone. */
    public Date getUpdatedAtForUtc() {
        // The zone is read again on each call, so the result follows a change of the selected zone
        // without rewriting updatedAt.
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
