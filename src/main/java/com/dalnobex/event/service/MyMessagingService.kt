/*
 * Firebase push handler for edition announcements. It reads the edition id, title and body from
 * the message, sends them as a local broadcast, and builds a system notification only when no
 * in-app receiver takes the broadcast and the user has notifications on. The notification's tap
 * intent carries the same values plus the selected app edition, and its colour comes from the
 * stored edition data.
 */
package com.dalnobex.event.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build

import androidx.core.app.NotificationCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.dalnobex.event.R
import com.dalnobex.event.dao.local.ExhibitionDao
import com.dalnobex.event.dao.preferences.EditionPreferences
import com.dalnobex.event.helper.mvp.DataManager
import com.dalnobex.event.ui.home.HomePageActivity
import com.dalnobex.event.utils.EasyPreference
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

import java.util.Random

/**
 * Receives the pushed announcements of an edition (data "edition_id", "title", "body"). An open
 * screen that listens for "com.dalnobex.dihad032019.ANNOUNCEMENT.<edition id>" (the inbox) takes
 * the announcement in; otherwise, when the user has notifications on, a notification is shown whose
 * tap opens the home screen, which opens the announcement's detail.
 */
class MyMessagingService : FirebaseMessagingService() {

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        val data = remoteMessage.data
        // A message without an integer edition_id is dropped, so nothing is broadcast or shown.
        val editionId = data["edition_id"]?.toIntOrNull() ?: return
        // Data keys win over the notification payload; with neither, title and body are empty.
        val title = data["title"] ?: remoteMessage.notification?.title ?: ""
        val body = data["body"] ?: remoteMessage.notification?.body ?: ""
        // The selected app edition, or 0 if none is saved. It decides the notification setting,
        // while the broadcast action uses the message's edition.
        val appEditionId = EasyPreference.with(this).getInt("selected_app_edition_id", 0)

        val broadCastIntent = Intent("com.dalnobex.dihad032019.ANNOUNCEMENT.$editionId")
        broadCastIntent.putExtra("title", title)
        broadCastIntent.putExtra("body", body)
        // sendBroadcast returns true when at least one local receiver matched the action, so a
        // listening screen suppresses the notification.
        val isBroadCastReceived = LocalBroadcastManager.getInstance(this).sendBroadcast(broadCastIntent)
        if (!isBroadCastReceived && EditionPreferences(this, appEditionId).isNotificationEnabled) {
            showNotification(appEditionId, editionId, title, body)
        }
    }

    private fun showNotification(appEditionId: Int, editionId: Int, title: String, body: String) {
        val intent = Intent(this, HomePageActivity::class.java)
        // NEW_TASK lets a service start the activity; CLEAR_TOP reuses a running home screen and
        // closes the screens above it.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
        intent.putExtra("app_edition_id", appEditionId)
        intent.putExtra("edition_id", editionId)
        intent.putExtra("title", title)
        intent.putExtra("body", body)
        // FLAG_ONE_SHOT makes the intent usable only once; FLAG_IMMUTABLE keeps its extras from
        // being changed by whoever fires it.
        val pendingIntent = PendingIntent.getActivity(this, getRandomRequestCode(), intent, PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE)

        val channelId = getString(R.string.default_notification_channel_id)
        // The colour is looked up by the message's edition id, not by the app edition.
        val primaryColor = ExhibitionDao(DataManager(applicationContext)).getAppEditionPrimaryColor(editionId)
        val builder = NotificationCompat.Builder(this, channelId)
            .setColor(primaryColor)
            .setSmallIcon(R.drawable.ic_notifications)
            .setContentTitle(title)
            .setContentText(body)
            .setStyle(NotificationCompat.BigTextStyle().bigText(body))
            .setAutoCancel(true)
            .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
            .setContentIntent(pendingIntent)
        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Notification channels exist only from Android O. Creating an existing channel again does
        // not change its importance.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(channelId, getString(R.string.default_notification_channel_name), NotificationManager.IMPORTANCE_DEFAULT)
            notificationManager.createNotificationChannel(channel)
        }
        // The fixed id means a new announcement replaces the one already shown.
        notificationManager.notify(ANNOUNCEMENT_NOTIFICATION_ID, builder.build())
    }

    companion object {
        /** The shown announcement; AnnouncementListActivity.cancelNotification removes it. */
        const val ANNOUNCEMENT_NOTIFICATION_ID = 1001

        /**
         * Shared by every call to getRandomRequestCode. Its values run from 0 to Int.MAX_VALUE -
         * 1, so two notifications can, rarely, get the same code.
         */
        private val random = Random()

        /** A request code for a notification's PendingIntent, so one does not replace another. */
        @JvmStatic
        fun getRandomRequestCode(): Int = random.nextInt(Int.MAX_VALUE)
    }
}
