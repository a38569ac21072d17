/*
 * List entry of type 0 that wraps a date; two entries of this class are equal and hash alike
 * exactly when their dates are equal.
 */
package com.dalnobex.event.ui.b2b.agenda.model

class DateGenericItem<T : Any>:ListItem() {
    lateinit var date:T

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as DateGenericItem<*>
        return date == other.date
    }

    override fun hashCode(): Int = date.hashCode()

    override fun getType(): Int = 0

}
