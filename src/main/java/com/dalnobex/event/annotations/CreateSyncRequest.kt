/*
 * Runs parsing and storage of sync response objects on a background thread and logs on the main
 * thread once that work returns. Each call builds a new ThreadPoolExecutor and submits one task.
 * The task calls SyncResponseHandler.handleParsingAndStorageInBackgroundThread and then posts a
 * bundled message to a main-looper Handler. The method itself returns as soon as the task is
 * queued and gives the caller no result.
 */
package com.dalnobex.event.annotations

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.dalnobex.event.networking.response.syncresponse.response.SyncInnerObject
import com.dalnobex.event.networking.response.syncresponse.response.SyncResponseHandler
import java.util.concurrent.LinkedBlockingDeque
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

class CreateSyncRequest {
    private val KEEP_ALIVE_TIME: Long = 1000
    private val KEEP_ALIVE_TIME_UNIT = TimeUnit.MILLISECONDS
    private val NUMBER_OF_CORES = Runtime.getRuntime().availableProcessors()

    /**
     * desiredTimeZone defaults to "Asia/Dubai" and is passed unchanged, together with the other
     * arguments, to the response handler.
     */
    fun savingDataUsingThreadPool(
        response: MutableList<SyncInnerObject>,
        editionId: Int,
        isReload: Boolean,
        registrationId: Int,
        desiredTimeZone: String = "Asia/Dubai"
    ) {
        val taskQueue = LinkedBlockingDeque<Runnable>()
        // With an unbounded LinkedBlockingDeque the pool only grows to its core size (cores + 5),
        // since extra threads start only when the queue is full. A single submitted task starts
        // one thread.
        val executor = ThreadPoolExecutor(
            NUMBER_OF_CORES + 5, NUMBER_OF_CORES + 8,
            KEEP_ALIVE_TIME, KEEP_ALIVE_TIME_UNIT, taskQueue
        )

        // The callback runs on the main thread; returning false lets the Handler's own
        // handleMessage run as well.
        val handeler = Handler(Looper.getMainLooper(), Handler.Callback { msg ->
            val data = msg.data
            val message = data.getString("MESSAGE")
            val success = data.getBoolean("SUCCESS")
            Log.d("All Process Done", message.toString())
            false
        })

        executor.execute {
            val message = handeler.obtainMessage()
            val bundle = Bundle()
            Log.d("SyncApiAsync", "Async Class Do In Background")
            SyncResponseHandler.handleParsingAndStorageInBackgroundThread(
                response, editionId, isReload, registrationId, desiredTimeZone
            )
            // Sent only if the save returns; its outcome is reported by its own broadcasts.
            bundle.putString("MESSAGE", "Saved")
            bundle.putBoolean("SUCCESS", true)
            message.data = bundle
            handeler.sendMessage(message)
        }
    }
}
