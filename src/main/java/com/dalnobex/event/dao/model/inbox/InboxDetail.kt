/*
 * Holds one inbox message, filled either by Gson from the annotated JSON fields or from a database
 * row through parseInboxDetail. Cursor parsing copies the id, title, message, read flag and
 * creation timestamp, then derives a display date, a display time and a duration label from that
 * timestamp. calculateDuration reads createdDateTime, so it only works after that field is set,
 * which parseInboxDetail ensures by calling it last.
 */
package com.dalnobex.event.dao.model.inbox

import android.database.Cursor
import android.text.TextUtils
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.dalnobex.event.utils.DateTimeUtil
import java.text.ParseException
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

class InboxDetail {
    @SerializedName("inbox_id")
    @Expose
    var inboxId: Int? = null

    @SerializedName("title")
    @Expose
    var title: String? = null
        private set

    @SerializedName("description")
    @Expose
    var message: String? = null
        private set


    @SerializedName("read")
    @Expose
    private var read: Int? = null

    var createdDate: String? = null

    var createdTime: String? = null

    var inboxType: Int = 0

    var duration: String? = null


    /**
     * The cursor path stores -1 for a NULL read column, so only a stored value of 1 counts as
     * read.
     */
    val isRead: Boolean
        get() = read != null && read == 1

    @SerializedName("date_time")
    @Expose
    var createdDateTime: String? = null



    /**
     * Overwrites this instance from the cursor's current row and returns it; getColumnIndexOrThrow
     * throws IllegalArgumentException if a column is absent.
     */
    fun parseInboxDetail(cursor: Cursor): InboxDetail {
        // all Inbox detail parsing
        inboxId = cursor.getInt(cursor.getColumnIndexOrThrow("ib_inbox_id"))
        title = cursor.getString(cursor.getColumnIndexOrThrow("ib_title"))
        message = cursor.getString(cursor.getColumnIndexOrThrow("ib_message"))
        val columnIndex = cursor.getColumnIndexOrThrow("ib_is_read")
        // NULL becomes -1 rather than 0, which isRead still treats as unread.
        read = if (cursor.isNull(columnIndex)) -1 else cursor.getInt(columnIndex)
        createdDateTime = cursor.getString(cursor.getColumnIndexOrThrow("ib_created_on"))
        createdDate = DateTimeUtil.getInstance().getServiceDateAsString(createdDateTime, "dd MMM yyyy")
        createdTime = DateTimeUtil.getInstance().getServiceDateAsString(createdDateTime, "hh:mm aa")
        calculateDuration()
        return this
    }

    /**
     * Chooses a label by comparing the creation timestamp with now. For example, a message created
     * today at 10:00 and read at 10:00:30 gives a 30-second difference, which is under 59, so
     * duration is the "hh:mm aa" time.
     */
    private fun calculateDuration() {
        try {
            // The stored timestamp must match "yyyy-MM-dd HH:mm:ss"; a ParseException from this
            // block leaves duration as it was.
            val createdDate = DateTimeUtil.getInstance().getDateTime(createdDateTime, "yyyy-MM-dd HH:mm:ss")
            val createdDateString = DateTimeUtil.getInstance().getDate("dd-MM-yyyy", createdDate.time)
            val todayDateString = DateTimeUtil.getInstance().getTodayDate("dd-MM-yyyy")
            // Same-day is decided by matching "dd-MM-yyyy" strings, so the time of day is ignored.
            if (!TextUtils.isEmpty(createdDateString) && !TextUtils.isEmpty(todayDateString) && createdDateString == todayDateString) {
                val timeString = DateTimeUtil.getInstance().getServiceDateAsString(createdDateTime, "hh:mm aa")
                val today = Calendar.getInstance().time
                var diff = today.time - createdDate.time
                // TimeUnit.convert truncates, so 150000 ms becomes 150 seconds and, below, 2
                // minutes.
                var diffSeconds = TimeUnit.SECONDS.convert(diff, TimeUnit.MILLISECONDS)
                if (diffSeconds < 59) {
                    duration = timeString
                } else {
                    var diffMinutes = TimeUnit.MINUTES.convert(diff, TimeUnit.MILLISECONDS)
                    if (diffMinutes < 59) {
                        duration = "${diffMinutes.toString()}m"
                        duration = timeString
                    } else {
                        val diffHours = TimeUnit.HOURS.convert(diff, TimeUnit.MILLISECONDS)
                        if (diffHours < 23) {
                            duration = timeString
                        } else {
                            val diffDays = TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS)
                            if (diffDays <= 1) {
                                duration = "Yesterday"
                            } else {
                                duration = DateTimeUtil.getInstance().getServiceDateAsString(createdDateTime, "dd MMM")
                            }
                        }
                    }
                }
            } else {
                // Any other calendar day gets a day-and-month label such as "05 Mar".
                duration = DateTimeUtil.getInstance().getServiceDateAsString(createdDateTime, "dd MMM")
            }
        } catch (e: ParseException) {
            e.printStackTrace()
        }

    }
}
