/*
 * Formats a millisecond duration as text in one of two ways: as total minutes and seconds, or
 * broken down into days, hours, minutes and seconds. Negative input returns an error message
 * string instead, while zero is formatted normally.
 */
package com.dalnobex.event.utils;

import android.util.Log;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class TimeUtils {

    private static final String TAG = "FullScreenAds";

    public static String showDetail(long durationMilliSeconds) {

        if (durationMilliSeconds < 0)
            return "Duration must be greater than zero!";

        // Minutes are total minutes, not capped at 59, and seconds are the remainder, so 3,723,000
        // ms gives "62 min, 03 sec". Locale.ENGLISH keeps the digits ASCII.
        String output = String.format(Locale.ENGLISH, "%02d min, %02d sec",
                TimeUnit.MILLISECONDS.toMinutes(durationMilliSeconds),
                TimeUnit.MILLISECONDS.toSeconds(durationMilliSeconds) -
                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(durationMilliSeconds))
        );
        Log.d(TAG, "showDetail: " + output);

        return output;
    }


    /**
     * input your time here in millis
     */
    public static String getDurationBreakdown(long durationMilliSeconds) {


        if (durationMilliSeconds < 0)
            return "Duration must be greater than zero!";

        // Each unit is taken whole and subtracted before the next. For example, 90,061,500 ms
        // gives 1 day, 1 hour, 1 minute and 1 second, and the leftover 500 ms is dropped.
        long milliSeconds = durationMilliSeconds;
        long days = TimeUnit.MILLISECONDS.toDays(milliSeconds);
        milliSeconds -= TimeUnit.DAYS.toMillis(days);
        long hours = TimeUnit.MILLISECONDS.toHours(milliSeconds);
        milliSeconds -= TimeUnit.HOURS.toMillis(hours);
        long minutes = TimeUnit.MILLISECONDS.toMinutes(milliSeconds);
        milliSeconds -= TimeUnit.MINUTES.toMillis(minutes);
        long seconds = TimeUnit.MILLISECONDS.toSeconds(milliSeconds);

        // Labels stay plural for every value, for example "1 Days".
        StringBuilder sb = new StringBuilder();
        sb.append(days);
        sb.append(" Days ");
        sb.append(hours);
        sb.append(" Hours ");
        sb.append(minutes);
        sb.append(" Minutes ");
        sb.append(seconds);
        sb.append(" Seconds");

        String output = sb.toString();

        Log.d(TAG, "showDetail: " + output);

        return output;

    }

}
