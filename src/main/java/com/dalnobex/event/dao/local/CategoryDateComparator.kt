/*
 * Orders SessionFilterDetail entries by reading each name as a "dd MMM yyyy" date and passing both
 * names to DateTimeUtil.compareDate, first entry first.
 */
package com.dalnobex.event.dao.local

import com.dalnobex.event.dao.model.session.SessionFilterDetail
import com.dalnobex.event.utils.DateTimeUtil

import java.util.Comparator

internal object CategoryDateComparator : Comparator<SessionFilterDetail> {
    override fun compare(o1: SessionFilterDetail, o2: SessionFilterDetail): Int {
        val date2 = o1.name
        val date1 = o2.name
        return DateTimeUtil.getInstance().compareDate(date2, date1, "dd MMM yyyy")
    }
}
