/*
 * Orders AgendaWithMeeting entries by their sortDate, using the given Date comparator, which also
 * decides where null dates go.
 */
package com.dalnobex.event.dao.local

import com.dalnobex.event.ui.agenda.multiviewagenda.AgendaWithMeeting

import java.util.Comparator
import java.util.Date

internal class SortDateComparator(private val comparator: Comparator<in Date?>) : Comparator<AgendaWithMeeting> {
    override fun compare(o1: AgendaWithMeeting, o2: AgendaWithMeeting): Int {
        return comparator.compare(o1.sortDate, o2.sortDate)
    }
}
