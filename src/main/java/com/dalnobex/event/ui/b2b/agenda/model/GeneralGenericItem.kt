/*
 * List entry of type 1 that wraps any value; entries of this class compare and hash by that value
 * alone, so equal data means equal entries.
 */
package com.dalnobex.event.ui.b2b.agenda.model

class GeneralGenericItem<T : Any>:ListItem() {
    lateinit var data:T

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as GeneralGenericItem<*>
        return data == other.data
    }

    override fun hashCode(): Int = data.hashCode()

    override fun getType(): Int = 1

}
