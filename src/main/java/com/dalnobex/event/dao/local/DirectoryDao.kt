/*
 * Fetches a visitor directory and exhibitor–visitor chat messages from server APIs, stores them in
 * Realm (and visitor rows in a SQLite table), then reads detached copies back and posts them to a
 * caller's Handler. Each public worker starts a new thread and sends one android.os.Message whose
 * Bundle carries SUCCESS, MESSAGE and response_code keys, with results in obj or in the Bundle.
 * Most workers run a network step first, where only an unauthorized WebServiceException ends the
 * thread early, and then read the local store, so cached data is still returned after other
 * failures. Outgoing messages stored with id 0 are pushed by syncMessage and then deleted, and
 * each server reply is saved through saveExhibitorAppMessageObject, which keeps the local read
 * flag. The preferences and SQLite handle come from dataManager once and are shared by every
 * method.
 */
package com.dalnobex.event.dao.local

import android.content.ContentValues
import android.database.DatabaseUtils
import android.database.sqlite.SQLiteDatabase
import android.os.Bundle
import android.os.Handler
import android.util.Log

import com.dalnobex.event.R
import com.dalnobex.event.api.ApiServiceUtil
import com.dalnobex.event.application.MyApp
import com.dalnobex.event.dao.model.message.MessageRequest
import com.dalnobex.event.dao.model.message.SendMessage
import com.dalnobex.event.dao.model.message.VisitorInfo
import com.dalnobex.event.dao.preferences.AppPreferences
import com.dalnobex.event.dao.preferences.EditionPreferences
import com.dalnobex.event.dao.remote.exception.WebServiceException
import com.dalnobex.event.helper.mvp.IDataManager
import com.dalnobex.event.networking.NetworkController
import com.dalnobex.event.networking.api.ApiV2Methods
import com.dalnobex.event.networking.response.messaging.RMExhibitorAppMessage
import com.dalnobex.event.networking.response.messaging.RMVisitorInfo
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMExhibitor
import com.dalnobex.event.networking.response.visitordirectory.RMVisitorDirectoryResponse
import com.dalnobex.event.networking.response.visitordirectory.RMVisitorsFavExhibitor
import com.dalnobex.event.networking.response.visitordirectory.RMVisitorsFavProduct
import com.dalnobex.event.ui.directory.search.SearchVisitorRequest
import com.dalnobex.event.utils.ServiceValidationUtil

import io.realm.ImportFlag
import io.realm.Realm
import io.realm.Sort

import org.parceler.Parcels

/**
 * Every Realm instance is opened with Realm.getDefaultInstance inside use, so it is closed on the
 * thread that opened it before the method returns or posts to the handler.
 */
class DirectoryDao (private val dataManager: IDataManager) {
    val appPreferences: AppPreferences
    val db: SQLiteDatabase

    /**
     * Both values are read once at construction, so later calls keep using this preference manager
     * and this database handle.
     */
    init {
        appPreferences = dataManager.appPreferenceManager
        db = dataManager.sqLiteDatabase
    }

    /**
     * Loads favourite exhibitors and favourite products for the current edition. It downloads only
     * when the network is connected and either isRefresh is true or the local cache lacks one of
     * the lists, then always re-reads Realm. For example, with isRefresh false, 3 cached favourite
     * exhibitors and 0 favourite products, isDataExist is false and a download runs. On success
     * the Bundle holds both lists under V_FAV_EX and V_FAV_PROD, wrapped with Parcels, plus
     * SUCCESS true.
     */
    fun getVisitors(isRefresh: Boolean, handler: Handler) {
        Thread {
            val msg = handler.obtainMessage()
            val data = Bundle()
            msg.data = data
            val vFavEx = ArrayList<RMVisitorsFavExhibitor>()
            val vFavProd = ArrayList<RMVisitorsFavProduct>()
            // Declared outside the try so the second block can filter by it; if reading the
            // preferences throws, it stays 0 and the local read matches only rows stamped with
            // edition 0.
            var editionId = 0
            try {
                val editionPreferences = appPreferences.editionPreferences
                editionId = editionPreferences.editionId
                var isDataExist = false
                // This first Realm instance only counts rows and is closed before the network call
                // starts.
                Realm.getDefaultInstance().use { realm ->
                    val vFavExRealmList = realm.where(RMVisitorsFavExhibitor::class.java)
                        .equalTo("editionId", editionId)
                        .findAll()
                    val vFavProdRealmList = realm.where(RMVisitorsFavProduct::class.java)
                        .equalTo("editionId", editionId)
                        .findAll()
                    // Both lists must be non-empty for the cache to count as present.
                    isDataExist = vFavExRealmList.size > 0 && vFavProdRealmList.size > 0
                }
                if (dataManager.isNetworkConnected) {
                    if (isRefresh || !isDataExist) {
                        downloadVisitorDirectory(editionPreferences)
                    }
                }
            } catch (e: Exception) {
                // A failed download does not stop the method: MESSAGE keeps the error, but the
                // cache is still read below and SUCCESS can still be set to true alongside it.
                // Only an unauthorized error posts at once, without SUCCESS.
                data.putString("MESSAGE", e.message)
                if (e is WebServiceException) {
                    data.putInt("response_code", e.statusCode)
                    if (e.isUnAuthorized) {
                        handler.sendMessage(msg)
                        return@Thread
                    }
                }
            }

            // Queries again after any download so the handler receives the rows just saved.
            try {
                Realm.getDefaultInstance().use { realm ->
                    val vFavExRealmList = realm.where(RMVisitorsFavExhibitor::class.java)
                        .equalTo("editionId", editionId)
                        .findAll()
                    val vFavProdRealmList = realm.where(RMVisitorsFavProduct::class.java)
                        .equalTo("editionId", editionId)
                        .findAll()
                        // copyFromRealm detaches the objects so they stay readable after this
                        // Realm closes and on the handler's thread.
                        vFavEx.addAll(realm.copyFromRealm(vFavExRealmList))
                        vFavProd.addAll(realm.copyFromRealm(vFavProdRealmList))
                }
                data.putParcelable(V_FAV_EX, Parcels.wrap(vFavEx))
                data.putParcelable(V_FAV_PROD, Parcels.wrap(vFavProd))
                data.putBoolean("SUCCESS", true)
            } catch (e: Exception) {
                if (e is WebServiceException) {
                    data.putInt("response_code", e.statusCode)
                }
                data.putString("MESSAGE", e.message)
            }

            handler.sendMessage(msg)
        }.start()
    }

    /**
     * Runs synchronously on the caller's thread. Any exception, including validation failures and
     * a null body, is passed to ServiceValidationUtil.validateDownloadException with the
     * visitors_not_found text and status 500, and whatever that returns is thrown.
     */
    private fun downloadVisitorDirectory(editionPreferences: EditionPreferences) {
        val error = dataManager.getStringRes(R.string.visitors_not_found)
        try {
            val editionId = editionPreferences.editionId
            val params = HashMap<String, String>()
            params["token"] = editionPreferences.token
            params["edition_id"] = editionId.toString()
            // The exhibitor id is resolved through LoginDao for this edition on every download.
            params["exhibitor_id"] = LoginDao(dataManager).getUserExhibitorId(editionId).toString()

            val apiV2Methods = ApiServiceUtil.getInstance()
                .createInstance(ApiV2Methods::class.java)
            val response = apiV2Methods.getVisitorDirectory(params)
                .execute()
            ServiceValidationUtil.validateDownloadResponse(response, error)
            val data = response.body()?.data
            // The non-null assertion throws when the body or its data is null; the catch below
            // then wraps it like any other failure.
            saveVisitorDirectory(editionId, data!!)
        } catch (e: Exception) {
            throw ServiceValidationUtil.validateDownloadException(e, error, 500)
        }
    }

    /**
     * Stamps each downloaded item with the edition id so the edition-filtered queries in
     * getVisitors find it. Both lists are written in one transaction, so a failure part way leaves
     * none of them saved. A null list is skipped, and insertOrUpdate replaces an existing object
     * with the same primary key.
     */
    private fun saveVisitorDirectory(appEditionId: Int, response: RMVisitorDirectoryResponse) {
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction(object : Realm.Transaction {
                override fun execute(transactionRealm: Realm) {
                    response.visitorsFavExhibitor?.forEach {
                        it.editionId = appEditionId
                        transactionRealm.insertOrUpdate(it)
                    }
                    response.visitorsFavProducts?.forEach {
                        it.editionId = appEditionId
                        transactionRealm.insertOrUpdate(it)
                    }
                }
            })
        }
    }

    /**
     * Writes a visitor row to the SQLite visitor table, keyed by edition id and registration id.
     * It inserts when no row exists, otherwise updates only when updateRequire is true. With
     * updateRequire false and an existing row, nothing is written and no exception is thrown. A
     * write that reports no row is turned into an Exception carrying the registration id.
     */
    fun saveVisitorInfo(appEditionId: Int, visitorInfo: VisitorInfo, updateRequire: Boolean = true) {
        // The ids are joined into the SQL text directly instead of bound as arguments.
        val existQuery = ("SELECT COUNT(v_reg_id)"
                + " FROM visitor "
                + " WHERE v_app_edition_id = " + appEditionId
                + "  AND v_reg_id = " + visitorInfo.registrationId)

        val values = ContentValues()
        values.put("v_reg_id", visitorInfo.registrationId)
        values.put("v_app_edition_id", appEditionId)
        values.put("v_first_name", visitorInfo.firstName)
        values.put("v_middle_name", visitorInfo.middleName)
        values.put("v_last_name", visitorInfo.lastName)
        values.put("v_job_title_id", visitorInfo.jobTitleId)
        values.put("v_job_title", visitorInfo.jobTitle?.name)
        values.put("v_other_title", visitorInfo.otherTitle)
        values.put("v_entity_name", visitorInfo.entityName)

        // longForQuery returns the first column of the first row, here the COUNT, so any value
        // above 0 means a matching row exists.
        val isExist = DatabaseUtils.longForQuery(db, existQuery, null) > 0
        var result: Long = 0
        if (!isExist) {
            result = db.insertWithOnConflict("visitor",
                    null, values, SQLiteDatabase.CONFLICT_REPLACE)
            // insertWithOnConflict returns the new row id or -1 on error, so any value of 0 or
            // below is treated as a failure.
            if (result <= 0)
                throw Exception("Failed to save visitor info - " + visitorInfo.registrationId)
        } else if (updateRequire) {
            val whereClause = ("v_app_edition_id = " + appEditionId
                    + " AND v_reg_id = " + visitorInfo.registrationId)
            // The update returns the number of rows changed; 0 means the where clause matched
            // nothing.
            result = db.updateWithOnConflict("visitor",
                values, whereClause, null, SQLiteDatabase.CONFLICT_REPLACE).toLong()
            if (result <= 0) {
                throw Exception("Failed to update visitor info - " + visitorInfo.registrationId)
            }
        }
    }

    /**
     * Runs saveVisitorInfo on a new thread with updateRequire left at its default of true. SUCCESS
     * is set only when no exception occurs, and MESSAGE then carries the exception text.
     */
    fun saveVisitor(appEditionId: Int, visitorInfo: VisitorInfo, handler: Handler) {
        Thread {
            val msg = handler.obtainMessage()
            val data = Bundle()
            msg.data = data
            try {
                saveVisitorInfo(appEditionId, visitorInfo)
                data.putBoolean("SUCCESS", true)
            } catch (e: Exception) {
                data.putString("MESSAGE", e.message)
            }
            handler.sendMessage(msg)
        }.start()
    }

    /**
     * Looks the visitor up in Realm, not in the SQLite table that saveVisitorInfo writes. obj
     * holds the detached copy or null, SUCCESS reports whether one was found, and MESSAGE takes
     * the matching string resource; an exception posts the not-found text without SUCCESS.
     */
    fun getVisitorInfo(visitorRegId: Int, handler: Handler) {
        Thread {
            val msg = handler.obtainMessage()
            val data = Bundle()
            msg.data = data
            try {
                val visitorInfo = getVisitorInfo(visitorRegId)
                msg.obj = visitorInfo
                data.putBoolean("SUCCESS", visitorInfo != null)
                data.putString("MESSAGE", if (visitorInfo != null)
                    dataManager.getStringRes(R.string.visitor_info_found) else dataManager.getStringRes(R.string.visitor_info_not_found))
            } catch (e: Exception) {
                data.putString("MESSAGE", dataManager.getStringRes(R.string.visitor_info_not_found))
            }
            handler.sendMessage(msg)
        }.start()
    }

    /**
     * Finds the first RMVisitorInfo with this registration id in any edition. The lookup runs
     * inside a transaction, and the copy is made there, so the returned object no longer depends
     * on the closed Realm. It returns null when nothing matches.
     */
    private fun getVisitorInfo(visitorRegId: Int): RMVisitorInfo? {
        var managedVisitorInfo: RMVisitorInfo? = null
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction(object : Realm.Transaction {
                override fun execute(transactionRealm: Realm) {
                    managedVisitorInfo = transactionRealm.where(RMVisitorInfo::class.java)
                        .equalTo("registrationId", visitorRegId)
                        .findFirst()
                    if (managedVisitorInfo != null) {
                        managedVisitorInfo = transactionRealm.copyFromRealm(managedVisitorInfo)
                    }
                }
            })
        }
        return managedVisitorInfo
    }

    /**
     * Builds the exhibitor's conversation list: messages of the edition sorted newest first, then
     * reduced to one row per visitorId and copied out of Realm.
     */
    private fun getExhibitorMessaging(appEditionId: Int): List<RMExhibitorAppMessage> {
        val list = ArrayList<RMExhibitorAppMessage>()
        Realm.getDefaultInstance().use { realm ->
            val appMessageRealmResults = realm.where(RMExhibitorAppMessage::class.java)
                .equalTo("editionId", appEditionId)
                .sort("createdAt", Sort.DESCENDING)
                .findAll()

            val listRealmResults = appMessageRealmResults.where().distinct("visitorId").findAll()
            list.addAll(realm.copyFromRealm(listRealmResults))
        }
        return list
    }

    /**
     * For an exhibitor user: first pushes pending messages, then downloads when refresh is true,
     * passing visitor id 0 so that only the exhibitor id goes into the request. Errors other than
     * unauthorized are dropped here without setting MESSAGE, and the local conversation list is
     * still posted with SUCCESS.
     */
    fun getExhibitorMessaging(appEditionId: Int, refresh: Boolean, handler: Handler) {
        Thread {
            val msg = handler.obtainMessage()
            val data = Bundle()
            msg.data = data
            try {
                // This lookup runs before the sync, so if it throws, both the sync and the
                // download are skipped.
                val userExhibitorId = LoginDao(dataManager).getUserExhibitorId(appEditionId)
                syncMessage(appPreferences.editionPreferences)
                if (refresh) {
                    downloadMessages(0, userExhibitorId, appPreferences.editionPreferences)
                }
            } catch (e: Exception) {
                if (e is WebServiceException) {
                    if (e.isUnAuthorized) {
                        data.putInt("response_code", e.statusCode)
                        data.putString("MESSAGE", e.message)
                        handler.sendMessage(msg)
                        return@Thread
                    }
                }
            }

            try {
                msg.obj = getExhibitorMessaging(appEditionId)
                data.putBoolean("SUCCESS", true)
            } catch (e: Exception) {
                if (e is WebServiceException) {
                    data.putInt("response_code", e.statusCode)
                }
                data.putString("MESSAGE", e.message)
            }
            handler.sendMessage(msg)
        }.start()
    }

    /**
     * Visitor side of getExhibitorMessaging: uses the registration id from LoginDao, passes
     * exhibitor id 0 to the download, and lists one conversation per exhibitor. Non-unauthorized
     * errors are printed and otherwise ignored before the local list is read.
     */
    fun getVisitorMessaging(appEditionId: Int, refresh: Boolean, handler: Handler) {
        Thread {
            val msg = handler.obtainMessage()
            val data = Bundle()
            msg.data = data
            try {
                val registrationId = LoginDao(dataManager).getRegistrationId()
                syncMessage(appPreferences.editionPreferences)
                if (refresh) {
                    downloadMessages(registrationId, 0, appPreferences.editionPreferences)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                if (e is WebServiceException) {
                    if (e.isUnAuthorized) {
                        data.putInt("response_code", e.statusCode)
                        data.putString("MESSAGE", e.message)
                        handler.sendMessage(msg)
                        return@Thread
                    }
                }
            }

            try {
                msg.obj = getVisitorMessaging(appEditionId)
                data.putBoolean("SUCCESS", true)
            } catch (e: Exception) {
                if (e is WebServiceException) {
                    data.putInt("response_code", e.statusCode)
                }
                data.putString("MESSAGE", e.message)
            }
            handler.sendMessage(msg)
        }.start()
    }

    /**
     * Only messages with an exhibitorDetail link are listed. The save methods fill that link from
     * a locally stored RMExhibitor with the same exhibitorId, so messages whose exhibitor is not
     * stored locally do not appear.
     */
    private fun getVisitorMessaging(appEditionId: Int): List<RMExhibitorAppMessage> {
        val list = ArrayList<RMExhibitorAppMessage>()
        Realm.getDefaultInstance().use { realm ->
            val appMessageRealmResults = realm.where(RMExhibitorAppMessage::class.java)
                .equalTo("editionId", appEditionId)
                .sort("createdAt", Sort.DESCENDING)
                    .isNotNull("exhibitorDetail")
                .findAll()
            val listRealmResults = appMessageRealmResults.where().distinct("exhibitorId").findAll()
            list.addAll(realm.copyFromRealm(listRealmResults))
        }
        return list
    }

    /**
     * Runs synchronously. Only positive ids are put in the MessageRequest, so 0 means the id is
     * left out. Replies are saved in one batch when visitorId is positive, and one message at a
     * time otherwise. A null data list throws a 404 WebServiceException, which the catch then
     * passes through validateDownloadException like every other error.
     */
    private fun downloadMessages(visitorId: Int, exhibitorId: Int, editionPreferences: EditionPreferences) {
        val error = dataManager.getStringRes(R.string.failed_to_download)
        try {
            val apiMethods = NetworkController.getInstance().getApiMethods()
            val editionId = editionPreferences.editionId
            editionPreferences.eventId
            val token = editionPreferences.token
            val request = MessageRequest()
            request.token = token
            request.editionId = editionId
            if (exhibitorId > 0)
                request.exhibitorId = exhibitorId
            if (visitorId > 0)
                request.visitorId = visitorId
            // For example, getChatList with visitor 12 and exhibitor 5 sends both ids and takes
            // the batch save path.
            val response = apiMethods.getExhibitorMessages(request).execute()
            ServiceValidationUtil.validateDownloadResponse(response, error)
            val data = response.body()?.data
            if (data != null) {
                if (visitorId > 0) {
                    saveMessagesRealm(editionId, data)
                } else {
                    saveOrDeleteMessagesRealm(editionId, data)
                }
                return
            }
            throw WebServiceException(MyApp.getMyAppContext().getString(R.string.record_not_found), 404)
        } catch (e: Exception) {
            e.printStackTrace()
            throw ServiceValidationUtil.validateDownloadException(e, error, 500)
        }

    }

    /**
     * Returns one conversation between a visitor and an exhibitor, newest first. Only a call with
     * offset 0 or below downloads, and only when connected; larger offsets wait 100 ms and read
     * local data only. The local query returns the whole conversation whatever the offset is. A
     * download error other than unauthorized leaves MESSAGE set, but SUCCESS is still set to true.
     */
    fun getChatList(appEditionId: Int, visitorRegId: Int, exhibitorId: Int, offset: Int, handler: Handler) {
        Thread {
            val msg = handler.obtainMessage()
            val data = Bundle()
            msg.data = data
            var sysUserExhibitorId = 0
            try {
                sysUserExhibitorId = LoginDao(dataManager).getUserExhibitorId(appEditionId)

                if (offset <= 0) {
                    if (dataManager.isNetworkConnected) {
                        downloadMessages(visitorRegId, exhibitorId, appPreferences.editionPreferences)
                    }
                } else {
                    try {
                        Thread.sleep(100)
                    } catch (ignored: Exception) {
                    }

                }
            } catch (e: Exception) {
                data.putString("MESSAGE", e.message)
                if (e is WebServiceException) {
                    data.putInt("response_code", e.statusCode)
                    if (e.isUnAuthorized) {
                        handler.sendMessage(msg)
                        return@Thread
                    }
                }
            }

            // This read runs even after a failed download, so cached messages are still delivered.
            val list = ArrayList<RMExhibitorAppMessage>()
            Realm.getDefaultInstance().use { realm ->
                val appMessageRealmResults = realm.where(RMExhibitorAppMessage::class.java)
                    .equalTo("editionId", appEditionId)
                    .equalTo("visitorId", visitorRegId)
                    .equalTo("exhibitorId", exhibitorId)
                    .sort("createdAt", Sort.DESCENDING)
                    .findAll()

                if (appMessageRealmResults != null) {
                    list.addAll(realm.copyFromRealm(appMessageRealmResults))
                }
            }
            // The exhibitor id is set only on the detached copies and is not written back to
            // Realm.
            for (message in list) {
                message.userExhibitorId = sysUserExhibitorId
            }
            data.putBoolean("SUCCESS", true)
            msg.obj = list
            handler.sendMessage(msg)
        }.start()
    }

    /**
     * Marks one stored message as read (read = 1), records the current exhibitor id on it in
     * Realm, and posts a detached copy. If the preference or exhibitor lookup throws, editionId
     * stays 0, so the query matches only messages stamped with edition 0, and the method reports
     * failure when none exists.
     */
    fun getMessage(appMessageId: Int, handler: Handler) {
        Thread {
            val msg = handler.obtainMessage()
            val data = Bundle()
            msg.data = data
            var editionId = 0
            var userExhibitorId = 0
            try {
                editionId = appPreferences.editionId
                userExhibitorId = LoginDao(dataManager).getUserExhibitorId(editionId)
            } catch (e: Exception) {
                data.putString("MESSAGE", e.message)
                if (e is WebServiceException) {
                    data.putInt("response_code", e.statusCode)
                    if (e.isUnAuthorized) {
                        handler.sendMessage(msg)
                        return@Thread
                    }
                }
            }
            var appMessage: RMExhibitorAppMessage? = null
            Realm.getDefaultInstance().use { realm ->
                val managedMessage = realm.where(RMExhibitorAppMessage::class.java)
                    .equalTo("id", appMessageId)
                    .equalTo("editionId", editionId)
                    .findFirst()
                // The transaction runs even when no message matched; its body then changes
                // nothing.
                realm.executeTransaction (object : Realm.Transaction{
                    override fun execute(transactionRealm: Realm) {
                        managedMessage?.userExhibitorId = userExhibitorId
                        managedMessage?.read = 1
                        if (managedMessage != null)
                            transactionRealm.insertOrUpdate(managedMessage)
                    }
                })

                // The copy is made after the transaction, so it carries read = 1.
                if (managedMessage != null) {
                    appMessage = realm.copyFromRealm(managedMessage)
                }
            }
            if (appMessage != null) {
                data.putBoolean("SUCCESS", true)
                msg.obj = appMessage
            } else {
                data.putBoolean("SUCCESS", false)
                data.putString("MESSAGE", dataManager.getStringRes(R.string.failed_to_get_msg))
            }
            handler.sendMessage(msg)
        }.start()
    }

    /**
     * Sends one message and then always syncs pending messages, so the handler may get two
     * messages: one from the send or its failure, and another if the sync fails.
     */
    fun sendMessage(appEditionId: Int, exAppMessage: RMExhibitorAppMessage, handler: Handler) {
        Thread {
            val msg = handler.obtainMessage()
            val data = Bundle()
            msg.data = data
            // The send reports to the handler by itself. An exception it throws is reported to the
            // handler here with MESSAGE, plus response_code for a server error.
            try {
                val editionPreferences = appPreferences.editionPreferences
                sendMessageToServer(editionPreferences, exAppMessage, appEditionId, handler)
            } catch (e: Exception) {
                if (e is WebServiceException) {
                    data.putInt("response_code", e.statusCode)
                }
                data.putString("MESSAGE", e.message)
                handler.sendMessage(msg)
            }
            // The sync runs even after a failed send. Its failure posts a separate message with no
            // SUCCESS key, and response_code is added there only for an unauthorized error.
            try {
                syncMessage(appPreferences.editionPreferences)
            } catch (e: Exception) {
                val msgExcep = handler.obtainMessage()
                val dataExcep = Bundle()
                msgExcep.data = dataExcep
                if (e is WebServiceException) {
                    if (e.isUnAuthorized) {
                        dataExcep.putInt("response_code", e.statusCode)
                    }
                }
                dataExcep.putString("MESSAGE", e.message)
                handler.sendMessage(msgExcep)
            }

        }.start()
    }

    /**
     * Does nothing unless the user is logged in. It copies every id-0 message of the edition,
     * oldest first, sends each one, and after each send deletes all id-0 rows of the edition. With
     * pending A, B and C, sending A deletes all three rows, but B and C are still sent because the
     * loop works on detached copies. Any exception is passed through validateDownloadException
     * with the failed_to_sync_msgs text and status 500.
     */
    private fun syncMessage(editionPreferences: EditionPreferences) {
        try {
            val editionId = editionPreferences.editionId
            if (!editionPreferences.isUserLoggedIn) {
                return
            }

            val msgList = ArrayList<RMExhibitorAppMessage>()
            Realm.getDefaultInstance().use { realm ->
                val newMessageRealmList = realm.where(RMExhibitorAppMessage::class.java)
                    .equalTo("editionId", editionId)
                    .equalTo("id", 0)
                    .sort("createdAt", Sort.ASCENDING)
                    .findAll()
                msgList.addAll(realm.copyFromRealm(newMessageRealmList))
            }
            if (msgList.size != 0) {
                for (message in msgList) {
                    sendMessageToServer(editionPreferences, message, editionId)
                    Realm.getDefaultInstance().use { realm ->
                        realm.executeTransaction(object : Realm.Transaction {
                            override fun execute(transactionRealm: Realm) {
                                transactionRealm.where(RMExhibitorAppMessage::class.java)
                                    .equalTo("editionId", editionId)
                                    .equalTo("id", 0)
                                    .findAll()
                                    .deleteAllFromRealm()
                            }
                        })
                    }
                }
            } else {
                Log.d("New Messages", "No New Messages")
            }
        } catch (e: Exception) {
            throw ServiceValidationUtil.validateDownloadException(e, dataManager.getStringRes(R.string.failed_to_sync_msgs), 500)
        }

    }

    /**
     * Builds a SendMessage from the preferences and the stored message. For a sender of
     * "Exhibitor" it copies exhibitorRegistrationId, where the non-null assertion throws if it is
     * null and a value of 0 or below is only logged. A reply with data is saved through
     * updateMessageByLocalId; a null body or null data saves nothing and raises no error.
     */
    @Throws(Exception::class)
    private fun sendMessageToServer(editionPreferences: EditionPreferences, exAppMessage: RMExhibitorAppMessage, appEditionId: Int) {
        val sendMessage = SendMessage()
        sendMessage.token = editionPreferences.token
        sendMessage.eventId = editionPreferences.eventId
        sendMessage.editionId = editionPreferences.editionId
        sendMessage.from = exAppMessage.from

        if (sendMessage.from.equals("Exhibitor")) {
            val exhibitorRegistrationId = exAppMessage.exhibitorRegistrationId
            sendMessage.exhibitorRegistrationId = exhibitorRegistrationId
            if (exhibitorRegistrationId!! <= 0)
                Log.e(TAG, "Sender ID not found")
        }
        sendMessage.exhibitorId = exAppMessage.exhibitorId
        sendMessage.visitorId = exAppMessage.visitorId
        sendMessage.message = exAppMessage.message
        val apiMethods = NetworkController.getInstance().getApiMethods()
        val response = apiMethods.sendMessage(sendMessage).execute()
        ServiceValidationUtil.validateDownloadResponse(response, dataManager.getStringRes(R.string.failed_to_send_msg))
        val responseBody = response.body()
        var message: RMExhibitorAppMessage? = null
        if (responseBody != null) {
            message = responseBody.data
        }

        if (message != null) {
            updateMessageByLocalId(appEditionId, message)
        }
    }

    /**
     * Same request as the overload above, but this one reports to the handler. The server copy
     * gets the sender's userExhibitorId, is saved, and is posted as obj with SUCCESS; without
     * data, MESSAGE holds the response's status message. Exceptions leave before the handler
     * message is sent, and the caller then reports them.
     */
    @Throws(Exception::class)
    private fun sendMessageToServer(editionPreferences: EditionPreferences, exAppMessage: RMExhibitorAppMessage, appEditionId: Int, handler: Handler) {
        val msg = handler.obtainMessage()
            val data = Bundle()
            msg.data = data
        val sendMessage = SendMessage()
        sendMessage.token = editionPreferences.token
        sendMessage.eventId = editionPreferences.eventId
        sendMessage.editionId = editionPreferences.editionId
        sendMessage.from = exAppMessage.from

        if (sendMessage.from.equals("Exhibitor")) {
            val exhibitorRegistrationId = exAppMessage.exhibitorRegistrationId
            sendMessage.exhibitorRegistrationId = exhibitorRegistrationId
            if (exhibitorRegistrationId!! <= 0)
                Log.e(TAG, "Sender ID not found")
        }
        sendMessage.exhibitorId = exAppMessage.exhibitorId
        sendMessage.visitorId = exAppMessage.visitorId
        sendMessage.message = exAppMessage.message
        val apiMethods = NetworkController.getInstance().getApiMethods()
        val response = apiMethods.sendMessage(sendMessage).execute()
        ServiceValidationUtil.validateDownloadResponse(response, dataManager.getStringRes(R.string.failed_to_send_msg))
        val responseBody = response.body()
        var message: RMExhibitorAppMessage? = null
        if (responseBody != null) {
            message = responseBody.data
        }

        if (message != null) {
            message.userExhibitorId = exAppMessage.userExhibitorId
            updateMessageByLocalId(appEditionId, message)
            msg.obj = message
            data.putBoolean("SUCCESS", true)
        } else {
            data.putString("MESSAGE", response.message())
        }
        handler.sendMessage(msg)
    }

    /**
     * Stamps only the message's own edition id, not that of its visitorInfo, before saving.
     */
    private fun saveOfflineMessage(appEditionId: Int, exAppMessage: RMExhibitorAppMessage) {
        exAppMessage.editionId = appEditionId
        saveExhibitorAppMessageObject(exAppMessage)
    }

    /**
     * Returns the texts of one conversation's messages from the given sender, newest first. The
     * limit argument is compared with the read field, so passing 1 selects messages that
     * getMessage has marked.
     */
    fun getUnreadMessages(appEditionId: Int, visitorRegId: Int, exhibitorId: Int, receivedFrom: String, limit: Int): List<String> {
        val msgList = ArrayList<String>()
        Realm.getDefaultInstance().use { realm ->
            val appMessageRealmResults = realm.where(RMExhibitorAppMessage::class.java)
                .equalTo("editionId", appEditionId)
                .equalTo("visitorId", visitorRegId)
                .equalTo("exhibitorId", exhibitorId)
                .equalTo("from", receivedFrom)
                .equalTo("read", limit)
                .sort("createdAt", Sort.DESCENDING)
                .findAll()
            if (appMessageRealmResults != null) {
                for (message in appMessageRealmResults) {
                    msgList.add(message.message)
                }
            }
        }
        return msgList
    }

    /**
     * Stamps the edition on the message and on its nested visitorInfo before saving, so the
     * edition-filtered queries find both.
     */
    fun saveMessage(appEditionId: Int, exAppMessage: RMExhibitorAppMessage) {
        exAppMessage.editionId = appEditionId
        exAppMessage.visitorInfo?.editionId = appEditionId
        saveExhibitorAppMessageObject(exAppMessage)
    }

    /**
     * Batch path used by downloadMessages when a visitor id is given: every message is stamped
     * first, then all are saved together.
     */
    private fun saveMessagesRealm(editionId: Int, exAppMessages: List<RMExhibitorAppMessage>) {
        for (exAppMessage in exAppMessages) {
            exAppMessage.editionId = editionId
            exAppMessage.visitorInfo?.editionId = editionId
        }
        saveExhibitorAppMessages(exAppMessages)
    }

    /**
     * Saves each message on its own, each with its own Realm instance and transaction, and deletes
     * nothing; a null list does nothing.
     */
    private fun saveOrDeleteMessagesRealm(editionId: Int, exAppMessages: List<RMExhibitorAppMessage>?) {
        if (exAppMessages != null) {
            for (exAppMessage in exAppMessages) {
                exAppMessage.editionId = editionId
                exAppMessage.visitorInfo?.editionId = editionId
                saveExhibitorAppMessageObject(exAppMessage)
            }
        }
    }

    /**
     * Goes through saveMessage, so the server copy replaces the stored one with the same id.
     */
    private fun updateMessageByLocalId(appEditionId: Int, exAppMessage: RMExhibitorAppMessage) {
        saveMessage(appEditionId, exAppMessage)
    }

    /**
     * Maps a message to msg_-prefixed SQLite columns. A missing visitorInfo throws a 500
     * WebServiceException. Job title and exhibitor columns are put only when those objects exist,
     * so otherwise those keys are absent from the ContentValues.
     */
    private fun prepareMessageContentValues(appEditionId: Int, exAppMessage: RMExhibitorAppMessage): ContentValues {
        val messageId = exAppMessage.id
        val from = exAppMessage.from
        val exhibitorInfo = exAppMessage.exhibitorInfo
        val visitorInfo = exAppMessage.visitorInfo ?: throw WebServiceException(dataManager.getStringRes(R.string.visitor_info_not_found), 500)

        val values = ContentValues()
        values.put("msg_message_id", messageId)
        values.put("msg_app_edition_id", appEditionId)
        values.put("msg_ex_reg_id", exAppMessage.exhibitorRegistrationId)
        values.put("msg_exhibitor_id", exAppMessage.exhibitorId)
        values.put("msg_visitor_reg_id", exAppMessage.visitorId)
        values.put("msg_from", from)
        values.put("msg_message", exAppMessage.message)
        values.put("msg_v_first_name", visitorInfo.firstName)
        values.put("msg_v_middle_name", visitorInfo.middleName)
        values.put("msg_v_last_name", visitorInfo.lastName)
        values.put("msg_v_entity_name", visitorInfo.entityName)
        val jobTitle = visitorInfo.jobTitle
        if (jobTitle != null) {
            values.put("msg_v_job_title_id", jobTitle.jobTitleId)
            values.put("msg_v_job_title", jobTitle.name)
        }
        values.put("msg_v_other_title", visitorInfo.otherTitle)
        values.put("msg_status", exAppMessage.status)

        if (exhibitorInfo != null) {
            values.put("msg_ex_first_name", exhibitorInfo.firstName)
            values.put("msg_ex_middle_name", exhibitorInfo.middleName)
            values.put("msg_ex_last_name", exhibitorInfo.lastName)
            values.put("msg_ex_email", exhibitorInfo.email)
        }
        return values
    }

    /**
     * Builds placeholders for a SQL IN clause, one "?" per element: 3 ids give "?,?,," before the
     * trailing comma is removed, and "?,?,?" after. A null or empty array returns null.
     */
    private fun prepareInArgument(idArray : Array<String>?) : String? {
        if (idArray == null || idArray?.size == 0) return null
        val stringBuilder = StringBuilder()
        for (id in idArray!!) {
            stringBuilder.append("?,")
        }
        stringBuilder.deleteCharAt(stringBuilder.length - 1)
        return stringBuilder.toString()
    }


    /**
     * Searches visitors on the server only and stores nothing locally. obj gets the response's
     * visitor list or null; SUCCESS is true only when that list exists, and MESSAGE is blank on
     * success and the results_not_found text otherwise.
     */
    fun searchVisitors(keyword: String, handler: Handler) {
        Thread {
            val msg = handler.obtainMessage()
            val data = Bundle()
            msg.data = data
            try {
                val apiMethods = NetworkController.getInstance().getApiMethods()
                val searchVisitorRequest = SearchVisitorRequest()
                val editionPreferences = appPreferences.editionPreferences
                searchVisitorRequest.token = editionPreferences.token
                searchVisitorRequest.editionId = editionPreferences.editionId
                searchVisitorRequest.eventId = editionPreferences.eventId
                searchVisitorRequest.search = keyword
                val response = apiMethods.searchVisitors(searchVisitorRequest).execute()
                ServiceValidationUtil.validateDownloadResponse(response, dataManager.getStringRes(R.string.results_not_found))


                val visitors = response.body()?.data?.visitorInfo
                msg.obj = visitors
                data.putBoolean("SUCCESS", visitors != null)
                data.putString("MESSAGE", if (visitors != null) "" else dataManager.getStringRes(R.string.results_not_found))
            } catch (e: Exception) {
                if (e is WebServiceException) {
                    data.putInt("response_code", e.statusCode)
                }
                data.putString("MESSAGE", e.message)
            }
            handler.sendMessage(msg)
        }.start()
    }

    /**
     * Upserts one message by id. It links exhibitorDetail to the stored RMExhibitor with the same
     * exhibitorId, or to null when there is none. For a message already stored, the local read
     * value is kept: a stored read of 1 and a server read of 0 save as 1.
     */
    private fun saveExhibitorAppMessageObject(exAppMessage: RMExhibitorAppMessage) {
        Realm.getDefaultInstance().use { realm ->
            val managedMessage: RMExhibitorAppMessage? = realm.where(RMExhibitorAppMessage::class.java)
                .equalTo("id", exAppMessage.id)
                .findFirst()

            var managedExhibitor: RMExhibitor? = null
            if (exAppMessage.exhibitorId != null) {
                managedExhibitor = realm.where(RMExhibitor::class.java).equalTo("exhibitorId", exAppMessage.exhibitorId)
                    .findFirst()
            }
            // The queries above run before the transaction opens; the transaction then writes the
            // object as a whole with copyToRealmOrUpdate.
            Log.d("Message", managedMessage.toString())
            realm.executeTransaction(object : Realm.Transaction {
                override fun execute(transactionRealm: Realm) {
                    if (managedMessage == null) {
                        exAppMessage.exhibitorDetail = managedExhibitor
                        transactionRealm.copyToRealmOrUpdate(exAppMessage)
                    } else {
                        // Not update is_read
                        exAppMessage.read = managedMessage.read
                        exAppMessage.exhibitorDetail = managedExhibitor
                        managedMessage.createdAt = exAppMessage.createdAt
                        transactionRealm.copyToRealmOrUpdate(exAppMessage)

                    }
                }
            })
        }
    }

    /**
     * Batch form of saveExhibitorAppMessageObject: each incoming message is given its exhibitor
     * link and the stored read value first, then all are written in a single transaction.
     */
    private fun saveExhibitorAppMessages(exAppMessages: List<RMExhibitorAppMessage>) {
        Realm.getDefaultInstance().use { realm ->
            for (exAppMessage in exAppMessages) {
                val managedMessage = realm.where(RMExhibitorAppMessage::class.java)
                    .equalTo("id", exAppMessage.id)
                    .findFirst()

                var managedExhibitor: RMExhibitor? = null
                if (exAppMessage.exhibitorId != null) {
                    managedExhibitor = realm.where(RMExhibitor::class.java).equalTo("exhibitorId", exAppMessage.exhibitorId)
                        .findFirst()
                }

                // An existing message keeps its local read value, so a download never clears a
                // message the user has already opened.
                if (managedMessage != null) {
                    val persistentCopy = realm.copyFromRealm(managedMessage)
                    exAppMessage.exhibitorDetail = managedExhibitor
                    persistentCopy?.createdAt = exAppMessage.createdAt
                    exAppMessage.read = managedMessage.read
                    Log.d("Message Read11", managedMessage.read.toString())
                    Log.d("Message Read22", exAppMessage.read.toString())
                } else {
                    exAppMessage.exhibitorDetail = managedExhibitor
                    Log.d("Message Read1", "null")
                    Log.d("Message Read2", exAppMessage.read.toString())
                }
            }
            realm.executeTransaction(object : Realm.Transaction {
                override fun execute(transactionRealm: Realm) {
                    // CHECK_SAME_VALUES_BEFORE_SET makes Realm set only the fields whose values
                    // differ from the stored ones.
                    transactionRealm.copyToRealmOrUpdate(exAppMessages, ImportFlag.CHECK_SAME_VALUES_BEFORE_SET)
                }
            })
        }
    }

    /**
     * V_FAV_EX and V_FAV_PROD are the Bundle keys under which getVisitors posts the two
     * Parcels-wrapped lists.
     */
    companion object {
        private const val TAG = "DirectoryDao"
        const val V_FAV_EX = "v_fav_ex"
        const val V_FAV_PROD = "v_fav_prod"
    }
}
