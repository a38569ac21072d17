/*
 * Holds top-level property names plus, in each nested class, a bare parent name under $ and the
 * dotted path to its value child under VALUE, written out as a literal rather than built from $.
 */
package com.dalnobex.event.networking.response.syncresponse.speakers;

public final class RMItemBasedFields {
    public static final String ID = "id";
    public static final String EDITION_ID = "editionId";

    public static final class SESSION_SPEAKER_IDS {
        public static final String VALUE = "sessionSpeakerIds.value";
        public static final String $ = "sessionSpeakerIds";
    }

    public static final class LECTURE_SPEAKER_IDS {
        public static final String VALUE = "lectureSpeakerIds.value";
        public static final String $ = "lectureSpeakerIds";
    }
}
