/*
 * Holds login and event settings for one selected edition: the auth token, edition and event ids,
 * login and guest flags, the notification choice and a terms flag. The token and id accessors
 * check values on both read and write. A missing token becomes a WebServiceException with code
 * 401, and a non-positive id becomes one with code 205, so callers get an error instead of an
 * empty or zero value. Instances come from AppPreferences.editionPreferences, which passes the
 * selected edition id. The flag properties read with a default and write without checks.
 */
package com.dalnobex.event.dao.preferences

import android.content.Context
import android.text.TextUtils
import com.dalnobex.event.dao.remote.exception.WebServiceException

class EditionPreferences(val context: Context, val appEditionId: Int) : BasePreferenceManager(context) {

    var token: String
        @Throws(Exception::class)
        get() {
            val value = getString(TOKEN, "")
            // Missing and empty tokens both throw code 401 with a session-expired message.
            if (value.isNullOrEmpty()) {
                throw WebServiceException("Session expired. Please login again.", 401)
            } else {
                return value
            }
        }
        @Throws(Exception::class)
        set(value) {
            // An empty token throws a plain Exception, not a WebServiceException, and nothing is
            // stored.
            if (TextUtils.isEmpty(value)) {
                throw Exception("Invalid Token")
            }
            // The literal key equals TOKEN, so the getter reads what this writes.
            putString("token", value)
        }

    var editionId: Int
        @Throws(Exception::class)
        get() {
            val value = getInt(EDITION_ID_KEY, 0)
            // Example: if the key was never written, getInt returns 0 and this throws with code
            // 205.
            if (value <= 0) {
                throw WebServiceException("Invalid RMEdition id", 205)
            }
            return value
        }
        @Throws(Exception::class)
        set(value) {
            // The check comes before the write, so a value such as 0 or -3 throws and leaves the
            // stored id unchanged; eventId below follows the same rule.
            if (value <= 0) {
                throw WebServiceException("Invalid RMEdition id", 205)
            }
            putInt("edition_id", value)
        }

    var eventId: Int
        @Throws(Exception::class)
        get() {
            val value = getInt(EVENT_ID_KEY, 0)
            if (value <= 0) {
                throw WebServiceException("Invalid RMEvent id", 205)
            }
            return value
        }
        @Throws(Exception::class)
        set(value) {
            if (value <= 0) {
                throw WebServiceException("Invalid RMEvent id", 205)
            }
            putInt("event_id", value)
        }

    var isUserLoggedIn: Boolean
        get() = getBoolean(PREF_IS_USER_LOGGED_IN, false)
        set(value) {
            putBoolean("is_user_logged_in", value)
        }

    var isGuestUser: Boolean
        get() = getBoolean("is_guest_user", false)
        set(value) {
            putBoolean("is_guest_user", value)
        }

    /**
     * Defaults to true, so notifications count as enabled until false is stored.
     */
    var isNotificationEnabled: Boolean
        get() = getBoolean(PREF_IS_NOTIFICATION_ENABLED, true)
        set(value) {
            putBoolean("pref_is_notification_enabled", value)
        }

    /**
     * Null when never set; the string is stored as given, with no date parsing here.
     */
    var notifyFromDate: String?
        get() = getString(PREF_NOTIFY_FROM_DATE, null)
        set(value) {
            putString("pref_notify_from_date", value)
        }

    var termsNoShowAgain: Boolean
        get() = getBoolean(PREF_TERMS_NO_SHOW_AGAIN, false)
        set(value) {
            putBoolean("pref_terms_no_show_again", value)
        }

    companion object {

        private const val PREF_NAME = "com.dalnobex.dihad032019"

        const val EDITION_ID_KEY = "edition_id"
        const val EVENT_ID_KEY = "event_id"
        const val TOKEN = "token"

        const val PREF_NOTIFY_FROM_DATE = "pref_notify_from_date"
        const val PREF_TERMS_NO_SHOW_AGAIN = "pref_terms_no_show_again"
        const val PREF_IS_NOTIFICATION_ENABLED = "pref_is_notification_enabled"
        const val PREF_IS_USER_LOGGED_IN = "is_user_logged_in"
        const val PREF_EMAIL = "user_email_address"
    }
}
