// Stand-in for laravel-echo-android (com.github.MrBin99:laravel-echo-android): an Echo client over HTTP event streams.
package net.mrbin99.laravelechoandroid

import android.util.Log
import okhttp3.Call
import okhttp3.Callback
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import org.json.JSONObject
import java.io.IOException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit

/**
 * Talks to the event server instead of a socket.io server: `GET {host}echo/connect` answers
 * `{"socket_id": ...}`, and `GET {host}echo/listen?channel=<name>` stays open as an event stream
 * whose lines `data: {"event": <name>, "data": {...}}` are handed to the listeners of that channel
 * and event as `arrayOf(channelName, JSONObject(data))`. Callbacks run on OkHttp's threads.
 */
class Echo(private val options: EchoOptions) {

    private val client = OkHttpClient.Builder().readTimeout(0, TimeUnit.MILLISECONDS).build()
    private val channels = ConcurrentHashMap<String, Channel>()

    @Volatile
    var isConnected = false
        private set

    fun connect(success: (Array<Any?>) -> Unit, error: (Array<Any?>) -> Unit) {
        val request = Request.Builder().url(options.host + "echo/connect").build()
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                isConnected = false
                error(arrayOf(e.toString()))
            }

            override fun onResponse(call: Call, response: Response) {
                val socketId = try {
                    response.use {
                        if (!it.isSuccessful) throw IOException("HTTP ${it.code()} from ${call.request().url()}")
                        JSONObject(it.body()!!.string()).getString("socket_id")
                    }
                } catch (e: Exception) {
                    isConnected = false
                    error(arrayOf(e.toString()))
                    return
                }
                isConnected = true
                success(arrayOf(socketId))
            }
        })
    }

    /** The channel of that name, subscribed (its event stream opened) on first use. */
    fun channel(channelName: String): Channel =
        channels.getOrPut(channelName) { Channel(channelName).also { it.subscribe() } }

    /** Closes that channel's stream and drops its listeners; a later channel() subscribes again. */
    fun leave(channelName: String) {
        channels.remove(channelName)?.close()
    }

    /** Closes every open channel stream; later channel() calls subscribe again. */
    fun disconnect() {
        isConnected = false
        channels.values.forEach { it.close() }
        channels.clear()
    }

    inner class Channel internal constructor(private val name: String) {

        private val listeners = ConcurrentHashMap<String, CopyOnWriteArrayList<(Array<Any?>) -> Unit>>()
        private var stream: Call? = null

        fun listen(event: String, callback: (Array<Any?>) -> Unit): Channel {
            listeners.getOrPut(event) { CopyOnWriteArrayList() }.add(callback)
            return this
        }

        internal fun subscribe() {
            val url = HttpUrl.get(options.host + "echo/listen").newBuilder()
                .addQueryParameter("channel", name)
                .build()
            val call = client.newCall(Request.Builder().url(url).build())
            stream = call
            call.enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    if (!call.isCanceled) Log.e(TAG, "channel $name: $e")
                }

                override fun onResponse(call: Call, response: Response) {
                    try {
                        response.use {
                            if (!it.isSuccessful) throw IOException("HTTP ${it.code()} from ${call.request().url()}")
                            val source = it.body()!!.source()
                            while (true) {
                                val line = source.readUtf8Line() ?: break
                                if (line.startsWith("data:")) dispatch(JSONObject(line.substring(5).trim()))
                            }
                        }
                    } catch (e: IOException) {
                        if (!call.isCanceled) Log.e(TAG, "channel $name: $e")
                    }
                }
            })
        }

        private fun dispatch(message: JSONObject) {
            val callbacks = listeners[message.getString("event")] ?: return
            val args = arrayOf<Any?>(name, message.getJSONObject("data"))
            callbacks.forEach { it(args) }
        }

        internal fun close() {
            stream?.cancel()
        }
    }

    private companion object {
        const val TAG = "Echo"
    }
}
