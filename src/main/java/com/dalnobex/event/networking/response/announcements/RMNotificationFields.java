/*
 * String keys for a notification record's fields, one constant per key, whose values are the plain
 * field names. They are compile-time constants, so callers get the text inlined and must be
 * recompiled when a value here changes.
 */
package com.dalnobex.event.networking.response.announcements;

public final class RMNotificationFields {
    public static final String ID = "id";
    public static final String TITLE = "title";
    public static final String BODY = "body";
    public static final String EDITION_ID = "editionId";
    public static final String STATUS = "status";
    public static final String CREATED_AT = "createdAt";
    public static final String UPDATED_AT = "updatedAt";
    public static final String IS_SYNCED = "isSynced";
    public static final String NOTIFY_AT = "notifyAt";
    public static final String NOTIFY_TIME = "notifyTime";
    public static final String IS_READ = "isRead";
}
