/*
 * Runs as a WorkManager job that turns one scheduled reminder into either a system notification or
 * a toast. doWork reads the reminder fields from the input data and checks three things: the
 * edition's user is logged in, the reminder's userId matches the stored registration id, and a
 * matching RMLocalNotification row still exists in Realm. If the app's current activity is
 * HomePageActivity, it posts a notification through showNotification, and tapping that
 * notification reopens HomePageActivity with the same fields as extras. Any other current activity
 * gets a long toast on its UI thread instead.
 */
package com.dalnobex.event.service

import android.app.ActivityManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.TaskStackBuilder
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.media.RingtoneManager
import android.os.Build
import android.util.Log
import android.widget.Toast

import androidx.core.app.NotificationCompat
import androidx.work.Worker
import androidx.work.WorkerParameters

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.dalnobex.event.R
import com.dalnobex.event.application.MyApp
import com.dalnobex.event.dao.db.RMLocalNotification
import com.dalnobex.event.dao.local.ExhibitionDao
import com.dalnobex.event.dao.local.LoginDao
import com.dalnobex.event.dao.preferences.EditionPreferences
import com.dalnobex.event.helper.mvp.DataManager
import com.dalnobex.event.helper.mvp.IDataManager
import com.dalnobex.event.ui.home.HomePageActivity
import com.dalnobex.event.utils.NotificationID

import io.realm.Case
import io.realm.Realm

class NotificationWorker(
    context: Context,
    workerParams: WorkerParameters
) : Worker(context, workerParams) {

    /**
     * Keeps the constructor's context for string lookups and system services; doWork only shows
     * anything when this object is a MyApp instance.
     */
    var context: Context

    /**
     * @initializing context
     */
    init {
        this.context = context
    }

    override fun doWork(): Result {

        // Missing keys fall back to 0 for the ints and, through orEmpty, to an empty string for
        // the text fields, so nothing below sees null.
        val idArg = inputData.getInt("id",0)
        val editionIdArg = inputData.getInt("editionId",0)
        val userIdArg = inputData.getInt("userId",0)
        val titleArg = inputData.getString("title").orEmpty()
        val locationArg = inputData.getString("location").orEmpty()
        val typeArg = inputData.getString("type").orEmpty()
        val dataManager: IDataManager = DataManager(applicationContext)
        // The edition's primary color becomes the notification's accent color through setColor.
        val primaryColor = ExhibitionDao(dataManager).getAppEditionPrimaryColor(editionIdArg)
        val isUserLoggedIn = EditionPreferences(applicationContext, editionIdArg).isUserLoggedIn

        // Boxed equals, so the reminder counts as this user's only when the stored registration id
        // equals userIdArg by value and type.
        val isNotificationOfCurrentUser =
            userIdArg.equals(LoginDao(DataManager(applicationContext)).getRegistrationId())

        // Counts rows with the same id and userId whose type contains typeArg, ignoring case; use
        // closes the Realm instance once the count is taken. A count of zero means no stored
        // reminder matches, so nothing is shown.
        val notificationSchedule =
            Realm.getDefaultInstance().use{ realm->
               realm.where(RMLocalNotification::class.java)
                    .equalTo("id", idArg)
                    .equalTo("userId", userIdArg)
                    .contains("type", typeArg, Case.INSENSITIVE).count()
            }

        // All three checks must pass; otherwise the work ends quietly with success.
        if (isUserLoggedIn && isNotificationOfCurrentUser &&
            notificationSchedule != 0L) {
            if (context is MyApp) {
                // A system notification is posted only while HomePageActivity is the current
                // activity; any other activity gets a toast instead.
                if ((context as MyApp).currentActivity is HomePageActivity) {
                    showNotification(
                        editionId = editionIdArg,
                        id = idArg,
                        userId = userIdArg,
                        title = titleArg,
                        location = locationArg,
                        type = typeArg,
                        primaryColor = primaryColor
                    )
                } else {
                    // The check is case-sensitive, unlike the Realm query, so a type of "Lecture"
                    // gets the meeting wording.
                    val message = if (typeArg == "lecture") {
                        context.getString(R.string.you_have_an_upcoming_lecture)
                    } else {
                        context.getString(R.string.you_have_an_upcoming_meeting)
                    }
                    // For title "Keynote" and location "Hall A", the toast shows the message, a
                    // line break, then "Keynote", the inn string and "Hall A".
                    val desc = message + "\n" + titleArg + " " +
                            context.getString(R.string.inn) + " " + locationArg

                    (context as MyApp).currentActivity.runOnUiThread {
                        // doWork runs off the main thread, so the toast is posted through the
                        // activity's runOnUiThread.
                        Toast.makeText((context as MyApp).currentActivity, desc, Toast.LENGTH_LONG).show()
                    }

                }
            }
        }
        // Success is returned in every branch, including when nothing is shown, so WorkManager
        // does not retry the reminder.
        return Result.success()
    }

    /**
     * Builds a notification whose tap intent opens HomePageActivity on top of its parent back
     * stack and carries every reminder field as an extra. doWork passes every argument, so the
     * default of 0 for the ids never applies there.
     */
    private fun showNotification(
        editionId: Int = 0,
        id: Int = 0,
        userId: Int = 0,
        title: String,
        location: String,
        type: String,
        primaryColor: Int
    ) {
        // The background check only feeds this log line and does not affect what is shown.
        Log.d("ABCD", "showNotification: " + isAppIsInBackground(context))
        val intent = Intent(context, HomePageActivity::class.java)
        // If HomePageActivity is already running in the task, this flag brings that instance to
        // the front instead of stacking a new copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        intent.putExtra("id", id)
        intent.putExtra("editionId", editionId)
        intent.putExtra("userId", userId)
        intent.putExtra("title", title)
        intent.putExtra("location", location)
        intent.putExtra("type", type)
        // The notification's own id is the request code too, so each notification keeps its own
        // PendingIntent and opens with its own reminder's data.
        val notificationId = NotificationID.createID()
        // getPendingIntent can return null; in that case the let block below is skipped and no
        // notification is posted.
        val contentIntent: PendingIntent? = TaskStackBuilder.create(context).run {
            // Add the intent, which inflates the back stack.
            addNextIntentWithParentStack(intent)
            // Get the PendingIntent containing the entire back stack.
            getPendingIntent(notificationId, PendingIntent.FLAG_UPDATE_CURRENT)
        }

        contentIntent?.let {
            // Any exception while building or posting the notification is sent to Crashlytics and
            // not rethrown, so doWork still reports success.
            try {
                val text = title + " " + context.getString(R.string.inn) + " " + location
                // The builder and the channel use the same resource id, so the notification lands
                // in the channel created below.
                val channelId = context.getString(R.string.default_notification_channel_id)
                val channelName = context.getString(R.string.default_notification_channel_name)
                val message = if (type == "lecture") {
                    context.getString(R.string.you_have_an_upcoming_lecture)
                } else {
                    context.getString(R.string.you_have_an_upcoming_meeting)
                }
                val notificationSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
                val largeIcon = BitmapFactory.decodeResource(context.resources,R.drawable.ic_sessions_svg)
                val builder = NotificationCompat.Builder(context, channelId).also {
                    it.setColor(primaryColor)
                    it.setSmallIcon(R.drawable.ic_sessions_svg)
                    it.setContentTitle(message)
                    it.setContentText(text)
                    it.setAutoCancel(true)
                    it.setSound(notificationSound)
                    it.setContentIntent(contentIntent)
                    it.setContentInfo(title)
                    it.setLargeIcon(largeIcon)
                    // The LED is set to green, on for 1000 ms and off for 300 ms. On Android O and
                    // later, the channel's light, sound and vibration settings apply instead.
                    it.setLights(Color.GREEN, 1000, 300)
                    it.setDefaults(NotificationCompat.DEFAULT_VIBRATE)
                }

                val notificationManager =
                    context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

                // From Android O on, a notification needs an existing channel. Creating it again
                // on every call does no harm, because for an existing id the system keeps the
                // first settings apart from name and description.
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
                notificationManager.notify(notificationId, builder.build())
            } catch (exception: Exception) {
                FirebaseCrashlytics.getInstance().recordException(exception)
            }
        }
    }

    /**
     * Builds the same notification as showNotification, but its content intent wraps an empty
     * Intent with request code 0 rather than a HomePageActivity intent, and it takes its id from
     * NotificationID only when posting.
     */
    private fun showNotificationWIthOutClick(
        editionId: Int = 0,
        id: Int = 0,
        userId: Int = 0,
        title: String,
        location: String,
        type: String,
        primaryColor: Int
    ){
        Log.d("ABCD", "showNotification: " + isAppIsInBackground(context))
        val intent = Intent()

        // With request code 0 and FLAG_UPDATE_CURRENT, every call gets the same PendingIntent and
        // overwrites its extras.
        val contentIntent: PendingIntent? = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)

        contentIntent?.let {
            try {
                val text = title + " " + context.getString(R.string.inn) + " " + location
                val channelId = context.getString(R.string.default_notification_channel_id)
                val channelName = context.getString(R.string.default_notification_channel_name)
                val message = if (type == "lecture") {
                    context.getString(R.string.you_have_an_upcoming_lecture)
                } else {
                    context.getString(R.string.you_have_an_upcoming_meeting)
                }
                val notificationSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
                val largeIcon = BitmapFactory.decodeResource(context.resources,R.drawable.ic_sessions_svg)
                val builder = NotificationCompat.Builder(context, channelId).also {
                    it.setColor(primaryColor)
                    it.setSmallIcon(R.drawable.ic_sessions_svg)
                    it.setContentTitle(message)
                    it.setContentText(text)
                    it.setAutoCancel(true)
                    it.setSound(notificationSound)
                    it.setContentIntent(contentIntent)
                    it.setContentInfo(title)
                    it.setLargeIcon(largeIcon)
                    it.setLights(Color.GREEN, 1000, 300)
                    it.setDefaults(NotificationCompat.DEFAULT_VIBRATE)
                }

                val notificationManager =
                    context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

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
                // A fresh id per call means each notification stacks rather than replacing the
                // previous one.
                notificationManager.notify(NotificationID.createID(), builder.build())
            } catch (exception: Exception) {
                FirebaseCrashlytics.getInstance().recordException(exception)
            }
        }
    }

    /**
     * Returns false when a running process of foreground importance lists this package, and true
     * otherwise. Above KITKAT_WATCH it scans runningAppProcesses; on older versions it checks only
     * the top activity of the most recent task.
     */
    fun isAppIsInBackground(context: Context): Boolean {
        var isInBackground = true
        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT_WATCH) {
            val runningProcesses = am.runningAppProcesses
            for (processInfo in runningProcesses) {
                // The scan does not stop at a match; the flag can only change from true to false.
                if (processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    for (activeProcess in processInfo.pkgList) {
                        if (activeProcess == context.packageName) {
                            isInBackground = false
                        }
                    }
                }
            }
        } else {
            val taskInfo = am.getRunningTasks(1)
            val componentInfo = taskInfo[0].topActivity!!
            if (componentInfo.packageName == context.packageName) {
                isInBackground = false
            }
        }
        return isInBackground
    }

    companion object {
        private const val WORK_RESULT = "work_result"
    }
}
