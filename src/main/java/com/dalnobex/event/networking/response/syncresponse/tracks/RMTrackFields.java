/*
 * Holds track property names as string constants, plus a LECTURES class of dotted paths from a
 * track into its lectures. Each LECTURES value is the lectures prefix, a dot and a child name, for
 * example "lectures.starttime".
 */
package com.dalnobex.event.networking.response.syncresponse.tracks;

public final class RMTrackFields {
    /**
     * Top-level names have no prefix: TRACK_NAME is "trackName", while a lecture's name needs
     * LECTURES.NAME, "lectures.name".
     */
    public static final String TRACK_NAME = "trackName";
    public static final String STATUS = "status";
    public static final String UPDATED_AT = "updatedAt";
    public static final String EDITION_ID = "editionId";
    public static final String IS_SYNCED = "isSynced";
    public static final String ID = "id";

    /**
     * Every value here is identical to RMSpeakerFields.LECTURES, but each class writes its own
     * literals, so a change to one class is not carried to the other.
     */
    public static final class LECTURES {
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
}
