/*
 * Holds field names as string constants. The outer class spells an agenda entry's own fields. The
 * nested AGENDA_LECTURES class spells the linked lecture's fields as dotted paths, each made of
 * its $ value, a dot and a field name. There are no methods or state, only compile-time constants.
 * Other classes that read one get the literal copied in when they compile, so they must be
 * recompiled after a value here changes.
 */
package com.dalnobex.event.networking.response.syncresponse.lectures;

public final class RMAgendaFields {
    /**
     * These seven names are the same suffixes RMLectureFields.AGENDA puts after "agenda.", leaving
     * out its agendaLectures link.
     */
    public static final String USER_ID = "userId";
    public static final String UPDATED_AT = "updatedAt";
    public static final String LECTURE_ID = "lectureId";
    public static final String EDITION_ID = "editionId";
    public static final String STATUS = "status";
    public static final String IS_SYNCED = "isSynced";
    public static final String CAN_BE_REMOVED = "canBeRemoved";

    /**
     * The suffixes are the 19 plain names of RMLectureFields plus the $ value of each of its eight
     * nested classes, so "track" from RMLectureFields.TRACK appears here as
     * "agendaLectures.track". Inside this class an unqualified STATUS, EDITION_ID, IS_SYNCED or
     * UPDATED_AT means the dotted form; write RMAgendaFields.STATUS to get the plain "status".
     */
    public static final class AGENDA_LECTURES {
        public static final String $ = "agendaLectures";
        public static final String ID = "agendaLectures.id";
        public static final String NAME = "agendaLectures.name";
        public static final String DESCRIPTION = "agendaLectures.description";
        public static final String LOCATION = "agendaLectures.location";
        public static final String STATUS = "agendaLectures.status";
        public static final String EDITION_ID = "agendaLectures.editionId";
        public static final String IS_SYNCED = "agendaLectures.isSynced";
        public static final String UPDATED_AT = "agendaLectures.updatedAt";
        public static final String SESSION = "agendaLectures.session";
        public static final String ADD_TO_AGENDA = "agendaLectures.addToAgenda";
        public static final String SESSION_ID = "agendaLectures.sessionId";
        public static final String STARTTIME = "agendaLectures.starttime";
        public static final String ENDTIME = "agendaLectures.endtime";
        public static final String IS_VIRTUAL = "agendaLectures.isVirtual";
        public static final String SESSION_TRACK_ID = "agendaLectures.sessionTrackId";
        public static final String URL = "agendaLectures.url";
        public static final String SESSION_LOCATION_ID = "agendaLectures.sessionLocationId";
        public static final String VIDEO_ON_DEMAND = "agendaLectures.videoOnDemand";
        public static final String VIDEO_ID_LINK = "agendaLectures.videoIdLink";
        public static final String VIDEO_STATUS = "agendaLectures.videoStatus";
        public static final String SESSIONS_LINK = "agendaLectures.sessionsLink";
        public static final String HEADING = "agendaLectures.heading";
        public static final String SPEAKERS = "agendaLectures.speakers";
        public static final String LECTURE_SPEAKER = "agendaLectures.lectureSpeaker";
        public static final String TRACK = "agendaLectures.track";
        /**
         * Leads back to the agenda, the reverse of RMLectureFields.AGENDA.AGENDA_LECTURES. No
         * constant here spells a path two links deep.
         */
        public static final String AGENDA = "agendaLectures.agenda";
        public static final String LECTURE_CME_CODE = "agendaLectures.lectureCmeCode";

    }
}
