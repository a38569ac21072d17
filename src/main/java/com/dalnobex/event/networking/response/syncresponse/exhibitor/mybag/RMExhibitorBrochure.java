/*
 * Stores an exhibitor's brochure as a Realm record keyed by an int id, filled by Gson from the
 * sync JSON and wrappable by Parceler through its getters and setters. exhibitorId names the owner
 * by number. exhibitorList is Realm's reverse view of every RMExhibitor whose exBrochureList holds
 * this brochure, and myBag is a link with no JSON key. status, isSynced and editionId are local
 * sync state served to the SyncRequired and SaveEditionId interfaces.
 */
package com.dalnobex.event.networking.response.syncresponse.exhibitor.mybag;

import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMExhibitor;
import com.dalnobex.event.networking.response.syncresponse.interfaces.SaveEditionId;
import com.dalnobex.event.networking.response.syncresponse.interfaces.SyncRequired;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.annotations.LinkingObjects;
import io.realm.annotations.PrimaryKey;

import java.util.Date;
import org.parceler.Parcel;

/**
 * A brochure of an exhibitor; myBag links the user's bag entry when it was added to the bag.
 */
@Parcel(Parcel.Serialization.BEAN)
public class RMExhibitorBrochure extends RealmObject implements SyncRequired, SaveEditionId {
    /**
     * Int primary key, unlike the String keys of the device-made records, and it is 0 until set.
     */
    @PrimaryKey
    @Expose
    @SerializedName("id")
    private int id;

    @Expose
    @SerializedName("exhibitor_id")
    private int exhibitorId;

    @Expose
    @SerializedName("name")
    private String name = "";

    @Expose
    @SerializedName("description")
    private String description = "";

    /**
     * Held as one String exactly as the JSON sends it; this class does not split or parse it.
     */
    @Expose
    @SerializedName("files")
    private String files = "";

    /**
     * Int flag from the JSON, 0 when the key is missing.
     */
    @Expose
    @SerializedName("approved")
    private int approved;

    @Expose
    @SerializedName("updated_at")
    private Date updatedAt = new Date();

    private RMMyBag myBag;

    /**
     * Computed by Realm and without a setter; getExhibitorList returns null on an unmanaged copy.
     */
    @LinkingObjects("exBrochureList")
    private RealmResults<RMExhibitor> exhibitorList;

    /**
     * Starts at 1, with isSynced true and editionId 0.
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

    public int getExhibitorId() {
        return exhibitorId;
    }

    public void setExhibitorId(int exhibitorId) {
        this.exhibitorId = exhibitorId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getFiles() {
        return files;
    }

    public void setFiles(String files) {
        this.files = files;
    }

    public int getApproved() {
        return approved;
    }

    public void setApproved(int approved) {
        this.approved = approved;
    }

    public Date getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(Date updatedAt) {
        this.updatedAt = updatedAt;
    }

    public RMMyBag getMyBag() {
        return myBag;
    }

    public void setMyBag(RMMyBag myBag) {
        this.myBag = myBag;
    }

    public RealmResults<RMExhibitor> getExhibitorList() {
        return exhibitorList;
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
}
