/*
 * Process-wide holder for the selected filter position or positions. It is created lazily under a
 * lock on the companion object, so every caller shares one instance.
 */
package com.dalnobex.event.filter

import java.util.HashSet

class FilterSingleton {

    var selectedPosition: Int = 0
    var selectedPositions: HashSet<Int> = HashSet()

    companion object {
        @Volatile
        lateinit var INSTANCE: FilterSingleton

        fun getInstance(): FilterSingleton {
            synchronized(this) {
                INSTANCE = if (this::INSTANCE.isInitialized) INSTANCE else FilterSingleton()
            }
            return INSTANCE
        }
    }
}
