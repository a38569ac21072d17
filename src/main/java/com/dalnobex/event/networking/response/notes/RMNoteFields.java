/*
 * Holds the field-name strings of a note record as public constants, so code can name fields such
 * as "userId", "editionId" or "isSynced" without repeating the literals.
 */
package com.dalnobex.event.networking.response.notes;

public final class RMNoteFields
{
    public static final String ID = "id";
    public static final String NOTES = "notes";
    public static final String STATUS = "status";
    public static final String CREATED_AT = "createdAt";
    public static final String USER_ID = "userId";
    public static final String EDITION_ID = "editionId";
    public static final String USER_CREATED_AT = "userCreatedAt";
    public static final String UPDATED_AT = "updatedAt";
    public static final String IS_SYNCED = "isSynced";
    public static final String TITLE = "title";
}
