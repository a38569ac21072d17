/*
 * Pairs the chat view and presenter. ChatActivity calls fetchUserInfo first, and once
 * onBindUserInfo arrives it calls fetchChats and, for an exhibitor with no name to show,
 * fetchVisitorInfo. onBindChats replaces the whole list and addMessage puts one message at its
 * head. btnSendEnabled switches the send button, which ChatActivity turns off as it sends.
 */
package com.dalnobex.event.ui.directory.chat

import com.dalnobex.event.helper.mvp.IBasePresenter
import com.dalnobex.event.helper.mvp.IBaseView
import com.dalnobex.event.networking.response.authuser.RMRegistration
import com.dalnobex.event.networking.response.messaging.RMExhibitorAppMessage
import com.dalnobex.event.networking.response.messaging.RMVisitorInfo

interface ChatContract {

    interface View : IBaseView {
        fun onBindUserInfo(userDetails: RMRegistration)
        fun onBindVisitorInfo(visitorInfo: RMVisitorInfo)
        fun visitorInfoNotFound(message: String)
        fun onBindChats(chats: MutableList<RMExhibitorAppMessage>)
        fun addMessage(message: RMExhibitorAppMessage)
        fun btnSendEnabled(enabled: Boolean)
    }

    interface Presenter : IBasePresenter<View> {
        fun fetchUserInfo(appEditionId: Int)
        fun fetchVisitorInfo(visitorRegId: Int)
        fun fetchChats(appEditionId: Int, visitorId: Int, exhibitorId: Int, offset: Int)
        fun fetchChat(appMessageId: Int)
        fun sendMessage(appEditionId: Int, exhibitorAppMessage: RMExhibitorAppMessage)
    }
}
