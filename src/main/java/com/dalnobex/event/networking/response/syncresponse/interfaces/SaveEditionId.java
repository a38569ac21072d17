package com.dalnobex.event.networking.response.syncresponse.interfaces;

/**
 * A record that belongs to one event edition; the sync parser stamps the edition it was fetched
 * for, since the payload does not carry it.
 */
public interface SaveEditionId {
    /**
     * Every model starts at 0 until the parser stamps the edition.
     */
    int getEditionId();

    void setEditionId(int editionId);
}
