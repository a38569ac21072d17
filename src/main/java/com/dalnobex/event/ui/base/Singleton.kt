/*
 * Holds one shared instance created lazily under a lock; later calls return that instance and
 * ignore the param they pass.
 */
package com.dalnobex.event.ui.base

class Singleton private constructor(private val param: String) {

    fun printParam() {
        print("Param: $param")
    }

    companion object {
        @Volatile
        private var instance: Singleton? = null

        @Synchronized
        fun getInstance(param: String): Singleton {
            return instance ?: Singleton(param)
                .also { instance = it }
        }
    }

}
