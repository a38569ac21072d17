/*
 * Relays chat broadcasts to an optional listener. When SYNC_ALL is set, the whole intent goes to
 * notifyAllMessages; otherwise a positive MESSAGE_ID goes to notifyMessage. Whenever extras are
 * present, the chat notification is then cancelled through AnnouncementListActivity. With a null
 * listener, only that cancellation happens.
 */
package com.dalnobex.event.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log

import com.dalnobex.event.ui.announcement.AnnouncementListActivity

class ChatReceiver : BroadcastReceiver {
    private val iChatRefreshListener: IChatRefreshListener?

    constructor(iChatRefreshListener: IChatRefreshListener?) {
        this.iChatRefreshListener = iChatRefreshListener
    }

    override fun onReceive(context: Context, intent: Intent) {
        Log.d("ChatonReceive", "$context$intent")
        intent.extras?.let {
            if (it.getBoolean(SYNC_ALL, false)) {
                iChatRefreshListener?.notifyAllMessages(intent)
            } else {
                // A missing or zero id is skipped, so no listener call is made for it.
                val messageId: Int = it.getInt(MESSAGE_ID, 0);
                if (messageId > 0) {
                    iChatRefreshListener?.notifyMessage(messageId)
                }
            }
            AnnouncementListActivity.cancelNotification(context)
        }
    }

    interface IChatRefreshListener {
        fun notifyAllMessages(intent: Intent)
        fun notifyMessage(appMessageId: Int)
    }

    /**
     * The keys name the extras read above; CHAT_INTENT is the action string for these broadcasts.
     */
    companion object {
        const val CHAT_INTENT = "com.dalnobex.dihad032019.CHAT_INTENT"
        const val SYNC_ALL = "SYNC_ALL"
        const val MESSAGE_ID = "MESSAGE_ID"
        const val MESSAGE = "MESSAGE"
    }
}
