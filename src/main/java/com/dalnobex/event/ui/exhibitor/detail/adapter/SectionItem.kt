/*
 * Wraps a section header value as a list item of type 0, with equality and hash code based only on
 * that value; section must be set before either is called.
 */
package com.dalnobex.event.ui.exhibitor.detail.adapter

class SectionItem<T : Any> : DataItem() {
    lateinit var section : T

    override val type: Int
        get() = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as SectionItem<*>

        if (section != other.section) return false

        return true
    }

    override fun hashCode(): Int {
        return section.hashCode()
    }

}
