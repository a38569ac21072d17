/*
 * Converts dates between text patterns, time zones and Date objects, and every formatter here uses
 * English, so month, weekday and AM/PM names stay English on any device. One shared instance
 * carries four preference values read once when it is built: the event time zone, the
 * user-selected zone, a b2b status flag and the logged-in flag. The instance methods that format
 * service dates pick their target zone from those values. Most parsers catch ParseException and
 * return an empty string or null, so callers must check results rather than catch. Static helpers
 * handle same-day tests and plain string-to-Date parsing.
 */
package com.dalnobex.event.utils;

import android.text.TextUtils;
import android.util.Log;

import com.dalnobex.event.application.MyApp;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateTimeUtil {

    private static final String TAG = "DateTimeUtil";

    /**
     * Built when the class is first loaded, which also runs the preference reads in the field
     * initialisers below, so MyApp's context must already be available at that moment.
     */
    private static final DateTimeUtil ourInstance = new DateTimeUtil();

    /**
     * Returned by compareDate for equal dates, for two empty dates and whenever either string
     * fails to parse.
     */
    private static final int SAME_DATE = 0;

    public static final String DEFAULT_DATE_TIME = "0000-00-00 00:00:00";

    public static final String YEAR_PATTERN = "yyyy";

    public static final String DMYHMS_PATTERN = "ddMMyyHHmmss";

    public static final String HMSA_PATTERN = "hh:mm:ss aa";

    public static final String SERVICE_DATE_FORMAT = "yyyy-MM-dd";

    public static final String SERVICE_DATE_TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";

    public static final String SERVICE_DATE_TIME_FORMAT_WITHZONE = "yyyy-MM-dd'T'HH:mm:ss'Z'";

    public static final String SERVICE_DATE_TIME_FORMAT_WITH_24 = "yyyy-MM-dd HH:mm:ss";

    public static final String SERVICE_TIME_FORMAT = "HH:mm:ss";

    public static final String MEETING_TIME_FORMAT = "hh:mm aa";

    public static final String MEETING_TIME_FORMAT_24_HOUR = "HH:mm:ss";

    public static final String FULL_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'";

    public static final String UI_DATE_PATTERN = "dd MMM yyyy";

    public static final String dd_MMM_yyyy_PATTERN = "dd-MMM-yyyy";

    public static final String dd_MM_yyyy_PATTERN = "dd-MM-yyyy";

    public static final String UI_DD_MMM_PATTERN = "dd MMM";

    public static final String UI_DD_MMMM_PATTERN = "dd MMMM";

    public static final String UI_DATE_PATTERN_SESSION = "E, dd MMM yyyy";

    public static final String UI_TIME_PATTERN = "hh:mm aa";

    public static final String TOOLBAR_UPDATED_AT_FORMAT = "hh:mm aa dd/MM/yyyy";

    public static final String UTC_TIME_ZONE = "UTC";

    public static final String GMT_TIME_ZONE = "GMT";

    public static final String DEFAULT_TIME_ZONE = "Asia/Dubai";

    public static final String SESSION_FILTER_DATE_FORMAT = "dd MMM yyyy";

    public static final String HMA_PATTERN = "hh:mm aa";

    public static final String HMSA_PATTERN_NOTES = "hh:mm aa";

    public static final String CHAT_DATE_TIME_PATTERN = "E, dd MMM yyyy hh:mm aa";

    public static final String CHAT_DAY_DATE_PATTERN = "EEEE, dd MMM yyyy";

    public static final String MEETING_CALENDAR_DATE_FORMAT = "yyyy-MM-dd-HH:mm:ss";

    public static final String MEETING_CALENDAR_DATE_FORMAT_TIME = "yyyy-MM-dd-HH:mm";

    public static final String MEETING_CALENDAR_DATE_FORMAT_WITH_AM_PM = "yyyy-MM-dd-hh:mm aa";

    public static final String MEETING_RESPONSE_DATE_FORMAT = "yyyy-MM-dd HH:mm";

    public static final String MEETING_UI_SCHEDULE_DATE = "E, dd MMM yyyy";

    public static final String MEETING_TIME_SLOTS_WITH_DATE_FORMAT = "hh:mm aa-hh:mm aa(yyyy-MM-dd)";

    public static final String MEETING_TIME_SLOTS_WITH_OUT_DATE_FORMAT = "hh:mm aa-hh:mm aa";

    /**
     * Event time zone ID, falling back to Asia/Dubai. Like the three fields after it, it is read
     * only once here, so a later preference change is seen only if code assigns these public
     * fields.
     */
    public String timeZone =  EasyPreference.INSTANCE.with(MyApp.getMyAppContext()).getString("event_time_zone", DEFAULT_TIME_ZONE);
    public String userSelectedTimeZone =  EasyPreference.INSTANCE.with(MyApp.getMyAppContext()).getString("selected_time_zone", DEFAULT_TIME_ZONE);
    public boolean b2bAccessAllowed =  EasyPreference.INSTANCE.with(MyApp.getMyAppContext()).getInt("status_b2b", 0) == 1;
    public boolean isLoggedIn =  EasyPreference.INSTANCE.with(MyApp.getMyAppContext()).getBoolean("is_user_logged_in", false);
    private DateTimeUtil() {
        // Intentionally blank
    }

    public static DateTimeUtil getInstance() {
        return ourInstance;
    }

    /**
     * Orders two date strings parsed with the same pattern and returns negative, zero or positive
     * as Date.compareTo does. Empty values sort after non-empty ones: compareDate(empty, x, p)
     * gives 1 and compareDate(x, empty, p) gives -1.
     */
    public int compareDate(String date1, String date2, String pattern) {
        if (TextUtils.isEmpty(date1) && TextUtils.isEmpty(date2)) {
            return SAME_DATE;
        }

        // consider empty date as latest date and push it to end
        if (TextUtils.isEmpty(date1)) {
            return 1;
        }

        // consider empty date as latest date and push it to end
        if (TextUtils.isEmpty(date2)) {
            return -1;
        }

        SimpleDateFormat dateFormat =
                new SimpleDateFormat(pattern, Locale.ENGLISH);
        Date d1;
        try {
            // If either string does not match pattern, the exception is only printed and control
            // falls through to SAME_DATE, so unparsable input compares as equal.
            d1 = dateFormat.parse(date1);
            Date d2;
            try {
                d2 = dateFormat.parse(date2);
                return d1.compareTo(d2);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return SAME_DATE;
    }

    /**
     * Formats the current moment in the device time zone. An invalid or null pattern yields null
     * instead of throwing.
     */
    public String getTodayDate(String pattern) {
        try {
            Calendar c = Calendar.getInstance();
            SimpleDateFormat s = new SimpleDateFormat(pattern, Locale.ENGLISH);
            return s.format(c.getTime());
        } catch (IllegalArgumentException | NullPointerException e) {
            return null;
        }
    }

    public Date getTodayDate() {
        try {
            Calendar todayDate = Calendar.getInstance();
            return todayDate.getTime();
        } catch (IllegalArgumentException | NullPointerException e) {
            return null;
        }
    }

    /**
     * Formats an epoch-millis value in the device's default time zone. An empty pattern returns
     * null.
     */
    public String getDate(String pattern, long millis) {
        if (TextUtils.isEmpty(pattern)) {
            return null;
        }

        Date dateTime = new Date(millis);

        SimpleDateFormat dateFormat =
                new SimpleDateFormat(pattern, Locale.ENGLISH);
        return dateFormat.format(dateTime.getTime());
    }


    /**
     * Same as getDate, but the formatter is fixed to UTC, so the text shows UTC wall-clock time: 0
     * millis with HH:mm gives 00:00 on any device.
     */
    public String getLocalDate(String pattern, long millis) {
        if (TextUtils.isEmpty(pattern)) {
            return null;
        }

        Date dateTime = new Date(millis);

        SimpleDateFormat dateFormat =
                new SimpleDateFormat(pattern, Locale.ENGLISH);
        dateFormat.setTimeZone(TimeZone.getTimeZone(UTC_TIME_ZONE));
        return dateFormat.format(dateTime.getTime());
    }


    /**
     * Expects date in SERVICE_DATE_TIME_FORMAT. Empty input returns null, while unparsable input
     * is logged and returns an empty string. Parse and format both run in the device zone, so only
     * the layout changes.
     */
    public String getServiceDateAsString(String date, String pattern) {
        if (TextUtils.isEmpty(date)) {
            return null;
        }
        String dateTime = "";
        SimpleDateFormat dateFormat =
                new SimpleDateFormat(SERVICE_DATE_TIME_FORMAT, Locale.ENGLISH);
        try {
            Date d2 = dateFormat.parse(date);
            dateFormat = new SimpleDateFormat(pattern, Locale.ENGLISH);
            dateTime = dateFormat.format(d2.getTime());
        } catch (ParseException e) {
            Log.e(TAG, "####getServiceDateAsString.e = " + e);
            e.printStackTrace();
        }

        return dateTime;

    }


    /**
     * Picks a zone, passes the date and that zone ID to
     * KTXKt.convertFromDubaiToUtcToSelectedTimeZone, then formats the returned Date with pattern
     * in the device zone. Any exception, including a bad pattern, yields an empty string, and a
     * null date yields null.
     */
    public String getServiceDateAsString(Date date, String pattern, boolean showWithLocalTimeZone) {


        if (date == null) {
            return null;
        }
        String dateTime = "";
        try {

            Log.d(TAG, "getServiceDateAsString: "+date+"\n"+
                    isLoggedIn+"\n"+
                    b2bAccessAllowed+"\n"+
                    userSelectedTimeZone+"\n"+
                    timeZone+"\n"+
                    showWithLocalTimeZone);
            // The event zone is the default. Only a logged-in user with b2b access who asked for
            // local display gets the user-selected zone, which itself falls back to the event zone
            // when null.
            String givenTimeZone = timeZone == null ? DEFAULT_TIME_ZONE : timeZone;

            if(isLoggedIn && b2bAccessAllowed && showWithLocalTimeZone) {
                givenTimeZone = userSelectedTimeZone == null ? timeZone : userSelectedTimeZone;
            }

            Date convertedDate = KTXKt.convertFromDubaiToUtcToSelectedTimeZone(date, givenTimeZone);

            SimpleDateFormat dateFormat =
                    new SimpleDateFormat(pattern, Locale.ENGLISH);
            dateTime = dateFormat.format(convertedDate);

        } catch (Exception e) {
            e.printStackTrace();
            dateTime = "";
        }


        return dateTime;

    }


    /**
     * Uses the same zone choice and conversion as getServiceDateAsString, but parses the formatted
     * text back with SERVICE_DATE_TIME_FORMAT. So pattern must produce text in that layout; any
     * other layout makes the parse fail and the method return null.
     */
    public Date getServiceDateAsDate(Date date, String pattern, boolean showWithLocalTimeZone) {


        if (date == null) {
            return null;
        }
        String dateTime = null;
        Date dateTime1 = null;
        try {

            String givenTimeZone = timeZone == null ? DEFAULT_TIME_ZONE : timeZone;

            if(isLoggedIn && b2bAccessAllowed && showWithLocalTimeZone) {
                givenTimeZone = userSelectedTimeZone == null ? timeZone : userSelectedTimeZone;
            }

            Date convertedDate = KTXKt.convertFromDubaiToUtcToSelectedTimeZone(date, givenTimeZone);

            SimpleDateFormat dateFormat =
                    new SimpleDateFormat(pattern, Locale.ENGLISH);
            dateTime = dateFormat.format(convertedDate);

            dateFormat =
                    new SimpleDateFormat(SERVICE_DATE_TIME_FORMAT, Locale.ENGLISH);
            dateTime1 = dateFormat.parse(dateTime);

        } catch (Exception e) {
            e.printStackTrace();
            dateTime1 = null;
        }


        return dateTime1;

    }


    /**
     * Differs from the Date overload of getServiceDateAsString only in the output formatter. When
     * the b2b local-display condition holds, the text is written in the user-selected zone instead
     * of the device zone.
     */
    public String getServiceDateAsStringAsPerB2B(Date date, String pattern, boolean showWithLocalTimeZone) {




        if (date == null) {
            return null;
        }
        String dateTime = "";
        try {

            String givenTimeZone = timeZone == null ? DEFAULT_TIME_ZONE : timeZone;

            if(isLoggedIn && b2bAccessAllowed && showWithLocalTimeZone) {
                givenTimeZone = userSelectedTimeZone == null ? timeZone : userSelectedTimeZone;
            }

            Date convertedDate = KTXKt.convertFromDubaiToUtcToSelectedTimeZone(date, givenTimeZone);

            SimpleDateFormat dateFormat =
                    new SimpleDateFormat(pattern, Locale.ENGLISH);

            if(isLoggedIn && b2bAccessAllowed && showWithLocalTimeZone) {
                // An unrecognised zone ID makes TimeZone.getTimeZone return GMT rather than fail.
                dateFormat.setTimeZone(TimeZone.getTimeZone(userSelectedTimeZone));
            }
            dateTime = dateFormat.format(convertedDate);

        } catch (Exception e) {
            e.printStackTrace();
            dateTime = "";
        }


        return dateTime;

    }

    /**
     * Takes no display flag. A logged-in b2b user always gets the user-selected zone for the
     * conversion. Whenever b2b is set, even when logged out, the output formatter uses the event
     * zone rather than the device zone.
     */
    public String getServiceDateAsStringNew(Date date, String pattern) {


        if (date == null) {
            return null;
        }
        String dateTime = "";
        try {

            String givenTimeZone = timeZone == null ? DEFAULT_TIME_ZONE : timeZone;

            if(isLoggedIn && b2bAccessAllowed) {
                givenTimeZone = userSelectedTimeZone == null ? timeZone : userSelectedTimeZone;
            }

            Date convertedDate = KTXKt.convertFromDubaiToUtcToSelectedTimeZone(date, givenTimeZone);

            SimpleDateFormat dateFormat =
                    new SimpleDateFormat(pattern, Locale.ENGLISH);

            if(b2bAccessAllowed) {
                dateFormat.setTimeZone(TimeZone.getTimeZone(timeZone));
            }
            dateTime = dateFormat.format(convertedDate);

        } catch (Exception e) {
            e.printStackTrace();
            dateTime = "";
        }


        return dateTime;

    }


    /**
     * General pattern-to-pattern reformat in the device zone. Empty input returns null, and a
     * parse failure returns an empty string.
     */
    public String getServiceDateAsString(String date, String inPattern, String outputPattern) {
        if (TextUtils.isEmpty(date)) {
            return null;
        }

        Date d2;

        String dateTime = "";
        SimpleDateFormat dateFormat =
                new SimpleDateFormat(inPattern, Locale.ENGLISH);
        try {
            d2 = dateFormat.parse(date);
            dateFormat = new SimpleDateFormat(outputPattern, Locale.ENGLISH);
            dateTime = dateFormat.format(d2.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return dateTime;

    }

    /**
     * Parses in the device zone but writes in UTC, so the text shifts by the device offset: on a
     * UTC+4 device, 10:00 in gives 06:00 out.
     */
    public String getServiceDateAsStringAsUTC(String date, String inPattern, String outputPattern) {
        if (TextUtils.isEmpty(date)) {
            return null;
        }

        Date d2;

        String dateTime = "";
        SimpleDateFormat dateFormat =
                new SimpleDateFormat(inPattern, Locale.ENGLISH);
        try {
            d2 = dateFormat.parse(date);
            dateFormat = new SimpleDateFormat(outputPattern, Locale.ENGLISH);
            dateFormat.setTimeZone(TimeZone.getTimeZone(UTC_TIME_ZONE));
            dateTime = dateFormat.format(d2.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return dateTime;

    }

    /**
     * Reformats in the device zone, like the three-argument getServiceDateAsString. The null check
     * on the parsed date guards the format call, and a parse failure leaves the empty string.
     */
    public String getMeetingTimeAsString(String date, String inPattern, String outputPattern) {
        if (TextUtils.isEmpty(date)) {
            return null;
        }

        Date d2;

        String dateTime = "";
        SimpleDateFormat formatInputPattern = new SimpleDateFormat(inPattern, Locale.ENGLISH);
        SimpleDateFormat formatOutputPattern = new SimpleDateFormat(outputPattern, Locale.ENGLISH);


        try {
            d2 = formatInputPattern.parse(date);
            if (d2 != null) {
                dateTime = formatOutputPattern.format(d2);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return dateTime;

    }

    // Reads the date as UTC in inPattern and writes it in outPattern in the given time zone
    public String getMeetingDatesAsStringUsingUTCConversion(String date, String inPattern, String outPattern, String timeZone) {


        if (TextUtils.isEmpty(date)) {
            return null;
        }

        Date d2;

        String dateTime = "";
        SimpleDateFormat formatInputPattern = new SimpleDateFormat(inPattern, Locale.ENGLISH);
        formatInputPattern.setTimeZone(TimeZone.getTimeZone(UTC_TIME_ZONE));
        SimpleDateFormat formatOutputPattern = new SimpleDateFormat(outPattern, Locale.ENGLISH);
        formatOutputPattern.setTimeZone(TimeZone.getTimeZone(timeZone));


        try {
            // A parse failure leaves the empty string as the result. Example: 10:00 read as UTC
            // with HH:mm and written for Asia/Dubai gives 14:00.
            d2 = formatInputPattern.parse(date);
            if (d2 != null) {
                dateTime = formatOutputPattern.format(d2);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return dateTime;

    }

    /**
     * Writes the date as year-month-day in the device zone.
     */
    public String toSimpleString(Date date) {
        SimpleDateFormat formatInputPattern = new SimpleDateFormat(SERVICE_DATE_FORMAT, Locale.ENGLISH);
        return formatInputPattern.format(date);
    }

    // Reads the date as UTC and writes it in the user's selected time zone
    public String getMeetingDatesAsStringUsingUTCConversion(String date, String inputPattern,
                                                            String outputPattern) {
        if (TextUtils.isEmpty(date)) {
            return null;
        }

        Date d2;

        String dateTime = "";
        SimpleDateFormat formatInputPattern = new SimpleDateFormat(inputPattern, Locale.ENGLISH);
        formatInputPattern.setTimeZone(TimeZone.getTimeZone(UTC_TIME_ZONE));
        SimpleDateFormat formatOutputPattern = new SimpleDateFormat(outputPattern, Locale.ENGLISH);
        // Uses the cached userSelectedTimeZone field, so a zone chosen after the singleton was
        // built takes effect only if that field is assigned.
        formatOutputPattern.setTimeZone(TimeZone.getTimeZone(userSelectedTimeZone));


        try {
            d2 = formatInputPattern.parse(date);
            if (d2 != null) {
                dateTime = formatOutputPattern.format(d2);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return dateTime;

    }


    // Converts between patterns in the device time zone
    public String getMeetingDatesAsStringUsingWithOutUTCConversion(String date, String inputPattern,
                                                                   String outputPattern) {
        if (TextUtils.isEmpty(date)) {
            return null;
        }

        Date d2;

        String dateTime = "";
        SimpleDateFormat formatInputPattern = new SimpleDateFormat(inputPattern, Locale.ENGLISH);
        SimpleDateFormat formatOutputPattern = new SimpleDateFormat(outputPattern, Locale.ENGLISH);


        try {
            // Parse and format both use the device zone, so only the layout changes; empty input
            // gives null and a mismatch gives an empty string.
            d2 = formatInputPattern.parse(date);
            if (d2 != null) {
                dateTime = formatOutputPattern.format(d2);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return dateTime;

    }

    /**
     * Performs the same UTC-in, given-zone-out conversion as the four-argument
     * getMeetingDatesAsStringUsingUTCConversion, after logging the target zone.
     */
    public String getMeetingTimeAsStringUsingUTCConversion(String date, String inputPattern,
                                                           String outputPattern, String timeZone) {

        Log.d(TAG, "USER_SELECTED_TIME_ZONE_MEETINGS: " + timeZone);

        if (TextUtils.isEmpty(date)) {
            return null;
        }

        Date d2;

        String dateTime = "";
        SimpleDateFormat formatInputPattern = new SimpleDateFormat(inputPattern, Locale.ENGLISH);
        formatInputPattern.setTimeZone(TimeZone.getTimeZone(UTC_TIME_ZONE));
        SimpleDateFormat formatOutputPattern = new SimpleDateFormat(outputPattern, Locale.ENGLISH);
        formatOutputPattern.setTimeZone(TimeZone.getTimeZone(timeZone));


        try {
            d2 = formatInputPattern.parse(date);
            if (d2 != null) {
                dateTime = formatOutputPattern.format(d2);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return dateTime;

    }

    /**
     * Returns a Date parsed from date with outputPattern, read as wall-clock time in timeZone.
     * Empty input or a parse failure returns null.
     */
    public Date getMeetingTimeAsDateUTCConversion(String date, String inputPattern,
                                                  String outputPattern, String timeZone) {

        Log.d(TAG, "USER_SELECTED_TIME_ZONE_MEETINGS: " + timeZone);

        if (TextUtils.isEmpty(date)) {
            return null;
        }

        SimpleDateFormat formatInputPattern = new SimpleDateFormat(inputPattern, Locale.ENGLISH);
        formatInputPattern.setTimeZone(TimeZone.getTimeZone(UTC_TIME_ZONE));
        SimpleDateFormat formatOutputPattern = new SimpleDateFormat(outputPattern, Locale.ENGLISH);
        formatOutputPattern.setTimeZone(TimeZone.getTimeZone(timeZone));


        try {
            return formatOutputPattern.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Parses date with pattern in the device zone. Empty or unparsable input returns null.
     */
    public Date getMeetingTimeAsDateUTCConversion(String date, String pattern, String outputPattern) {

        if (TextUtils.isEmpty(date)) {
            return null;
        }

        SimpleDateFormat formatOutputPattern = new SimpleDateFormat(pattern, Locale.ENGLISH);

        try {
            return formatOutputPattern.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }


    }

    /**
     * Converts slot text from UTC to the given zone in the same way as
     * getMeetingTimeAsStringUsingUTCConversion. It returns null for empty input and an empty
     * string on a parse failure.
     */
    public String getMeetingSlotsFromUTC(String date, String inputPattern,
                                         String outputPattern, String timeZone) {

        Log.d(TAG, "USER_SELECTED_TIME_ZONE_SLOTS: " + timeZone);

        if (TextUtils.isEmpty(date)) {
            return null;
        }

        Date d2;

        String dateTime = "";
        SimpleDateFormat formatInputPattern = new SimpleDateFormat(inputPattern, Locale.ENGLISH);
        formatInputPattern.setTimeZone(TimeZone.getTimeZone(UTC_TIME_ZONE));
        SimpleDateFormat formatOutputPattern = new SimpleDateFormat(outputPattern, Locale.ENGLISH);
        formatOutputPattern.setTimeZone(TimeZone.getTimeZone(timeZone));


        try {
            d2 = formatInputPattern.parse(date);
            if (d2 != null) {
                dateTime = formatOutputPattern.format(d2);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return dateTime;

    }



    /**
     * Compares with the current time to the millisecond, so it is true only when value equals the
     * instant of the call.
     */
    public static boolean isDateSame(long value) {
        Date dateTime = new Date(value);

        Date currentDateTime = new Date();

        return dateTime.compareTo(currentDateTime) == 0;
    }

    /**
     * Static form of toSimpleString that writes the full service date-time layout in the device
     * zone.
     */
    public static String getFormattedString(Date date) {
        DateFormat dateFormat = new SimpleDateFormat(DateTimeUtil.SERVICE_DATE_TIME_FORMAT,
                Locale.ENGLISH);
        return dateFormat.format(date);
    }

    /**
     * Unlike the other parsers here, this one lets ParseException reach the caller.
     */
    public Date getDateTime(String date, String pattern) throws ParseException {
        SimpleDateFormat serviceDateFormat = new SimpleDateFormat(pattern, Locale.ENGLISH);
        return serviceDateFormat.parse(date);
    }

    public TimeZone getTimeZone() {
        return TimeZone.getDefault();
    }

    /**
     * Parses SERVICE_DATE_TIME_FORMAT text in the device zone. On a mismatch it prints the error
     * and returns null.
     */
    public static Date stringToDate(String mDate) {
        DateFormat df = new SimpleDateFormat(SERVICE_DATE_TIME_FORMAT, Locale.ENGLISH);
        Date date = null;
        try {
            date = df.parse(mDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;

    }

    public static Date stringToDate(String mDate, String pattern) {
        DateFormat df = new SimpleDateFormat(pattern, Locale.ENGLISH);

        Date date = null;
        try {
            date = df.parse(mDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * Treats the text as UTC wall-clock time, so 00:00 parsed here is the same instant as 04:00 in
     * Asia/Dubai. A mismatch returns null.
     */
    public static Date stringToDateUTC(String mDate, String pattern) {
        DateFormat df = new SimpleDateFormat(pattern, Locale.ENGLISH);
        df.setTimeZone(TimeZone.getTimeZone(UTC_TIME_ZONE));

        Date date = null;
        try {
            date = df.parse(mDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * Returns the current time minus 18 years as epoch millis, or 0 if the calendar step throws.
     */
    public long getMaxDate() {
        long millis = 0;
        try {
            Calendar calendar = Calendar.getInstance();
            int year = -18;
            calendar.add(Calendar.YEAR, year);
            millis = calendar.getTime().getTime();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return millis;
    }
    //Converting local to UTC Date


    public Date convertLocalDateToUTC(Date date) {
        // Writes the instant as UTC wall-clock text, then reads that text back as device-local
        // time, which shifts the Date by the device offset. On a UTC+4 device, 14:00 local becomes
        // a Date that shows 10:00 locally. Milliseconds are dropped, and a parse failure returns
        // the current time.
        DateFormat utcFormat = new SimpleDateFormat(SERVICE_DATE_TIME_FORMAT, Locale.ENGLISH);
        utcFormat.setTimeZone(TimeZone.getTimeZone(UTC_TIME_ZONE));

        DateFormat localFormat = new SimpleDateFormat(SERVICE_DATE_TIME_FORMAT, Locale.ENGLISH);

        Date utcDate = null;
        try {
            utcDate = localFormat.parse(utcFormat.format(date));

        } catch (ParseException e) {
            e.printStackTrace();
            utcDate = new Date();
        }

        return utcDate;
    }


    /**
     * Both formatters use the device zone, so the text round-trips to the same instant with
     * milliseconds dropped. A parse failure returns the current time.
     */
    public Date convertUTCDateToLocalDate(Date date) {

        DateFormat df = new SimpleDateFormat(SERVICE_DATE_TIME_FORMAT, Locale.ENGLISH);
        df.setTimeZone(TimeZone.getDefault());

        DateFormat dateFormat = new SimpleDateFormat(SERVICE_DATE_TIME_FORMAT, Locale.ENGLISH);
        String formattedDate = dateFormat.format(date);

        Date localDate = null;
        try {
            localDate = df.parse(formattedDate);

        } catch (ParseException e) {
            e.printStackTrace();
            localDate = new Date();
        }

        return localDate;
    }


    /**
     * Returns the current time with milliseconds dropped, by formatting to whole seconds and
     * parsing back, or null if that parse fails.
     */
    public Date getCurrentDate() {

        DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss",
                Locale.ENGLISH);

        Date date = new Date();
        String stringDate = dateFormat.format(date);


        try {
            date = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss",
                    Locale.ENGLISH).parse(stringDate);
            Log.d("Date", date.toString());
        } catch (ParseException e) {
            e.printStackTrace();
            date = null;
        }

        return date;
    }

    /**
     * Returns the ID of the device's default zone, read through a fresh Calendar.
     */
    public String getCurrentTimeZone() {

        Calendar cal = Calendar.getInstance();
        TimeZone tz = cal.getTimeZone();

        return tz.getID();
    }

    /**
     * Returns the ID the platform reports for DEFAULT_TIME_ZONE.
     */
    public String getDubaiTimeZone() {

        TimeZone tz = TimeZone.getTimeZone(DEFAULT_TIME_ZONE);

        return tz.getID();
    }

    public static boolean isToday(Calendar cal) {
        return isSameDay(cal, Calendar.getInstance());
    }

    public static boolean isToday(final Date date) {
        return isSameDay(date, Calendar.getInstance().getTime());
    }


    /**
     * Wraps both dates in Calendars set to the device zone before comparing days. A null argument
     * throws IllegalArgumentException.
     */
    public static boolean isSameDay(final Date date1, final Date date2) {
        if (date1 == null || date2 == null) {
            throw new IllegalArgumentException("The dates must not be null");
        }
        final Calendar cal1 = Calendar.getInstance();
        cal1.setTime(date1);
        final Calendar cal2 = Calendar.getInstance();
        cal2.setTime(date2);
        return isSameDay(cal1, cal2);
    }

    /**
     * Two calendars count as the same day when era, year and day of year all match, each read in
     * that calendar's own zone. A null argument throws IllegalArgumentException.
     */
    public static boolean isSameDay(final Calendar cal1, final Calendar cal2) {
        if (cal1 == null || cal2 == null) {
            throw new IllegalArgumentException("The dates must not be null");
        }
        return (cal1.get(Calendar.ERA) == cal2.get(Calendar.ERA) &&
                cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR) &&
                cal1.get(Calendar.DAY_OF_YEAR) == cal2.get(Calendar.DAY_OF_YEAR));
    }


    /**
     * Formats the current moment as UTC text in pattern, then parses it in the device zone. The
     * result is shifted by the device offset, like convertLocalDateToUTC, and keeps only the
     * fields pattern holds: with yyyy-MM-dd the time part is local midnight.
     */
    public static Date getCurrentDateTimeInUTC(String pattern) {
        SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.ENGLISH);
        sdf.setTimeZone(TimeZone.getTimeZone(UTC_TIME_ZONE));

        return DateTimeUtil.stringToDate(sdf.format(new Date()), pattern);
    }

    public boolean isSameTime(String slot1, String slot2) {
        return false;
    }
}
