/*
 * Keeps app-wide constants and a few mutable globals in one singleton. Keys and URL prefixes are
 * compile-time constants. Values such as activeAppId, editionId, eventId, accessToken and
 * syncInProcess are plain vars that any caller may read or overwrite at runtime. Nothing here is
 * persisted, so these values return to their defaults whenever a new process starts.
 */
package com.dalnobex.event.ui.base

object AppConstants {
    const val GEO_FENCE_UPDATED = "GEO_FENCE_UPDATED_OR_CREATED"
    const val RELOAD_HOME_FOR_B2B = "reload_home_for_b2b"
    var activeAppId = 0
    const val delimiter = "_"
    var editionId = 0
    var eventId = 0
    var syncInProcess = false
    var accessToken = ""

    /**
     * Starts at -1, unlike the id fields above, which start at 0.
     */
    var registrationCategoryId = -1
    var eventTimeZone = ""
    /**
     * Callers append a file path straight after file_path=, and nothing here encodes it.
     */
    const val VIMEO_THUMBNAIL_BASE_URL =
        "https://api.eventsapp.example/video_thumbnail.php?file_path="
    const val EXHIBITOR_LOGO_BASE_URL = "https://portal.eventsapp.example/resize.php?file_path="
    /**
     * Both viewer prefixes end in url=, so the document address is appended directly.
     */
    const val PDF_BASE_URL = "https://docs.google.com/gview?embedded=true&url="
    const val PDF_BASE_URL_DRIVE =
        "http://drive.google.com/viewerng/viewer?embedded=true&url="
    const val SIGN_UP_BASE_URL = "https://portal.eventsapp.example/online-forms/"
    const val DEFAULT_SORT_BY_TITLE = "sort_by"
    const val DEFAULT_SORT_BY_ID = -1
    var FIRST_TIME_OPEN = "first_time_open"

    fun getVimeoVideoUrl(videoId: String): String {
        return "http://player.vimeo.com/video/$videoId?player_id=player&autoplay=1&title=0&byline=0&portrait=0&api=1"
    }

    fun getYouTubeThumbnailUrl(videoId: String): String {
        return "https://img.youtube.com/vi/$videoId/maxresdefault.jpg"
    }


    /**
     * The pattern has only day, month and year fields and no time fields.
     */
    const val SERVER_DATE_TIME_FORMAT = "dd-MM-yyyy"

    /**
     * These vars hold key names rather than values, so reassigning one changes the key that every
     * reader uses.
     */
    var SCROLL_STATE = "scroll_state"
    var APP_BAR_STATE = "app_bar_state"
    var BOTTOM_BAR_STATE = "bottom_bar_state"
    var FILTER_TEXT = "filter_text"
    var OFFSET = "offset"
    var LIMIT = "limit"
    var LAST_ITEM_POSITION = "last_item_position"
    const val HOME_TAB_INDEX = 0
    const val INFO_TAB_INDEX = 1
    const val EBADGE_TAB_INDEX = 2
    const val NOTIFICATIONS_TAB_INDEX = 3
    const val MIN_ALLOWED_AGE = 18
    var APPLIED_FILTER = "applied_filter"
    var APPLIED_FILTER_POSITION = "applied_filter_position"
    var SELECTED_POSITIONS = "selected_positions"
    var SORTING_POSITION = "sorting_position"
    var FILTER_APPLIED = "is_filter_applied"
    var APPLIED_ENUM = "applied_enum"
    var APPLIED_ENUM_VALUE = "applied_enum_value"
    var SCROLL_X = "scroll_x"
    var SCROLL_Y = "scroll_y"
    var ACTIVE_TAB = "current_active_tab"
    var DATABASE_VERSION = 11
    const val PEOPLE_DATA_CACHE_DATA = "people_data_cache_data"
    const val PEOPLE_DATA_CACHE_SECTIONS = "people_data_cache_sections"

    const val LIVE_LECTURE_LECTURE_ID_BASE: String = "lecture-"
    const val LIVE_LECTURE_SESSION_ID_BASE: String = "session-"
    var APP_EXTRA_MODULES = "app_extra_modules"
    const val PNG = ".png"
    const val JPG = ".jpg"
    const val JPEG = ".jpeg"
    /**
     * Each entry keeps its leading dot, so a comparison must include the dot. The array elements
     * can still be replaced at runtime even though the field is a val.
     */
    val ALLOWED_IMAGE_EXTENSION = arrayOf(PNG, JPG, JPEG)
    var RANDOM_REQUEST_CODE = 33
    const val LIVE_SESSION_LECTURE: String = "live-session-lecture/"
    const val ANDROID = "Android"
    var SPONSOR = 1
    var PARTNER = 2
}
