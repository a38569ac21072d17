/*
 * Wraps SharedPreferences in a fluent builder. with() binds a Builder to either a fixed default
 * file or a named file. The add, remove and clearAll calls queue changes on a single editor, and
 * those changes reach storage only when save() or apply() runs. The get calls read the preferences
 * directly, so they do not see changes that are still queued. Objects and lists are stored as Gson
 * JSON strings and are parsed back on read.
 */
package com.dalnobex.event.utils

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson

object EasyPreference {
    /**
     * Uses the default preferences file that the one-argument Builder constructor opens.
     */
    fun with(context: Context): EasyPreference.Builder {
        return EasyPreference.Builder(context)
    }

    fun with(context: Context, prefName: String): EasyPreference.Builder {
        return EasyPreference.Builder(context, prefName)
    }

    /**
     * Creates its one editor at construction, and every write method on this instance shares it. A
     * new Builder starts with a fresh editor, so changes queued on another instance are not
     * carried over.
     */
    class Builder {
        internal var preferences: SharedPreferences
        private var editor: SharedPreferences.Editor

        constructor(context: Context) {
            // A fixed file name opened in MODE_PRIVATE, used whenever no name is given.
            preferences = context.getSharedPreferences("com.dalnobex.dihad032019.app_preference", Context.MODE_PRIVATE)
            editor = preferences.edit()
        }

        constructor(context: Context, prefName: String) {
            preferences = context.getSharedPreferences(prefName, Context.MODE_PRIVATE)
            editor = preferences.edit()
        }

        fun addBoolean(key: String, value: Boolean): EasyPreference.Builder {
            editor.putBoolean(key, value)
            return this
        }

        fun addString(key: String, value: String?): EasyPreference.Builder {
            editor.putString(key, value)
            return this
        }

        fun addInt(key: String, value: Int): EasyPreference.Builder {
            editor.putInt(key, value)
            return this
        }

        fun addFloat(key: String, value: Float): EasyPreference.Builder {
            editor.putFloat(key, value)
            return this
        }

        fun addLong(key: String, value: Long): EasyPreference.Builder {
            editor.putLong(key, value)
            return this
        }

        fun addStringSet(key: String, value: Set<String>): EasyPreference.Builder {
            editor.putStringSet(key, value)
            return this
        }

        /**
         * Stores the Gson JSON of the value as a plain string, which getObject later parses back.
         */
        fun addObject(key: String, value: Any): EasyPreference.Builder {
            val gson = Gson()
            val json: String = gson.toJson(value)
            editor.putString(key, json)
            return this
        }

        /**
         * Stores the value the same way as addObject; getList reads it back as a list.
         */
        fun addList(key: String, value: Any): EasyPreference.Builder {
            val gson = Gson()
            val json: String = gson.toJson(value)
            editor.putString(key, json)
            return this
        }

        /**
         * commit() writes to storage synchronously on the calling thread, so it should be kept off
         * latency-sensitive threads.
         */
        fun save(): EasyPreference.Builder {
            editor.commit()
            return this
        }

        /**
         * apply() updates the in-memory preferences at once and writes to disk in the background.
         */
        fun apply(): EasyPreference.Builder {
            editor.apply()
            return this
        }

        fun getBoolean(key: String, defalutValue: Boolean): Boolean {
            return preferences.getBoolean(key, defalutValue)
        }

        fun getString(key: String, defalutValue: String?): String? {
            return preferences.getString(key, defalutValue)
        }

        /**
         * If the key holds a String, getInt throws ClassCastException and the stored text is
         * parsed instead. For example, "12" gives 12, while "abc" gives 0 even when defaultValue
         * differs.
         */
        fun getInt(key: String, defaultValue: Int): Int {
            return try {
                preferences.getInt(key, defaultValue)
            } catch (e: Exception) {
                // The value may have been stored as a string; parse it, falling back to 0
                try {
                    (preferences.getString(key, "0") ?: "0").toInt()
                } catch (e: Exception) {
                    0
                }
            }
        }

        fun getFloat(key: String, defalutValue: Float): Float {
            return preferences.getFloat(key, defalutValue)
        }

        fun getLong(key: String, defalutValue: Long): Long {
            return preferences.getLong(key, defalutValue)
        }

        fun getStringSet(key: String, defalutValue: Set<String>): Set<String>? {
            return preferences.getStringSet(key, defalutValue)
        }

        /**
         * Returns null when the key is absent. Otherwise the stored string is passed to Gson as
         * JSON of classType.
         */
        fun <GenericClass> getObject(key: String, classType: Class<GenericClass>): GenericClass? {
            if (preferences.contains(key)) {
                val json: String? = preferences.getString(key, "")
                val gson = Gson()
                return gson.fromJson(
                    json,
                    classType
                )
            }
            return null
        }

        fun <GenericClass> getList(
            key: String,
            classType: Class<GenericClass>
        ): List<GenericClass> {
            if (preferences.contains(key)) {
                val json: String? = preferences.getString(key, "")
                val gson = Gson()
                // Gson builds the list using the type produced by ListOf(classType), which carries
                // the element class.
                val list: List<GenericClass> = gson.fromJson(
                    json,
                    ListOf(classType)
                )
                return list
            }
            // A missing key yields a new empty list rather than null.
            return ArrayList<GenericClass>()
        }

        /**
         * The removal is only queued until save() or apply() runs.
         */
        fun remove(key: String): EasyPreference.Builder {
            editor.remove(key)
            return this
        }

        /**
         * When the editor commits, SharedPreferences applies clear() before any puts queued on the
         * same editor, whatever order they were called in.
         */
        fun clearAll(): EasyPreference.Builder {
            editor.clear()
            return this
        }
    }
}
