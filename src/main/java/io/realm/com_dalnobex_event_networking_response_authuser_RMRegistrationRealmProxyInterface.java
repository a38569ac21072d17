/*
 * Declares the field accessors for a stored registration record, one realmGet$/realmSet$ pair per
 * persisted field. Realm's proxy class implements them so that, on a managed object, reads and
 * writes go to the database and not to plain Java fields. Most values are primitive ints and
 * Strings. There is one link to an exhibitor object and two boxed Integer ids. As with any managed
 * Realm object, calls to these setters need an open write transaction.
 */
package io.realm;

import com.dalnobex.event.networking.response.authuser.RMUserExhibitor;

public interface com_dalnobex_event_networking_response_authuser_RMRegistrationRealmProxyInterface {
    public int realmGet$registrationId();
    public void realmSet$registrationId(int value);
    public String realmGet$firstName();
    public void realmSet$firstName(String value);
    public String realmGet$lastName();
    public void realmSet$lastName(String value);
    public String realmGet$email();
    public void realmSet$email(String value);
    public String realmGet$phone();
    public void realmSet$phone(String value);
    public String realmGet$mobile();
    public void realmSet$mobile(String value);
    public String realmGet$entityName();
    public void realmSet$entityName(String value);
    public String realmGet$screenColor();
    public void realmSet$screenColor(String value);
    public String realmGet$dtcmCode();
    public void realmSet$dtcmCode(String value);
    public String realmGet$publicCertificateUrl();
    public void realmSet$publicCertificateUrl(String value);
    /**
     * This id is a boxed Integer, unlike the int fields, so the stored value can be null.
     * Assigning this getter's result straight to an int throws NullPointerException when the value
     * is null.
     */
    public Integer realmGet$registrationCategoryId();
    public void realmSet$registrationCategoryId(Integer value);
    public int realmGet$editionId();
    public void realmSet$editionId(int value);
    /**
     * This and the other primitive int fields below cannot store null. Only their numeric value is
     * kept.
     */
    public int realmGet$mobilePersona();
    public void realmSet$mobilePersona(int value);
    public int realmGet$b2bStatus();
    public void realmSet$b2bStatus(int value);
    public int realmGet$b2bCompletionProfile();
    public void realmSet$b2bCompletionProfile(int value);
    public int realmGet$alreadyExist();
    public void realmSet$alreadyExist(int value);
    public int realmGet$exhibitorAppAccess();
    public void realmSet$exhibitorAppAccess(int value);
    public int realmGet$canGoOnline();
    public void realmSet$canGoOnline(int value);
    public int realmGet$b2bProfileStatus();
    public void realmSet$b2bProfileStatus(int value);
    public int realmGet$b2bOnBoardingStatus();
    public void realmSet$b2bOnBoardingStatus(int value);
    public int realmGet$meetingId();
    public void realmSet$meetingId(int value);
    public String realmGet$timeZone();
    public void realmSet$timeZone(String value);
    /**
     * This is a to-one link to another Realm object, where null means no exhibitor is attached.
     * The setter takes the object itself, not an id.
     */
    public RMUserExhibitor realmGet$exhibitor();
    public void realmSet$exhibitor(RMUserExhibitor value);
    public int realmGet$boothAvailability();
    public void realmSet$boothAvailability(int value);
    /**
     * This id is nullable like registrationCategoryId and sits in its own column next to the
     * exhibitor link. Writing either one leaves the other unchanged.
     */
    public Integer realmGet$exhibitorId();
    public void realmSet$exhibitorId(Integer value);
}
