/*
 * Field keys for an app record plus dotted paths into its list of linked app editions.
 * EDITION_REALM_LIST prefixes "editionRealmList." to each top-level key of RMAppEditionFields. For
 * that class's nested links it appends only the link name, not a full path. Because the values are
 * constant expressions, the cross-references with RMAppEditionFields resolve at compile time.
 */
package com.dalnobex.event.networking.response.authapp;

public final class RMAppFields {
    public static final String ID = "id";
    public static final String ANDROID_VERSION = "androidVersion";
    public static final String OFFLINE_IMAGE = "offlineImage";
    public static final String SHOW_OFFLINE_IMAGE = "showOfflineImage";
    public static final String STATUS = "status";

    /**
     * `$` is the list field's own name; every other constant here is `$` plus a dot plus an
     * RMAppEditionFields key, for example ORDER = "editionRealmList.order".
     */
    public static final class EDITION_REALM_LIST{
        public static final String $ = "editionRealmList";

        public static final String ID = $+"."+RMAppEditionFields.ID;
        public static final String EDITION_ID = $+"."+RMAppEditionFields.EDITION_ID;
        public static final String EVENT_ID = $+"."+RMAppEditionFields.EVENT_ID;
        public static final String APP_ID = $+"."+RMAppEditionFields.APP_ID;
        public static final String NAME = $+"."+RMAppEditionFields.NAME;
        public static final String HOME_SLIDER1 = $+"."+RMAppEditionFields.HOME_SLIDER1;
        public static final String HOME_SLIDER2 = $+"."+RMAppEditionFields.HOME_SLIDER2;
        public static final String HOME_SLIDER3 = $+"."+RMAppEditionFields.HOME_SLIDER3;
        public static final String LOGO = $+"."+RMAppEditionFields.LOGO;
        public static final String SPLASH_SCREEN = $+"."+RMAppEditionFields.SPLASH_SCREEN;
        public static final String STATUS = $+"."+RMAppEditionFields.STATUS;
        public static final String ORDER = $+"."+RMAppEditionFields.ORDER;
        public static final String PRIMARY_COLOR = $+"."+RMAppEditionFields.PRIMARY_COLOR;
        public static final String EXHIBITOR_ACTION_COLOR = $+"."+RMAppEditionFields.EXHIBITOR_ACTION_COLOR;
        public static final String LOGIN_MESSAGE = $+"."+RMAppEditionFields.LOGIN_MESSAGE;
        public static final String B2B_URL_SEGMENT = $+"."+RMAppEditionFields.B2B_URL_SEGMENT;
        public static final String ENABLE_LOGIN_BUTTON = $+"."+RMAppEditionFields.ENABLE_LOGIN_BUTTON;
        public static final String ENABLE_LOGIN_MESSAGE = $+"."+RMAppEditionFields.ENABLE_LOGIN_MESSAGE;
        /**
         * These four end at the link name, for example "editionRealmList.event". To reach a field
         * inside that link, append the nested key, for example EVENT + "." +
         * RMEventFields.FULL_NAME gives "editionRealmList.event.fullName".
         */
        public static final String CPD_CONFIGURATION = $+"."+RMAppEditionFields.CPD_CONFIGURATION.$;
        public static final String EVENT = $+"."+RMAppEditionFields.EVENT.$;
        public static final String EDITION = $+"."+RMAppEditionFields.EDITION.$;
        public static final String APP_REALM_RESULTS = $+"."+RMAppEditionFields.APP_REALM_RESULTS.$;

    }
}
