package com.dalnobex.event.ui.base

import com.dalnobex.event.utils.EasyPreference

/**
 * Stores the values a presenter receives from the server (token, login flags, the user's
 * registration) in the app preferences, each under its own key and by its own type.
 */
class IBaseRepository(private val easyPreference: EasyPreference.Builder) {

    fun storeValues(key: String, value: Any?) {
        when (value) {
            is String -> easyPreference.addString(key, value)
            is Boolean -> easyPreference.addBoolean(key, value)
            is Int -> easyPreference.addInt(key, value)
            // A null value removes the key rather than storing anything.
            null -> easyPreference.remove(key)
            else -> easyPreference.addObject(key, value)
        }
        // Each call saves right away, so every value persists on its own.
        easyPreference.save()
    }
}
