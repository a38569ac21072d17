/*
 * Names, as string constants, the fields of a record joining a session to a speaker under a role,
 * with nested groups giving dotted paths into the linked session, role and speaker. The top-level
 * names are the record's own fields, and every nested member is its group's $ prefix, a dot and a
 * field of the linked object. The values are compile-time constants, so callers hold inlined
 * copies and must be rebuilt whenever one changes.
 */
package com.dalnobex.event.networking.response.syncresponse.pivot;

/**
 * Realm Session Speaker Class's Attribute Name Holder
 */
public final class RMSessionSpeakerFields {
    public static final String ID = "id";

    /**
     * SESSION_ID takes the place of LECTURE_ID in RMLectureSpeakerFields, and the other top-level
     * names match that class string for string.
     */
    public static final String SESSION_ID = "sessionId";

    public static final String SPEAKER_ID = "speakerId";

    public static final String SPEAKER_ROLE_ID = "speakerRoleId";

    public static final String EDITION_ID = "editionId";

    public static final String STATUS = "status";

    public static final String UPDATED_AT = "updatedAt";

    public static final String IS_SYNCED = "isSynced";

    public static final class SESSION {
        public static final String $ = "session";

        public static final String ID = "session.id";

        public static final String NAME = "session.name";

        /**
         * session.startTime has a capital T, unlike lecture.starttime in the lecture groups, so
         * copy each string from its own model.
         */
        public static final String START_TIME = "session.startTime";

        public static final String END_TIME = "session.endTime";

        public static final String HEADING = "session.heading";

        public static final String DESCRIPTION = "session.description";

        public static final String SPEAKERS = "session.speakers";

        public static final String ITEMS_LIST = "session.itemsList";

        /**
         * This group goes only one level deep: session.lecturesList and session.itemsList name the
         * lists but none of their members' fields.
         */
        public static final String LECTURES_LIST = "session.lecturesList";
        public static final String SESSION_LOCATION = "session.sessionLocation";
        public static final String EDITION_ID = "session.editionId";

        public static final String SESSION_LOCATION_ID = "session.sessionLocationId";

        public static final String STATUS = "session.status";
        public static final String URL = "session.url";
        public static final String IS_CLICKABLE = "session.isClickable";
        public static final String IS_SYNCED = "session.isSynced";
        public static final String UPDATED_AT = "session.updatedAt";

        public static final String IS_VIRTUAL = "session.isVirtual";

        /**
         * session.agendaSession names the session's agendaSession field, and the paths for that
         * link's own fields are in RMSessionFields.AGENDA_SESSION.
         */
        public static final String AGENDA_SESSION = "session.agendaSession";

        public static final String VIDEO_ON_DEMAND = "session.videoOnDemand";
        public static final String VIDEO_ID_LINK = "session.videoIdLink";
        public static final String VIDEO_STATUS = "session.videoStatus";
        public static final String SESSION_CME_CODE = "session.sessionCmeCode";
        public static final String SESSION_SPEAKER = "session.sessionSpeaker";
    }

    /**
     * ROLE duplicates RMLectureSpeakerFields.ROLE string for string, so change both together to
     * keep role paths the same across the two join records.
     */
    public static final class ROLE {
        public static final String $ = "role";

        public static final String ID = "role.id";

        public static final String NAME = "role.name";

        public static final String DESCRIPTION = "role.description";

        public static final String STATUS = "role.status";

        public static final String EDITION_ID = "role.editionId";
        public static final String IS_SYNCED = "role.isSynced";
        public static final String UPDATED_AT = "role.updatedAt";

    }

    /**
     * SPEAKER mirrors the group of the same name in RMLectureSpeakerFields, and both list fields,
     * speaker.lectures and speaker.sessions, are named in it.
     */
    public static final class SPEAKER {
        public static final String $ = "speaker";

        public static final String ID = "speaker.id";

        public static final String SPEAKER_IMAGE = "speaker.speakerImage";

        public static final String SPEAKER_FIRST_NAME = "speaker.speakerFirstName";

        public static final String SPEAKER_LAST_NAME = "speaker.speakerLastName";

        public static final String SPEAKER_MIDDLE_NAME = "speaker.speakerMiddleName";

        public static final String SPEAKER_EMAIL = "speaker.speakerEmail";

        public static final String SPEAKER_BIO = "speaker.speakerBio";

        public static final String SPEAKER_TITLE = "speaker.speakerTitle";


        public static final String STATUS = "speaker.status";

        public static final String FAVORITE_SPEAKER = "speaker.favoriteSpeaker";

        public static final String ENTITY = "speaker.entity";

        public static final String SP_SALUTATION = "speaker.spSalutation";

        public static final String SP_COUNTRY = "speaker.spCountry";

        public static final String LECTURES = "speaker.lectures";

        public static final String LECTURE_SPEAKER = "speaker.lectureSpeaker";

        public static final String SESSIONS = "speaker.sessions";

        public static final String SESSION_SPEAKER = "speaker.sessionSpeaker";

        public static final String COUNTRY_ID = "speaker.countryId";

        public static final String SALUTATION_ID = "speaker.salutationId";

        public static final String EDITION_ID = "speaker.editionId";

        public static final String REGISTRATION_ID = "speaker.registrationId";

        public static final String SPEAKER_ROLE_ID = "speaker.speakerRoleId";

        public static final String IS_SYNCED = "speaker.isSynced";
        public static final String UPDATED_AT = "speaker.updatedAt";
    }

}
