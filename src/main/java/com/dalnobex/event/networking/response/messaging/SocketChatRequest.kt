package com.dalnobex.event.networking.response.messaging

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Body of the chat calls: a message to send, or the chat to load (chatId, receiverId, type).
 */
class SocketChatRequest {

    @SerializedName("token")
    @Expose
    var token: String? = null

    @SerializedName("edition_id")
    @Expose
    var editionId: Int = 0

    @SerializedName("message")
    @Expose
    var message: String? = null

    @SerializedName("type")
    @Expose
    var type: String? = null

    /**
     * Gson drops null fields by default, so whichever of message and chatId is unset is left out
     * of the body.
     */
    @SerializedName("chat_id")
    @Expose
    var chatId: String? = null

    @SerializedName("receiver_id")
    @Expose
    var receiverId: Int = 0
}
