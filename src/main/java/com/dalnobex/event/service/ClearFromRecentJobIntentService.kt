/*
 * Logs its lifecycle and work callbacks, and its one other action is in onTaskRemoved, which calls
 * SocketConnector.disconnectFromSocket() when the app's task is removed from recents while the
 * service runs. Callers queue work through the companion enqueueWork.
 */
package com.dalnobex.event.service

import android.content.Context
import android.content.Intent
import android.util.Log

import androidx.core.app.JobIntentService

import com.dalnobex.event.ui.virtual.socket.SocketConnector

class ClearFromRecentJobIntentService : JobIntentService() {
    override fun onCreate() {
        super.onCreate()
        Log.d(TAG, "onCreate")
    }

    override fun onHandleWork(intent: Intent) {
        Log.d(TAG, "onHandleWork")
    }

    override fun onDestroy() {
        super.onDestroy()
        Log.d(TAG, "onDestroy")
    }

    override fun onStopCurrentWork(): Boolean {
        Log.d(TAG, "onStopCurrentWork")
        return super.onStopCurrentWork()
    }

    override fun onTaskRemoved(rootIntent: Intent) {
        super.onTaskRemoved(rootIntent)
        Log.d(TAG, "onTaskRemoved")
        SocketConnector.disconnectFromSocket()
    }

    companion object {
        private const val JOB_ID = 574
        private const val TAG = "ExampleJobIntentService"
        /**
         * JOB_ID 574 must be the same for every enqueue of this class, because JobIntentService
         * expects one job id per service class.
         */
        fun enqueueWork(context: Context, work: Intent) {
            enqueueWork(
                context, ClearFromRecentJobIntentService::class.java, JOB_ID,
                work
            )
        }
    }
}
