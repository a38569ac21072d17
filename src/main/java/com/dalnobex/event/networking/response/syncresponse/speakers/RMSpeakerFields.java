/*
 * Gathers speaker property names as compile-time string constants, with one nested class per
 * related object holding dotted paths from the speaker into that object. In each nested class, $
 * is the bare parent name and every other constant is that name, a dot and a child name, such as
 * "sessions.startTime". Only FAVORITE_SPEAKER builds its paths from other constants; the rest are
 * literals. Java copies constant values into each class that reads them, so readers must be
 * recompiled after a value changes.
 */
package com.dalnobex.event.networking.response.syncresponse.speakers;

public final class RMSpeakerFields {
    /**
     * Top-level names carry no prefix, so a property of a related object needs the matching nested
     * constant: ID is "id" while SESSIONS.ID is "sessions.id".
     */
    public static final String
            ID = "id",
            UPDATED_AT = "updatedAt",
            EDITION_ID = "editionId",
            IS_SYNCED = "isSynced",
            STATUS = "status",
            ENTITY = "entity",
            COUNTRY_ID = "countryId",
            REGISTRATION_ID = "registrationId",
            SALUTATION_ID = "salutationId",
            SPEAKER_BIO = "speakerBio",
            SPEAKER_EMAIL = "speakerEmail",
            SPEAKER_FIRST_NAME = "speakerFirstName",
            SPEAKER_IMAGE = "speakerImage",
            SPEAKER_LAST_NAME = "speakerLastName",
            SPEAKER_MIDDLE_NAME = "speakerMiddleName",
            SPEAKER_ROLE_ID = "speakerRoleId",
            SPEAKER_TITLE = "speakerTitle";

    /*  Nested Fields */
    public static final class FAVORITE_SPEAKER {
        /**
         * Each path is $, a dot and the RMFavoriteSpeakerFields name, so STATUS is
         * "favoriteSpeaker" + "." + "status", giving "favoriteSpeaker.status"; renaming a field
         * there changes the path here too.
         */
        public static final String
                $ = "favoriteSpeaker",
                STATUS = $ + "." + RMFavoriteSpeakerFields.STATUS,
                USER_ID = $ + "." + RMFavoriteSpeakerFields.USER_ID,
                SPEAKER_ID = $ + "." + RMFavoriteSpeakerFields.SPEAKER_ID,
                EDITION_ID = $ + "." + RMFavoriteSpeakerFields.EDITION_ID,
                UPDATED_AT = $ + "." + RMFavoriteSpeakerFields.UPDATED_AT,
                IS_SYNCED = $ + "." + RMFavoriteSpeakerFields.IS_SYNCED;
    }

    public static final class LECTURE_SPEAKER {
        /**
         * The prefix is repeated inside each literal instead of taken from $, so editing $ leaves
         * every other path still starting with "lectureSpeaker.".
         */
        public static final String
                $ = "lectureSpeaker",
                ID = "lectureSpeaker.id",
                UPDATED_AT = "lectureSpeaker.updatedAt",
                EDITION_ID = "lectureSpeaker.editionId",
                IS_SYNCED = "lectureSpeaker.isSynced",
                STATUS = "lectureSpeaker.status",
                ROLE = "lectureSpeaker.role",
                SPEAKER = "lectureSpeaker.speaker",
                LECTURE = "lectureSpeaker.lecture",
                LECTURE_ID = "lectureSpeaker.lectureId",
                SPEAKER_ID = "lectureSpeaker.speakerId",
                SPEAKER_ROLE_ID = "lectureSpeaker.speakerRoleId";
    }

    public static final class LECTURES {
        /**
         * Every value matches RMTrackFields.LECTURES, but the two classes hold separate literals,
         * so a change to one is not carried to the other.
         */
        public static final String
                $ = "lectures",
                ID = "lectures.id",
                DESCRIPTION = "lectures.description",
                SPEAKERS = "lectures.speakers",
                VIDEO_ID_LINK = "lectures.videoIdLink",
                URL = "lectures.url",
                UPDATED_AT = "lectures.updatedAt",
                SESSION_TRACK_ID = "lectures.sessionTrackId",
                SESSION = "lectures.session",
                TRACK = "lectures.track",
                SESSION_LOCATION_ID = "lectures.sessionLocationId",
                LOCATION = "lectures.location",
                ADD_TO_AGENDA = "lectures.addToAgenda",
                HEADING = "lectures.heading",
                AGENDA = "lectures.agenda",
                STARTTIME = "lectures.starttime",
                ENDTIME = "lectures.endtime",
                SESSIONS_LINK = "lectures.sessionsLink",
                IS_VIRTUAL = "lectures.isVirtual",
                VIDEO_STATUS = "lectures.videoStatus",
                VIDEO_ON_DEMAND = "lectures.videoOnDemand",
                STATUS = "lectures.status",
                NAME = "lectures.name",
                LECTURE_CME_CODE = "lectures.lectureCmeCode",
                IS_SYNCED = "lectures.isSynced",
                EDITION_ID = "lectures.editionId",
                LECTURE_SPEAKER = "lectures.lectureSpeaker",
                SESSION_ID = "lectures.sessionId";
    }

    public static final class SESSION_SPEAKER {
        /**
         * Mirrors LECTURE_SPEAKER, with SESSION and SESSION_ID in place of LECTURE and LECTURE_ID
         * and the other child names the same.
         */
        public static final String
                $ = "sessionSpeaker",
                ID = "sessionSpeaker.id",
                UPDATED_AT = "sessionSpeaker.updatedAt",
                EDITION_ID = "sessionSpeaker.editionId",
                IS_SYNCED = "sessionSpeaker.isSynced",
                STATUS = "sessionSpeaker.status",
                ROLE = "sessionSpeaker.role",
                SPEAKER = "sessionSpeaker.speaker",
                SESSION = "sessionSpeaker.session",
                SESSION_ID = "sessionSpeaker.sessionId",
                SPEAKER_ID = "sessionSpeaker.speakerId",
                SPEAKER_ROLE_ID = "sessionSpeaker.speakerRoleId";
    }

    public static final class SESSIONS {
        /**
         * Child names here use camel case, so a lecture path can't be turned into a session path
         * by swapping the prefix alone: "lectures.starttime" corresponds to "sessions.startTime".
         */
        public static final String
                $ = "sessions",
                ID = "sessions.id",
                DESCRIPTION = "sessions.description",
                SPEAKERS = "sessions.speakers",
                VIDEO_ID_LINK = "sessions.videoIdLink",
                URL = "sessions.url",
                UPDATED_AT = "sessions.updatedAt",
                SESSION_LOCATION_ID = "sessions.sessionLocationId",
                HEADING = "sessions.heading",
                START_TIME = "sessions.startTime",
                END_TIME = "sessions.endTime",
                IS_VIRTUAL = "sessions.isVirtual",
                VIDEO_STATUS = "sessions.videoStatus",
                VIDEO_ON_DEMAND = "sessions.videoOnDemand",
                STATUS = "sessions.status",
                IS_CLICKABLE = "sessions.isClickable",
                NAME = "sessions.name",
                IS_SYNCED = "sessions.isSynced",
                SESSION_CME_CODE = "sessions.sessionCmeCode",
                EDITION_ID = "sessions.editionId",
                AGENDA_SESSION = "sessions.agendaSession",
                ITEMS_LIST = "sessions.itemsList",
                LECTURES_LIST = "sessions.lecturesList",
                SESSION_LOCATION = "sessions.sessionLocation",
                SESSION_SPEAKER = "sessions.sessionSpeaker";
    }

    public static final class SP_COUNTRY {
        /**
         * COUNTRY_ID is "spCountry.countryId", the same child name as the top-level COUNTRY_ID
         * "countryId" but reached through the spCountry object.
         */
        public static final String
                $ = "spCountry",
                COUNTRY_ID = "spCountry.countryId",
                UPDATED_AT = "spCountry.updatedAt",
                EDITION_ID = "spCountry.editionId",
                FLAG_IMAGE = "spCountry.flagImage",
                IS_SYNCED = "spCountry.isSynced",
                STATUS = "spCountry.status",
                COUNTRY_NAME = "spCountry.countryName",
                COUNTRY_TO_SPEAKERS = "spCountry.countryToSpeakers";
    }

    public static final class SP_SALUTATION {
        /**
         * SALUTATION_ID pairs with the top-level one the same way, "spSalutation.salutationId"
         * against "salutationId"; SALUTAION_TO_SPEAKERS has that spelling in both its name and its
         * value.
         */
        public static final String
                $ = "spSalutation",
                SALUTATION = "spSalutation.salutation",
                SALUTATION_ID = "spSalutation.salutationId",
                UPDATED_AT = "spSalutation.updatedAt",
                EDITION_ID = "spSalutation.editionId",
                IS_SYNCED = "spSalutation.isSynced",
                STATUS = "spSalutation.status",
                SALUTAION_TO_SPEAKERS = "spSalutation.salutaionToSpeakers";
    }
}
