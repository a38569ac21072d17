package com.dalnobex.event.networking.response.syncresponse.interfaces;

/**
 * A record that the sync exchanges both ways: status 1 = created, 2 = updated, 3 = deleted (soft),
 * and whether the server already has the current state. Declared in Java so that models may
 * implement it with accessor functions while callers use both setStatus(2) and status = 2.
 */
public interface SyncRequired {
    int getStatus();

    void setStatus(int status);

    /**
     * Models default to true with status 1, so a new row counts as server-known until changed.
     */
    boolean isSynced();

    void setSynced(boolean synced);
}
