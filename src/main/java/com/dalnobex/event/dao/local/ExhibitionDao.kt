/*
 * Downloads the app edition list into the local SQLite table "app_editions", reads single editions
 * back from that table, and reads edition colours from Realm. Each method that takes a Handler
 * does its work on a new Thread and posts one Message: the data Bundle carries keys such as
 * "SUCCESS", "MESSAGE" and "response_code", and obj carries the result. getAppEditions(handler)
 * calls apiCallAppEditions, which stores rows and preferences through saveAppEditions. The detail
 * and count methods then read the rows that save wrote. The database, preferences and strings all
 * come from the IDataManager.
 */
package com.dalnobex.event.dao.local

import android.content.ContentValues
import android.database.DatabaseUtils
import android.database.sqlite.SQLiteDatabase
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.util.Log

import com.dalnobex.event.R
import com.dalnobex.event.api.ApiMethods
import com.dalnobex.event.api.ApiServiceUtil
import com.dalnobex.event.dao.model.auth.AppEdition
import com.dalnobex.event.dao.model.auth.AppEditions
import com.dalnobex.event.dao.model.auth.AuthAppRequest
import com.dalnobex.event.dao.remote.exception.WebServiceException
import com.dalnobex.event.helper.mvp.IDataManager
import com.dalnobex.event.networking.response.authapp.RMAppEdition
import com.dalnobex.event.utils.ServiceValidationUtil

import io.realm.Realm

import java.util.Collections

class ExhibitionDao(private val dataManager: IDataManager) {
    /**
     * Tries the download first and then always reads the local list, unless the download failed
     * with 404 or an unauthorized error. In those two cases the message is sent with only MESSAGE
     * and response_code set: no SUCCESS and no obj.
     */
    fun getAppEditions(handler: Handler) {
        Thread {
            val message = handler.obtainMessage()
            val bundle = Bundle()
            message.data = bundle
            try {
                if (dataManager.isNetworkConnected()) {
                    apiCallAppEditions()
                } else {
                    // Being offline is thrown as code 500 so the catch below records it. Because
                    // 500 is not 404, the flow goes on to the local read.
                    throw WebServiceException(dataManager.getStringRes(R.string.no_internet), 500)
                }
            } catch (e: Exception) {
                bundle.putString("MESSAGE", e.message)
                if (e is WebServiceException) {
                    var responseCode: Int = e.statusCode
                    bundle.putInt("response_code", responseCode)
                    // Any other download error falls through. Its MESSAGE is overwritten at 54 or
                    // 59, but its response_code stays in the bundle.
                    if (responseCode == 404 || e.isUnAuthorized) {
                        handler.sendMessage(message)
                        return@Thread
                    }
                }
            }
            var appEditions: List<AppEdition>
            try {
                // When this succeeds, SUCCESS is set to true even if the download failed earlier.
                // After an offline attempt, for example, the bundle holds SUCCESS true together
                // with response_code 500.
                appEditions = getAppEditions()
                bundle.putBoolean("SUCCESS", true)
                bundle.putString("MESSAGE", if (appEditions.isEmpty()) dataManager.getStringRes(R.string.no_events) else dataManager.getStringRes(R.string.events_available))
            } catch (e: Exception) {
                if (e is WebServiceException) {
                    // Only this path sets message.what. Everywhere else it keeps the value it had
                    // from obtainMessage.
                    message.what = e.statusCode
                }
                bundle.putString("MESSAGE", ServiceValidationUtil.validateDownloadException(e, dataManager.getStringRes(R.string.no_events), 500).message)
                appEditions = Collections.emptyList()
            }
            // Both branches above assign a list, so obj is never null here. On failure it is an
            // empty list.
            message.obj = appEditions
            handler.sendMessage(message)

        }.start()
    }

    fun getSelectedAppEditionDetail(handler: Handler) {
        Thread {
            val message = handler.obtainMessage()
            val bundle = Bundle()
            message.data = bundle
            var appEdition: AppEdition? = null
            // Nothing reassigns this, so an edition that is not found is reported with
            // response_code 0.
            var statusCode = 0
            try {
                // The id is read from preferences each time this runs. If no row has that _id, the
                // caller gets the edition_not_found message instead of an object.
                val cursor = dataManager.getSQLiteDatabase().rawQuery("SELECT * FROM app_editions WHERE _id = ${dataManager.getAppPreferenceManager().activeAppEditionId}", null)
                if (cursor.moveToFirst()) {
                    val item = AppEdition().parseCursorDetail(cursor)
                    appEdition = item
                }
                // Closed before the not-found throw, so that path does not leave the cursor open.
                cursor.close()
                if (appEdition == null) throw WebServiceException(dataManager.getStringRes(R.string.edition_not_found), statusCode)
                message.obj = appEdition
                bundle.putBoolean("SUCCESS", true)
            } catch (e: Exception) {
                // This shadows the outer statusCode. Exceptions that are not WebServiceException
                // report 0.
                val statusCode = if (e is WebServiceException) e.statusCode else statusCode
                bundle.putString("MESSAGE", e.message)
                bundle.putInt("response_code", statusCode)
            }
            handler.sendMessage(message)
        }.start()
    }

    /**
     * Runs the synchronous overload below on a worker thread and turns a missing row into MESSAGE
     * plus response_code 0.
     */
    fun getAppEditionDetail(appEditionId: Int, handler: Handler) {
        Thread {
            val message = handler.obtainMessage()
            val bundle = Bundle()
            message.data = bundle
            try {
                message.obj = getAppEditionDetail(appEditionId)
                bundle.putBoolean("SUCCESS", true)
            } catch (e: Exception) {
                val statusCode = if (e is WebServiceException) e.statusCode else 0
                bundle.putString("MESSAGE", e.message)
                bundle.putInt("response_code", statusCode)
            }
            handler.sendMessage(message)
        }.start()
    }

    /**
     * Blocks on the database, so call it off the main thread. It parses only the first matching
     * row and throws WebServiceException with code 0 when none matches.
     */
    fun getAppEditionDetail(appEditionId: Int): AppEdition {
        val cursor = dataManager.getSQLiteDatabase().rawQuery("SELECT * FROM app_editions WHERE _id = $appEditionId", null)
        var appEdition: AppEdition? = null
        if (cursor.moveToFirst()) {
            val item = AppEdition().parseCursorDetail(cursor)
            appEdition = item
        }
        cursor.close()
        if (appEdition == null) {
            throw WebServiceException(dataManager.getStringRes(R.string.edition_not_found), 0)
        }
        return appEdition
    }

    /**
     * Reads from Realm, not from the SQLite table, and matches on the editionId field. parseColor
     * runs inside use, so the Realm instance is closed only after the colour is computed.
     */
    fun getAppEditionPrimaryColor(appEditionId: Int): Int {
        Realm.getDefaultInstance().use { realm ->
            val realmAppEdition = realm.where(RMAppEdition::class.java).equalTo("editionId", appEditionId).findFirst()
            return Color.parseColor(realmAppEdition?.primaryColor)
        }
    }

    /**
     * Same lookup as above, using exhibitorActionColor, the value saveAppEditions stores in SQLite
     * as action_color.
     */
    fun getAppEditionActionColor(appEditionId: Int): Int {
        Realm.getDefaultInstance().use { realm ->
            val realmAppEdition = realm.where(RMAppEdition::class.java).equalTo("editionId", appEditionId).findFirst()
            return Color.parseColor(realmAppEdition?.exhibitorActionColor)
        }
    }

    //region ***** App Editions *****
    // Always yields an empty list; editions are not read back from the local table here.
    @Throws(Exception::class)
    fun getAppEditions(): List<AppEdition> {
        return ArrayList<AppEdition>()
    }

    /**
     * Makes a blocking network call on the caller's thread. A 404 empties the local table before
     * throwing, so earlier editions stop showing. Every exception, including those thrown in this
     * block, leaves through validateDownloadException with the no_events text and 500.
     */
    @Throws(Exception::class)
    fun apiCallAppEditions() {
        try {
            val response = ApiServiceUtil.getInstance().createInstance(ApiMethods::class.java).getAppList(AuthAppRequest()).execute()
            if (response.code() == 404) {
                dataManager.getSQLiteDatabase().delete("app_editions", null, null)
                throw ServiceValidationUtil.validateErrorResponse(response, dataManager.getStringRes(R.string.events_not_found))
            }

            ServiceValidationUtil.validateDownloadResponse(response, dataManager.getStringRes(R.string.no_events))
            val body = response.body()
            // A success response with no body counts as a failure and is rethrown through the
            // catch below.
            if (body == null) throw Exception(dataManager.getStringRes(R.string.app_editions_not_found))
            else saveAppEditions(body)

        } catch (e: Exception) {
            throw ServiceValidationUtil.validateDownloadException(e, dataManager.getStringRes(R.string.no_events), 500)
        }
    }

    /**
     * Writes the preferences first, then replaces the whole table. Rows are deleted, then each
     * edition is inserted in response order.
     */
    private fun saveAppEditions(response: AppEditions) {
        val appEditions = response.appEditions
        val appDetail = response.appDetail
        val appPreferences = dataManager.getAppPreferenceManager()
        val storageURL = response.storageUrl
        val sharedPreferencesEditor = appPreferences.getEditor()
        sharedPreferencesEditor.putString("storage_url", storageURL)
        // A missing appDetail stores 0 for both flags, and the offline image key receives null.
        sharedPreferencesEditor.putInt("app_status", appDetail?.status ?: 0)
        sharedPreferencesEditor.putInt("app_show_offline_image", appDetail?.showOfflineImage ?: 0)
        sharedPreferencesEditor.putString("app_offline_image", appDetail?.offlineImage)
        // commit writes synchronously, so the stored values are in place before the table is
        // rebuilt.
        sharedPreferencesEditor.commit()
        val sqLiteDatabase = dataManager.getSQLiteDatabase()
        // The delete runs as part of building the log text, and the log shows how many rows it
        // removed.
        Log.i("ExhibitionDao", "####App RMEdition Deleted - ${sqLiteDatabase.delete("app_editions", null, null)}")
        if (appEditions != null) {
            for (appEdition in appEditions) {
                val appEditionID = appEdition.id
                // Editions with a null, zero or negative id are skipped and never reach the table.
                if (appEditionID != null && appEditionID > 0) {
                    val cv = ContentValues()
                    cv.put("_id", appEditionID)
                    cv.put("event_id", appEdition.eventId)
                    cv.put("edition_id", appEdition.editionId)
                    cv.put("ae_order", appEdition.order)
                    cv.put("name", appEdition.name)
                    cv.put("primary_color", appEdition.primaryColor)
                    cv.put("action_color", appEdition.exhibitorActionColor)
                    cv.put("terms_url", appEdition.edition?.termsUrl)
                    // Only the logo is combined with storageURL. The splash screen, slider images
                    // and the event and edition logos are stored as they arrive.
                    cv.put("logo", ApiServiceUtil.validateUrl(storageURL, appEdition.logo))
                    cv.put("splash_screen", appEdition.splashScreen)
                    cv.put("home_slider_1", appEdition.homeSlider1)
                    cv.put("home_slider_2", appEdition.homeSlider2)
                    cv.put("home_slider_3", appEdition.homeSlider3)
                    cv.put("event_full_name", appEdition.event?.fullName)
                    cv.put("event_description", appEdition.event?.description)
                    cv.put("event_website", appEdition.event?.website)
                    cv.put("event_logo", appEdition.event?.logo)
                    cv.put("edition_logo", appEdition.edition?.logo)
                    cv.put("edition_description", appEdition.edition?.description)
                    cv.put("edition_manager_name", appEdition.edition?.editionManagerName)
                    cv.put("edition_manager_email", appEdition.edition?.editionManagerEmail)
                    cv.put("edition_manager_phone", appEdition.edition?.editionManagerPhone)
                    cv.put("edition_add_line_1", appEdition.edition?.addressLine1)
                    cv.put("edition_add_line_2", appEdition.edition?.addressLine2)
                    cv.put("edition_footer_info", appEdition.edition?.footerInformation)
                    cv.put("twitter_mention", appEdition.edition?.twitterMention)
                    cv.put("login_button_enable", appEdition.enableLoginButton)
                    cv.put("login_message_enable", appEdition.enableLoginMessage)
                    cv.put("login_message", appEdition.loginMessage)
                    cv.put("start_date_time", appEdition.edition?.start)
                    cv.put("end_date_time", appEdition.edition?.end)
                    // With CONFLICT_REPLACE, two editions that share an id leave only the later
                    // one. A return of -1 or lower is printed, and the loop carries on with the
                    // next edition.
                    val appEditionSaved = sqLiteDatabase.insertWithOnConflict("app_editions", null, cv, SQLiteDatabase.CONFLICT_REPLACE)
                    if (appEditionSaved <= 0) {
                        println("####Failed to save app edition - $appEditionID")
                    }
                }
            }
        }
    }

    /**
     * Counts the rows currently stored. On error, obj is 0 and only MESSAGE is set, with no
     * response_code.
     */
    fun getEventCount(handler: Handler) {
        Thread {
            val message = handler.obtainMessage()
            val bundle = Bundle()
            message.data = bundle
            try {
                message.obj = DatabaseUtils.longForQuery(dataManager.getSQLiteDatabase(), "SELECT COUNT(_id) FROM app_editions", null).toInt()
                bundle.putBoolean("SUCCESS", true)
            } catch (e: Exception) {
                bundle.putString("MESSAGE", e.message)
                message.obj = 0
            }
            handler.sendMessage(message)
        }.start()
    }
    //endregion

}
