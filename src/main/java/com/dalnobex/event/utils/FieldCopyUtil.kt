package com.dalnobex.event.utils

import java.lang.reflect.Field

object FieldCopyUtil {
    // Copies each field declared on the source's class into the same-named field of the target
    fun setFields(from: Any, to: Any) {
        // Only fields declared on the source's own class are copied; inherited fields are skipped.
        val fields: Array<Field> = from.javaClass.getDeclaredFields()
        for (field: Field in fields) {
            try {
                // Private fields are made accessible before they are read and written.
                val value: Any? = from.javaClass.getDeclaredField(field.getName()).apply { isAccessible = true }.get(from)
                // A target lacking a same-named field is skipped; a type mismatch throws
                // IllegalArgumentException, which is not caught.
                to.javaClass.getDeclaredField(field.getName()).apply { isAccessible = true }.set(to, value)
            } catch (e: IllegalAccessException) {
                e.printStackTrace()
            } catch (e: NoSuchFieldException) {
                e.printStackTrace()
            }
        }
    }
}
