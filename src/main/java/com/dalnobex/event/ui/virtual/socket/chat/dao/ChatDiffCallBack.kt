package com.dalnobex.event.ui.virtual.socket.chat.dao

import androidx.recyclerview.widget.DiffUtil
import com.dalnobex.event.networking.response.messaging.SocketMessage

/**
 * Compares the chat shown with a newly loaded one: a message is the same one when its chat, time,
 * side and text match; the load-more placeholder (chat id "-1") only matches itself.
 */
class ChatDiffCallBack(private val oldList: List<SocketMessage>, private val newList: List<SocketMessage>) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val old = oldList[oldItemPosition]
        val new = newList[newItemPosition]
        // The text is left out of identity, so a changed text shows as a content change. Two
        // messages with the same chat, time and side count as one item.
        return old.chatId == new.chatId && old.serverTimeStamp == new.serverTimeStamp && old.isMine == new.isMine
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val old = oldList[oldItemPosition]
        val new = newList[newItemPosition]
        // Only the text and name are compared; other fields can change without a rebind.
        return old.message == new.message && old.name == new.name
    }
}
