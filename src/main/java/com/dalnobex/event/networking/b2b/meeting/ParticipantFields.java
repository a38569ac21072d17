/*
 * Keys of one meeting participant: flat identifiers and a profile image, plus a nested details
 * object. DETAILS.$ is the object key, and its other constants are paths under details. that match
 * DetailsFields.
 */
package com.dalnobex.event.networking.b2b.meeting;

/*****
 * スキーマ名: 参加者
 */
public final class ParticipantFields {

    public static final class DETAILS {

        public static final String $ = "details";

        public static final String COUNTRY_ID = "details.countryId";

        public static final String ENTITY_NAME = "details.entityName";

        public static final String NAME = "details.name";

    }

    public static final String MEETING_PARTICIPANT_ID = "meetingParticipantId";


    public static final String MAESTRO_REGISTRATION_ID = "maestroRegistrationId";


    public static final String PROFILE_IMAGE = "profileImage";
}
