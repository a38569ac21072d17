package com.dalnobex.event.networking.response.syncresponse.response

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * The type List<T> for Gson, built from T's class at run time.
 */
class GetTypeOf<T>(private val type: Class<T>) : ParameterizedType {

    override fun getActualTypeArguments(): Array<Type> = arrayOf(type)

    /**
     * Gson fills a List target with an ArrayList.
     */
    override fun getRawType(): Type = List::class.java

    /**
     * List is top-level, so no owner.
     */
    override fun getOwnerType(): Type? = null
}
