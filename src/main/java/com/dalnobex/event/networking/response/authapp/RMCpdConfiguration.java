/*
 * Stores one row per edition, keyed by editionId, telling through two int flags how CPD codes are
 * collected. Gson fills the private fields from JSON, and Parceler's bean mode copies them through
 * the getter and setter pairs.
 */
package com.dalnobex.event.networking.response.authapp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import org.parceler.Parcel;

/**
 * Whether CPD (CME) codes are collected per session, per lecture or both for an edition.
 */
@Parcel(Parcel.Serialization.BEAN)
public class RMCpdConfiguration extends RealmObject {
    @PrimaryKey
    @Expose
    @SerializedName("edition_id")
    private int editionId;

    /**
     * Kept as an int exactly as the JSON gives it. Nothing here limits the value or stops both
     * this and lectureBased from being set.
     */
    @Expose
    @SerializedName("session_based")
    private int sessionBased;

    @Expose
    @SerializedName("lecture_based")
    private int lectureBased;

    public int getEditionId() {
        return editionId;
    }

    public void setEditionId(int editionId) {
        this.editionId = editionId;
    }

    public int getSessionBased() {
        return sessionBased;
    }

    public void setSessionBased(int sessionBased) {
        this.sessionBased = sessionBased;
    }

    public int getLectureBased() {
        return lectureBased;
    }

    public void setLectureBased(int lectureBased) {
        this.lectureBased = lectureBased;
    }
}
