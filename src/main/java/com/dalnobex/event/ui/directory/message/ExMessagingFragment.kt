/*
 * Shows an exhibitor's message list and keeps it current. The presenter is created in
 * onViewCreated. Each onResume re-attaches the view, registers a local broadcast receiver for the
 * current edition and fetches the list. onPause unregisters the receiver, and onDestroyView
 * detaches the presenter. Data comes from the presenter through onBindMessages, setSwipeRefreshing
 * and emptyLayoutVisibility. Tapping a message opens ChatActivity for that visitor, then sets read
 * to 0 on every stored message from that visitor.
 */
package com.dalnobex.event.ui.directory.message

import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dalnobex.event.R
import com.dalnobex.event.custom.EmptyStateLayout
import com.dalnobex.event.dao.db.RealmSingleton
import com.dalnobex.event.helper.recyclerview.OnRecyclerViewClickListener
import com.dalnobex.event.networking.response.messaging.RMExhibitorAppMessage
import com.dalnobex.event.receiver.MessageReceiver
import com.dalnobex.event.ui.base.BaseFragment
import com.dalnobex.event.ui.directory.chat.ChatActivity
import com.dalnobex.event.utils.ControlUtil
import io.realm.Realm
import java.io.Serializable

class ExMessagingFragment : BaseFragment(), ExMessagingContract.View, OnRecyclerViewClickListener {
    var presenter: ExMessagingContract.Presenter? = null

    private lateinit var adapter: ExMessagingAdapter
    private lateinit var rvMessage: RecyclerView
    private lateinit var swipeRefreshLayout: SwipeRefreshLayout
    private lateinit var emptyLayout: EmptyStateLayout
    /**
     * Copied from the hosting activity in onViewCreated, before onResume builds the broadcast
     * action from it; the receiver callback ignores values of 0 or below.
     */
    private var appEditionId: Int = 0
    /**
     * Created lazily on the first onResume and then reused, so onPause unregisters the same
     * instance that was registered.
     */
    private var chatReceiver: MessageReceiver? = null


    companion object {

        fun newInstance(): ExMessagingFragment {
            val fragment = ExMessagingFragment()
            fragment.arguments = Bundle()
            return fragment
        }
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_message, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        appEditionId = baseActivity.editionID
        rvMessage = requireView().findViewById(R.id.rv_message)
        swipeRefreshLayout = requireView().findViewById(R.id.swipe_refresh_layout)
        emptyLayout = requireView().findViewById(R.id.empty_layout)

        // attach view
        presenter = ExMessagingPresenter(this)

        ControlUtil.getInstance().setUpLinearRecyclerView(rvMessage)


        adapter = ExMessagingAdapter(baseActivity, this)
        adapter.primaryColor = baseActivity.primaryColor
        rvMessage.adapter = adapter

        swipeRefreshLayout.setColorSchemeColors(baseActivity.primaryColor)
        swipeRefreshLayout.setOnRefreshListener {
            // Passing swipeRefresh true makes the presenter switch the spinner on before the
            // request.
            presenter?.fetchMessageList(appEditionId, true, true)
        }

    }

    override fun refreshPage() {
        presenter?.fetchMessageList(appEditionId, true, true)
    }

    override fun onResume() {
        super.onResume()
        // Re-attaches the view to the presenter, which onDestroyView detached, so results can
        // reach this fragment again.
        presenter?.onViewAttached(this)

        // The edition id is appended to the action, so edition 12 only hears "…MESSAGE_INTENT.12"
        // broadcasts.
        val filter = IntentFilter("com.dalnobex.dihad032019.MESSAGE_INTENT." + appEditionId)
        if (chatReceiver == null) {
            chatReceiver = MessageReceiver(messageRefreshListener)
        }
        // Registration on every resume is balanced by the unregister in onPause, so the receiver
        // is never registered twice.
        LocalBroadcastManager.getInstance(baseActivity).registerReceiver(chatReceiver!!, filter)

        //fetch API
        presenter?.fetchMessageList(appEditionId, true, true)
    }

    override fun onPause() {
        super.onPause()
        if (chatReceiver != null)
            LocalBroadcastManager.getInstance(baseActivity).unregisterReceiver(chatReceiver!!)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        presenter?.onViewDestroy()
    }

    /**
     * Invoked by MessageReceiver when a matching broadcast arrives.
     */
    private val messageRefreshListener = object : MessageReceiver.IMessageRefreshListener {
        override fun notifyMessage() {

            if (presenter == null || appEditionId <= 0) return
            // swipeRefresh false here, so a pushed message reloads the list without showing the
            // spinner first.
            presenter?.fetchMessageList(appEditionId, true, false)


        }
    }

    override fun onBindMessages(list: List<RMExhibitorAppMessage>) {
        adapter.addItems(list)
    }

    override fun setSwipeRefreshing(refresh: Boolean) {
        swipeRefreshLayout.isRefreshing = refresh
    }

    override fun emptyLayoutVisibility(visibility: Boolean) {
        emptyLayout.visibility = if (visibility) View.VISIBLE else View.GONE
        // Tints the empty-state icon with the primary colour on every call, including calls that
        // hide the layout.
        requireView().findViewById<EmptyStateLayout>(R.id.empty_layout)
                .fillVectorColor(R.drawable.ic_no_messages, mPrimaryColor)

    }


    override fun onItemViewClick(obj: Any?, parent: ViewGroup?, view: View?, position: Int) {
        if (obj is RMExhibitorAppMessage) {
            val intent = Intent(baseActivity, ChatActivity::class.java)

            // The cast selects the Serializable overload of putExtra, and a null visitorId is
            // passed through as null.
            intent.putExtra("VISITOR_REG_ID", obj.visitorId as Serializable?)
            intent.putExtra("MSG_RECEIVED_FROM_NAME", obj.visitorInfo?.fullName)

            startActivity(intent)

            // Messages are marked only when the message carries a visitorId; the chat screen is
            // started first either way.
            obj.visitorId?.let {
                markAsRead(it)
            }
        }
    }

    private fun markAsRead(visitorId: Int) {

        // Loads every stored message whose visitorId matches, not just the tapped one.
        val messageList = RealmSingleton.fetchRealmResults(RMExhibitorAppMessage::class.java, "visitorId", visitorId)
        for (message in messageList) {
            // Runs one Realm transaction per message, each setting read to 0 and writing it back.
            message.realm.executeTransaction(object : Realm.Transaction {
                override fun execute(realm: Realm) {
                    message.read = 0
                    realm.insertOrUpdate(message)
                }

            })
        }
    }
}
