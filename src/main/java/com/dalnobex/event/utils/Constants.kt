/*
 * Collects app-wide constants: asset URL prefixes, permission and activity request codes, bundle
 * and payload keys, status labels and codes, and user-facing messages. Nearly all are compile-time
 * const values, inlined where they are used; the exception is ERROR_OCCURED, read from string
 * resources when the object first initializes.
 */
package com.dalnobex.event.utils

import com.dalnobex.event.R
import com.dalnobex.event.application.MyApp

/**
 * @value [STORAGE_PERMISSION_REQ_CODE] key value for permission request on phone storage
 * @value [CAMERA_PERMISSION_REQ_CODE] key value for permission request on camera
 * @value [REQ_SELECT_IMAGE] key value to detect select image job from phone gallery
 * @value [REQ_CAPTURE_IMAGE] key value to detect capture photo
 * @value [RESPONSE_CODE] key value to get response code of data retrival
 */
object Constants {
    private const val ASSET_URL: String = "file:///android_asset"
    const val DB_ASSET_URL = "$ASSET_URL/db/"
    const val IMAGE_ASSET_URL = "$ASSET_URL/images/"

    const val BAD_REQUEST = "Bad request"
    const val INVALID_FCM_TOKEN = 4
    const val TOKEN_EXPIRED_MESSAGE = "Session expired. Please login again."

    const val FLOOR_PLAN_DIR = "FloorPlan"

    /**
     * Request codes come back in permission and activity result callbacks, so each must differ
     * from the others handled by the same callback.
     */
    const val CALENDAR_PERMISSION_REQ_CODE = 11
    const val STORAGE_PERMISSION_REQ_CODE = 10
    const val CAMERA_PERMISSION_REQ_CODE = 12
    const val REQ_SELECT_IMAGE = 1
    const val REQ_CAPTURE_IMAGE = 2

    const val NETWORK_TRIGGER_TAG = "internet-trigger-tag"

    const val DATA = "data"
    const val BODY = "body"
    const val TITLE = "title"
    const val SUCCESS = "SUCCESS"
    const val MESSAGE = "MESSAGE"
    const val STATUS = "STATUS"
    const val RESPONSE_CODE = "response_code"
    const val DEVICE_TYPE = "android"
    const val id = "id"

    const val EXHIBITOR = "Exhibitor"
    const val VISITOR = "Visitor"
    const val OTHERS = "Others"
    const val CLOSED = "Closed"
    const val HOT = "Hot"
    const val IN_PROGRESS = "In progress"
    const val NOT_STARTED = "Not started"
    const val OTHER = "Other"
    const val NORMAL = "Normal"

    const val EXHIBITOR_IN_ACTIVE = 101
    const val INVALID_EDITION_SELECTION = "In-valid exhibition selection"
    const val REGISTRATION_NOT_FOUND = "Registration not found"
    const val INVALID_EDITION_ID = "Invalid RMEdition id"
    const val INVALID_EVENT_ID = "Invalid RMEvent id"
    const val INVALID_TOKEN = "Invalid Token"
    const val APP_OFFLINE = "App is currently inactive. Please try again later."

    const val CHAT_ID = "chat_id"
    const val EDITION_ID = "edition_id"
    const val APP_MESSAGE_ID = "app_message_id"
    const val APP_EDITION_ID = "app_edition_id"
    const val PRODUCT_ID_KEY = "product_id"
    const val EXHIBITOR_ID_KEY = "exhibitor_id"
    const val SESSION_ID = "session_id"
    const val SESSION_LOC_ID = "session_location_id"

    const val NOTIFICATION_GUEST_ID = 0

    const val OPEN_DETAIL = "open_detail"
    const val IS_CHAT = "is_chat"
    const val IS_SOCKET_CHAT = "is_socket_chat"

    const val NETWORK_SCHEDULE_ID = 12

    const val CATEGORY_LIST = "category_list"

    const val SUBJECT_CLOSED_STATUS = 405
    const val TEMPORARY_REDIRECT = 307

    const val STATUS_IN_ACTIVE = 0
    const val STATUS_ACTIVE = 1
    const val STATUS_ALL = 2

    /**
     * Being the only non-const member, reading this triggers object initialization, which needs
     * MyApp's context to be available by then; the string is fetched once, so a later locale
     * change does not update it.
     */
    val ERROR_OCCURED: String = MyApp.getMyAppContext().getString(R.string.something_went_wrong)
}
