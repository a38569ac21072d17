/*
 * Holds string constants that name the fields of a record joining a lecture to a speaker under a
 * role, as its lectureId, speakerId and speakerRoleId fields show, and, in three nested groups,
 * dotted paths into the lecture, role and speaker objects it refers to. No logic runs here;
 * callers pass these strings wherever a field is named by text. A typo or a renamed model field is
 * therefore caught only at run time, never by the compiler. Each value is a compile-time constant
 * and is inlined into the classes that use it, so changing one means recompiling those callers
 * too.
 */
package com.dalnobex.event.networking.response.syncresponse.pivot;

/**
 * Realm Lecture Speaker Class's Attribute Name Holder
 */
public final class RMLectureSpeakerFields {
    /**
     * Top-level names carry no prefix and refer to the record's own fields, so they are used as
     * they are, without a dot.
     */
    public static final String ID = "id";
    public static final String LECTURE_ID = "lectureId";
    public static final String SPEAKER_ID = "speakerId";
    public static final String SPEAKER_ROLE_ID = "speakerRoleId";
    public static final String EDITION_ID = "editionId";
    public static final String STATUS = "status";
    public static final String UPDATED_AT = "updatedAt";
    public static final String IS_SYNCED = "isSynced";


    /**
     * Each nested group's $ is the name of the link itself, and every other member is that name, a
     * dot and a field of the linked object; ID here is lecture plus .id, giving lecture.id.
     */
    public static final class LECTURE {
        public static final String $ = "lecture";
        public static final String ID = "lecture.id";
        public static final String NAME = "lecture.name";
        /**
         * starttime and endtime are lowercase here, unlike startTime and endTime in the session
         * groups, so each string must be copied exactly from its own model rather than by analogy.
         */
        public static final String STARTTIME = "lecture.starttime";
        public static final String ENDTIME = "lecture.endtime";
        public static final String HEADING = "lecture.heading";
        public static final String DESCRIPTION = "lecture.description";
        public static final String SPEAKERS = "lecture.speakers";
        public static final String SESSION_TRACK_ID = "lecture.sessionTrackId";
        public static final String LOCATION = "lecture.location";
        public static final String AGENDA = "lecture.agenda";
        public static final String SESSION_LOCATION_ID = "lecture.sessionLocationId";
        public static final String STATUS = "lecture.status";
        public static final String EDITION_ID = "lecture.editionId";
        public static final String IS_SYNCED = "lecture.isSynced";
        public static final String URL = "lecture.url";
        public static final String UPDATED_AT = "lecture.updatedAt";
        public static final String SESSIONS_LINK = "lecture.sessionsLink";
        public static final String ADD_TO_AGENDA = "lecture.addToAgenda";
        public static final String SESSION_ID = "lecture.sessionId";
        public static final String IS_VIRTUAL = "lecture.isVirtual";
        /**
         * This path steps from the lecture into its own lectureSpeaker field, whose name matches
         * the LECTURE_SPEAKER entry under SPEAKER below.
         */
        public static final String LECTURE_SPEAKER = "lecture.lectureSpeaker";
        public static final String VIDEO_ON_DEMAND = "lecture.videoOnDemand";
        public static final String VIDEO_ID_LINK = "lecture.videoIdLink";
        public static final String VIDEO_STATUS = "lecture.videoStatus";
        public static final String SESSION = "lecture.session";
        public static final String TRACK = "lecture.track";
        public static final String LECTURE_CME_CODE = "lecture.lectureCmeCode";

    }

    /**
     * ROLE holds the same strings as RMSessionSpeakerFields.ROLE, but the two are separate
     * classes, so code that refers to both must qualify each with its outer class.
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
     * SPEAKER paths use the singular prefix speaker; RMSessionFields uses speakers for the same
     * set of speaker fields, so the two groups are not interchangeable.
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
