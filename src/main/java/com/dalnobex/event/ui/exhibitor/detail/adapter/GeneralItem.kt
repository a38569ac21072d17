/*
 * Wraps one data value as a DataItem of type 1; equals and hashCode compare data, which must be
 * assigned before either is called.
 */
package com.dalnobex.event.ui.exhibitor.detail.adapter

class GeneralItem<T : Any> : DataItem() {
    lateinit var data: T


    override val type: Int
        get() = 1

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as GeneralItem<*>
        if (data != other.data) return false
        return true
    }

    override fun hashCode(): Int {
        return data.hashCode()
    }
}
