/*
 * Reads an edition's inbox notifications from a local SQLite table or from Realm, marks them read,
 * and registers the device's Firebase messaging token with the server. Realm reads report at once,
 * on the calling thread, through IPassData or IPassRealmList callbacks. Registration and
 * mark-all-read run on Firebase callbacks or background threads and report through a Handler
 * Message whose Bundle uses the keys STATUS, MESSAGE and SUCCESS. Registration runs in this order:
 * the public registerNotificationUser fetches the token, then the private overload starts a
 * thread, then updateNewFCMToken builds the request, then registerUserToServer sends it. STATUS
 * carries the requested state on success and its inverse on every failure path.
 */
package com.dalnobex.event.dao.local

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import android.os.Bundle
import android.os.Handler
import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.iid.FirebaseInstanceId
import com.dalnobex.event.R
import com.dalnobex.event.api.ApiServiceUtil
import com.dalnobex.event.dao.db.RealmSingleton
import com.dalnobex.event.dao.model.inbox.InboxDetail
import com.dalnobex.event.dao.model.inbox.RegNotificationResponse
import com.dalnobex.event.dao.model.inbox.RegisterNotificationRequest
import com.dalnobex.event.dao.preferences.AppPreferences
import com.dalnobex.event.dao.preferences.EditionPreferences
import com.dalnobex.event.helper.mvp.IDataManager
import com.dalnobex.event.helper.mvp.IPassData
import com.dalnobex.event.helper.mvp.IPassRealmList
import com.dalnobex.event.helper.mvp.PassDataObject
import com.dalnobex.event.helper.mvp.PassRealmList
import com.dalnobex.event.networking.api.ApiV2Methods
import com.dalnobex.event.networking.response.announcements.RMNotification
import com.dalnobex.event.utils.ServiceValidationUtil

class InboxDao(private val dataManager: IDataManager) {
    private val db: SQLiteDatabase = dataManager.sqLiteDatabase
    private val appPreferences: AppPreferences = dataManager.appPreferenceManager
    /**
     * Read once at construction and used as the fallback text whenever ServiceValidationUtil turns
     * an exception or bad response into a message.
     */
    private val defaultFailedMessage = dataManager.getStringRes(R.string.failed_to_register_notification)

    @Throws(Exception::class)
    fun getInboxList(appEditionId: Int): List<InboxDetail> {
        val itemList = ArrayList<InboxDetail>()
        val query = "SELECT * FROM inbox  WHERE ib_app_edition_id = $appEditionId ORDER BY ib_created_on DESC"
        val cursor = db.rawQuery(query, null)
        // moveToFirst is false for an empty result, so the loop is skipped and the empty list is
        // returned.
        if (cursor.moveToFirst()) {
            while (!cursor.isAfterLast) {
                itemList.add(InboxDetail().parseInboxDetail(cursor))
                cursor.moveToNext()
            }
        }
        cursor.close()
        return itemList
    }

    /**
     * Passes "createdAt" and the edition id to RealmSingleton, then hands the result to the
     * callback synchronously.
     */
    fun getInboxList(appEditionId: Int, iPassList: IPassRealmList<RMNotification>) {
        val passList = PassRealmList<RMNotification>()
        passList.list = RealmSingleton.fetchRealmListWithBackLinks(RMNotification::class.java, appEditionId, "createdAt")
        // Comparing with true makes a null list count as failure, the same as an empty one.
        passList.success = passList.list?.isNotEmpty() == true
        iPassList.handleData(passList)
    }

    fun getInboxDetail(inboxId: Int, iPassData: IPassData<RMNotification>) {
        val passData = PassDataObject<RMNotification>()
        passData.data = RealmSingleton.selectRecordAsJavaModel(RMNotification::class.java, "id", inboxId)
        // success simply reports whether a record with this id was found.
        passData.success = passData.data != null
        iPassData.handleData(passData)
    }

    /**
     * Entry point for toggling notifications; callers learn the outcome only from messages sent to
     * the handler.
     */
    fun registerNotificationUser(editionPreferences: EditionPreferences, notificationEnabled: Boolean, handler: Handler) {
        try {
            // The token request is asynchronous, so the outer catch covers only exceptions thrown
            // while setting up the listeners, not failures inside them.
            FirebaseInstanceId.getInstance().instanceId
                    .addOnCompleteListener { task ->
                        val message = handler.obtainMessage()
                        val messageData = Bundle()
                        message.data = messageData
                        if (task.isSuccessful) {
                            try {
                                val result = task.result
                                val fcmToken = result?.token
                                // On success the private overload sends its own message, so this
                                // branch sends nothing unless an exception is thrown here.
                                registerNotificationUser(editionPreferences, notificationEnabled, fcmToken!!, handler)
                            } catch (e: Exception) {
                                e.printStackTrace()
                                // 500 is the default status code when the exception carries none.
                                val exception = ServiceValidationUtil.validateDownloadException(e, defaultFailedMessage, 500)
                                // Here the status code travels under "response_code", whereas the
                                // private overload puts it in message.what.
                                messageData.putInt("response_code", exception.statusCode)
                                messageData.putString("MESSAGE", exception.message)
                                messageData.putBoolean("STATUS", !notificationEnabled)
                                handler.sendMessage(message)
                            }
                        } else {
                            // An unsuccessful task sends STATUS only, with no MESSAGE or code.
                            messageData.putBoolean("STATUS", !notificationEnabled)
                            handler.sendMessage(message)
                        }
                    }
                    .addOnFailureListener { e ->
                        FirebaseCrashlytics.getInstance().recordException(e)
                        val message = handler.obtainMessage()
                        val messageData = Bundle()
                        message.data = messageData
                        Log.e(TAG, "####OnFailureListener -> ${e.message}")
                        messageData.putBoolean("STATUS", !notificationEnabled)
                        handler.sendMessage(message)
                    }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            val message = handler.obtainMessage()
            val messageData = Bundle()
            message.data = messageData
            val exception = ServiceValidationUtil.validateDownloadException(e, defaultFailedMessage, 500)
            messageData.putString("MESSAGE", exception.message)
            messageData.putBoolean("STATUS", !notificationEnabled)
            handler.sendMessage(message)
        }
    }

    private fun registerNotificationUser(editionPreferences: EditionPreferences, notificationEnabled: Boolean, fcmToken: String, handler: Handler) {
        // The server call inside blocks, so it runs on a new thread; message.what stays at its
        // default on success.
        Thread(Runnable {
            val message = handler.obtainMessage()
            val messageData = Bundle()
            message.data = messageData
            try {
                updateNewFCMToken(editionPreferences, notificationEnabled, fcmToken)
                // SUCCESS is set only on this path; failure messages omit it.
                messageData.putBoolean("SUCCESS", true)
                messageData.putBoolean("STATUS", notificationEnabled)
                messageData.putString("MESSAGE", dataManager.getStringRes(R.string.registered_success))
            } catch (e: Exception) {
                e.printStackTrace()
                val exception = ServiceValidationUtil.validateDownloadException(e, defaultFailedMessage, 500)
                // On failure what carries the validated status code, for example 500 when none
                // could be read from the exception.
                message.what = exception.statusCode
                messageData.putString("MESSAGE", exception.message)
                messageData.putBoolean("STATUS", !notificationEnabled)
            }
            handler.sendMessage(message)
        }).start()
    }

    /**
     * Blocking; every validation failure is thrown as an Exception whose message is a string
     * resource.
     */
    @Throws(Exception::class)
    fun updateNewFCMToken(editionPreferences: EditionPreferences, notificationEnabled: Boolean, fcmToken: String) {
        if (fcmToken.isEmpty()) {
            throw Exception(dataManager.getStringRes(R.string.invalid_fcm_token))
        }
        // The token is saved before the unique-id check and the server call, so it stays stored
        // even when registration later fails.
        dataManager.appPreferenceManager.setFcmToken(fcmToken)
        val appUniqueID = dataManager.appUniqueId
        if (appUniqueID == null) {
            throw Exception(dataManager.getStringRes(R.string.unique_id_not_found))
        }
        val request = RegisterNotificationRequest()
        request.token = editionPreferences.token
        request.eventId = editionPreferences.eventId
        request.editionId = editionPreferences.editionId
        request.fcmToken = fcmToken
        request.deviceId = appUniqueID
        request.deviceType = "android"
        // The server receives 1 for enabled and 0 for disabled.
        request.status = if (notificationEnabled) 1 else 0
        // Logged-in users must have a nonzero regCategoryId; for example, a value of 0 throws
        // cat_typeid_invalid, which reaches the handler as MESSAGE. Guests always send
        // registrationType 0.
        if (editionPreferences.isUserLoggedIn) {
            val loginDao = LoginDao(dataManager)
            val userDetail = loginDao.getUserDetail(editionPreferences.editionId)
            request.registrationId = userDetail.registrationId
            if (userDetail.regCategoryId != 0) {
                request.registrationType = userDetail.regCategoryId
            } else {
                throw Exception(dataManager.getStringRes(R.string.cat_typeid_invalid))
            }
        } else {
            request.registrationType = 0
        }
        // The returned NotificationUser is discarded; reaching the next line without an exception
        // is what counts as success.
        registerUserToServer(editionPreferences, request)
    }

    @Throws(Exception::class)
    private fun registerUserToServer(editionPreferences: EditionPreferences, request: RegisterNotificationRequest): RegNotificationResponse.NotificationUser {
        // execute() performs the call synchronously on the current thread, which is why callers
        // run it off the main thread.
        val response = ApiServiceUtil.getInstance()
                .createInstance(ApiV2Methods::class.java)
                .registerNotificationUser(request).execute()
        // Validates the response before the body is read.
        ServiceValidationUtil.validateDownloadResponse(response, defaultFailedMessage)
        val downloadResponse = response.body()
        return downloadResponse!!.data!!
    }

    /**
     * Fetches the record and flips isRead inside a transaction on the record's own Realm; when no
     * record is found, no transaction runs and success is false.
     */
    fun updateReadStatus(inboxId: Int, iPassData: IPassData<RMNotification>) {
        val passData = PassDataObject<RMNotification>()
        passData.data = RealmSingleton.selectRecordAsJavaModel(RMNotification::class.java,"id", inboxId)
        passData.success = passData.data != null
        passData.data?.realm?.executeTransaction { it ->
            passData.data?.isRead = true
        }
        iPassData.handleData(passData)
    }

    /**
     * Returns true when at least one row matched the id.
     */
    private fun updateReadStatus(inboxId: Int): Boolean {
        val contentValues = ContentValues()
        contentValues.put("ib_is_read", 1)
        val numberOfRows = db.update("inbox", contentValues, "ib_inbox_id = $inboxId", null)
        return numberOfRows > 0
    }

    /**
     * Runs on a new thread. SUCCESS is false when no rows were updated, and an exception sends
     * only MESSAGE.
     */
    fun updateAllReadStatus(handler: Handler) {
        Thread(Runnable {
            val message = handler.obtainMessage()
            val messageData = Bundle()
            message.data = messageData
            try {
                val success = updateAllReadStatus()
                messageData.putBoolean("SUCCESS", success)
                if (!success) {
                    FirebaseCrashlytics.getInstance().log("Failed to update read status")
                }
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
                messageData.putString("MESSAGE", e.message)
            }
            handler.sendMessage(message)
        }).start()
    }

    private fun updateAllReadStatus(): Boolean {
        val contentValues = ContentValues()
        contentValues.put("ib_is_read", 1)
        // A null where clause updates every row in inbox, so an empty table yields false even
        // though nothing failed.
        val numberOfRows = db.update("inbox", contentValues, null, null)
        return numberOfRows > 0
    }

    companion object {
        /**
         * Log tag used by the failure listener.
         */
        private const val TAG = "InboxDao"
    }
}
