/*
 * Names the fields of a session CME record, which links a session, a user and a CME code, plus
 * dotted paths into that session under "session". It has the same shape as RMCmeLectureFields:
 * bare names for the record, then a nested class whose values are $ plus a hand-written field
 * name.
 */
package com.dalnobex.event.networking.response.syncresponse.cme;

public final class RMCmeSessionFields {
    public static final String ID = "id";
    public static final String SESSION_ID = "sessionId";
    public static final String IS_SYNCED = "isSynced";
    public static final String STATUS = "status";
    public static final String UPDATED_AT = "updatedAt";
    public static final String EDITION_ID = "editionId";
    public static final String CME_CODE = "cmeCode";
    public static final String CREATED_AT = "createdAt";
    public static final String USER_ID = "userId";

    /**
     * Every path starts with "session."; for example, IS_CLICKABLE is "session.isClickable".
     * Because the suffixes are literals, a renamed session field must be changed here too.
     */
    public static final class SESSION {
        public static final String $ = "session";
        public static final String ID = $ + ".id";
        public static final String NAME = $ + ".name";
        public static final String START_TIME = $ + ".startTime";
        public static final String END_TIME = $ + ".endTime";
        public static final String HEADING = $ + ".heading";
        public static final String DESCRIPTION = $ + ".description";
        public static final String URL = $ + ".url";
        public static final String IS_VIRTUAL = $ + ".isVirtual";
        public static final String AGENDA_SESSION = $ + ".agendaSession";
        public static final String SESSION_LOCATION_ID = $ + ".sessionLocationId";
        public static final String SESSION_CME_CODE = $ + ".sessionCmeCode";
        public static final String STATUS = $ + ".status";
        public static final String EDITION_ID = $ + ".editionId";
        public static final String UPDATED_AT = $ + ".updatedAt";
        public static final String IS_SYNCED = $ + ".isSynced";
        public static final String IS_CLICKABLE = $ + ".isClickable";
        public static final String SESSION_LOCATION = $ + ".sessionLocation";
        /**
         * Relations such as lecturesList, itemsList and speakers are reached by name only, so a
         * path into their own fields needs another dotted segment.
         */
        public static final String LECTURES_LIST = $ + ".lecturesList";
        public static final String ITEMS_LIST = $ + ".itemsList";
        public static final String SESSION_SPEAKER = $ + ".sessionSpeaker";
        public static final String VIDEO_ON_DEMAND = $ + ".videoOnDemand";
        public static final String SPEAKERS = $ + ".speakers";
        public static final String VIDEO_ID_LINK = $ + ".videoIdLink";
        public static final String VIDEO_STATUS = $ + ".videoStatus";

    }
}
