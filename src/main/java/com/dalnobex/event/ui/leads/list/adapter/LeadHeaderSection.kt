package com.dalnobex.event.ui.leads.list.adapter

import com.dalnobex.event.helper.recyclerview.section.Section

/**
 * A header of the lead list: a date, an initial or a creator's name, with the position of its
 * first lead and how many leads it heads.
 */
class LeadHeaderSection(firstPosition: Int, title: String, count: Int = 0) : Section() {
    /**
     * count is 0 when not given.
     */
    init {
        this.firstPosition = firstPosition
        this.title = title
        this.count = count
    }
}
