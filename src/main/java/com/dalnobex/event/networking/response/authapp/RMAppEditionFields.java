/*
 * Field keys for an app edition record: top-level names as plain constants, plus nested classes
 * that build dotted paths into linked records. Each nested class stores the link field's name in
 * `$` and prefixes it, followed by a dot, to the child field names defined in the matching field
 * class. For example, EVENT.FULL_NAME becomes "event.fullName". All values are constant
 * expressions that the compiler folds into literals, so the nested paths cost nothing at run time.
 * It also means a renamed child key changes every path built from it after recompilation.
 */
package com.dalnobex.event.networking.response.authapp;

public final class RMAppEditionFields {
    public static final String ID = "id";
    public static final String EDITION_ID = "editionId";
    public static final String EVENT_ID = "eventId";
    public static final String APP_ID = "appId";
    public static final String NAME = "name";
    public static final String HOME_SLIDER1 = "homeSlider1";
    public static final String HOME_SLIDER2 = "homeSlider2";
    public static final String HOME_SLIDER3 = "homeSlider3";
    public static final String LOGO = "logo";
    public static final String SPLASH_SCREEN = "splashScreen";
    public static final String STATUS = "status";
    public static final String ORDER = "order";
    public static final String PRIMARY_COLOR = "primaryColor";
    public static final String EXHIBITOR_ACTION_COLOR = "exhibitorActionColor";
    public static final String LOGIN_MESSAGE = "loginMessage";
    public static final String B2B_URL_SEGMENT = "b2bUrlSegment";
    public static final String ENABLE_LOGIN_BUTTON = "enableLoginButton";
    public static final String ENABLE_LOGIN_MESSAGE = "enableLoginMessage";

    /**
     * Covers every key in RMEventFields, each prefixed with "event.", so a query can filter on the
     * linked event's fields directly.
     */
    public static final class EVENT {
        public static final String $ = "event";

        public static final String EVENT_ID = $+"."+RMEventFields.EVENT_ID;
        public static final String FULL_NAME = $+"."+RMEventFields.FULL_NAME;
        public static final String WEBSITE = $+"."+RMEventFields.WEBSITE;
        public static final String LOGO = $+"."+RMEventFields.LOGO;
        public static final String STATUS = $+"."+RMEventFields.STATUS;
        public static final String UPDATED_AT = $+"."+RMEventFields.UPDATED_AT;
        public static final String IS_SYNCED = $+"."+RMEventFields.IS_SYNCED;
        public static final String EDITION_ID = $+"."+RMEventFields.EDITION_ID;
    }
    /**
     * Covers every key in RMEditionFields, each prefixed with "edition."; EDITION_ID here is
     * "edition.editionId", which differs from the top-level EDITION_ID, "editionId".
     */
    public static final class EDITION {
        public static final String $ = "edition";

        public static final String EDITION_ID = $+"."+RMEditionFields.EDITION_ID;
        public static final String EVENT_ID = $+"."+RMEditionFields.EVENT_ID;
        public static final String NAME = $+"."+RMEditionFields.NAME;
        public static final String STATUS = $+"."+RMEditionFields.STATUS;
        public static final String ADDRESS_LINE1 = $+"."+RMEditionFields.ADDRESS_LINE1;
        public static final String ADDRESS_LINE2 = $+"."+RMEditionFields.ADDRESS_LINE2;
        public static final String START = $+"."+RMEditionFields.START;
        public static final String END = $+"."+RMEditionFields.END;
        public static final String TIME_ZONE = $+"."+RMEditionFields.TIME_ZONE;
        public static final String LOGO = $+"."+RMEditionFields.LOGO;
        public static final String DESCRIPTION = $+"."+RMEditionFields.DESCRIPTION;
        public static final String IS_SESSION_BASE = $+"."+RMEditionFields.IS_SESSION_BASE;
        public static final String TERMS_URL = $+"."+RMEditionFields.TERMS_URL;
        public static final String TWITTER_MENTION = $+"."+RMEditionFields.TWITTER_MENTION;
        public static final String EDITION_MANAGER_NAME = $+"."+RMEditionFields.EDITION_MANAGER_NAME;
        public static final String EDITION_MANAGER_EMAIL = $+"."+RMEditionFields.EDITION_MANAGER_EMAIL;
        public static final String EDITION_MANAGER_PHONE = $+"."+RMEditionFields.EDITION_MANAGER_PHONE;
        public static final String IS_SYNCED = $+"."+RMEditionFields.IS_SYNCED;
        public static final String UPDATED_AT = $+"."+RMEditionFields.UPDATED_AT;


    }
    /**
     * Three paths into the linked CPD configuration, for example "cpdConfiguration.lectureBased".
     */
    public static final class CPD_CONFIGURATION {
        public static final String $ = "cpdConfiguration";

        public static final String EDITION_ID = $+"."+RMCpdConfigurationFields.EDITION_ID;
        public static final String LECTURE_BASED = $+"."+RMCpdConfigurationFields.LECTURE_BASED;
        public static final String SESSION_BASED = $+"."+RMCpdConfigurationFields.SESSION_BASED;

    }
    /**
     * Paths into the linked app record, built from RMAppFields, for example ANDROID_VERSION =
     * "appRealmResults.androidVersion".
     */
    public static final class APP_REALM_RESULTS {
        public static final String $ = "appRealmResults";

        public static final String ID = $+"."+RMAppFields.ID;
        public static final String ANDROID_VERSION = $+"."+RMAppFields.ANDROID_VERSION;
        public static final String OFFLINE_IMAGE = $+"."+RMAppFields.OFFLINE_IMAGE;
        public static final String SHOW_OFFLINE_IMAGE = $+"."+RMAppFields.SHOW_OFFLINE_IMAGE;
        public static final String STATUS = $+"."+RMAppFields.STATUS;
        /**
         * Uses only the link name from RMAppFields, giving "appRealmResults.editionRealmList" with
         * no child field after it. RMAppFields also reads this file's APP_REALM_RESULTS.$. That
         * two-way reference is fine because both values are compile-time constants, so neither
         * depends on the other class's initialisation order.
         */
        public static final String EDITION_REALM_LIST = $+"."+ RMAppFields.EDITION_REALM_LIST.$;

    }
}
