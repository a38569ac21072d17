package com.dalnobex.event.networking.response.syncresponse.response

import io.realm.RealmList
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * The type RealmList<T> for Gson, built from T's class at run time.
 */
class GetTypeOfRealm<T>(private val type: Class<T>) : ParameterizedType {

    override fun getActualTypeArguments(): Array<Type> = arrayOf(type)

    /**
     * Gson creates the RealmList with its no-argument constructor, so the list and its elements
     * are unmanaged.
     */
    override fun getRawType(): Type = RealmList::class.java

    override fun getOwnerType(): Type? = null
}
