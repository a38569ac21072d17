package com.dalnobex.event.networking.response.messaging

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A chat with one person: who they are and the messages exchanged.
 */
class SocketMessagesUserToUser {

    @SerializedName("name")
    @Expose
    var name: String? = null

    @SerializedName("image")
    @Expose
    var image: String? = null

    @SerializedName("country")
    @Expose
    var country: String? = null

    /**
     * Starts empty, so a response without "messages" gives an empty list.
     */
    @SerializedName("messages")
    @Expose
    var messages: MutableList<SocketMessage> = mutableListOf()
}
