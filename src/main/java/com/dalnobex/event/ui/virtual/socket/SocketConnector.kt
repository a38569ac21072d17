/*
 * Keeps one shared Echo client, connects it, listens on one channel at a time and hands each
 * incoming event to a listener and to a LiveData. connectToSocket creates or reuses the client.
 * Only after a successful connect does it subscribe through listenForEvents and notify
 * onSocketConnection on the activity's UI thread. Each EVENT payload is parsed, then passed on the
 * UI thread to onListenerTriggered and posted to receivedEvent. disconnectFromSocket leaves the
 * current channel and disconnects, and guards skip work while echo is still uninitialized.
 */
package com.dalnobex.event.ui.virtual.socket

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.google.gson.GsonBuilder
import com.dalnobex.event.ui.base.BaseSocketActivity
import com.dalnobex.event.ui.base.OnListenerTriggered
import com.dalnobex.event.ui.base.OnSocketConnected
import com.dalnobex.event.ui.virtual.socket.SocketConstants.Companion.EVENT
import com.dalnobex.event.ui.virtual.socket.SocketConstants.Companion.SERVER_URL
import com.dalnobex.event.ui.virtual.socket.SocketConstants.Companion.TAG
import com.dalnobex.event.ui.virtual.socket.model.BaseSocketResponse
import net.mrbin99.laravelechoandroid.Echo
import net.mrbin99.laravelechoandroid.EchoOptions

object SocketConnector {

    var onSocketConnection: OnSocketConnected? = null

    var onListenerTriggered: OnListenerTriggered? = null

    private lateinit var echo: Echo

    private var currentChannel: String? = null

    private val _receivedEvent = MutableLiveData<Any>()

    var receivedEvent: MutableLiveData<Any> = _receivedEvent

    fun connectToSocket(context: BaseSocketActivity, channelName: String) {

        // The client is built only on the first call and reused afterwards, so its options are
        // fixed by the first connect.
        echo = getEchoClient()

        echo.connect(
            {
                log("successful connect" + it.size)
                // Subscribing inside the success callback means a failed connect leaves no channel
                // being listened to.
                listenForEvents(context, channelName)
                context.runOnUiThread {
                    onSocketConnection?.onSocketConnect()
                }
            },
            { log("error while connecting: ${it.getString()}") }
        )
    }

    private fun getEchoClient(): Echo {

        if (!this::echo.isInitialized) {
            val options = EchoOptions()
            options.host = SERVER_URL
            echo = Echo(options)
        }

        return echo
    }

    private fun listenForEvents(context: BaseSocketActivity, channelName: String) {
        if (!this::echo.isInitialized) return

        log("listenForEvents: $channelName")

        // Leaving the previous channel first keeps a single channel subscribed; reconnecting with
        // the same name leaves and rejoins it.
        currentChannel?.let { echo.leave(it) }
        currentChannel = channelName

        echo
            .channel(channelName)
            .listen(EVENT) {

                // Parsing happens on the socket callback thread, before the hop to the UI thread.
                val response = BaseSocketResponse.parseFrom(it)

                context.runOnUiThread {

                    Log.d("EVENT_MULTIPLE", "listenForEvents: EVENT TRIGGERED", )

                    onListenerTriggered?.onEventTriggered(response)

                    // postValue delivers later on the main thread, and if several events arrive
                    // before delivery, observers see only the last.
                    displayNewEvent(response)
                }
            }
    }

    fun disconnectFromSocket() {
        if (!this::echo.isInitialized) return
        currentChannel?.let { echo.leave(it) }
        // Clearing the name stops a later listenForEvents from leaving a channel that was already
        // left.
        currentChannel = null
        echo.disconnect()
    }

    private fun log(message: String) {
        Log.i(TAG, message)
    }

    private fun displayNewEvent(event: BaseSocketResponse?) {
        _receivedEvent.postValue(event)
    }

    /**
     * Used for the connect error message; it builds a new Gson instance on each call.
     */
    fun Any.getString(): String = GsonBuilder().setPrettyPrinting().create().toJson(this)

    fun clientConnected(): Boolean {
        // Checking isInitialized first returns false before any connect, instead of throwing on
        // the unset lateinit property.
        return if (!this::echo.isInitialized) false else echo.isConnected
    }
}
