/*
 * Serves exhibitor brochures from the local Realm store and sends brochure add, update and delete
 * requests to the remote API. getBrochures and getMyBags build a Realm query, keep its results in
 * the shared brochures field and attach a one-shot listener, kept in brochuresChangeListener, that
 * reports to the IPassRealmResults handler. The two initialization checks let callers see whether
 * those lateinit fields are set before touching them. addBrochure works on its own thread and
 * posts its outcome to an Android Handler, while getBrochureDetail reads one brochure
 * synchronously. Both list methods overwrite the same two fields, so a later call replaces the
 * earlier query and listener.
 */
package com.dalnobex.event.dao.local

import android.os.Bundle
import android.os.Handler
import android.util.Base64
import android.util.Log

import com.dalnobex.event.R
import com.dalnobex.event.api.ApiServiceUtil
import com.dalnobex.event.dao.db.RealmSingleton
import com.dalnobex.event.dao.preferences.AppPreferences
import com.dalnobex.event.dao.preferences.EditionPreferences
import com.dalnobex.event.dao.remote.exception.WebServiceException
import com.dalnobex.event.helper.mvp.IDataManager
import com.dalnobex.event.helper.mvp.IPassData
import com.dalnobex.event.helper.mvp.IPassRealmResults
import com.dalnobex.event.helper.mvp.PassDataObject
import com.dalnobex.event.helper.mvp.PassRealmResults
import com.dalnobex.event.networking.api.ApiV2Methods
import com.dalnobex.event.networking.response.syncresponse.exhibitor.mybag.RMExhibitorBrochure
import com.dalnobex.event.networking.response.syncresponse.exhibitor.mybag.RMMyBag
import com.dalnobex.event.ui.brochure.create.AddBrochure
import com.dalnobex.event.utils.calculateTimeElapsed
import com.dalnobex.event.utils.ServiceValidationUtil

import io.realm.RealmChangeListener
import io.realm.RealmResults

import java.io.File
import java.net.HttpURLConnection

class BrochureDao(private val dataManager: IDataManager) {
    private val appPreferences: AppPreferences = dataManager.appPreferenceManager
    /**
     * Keeping the results in a field holds a strong reference while the change listener is
     * registered; each list call reassigns it.
     */
    lateinit var brochures: RealmResults<RMExhibitorBrochure>

    lateinit var brochuresChangeListener: RealmChangeListener<RealmResults<RMExhibitorBrochure>>

    /**
     * Reading an unassigned lateinit property throws UninitializedPropertyAccessException, so
     * callers check here first.
     */
    fun getBrochureInitialized(): Boolean {
        return this::brochures.isInitialized
    }

    fun getChangeListenerInitialized(): Boolean {
        return this::brochuresChangeListener.isInitialized
    }

    companion object {
        private const val TAG = "BrochureDao"
    }

    /**
     * Only R.id.sort_by_alphabet builds a query; any other sortBy does nothing and never calls the
     * handler. An exhibitorId of -1 falls back to the stored exhibitor.
     */
    fun getBrochures(
        sortBy : Int = R.id.sort_by_alphabet,
        exhibitorId : Int = -1,
        handler: IPassRealmResults<RMExhibitorBrochure>
    ) {
        val tableData = PassRealmResults<RMExhibitorBrochure>()
        try {
            val startTime = System.nanoTime()
            // Prepare fields to filter
            when (sortBy) {
                R.id.sort_by_alphabet -> {
                    val params = HashMap<String, Any?>()
                    params["editionId"] = appPreferences.editionId
                    if (exhibitorId == -1) {
                        params["exhibitorId"] = appPreferences.exhibitorId
                    } else {
                        params["exhibitorId"] = exhibitorId
                    }
                    Log.d(TAG, "$params")
                    brochures =
                        RealmSingleton.fetchRealmResultsDynamicUsingMap(
                            RMExhibitorBrochure::class.java, params,
                            "name")
                    // Declared before the lambda so the lambda can refer to itself; it is assigned
                    // before the listener is registered, so it is set by the time Realm fires.
                    lateinit var listener: RealmChangeListener<RealmResults<RMExhibitorBrochure>>
                    brochuresChangeListener = RealmChangeListener {
                        // The listener removes itself on the first notification, so each call
                        // reports exactly once and later data changes are not delivered.
                        it.removeChangeListener(listener)
                        if (it.isNotEmpty()) {
                            // success ends up true in both branches; the empty case is told apart
                            // only by the "no brochures" message and the missing data.
                            tableData.success = it.isNotEmpty()
                            tableData.data = it
                            handler.handleData(tableData)
                            calculateTimeElapsed("TimeTookBrochure", System.nanoTime(), startTime)
                        } else {
                            tableData.success = it.isEmpty()
                            tableData.message = dataManager.getStringRes(R.string.no_brochures_found)
                            handler.handleData(tableData)
                        }
                    }
                    listener = brochuresChangeListener
                    brochures.addChangeListener(brochuresChangeListener)
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            // Only failures while building the query land here; exceptions inside the listener
            // happen after this method has returned.
            tableData.errorCode = 123
            tableData.message = ex.message.toString()
            handler.handleData(tableData)
        }
    }

    fun addBrochure(status: Int, addBrochure: AddBrochure, handler : Handler) {
        // call.execute() blocks, so the work runs on a new thread and the result reaches the
        // caller only through the Bundle keys SUCCESS, MESSAGE and response_code.
        Thread {
            val message = handler.obtainMessage()
            val data = Bundle()
            message.data = data
            try {
                val editionId = appPreferences.editionId
                val editionPreferences: EditionPreferences = appPreferences.editionPreferences
                // The login detail for the current edition supplies the exhibitor and registration
                // ids, while editionId comes from editionPreferences.
                val loginDao = LoginDao(dataManager)
                val editionLoginDetail = loginDao.getUserDetail(editionId)
                addBrochure.exhibitorId = editionLoginDetail.exhibitorId
                addBrochure.registrationId = editionLoginDetail.registrationId
                addBrochure.editionId = editionPreferences.editionId
                // Status 1 adds, 2 updates, anything else deletes
                if (status == 1 || addBrochure.localFileSelected) {
                    // For an add, or when a local file was picked, filePath is replaced by the
                    // file's Base64 text. For example, 3 bytes become 4 characters, and the
                    // DEFAULT flag also wraps lines.
                    addBrochure.filePath?.let {
                        val file = File(it)
                        // The whole file is read into memory; a missing file throws and is handled
                        // by the catch below.
                        val fileBytes = file.readBytes()
                        val encodedString = Base64.encodeToString(fileBytes, Base64.DEFAULT)
                        addBrochure.filePath = encodedString
                    }
                } else {
                    addBrochure.filePath = addBrochure.filePath
                }
                val token = editionPreferences.token
                val apiV2Methods = ApiServiceUtil.getInstance().createInstance(ApiV2Methods::class.java)
                val call = when (status) {
                    1 ->   apiV2Methods.addExhibitorBrochure(token, addBrochure)
                    2 ->  apiV2Methods.updateExhibitorBrochure(token, addBrochure)
                    else ->  apiV2Methods.deleteExhibitorBrochure(token, addBrochure)
                }
                val response = call.execute()
                ServiceValidationUtil.validateDownloadResponse(response, "Failed to upload brochure")
                // SUCCESS is written only when the body carries data. Otherwise response_code
                // becomes 500 (HTTP_INTERNAL_ERROR), and SUCCESS stays absent, so getBoolean
                // returns false.
                if (response.body()?.data != null) {
                    data.putBoolean("SUCCESS", true)
                    data.putString("MESSAGE", response.body()?.msg)
                } else {
                    WebServiceException(response.body()?.data?.message ?: "Response not found",
                        HttpURLConnection.HTTP_INTERNAL_ERROR).let {
                        data.putInt("response_code", it.statusCode)
                        data.putString("MESSAGE", it.message)
                    }
                }
            } catch (ex: Exception) {
                // Any exception in the thread, including network or file errors, is turned by the
                // helper into a status code and message, with 500 given as the default.
                ServiceValidationUtil.validateDownloadException(ex,
                    "Failed to upload brochure", 500).let {
                    data.putInt("response_code", it.statusCode)
                    data.putString("MESSAGE", it.message)
                }
            }

            // Every path fills the same Bundle before this point, so the handler receives exactly
            // one message per call.
            handler.sendMessage(message)
        }.start()
    }

    /**
     * Runs on the caller's thread. A brochure that does not match may arrive as null data.
     */
    fun getBrochureDetail(
        appEditionId: Int,
        brochureId: Int,
        iPassData: IPassData<RMExhibitorBrochure>
    ) {
        val data = PassDataObject<RMExhibitorBrochure>()
        try {
            data.success = true
            data.message = "Success"
            data.data = fetchBrochureDetail(appEditionId, brochureId)
        } catch (ex: Exception) {
            // Only WebServiceException carries a statusCode; other exceptions leave errorCode
            // unset and pass only their message.
            if (ex is WebServiceException) {
                data.errorCode = ex.statusCode
            }
            data.message = ex.message.toString()
        }
        iPassData.handleData(data)
    }

    /**
     * Field names and values are paired by position, so editionId matches appEditionId and id
     * matches brochureId.
     */
    private fun fetchBrochureDetail(appEditionId: Int, brochureId: Int): RMExhibitorBrochure? {
        return RealmSingleton.fetchRealmModelDynamicSync(
            RMExhibitorBrochure::class.java,
            arrayOf("editionId", "id"),
            arrayOf(appEditionId, brochureId)
        )
    }

    fun getMyBags(
        sortBy : Int = R.id.sort_by_alphabet,
        editionId : Int = -1,
        userId : Int = -1,
        handler: IPassRealmResults<RMExhibitorBrochure>) {
        // The bag lookup runs before the try block, so a failure here propagates to the caller
        // instead of reaching the handler.
        val myBagIds = RealmSingleton.fetchAsMutableList(
            RMMyBag::class.java, "editionId", editionId,
            "userId", userId)
            .map { it.id }
        val tableData = PassRealmResults<RMExhibitorBrochure>()
        try {
            val startTime = System.nanoTime()
            // Prepare fields to filter
            when (sortBy) {
                R.id.sort_by_alphabet -> {
                    val params = HashMap<String, Any?>()
                    // params is only logged. The query below filters on the editionId argument,
                    // not on the stored edition.
                    params["editionId"] = appPreferences.editionId
                    Log.d(TAG, "$params")
                    // The bag ids, editionId and the "name" field are passed to the query helper;
                    // its results are stored and handled as in getBrochures.
                    brochures =
                        RealmSingleton.inQueryWithBackLinkAsyncWithNotNull(
                            RMExhibitorBrochure::class.java, "myBag",
                            "id", myBagIds.toTypedArray(),
                            "editionId", editionId,
                            "name")
                    lateinit var listener: RealmChangeListener<RealmResults<RMExhibitorBrochure>>
                    // This is the same one-shot listener as in getBrochures: it removes itself and
                    // reports success with data, or the "no brochures" message.
                    brochuresChangeListener = RealmChangeListener {
                        it.removeChangeListener(listener)
                        if (it.isNotEmpty()) {
                            tableData.success = it.isNotEmpty()
                            tableData.data = it
                            handler.handleData(tableData)
                            calculateTimeElapsed("TimeTookBrochure", System.nanoTime(), startTime)
                        } else {
                            tableData.success = it.isEmpty()
                            tableData.message = dataManager.getStringRes(R.string.no_brochures_found)
                            handler.handleData(tableData)
                        }
                    }
                    listener = brochuresChangeListener
                    brochures.addChangeListener(brochuresChangeListener)
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            // The fixed code 123 marks a failure to build the query, the same as in getBrochures.
            tableData.errorCode = 123
            tableData.message = ex.message.toString()
            handler.handleData(tableData)
        }
    }
}
