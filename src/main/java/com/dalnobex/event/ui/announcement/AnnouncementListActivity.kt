package com.dalnobex.event.ui.announcement

import android.app.NotificationManager
import android.content.Context
import com.dalnobex.event.service.MyMessagingService
import com.dalnobex.event.ui.base.BaseActivity

/**
 * The announcements of an edition. Only its companion is used: a receiver that has taken an
 * announcement in (an open inbox, a chat screen) removes the pushed announcement from the
 * notification shade.
 */
class AnnouncementListActivity : BaseActivity() {

    companion object {
        @JvmStatic
        fun cancelNotification(context: Context) {
            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // Cancels by the one fixed id. Only the notification shown under that id goes; other
            // notifications from the service stay.
            notificationManager.cancel(MyMessagingService.ANNOUNCEMENT_NOTIFICATION_ID)
        }
    }
}
