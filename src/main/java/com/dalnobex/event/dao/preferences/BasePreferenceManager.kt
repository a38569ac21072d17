/*
 * Base for the preference classes. It wraps one EasyPreference builder, created from the
 * application context, and offers typed put and get helpers over it. Each put adds a single value
 * and saves at once. Each single-argument get falls back to 0, 0L, 0f, false or null when the key
 * is absent.
 */
package com.dalnobex.event.dao.preferences

import android.content.Context
import android.content.SharedPreferences
import com.dalnobex.event.application.MyApp
import com.dalnobex.event.utils.EasyPreference

/**
 * Subclasses read mContext to pass it on, as AppPreferences does when it builds
 * EditionPreferences.
 */
abstract class BasePreferenceManager(protected var mContext: Context) {
    private val mPreferences: EasyPreference.Builder

    init {
        // The application context replaces the one passed in
        mContext = MyApp.getMyAppContext()
        mPreferences = EasyPreference.with(mContext)
    }

    fun putInt(key: String, value: Int) {
        // Every put saves after a single value, so writing several keys means one save per key;
        // getEditor offers a way to group changes.
        mPreferences.addInt(key, value).save()
    }

    fun putString(key: String, value: String?) {
        mPreferences.addString(key, value).save()
    }

    fun putBoolean(key: String, value: Boolean) {
        mPreferences.addBoolean(key, value).save()
    }

    fun putLong(key: String, value: Long) {
        mPreferences.addLong(key, value).save()
    }

    fun putFloat(key: String, value: Float) {
        mPreferences.addFloat(key, value).save()
    }

    /**
     * This call saves the set, like the other put methods.
     */
    fun putStringSet(key: String, stringSet: Set<String>) {
        mPreferences.addStringSet(key, stringSet).save()
    }

    fun getInt(key: String): Int {
        return mPreferences.getInt(key, 0)
    }

    fun getInt(key: String, defaultVal: Int): Int {
        return mPreferences.getInt(key, defaultVal)
    }

    fun getString(key: String): String? {
        return mPreferences.getString(key, null)
    }

    fun getString(key: String, defValue: String?): String? {
        return mPreferences.getString(key, defValue)
    }

    fun getBoolean(key: String): Boolean {
        return mPreferences.getBoolean(key, false)
    }

    fun getBoolean(key: String, defValue: Boolean): Boolean {
        return mPreferences.getBoolean(key, defValue)
    }

    fun getLong(key: String): Long {
        return mPreferences.getLong(key, 0L)
    }

    fun getLong(key: String, defValue: Long): Long {
        return mPreferences.getLong(key, defValue)
    }

    fun getFloat(key: String): Float {
        return mPreferences.getFloat(key, 0f)
    }

    fun getFloat(key: String, defValue: Float): Float {
        return mPreferences.getFloat(key, defValue)
    }

    fun getStringSet(key: String, defValues: Set<String>): Set<String> {
        // The stored set is cast to Set<String>, and defValues is returned when the key is absent.
        return mPreferences.getStringSet(key, defValues) as Set<String>
    }

    fun getEditor(): SharedPreferences.Editor {
        // Returns a plain SharedPreferences editor; changes made through it are stored only when
        // the caller calls apply or commit on it.
        return mPreferences.preferences.edit()
    }

    fun removeAll() {
        // Delegates to EasyPreference.clearAll with no filtering by key here, so it is not limited
        // to the keys of one subclass.
        mPreferences.clearAll()
    }
}
