package com.dalnobex.event.service

import android.app.Service
import android.content.Intent
import android.os.IBinder
import android.util.Log

import com.dalnobex.event.ui.virtual.socket.SocketConnector

/**
 * Started by the home screen on a cold start. It hands the start on to
 * ClearFromRecentJobIntentService and, when the user swipes the app's task away from the recent
 * screens, closes the chat socket so that it does not stay open without a screen.
 */
class ClearFromRecents : Service() {

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        Log.d(TAG, "Service Started")
        ClearFromRecentJobIntentService.enqueueWork(this, Intent(this, ClearFromRecentJobIntentService::class.java))
        // Android does not restart the service after killing it.
        return START_NOT_STICKY
    }

    /**
     * Android calls this when the user removes the app's task while this service is running.
     */
    override fun onTaskRemoved(rootIntent: Intent?) {
        super.onTaskRemoved(rootIntent)
        Log.d(TAG, "onTaskRemoved")
        SocketConnector.disconnectFromSocket()
        stopSelf()
    }

    companion object {
        private const val TAG = "ClearFromRecents"
    }
}
