/*
 * Reads both sides' ids from the extras, then asks the presenter for the signed-in user.
 * onBindUserInfo fills in the user's own side, may look up the visitor's name, and loads the
 * conversation. The send button stays off until then. A send builds the message from those ids,
 * clears the box and hands it to the presenter, and addMessage puts a new message at the bottom.
 */
package com.dalnobex.event.ui.directory.chat

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalnobex.event.R
import com.dalnobex.event.databinding.ActivityChatBinding
import com.dalnobex.event.networking.response.authapp.RMAppEdition
import com.dalnobex.event.networking.response.authuser.RMRegistration
import com.dalnobex.event.networking.response.messaging.RMExhibitorAppMessage
import com.dalnobex.event.networking.response.messaging.RMVisitorInfo
import com.dalnobex.event.ui.base.BaseActivity
import java.util.Date

/**
 * The messages between an exhibitor and a visitor: extras "VISITOR_REG_ID" and, for a visitor
 * writing to a booth, "EXHIBITOR_ID"; "MSG_RECEIVED_FROM_NAME" names the other side. The
 * signed-in user's own side comes from the user's registration. Newest messages are at the bottom.
 */
class ChatActivity : BaseActivity(), ChatContract.View {

    private lateinit var binding: ActivityChatBinding
    private var presenter: ChatContract.Presenter? = null
    private lateinit var adapter: ChatAdapter
    private var user: RMRegistration? = null
    /**
     * Both ids are -1 until set from the extras. onBindUserInfo then replaces the user's own side,
     * either exhibitorId or visitorRegId.
     */
    private var visitorRegId = -1
    private var exhibitorId = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChatBinding.inflate(layoutInflater)
        setContentView(binding.root)

        title = intent.getStringExtra("MSG_RECEIVED_FROM_NAME") ?: ""
        visitorRegId = intent.getIntExtra("VISITOR_REG_ID", -1)
        exhibitorId = intent.getIntExtra("EXHIBITOR_ID", -1)

        adapter = ChatAdapter(this, null)
        // With reverseLayout true, item 0 is drawn at the bottom, so the newest message sits at
        // index 0.
        binding.rvChat.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, true)
        binding.rvChat.adapter = adapter
        binding.emptyLayout.visibility = View.GONE
        binding.fabSend.setOnClickListener { onSendClick() }
        // Sending stays off until onBindUserInfo has the user, because onSendClick needs the
        // user's ids.
        btnSendEnabled(false)

        getAppEditionDetail()
        presenter = ChatPresenter(this)
        // fetchUserInfo is the first step; onBindUserInfo carries on to fetchChats.
        presenter?.fetchUserInfo(editionID)
    }

    override fun onApplyTheme(appEdition: RMAppEdition) {
        super.onApplyTheme(appEdition)
        adapter.primaryColor = mPrimaryColor
    }

    override fun onResume() {
        super.onResume()
        // The view is attached on every resume and detached in onDestroy.
        presenter?.onViewAttached(this)
    }

    override fun onDestroy() {
        presenter?.onViewDestroy()
        super.onDestroy()
    }

    /**
     * A user with an exhibitorId above 0 is on the exhibitor side; a null or 0 id means a visitor.
     */
    private val isExhibitor: Boolean get() = (user?.exhibitorId ?: 0) > 0

    override fun onBindUserInfo(userDetails: RMRegistration) {
        user = userDetails
        // An exhibitor writes from the booth to the visitor it was opened for; a visitor writes
        // as itself to the booth it was opened for.
        if (isExhibitor) exhibitorId = userDetails.exhibitorId ?: 0 else visitorRegId = userDetails.registrationId
        // An exhibitor opened without a name asks for the visitor's details, so onBindVisitorInfo
        // can fill in the title.
        if (isExhibitor && title.isNullOrEmpty()) presenter?.fetchVisitorInfo(visitorRegId)
        // Offset 0 asks for the conversation from its start.
        presenter?.fetchChats(editionID, visitorRegId, exhibitorId, 0)
        btnSendEnabled(true)
    }

    override fun onBindVisitorInfo(visitorInfo: RMVisitorInfo) {
        title = visitorInfo.fullName ?: ""
    }

    override fun visitorInfoNotFound(message: String) {
        showToastMessage(message)
    }

    override fun onBindChats(chats: MutableList<RMExhibitorAppMessage>) {
        // The whole list is replaced rather than added to, so a second onBindChats shows no
        // duplicates.
        adapter.list.clear()
        adapter.addAllItem(chats)
        binding.emptyLayout.visibility = if (chats.isEmpty()) View.VISIBLE else View.GONE
        if (chats.isEmpty()) binding.emptyLayout.fillVectorColor(R.drawable.ic_no_messages, mPrimaryColor)
    }

    override fun addMessage(message: RMExhibitorAppMessage) {
        // Index 0 is the bottom row in the reversed layout, and the scroll keeps the new message
        // in view.
        adapter.addItemAt(0, message)
        binding.emptyLayout.visibility = View.GONE
        binding.rvChat.scrollToPosition(0)
    }

    override fun btnSendEnabled(enabled: Boolean) {
        binding.fabSend.isEnabled = enabled
    }

    private fun onSendClick() {
        // Nothing is sent until onBindUserInfo has stored the user.
        val user = user ?: return
        // The text is trimmed, so a message of only spaces is not sent.
        val text = binding.editMessage.text?.toString()?.trim() ?: ""
        if (text.isEmpty()) return
        val message = RMExhibitorAppMessage()
        message.from = if (isExhibitor) ChatAdapter.EXHIBITOR else ChatAdapter.VISITOR
        message.exhibitorId = exhibitorId
        message.visitorId = visitorRegId
        // Only an exhibitor's message carries the sender's registration id; for a visitor,
        // visitorId already names the sender.
        if (isExhibitor) message.exhibitorRegistrationId = user.registrationId
        message.editionId = editionID
        message.message = text
        message.createdAt = Date()
        message.userExhibitorId = user.exhibitorId ?: 0
        // The button goes off and the box is cleared before the call, so a second tap cannot send
        // the same text again.
        btnSendEnabled(false)
        binding.editMessage.setText("")
        presenter?.sendMessage(editionID, message)
    }
}
