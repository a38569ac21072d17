package com.dalnobex.event.ui.base

/**
 * Told on the UI thread once the chat socket has connected.
 */
interface OnSocketConnected {
    /**
     * This runs on the UI thread, so views can be updated here.
     */
    fun onSocketConnect()
}
