/*
 * Spells a lecture's field names as string constants. The outer class holds its plain fields. Each
 * of the eight nested classes holds one linked record's fields as dotted paths, built from that
 * class's $ value, a dot and the field name. RMAgendaFields.AGENDA_LECTURES repeats every plain
 * name and every $ value here after "agendaLectures.", so the two files describe the same lecture
 * from two starting points. Only compile-time constants are declared, and the compiler copies them
 * into each class that reads them.
 */
package com.dalnobex.event.networking.response.syncresponse.lectures;

public final class RMLectureFields {
    /**
     * Plain names apply to the lecture itself; reaching the same field through a linked record
     * needs the dotted form, e.g. NAME is "name" while SESSION.NAME is "session.name".
     */
    public static final String ID = "id";
    public static final String NAME = "name";
    public static final String DESCRIPTION = "description";
    public static final String SESSION_LOCATION_ID = "sessionLocationId";
    public static final String STATUS = "status";
    public static final String EDITION_ID = "editionId";
    public static final String IS_SYNCED = "isSynced";
    public static final String UPDATED_AT = "updatedAt";
    public static final String SESSION_ID = "sessionId";
    /**
     * Lower-case "starttime" and "endtime" differ from the "startTime" and "endTime" suffixes in
     * SESSION and SESSIONS_LINK. String.equals tells them apart, so copy the exact spelling when
     * adding a related constant.
     */
    public static final String STARTTIME = "starttime";
    public static final String ENDTIME = "endtime";
    public static final String IS_VIRTUAL = "isVirtual";
    public static final String SESSION_TRACK_ID = "sessionTrackId";
    public static final String URL = "url";
    public static final String VIDEO_ON_DEMAND = "videoOnDemand";
    public static final String VIDEO_ID_LINK = "videoIdLink";
    public static final String VIDEO_STATUS = "videoStatus";
    public static final String HEADING = "heading";
    public static final String ADD_TO_AGENDA = "addToAgenda";

    /**
     * TRACK, LOCATION and SPEAKERS each carry a LECTURES path ("track.lectures" here) that names
     * the way back to lectures. This gives one link out from the lecture and one link back.
     */
    public static final class TRACK {
        public static final String $ = "track";
        public static final String ID = "track.id";
        public static final String TRACK_NAME = "track.trackName";
        public static final String EDITION_ID = "track.editionId";
        public static final String STATUS = "track.status";
        public static final String IS_SYNCED = "track.isSynced";
        public static final String UPDATED_AT = "track.updatedAt";
        public static final String LECTURES = "track.lectures";
    }

    /**
     * Besides LECTURES it has SESSIONS and the FLOOR_PLAN_ID, X_AXIS and Y_AXIS trio that
     * RMPartnerFields.EXHIBITOR also spells under "exhibitor.".
     */
    public static final class LOCATION {
        public static final String $ = "location";
        public static final String NAME = "location.name";
        public static final String STATUS = "location.status";
        public static final String EDITION_ID = "location.editionId";
        public static final String IS_SYNCED = "location.isSynced";
        public static final String UPDATED_AT = "location.updatedAt";
        public static final String FLOOR_PLAN_ID = "location.floorPlanId";
        public static final String X_AXIS = "location.xAxis";
        public static final String Y_AXIS = "location.yAxis";
        public static final String SESSION_LOCATION_ID = "location.sessionLocationId";
        public static final String LECTURES = "location.lectures";
        public static final String SESSIONS = "location.sessions";
    }

    /**
     * LECTURE_ID and SPEAKER_ID are plain id paths set beside the LECTURE and SPEAKER paths, so a
     * path can stop at the stored id or step into the linked record. SPEAKERS.LECTURE_SPEAKER and
     * "agendaLectures.lectureSpeaker" in RMAgendaFields use the same $ value.
     */
    public static final class LECTURE_SPEAKER {
        public static final String $ = "lectureSpeaker";
        public static final String ID = "lectureSpeaker.id";
        public static final String LECTURE_ID = "lectureSpeaker.lectureId";
        public static final String SPEAKER_ID = "lectureSpeaker.speakerId";
        public static final String SPEAKER_ROLE_ID = "lectureSpeaker.speakerRoleId";
        public static final String EDITION_ID = "lectureSpeaker.editionId";
        public static final String STATUS = "lectureSpeaker.status";
        public static final String IS_SYNCED = "lectureSpeaker.isSynced";
        public static final String UPDATED_AT = "lectureSpeaker.updatedAt";
        public static final String ROLE = "lectureSpeaker.role";
        public static final String SPEAKER = "lectureSpeaker.speaker";
        public static final String LECTURE = "lectureSpeaker.lecture";
    }

    /**
     * The only nested class with a CREATED_AT path. It is one of two with USER_ID, the other being
     * AGENDA. Its LECTURE path leads back to the lecture.
     */
    public static final class LECTURE_CME_CODE {
        public static final String $ = "lectureCmeCode";
        public static final String ID = "lectureCmeCode.id";
        public static final String CME_CODE = "lectureCmeCode.cmeCode";
        public static final String LECTURE_ID = "lectureCmeCode.lectureId";
        public static final String EDITION_ID = "lectureCmeCode.editionId";
        public static final String USER_ID = "lectureCmeCode.userId";
        public static final String STATUS = "lectureCmeCode.status";
        public static final String IS_SYNCED = "lectureCmeCode.isSynced";
        public static final String CREATED_AT = "lectureCmeCode.createdAt";
        public static final String UPDATED_AT = "lectureCmeCode.updatedAt";
        public static final String LECTURE = "lectureCmeCode.lecture";
    }

    /**
     * Its seven suffixes other than agendaLectures are exactly the outer names of RMAgendaFields.
     * AGENDA_LECTURES here is the reverse of RMAgendaFields.AGENDA_LECTURES.AGENDA, so the
     * agenda-to-lecture link is named from both sides.
     */
    public static final class AGENDA {
        public static final String $ = "agenda";
        public static final String EDITION_ID = "agenda.editionId";
        public static final String LECTURE_ID = "agenda.lectureId";
        public static final String USER_ID = "agenda.userId";
        public static final String STATUS = "agenda.status";
        public static final String IS_SYNCED = "agenda.isSynced";
        public static final String UPDATED_AT = "agenda.updatedAt";
        public static final String CAN_BE_REMOVED = "agenda.canBeRemoved";
        public static final String AGENDA_LECTURES = "agenda.agendaLectures";
    }

    /**
     * Holds 24 paths besides $, as many as SESSION. Besides LECTURES and LECTURE_SPEAKER it names
     * sessions through SESSIONS and SESSION_SPEAKER. It keeps the id paths COUNTRY_ID and
     * SALUTATION_ID alongside SP_COUNTRY and SP_SALUTATION.
     */
    public static final class SPEAKERS {
        public static final String $ = "speakers";
        public static final String ID = "speakers.id";
        public static final String EDITION_ID = "speakers.editionId";
        public static final String SPEAKER_FIRST_NAME = "speakers.speakerFirstName";
        public static final String SPEAKER_LAST_NAME = "speakers.speakerLastName";
        public static final String SPEAKER_EMAIL = "speakers.speakerEmail";
        public static final String SPEAKER_IMAGE = "speakers.speakerImage";
        public static final String SPEAKER_BIO = "speakers.speakerBio";
        public static final String SALUTATION_ID = "speakers.salutationId";
        public static final String REGISTRATION_ID = "speakers.registrationId";
        public static final String SPEAKER_MIDDLE_NAME = "speakers.speakerMiddleName";
        public static final String COUNTRY_ID = "speakers.countryId";
        public static final String SPEAKER_TITLE = "speakers.speakerTitle";
        public static final String SPEAKER_ROLE_ID = "speakers.speakerRoleId";
        public static final String IS_SYNCED = "speakers.isSynced";
        public static final String STATUS = "speakers.status";
        public static final String UPDATED_AT = "speakers.updatedAt";
        public static final String FAVORITE_SPEAKER = "speakers.favoriteSpeaker";
        public static final String LECTURES = "speakers.lectures";
        public static final String LECTURE_SPEAKER = "speakers.lectureSpeaker";
        public static final String SP_COUNTRY = "speakers.spCountry";
        public static final String SP_SALUTATION = "speakers.spSalutation";
        public static final String ENTITY = "speakers.entity";
        public static final String SESSIONS = "speakers.sessions";
        public static final String SESSION_SPEAKER = "speakers.sessionSpeaker";
    }

    /**
     * SESSION and SESSIONS_LINK hold the same 24 suffixes in the same order and differ only in
     * prefix. For example, SESSION.ITEMS_LIST is "session.itemsList" and SESSIONS_LINK.ITEMS_LIST
     * is "sessionsLink.itemsList". A field added to one has no path in the other until it is added
     * there too.
     */
    public static final class SESSION {
        public static final String $ = "session";
        public static final String ID = "session.id";
        public static final String NAME = "session.name";
        public static final String DESCRIPTION = "session.description";
        public static final String SESSION_LOCATION_ID = "session.sessionLocationId";
        public static final String STATUS = "session.status";
        public static final String EDITION_ID = "session.editionId";
        public static final String IS_SYNCED = "session.isSynced";
        public static final String UPDATED_AT = "session.updatedAt";
        public static final String START_TIME = "session.startTime";
        public static final String END_TIME = "session.endTime";
        public static final String IS_VIRTUAL = "session.isVirtual";
        public static final String URL = "session.url";
        public static final String VIDEO_ON_DEMAND = "session.videoOnDemand";
        public static final String VIDEO_ID_LINK = "session.videoIdLink";
        public static final String VIDEO_STATUS = "session.videoStatus";
        public static final String HEADING = "session.heading";
        public static final String ITEMS_LIST = "session.itemsList";
        public static final String IS_CLICKABLE = "session.isClickable";
        public static final String SESSION_CME_CODE = "session.sessionCmeCode";
        public static final String SESSION_LOCATION = "session.sessionLocation";
        public static final String AGENDA_SESSION = "session.agendaSession";
        /**
         * The suffix is lecturesList, not the lectures used by TRACK, LOCATION and SPEAKERS, so
         * this path cannot be formed by swapping the prefix on TRACK.LECTURES.
         */
        public static final String LECTURES_LIST = "session.lecturesList";
        public static final String SESSION_SPEAKER = "session.sessionSpeaker";
        public static final String SPEAKERS = "session.speakers";
    }

    /**
     * RMAgendaFields has both "agendaLectures.session" and "agendaLectures.sessionsLink", so which
     * of these two prefixes fits depends on which link is followed from the lecture.
     */
    public static final class SESSIONS_LINK {
        public static final String $ = "sessionsLink";
        public static final String ID = "sessionsLink.id";
        public static final String NAME = "sessionsLink.name";
        public static final String DESCRIPTION = "sessionsLink.description";
        public static final String SESSION_LOCATION_ID = "sessionsLink.sessionLocationId";
        public static final String STATUS = "sessionsLink.status";
        public static final String EDITION_ID = "sessionsLink.editionId";
        public static final String IS_SYNCED = "sessionsLink.isSynced";
        public static final String UPDATED_AT = "sessionsLink.updatedAt";
        public static final String START_TIME = "sessionsLink.startTime";
        public static final String END_TIME = "sessionsLink.endTime";
        public static final String IS_VIRTUAL = "sessionsLink.isVirtual";
        public static final String URL = "sessionsLink.url";
        public static final String VIDEO_ON_DEMAND = "sessionsLink.videoOnDemand";
        public static final String VIDEO_ID_LINK = "sessionsLink.videoIdLink";
        public static final String VIDEO_STATUS = "sessionsLink.videoStatus";
        public static final String HEADING = "sessionsLink.heading";
        public static final String ITEMS_LIST = "sessionsLink.itemsList";
        public static final String IS_CLICKABLE = "sessionsLink.isClickable";
        public static final String SESSION_CME_CODE = "sessionsLink.sessionCmeCode";
        public static final String SESSION_LOCATION = "sessionsLink.sessionLocation";
        public static final String AGENDA_SESSION = "sessionsLink.agendaSession";
        public static final String LECTURES_LIST = "sessionsLink.lecturesList";
        public static final String SESSION_SPEAKER = "sessionsLink.sessionSpeaker";
        public static final String SPEAKERS = "sessionsLink.speakers";
    }
}
