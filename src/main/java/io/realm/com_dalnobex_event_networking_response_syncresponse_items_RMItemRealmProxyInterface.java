package io.realm;

import com.dalnobex.event.networking.response.syncresponse.sessions.RMSession;

import java.util.Date;

/**
 * Holds the accessors for a stored item: id, text, status, edition, update and start/end times, a
 * sync flag and an ordered list of linked sessions.
 */
public interface com_dalnobex_event_networking_response_syncresponse_items_RMItemRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$description();
    public void realmSet$description(String value);
    public int realmGet$status();
    public void realmSet$status(int value);
    public int realmGet$editionId();
    public void realmSet$editionId(int value);
    public Date realmGet$updatedAt();
    public void realmSet$updatedAt(Date value);
    /**
     * This is a forward to-many link. Sessions keep their own itemsList field, which is a separate
     * list and not an inverse of this one, so the two sides are written apart.
     */
    public RealmList<RMSession> realmGet$sessions();
    public void realmSet$sessions(RealmList<RMSession> value);
    public Date realmGet$startDateTime();
    public void realmSet$startDateTime(Date value);
    public Date realmGet$endDateTime();
    public void realmSet$endDateTime(Date value);
    public boolean realmGet$isSynced();
    public void realmSet$isSynced(boolean value);
}
