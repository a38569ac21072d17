/*
 * Declares the accessors for a stored speaker. The fields are name, email, title, biography and
 * image strings, role, salutation, country and edition ids, and an update time with a sync flag.
 * The speaker links forward to a favorite record, lecture and session lists, a salutation and a
 * country. It also reads two backlinks from the lecture and session pivot objects, so its lectures
 * and sessions are reachable both through direct lists and through pivot-derived results.
 */
package io.realm;

import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMCountry;
import com.dalnobex.event.networking.response.syncresponse.items.RMSalutation;
import com.dalnobex.event.networking.response.syncresponse.lectures.RMLecture;
import com.dalnobex.event.networking.response.syncresponse.pivot.RMLectureSpeaker;
import com.dalnobex.event.networking.response.syncresponse.pivot.RMSessionSpeaker;
import com.dalnobex.event.networking.response.syncresponse.sessions.RMSession;
import com.dalnobex.event.networking.response.syncresponse.speakers.RMFavoriteSpeaker;

import java.util.Date;

public interface com_dalnobex_event_networking_response_syncresponse_speakers_RMSpeakerRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$speakerFirstName();
    public void realmSet$speakerFirstName(String value);
    public String realmGet$speakerLastName();
    public void realmSet$speakerLastName(String value);
    public String realmGet$speakerMiddleName();
    public void realmSet$speakerMiddleName(String value);
    public String realmGet$speakerEmail();
    public void realmSet$speakerEmail(String value);
    public String realmGet$speakerTitle();
    public void realmSet$speakerTitle(String value);
    public String realmGet$speakerBio();
    public void realmSet$speakerBio(String value);
    public String realmGet$speakerImage();
    public void realmSet$speakerImage(String value);
    public int realmGet$speakerRoleId();
    public void realmSet$speakerRoleId(int value);
    public int realmGet$salutationId();
    public void realmSet$salutationId(int value);
    public int realmGet$editionId();
    public void realmSet$editionId(int value);
    public int realmGet$countryId();
    public void realmSet$countryId(int value);
    public int realmGet$status();
    public void realmSet$status(int value);
    public Date realmGet$updatedAt();
    public void realmSet$updatedAt(Date value);
    public boolean realmGet$isSynced();
    public void realmSet$isSynced(boolean value);
    /**
     * This is a primitive int, so it cannot be null even for a speaker without a registration.
     */
    public int realmGet$registrationId();
    public void realmSet$registrationId(int value);
    public String realmGet$entity();
    public void realmSet$entity(String value);
    public RMFavoriteSpeaker realmGet$favoriteSpeaker();
    public void realmSet$favoriteSpeaker(RMFavoriteSpeaker value);
    /**
     * These lecture and session lists are forward links. The lecture and session objects keep
     * their own speaker lists, which Realm does not update from this side, so each side is written
     * separately.
     */
    public RealmList<RMLecture> realmGet$lectures();
    public void realmSet$lectures(RealmList<RMLecture> value);
    public RealmList<RMSession> realmGet$sessions();
    public void realmSet$sessions(RealmList<RMSession> value);
    /**
     * The salutation object sits next to the numeric salutationId. The two columns are set
     * independently, and setting the id does not fill in this link.
     */
    public RMSalutation realmGet$spSalutation();
    public void realmSet$spSalutation(RMSalutation value);
    /**
     * The country follows the same pattern. This link can be null when no country is attached,
     * while countryId cannot.
     */
    public RMCountry realmGet$spCountry();
    public void realmSet$spCountry(RMCountry value);
    /**
     * These are live read-only results of pivot objects that link to this speaker. They change
     * when pivot rows are added or deleted, without any setter call here.
     */
    public RealmResults<RMLectureSpeaker> realmGet$lectureSpeaker();
    public RealmResults<RMSessionSpeaker> realmGet$sessionSpeaker();
}
