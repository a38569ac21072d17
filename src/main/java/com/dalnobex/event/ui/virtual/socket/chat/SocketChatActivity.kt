/*
 * Runs a one-to-one chat screen. onCreate reads the chat partner from the intent and asks
 * SocketChatPresenter for the history. The presenter answers through onBindChats or
 * onBindChatsWithSections, each of which takes chatId from the last message. While resumed, the
 * activity is SocketConnector's listener, and onEventTriggered routes each incoming message.
 * Sending builds a SocketMessage, disables the button and clears the input before the presenter
 * sends it; the presenter then calls back btnSendEnabled and addMessage.
 */
package com.dalnobex.event.ui.virtual.socket.chat

import android.os.Bundle
import android.util.SparseArray
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalnobex.event.databinding.ActivityChatBinding
import com.dalnobex.event.networking.response.authapp.RMAppEdition
import com.dalnobex.event.networking.response.messaging.SocketChatRequest
import com.dalnobex.event.networking.response.messaging.SocketMessage
import com.dalnobex.event.ui.base.BaseActivity
import com.dalnobex.event.ui.base.OnListenerTriggered
import com.dalnobex.event.ui.virtual.socket.SocketConnector
import com.dalnobex.event.ui.virtual.socket.chat.adapter.ChatHeaderSection
import com.dalnobex.event.ui.virtual.socket.chat.adapter.SocketChatSectionAdapter
import com.dalnobex.event.ui.virtual.socket.chat.adapter.SocketChatWithBaseAdapter
import com.dalnobex.event.ui.virtual.socket.model.BaseSocketResponse
import java.util.Date

/**
 * One-to-one chat over the socket: extras "channel_name" (the user's own channel),
 * "MSG_RECEIVED_FROM_NAME", "TO_USER_ID" and "TYPE" ("u" for a person, "e" for an exhibitor).
 * While it is in front, messages of this chat arriving on the socket join the list; messages of
 * other chats show as a banner.
 */
class SocketChatActivity : BaseActivity(), SocketChatContract.View, OnListenerTriggered {

    private lateinit var binding: ActivityChatBinding
    private var presenter: SocketChatContract.Presenter? = null
    private lateinit var adapter: SocketChatWithBaseAdapter
    private lateinit var sectionAdapter: SocketChatSectionAdapter
    private var toUserId = 0
    private var type = "u"
    /**
     * Empty until a loaded or added message carries a chat id; while empty, every socket message
     * shows as a banner.
     */
    private var chatId = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChatBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Missing extras fall back to an empty title, user id 0 and type "u".
        title = intent.getStringExtra("MSG_RECEIVED_FROM_NAME") ?: ""
        toUserId = intent.getIntExtra("TO_USER_ID", 0)
        type = intent.getStringExtra("TYPE") ?: "u"

        adapter = SocketChatWithBaseAdapter(this)
        sectionAdapter = SocketChatSectionAdapter(this, adapter)
        binding.rvChat.layoutManager = LinearLayoutManager(this)
        // The plain adapter is shown first; onBindChatsWithSections swaps in the section adapter,
        // and onBindChats swaps back.
        binding.rvChat.adapter = adapter
        binding.emptyLayout.visibility = View.GONE
        binding.fabSend.setOnClickListener { onSendClick() }

        getAppEditionDetail()
        presenter = SocketChatPresenter(this)
        presenter?.fetchChats(SocketChatRequest().also {
            it.type = type
            it.receiverId = toUserId
        })
    }

    /**
     * Reads the lateinit adapter, so it must not run before onCreate creates it.
     */
    override fun onApplyTheme(appEdition: RMAppEdition) {
        super.onApplyTheme(appEdition)
        adapter.setPrimaryColor(mPrimaryColor)
        adapter.setActionColor(mActionColor)
    }

    override fun onResume() {
        super.onResume()
        // The presenter is attached again on every resume, and the socket listener is claimed for
        // this screen.
        presenter?.onViewAttached(this)
        SocketConnector.onListenerTriggered = this
    }

    override fun onPause() {
        super.onPause()
        // The identity check keeps another screen that has already registered from being
        // unregistered.
        if (SocketConnector.onListenerTriggered === this) SocketConnector.onListenerTriggered = null
    }

    override fun onDestroy() {
        presenter?.onViewDestroy()
        super.onDestroy()
    }

    private fun onSendClick() {
        // Input is trimmed, so whitespace-only text sends nothing.
        val text = binding.editMessage.text?.toString()?.trim() ?: ""
        if (text.isEmpty()) return
        val message = SocketMessage()
        message.chatId = chatId
        // userId holds the recipient, and the message is marked as the user's own with the
        // device's current time.
        message.userId = toUserId
        message.type = type
        message.message = text
        message.isMine = 1
        message.serverTimeStamp = Date()
        // Stays disabled until the presenter calls btnSendEnabled again.
        btnSendEnabled(false)
        binding.editMessage.setText("")
        presenter?.sendMessage(selectedAppEditionId, message)
    }

    override fun onEventTriggered(event: BaseSocketResponse?) {
        val data = event?.data ?: return
        // With no chatId yet, even a message from this partner shows as a banner.
        if (chatId.isNotEmpty() && data.chatId == chatId) addMessage(data)
        else showBanner(data, mActionColor)
    }

    override fun bindChatElements(name: String?, image: String?, country: String?) {
        if (!name.isNullOrEmpty()) title = name
    }

    override fun onBindChats(messages: MutableList<SocketMessage>) {
        // An empty history leaves chatId unchanged.
        messages.lastOrNull()?.let { chatId = it.chatId }
        binding.rvChat.adapter = adapter
        adapter.addAllItemsUsingDiffUtils(messages)
        scrollToLast()
    }

    override fun onBindChatsWithSections(sections: SparseArray<ChatHeaderSection>, messages: MutableList<SocketMessage>) {
        messages.lastOrNull()?.let { chatId = it.chatId }
        sectionAdapter.addItems(sections, messages)
        binding.rvChat.adapter = sectionAdapter
        scrollToLast()
    }

    override fun addMessage(message: SocketMessage) {
        // A message without a chat id keeps the current one.
        if (message.chatId.isNotEmpty()) chatId = message.chatId
        adapter.addItem(message)
        scrollToLast()
    }

    override fun btnSendEnabled(enabled: Boolean) {
        binding.fabSend.isEnabled = enabled
    }

    private fun scrollToLast() {
        // Counts whichever adapter is currently attached, plain or sectioned.
        val count = binding.rvChat.adapter?.itemCount ?: 0
        if (count > 0) binding.rvChat.scrollToPosition(count - 1)
    }
}
