/*
 * Keeps one bag row per brochure id, in the same shape as the favourite rows: Realm-stored,
 * Gson-mapped and Parceler-wrapped. Realm also gives a backlink to the RMExhibitorBrochure rows
 * whose myBag field points here. updatedAt is held as Dubai wall-clock time, written through
 * setUpdatedAtForUtc and read back in DateTimeUtil's current zone through getUpdatedAtForUtc.
 */
package com.dalnobex.event.networking.response.syncresponse.exhibitor.mybag;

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
import org.parceler.Parcel;

/**
 * A brochure the user put in the bag (id = the brochure id).
 */
@Parcel(Parcel.Serialization.BEAN)
public class RMMyBag extends RealmObject implements SyncRequired, SaveEditionId {
    /**
     * Keyed by the brochure id alone, so one Realm holds at most one bag row per brochure,
     * whichever user or edition it carries.
     */
    @PrimaryKey
    @Expose
    @SerializedName("id")
    private int id;

    @Expose
    @SerializedName("user_id")
    private int userId;

    /**
     * The initial value is the device's new Date(), unconverted; setUpdatedAtForUtc() stamps the
     * current time in the Dubai form instead.
     */
    @Expose
    @SerializedName("updated_at")
    private Date updatedAt = new Date();

    private int status = 1;

    private boolean isSynced = true;

    private int editionId;

    /**
     * Filled by Realm with each RMExhibitorBrochure whose myBag link is this row; it can hold
     * several, and this class never assigns it.
     */
    @LinkingObjects("myBag")
    private RealmResults<RMExhibitorBrochure> rmExhibitorBrochure;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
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

    public RealmResults<RMExhibitorBrochure> getRmExhibitorBrochure() {
        return rmExhibitorBrochure;
    }

    /** updatedAt shown in the event's time zone. */
    public Date getUpdatedAtForUtc() {
        // Converts on every call with the zone DateTimeUtil holds then, so changing that zone
        // changes what is shown without touching the stored value.
        return KTXKt.convertFromDubaiToUtcToSelectedTimeZone(updatedAt, DateTimeUtil.getInstance().timeZone);
    }

    /** Stores a device-local time as Dubai wall-clock time, as the server sends updatedAt. */
    public void setUpdatedAtForUtc(Date updatedAt) {
        this.updatedAt = DateExtensionsKt.forceDateToDubai(updatedAt);
    }

    public void setUpdatedAtForUtc() {
        setUpdatedAtForUtc(new Date());
    }

    /** Same flag as isSynced(), for callers that use the synced property name. */
    public boolean getSynced() {
        return isSynced;
    }
}
