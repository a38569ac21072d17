package com.dalnobex.event.networking.response.messaging

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * One conversation in the chat list: the other person, the last message and the unread count.
 */
class SocketChatHistory {

    @SerializedName("name")
    @Expose
    var name: String? = null

    @SerializedName("image")
    @Expose
    var image: String? = null

    @SerializedName("last_message")
    @Expose
    var lastMessage: String? = null

    @SerializedName("server_time_stamp")
    @Expose
    var serverTimeStamp: Date? = null

    @SerializedName("unread")
    @Expose
    var unread: Int = 0
}
