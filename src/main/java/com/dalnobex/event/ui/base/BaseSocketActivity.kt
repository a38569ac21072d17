/*
 * Turns incoming socket chat messages into either an in-app banner or a system notification.
 * sendBannerBroadCast chooses the path: in the foreground it shows a Flashbar banner on the
 * current screen, otherwise it sends the message as a local broadcast with action SOCKET_TAG. Each
 * instance registers socketMessageReceiver for that action between onCreate and onDestroy, and the
 * receiver passes the message to showNotification. showNotification filters by login state,
 * edition announcement receivers and the notification setting, then builds the chat deep link.
 * sendSocketChatNotification then creates the channel and posts the notification.
 */
package com.dalnobex.event.ui.base

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.TaskStackBuilder
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.BitmapFactory
import android.graphics.Color
import android.media.RingtoneManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.andrognito.flashbar.Flashbar
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.dalnobex.event.R
import com.dalnobex.event.application.MyApp
import com.dalnobex.event.dao.local.ExhibitionDao
import com.dalnobex.event.dao.preferences.EditionPreferences
import com.dalnobex.event.helper.mvp.DataManager
import com.dalnobex.event.networking.response.messaging.SocketMessage
import com.dalnobex.event.service.MyMessagingService
import com.dalnobex.event.ui.virtual.socket.SocketConstants
import com.dalnobex.event.ui.virtual.socket.chat.SocketChatActivity
import com.dalnobex.event.utils.EasyPreference
import com.dalnobex.event.utils.isZero
import org.parceler.Parcels

open class BaseSocketActivity : AppCompatActivity() {

    /**
     * Intent extra keys and actions; SOCKET_TAG is also the local broadcast action that
     * socketMessageReceiver listens for.
     */
    companion object {
        const val NAME = "NAME"
        const val COLOR = "COLOR"
        const val DATA = "SOCKET_DATA"
        const val MESSAGE = "MESSAGE"
        const val SHOW_BANNER = "SHOW_BANNER"
        const val SOCKET_TAG = "BaseSocketActivity"
        const val RELOAD_CHAT_HISTORY = "reload_chat_history"
        const val MESSAGE_RECEIVED = "message_received"
    }

    /**
     * Receives the messages sendBannerBroadCast hands on while the app is in the background and
     * shows them as notifications; the task's root screen posts them, so each message gives one.
     */
    private val socketMessageReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Only the DATA extra is read here, and Parcels.unwrap rebuilds the SocketMessage that
            // sendBannerBroadCast wrapped.
            if (isTaskRoot) showNotification(Parcels.unwrap(intent.getParcelableExtra(DATA)))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // LocalBroadcastManager delivers only inside this process, and this registration lasts
        // until onDestroy.
        LocalBroadcastManager.getInstance(this).registerReceiver(socketMessageReceiver, IntentFilter(SOCKET_TAG))
    }

    override fun onDestroy() {
        // Pairs with the registration in onCreate; without it LocalBroadcastManager would keep
        // holding and calling into this destroyed activity.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(socketMessageReceiver)
        super.onDestroy()
    }

    /**
     * Each getter below reads an int from EasyPreference and yields 0 when the key is missing.
     */
    private fun getEditionID(): Int = EasyPreference
        .with(this)
        .getInt("edition_id", 0)

    private fun getAppEditionId(): Int = EasyPreference
        .with(this)
        .getInt("selected_app_edition_id", 0)

    private fun getRegistrationNumber(): Int = EasyPreference
        .with(this)
        .getInt("reg_no", 0)

    private fun getExhibitorId(): Int = EasyPreference
        .with(this)
        .getInt("exhibitor_id", 0)

    /**
     * Any exception in here is printed and swallowed, so a failure only means that no notification
     * appears.
     */
    protected fun showNotification(data: SocketMessage) {
        try {
            val editionId = getEditionID()
            val selectedEditionId = getAppEditionId()
            // The notification's accent colour is the primary colour stored for the edition read
            // from edition_id.
            val primaryColor = ExhibitionDao(DataManager(applicationContext)).getAppEditionPrimaryColor(editionId)
            val actionColor = ExhibitionDao(DataManager(applicationContext)).getAppEditionActionColor(editionId)
            val preferences = EditionPreferences(applicationContext, editionId)
            val isUserLoggedIn = preferences.isUserLoggedIn
            val isGuestUser = preferences.isGuestUser

            // if not loggedIn & is not a guest user then no need to show it.
            if (!isUserLoggedIn && !isGuestUser) return

            // The action carries the edition id, so with edition_id 7 it ends in ANNOUNCEMENT.7,
            // and only receivers registered for that exact action make sendBroadcast return true.
            val broadCastIntent = Intent("com.dalnobex.dihad032019.ANNOUNCEMENT." + editionId)
            // a notification is only shown when no open screen received the broadcast
            val isBroadCastReceived = LocalBroadcastManager.getInstance(this).sendBroadcast(broadCastIntent)
            if (!isBroadCastReceived && preferences.isNotificationEnabled) {
                val chatIntent = Intent(this, SocketChatActivity::class.java)
                // A stored exhibitor id of 0 selects the registration-number channel: with
                // exhibitor_id 0 and reg_no 1234 this calls getChannelName(1234, false), and with
                // exhibitor_id 56 it calls getChannelName(56, true).
                val communicateFromBooth = getExhibitorId().isZero()
                chatIntent.putExtra(
                    "channel_name",
                    SocketConstants.getChannelName(
                        if (communicateFromBooth) getRegistrationNumber() else getExhibitorId(),
                        !communicateFromBooth
                    )
                )
                // These extras go to the SocketChatActivity that tapping the notification opens.
                val name = data.name
                chatIntent.putExtra("MSG_RECEIVED_FROM_NAME", name)
                chatIntent.putExtra("TO_USER_ID", data.receiverId)
                chatIntent.putExtra("TYPE", data.type)
                // A random request code gives each notification its own id and its own tap, so a new
                // message neither replaces an earlier one nor the chat it opens.
                val randomRequestCode = MyMessagingService.getRandomRequestCode()
                // addNextIntentWithParentStack puts SocketChatActivity's manifest parent chain
                // beneath it, so Back from the opened chat goes to that parent; if
                // getPendingIntent yields null the method returns without a notification.
                val resultPendingIntent = TaskStackBuilder.create(this).run {
                    addNextIntentWithParentStack(chatIntent)
                    getPendingIntent(randomRequestCode, PendingIntent.FLAG_UPDATE_CURRENT)
                } ?: return
                this.sendSocketChatNotification(
                    requestCode = randomRequestCode,
                    primaryColor = primaryColor,
                    socketMessage = data,
                    pendingIntent = resultPendingIntent
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Builds and posts the chat notification. With no tag the notification id is requestCode
     * alone; with a tag, the pair of tag and requestCode identifies it, so an equal code under
     * another tag posts a separate notification. Failures are recorded in Crashlytics instead of
     * propagating.
     */
    private fun sendSocketChatNotification(
        requestCode: Int = MyMessagingService.getRandomRequestCode(),
        primaryColor: Int,
        socketMessage: SocketMessage,
        pendingIntent: PendingIntent?,
        tag: String? = null
    ) {
        try {
            val message = socketMessage.message
            val channelId = resources.getString(R.string.message_notification_channel_id)
            val channelName = resources.getString(R.string.message_notification_channel_name)
            val icon = BitmapFactory.decodeResource(resources, R.drawable.ic_message_svg)
            // setSound, setLights and setDefaults only take effect below Android O; from O on,
            // sound, lights and vibration come from the channel created below.
            val notificationBuilder = NotificationCompat.Builder(this, channelId)
                .setColor(primaryColor)
                .setSmallIcon(R.drawable.ic_message_svg)
                .setAutoCancel(true)
                .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                .setContentIntent(pendingIntent)
                .setContentInfo(message)
                .setLargeIcon(icon)
                .setLights(Color.GREEN, 1000, 300)
                .run {
                    // The title is the sender's name and the body is the message text.
                    setDefaults(Notification.DEFAULT_VIBRATE)
                    setContentTitle(socketMessage.name)
                    // setContentText returns the builder, so run yields it and notificationBuilder
                    // still holds the builder.
                    setContentText(message)
                }

            val notificationManager =
                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // On O and newer, a notification posted to a channel that doesn't exist is not shown,
            // so the channel is created before notify.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val importance = NotificationManager.IMPORTANCE_DEFAULT
                NotificationChannel(channelId, channelName, importance).apply {
                    description = "channel description"
                    setShowBadge(true)
                    canShowBadge()
                    enableLights(true)
                    lightColor = Color.RED
                    enableVibration(true)
                    vibrationPattern = longArrayOf(100, 200, 300, 400, 500)
                    // For an id that already exists, Android does not reapply importance, lights
                    // or vibration, so only the first creation sets them.
                    notificationManager.createNotificationChannel(this)
                }
            }
            if (tag.isNullOrEmpty()) notificationManager.notify(
                requestCode,
                notificationBuilder.build()
            )
            else notificationManager.notify(tag, requestCode, notificationBuilder.build())
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * showBanner defaults to true and travels in the SHOW_BANNER extra; the boolean from
     * sendBroadcast, true when at least one receiver matched, is only logged.
     */
    protected fun sendBannerBroadCast(
        showBanner: Boolean = true,
        data: SocketMessage,
        actionColor: Int
    ) {
        // For banner, if app is not in foreground then deliver in broadcast
        val isAppOnForeground = (applicationContext as MyApp).isOnForeground(this)
        if (isAppOnForeground)
            showBanner(data, actionColor)
        else {
            val intent = Intent()
            intent.action = SOCKET_TAG
            intent.putExtra(SHOW_BANNER, showBanner)
            // Parcels.wrap makes the SocketMessage parcelable so it can travel as an intent extra.
            intent.putExtra(DATA, Parcels.wrap(data))
            intent.putExtra(COLOR, actionColor)
            val broadcastResponse =
                LocalBroadcastManager.getInstance(MyApp.getMyAppContext()).sendBroadcast(intent)
            Log.d("SocketBroadCast", "sendBannerBroadCast: $broadcastResponse")
        }
    }

    /**
     * Shows a banner at the top for 3000 ms, with the sender name as a white title and the message
     * as white body text on the given colour.
     */
    protected fun showBanner(data: SocketMessage, color: Int) {
        Flashbar.Builder(this)
            .gravity(Flashbar.Gravity.TOP)
            .title(data.name)
            .titleColor(ContextCompat.getColor(this, R.color.white))
            .titleSizeInSp(16F)
            .message(data.message)
            .messageColor(ContextCompat.getColor(this, R.color.white))
            .messageSizeInSp(15F)
            .backgroundColor(color)
            .duration(3000)
            .primaryActionTapListener(object : Flashbar.OnActionTapListener {
                override fun onActionTapped(bar: Flashbar) {
                    bar.dismiss()
                }
            })
            .build()
            .show()
    }
}
