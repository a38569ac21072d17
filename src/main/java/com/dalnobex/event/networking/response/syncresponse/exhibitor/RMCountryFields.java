/*
 * Holds string constants that spell out field names for a country record: the top-level ones are
 * bare names, and the nested class holds dotted paths that start with the name in its $ constant
 * and end in one field name. Each value is a literal, so every reference elsewhere is a
 * compile-time constant inlined into the caller, and a changed spelling only takes effect in
 * classes that are recompiled.
 */
package com.dalnobex.event.networking.response.syncresponse.exhibitor;

public final class RMCountryFields
{
    public static final String COUNTRY_NAME = "countryName";
    public static final String EDITION_ID = "editionId";
    public static final String COUNTRY_ID = "countryId";
    public static final String FLAG_IMAGE = "flagImage";
    public static final String STATUS = "status";
    public static final String UPDATED_AT = "updatedAt";
    public static final String IS_SYNCED = "isSynced";

    /**
     * Each constant here is the text of $ followed by a dot and one field name, one level deep
     * only, so COUNTRY_ID here gives countryToSpeakers.countryId while the outer COUNTRY_ID gives
     * the bare countryId.
     */
    public static final class COUNTRY_TO_SPEAKERS
    {
        /**
         * Holds the prefix alone, with no dot or field after it;
         * RMExhibitorFields.RM_COUNTRY.COUNTRY_TO_SPEAKERS appends this same text to its own
         * rmCountry prefix.
         */
        public static final String $ = "countryToSpeakers";
        public static final String ENTITY = "countryToSpeakers.entity";
        public static final String SPEAKER_BIO = "countryToSpeakers.speakerBio";
        public static final String SPEAKER_EMAIL = "countryToSpeakers.speakerEmail";
        public static final String SPEAKER_FIRST_NAME = "countryToSpeakers.speakerFirstName";
        public static final String SPEAKER_LAST_NAME = "countryToSpeakers.speakerLastName";
        public static final String EDITION_ID = "countryToSpeakers.editionId";
        public static final String FAVORITE_SPEAKER = "countryToSpeakers.favoriteSpeaker";
        public static final String ID = "countryToSpeakers.id";
        public static final String COUNTRY_ID = "countryToSpeakers.countryId";
        public static final String LECTURE_SPEAKER = "countryToSpeakers.lectureSpeaker";
        public static final String LECTURES = "countryToSpeakers.lectures";
        public static final String REGISTRATION_ID = "countryToSpeakers.registrationId";
        public static final String SESSION_SPEAKER = "countryToSpeakers.sessionSpeaker";
        public static final String SALUTATION_ID = "countryToSpeakers.salutationId";
        public static final String SESSIONS = "countryToSpeakers.sessions";
        public static final String SPEAKER_TITLE = "countryToSpeakers.speakerTitle";
        public static final String SPEAKER_ROLE_ID = "countryToSpeakers.speakerRoleId";
        public static final String SPEAKER_MIDDLE_NAME = "countryToSpeakers.speakerMiddleName";
        public static final String SPEAKER_IMAGE = "countryToSpeakers.speakerImage";
        public static final String SP_SALUTATION = "countryToSpeakers.spSalutation";
        public static final String SP_COUNTRY = "countryToSpeakers.spCountry";
        public static final String STATUS = "countryToSpeakers.status";
        public static final String UPDATED_AT = "countryToSpeakers.updatedAt";
        public static final String IS_SYNCED = "countryToSpeakers.isSynced";

    }
}
