/*
 * Keys for a job title record's fields, reused by RMVisitorInfoFields.JOB_TITLE.
 */
package com.dalnobex.event.networking.response.messaging;

public final class RMJobTitleFields {
    public static final String JOB_TITLE_ID = "jobTitleId";
    public static final String NAME = "name";
    public static final String STATUS = "status";

}
