package com.dalnobex.event.utils.datetimepickeredittext.internal.utils;

/**
 * The patterns the picker fields write times in.
 */
public final class DateUtils {

    /**
     * hh gives 01 to 12 with an AM/PM marker; HH gives 00 to 23.
     */
    public static final String TWELVE_HOUR_TIME_FORMAT = "hh:mm a";
    public static final String TWENTY_FOUR_HOUR_TIME_TEMPLATE = "HH:mm";

    private DateUtils() {
    }
}
