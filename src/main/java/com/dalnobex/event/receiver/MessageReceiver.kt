/*
 * Forwards any broadcast to an optional listener's notifyMessage without reading the intent;
 * MESSAGE_INTENT is the matching action string.
 */
package com.dalnobex.event.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class MessageReceiver(private val iMessageRefreshListener: IMessageRefreshListener?) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        iMessageRefreshListener?.notifyMessage()
    }

    interface IMessageRefreshListener {
        fun notifyMessage()
    }

    companion object {
        const val MESSAGE_INTENT = "com.dalnobex.dihad032019.MESSAGE_INTENT"
    }
}
