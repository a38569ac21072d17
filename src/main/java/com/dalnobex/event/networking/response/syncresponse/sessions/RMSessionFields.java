/*
 * Names, as string constants, the fields of a session and, in seven nested groups, dotted paths
 * into the objects a session links to: sessionLocation, sessionSpeaker, speakers, lecturesList,
 * itemsList, agendaSession and sessionCmeCode. Top-level names are the session's own fields. Each
 * nested $ is the field name of a link and doubles as the constant for that link, since no
 * top-level constant repeats it. Every other nested member is $, a dot and one field of the linked
 * object. All values are compile-time constants inlined into callers, so a rename needs the
 * matching string changed here and every user rebuilt.
 */
package com.dalnobex.event.networking.response.syncresponse.sessions;

/**
 * RMSession Class Attribute Field Names
 * <p>
 * Sub class of field provides name of joined table fields
 */
public final class RMSessionFields {
    /**
     * Session Id
     */
    public static final String ID = "id";
    /**
     * Session Name
     */
    public static final String NAME = "name";
    /**
     * Start Time
     */
    public static final String START_TIME = "startTime";
    /**
     * End Time
     */
    public static final String END_TIME = "endTime";
    /**
     * Heading
     */
    public static final String HEADING = "heading";
    /**
     * Description
     */
    public static final String DESCRIPTION = "description";
    /**
     * Edition Id Foreign Key Reference
     */
    public static final String EDITION_ID = "editionId";
    /**
     * Session Location Id Foreign Key Reference
     */
    public static final String SESSION_LOCATION_ID = "sessionLocationId";
    /**
     * Status
     */
    public static final String STATUS = "status";
    /**
     * The names from url to videoStatus have no Javadoc but follow the same rule as those above:
     * each is the bare field name with no prefix.
     */
    public static final String URL = "url";
    public static final String IS_CLICKABLE = "isClickable";
    public static final String IS_SYNCED = "isSynced";
    public static final String UPDATED_AT = "updatedAt";
    public static final String IS_VIRTUAL = "isVirtual";
    public static final String VIDEO_ON_DEMAND = "videoOnDemand";

    public static final String VIDEO_ID_LINK = "videoIdLink";

    public static final String VIDEO_STATUS = "videoStatus";

    /**
     * This group has no ID constant, and its SESSION_LOCATION_ID,
     * sessionLocation.sessionLocationId, is a different string from the top-level
     * SESSION_LOCATION_ID, sessionLocationId, which names the field on the session itself.
     */
    public static final class SESSION_LOCATION {
        /**
         * Default Prefix Path Of RMSessionLocation
         */
        public static final String $ = "sessionLocation";
        /**
         * Session Location Name Field
         */
        public static final String NAME = "sessionLocation.name";
        /**
         * Session Location Id
         */
        public static final String SESSION_LOCATION_ID = "sessionLocation.sessionLocationId";
        /**
         * Session Location Edition Id
         */
        public static final String EDITION_ID = "sessionLocation.editionId";
        /**
         * Session Location Floor Plan Id
         */
        public static final String FLOOR_PLAN_ID = "sessionLocation.floorPlanId";
        /**
         * xAxis and yAxis start with a lowercase letter followed by a capital, so
         * sessionLocation.xAxis must be copied with that exact casing.
         */
        public static final String X_AXIS = "sessionLocation.xAxis";
        public static final String Y_AXIS = "sessionLocation.yAxis";
        public static final String STATUS = "sessionLocation.status";
        public static final String UPDATED_AT = "sessionLocation.updatedAt";
        public static final String IS_SYNCED = "sessionLocation.isSynced";

        /**
         * SESSIONS and LECTURES name the location's own list fields, so both kinds of record are
         * named from the location side as well.
         */
        public static final String SESSIONS = "sessionLocation.sessions";
        public static final String LECTURES = "sessionLocation.lectures";
    }

    /**
     * SESSION_SPEAKER holds the same field names as the top level of RMSessionSpeakerFields, plus
     * the speaker, session and role links, each under the prefix sessionSpeaker; for example
     * SPEAKER_ROLE_ID is sessionSpeaker plus .speakerRoleId.
     */
    public static final class SESSION_SPEAKER {
        public static final String $ = "sessionSpeaker";
        public static final String ID = "sessionSpeaker.id";
        public static final String SPEAKER_ID = "sessionSpeaker.speakerId";
        public static final String SPEAKER = "sessionSpeaker.speaker";
        public static final String SESSION_ID = "sessionSpeaker.sessionId";
        public static final String SESSION = "sessionSpeaker.session";
        public static final String SPEAKER_ROLE_ID = "sessionSpeaker.speakerRoleId";
        public static final String ROLE = "sessionSpeaker.role";
        public static final String EDITION_ID = "sessionSpeaker.editionId";
        public static final String STATUS = "sessionSpeaker.status";
        public static final String IS_SYNCED = "sessionSpeaker.isSynced";
        public static final String UPDATED_AT = "sessionSpeaker.updatedAt";
    }

    /**
     * The prefix is the plural speakers, while RMSessionSpeakerFields.SPEAKER and
     * RMLectureSpeakerFields.SPEAKER use speaker; the 24 field names after the dot are the same in
     * all three.
     */
    public static final class SPEAKERS {
        public static final String $ = "speakers";
        public static final String ID = "speakers.id";

        public static final String SPEAKER_IMAGE = "speakers.speakerImage";
        public static final String SPEAKER_FIRST_NAME = "speakers.speakerFirstName";
        public static final String SPEAKER_LAST_NAME = "speakers.speakerLastName";
        public static final String SPEAKER_MIDDLE_NAME = "speakers.speakerMiddleName";
        public static final String SPEAKER_EMAIL = "speakers.speakerEmail";
        public static final String SPEAKER_BIO = "speakers.speakerBio";
        public static final String SPEAKER_TITLE = "speakers.speakerTitle";

        public static final String STATUS = "speakers.status";
        public static final String FAVORITE_SPEAKER = "speakers.favoriteSpeaker";
        public static final String ENTITY = "speakers.entity";
        public static final String SP_SALUTATION = "speakers.spSalutation";
        public static final String SP_COUNTRY = "speakers.spCountry";
        public static final String LECTURES = "speakers.lectures";
        public static final String LECTURE_SPEAKER = "speakers.lectureSpeaker";
        public static final String SESSIONS = "speakers.sessions";
        /**
         * speakers.sessionSpeaker names the speaker's sessionSpeaker field, the same name the
         * SESSION_SPEAKER group above uses as its prefix.
         */
        public static final String SESSION_SPEAKER = "speakers.sessionSpeaker";
        public static final String COUNTRY_ID = "speakers.countryId";
        public static final String SALUTATION_ID = "speakers.salutationId";

        public static final String EDITION_ID = "speakers.editionId";

        public static final String REGISTRATION_ID = "speakers.registrationId";

        public static final String SPEAKER_ROLE_ID = "speakers.speakerRoleId";
        public static final String IS_SYNCED = "speakers.isSynced";
        public static final String UPDATED_AT = "speakers.updatedAt";
    }

    /**
     * LECTURES_LIST spells starttime and endtime in lowercase, matching
     * RMLectureSpeakerFields.LECTURE and unlike this class's own START_TIME; its 27 field names
     * after the dot are the same as that LECTURE group's.
     */
    public static final class LECTURES_LIST {
        public static final String $ = "lecturesList";
        public static final String ID = "lecturesList.id";
        public static final String NAME = "lecturesList.name";
        public static final String STARTTIME = "lecturesList.starttime";
        public static final String ENDTIME = "lecturesList.endtime";
        public static final String HEADING = "lecturesList.heading";
        public static final String DESCRIPTION = "lecturesList.description";
        public static final String SPEAKERS = "lecturesList.speakers";
        public static final String SESSION_TRACK_ID = "lecturesList.sessionTrackId";
        public static final String LOCATION = "lecturesList.location";
        public static final String AGENDA = "lecturesList.agenda";
        public static final String SESSION_LOCATION_ID = "lecturesList.sessionLocationId";
        public static final String STATUS = "lecturesList.status";
        public static final String EDITION_ID = "lecturesList.editionId";
        public static final String IS_SYNCED = "lecturesList.isSynced";
        public static final String URL = "lecturesList.url";
        public static final String UPDATED_AT = "lecturesList.updatedAt";
        public static final String SESSIONS_LINK = "lecturesList.sessionsLink";
        public static final String ADD_TO_AGENDA = "lecturesList.addToAgenda";
        /**
         * lecturesList.sessionId and lecturesList.session below are two distinct fields of each
         * lecture, so a path must use the one that matches the field it targets.
         */
        public static final String SESSION_ID = "lecturesList.sessionId";
        public static final String IS_VIRTUAL = "lecturesList.isVirtual";
        public static final String LECTURE_SPEAKER = "lecturesList.lectureSpeaker";
        public static final String VIDEO_ON_DEMAND = "lecturesList.videoOnDemand";
        public static final String VIDEO_ID_LINK = "lecturesList.videoIdLink";
        public static final String VIDEO_STATUS = "lecturesList.videoStatus";
        public static final String SESSION = "lecturesList.session";
        public static final String TRACK = "lecturesList.track";
        public static final String LECTURE_CME_CODE = "lecturesList.lectureCmeCode";
    }

    /**
     * ITEMS_LIST uses startDateTime and endDateTime, not startTime and endTime, and its items name
     * their own sessions field at itemsList.sessions.
     */
    public static final class ITEMS_LIST {
        public static final String $ = "itemsList";
        public static final String ID = "itemsList.id";
        public static final String NAME = "itemsList.name";
        public static final String START_DATE_TIME = "itemsList.startDateTime";
        public static final String END_DATE_TIME = "itemsList.endDateTime";
        public static final String DESCRIPTION = "itemsList.description";
        public static final String EDITION_ID = "itemsList.editionId";
        public static final String SESSIONS = "itemsList.sessions";
        public static final String STATUS = "itemsList.status";
        public static final String IS_SYNCED = "itemsList.isSynced";
        public static final String UPDATED_AT = "itemsList.updatedAt";
    }

    /**
     * AGENDA_SESSION holds the top-level names of RMAgendaSessionFields under the prefix
     * agendaSession, with AGENDA_SESSIONS added for that record's agendaSessions link; neither
     * group has an ID constant.
     */
    public static final class AGENDA_SESSION {
        public static final String $ = "agendaSession";
        public static final String USER_ID = "agendaSession.userId";
        public static final String SESSION_ID = "agendaSession.sessionId";
        public static final String IS_SYNCED = "agendaSession.isSynced";
        public static final String UPDATED_AT = "agendaSession.updatedAt";
        public static final String CAN_BE_REMOVED = "agendaSession.canBeRemoved";
        public static final String AGENDA_SESSIONS = "agendaSession.agendaSessions";
        public static final String EDITION_ID = "agendaSession.editionId";
        public static final String STATUS = "agendaSession.status";
    }


    /**
     * SESSION_CME_CODE is the only group with a CREATED_AT constant, and it names both a sessionId
     * field and a session link on the same object as two separate strings.
     */
    public static final class SESSION_CME_CODE {
        public static final String $ = "sessionCmeCode";
        public static final String ID = "sessionCmeCode.id";
        public static final String USER_ID = "sessionCmeCode.userId";
        public static final String SESSION_ID = "sessionCmeCode.sessionId";

        public static final String EDITION_ID = "sessionCmeCode.editionId";
        public static final String IS_SYNCED = "sessionCmeCode.isSynced";

        public static final String CREATED_AT = "sessionCmeCode.createdAt";

        public static final String UPDATED_AT = "sessionCmeCode.updatedAt";
        public static final String STATUS = "sessionCmeCode.status";
        public static final String SESSION = "sessionCmeCode.session";
        /**
         * A new field on the linked CME code record gets its own constant here, built as $, a dot
         * and the field name, just as cmeCode gives sessionCmeCode.cmeCode.
         */
        public static final String CME_CODE = "sessionCmeCode.cmeCode";
    }
}
