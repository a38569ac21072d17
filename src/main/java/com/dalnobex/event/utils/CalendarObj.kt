/*
 * Holds one calendar event's title, optional description and location, and its start and end
 * dates.
 */
package com.dalnobex.event.utils

import java.util.Date

data class CalendarObj(
        var title: String,
        var description: String? = "",
        var eventLocation: String? = "",
        var startDate: Date,
        var endDate: Date
)
