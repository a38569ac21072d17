package com.dalnobex.event.dao.model.session;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Legacy getItemSessions answer: the items (courses) with their sessions and lectures, plus the
 * edition's session tracks and locations.
 */
public class ItemSessionData {

    @SerializedName("items")
    @Expose
    private List<ItemDetail> items;

    @SerializedName("session_tracks")
    @Expose
    private List<SessionTrack> sessionTracks;

    @SerializedName("session_locations")
    @Expose
    private List<SessionLocation> sessionLocations;

    /**
     * Each getter returns the parsed list as it is. A list is null when its key was missing from
     * the answer, not empty.
     */
    public List<ItemDetail> getItems() {
        return items;
    }

    public List<SessionTrack> getSessionTracks() {
        return sessionTracks;
    }

    public List<SessionLocation> getSessionLocations() {
        return sessionLocations;
    }
}
