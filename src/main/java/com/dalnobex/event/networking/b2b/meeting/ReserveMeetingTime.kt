/*
 * A reserved meeting time slot stored in Realm and filled from JSON by Gson under the serialized
 * names. reservedRestrictedTimeId is the primary key. The three @Ignore properties are not
 * persisted. Their getters rebuild display text from rRDate, startTime and endTime through
 * DateTimeUtil on every read, so any value assigned to them is never returned.
 */
package com.dalnobex.event.networking.b2b.meeting

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.dalnobex.event.utils.DateTimeUtil
import io.realm.RealmObject
import io.realm.annotations.Ignore
import io.realm.annotations.PrimaryKey

/**
 * <h>ReserveMeetingTime</h>
 *
 *
 * ReserveMeetingTime class used as a realm entity.
 */

open class ReserveMeetingTime : RealmObject() {

    @Expose
    @SerializedName("reserved_restricted_time_id")
    @PrimaryKey
    var reservedRestrictedTimeId: Int = 0

    @Expose
    @SerializedName("title")
    var title: String = ""

    @Expose
    @SerializedName("r_r_date")
    var rRDate: String = ""

    @Expose
    @SerializedName("start_time")
    var startTime: String = ""

    @Expose
    @SerializedName("end_time")
    var endTime: String = ""

    @Ignore
    var startUIDate: String = ""
        get() {
            // Only the date is parsed here, with the "yyyy-MM-dd" pattern, and it is shown as day,
            // short month name and year.
            return DateTimeUtil.getInstance().getMeetingDatesAsStringUsingUTCConversion(rRDate, "yyyy-MM-dd", "dd MMM yyyy")
        }

    @Ignore
    var startUITime: String = ""
        get() {
            // The date and time are joined with a space so the input fits "yyyy-MM-dd HH:mm:ss".
            // The "hh:mm aa" output is a 12-hour time with an AM/PM marker.
            return DateTimeUtil.getInstance().getMeetingDatesAsStringUsingUTCConversion(rRDate + " " + startTime, "yyyy-MM-dd HH:mm:ss", "hh:mm aa")
        }

    @Ignore
    var endUITime: String = ""
        get() {
            return DateTimeUtil.getInstance().getMeetingDatesAsStringUsingUTCConversion(rRDate + " " + endTime, "yyyy-MM-dd HH:mm:ss", "hh:mm aa")
        }
}
