package com.dalnobex.event.utils

import android.util.Log
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

/**
 * The Date whose device wall-clock shows what a clock in Dubai (the server's zone) shows at this
 * moment, so that local records compare with the server's.
 */
fun Date.forceDateToDubai(): Date {
    // The pattern carries milliseconds, so the round trip loses nothing below the second.
    val pattern = "yyyy-MM-dd HH:mm:ss.SSS"
    val dubaiFormat = SimpleDateFormat(pattern, Locale.ENGLISH).apply {
        timeZone = TimeZone.getTimeZone(DateTimeUtil.getInstance().dubaiTimeZone)
    }
    // Parsed without a zone, that is in the device's zone: 10:00 UTC reads as 14:00 in Dubai and
    // comes back as 14:00 device time. If parsing fails, the Date is returned unchanged.
    return SimpleDateFormat(pattern, Locale.ENGLISH).parse(dubaiFormat.format(this)) ?: this
}

@JvmName("forceDateToDubaiOf")
fun forceDateToDubai(date: Date): Date = date.forceDateToDubai()

fun Date.convertLocalDateToUTC(): Date = DateTimeUtil.getInstance().convertLocalDateToUTC(this)

@JvmName("convertLocalDateToUTCOf")
fun convertLocalDateToUTC(date: Date): Date = date.convertLocalDateToUTC()

/**
 * The Calendar uses the device's default zone and locale.
 */
fun dateToCalendar(date: Date): Calendar = Calendar.getInstance().apply { time = date }

/** Midnight at the start of the date's day. */
fun getStartOfDay(date: Date): Date = dateToCalendar(date).apply {
    set(Calendar.HOUR_OF_DAY, 0)
    set(Calendar.MINUTE, 0)
    set(Calendar.SECOND, 0)
    set(Calendar.MILLISECOND, 0)
}.time

/** The last millisecond of the date's day. */
fun getEndOfDay(date: Date): Date = dateToCalendar(date).apply {
    set(Calendar.HOUR_OF_DAY, 23)
    set(Calendar.MINUTE, 59)
    set(Calendar.SECOND, 59)
    set(Calendar.MILLISECOND, 999)
}.time

/** Reads a date written in the given pattern. */
fun getDateTime(date: String, pattern: String): Date =
    SimpleDateFormat(pattern, Locale.ENGLISH).parse(date)
        ?: throw java.text.ParseException(date, 0)

/** Logs how long something took, from two System.nanoTime() readings. */
fun calculateTimeElapsed(endTime: Long, startTime: Long) {
    calculateTimeElapsed("TimeElapsed", endTime, startTime)
}

fun calculateTimeElapsed(tag: String, endTime: Long, startTime: Long) {
    // nanoTime readings give an exact difference; toMillis truncates, e.g. 2 900 000 ns logs 2 ms.
    val millis = TimeUnit.NANOSECONDS.toMillis(endTime - startTime)
    Log.d(tag, "took $millis ms")
}
