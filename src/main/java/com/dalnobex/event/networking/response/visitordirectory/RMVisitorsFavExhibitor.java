/*
 * Realm model of one favourite entry from the visitor directory response. Gson fills every field
 * from its JSON key, Realm stores the row under id, and Parceler passes it between screens through
 * its getters and setters. It implements neither SyncRequired nor SaveEditionId, so status and
 * edition id come from the response instead of being kept locally.
 */
package com.dalnobex.event.networking.response.visitordirectory;

import com.dalnobex.event.networking.response.messaging.RMVisitorInfo;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import org.parceler.Parcel;

/**
 * A visitor who added the user's exhibitor to their favourites.
 */
@Parcel(Parcel.Serialization.BEAN)
public class RMVisitorsFavExhibitor extends RealmObject {
    @PrimaryKey
    @Expose
    @SerializedName("id")
    private int id;

    @Expose
    @SerializedName("registration_id")
    private int registrationId;

    @Expose
    @SerializedName("exhibitor_id")
    private int exhibitorId;

    /**
     * Kept as the response's text; being a String, it is not parsed by the Date adapters.
     */
    @Expose
    @SerializedName("created_at")
    private String createdAt;

    /**
     * Response value; 0 when the key is absent.
     */
    @Expose
    @SerializedName("status")
    private int status;

    @Expose
    @SerializedName("edition_id")
    private int editionId;

    /**
     * Nested visitor object from the "registration" key; null when the response leaves it out.
     */
    @Expose
    @SerializedName("registration")
    private RMVisitorInfo registration;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getRegistrationId() {
        return registrationId;
    }

    public void setRegistrationId(int registrationId) {
        this.registrationId = registrationId;
    }

    public int getExhibitorId() {
        return exhibitorId;
    }

    public void setExhibitorId(int exhibitorId) {
        this.exhibitorId = exhibitorId;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getEditionId() {
        return editionId;
    }

    public void setEditionId(int editionId) {
        this.editionId = editionId;
    }

    public RMVisitorInfo getRegistration() {
        return registration;
    }

    public void setRegistration(RMVisitorInfo registration) {
        this.registration = registration;
    }
}
