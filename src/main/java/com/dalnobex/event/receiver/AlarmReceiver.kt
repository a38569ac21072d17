/*
 * Posts a reminder notification when a scheduled alarm broadcast arrives, but only if the user is
 * logged in to the alarm's edition, matches the stored registration id, and the reminder still
 * exists in Realm. onReceive reads the reminder fields from the extras and runs those checks.
 * showNotification then builds a one-shot PendingIntent to HomePageActivity that carries the same
 * fields, tints the notification with the edition's primary color, and posts it. On Android O and
 * later it registers the default channel just before posting. Any exception while building or
 * posting is sent to Crashlytics.
 */
package com.dalnobex.event.receiver

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.media.RingtoneManager
import android.os.Build
import android.util.Log

import androidx.core.app.NotificationCompat

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.dalnobex.event.R
import com.dalnobex.event.dao.db.RMLocalNotification
import com.dalnobex.event.dao.local.ExhibitionDao
import com.dalnobex.event.dao.local.LoginDao
import com.dalnobex.event.dao.preferences.EditionPreferences
import com.dalnobex.event.helper.mvp.DataManager
import com.dalnobex.event.ui.home.HomePageActivity
import com.dalnobex.event.utils.NotificationID

import io.realm.Case
import io.realm.Realm

class AlarmReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        Log.e("TAG","Alarm received")
        // An intent without extras does nothing; missing ints default to 0 and missing strings to
        // "", so all checks below still run on those defaults.
        intent.extras?.let { bundle ->
            val id = bundle.getInt("id", 0)
            val editionId = bundle.getInt("editionId", 0)
            val userId = bundle.getInt("userId", 0)
            val title = bundle.getString("title") ?: ""
            val location = bundle.getString("location") ?: ""
            val type = bundle.getString("type") ?: ""
            val dao = ExhibitionDao(DataManager(context))
            // The edition's primary color becomes the notification accent passed to setColor.
            val color = dao.getAppEditionPrimaryColor(editionId)
            val editionPreferences = EditionPreferences(context, editionId)
            val loginDao = LoginDao(DataManager(context))
            val isLoggedIn = editionPreferences.isUserLoggedIn
            // True only when the alarm's userId equals the registration id held by LoginDao, so an
            // alarm set under another account stays silent after a switch.
            val current = userId == loginDao.getRegistrationId()
            // Only notify if the reminder is still stored for this user
            val count = Realm.getDefaultInstance().use { realm ->
                realm.where(RMLocalNotification::class.java)
                        .equalTo("id", id)
                        .equalTo("userId", userId)
                        .contains("type", type, Case.INSENSITIVE)
                        .count()
            }
            // The Realm query above counts stored notifications with the same id and userId whose
            // type field contains the alarm's type, ignoring case; use closes the default instance
            // once the count is taken. Comparing with 0L suits Realm's Long count, and all three
            // conditions must hold to notify.
            if (isLoggedIn && current && count != 0L)
                showNotification(context, editionId, id, userId, title, location, type, color)
        }
    }

    /**
     * Every received field is copied into the activity intent, so tapping the notification hands
     * HomePageActivity the same reminder data the alarm carried.
     */
    private fun showNotification(context: Context, editionId: Int = 0, id: Int = 0, userId: Int = 0, title: String, location: String, type: String, primaryColor: Int) {
        val intent = Intent(context, HomePageActivity::class.java)
        intent.putExtra("id", id)
        intent.putExtra("editionId", editionId)
        intent.putExtra("userId", userId)
        intent.putExtra("title", title)
        intent.putExtra("location", location)
        intent.putExtra("type", type)
        // A fresh request code gives each reminder its own PendingIntent; FLAG_ONE_SHOT means
        // each can be sent only once.
        val pendingIntent = PendingIntent.getActivity(context, NotificationID.createID(), intent, PendingIntent.FLAG_ONE_SHOT)
        // If no PendingIntent is returned, the method ends without posting anything.
        if (pendingIntent != null) {
            try {
                val subHead = context.getString(R.string.inn) + " "
                // With title "Keynote" and location "Hall A", the text is "Keynote", a space, the
                // R.string.inn text, a space, then "Hall A".
                val contentText = "$title $subHead$location"
                // Only the exact lowercase "lecture" picks the lecture heading; "Lecture", "" or
                // any other type falls through to the meeting heading.
                val heading = when (type) {
                    "lecture" -> context.getString(R.string.you_have_an_upcoming_lecture)
                    else -> context.getString(R.string.you_have_an_upcoming_meeting)
                }
                val channelId = context.getString(R.string.default_notification_channel_id)
                val channelName = context.getString(R.string.default_notification_channel_name)
                val drawable = R.drawable.ic_sessions_svg
                val bitmap = BitmapFactory.decodeResource(context.resources, drawable)
                // Sound, lights and vibrate defaults set here take effect below Android O; from O
                // on, the channel's settings decide instead.
                val builder = NotificationCompat.Builder(context, channelId)
                        .setColor(primaryColor)
                        .setSmallIcon(drawable)
                        .setContentTitle(heading)
                        .setContentText(contentText)
                        .setAutoCancel(true)
                        .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                        .setContentIntent(pendingIntent)
                        .setContentInfo(title)
                        .setLargeIcon(bitmap)
                        .setLights(Color.GREEN, 1000, 300)
                        .setDefaults(Notification.DEFAULT_VIBRATE)
                val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                // Creating a channel with an id that already exists keeps the user's existing
                // settings, so doing this on every alarm does not reset them.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    val importance = NotificationManager.IMPORTANCE_DEFAULT
                    val notificationChannel = NotificationChannel(channelId, channelName, importance)
                    notificationChannel.description = "channel description"
                    notificationChannel.setShowBadge(true)
                    notificationChannel.canShowBadge()
                    notificationChannel.enableLights(true)
                    notificationChannel.lightColor = Color.RED
                    notificationChannel.enableVibration(true)
                    notificationChannel.vibrationPattern = longArrayOf(100, 200, 300, 400, 500)
                    notificationManager.createNotificationChannel(notificationChannel)
                }
                // A fresh id per post means several reminders appear side by side instead of
                // replacing one another.
                notificationManager.notify(NotificationID.createID(), builder.build())
            } catch (e: Exception) {
                // The exception is recorded and swallowed, so onReceive still returns normally.
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
    }
}
