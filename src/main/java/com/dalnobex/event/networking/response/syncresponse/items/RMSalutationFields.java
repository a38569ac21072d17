/*
 * Gives salutation field names as strings, plus dotted paths in SALUTAION_TO_SPEAKERS whose first
 * segment is "salutaionToSpeakers". Each nested value is $ plus a dot plus a name. All are
 * compile-time constants inlined into callers.
 */
package com.dalnobex.event.networking.response.syncresponse.items;

public final class RMSalutationFields {

    public static final class SALUTAION_TO_SPEAKERS {
        /**
         * The prefix string has the same spelling as the class name. SPEAKER_EMAIL becomes
         * "salutaionToSpeakers.speakerEmail". Changing this string changes every one of the
         * twenty-four paths below it.
         */
        public static final String $ = "salutaionToSpeakers";
        public static final String COUNTRY_ID = $ + ".countryId";
        public static final String EDITION_ID = $ + ".editionId";
        public static final String ENTITY = $ + ".entity";
        public static final String FAVORITE_SPEAKER = $ + ".favoriteSpeaker";
        public static final String ID = $ + ".id";
        public static final String IS_SYNCED = $ + ".isSynced";
        public static final String LECTURES = $ + ".lectures";
        public static final String LECTURE_SPEAKER = $ + ".lectureSpeaker";
        public static final String REGISTRATION_ID = $ + ".registrationId";
        public static final String SALUTATION_ID = $ + ".salutationId";
        public static final String SESSIONS = $ + ".sessions";
        public static final String SESSION_SPEAKER = $ + ".sessionSpeaker";
        public static final String SPEAKER_BIO = $ + ".speakerBio";
        public static final String SPEAKER_EMAIL = $ + ".speakerEmail";
        public static final String SPEAKER_FIRST_NAME = $ + ".speakerFirstName";
        public static final String SPEAKER_IMAGE = $ + ".speakerImage";
        public static final String SPEAKER_LAST_NAME = $ + ".speakerLastName";
        public static final String SPEAKER_MIDDLE_NAME = $ + ".speakerMiddleName";
        public static final String SPEAKER_ROLE_ID = $ + ".speakerRoleId";
        public static final String SPEAKER_TITLE = $ + ".speakerTitle";
        public static final String SP_COUNTRY = $ + ".spCountry";
        public static final String SP_SALUTATION = $ + ".spSalutation";
        public static final String STATUS = $ + ".status";
        public static final String UPDATED_AT = $ + ".updatedAt";
    }

    public static final String EDITION_ID = "editionId";
    public static final String IS_SYNCED = "isSynced";
    public static final String SALUTATION = "salutation";
    /**
     * SALUTATION_ID here is the bare "salutationId". SALUTAION_TO_SPEAKERS.SALUTATION_ID is
     * "salutaionToSpeakers.salutationId".
     */
    public static final String SALUTATION_ID = "salutationId";
    public static final String STATUS = "status";
    public static final String UPDATED_AT = "updatedAt";
}
