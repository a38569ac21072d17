/*
 * Holds the field-name strings of an ad record as constants, so code can refer to them by name.
 * These include the timing fields "showTime" and "stayTime", the "isSkippable" flag and
 * "fullImagePath".
 */
package com.dalnobex.event.networking.response.syncresponse.ads;

public final class RMAdsFields
{
   public static final String ID="id";
   public static final String TITLE="title";
   public static final String IMAGE="image";
   public static final String URL="url";
   public static final String SHOW_TIME="showTime";
   public static final String STAY_TIME="stayTime";
   public static final String STATUS="status";
   public static final String UPDATED_AT="updatedAt";
   public static final String EDITION_ID="editionId";
   public static final String TYPE="type";
   public static final String IS_SKIPPABLE="isSkippable";

   public static final String IS_SYNCED="isSynced";

   public static final String FULL_IMAGE_PATH="fullImagePath";
}
