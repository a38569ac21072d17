/*
 * Keys for an event record's fields, each also reused under the "event." prefix by
 * RMAppEditionFields.EVENT.
 */
package com.dalnobex.event.networking.response.authapp;

public final class RMEventFields {
    public static final String EVENT_ID = "eventId";
    public static final String FULL_NAME = "fullName";
    public static final String WEBSITE = "website";
    public static final String LOGO = "logo";
    public static final String STATUS = "status";
    public static final String UPDATED_AT = "updatedAt";
    public static final String IS_SYNCED = "isSynced";
    public static final String EDITION_ID = "editionId";

}
