/*
 * Describes the generic type List<T> at runtime as a java.lang.reflect.Type, for APIs that need a
 * list's element type; owner type is null.
 */
package com.dalnobex.event.utils

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

class ListOf<T>(private val type: Class<T>) : ParameterizedType {
    @Override
    override fun getActualTypeArguments(): Array<Type> {
        return arrayOf(type)
    }

    @Override
    override fun getRawType(): Type {
        return List::class.java
    }

    @Override
    override fun getOwnerType(): Type? {
        return null
    }
}
