/*
 * Holds location field names and two sets of nested paths: LECTURES, prefixed with "lectures", and
 * SESSIONS, prefixed with "sessions". Each nested constant is its class's $ joined to a name with
 * a dot. All values are compile-time constants inlined into the classes that use them, so those
 * callers must be recompiled after a value changes. The SESSIONS block repeats
 * RMItemFields.SESSIONS value for value as a separate declaration.
 */
package com.dalnobex.event.networking.response.syncresponse.items;

public final class RMLocationFields {

    public static final class LECTURES {
        /**
         * Changing $ retargets all twenty-seven LECTURES paths, because each is built from it. For
         * example, SESSION_ID is "lectures.sessionId".
         */
        public static final String $ = "lectures";
        public static final String ADD_TO_AGENDA = $ + ".addToAgenda";
        public static final String AGENDA = $ + ".agenda";
        public static final String DESCRIPTION = $ + ".description";
        public static final String EDITION_ID = $ + ".editionId";
        /**
         * ENDTIME and STARTTIME use the lowercase segments "endtime" and "starttime".
         * SESSIONS.END_TIME and START_TIME use "endTime" and "startTime". The strings differ in
         * case, so one cannot stand in for the other in a case-sensitive lookup.
         */
        public static final String ENDTIME = $ + ".endtime";
        public static final String HEADING = $ + ".heading";
        public static final String ID = $ + ".id";
        public static final String IS_SYNCED = $ + ".isSynced";
        public static final String IS_VIRTUAL = $ + ".isVirtual";
        public static final String LECTURE_CME_CODE = $ + ".lectureCmeCode";
        public static final String LECTURE_SPEAKER = $ + ".lectureSpeaker";
        public static final String LOCATION = $ + ".location";
        public static final String NAME = $ + ".name";
        public static final String SESSION = $ + ".session";
        public static final String SESSIONS_LINK = $ + ".sessionsLink";
        public static final String SESSION_ID = $ + ".sessionId";
        /**
         * Three constants here end in the same name but hold different strings. This one is
         * "lectures.sessionLocationId", the top-level SESSION_LOCATION_ID is the bare
         * "sessionLocationId", and SESSIONS.SESSION_LOCATION_ID is "sessions.sessionLocationId".
         */
        public static final String SESSION_LOCATION_ID = $ + ".sessionLocationId";
        public static final String SESSION_TRACK_ID = $ + ".sessionTrackId";
        public static final String SPEAKERS = $ + ".speakers";
        public static final String STARTTIME = $ + ".starttime";
        public static final String STATUS = $ + ".status";
        public static final String TRACK = $ + ".track";
        public static final String UPDATED_AT = $ + ".updatedAt";
        public static final String URL = $ + ".url";
        public static final String VIDEO_ID_LINK = $ + ".videoIdLink";
        public static final String VIDEO_ON_DEMAND = $ + ".videoOnDemand";
        public static final String VIDEO_STATUS = $ + ".videoStatus";
    }

    public static final class SESSIONS {
        /**
         * Twenty-four paths are built the same way as in LECTURES, with the prefix "sessions". For
         * example, LECTURES_LIST is "sessions.lecturesList".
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

    /**
     * The bare names below include FLOOR_PLAN_ID, X_AXIS and Y_AXIS. They equal the top-level
     * strings of the same names in RMFloorPlanFields, but they are declared separately.
     */
    public static final String EDITION_ID = "editionId";
    public static final String FLOOR_PLAN_ID = "floorPlanId";
    public static final String IS_SYNCED = "isSynced";
    public static final String NAME = "name";
    public static final String SESSION_LOCATION_ID = "sessionLocationId";
    public static final String STATUS = "status";
    public static final String UPDATED_AT = "updatedAt";
    public static final String X_AXIS = "xAxis";
    public static final String Y_AXIS = "yAxis";
}
