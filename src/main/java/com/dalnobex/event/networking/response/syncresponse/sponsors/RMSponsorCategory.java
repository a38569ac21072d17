/*
 * Realm model of a sponsor category from the sync response. Gson fills the annotated fields by
 * their JSON keys, Realm stores the row under sponsorCategoryId, and Parceler copies it between
 * screens through its getters and setters. The last three fields carry no JSON annotations; they
 * are kept locally and read and written through the SyncRequired and SaveEditionId methods.
 */
package com.dalnobex.event.networking.response.syncresponse.sponsors;

import com.dalnobex.event.networking.response.syncresponse.interfaces.SaveEditionId;
import com.dalnobex.event.networking.response.syncresponse.interfaces.SyncRequired;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Date;
import org.parceler.Parcel;

/**
 * A category of sponsors, shown in its order.
 */
@Parcel(Parcel.Serialization.BEAN)
public class RMSponsorCategory extends RealmObject implements SyncRequired, SaveEditionId {
    /**
     * Realm keys rows by this id, so a second category with the same id cannot be stored beside
     * the first one.
     */
    @PrimaryKey
    @Expose
    @SerializedName("sponsor_category_id")
    private int sponsorCategoryId;

    /**
     * Starts as an empty string, so a response without a "name" key leaves it empty instead of
     * null.
     */
    @Expose
    @SerializedName("name")
    private String name = "";

    @Expose
    @SerializedName("description")
    private String description;

    @Expose
    @SerializedName("image")
    private String image;

    @Expose
    @SerializedName("order")
    private int order;

    /**
     * Holds the time the object was built until the response's updated_at value replaces it.
     */
    @Expose
    @SerializedName("updated_at")
    private Date updatedAt = new Date();

    /**
     * Status, sync flag and edition id start at 1, true and 0 and change only through the
     * interface setters below.
     */
    private int status = 1;

    private boolean isSynced = true;

    private int editionId;

    public int getSponsorCategoryId() {
        return sponsorCategoryId;
    }

    public void setSponsorCategoryId(int sponsorCategoryId) {
        this.sponsorCategoryId = sponsorCategoryId;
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

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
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
}
