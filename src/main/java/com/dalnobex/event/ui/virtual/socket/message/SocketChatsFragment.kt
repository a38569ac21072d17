/*
 * Shows the user's chat list with pull-to-refresh and opens a conversation on a tap. Every load
 * goes through fetchChats, which starts the refresh spinner and asks a new SocketChatDao for the
 * chats. The reply comes back on the main thread through a handler that fills the adapter or shows
 * a toast. Loads start from onResume, from the pager callbacks, from a swipe, and from a local
 * message-received broadcast that is registered in onViewCreated and unregistered in
 * onDestroyView. Callbacks that can fire late test the nullable binding first.
 */
package com.dalnobex.event.ui.virtual.socket.message

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.dalnobex.event.R
import com.dalnobex.event.databinding.VisitorMessagingListBinding
import com.dalnobex.event.helper.MyHandlerImpl
import com.dalnobex.event.helper.recyclerview.OnRecyclerViewClickListener
import com.dalnobex.event.inetrfaces.FragmentLifecycle
import com.dalnobex.event.networking.response.messaging.SocketChatHistory
import com.dalnobex.event.ui.base.BaseFragment
import com.dalnobex.event.ui.base.BaseSocketActivity
import com.dalnobex.event.ui.virtual.socket.SocketConstants
import com.dalnobex.event.ui.virtual.socket.chat.SocketChatActivity
import com.dalnobex.event.ui.virtual.socket.chat.dao.SocketChatDao
import com.dalnobex.event.ui.virtual.socket.message.adapter.SocketChatsAdapter
import com.dalnobex.event.utils.ControlUtil
import com.dalnobex.event.utils.isZero

/**
 * The inbox's chat tab: the user's conversations, newest first, with the last message and the
 * unread count. It reloads when a chat message arrives on the socket while the inbox is shown.
 */
class SocketChatsFragment : BaseFragment(), FragmentLifecycle, OnRecyclerViewClickListener {

    /**
     * Non-null only between onCreateView and onDestroyView; the binding getter throws outside that
     * window, so late callbacks test _binding instead.
     */
    private var _binding: VisitorMessagingListBinding? = null
    private val binding get() = _binding!!
    private lateinit var adapter: SocketChatsAdapter

    /**
     * Any received-message broadcast reloads the whole list rather than patching one row.
     */
    private val messageReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (_binding != null) fetchChats()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = VisitorMessagingListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ControlUtil.getInstance().setUpLinearRecyclerView(binding.recyclerView)
        adapter = SocketChatsAdapter(requireContext(), this)
        adapter.setPrimaryColor(mPrimaryColor)
        binding.recyclerView.adapter = adapter
        binding.swipeRefresh.setColorSchemeColors(mPrimaryColor)
        binding.swipeRefresh.setOnRefreshListener { fetchChats() }
        // Stays hidden until a load returns an empty list.
        binding.emptyLayout.visibility = View.GONE
        // Paired with the unregister call in onDestroyView, so the receiver lives as long as the
        // view.
        LocalBroadcastManager.getInstance(requireContext())
            .registerReceiver(messageReceiver, IntentFilter(BaseSocketActivity.MESSAGE_RECEIVED))
    }

    /**
     * Reloads on every resume, so the list is current again after returning from an opened
     * conversation.
     */
    override fun onResume() {
        super.onResume()
        fetchChats()
    }

    override fun onDestroyView() {
        // Unregistered before the binding is cleared, so a broadcast cannot start a load against a
        // null binding.
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(messageReceiver)
        _binding = null
        super.onDestroyView()
    }

    /* The inbox's pager resumes the page it turns to. */
    override fun onResumeFragment() {
        if (_binding != null) fetchChats()
    }

    override fun onPauseFragment() {
    }

    override fun refreshPage() {
        if (_binding != null) fetchChats()
    }

    /**
     * Each call builds its own dao and handler; earlier calls are not cancelled, so each reply is
     * handled on its own when it arrives.
     */
    private fun fetchChats() {
        binding.swipeRefresh.isRefreshing = true
        SocketChatDao(this).getChats(Handler(Looper.getMainLooper(), object : MyHandlerImpl(this) {
            override fun receiveMessage(msg: Message) {
                super.receiveMessage(msg)
                // The reply can arrive after onDestroyView; returning here avoids touching the
                // cleared binding.
                if (_binding == null) return
                binding.swipeRefresh.isRefreshing = false
                if (isSuccess) {
                    // The cast checks only that msg.obj is a List; the element type is not checked
                    // here.
                    @Suppress("UNCHECKED_CAST")
                    val chats = msg.obj as List<SocketChatHistory>
                    adapter.addItems(chats)
                    // An empty result shows the empty layout with the no-messages icon tinted in
                    // the primary colour. A non-empty result hides it again.
                    binding.emptyLayout.visibility = if (chats.isEmpty()) View.VISIBLE else View.GONE
                    if (chats.isEmpty()) binding.emptyLayout.fillVectorColor(R.drawable.ic_no_messages, mPrimaryColor)
                } else showToastMessage(message)
            }
        }))
    }

    override fun onItemViewClick(obj: Any?, parent: ViewGroup?, view: View?, position: Int) {
        // Taps on items that are not SocketChatHistory are ignored.
        if (obj !is SocketChatHistory) return
        // An exhibitor's members chat from the booth's channel, everyone else from their own.
        val exhibitorId = appPreferenceManager.exhibitorId
        val bundle = Bundle()
        bundle.putString(
            "channel_name",
            SocketConstants.getChannelName(if (exhibitorId.isZero()) registrationNumber else exhibitorId, !exhibitorId.isZero())
        )
        // SocketChatActivity gets the partner's name, receiver id and chat type under these keys.
        bundle.putString("MSG_RECEIVED_FROM_NAME", obj.name)
        bundle.putInt("TO_USER_ID", obj.receiverId)
        bundle.putString("TYPE", obj.type)
        navigateTo(SocketChatActivity::class.java, bundle)
    }

    companion object {
        fun newInstance(editionId: Int): SocketChatsFragment {
            val fragment = SocketChatsFragment()
            // Kept in the fragment arguments, so the edition id survives the fragment being
            // re-created.
            fragment.arguments = Bundle().apply { putInt("edition_id", editionId) }
            return fragment
        }
    }
}
