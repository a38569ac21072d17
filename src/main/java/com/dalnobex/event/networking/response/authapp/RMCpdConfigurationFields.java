/*
 * Keys for a CPD configuration record's three fields, also reused as suffixes by
 * RMAppEditionFields.CPD_CONFIGURATION.
 */
package com.dalnobex.event.networking.response.authapp;

public final class RMCpdConfigurationFields {
    public static final String EDITION_ID = "editionId";
    public static final String LECTURE_BASED = "lectureBased";
    public static final String SESSION_BASED = "sessionBased";
}
