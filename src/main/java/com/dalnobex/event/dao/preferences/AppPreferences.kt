/*
 * Keeps app-wide settings in key-value storage through the typed get and put helpers of
 * BasePreferenceManager: the selected edition, an install id, the push token, server URLs, the
 * login state and one-time tutorial flags. The constructor reads the selected edition, edition id,
 * registration number and exhibitor id once into fields, so those fields reflect storage as of
 * construction only. setActiveAppEditionId writes both storage and the in-memory copy, and
 * editionPreferences uses that copy to open per-edition settings, so an edition must be selected
 * before editionPreferences is read. Most other members read or write a single key from the
 * companion object.
 */
package com.dalnobex.event.dao.preferences

import android.content.Context
import com.dalnobex.event.dao.remote.exception.WebServiceException
import com.dalnobex.event.utils.Constants
import java.util.UUID

class AppPreferences(context: Context) : BasePreferenceManager(context) {
    /**
     * In-memory copy of the selected edition. Only the constructor and setActiveAppEditionId
     * assign it, so an instance built earlier keeps its old value after another instance changes
     * the selection.
     */
    private var selectedAppEdition: Int
    /**
     * Read from EDITION_ID_KEY in init, defaulting to 0; assigning it changes only this instance,
     * not storage.
     */
    var editionId: Int
    /**
     * Falls back to 0 both when the key is absent and when the read throws.
     */
    var registrationNumber: Int
    /**
     * Read once from EXHIBITOR_ID with default 0; like editionId, assigning it does not write
     * storage.
     */
    var exhibitorId: Int

    val selectedAppEditionId: Int
        get() = selectedAppEdition

    /**
     * Reads storage on every access, unlike selectedAppEditionId, and gives 0 when no edition was
     * ever stored.
     */
    val activeAppEditionId: Int
        @Throws(Exception::class)
        get() = getInt(SELECTED_APP_EDITION_ID, 0)

    /**
     * Empty string when the key is absent.
     */
    val b2bBaseUrl: String?
        get() = getString(B2B_BASE_URL, "")

    init {
        var selectAppEdiId: Int
        // A failing read leaves the selected edition at 0, which makes editionPreferences throw
        // until setActiveAppEditionId is called.
        try {
            selectAppEdiId = activeAppEditionId
        } catch (e: Exception) {
            selectAppEdiId = 0
        }

        selectedAppEdition = selectAppEdiId
        editionId = getInt(EDITION_ID_KEY, 0)

        try {
            registrationNumber = getInt(REG_NO, 0)
        } catch (e: Exception) {
            registrationNumber = 0
        }

        exhibitorId = getInt(EXHIBITOR_ID, 0)
    }

    /**
     * Locks on this instance, so two concurrent first calls on it cannot each create and store a
     * different id; calls on separate instances do not share this lock.
     */
    @Synchronized
    fun getAppUniqueId(context: Context?): String? {
        if (context == null) return null
        try {
            var uniqueId = getString(PREF_UNIQUE_ID, null)
            // A missing or empty stored id is replaced by a new random UUID, which is saved so
            // that later calls return the same value.
            if (uniqueId.isNullOrEmpty()) {
                uniqueId = UUID.randomUUID().toString()
                putString(PREF_UNIQUE_ID, uniqueId)
            }
            return uniqueId
        } catch (e: Exception) {
            // Any failure while reading or writing yields null instead of an exception, as does a
            // null context.
            return null
        }

    }

    @Throws(Exception::class)
    fun setActiveAppEditionId(activeAppEditionId: Int) {
        // Storage is written before the cache, so if putInt throws, selectedAppEdition keeps its
        // old value.
        putInt(SELECTED_APP_EDITION_ID, activeAppEditionId)
        selectedAppEdition = activeAppEditionId
    }

    @Throws(WebServiceException::class)
    fun getFcmToken(): String {
        val value = getString(PREF_FCM_TOKEN)
        // A token that was never stored (null) and an empty one are both reported as
        // INVALID_FCM_TOKEN, so callers never receive a blank token.
        if (value.isNullOrEmpty()) {
            throw WebServiceException("INVALID_TOKEN", Constants.INVALID_FCM_TOKEN)
        } else {
            return value
        }
    }

    @Throws(Throwable::class)
    fun setFcmToken(value: String) {
        // Rejects only the empty string; any other value, including one made of spaces, is stored
        // as given.
        if (value.isEmpty()) throw WebServiceException("INVALID_TOKEN", Constants.INVALID_FCM_TOKEN)
        putString(PREF_FCM_TOKEN, value)
    }

    fun getStorageUrl(): String? {
        return getString(PREF_STORAGE_URL, "")
    }

    fun setStorageUrl(value: String?) {
        putString(PREF_STORAGE_URL, value)
    }

    fun setB2bBaseUrl(value: String?) {
        putString(B2B_BASE_URL, value)
    }

    fun isDataDownloaded(appEditionId: Int): Boolean {
        // The edition id is appended to the key, so each edition has its own flag: for edition 12
        // the key is is_data_downloaded_12, which defaults to false.
        return getBoolean(PREF_IS_DATA_DOWNLOADED + "_" + appEditionId, false)
    }

    fun setDataDownloaded(appEditionId: Int, value: Boolean) {
        putBoolean(PREF_IS_DATA_DOWNLOADED + "_" + appEditionId, value)
    }

    fun isSessionTutorialShown(): Boolean {
        // This and each tutorial flag below default to false, meaning not yet shown, until the
        // matching setter stores true.
        return getBoolean(PREF_SESSION_LIST_IS_SHOWN, false)
    }

    fun setSessionTutorialShown(value: Boolean) {
        putBoolean(PREF_SESSION_LIST_IS_SHOWN, value)
    }

    fun isAddProdTutorialShown(): Boolean {
        return getBoolean(PREF_ADD_PROD_BTN_IS_SHOWN, false)
    }

    fun setAddProdTutorialShown(value: Boolean) {
        putBoolean(PREF_ADD_PROD_BTN_IS_SHOWN, value)
    }

    fun isAgendaTutorialShown(): Boolean {
        return getBoolean(PREF_AGENDA_BTN_IS_SHOWN, false)
    }

    fun setAgendaTutorialShown(value: Boolean) {
        putBoolean(PREF_AGENDA_BTN_IS_SHOWN, value)
    }

    fun isLoggedIn(): Boolean {
        return getBoolean(PREF_IS_USER_LOGGED_IN, false)
    }

    fun setLoggedIn(value: Boolean) {
        putBoolean(PREF_IS_USER_LOGGED_IN, value)
    }

    // Edit profile tutorial shown
    fun isEditProfileTutorialShown(): Boolean {
        return getBoolean(PREF_EDIT_PROFILE_BTN_IS_SHOWN, false)
    }

    fun setEditProfileTutorialShown(value: Boolean) {
        putBoolean(PREF_EDIT_PROFILE_BTN_IS_SHOWN, value)
    }

    // Product Edit tutorial shown
    fun isEditButtonTutorialShown(): Boolean {
        return getBoolean(PREF_EDIT_PROD_BTN_IS_SHOWN, false)
    }

    fun setEditButtonTutorialShown(value: Boolean) {
        putBoolean(PREF_EDIT_PROD_BTN_IS_SHOWN, value)
    }

    // Product Favorite tutorial shown
    fun isFavProdTutorialShown(): Boolean {
        return getBoolean(PREF_FAV_PROD_BTN_IS_SHOWN, false)
    }

    fun setFavProdTutorialShown(value: Boolean) {
        putBoolean(PREF_FAV_PROD_BTN_IS_SHOWN, value)
    }

    // Exhibitor Favorite tutorial shown
    fun isFavExTutorialShown(): Boolean {
        return getBoolean(PREF_FAV_EX_BTN_IS_SHOWN, false)
    }

    fun setFavExTutorialShown(value: Boolean) {
        putBoolean(PREF_FAV_EX_BTN_IS_SHOWN, value)
    }

    /**
     * Builds a new EditionPreferences object on every read instead of reusing one.
     */
    val editionPreferences: EditionPreferences
        @Throws(WebServiceException::class)
        get() {
            // Example: on a fresh install the cached edition is 0, so this throws with code 0.
            // After setActiveAppEditionId(7), it returns an EditionPreferences for edition 7 on
            // the application context held in mContext.
            if (selectedAppEdition <= 0) {
                throw WebServiceException("In-valid exhibition selection", 0)
            }
            return EditionPreferences(mContext, selectedAppEdition)
        }

    fun isSessionScanShown(): Boolean {
        return getBoolean(PREF_SESSION_SCAN_BTN_IS_SHOWN, false)
    }

    fun setSessionScanShown(value: Boolean) {
        putBoolean(PREF_SESSION_SCAN_BTN_IS_SHOWN, value)
    }

    fun isLectureScanShown(): Boolean {
        return getBoolean(PREF_LECTURE_SCAN_BTN_IS_SHOWN, false)
    }

    fun setLectureScanShown(value: Boolean) {
        putBoolean(PREF_LECTURE_SCAN_BTN_IS_SHOWN, value)
    }

    fun isFavoriteSpeakerShown(): Boolean {
        return getBoolean(PREF_FAV_SP_BTN_IS_SHOWN, false)
    }

    fun setFavoriteSpeakerShown(value: Boolean) {
        putBoolean(PREF_FAV_SP_BTN_IS_SHOWN, value)
    }

    companion object {
        private const val APP_PREF_NAME = "com.dalnobex.dihad032019.app_preference"
        //app
        const val PREF_FCM_TOKEN = "fcm_token"
        const val PREF_STORAGE_URL = "storage_url"
        const val B2B_BASE_URL = "b2b_base_url"
        const val ABSTRACT_BASE_URL = "abstract_base_url"
        /**
         * Prefix only; isDataDownloaded and setDataDownloaded append an underscore and the edition
         * id.
         */
        const val PREF_IS_DATA_DOWNLOADED = "is_data_downloaded"
        const val PREF_UNIQUE_ID = "pref_unique_id"

        const val APP_TOKEN = "token"
        const val CURRENT_VERSION_CODE = "app_version"
        const val CURRENT_VERSION_NAME = "app_version_name"
        const val FORCE_UPDATE_DATA = "force_update_data"
        const val APP_FIRST_LAUNCH = "app_first_launch"
        const val PREF_APP_SHOW_OFFLINE_IMAGE = "app_show_offline_image"
        const val PREF_APP_OFFLINE_IMAGE_URL = "app_offline_image"
        const val PREF_APP_STATUS = "app_status"

        //UI elements
        const val CAN_GO_ONLINE = "can_go_online"
        //UI elements end

        const val B2B_URL_SEGMENT = "b2b_url_segment"
        const val STATUS_B2B = "status_b2b"

        const val USER_SESSION = "USER_SESSION_DETAILS"
        /**
         * Same string as EditionPreferences.EDITION_ID_KEY.
         */
        const val EDITION_ID_KEY = "edition_id"
        const val EVENT_ID_KEY = "event_id"

        const val PREF_SESSION_LIST_IS_SHOWN = "pref_session_list_is_shown"
        const val PREF_ADD_PROD_BTN_IS_SHOWN = "pref_add_prod_btn_is_shown"
        const val PREF_AGENDA_BTN_IS_SHOWN = "pref_agenda_btn_is_shown"
        const val PREF_LECTURE_SCAN_BTN_IS_SHOWN = "pref_lecture_btn_is_shown"
        const val PREF_SESSION_SCAN_BTN_IS_SHOWN = "pref_session_btn_is_shown"
        const val PREF_FAV_SP_BTN_IS_SHOWN = "pref_fav_sp_btn_is_shown"
        const val PREF_EDIT_PROFILE_BTN_IS_SHOWN = "pref_edit_profile_btn_is_shown"
        const val PREF_EDIT_PROD_BTN_IS_SHOWN = "pref_edit_prod_btn_is_shown"
        const val PREF_FAV_EX_BTN_IS_SHOWN = "pref_ex_fav_btn_is_shown"
        const val PREF_FAV_PROD_BTN_IS_SHOWN = "pref_fav_prod_btn_is_shown"
        const val COLLECT_B2B_INFORMATION = "collect_b2b_information"
        const val PROFILE_COMPLETION_B2B = "profile_complete_b2b"
        const val B2B_PROFILE_STATUS = "b2bProfileStatus"

        /**
         * Same string as EditionPreferences.PREF_IS_USER_LOGGED_IN; isLoggedIn and setLoggedIn use
         * it here.
         */
        const val PREF_IS_USER_LOGGED_IN = "is_user_logged_in"
        const val PREF_IS_GUEST = "is_guest_user"


        const val USER_NAMES = "user_names"
        const val USER_JOB_TITLE = "job_title"
        const val MAIL = "mail"


        //Register User Data
        const val USER_REGISTRATION_DATA = "user_registration_data"
        const val REGISTRATION_CATEGORY_ID = "registration_category_id"

        const val REG_NO = "reg_no"
        const val USER_TYPE = "USER_TYPE"

        const val RELOAD_PROFILE = "profile_reload"
        const val RELOAD_ADS = "reload_ads_section"
        const val RELOAD_PERSONA_BASED_ELEMENTS = "reload_persona_based_elements"

        const val SELECTED_TIME_ZONE = "selected_time_zone"

        /**
         * Key for the stored edition choice, read by activeAppEditionId and written by
         * setActiveAppEditionId.
         */
        const val SELECTED_APP_EDITION_ID = "selected_app_edition_id"


        const val MEET_NOW_MEETING_ID = "meet_now_meeting_id"

        const val EVENT_TIME_ZONE = "event_time_zone"

        const val EXHIBITOR_ID = "exhibitor_id"

        const val SHOW_FULL_SCREEN_LOADER = "show_sync_loader"
        const val SHOW_FULL_SCREEN_LOADER_SAVE = "show_sync_save_loader"

        const val HOME_RELOAD = "home_reload"
        const val MEETINGS_RELOAD = "meetings_reload"

        const val REFRESH_MEETINGS_VIEW = "refresh_meetings_view"

        const val REFRESH_RECOMMENDED_PEOPLE = "refresh"

        const val BOOTH_AVAILABILITY = "booth_availability"

        const val MOBILE_PERSONA = "MOBILE_PERSONA"
        const val SHOW_EDIT_PROFILE = "show_edit_profile"
    }
}
