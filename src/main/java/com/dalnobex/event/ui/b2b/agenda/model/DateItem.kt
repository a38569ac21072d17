package com.dalnobex.event.ui.b2b.agenda.model

/**
 * Date header row (type 0) of a meeting list: the day, as shown, that the meetings under it share.
 */
class DateItem : ListItem() {
    /**
     * lateinit: it must be set before the row is bound, or reading it throws.
     */
    lateinit var date: String
    override fun getType(): Int = 0
}
