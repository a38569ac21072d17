/*
 * Reads, inserts and deletes events in the device calendar through the CalendarContract provider,
 * and reports outcomes to an optional DeviceCalendarEvent listener. The three lookup methods share
 * one query. An event matches when its title starts with the given title, or when it lies between
 * the start and end times and is not flagged deleted. Lookups are skipped unless READ_CALENDAR is
 * granted. Inserting runs on a background thread and comes back to the UI thread through activity
 * to hide the progress dialog the call opened.
 */
package com.dalnobex.event.utils

import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.content.pm.PackageManager
import android.provider.CalendarContract
import android.util.Log

import androidx.core.app.ActivityCompat

import com.dalnobex.event.R
import com.dalnobex.event.ui.base.BaseActivity

import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * This class used to add event to device calendar
 */
class AddToDeviceCalendar(
        /**
         * Current activity sent in constructor
         */
        var activity: BaseActivity,
        /**
         * @param deviceCalendarEvent call interface object when event added/removed successfully
         */
        var deviceCalendarEvent: DeviceCalendarEvent?
) {

    /**
     * Queries matching events and removes each one when delete is true, which is the default. With
     * delete false it only runs the query. Missing permission returns quietly, and any exception
     * is printed, not rethrown.
     */
    fun eventCalendarExist(context: Context, calendarObj: CalendarObj, delete: Boolean = true) {
        try {
            if (ActivityCompat.checkSelfPermission(context, android.Manifest.permission.READ_CALENDAR) != PackageManager.PERMISSION_GRANTED)
                return

            val startDay = getStartDay(calendarObj.startDate)
            val endDay = getEndDay(calendarObj.endDate)
            val INSTANCE_PROJECTION = arrayOf(
                    CalendarContract.Events._ID,
                    CalendarContract.Events.CALENDAR_ID,
                    CalendarContract.Events.TITLE,
                    CalendarContract.Events.DTSTART,
                    CalendarContract.Events.DELETED
            )

            // The title is bound as the single selection argument with a trailing percent, so LIKE
            // matches any title that begins with calendarObj.title. Start and end are epoch
            // milliseconds written straight into the selection text.
            val selection = "( ('${CalendarContract.Events.TITLE}' LIKE ?) OR (" +
                    "${CalendarContract.Events.DTSTART} >= '$startDay' AND " +
                    "${CalendarContract.Events.DTEND} <= '$endDay' ) AND " +
                    "( ${CalendarContract.Events.DELETED} != 1 ) )"
            activity.contentResolver.query(CalendarContract.Events.CONTENT_URI,
                    INSTANCE_PROJECTION,
                    selection,
                    arrayOf("${calendarObj.title}%"),
                    null)?.apply {
                // Walks every row. deleteEvent fires removed() once for each row the provider
                // reports as deleted.
                if (moveToFirst()) {
                    while (!isAfterLast) {
                        if (delete)
                            deleteEvent(getLong(getColumnIndexOrThrow(CalendarContract.Events._ID)))
                        moveToNext()
                    }
                }
                // The cursor is closed inside apply, so a null cursor skips both the loop and the
                // close.
                close()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Runs the same query as eventCalendarExist but deletes every matching row with no flag to
     * turn deletion off.
     */
    fun deleteCalendarEvent(context: Context, calendarObj: CalendarObj) {
        try {
            if (ActivityCompat.checkSelfPermission(context, android.Manifest.permission.READ_CALENDAR) != PackageManager.PERMISSION_GRANTED)
                return

            val startDay = getStartDay(calendarObj.startDate)
            val endDay = getEndDay(calendarObj.endDate)
            val INSTANCE_PROJECTION = arrayOf(
                    CalendarContract.Events._ID,
                    CalendarContract.Events.CALENDAR_ID,
                    CalendarContract.Events.TITLE,
                    CalendarContract.Events.DTSTART,
                    CalendarContract.Events.DELETED
            )

            val selection = "( ('${CalendarContract.Events.TITLE}' LIKE ?) OR (" +
                    "${CalendarContract.Events.DTSTART} >= '$startDay' AND " +
                    "${CalendarContract.Events.DTEND} <= '$endDay' ) AND " +
                    "( ${CalendarContract.Events.DELETED} != 1 ) )"
            activity.contentResolver.query(CalendarContract.Events.CONTENT_URI,
                    INSTANCE_PROJECTION,
                    selection,
                    arrayOf("${calendarObj.title}%"),
                    null)?.apply {
                if (moveToFirst()) {
                    while (!isAfterLast) {
                        deleteEvent(getLong(getColumnIndexOrThrow(CalendarContract.Events._ID)))
                        moveToNext()
                    }
                }
                close()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Returns true when the query finds at least one row. It returns false on missing permission,
     * a null cursor or any exception.
     */
    fun isEventExist(calendarObj: CalendarObj): Boolean {
        try {
            if (ActivityCompat.checkSelfPermission(activity, android.Manifest.permission.READ_CALENDAR) != PackageManager.PERMISSION_GRANTED)
                return false

            val startDay = getStartDay(calendarObj.startDate)
            val endDay = getEndDay(calendarObj.endDate)
            val INSTANCE_PROJECTION = arrayOf(
                    CalendarContract.Events._ID,
                    CalendarContract.Events.CALENDAR_ID,
                    CalendarContract.Events.TITLE,
                    CalendarContract.Events.DTSTART,
                    CalendarContract.Events.DELETED
            )

            val selection = "( ('${CalendarContract.Events.TITLE}' LIKE ?) OR (" +
                    "${CalendarContract.Events.DTSTART} >= '$startDay' AND " +
                    "${CalendarContract.Events.DTEND} <= '$endDay' ) AND " +
                    "( ${CalendarContract.Events.DELETED} != 1 ) )"
            activity.contentResolver.query(CalendarContract.Events.CONTENT_URI,
                    INSTANCE_PROJECTION,
                    selection,
                    arrayOf("${calendarObj.title}%"),
                    null)?.apply {
                // The moveToFirst result is kept in a local so the cursor can be closed before
                // returning.
                val result = moveToFirst()
                close()
                return result
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    /**
     * Opens a progress dialog on the caller's thread and does the provider inserts on a new
     * Thread. Both the success path and the exception path hide the dialog through runOnUiThread.
     */
    fun addEventToCalender(calendarObj: CalendarObj) {
        activity.showProgressDialog(R.string.adding_event)
        Thread(Runnable {
            try {
                val values = ContentValues()
                // Events are written to calendar ID 1. The description repeats the title, and
                // HAS_ALARM is set to 1 to go with the reminder inserted below.
                values.put(CalendarContract.Events.CALENDAR_ID, 1)
                values.put(CalendarContract.Events.TITLE, calendarObj.title)
                values.put(CalendarContract.Events.DESCRIPTION, calendarObj.title)
                values.put(CalendarContract.Events.EVENT_LOCATION, calendarObj.eventLocation)

                val calendar = Calendar.getInstance()
                val tz = calendar.timeZone

                // The time zone is stored as the short, non-daylight display name of the default
                // zone.
                values.put(CalendarContract.Events.EVENT_TIMEZONE, tz.getDisplayName(false, TimeZone.SHORT))
                values.put(CalendarContract.Events.DTSTART, getStartDay(calendarObj.startDate))
                values.put(CalendarContract.Events.DTEND, getEndDay(calendarObj.endDate))
                values.put(CalendarContract.Events.HAS_ALARM, 1)

                val uri = activity.contentResolver
                        .insert(CalendarContract.Events.CONTENT_URI, values)
                        ?: throw NullPointerException("Event Uri is null")
                // The event id is the last path segment of the returned URI. An empty or missing
                // segment gives 0, so added() is not called, and a non-numeric segment throws
                // NumberFormatException into the catch.
                val eventID: Long = uri.lastPathSegment?.let {
                    if (it.isNotEmpty()) it.toLong()
                    else 0
                } ?: 0
                activity.runOnUiThread(object : Runnable {
                    override fun run() {
                        if (eventID > 0)
                            deviceCalendarEvent?.added()
                        activity.hideProgressDialog()
                    }
                })
                // The reminder is inserted after the UI callback is posted. It alerts 5 minutes
                // before the start and uses eventID as computed above, including 0.
                val reminders = ContentValues()

                reminders.put(CalendarContract.Reminders.EVENT_ID, eventID)
                reminders.put(CalendarContract.Reminders.MINUTES, 5)
                reminders.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT)

                activity.contentResolver
                        .insert(CalendarContract.Reminders.CONTENT_URI, reminders)
            } catch (e: Exception) {
                activity.runOnUiThread(object : Runnable {
                    override fun run() {
                        activity.hideProgressDialog()
                    }
                })
            }

        }).start()
    }

    /**
     * Converts the date to epoch milliseconds. The Calendar round trip keeps the same instant, so
     * the result equals date.time.
     */
    internal fun getStartDay(date: Date): Long {
        val cal = Calendar.getInstance(Locale.ENGLISH)
        cal.time = date
        return cal.timeInMillis
    }

    /**
     * Does the same conversion as getStartDay and returns the end date's instant unchanged.
     */
    internal fun getEndDay(date: Date): Long {
        val cal = Calendar.getInstance(Locale.ENGLISH)
        cal.time = date
        return cal.timeInMillis
    }

    /**
     * Deletes by row id and calls removed() only when exactly one row was deleted.
     */
    private fun deleteEvent(eventID: Long) {
        Log.d("Delete", "DeleteCalled")
        if (activity.contentResolver.delete(ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, eventID), null, null) == 1)
            deviceCalendarEvent?.removed()
    }

    /**
     * added() follows an insert that produced a positive id and runs on the UI thread. removed()
     * follows each single-row delete and runs on whichever thread made the delete call.
     */
    interface DeviceCalendarEvent {
        fun added()

        fun removed()
    }
}
