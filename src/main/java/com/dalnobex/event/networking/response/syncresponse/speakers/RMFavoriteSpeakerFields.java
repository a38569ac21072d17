/*
 * Holds favorite-speaker property names as unprefixed string constants, which
 * RMSpeakerFields.FAVORITE_SPEAKER joins onto its favoriteSpeaker prefix to build nested paths.
 */
package com.dalnobex.event.networking.response.syncresponse.speakers;

public final class RMFavoriteSpeakerFields {
    public static final String STATUS = "status";
    public static final String USER_ID = "userId";
    public static final String SPEAKER_ID = "speakerId";
    public static final String EDITION_ID = "editionId";
    public static final String UPDATED_AT = "updatedAt";
    public static final String IS_SYNCED = "isSynced";
}
