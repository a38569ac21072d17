/*
 * Builds a sync request off the main thread, sends it through the shared NetworkController, and
 * hands non-empty sync data to a background thread for parsing and storage. Creating an instance
 * starts everything: the init block configures a CreateSyncRequest task and executes it. The
 * task's doInBackground fills a list of sync entries and builds the request, and its onPostExecute
 * passes both to callRetrofitApi if the activity is still alive. The network callbacks then either
 * queue savingDataUsingThreadPool or clear the global AppConstants.syncInProcess flag and hide the
 * loader. The outer and inner classes share the sync list, and syncRequestCall holds the pending
 * call.
 */
package com.dalnobex.event.networking.request.sync

import android.app.Activity
import android.os.AsyncTask
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log

import com.dalnobex.event.R
import com.dalnobex.event.networking.BaseResponse
import com.dalnobex.event.networking.FailureException
import com.dalnobex.event.networking.IApiResponse
import com.dalnobex.event.networking.NetworkController
import com.dalnobex.event.networking.response.syncresponse.response.SyncInnerObject
import com.dalnobex.event.networking.response.syncresponse.response.SyncResponse
import com.dalnobex.event.networking.response.syncresponse.response.SyncResponseHandler
import com.dalnobex.event.ui.base.AppConstants
import com.dalnobex.event.ui.base.BaseActivity
import com.dalnobex.event.utils.CustomToast
import com.dalnobex.event.utils.SyncLoader

import java.lang.ref.WeakReference
import java.util.concurrent.LinkedBlockingDeque
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

import retrofit2.Call

/**
 * The constructor starts network work at once through init. firstLaunch has no default, so every
 * caller must pass it. mPrimaryColor, appToken and desiredTimeZone are not kept as properties and
 * only reach the task.
 */
class CallAndParseSyncApiUsingAsync(
    private val context: Activity,
    mPrimaryColor: Int,
    appToken: String,
    private val editionId: Int,
    private val registrationId: Int, var cpdFor: Int = -1, var isLoggedIn: Boolean = false, var firstLaunch: Boolean, var showLoader: Boolean = false, var addTopMargin: Boolean = false, desiredTimeZone: String = "Asia/Dubai", var isInitialRequest: Boolean = false, var showHomeProgress: Boolean = false)  {
    /**
     * Stays null until the task finishes and the activity check passes; callRetrofitApi sets it,
     * so code that reads it must handle null.
     */
    var syncRequestCall: Call<BaseResponse<SyncResponse>>? = null
    /**
     * Used as the pool's keep-alive time of 1000 ms for threads above the core size.
     */
    private val KEEP_ALIVE_TIME: Long = 1000
    private val KEEP_ALIVE_TIME_UNIT: TimeUnit = TimeUnit.MILLISECONDS
    /**
     * Read once per instance and used to size the pool.
     */
    private val NUMBER_OF_CORES: Int = Runtime.getRuntime().availableProcessors()

    private val TAG = CallAndParseSyncApi::class.simpleName

    init {
        Log.d("SyncApiAsync", "Class Init")

        // The task gets this object so its onPostExecute can call the private callRetrofitApi. The
        // loader flag is firstLaunch || showHomeProgress, so firstLaunch=false and
        // showHomeProgress=true still passes true. Because AsyncTask.execute must be called on the
        // main thread, so must this constructor.
        val test = CreateSyncRequest(this)
        test.initCreateSyncRequest(context,mPrimaryColor, appToken,editionId,registrationId, cpdFor, isLoggedIn, showLoader, addTopMargin, firstLaunch || showHomeProgress, desiredTimeZone, isInitialRequest)
        test.execute()
    }
    /**
     * Builds the Retrofit call from syncAPI and hands it to NetworkController.NetworkCall with
     * callbacks for success and error.
     */
    private fun callRetrofitApi(syncList: java.util.ArrayList<Sync>, syncRequest: SyncRequest, desiredTimeZone: String = "Asia/Dubai") {
        syncRequestCall = NetworkController.getInstance().syncAPI.callSyncAPI(syncRequest)
        NetworkController.getInstance().NetworkCall(syncRequestCall, object : IApiResponse<BaseResponse<SyncResponse>> {
            override fun onSuccess(response: BaseResponse<SyncResponse>) {

                    val data = response.data
                    // A successful response with null data clears the sync flag and the loader,
                    // and onError is not called for it.
                    val syncInnerResponse = data?.sync
                    if (syncInnerResponse == null) {
                        AppConstants.syncInProcess = false
                        SyncResponseHandler.sendLoaderBroadCast(false, false)
                        context.runOnUiThread {
                            SyncLoader.hideSyncProgress(context, addTopMargin)
                        }
                        return
                    }
                    // showLoader is passed as the isReload argument, and desiredTimeZone is the
                    // copy held by the task.
                    savingDataUsingThreadPool(syncInnerResponse, editionId, showLoader, desiredTimeZone = desiredTimeZone, isInitialRequest= isInitialRequest)
            }

            override fun onError(throwable: Throwable?) {
                // The flag is cleared before any toast, so every error path resets it.
                AppConstants.syncInProcess = false
                // A FailureException shows the server's message and falls back to the throwable's
                // message. Any other throwable shows its localizedMessage, and if that is null the
                // toast reads "null".
                if (throwable is FailureException) {
                    try {
                               val errorJsonObject = throwable.errorJsonObject
                               errorJsonObject?.let {
                                   CustomToast.showToast(context,it.message ?: throwable.message)
                               }
                               // A failure with no response has an empty error object, so its
                               // toast shows the failure's own message.
                               if(errorJsonObject.statusCode == 401) {
                                   Log.d("MethodCall", (context as BaseActivity).primaryColor.toString())
                               }

                    } catch (e: Exception) {
                        // Any exception in the block above hides the loader and sends a reload
                        // broadcast with true. The loader is then hidden again by the common steps
                        // after the if.
                        SyncResponseHandler.sendLoaderBroadCast(false, false)
                        context.runOnUiThread {
                            SyncLoader.hideSyncProgress(context, addTopMargin)
                        }
                        SyncResponseHandler.sendReloadBroadCast(true)
                    }
                } else {
                    CustomToast.showToast(context,throwable?.localizedMessage.toString())
                }
                // Runs on every error path, so after a caught exception the loader broadcast and
                // hide happen twice.
                SyncResponseHandler.sendLoaderBroadCast(false, false)
                context.runOnUiThread {
                    SyncLoader.hideSyncProgress(context, addTopMargin)
                }            }
        })
        // syncList is the same list object the task filled, so this also empties the task's list
        // once the call has been handed to the controller.
        syncList.clear()
    }

    /**
     * Runs handleParsingAndStorageInBackgroundThread on one pool thread, then posts a message to
     * the main looper to mark completion.
     */
    fun savingDataUsingThreadPool(
        response: MutableList<SyncInnerObject>,
        editionId: Int,
        isReload: Boolean,
        desiredTimeZone: String = "Asia/Dubai",
        isInitialRequest: Boolean = false
    ) {

        // A new pool is created on every call and shut down once its task is queued. The core size
        // is cores + 5, so on a 4-core device 9 threads may be kept. With an unbounded
        // LinkedBlockingDeque the max of cores + 8 is never reached, because extra tasks wait in
        // the queue.
        val threadPoolExecutor = ThreadPoolExecutor(
            NUMBER_OF_CORES + 5,
            NUMBER_OF_CORES + 8,
            KEEP_ALIVE_TIME,
            KEEP_ALIVE_TIME_UNIT,
            LinkedBlockingDeque())


        // The handler is bound to the main looper, so the callback runs on the main thread. It
        // only logs, and returning false lets the Handler's own handleMessage run as well.
        val handler = Handler(Looper.getMainLooper(),
            Handler.Callback { msg ->
                val bundlerFromBackgroundThread: Bundle = msg!!.data
                val messageFromBackgroundThread = bundlerFromBackgroundThread.getString("MESSAGE")
                val isSuccess = bundlerFromBackgroundThread.getBoolean("SUCCESS")
                Log.d("All Process Done", "$messageFromBackgroundThread")

                false
            })

        // The message is sent only after storage returns. If storage throws, no message is sent
        // and the exception ends that task.
        threadPoolExecutor.execute {
            val backgroundMessage = handler.obtainMessage()
            val bundler = Bundle()

            SyncResponseHandler.handleParsingAndStorageInBackgroundThread(response, editionId, isReload,registrationId, desiredTimeZone, isInitialRequest)

            bundler.putString("MESSAGE", "Saved")
            bundler.putBoolean("SUCCESS", true)
            backgroundMessage.data = bundler
            handler.sendMessage(backgroundMessage)
        }
        // shutdown does not block; the queued task still runs, and the threads end after it.
        threadPoolExecutor.shutdown()

    }

    /**
     * A nested, not inner, class, so it holds the parent explicitly. initCreateSyncRequest must
     * run before execute, because doInBackground and onPreExecute read the fields it sets.
     */
    class CreateSyncRequest(private val parentClass: CallAndParseSyncApiUsingAsync) :
        AsyncTask<Void, Void, SyncRequest>() {
        private var appToken = ""
        /**
         * Holds both a strong reference and a weak one. onPreExecute uses context, while
         * onPostExecute checks the weak reference to see whether the activity is still alive.
         */
        private var context: Activity? = null
        private var activityReference: WeakReference<Activity>? = null
        private var editionId = 0
        private var registrationId = 0
        /**
         * These defaults only hold until initCreateSyncRequest overwrites them.
         */
        private var desiredTimeZone = "Asia/Dubai";
        private var mPrimaryColor = 0
        private var firstLaunch = false
        private var addTopMargin = false

        /**
         * Replaced in doInBackground by the object's syncArray, then read on the main thread in
         * onPostExecute.
         */
        private var syncList: ArrayList<Sync> = ArrayList()
        private var showLoader= false
        private var cpdFor= -1
        private var isLoggedIn = false
        private var isInitialRequest = false

        fun initCreateSyncRequest(context: Activity,mPrimaryColor: Int, appToken: String, editionId: Int, registrationId: Int,cpdFor: Int = -1, isLoggedIn: Boolean = false, showLoader: Boolean = false,addTopMargin: Boolean = false, firstLaunch: Boolean, desiredTimeZone: String = "Asia/Dubai", isInitialRequest: Boolean = false
        ) {
            this.context = context
            this.activityReference = WeakReference(context)
            this.mPrimaryColor = mPrimaryColor
            this.appToken = appToken
            this.editionId = editionId
            this.registrationId = registrationId
            this.cpdFor = cpdFor
            this.isLoggedIn = isLoggedIn
            this.showLoader = showLoader
            this.addTopMargin = addTopMargin
            this.firstLaunch = firstLaunch
            this.desiredTimeZone = desiredTimeZone
            this.isInitialRequest = isInitialRequest
            Log.d("SyncApiAsync", "Async Class Constructor Init")

        }


        override fun doInBackground(vararg params: Void?): SyncRequest? {
            Log.d("SyncApiAsync", "Async Class Do In Background")

            // Referenced by name without construction, so the same object is configured again on
            // each sync.
            val mInitSync = CreateSyncRequestUsingAsync
            mInitSync.token = appToken
            mInitSync.editionID = editionId
            mInitSync.cpdFor = cpdFor
            mInitSync.isLoggedIn = isLoggedIn
            //creating object of Sync Request class using init sync request object
            this.syncList = mInitSync.syncArray

            // The returned request is passed to onPostExecute on the main thread.
            return mInitSync.createSyncParentObject(syncList)

        }


        /**
         * If the activity is gone or finishing, nothing is sent and no network callback runs, so
         * the flag and loader handling in callRetrofitApi is skipped.
         */
        override fun onPostExecute(result: SyncRequest) {
            Log.d("SyncApiAsync", "Async Class onPostExecute before activity check")

            val activity = this.activityReference?.get()
            if ( activity == null || activity.isFinishing)
                return
            this.parentClass.callRetrofitApi(this.syncList, result, this.desiredTimeZone)
            Log.d("SyncApiAsync", "Async Class onPostExecute After activity check")

        }

        /**
         * The loader shows when firstLaunch, which already folds in showHomeProgress, or
         * addTopMargin is true; e.g. firstLaunch=false and addTopMargin=true still shows it.
         */
        override fun onPreExecute() {
            Log.d("SyncApiAsync", "Async Class onPreExecute")
            context?.let {
                it.runOnUiThread {
                    if (firstLaunch || addTopMargin) {
                        val message = it.getString(R.string.loading_msg)
                        SyncLoader.showSyncProgress(firstLaunch, it, mPrimaryColor, message, addTopMargin)
                    }
                }
            }
        }
    }
}
