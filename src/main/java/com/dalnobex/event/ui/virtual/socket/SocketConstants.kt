/*
 * Holds the socket server address, log tag, listened event name and a builder for per-user channel
 * names.
 */
package com.dalnobex.event.ui.virtual.socket

class SocketConstants {

    companion object{
        /**
         * Read through a getter, so each access returns the BuildConfig value.
         */
        val SERVER_URL get() = com.dalnobex.event.BuildConfig.SERVER_URL
        const val TAG = "SocketEcho"
        const val EVENT = ".SendUserMessage"
        private const val EVENT_BASE = "."
        private const val BASE_URL = "https://chat.eventhost.example"
        private const val PORT = ":65080/"
        private const val CHANNEL_BASE_NAME = "b2buser_message"

        // Channel suffix: "e" for exhibitors, "u" for other users
        fun getChannelName(registrationNumber: Int, isExhibitor: Boolean) :String {
            // For example, registration 42 as an exhibitor gives "b2buser_message42e", and as
            // another user gives "b2buser_message42u".
            return CHANNEL_BASE_NAME + registrationNumber + if(isExhibitor) "e" else "u"
        }
    }

}
