/*
 * Keys of a reserved meeting time entry: its identifier, title, the rRDate key, and the start and
 * end times.
 */
package com.dalnobex.event.networking.b2b.meeting;

/*****
 * スキーマ名: 予約済みミーティング時間
 */
public final class ReserveMeetingTimeFields {



  public static final String END_TIME = "endTime";
  
    
  public static final String RESERVED_RESTRICTED_TIME_ID = "reservedRestrictedTimeId";
  
  public static final String R_R_DATE = "rRDate";
  

  public static final String TITLE = "title";

  public static final String START_TIME = "startTime";
}
