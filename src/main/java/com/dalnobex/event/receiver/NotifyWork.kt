/*
 * A WorkManager worker that posts one notification using the app name as both title and text.
 * Tapping it opens HomePageActivity in a cleared new task. doWork reads a Long id from the input
 * data, or 0 if it is absent. It narrows the id to Int and uses it both as the notification id and
 * as an intent extra. On Android O and later, a high-importance channel with sound, lights and
 * vibration is registered before posting, and the work always reports success.
 */
package com.dalnobex.event.receiver

import android.app.ActivityManager
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.media.AudioAttributes
import android.media.RingtoneManager
import android.os.Build

import androidx.core.app.NotificationCompat
import androidx.work.Worker
import androidx.work.WorkerParameters

import com.dalnobex.event.R
import com.dalnobex.event.ui.home.HomePageActivity
import com.dalnobex.event.utils.vectorToBitmap

class NotifyWork(context: Context, params: WorkerParameters) : Worker(context, params) {

    override fun doWork(): Result {
        val notificationId = inputData.getLong(NOTIFICATION_ID, 0)
        // toInt keeps only the low 32 bits, so 4294967297L becomes id 1.
        sendNotification(notificationId.toInt())
        return Result.success()
    }

    private fun sendNotification(notificationId: Int) {
        val intent = Intent(applicationContext, HomePageActivity::class.java).apply {
            // NEW_TASK is required when starting an activity from a non-activity context, and
            // CLEAR_TASK drops the existing task so HomePageActivity becomes its root.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            putExtra(NOTIFICATION_ID, notificationId)
        }
        val manager = applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val vectorToBitmap = applicationContext.vectorToBitmap(R.drawable.ic_sessions_svg)
        val title = applicationContext.getString(R.string.app_name)
        val message = applicationContext.getString(R.string.app_name)
        val pendingIntent = PendingIntent.getActivity(applicationContext, 0, intent, 0)
        val builder = NotificationCompat.Builder(applicationContext, NOTIFICATION_CHANNEL)
                .setLargeIcon(vectorToBitmap)
                .setSmallIcon(R.drawable.ic_notifications)
                .setContentTitle(title)
                .setContentText(message)
                .setDefaults(Notification.DEFAULT_ALL)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)
        // Priority governs heads-up behaviour below Android O; from O on, the channel importance
        // set below takes its place.
        builder.setPriority(NotificationCompat.PRIORITY_MAX)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder.setChannelId(NOTIFICATION_CHANNEL)
            val sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            val audioAttributes = AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .build()
            val importance = NotificationManager.IMPORTANCE_HIGH;
            val mChannel = NotificationChannel(NOTIFICATION_CHANNEL, NOTIFICATION_NAME, importance)
            mChannel.enableLights(true)
            mChannel.lightColor = Color.RED
            mChannel.enableVibration(true)
            // The first value is the delay before vibrating, and later values alternate on and off
            // durations in milliseconds.
            mChannel.vibrationPattern = longArrayOf(100, 200, 300, 400, 500, 400, 300, 200, 400)
            mChannel.setSound(sound, audioAttributes)
            manager.createNotificationChannel(mChannel)
        }
        // Posting again with the same id replaces the earlier notification that had that id.
        manager.notify(notificationId, builder.build())
    }

    /**
     * Scans the running processes for an exact process-name match; a null process list yields
     * false.
     */
    fun isAppRunning(context: Context, packageName: String): Boolean {
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val procInfos = activityManager.runningAppProcesses
        if (procInfos != null) for (processInfo in procInfos) {
            if (processInfo.processName == packageName) {
                return true
            }
        }
        return false
    }

    /**
     * NOTIFICATION_ID serves both as the input-data key read in doWork and as the extra key put on
     * the activity intent.
     */
    companion object {
        const val NOTIFICATION_CHANNEL = "appName_channel_01"
        const val NOTIFICATION_NAME = "appName"
        const val NOTIFICATION_ID = "appName_notification_id"
        const val NOTIFICATION_WORK = "appName_notification_work"
    }
}
