/*
 * Shows one edition's announcements in a NotificationAdapter and keeps them current. The list is
 * loaded from InboxDao when the view is created, on onResumeFragment, and whenever a
 * SaveDataService.TAG broadcast arrives with isShow false. Pull-to-refresh and a pushed
 * announcement both ask HomePageActivity to run its sync. A tap marks the announcement read,
 * re-binds its row and opens a full-screen popup. Both local receivers are registered in
 * onViewCreated and unregistered in onDestroyView, and both reach binding, so they must not
 * outlive the view.
 */
package com.dalnobex.event.ui.inbox.notification

import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.dalnobex.event.R
import com.dalnobex.event.dao.local.InboxDao
import com.dalnobex.event.databinding.NotificationFragmentBinding
import com.dalnobex.event.databinding.NotificationPopupBinding
import com.dalnobex.event.helper.mvp.IPassData
import com.dalnobex.event.helper.mvp.IPassRealmList
import com.dalnobex.event.helper.recyclerview.OnRecyclerViewClickListener
import com.dalnobex.event.inetrfaces.FragmentLifecycle
import com.dalnobex.event.networking.response.announcements.RMNotification
import com.dalnobex.event.receiver.InboxReceiver
import com.dalnobex.event.service.SaveDataService
import com.dalnobex.event.ui.base.BaseFragment
import com.dalnobex.event.ui.home.HomePageActivity
import com.dalnobex.event.utils.ControlUtil
import com.dalnobex.event.utils.DateTimeUtil

/**
 * The first page of the inbox: the edition's announcements, newest first. A tap marks one read and
 * opens it; pulling down syncs with the server; an announcement pushed while the page is open is
 * fetched at once.
 */
class NotificationFragment : BaseFragment(), FragmentLifecycle, OnRecyclerViewClickListener, InboxReceiver.INotificationRefreshListener {

    private lateinit var binding: NotificationFragmentBinding
    private lateinit var notificationAdapter: NotificationAdapter
    private var appEditionId = 0
    /**
     * Filled from the arguments written by newInstance; it selects both the stored list and the
     * announcement broadcast action.
     */
    private var editionId = 0
    /**
     * Kept so onDestroyView can unregister the same instance that was registered.
     */
    private var inboxReceiver: InboxReceiver? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = NotificationFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A fragment created without newInstance has no arguments, so both ids fall back to 0.
        appEditionId = arguments?.getInt(APP_EDITION_ID, 0) ?: 0
        editionId = arguments?.getInt(EDITION_ID, 0) ?: 0

        ControlUtil.getInstance().setUpLinearRecyclerView(binding.recyclerView, true)
        notificationAdapter = NotificationAdapter(requireContext(), this)
        // The colour must reach the adapter before it binds its first row, because the unread dot
        // reads it.
        notificationAdapter.setPrimaryColor(mPrimaryColor)
        binding.recyclerView.adapter = notificationAdapter

        binding.swipeRefresh.setColorSchemeColors(mPrimaryColor)
        // The cast requires a HomePageActivity host. The spinner is switched off by syncReceiver,
        // not here.
        binding.swipeRefresh.setOnRefreshListener { (baseActivity as HomePageActivity).callSyncApi() }

        // Receivers are registered before the first fetch, so a sync that finishes during the load
        // still triggers a reload.
        registerReceivers()
        fetchNotifications()
    }

    private fun fetchNotifications() {
        // A successful response with a non-null list fills the adapter and hides the empty layout.
        // A failure or a null list empties the adapter and shows the empty layout, with the bell
        // icon tinted in the primary colour.
        InboxDao(this).getInboxList(editionId, IPassRealmList { response ->
            val list = response.list
            if (response.success && list != null) {
                notificationAdapter.addItems(list)
                binding.emptyLayout.visibility = View.GONE
            } else {
                notificationAdapter.removeAll()
                binding.emptyLayout.visibility = View.VISIBLE
                binding.emptyLayout.fillVectorColor(R.drawable.ic_notifications, mPrimaryColor)
                binding.emptyLayout.setTitle(getString(R.string.no_data_found))
            }
        })
    }

    override fun onItemViewClick(obj: Any?, parent: ViewGroup?, view: View?, position: Int) {
        val notification = obj as RMNotification
        // The popup opens only after the read flag is stored. notifyItemChanged then re-binds the
        // row, which hides its dot. A failed update leaves both the row and the screen unchanged.
        InboxDao(this).updateReadStatus(notification.id, IPassData { response ->
            if (response.success) {
                notificationAdapter.notifyItemChanged(position)
                showNotificationPopup(response.data)
            }
        })
    }

    private fun showNotificationPopup(notification: RMNotification) {
        // The popup is built fresh on each tap and is not kept, so nothing needs releasing.
        val popup = NotificationPopupBinding.inflate(layoutInflater)
        val dialog = Dialog(requireContext(), R.style.FullScreenDialogStyleLikeBottomSheet)
        dialog.setContentView(popup.root)
        popup.toolbar.setBackgroundColor(mPrimaryColor)
        popup.textTitle.text = notification.title
        popup.textMsg.text = notification.body
        // Date and time of the same createdAt are shown in separate fields: the day, short month
        // and year here, and the 12-hour time with AM/PM on the next line.
        popup.textDate.text = DateTimeUtil.getInstance().getServiceDateAsString(notification.createdAt, "dd MMM yyyy", false)
        popup.textTime.text = DateTimeUtil.getInstance().getServiceDateAsString(notification.createdAt, "hh:mm aa", false)
        // Tapping the area above or below the message dismisses the popup.
        popup.topView.setOnClickListener { dialog.dismiss() }
        popup.bottomView.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    /**
     * A sync that has saved its data reloads the list; an announcement pushed for this edition is
     * fetched from the server at once.
     */
    private fun registerReceivers() {
        val manager = LocalBroadcastManager.getInstance(requireContext())
        manager.registerReceiver(syncReceiver, IntentFilter(SaveDataService.TAG))
        inboxReceiver = InboxReceiver(this)
        // The action ends with editionId; for example, with editionId 12 only announcements sent
        // for edition 12 match.
        manager.registerReceiver(inboxReceiver!!, IntentFilter("com.dalnobex.dihad032019.ANNOUNCEMENT.$editionId"))
    }

    /**
     * The intent's contents are not read. Any announcement for this edition starts the same sync
     * as pull-to-refresh, and that sync's broadcast then reloads the list.
     */
    override fun refreshInbox(intent: Intent) {
        (baseActivity as HomePageActivity).callSyncApi()
    }

    private val syncReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            // Only a broadcast that carries isShow set to false counts as finished. A missing
            // extra, or isShow true, leaves the spinner and the list untouched.
            if (intent.hasExtra("isShow") && !intent.getBooleanExtra("isShow", false)) {
                binding.swipeRefresh.isRefreshing = false
                fetchNotifications()
            }
        }
    }

    /**
     * Unregistered before super.onDestroyView so that neither receiver can reach binding once the
     * view is gone.
     */
    override fun onDestroyView() {
        val manager = LocalBroadcastManager.getInstance(requireContext())
        manager.unregisterReceiver(syncReceiver)
        inboxReceiver?.let { manager.unregisterReceiver(it) }
        super.onDestroyView()
    }

    /**
     * Reloads each time this page becomes the visible one.
     */
    override fun onResumeFragment() {
        fetchNotifications()
    }

    override fun onPauseFragment() {
    }

    companion object {
        private const val APP_EDITION_ID = "app_edition_id"
        private const val EDITION_ID = "edition_id"

        @JvmStatic
        fun newInstance(appEditionId: Int, editionId: Int) = NotificationFragment().apply {
            arguments = Bundle().apply {
                putInt(APP_EDITION_ID, appEditionId)
                putInt(EDITION_ID, editionId)
            }
        }
    }
}
