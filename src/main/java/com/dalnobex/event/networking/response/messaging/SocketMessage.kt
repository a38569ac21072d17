package com.dalnobex.event.networking.response.messaging

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * One chat message, as sent over REST and delivered on the receiver's socket channel. type is
 * "u" (user) or "e" (exhibitor); isMine is 1 for the current user's own messages.
 */
class SocketMessage {

    /**
     * Non-null with an "" default. The Parcelable reader maps null back to "" to keep this.
     */
    @SerializedName("chat_id")
    @Expose
    var chatId: String = ""

    @SerializedName("user_id")
    @Expose
    var userId: Int = 0

    @SerializedName("receiver_id")
    @Expose
    var receiverId: Int = 0

    @SerializedName("type")
    @Expose
    var type: String = ""

    @SerializedName("name")
    @Expose
    var name: String? = null

    @SerializedName("message")
    @Expose
    var message: String = ""

    /**
     * An Int as on the wire: compare it with 1 rather than treating it as a Boolean.
     */
    @SerializedName("is_mine")
    @Expose
    var isMine: Int = 0

    @SerializedName("server_time_stamp")
    @Expose
    var serverTimeStamp: Date? = null

    /**
     * Kept as the server's text, while serverTimeStamp is parsed into a Date.
     */
    @SerializedName("message_time")
    @Expose
    var messageTime: String? = null
}
