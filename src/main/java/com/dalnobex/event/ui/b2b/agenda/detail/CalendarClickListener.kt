/*
 * Toggles a meeting in the device calendar: if the fragment reports it was already added, the
 * event described by calendarObj is deleted; otherwise the fragment is asked to add it.
 */
package com.dalnobex.event.ui.b2b.agenda.detail

import android.view.View
import com.dalnobex.event.utils.AddToDeviceCalendar
import com.dalnobex.event.utils.CalendarObj

internal class CalendarClickListener(
    private val calendar: AddToDeviceCalendar,
    private val calendarObj: CalendarObj,
    private val fragment: MeetingDetailFragment
) : View.OnClickListener {

    override fun onClick(v: View) {
        if (fragment.addedToCalendar) {
            calendar.deleteCalendarEvent(fragment.requireContext(), calendarObj)
        } else {
            fragment.addToLocalDeviceCalendar(calendarObj)
        }
    }
}
