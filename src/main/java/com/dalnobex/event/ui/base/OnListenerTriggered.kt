package com.dalnobex.event.ui.base

import com.dalnobex.event.ui.virtual.socket.model.BaseSocketResponse

/**
 * Told on the UI thread of every event that arrives on the subscribed chat channel.
 */
interface OnListenerTriggered {
    /**
     * The event may be null, and implementations must handle that.
     */
    fun onEventTriggered(event: BaseSocketResponse?)
}
