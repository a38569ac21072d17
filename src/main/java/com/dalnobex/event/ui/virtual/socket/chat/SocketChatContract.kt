/*
 * Declares the chat screen's view and presenter contract. The presenter loads a conversation with
 * fetchChats and sends with sendMessage. The view receives the messages either as a flat list or
 * with date headers, one added message at a time, and whether the send button is enabled.
 */
package com.dalnobex.event.ui.virtual.socket.chat

import android.util.SparseArray
import com.dalnobex.event.helper.mvp.IBasePresenter
import com.dalnobex.event.helper.mvp.IBaseView
import com.dalnobex.event.networking.response.messaging.SocketChatRequest
import com.dalnobex.event.networking.response.messaging.SocketMessage
import com.dalnobex.event.ui.virtual.socket.chat.adapter.ChatHeaderSection

interface SocketChatContract {

    interface View : IBaseView {
        /**
         * Shows who the chat is with.
         */
        fun bindChatElements(name: String?, image: String?, country: String?)
        fun onBindChats(messages: MutableList<SocketMessage>)
        /**
         * sections holds the date headers, keyed by their position in the combined list.
         */
        fun onBindChatsWithSections(sections: SparseArray<ChatHeaderSection>, messages: MutableList<SocketMessage>)
        fun addMessage(message: SocketMessage)
        fun btnSendEnabled(enabled: Boolean)
    }

    interface Presenter : IBasePresenter<View> {
        /**
         * The whole request object is passed in, so its fields decide which conversation is
         * loaded.
         */
        fun fetchChats(socketMessage: SocketChatRequest)
        fun sendMessage(appEditionId: Int, exhibitorAppMessage: SocketMessage)
    }
}
