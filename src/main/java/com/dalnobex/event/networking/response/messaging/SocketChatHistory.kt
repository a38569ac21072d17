package com.dalnobex.event.networking.response.messaging

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * One conversation in the chat list: the other person, the last message and the unread count.
 */
class SocketChatHistory {

    /** The chat and the other party (its id and "u"/"e"), which open the conversation. */
    @SerializedName("chat_id")
    @Expose
    var chatId: String = ""

    /**
     * receiverId and type are sent back in SocketChatRequest to load this chat, so keep them as
     * the server gives them.
     */
    @SerializedName("receiver_id")
    @Expose
    var receiverId: Int = 0

    @SerializedName("type")
    @Expose
    var type: String = ""

    @SerializedName("name")
    @Expose
    var name: String? = null

    @SerializedName("image")
    @Expose
    var image: String? = null

    @SerializedName("last_message")
    @Expose
    var lastMessage: String? = null

    /**
     * Gson parses this with its configured date format. A value it cannot parse fails the whole
     * response.
     */
    @SerializedName("server_time_stamp")
    @Expose
    var serverTimeStamp: Date? = null

    /**
     * Stays 0 when the server leaves the field out.
     */
    @SerializedName("unread")
    @Expose
    var unread: Int = 0
}
