/*
 * Bare string names of the six fields of a favorite exhibitor entry, repeated with a
 * favoriteExhibitor prefix in RMExhibitorFields.FAVORITE_EXHIBITOR.
 */
package com.dalnobex.event.networking.response.syncresponse.exhibitor;

public final class RMFavoriteExhibitorFields
{
    public static final String STATUS = "status";
    public static final String USER_ID = "userId";
    public static final String UPDATED_AT = "updatedAt";
    public static final String EDITION_ID = "editionId";
    public static final String EXHIBITOR_ID = "exhibitorId";
    public static final String IS_SYNCED = "isSynced";
}
