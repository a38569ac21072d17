/*
 * Names the fields of a lecture CME record, which ties a lecture, a user and a CME code together,
 * plus dotted paths into the linked lecture under "lecture". Unlike the abstract classes, the
 * nested paths spell out each segment after the dot as a literal rather than reading another field
 * class. They therefore do not follow a rename elsewhere and must be kept in step by hand.
 */
package com.dalnobex.event.networking.response.syncresponse.cme;

public final class RMCmeLectureFields {
    public static final String ID = "id";
    public static final String LECTURE_ID = "lectureId";
    public static final String IS_SYNCED = "isSynced";
    public static final String STATUS = "status";
    public static final String UPDATED_AT = "updatedAt";
    public static final String EDITION_ID = "editionId";
    public static final String CME_CODE = "cmeCode";
    public static final String CREATED_AT = "createdAt";
    public static final String USER_ID = "userId";

    /**
     * $ holds the relation name, and each path is $ plus a dot and a lecture field; for example,
     * NAME is "lecture.name". Deeper fields of relations such as speakers or session would need a
     * further segment added.
     */
    public static final class LECTURE{
        public static final String $ = "lecture";
        public static final String ID = $ + ".id";
        public static final String NAME = $ + ".name";
        public static final String LOCATION = $ + ".location";
        /**
         * Written in lower case as "lecture.starttime", while the session paths use
         * "session.startTime", so each path must match the spelling of its own target field.
         */
        public static final String STARTTIME = $ + ".starttime";
        public static final String ENDTIME = $ + ".endtime";
        public static final String HEADING = $ + ".heading";
        public static final String DESCRIPTION = $ + ".description";
        public static final String URL = $ + ".url";
        public static final String IS_VIRTUAL = $ + ".isVirtual";
        public static final String ADD_TO_AGENDA = $ + ".addToAgenda";
        public static final String SESSION_ID = $ + ".sessionId";
        public static final String LECTURE_CME_CODE = $ + ".lectureCmeCode";
        public static final String STATUS = $ + ".status";
        public static final String EDITION_ID = $ + ".editionId";
        public static final String UPDATED_AT = $ + ".updatedAt";
        public static final String IS_SYNCED = $ + ".isSynced";
        public static final String TRACK = $ + ".track";
        public static final String LECTURE_SPEAKER = $ + ".lectureSpeaker";
        public static final String VIDEO_ON_DEMAND = $ + ".videoOnDemand";
        public static final String AGENDA = $ + ".agenda";
        public static final String SESSION = $ + ".session";
        public static final String SESSIONS_LINK = $ + ".sessionsLink";
        public static final String SPEAKERS = $ + ".speakers";
        public static final String SESSION_LOCATION_ID = $ + ".sessionLocationId";
        public static final String SESSION_TRACK_ID = $ + ".sessionTrackId";
        public static final String VIDEO_ID_LINK = $ + ".videoIdLink";
        public static final String VIDEO_STATUS = $ + ".videoStatus";
    }

}
