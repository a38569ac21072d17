/*
 * Passes each received intent to an optional inbox-refresh listener, then cancels the notification
 * through AnnouncementListActivity, whether or not the intent has extras or a listener exists.
 */
package com.dalnobex.event.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.dalnobex.event.ui.announcement.AnnouncementListActivity

class InboxReceiver(private val notificationRefresh: INotificationRefreshListener?) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        notificationRefresh?.refreshInbox(intent)
        AnnouncementListActivity.cancelNotification(context)
    }

    interface INotificationRefreshListener {
        fun refreshInbox(intent: Intent)
    }
}
