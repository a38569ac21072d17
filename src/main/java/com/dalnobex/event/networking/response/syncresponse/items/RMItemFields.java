/*
 * Names item fields as bare strings, plus dotted paths in SESSIONS that start with "sessions". The
 * SESSIONS block holds the same strings as RMLocationFields.SESSIONS. They are separate
 * declarations of equal literals, so Java treats them as equal interned constants, but editing one
 * leaves the other as it was.
 */
package com.dalnobex.event.networking.response.syncresponse.items;

public final class RMItemFields {

    public static final String DESCRIPTION = "description";
    public static final String EDITION_ID = "editionId";
    /**
     * Item times use "startDateTime" and "endDateTime", while the session paths end in "startTime"
     * and "endTime". The two sets of strings are not interchangeable.
     */
    public static final String END_DATE_TIME = "endDateTime";
    public static final String ID = "id";
    public static final String IS_SYNCED = "isSynced";
    public static final String NAME = "name";
    public static final String START_DATE_TIME = "startDateTime";
    public static final String STATUS = "status";
    public static final String UPDATED_AT = "updatedAt";

    public static final class SESSIONS {
        /**
         * Each sibling is "sessions." plus a name. For example, ITEMS_LIST is "sessions.itemsList"
         * and VIDEO_STATUS is "sessions.videoStatus".
         */
        public static final String $ = "sessions";
        public static final String AGENDA_SESSION = $ + ".agendaSession";
        public static final String DESCRIPTION = $ + ".description";
        public static final String EDITION_ID = $ + ".editionId";
        public static final String END_TIME = $ + ".endTime";
        public static final String HEADING = $ + ".heading";
        public static final String ID = $ + ".id";
        public static final String IS_CLICKABLE = $ + ".isClickable";
        public static final String IS_SYNCED = $ + ".isSynced";
        public static final String IS_VIRTUAL = $ + ".isVirtual";
        public static final String ITEMS_LIST = $ + ".itemsList";
        public static final String LECTURES_LIST = $ + ".lecturesList";
        public static final String NAME = $ + ".name";
        public static final String SESSION_CME_CODE = $ + ".sessionCmeCode";
        public static final String SESSION_LOCATION = $ + ".sessionLocation";
        public static final String SESSION_LOCATION_ID = $ + ".sessionLocationId";
        public static final String SESSION_SPEAKER = $ + ".sessionSpeaker";
        public static final String SPEAKERS = $ + ".speakers";
        public static final String START_TIME = $ + ".startTime";
        public static final String STATUS = $ + ".status";
        public static final String UPDATED_AT = $ + ".updatedAt";
        public static final String URL = $ + ".url";
        public static final String VIDEO_ID_LINK = $ + ".videoIdLink";
        public static final String VIDEO_ON_DEMAND = $ + ".videoOnDemand";
        public static final String VIDEO_STATUS = $ + ".videoStatus";
    }

}
