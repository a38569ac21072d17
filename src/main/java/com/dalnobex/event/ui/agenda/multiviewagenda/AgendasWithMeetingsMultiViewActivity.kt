/*
 * Shows an event agenda of lectures, sessions, meetings and reserved meeting times as grouped rows
 * in one RecyclerView, and lets the user open items, delete reserved times and start a new
 * reservation. On a fresh view, fetchMeetings asks the B2B API for meetings and reserved times and
 * writes them into Realm (reserved times first, then meetings). After that it asks the presenter
 * to build the groups, which come back through onBindAgendaAndMeetingsGroupByDate and are added to
 * the adapter. A restored view skips the network and goes straight to the presenter. Taps on
 * lectures, sessions and meetings open detail fragments in the host HomePageActivity. A confirmed
 * delete of a reserved time calls the API, then removes the Realm row and the adapter row.
 */
package com.dalnobex.event.ui.agenda.multiviewagenda

import android.Manifest
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.android.material.appbar.AppBarLayout
import com.dalnobex.event.R
import com.dalnobex.event.custom.EmptyStateLayout
import com.dalnobex.event.dao.db.RealmSingleton
import com.dalnobex.event.enums.EnumAppBarState
import com.dalnobex.event.helper.recyclerview.BottomOffsetDecoration
import com.dalnobex.event.helper.recyclerview.OnParentChildClickListener
import com.dalnobex.event.helper.recyclerview.OnRecyclerViewClickListener
import com.dalnobex.event.networking.BaseResponse
import com.dalnobex.event.networking.IApiResponse
import com.dalnobex.event.networking.NetworkController
import com.dalnobex.event.networking.b2b.meeting.Meeting
import com.dalnobex.event.networking.b2b.meeting.MeetingParentObject
import com.dalnobex.event.networking.b2b.meeting.ReserveMeetingTime
import com.dalnobex.event.networking.request.sync.CallAndParseSyncApi
import com.dalnobex.event.networking.response.syncresponse.lectures.RMLecture
import com.dalnobex.event.service.CreateWorkManagerOrAlarmManager
import com.dalnobex.event.service.SaveDataService
import com.dalnobex.event.ui.agenda.AgendaGroup
import com.dalnobex.event.ui.agenda.list.AgendaListContract
import com.dalnobex.event.ui.agenda.list.AgendaListPresenter
import com.dalnobex.event.ui.agenda.list.MyAgendaListV2Fragment
import com.dalnobex.event.ui.b2b.agenda.detail.MeetingDetailFragment
import com.dalnobex.event.ui.b2b.agenda.model.ListItem
import com.dalnobex.event.ui.b2b.schedulemeeting.activities.ReserveMeetingActivity
import com.dalnobex.event.ui.base.AppConstants
import com.dalnobex.event.ui.base.BaseFragment
import com.dalnobex.event.ui.home.HomePageActivity
import com.dalnobex.event.ui.session.detail.SessionDetailActivity
import com.dalnobex.event.ui.session.lecture.detail.LectureDetailActivity
import com.dalnobex.event.utils.AddToDeviceCalendar
import com.dalnobex.event.utils.AppBarStateChangeListener
import com.dalnobex.event.utils.CalendarObj
import com.dalnobex.event.utils.Constants
import com.dalnobex.event.utils.DateTimeUtil
import com.dalnobex.event.utils.EditTextRichDrawable
import com.dalnobex.event.utils.MeetingReserveBottomSheet
import com.dalnobex.event.utils.PermissionUtil
import com.dalnobex.event.utils.PhoneUtils
import com.dalnobex.event.utils.ScrollListenerWithState
import com.dalnobex.event.utils.StatefulRecyclerView
import com.dalnobex.event.utils.SyncLoader
import com.dalnobex.event.utils.addScrollListenerWithScrollState2
import com.dalnobex.event.utils.addSingleClickListener
import com.dalnobex.event.utils.fillVectorColor
import com.dalnobex.event.utils.getActionbarHeight
import com.dalnobex.event.utils.gone
import com.dalnobex.event.utils.hide
import com.dalnobex.event.utils.removeSelf
import com.dalnobex.event.utils.show

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit

import retrofit2.Call

/**
 * A fragment that serves as the presenter's view, receives device-calendar callbacks, handles
 * parent/child row clicks passed in as the adapter's listener, and is told by the adapter when all
 * rows are gone.
 */
class AgendasWithMeetingsMultiViewActivity : BaseFragment(), AgendaListContract.View,
    AddToDeviceCalendar.DeviceCalendarEvent, OnParentChildClickListener,
    AgendaListWithMeetingsMultiViewAdapter.AllDataRemoved {
    lateinit var frameLayout: FrameLayout
    lateinit var presenter: AgendaListContract.Presenter

    /**
     * Inflated once and reused by later onCreateView calls while the fragment instance lives, so
     * the adapter, list and listeners stay bound to the same views.
     */
    private var cachedView: View? = null
    private lateinit var rvAgenda: RecyclerView
    private lateinit var swipeRefreshLayout: SwipeRefreshLayout

    lateinit var menuIcon: AppCompatImageView
    lateinit var emptyLayout: EmptyStateLayout
    /**
     * Set in onViewCreated when there is saved state. It makes fetchData load from the presenter
     * instead of the network, and stops onBindAgendaAndMeetingsGroupByDate from expanding the app
     * bar.
     */
    var fromSavedState = false
    /**
     * The in-flight meetings request, kept so onDestroyView can cancel it.
     */
    private var getMeetings: Call<BaseResponse<MeetingParentObject>>? = null

    var isBottomBarHidden = false


    private var agendaListConcatAdapter: AgendaListWithMeetingsMultiViewAdapter? = null
    /**
     * The first non-null detail wins, in the order lecture, session, then meeting. An item with
     * both pendingMeeting and meeting opens the pendingMeeting's meetingId. Other object types are
     * ignored. The host activity must be a HomePageActivity, or the cast throws
     * ClassCastException.
     */
    private val onItemLectureClickListener = object : OnRecyclerViewClickListener {
        override fun onItemViewClick(obj: Any, parent: ViewGroup, v: View, position: Int) {

            if (obj is AgendaWithMeeting) {
                if (obj.lectureDetail != null){
                    val fragment = LectureDetailActivity.newInstance(
                        obj.lectureDetail!!.id,
                        obj.lectureDetail!!.name,
                        position
                    )
                    (requireActivity() as HomePageActivity).showFragment(fragment)
                }
                else if (obj.sessionDetail != null){
                    val fragment = SessionDetailActivity.newInstance(
                        obj.sessionDetail!!.id,
                        obj.sessionDetail!!.name
                    )
                    (requireActivity() as HomePageActivity).showFragment(fragment)
                }
                else if (obj.pendingMeeting != null || obj.meeting != null){
                    val fragment =
                        MeetingDetailFragment.newInstance(if (obj.pendingMeeting != null)
                            obj.pendingMeeting!!.meetingId else obj.meeting!!.meetingId)
                    (requireActivity() as HomePageActivity).showFragment(fragment)
                }
            }
        }
    }
    private val onScrollListener = object : RecyclerView.OnScrollListener() {}
    /**
     * The setter replaces this reference with the caller's list, so later changes made by the
     * caller are seen here.
     */
    private var listOfAgendaWithMeeting = mutableListOf<AgendaWithMeeting>()


    companion object {

        @JvmStatic
        fun newInstance(title: String) = AgendasWithMeetingsMultiViewActivity().apply {
            // The title is passed under the "title" key of the fragment arguments.
            arguments = Bundle().apply {
                putString("title", title)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {


        // A reused view may still be attached to its old container, and Android will not add a
        // view that has a parent, so it goes through removeSelf before it is returned.
        if (cachedView == null) {
            cachedView = inflater.inflate(
                R.layout.fragment_agenda_all_view, container, false
            )
        } else {
            (cachedView?.removeSelf())
        }
        return cachedView
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this the fragment gets no onPrepareOptionsMenu or onOptionsItemSelected calls,
        // so the calendar and reserve actions would never be wired.
        setHasOptionsMenu(true)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The shared layout has a search field that this screen hides; the safe call tolerates a
        // layout without it.
        requireView().findViewById<EditTextRichDrawable>(R.id.et_search)?.gone()
        swipeRefreshLayout = requireView().findViewById(R.id.swipe_refresh_layout)
        rvAgenda = requireView().findViewById<StatefulRecyclerView>(R.id.rv_agenda)
        emptyLayout = requireView().findViewById(R.id.empty_layout)
        // The presenter is rebuilt on each view creation and attached here. It is attached again
        // in onResume and detached in onDestroyView.
        presenter = AgendaListPresenter(this)
        presenter.onViewAttached(this)

        // Runs before fetchData so that fromSavedState is already set when fetchData chooses the
        // load path.
        if (savedInstanceState != null) {
            fromSavedState = true
            restorePreviousStates(savedInstanceState)
        }

        fetchData()
    }

    private fun fetchData() {
        // mPrimaryColor must be set by the base fragment by now; the !! throws
        // NullPointerException otherwise.
        swipeRefreshLayout.setColorSchemeColors(mPrimaryColor!!)
        initAdapter()
        // A refresh delegates to the host's sync. The spinner is stopped by bReceiver when a
        // "reload" broadcast arrives. initAdapter disables this layout, so the gesture fires only
        // while something has enabled it again.
        swipeRefreshLayout.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                (baseActivity as HomePageActivity).callSyncApi()
            }
        })



        // Scrolling down hides the bottom bar and scrolling up shows it. The position is only
        // logged.
        rvAgenda.addScrollListenerWithScrollState2(object : ScrollListenerWithState {
            override fun scrolledDown(visibleItemLastPosition: Int) {
                Log.d("TAGGING", "scrolledDown: $visibleItemLastPosition")
                hideBottomBar()
            }

            override fun scrolledUp(visibleItemLastPosition: Int) {
                Log.d("TAGGING", "scrolledUp: $visibleItemLastPosition")
                showBottomBar()
            }
        })

        // Keeps appBarState current so that onSaveInstanceState can store it.
        requireView().findViewById<AppBarLayout>(R.id.appbar)
            .addOnOffsetChangedListener(object : AppBarStateChangeListener() {
                override fun onStateChanged(
                    appBarLayout: AppBarLayout?,
                    state: EnumAppBarState?,
                    offset: Int
                ) {
                    appBarState = state
                }
            })
        // A fresh view reloads meetings from the server. A restored view rebuilds the groups from
        // what is already stored locally.
        if (!fromSavedState)
            fetchMeetings(appToken, editionID)
        else {
            presenter.fetchAgendaListWithMeetingsMultiView(editionID, selectedTimeZone!!, false)
        }

    }


    /**
     * The null guard makes this setup run once per fragment instance. Calling it again would
     * otherwise add a second BottomOffsetDecoration and register a second observer on the same
     * RecyclerView.
     */
    private fun initAdapter() {
        if (agendaListConcatAdapter == null) {
            agendaListConcatAdapter = AgendaListWithMeetingsMultiViewAdapter(
                selectedTimeZone!!,
                true,
                requireContext(),
                null,
                onItemLectureClickListener,
                this
            )
            agendaListConcatAdapter?.setPrimaryColor(mPrimaryColor!!)
            agendaListConcatAdapter?.setRegistrationNumber(registrationNumber)
            agendaListConcatAdapter?.onDataRemoved = this
            rvAgenda.adapter = agendaListConcatAdapter
            agendaListConcatAdapter?.isLoggedIn = baseActivity.isLoggedIn
            swipeRefreshLayout.isEnabled = false
            // Adds bottom spacing equal to the action bar height under the list.
            rvAgenda.addItemDecoration(
                BottomOffsetDecoration(
                    getActionbarHeight(
                        baseActivity as Activity
                    )
                )
            )
            // The observer is stored in adapterDataObserver so onDestroyView can unregister the
            // same instance.
            registerDataObserver(agendaListConcatAdapter!!)
        }
    }


    /**
     * The bottom-bar state is copied from MyAgendaListV2Fragment when that is the parent, so this
     * child matches it after returning to the screen.
     */
    override fun onResume() {
        super.onResume()
        presenter.onViewAttached(this)
        if (parentFragment is MyAgendaListV2Fragment) {
            isBottomBarHidden = (parentFragment as MyAgendaListV2Fragment).isBottomBarHidden
            (parentFragment as MyAgendaListV2Fragment).toggleBottomBar(isBottomBarHidden)
        }
    }

    /**
     * Detaches the presenter and cancels any pending meetings request. The adapter itself stays in
     * its field and is reused with cachedView if the view is created again.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        presenter.onViewDestroy()
        getMeetings?.let {
            it.cancel()
        }
        adapterDataObserver?.let {
            this.agendaListConcatAdapter?.unregisterAdapterDataObserver(it)
        }
    }

    private var adapterDataObserver: RecyclerView.AdapterDataObserver? = null
    /**
     * These contract callbacks belong to other agenda screens and do nothing here.
     */
    override fun onBindAgendaGroupByDate(list: MutableList<AgendaGroup>) {
    }

    override fun onBindAgendaSessionsGroupByDate(list: List<AgendaGroup>) {
    }



    /**
     * This is the end point of both load paths. The app bar is expanded only on a fresh load. Rows
     * are added only while the fragment is attached, and the progress dialog started by
     * fetchMeetings is hidden either way.
     */
    override fun onBindAgendaAndMeetingsGroupByDate(groupsByMeetingsAndAgenda: List<AgendaWithMeetingsGroup>) {
        if (!fromSavedState)
            requireView().findViewById<AppBarLayout>(R.id.appbar).setExpanded(true,true)



        if (isAdded) {
            agendaListConcatAdapter?.addItems(groupsByMeetingsAndAgenda)
        }
        hideProgressDialog()
        Log.d("AGENDAS", "onBindAgendaAndMeetingsGroupByDate: ${agendaListConcatAdapter?.itemCount}")

    }

    override fun onBindAgendaAndMeetingsGroupByDateSingleRecycler(list: MutableList<ListItem>) {
    }

    fun getListOfAgendaWithMeeting(): MutableList<AgendaWithMeeting> {
        return listOfAgendaWithMeeting
    }

    fun setListOfAgendaWithMeeting(listOfAgendaWithMeeting: MutableList<AgendaWithMeeting>) {
        this.listOfAgendaWithMeeting = listOfAgendaWithMeeting
    }


    /**
     * The presenter calls this to show or stop the pull-to-refresh spinner.
     */
    override fun swipeRefreshing(refresh: Boolean) {
        swipeRefreshLayout.isRefreshing = refresh
    }

    private fun registerDataObserver(adapter: AgendaListWithMeetingsMultiViewAdapter) {
        // The observer overrides no callbacks, so it only receives the adapter's default no-op
        // notifications.
        adapterDataObserver = object : RecyclerView.AdapterDataObserver() {}
        adapter.registerAdapterDataObserver(adapterDataObserver!!)
    }

    /**
     * Only the visibility change is posted to the view's queue; the clearing, tinting and subtitle
     * run at once. On true, the adapter's rows are dropped so the list and the empty state are not
     * shown together.
     */
    override fun emptyLayoutVisibility(visibility: Boolean) {
        emptyLayout.post {
            emptyLayout.visibility = if (visibility) View.VISIBLE else View.GONE
        }
        if (visibility) {
            agendaListConcatAdapter?.removeAll()
        }
        // Tints the named paths "path1" and "path2" of the empty-state vector with the event's
        // primary color.
        emptyLayout.fillVectorColors(
            R.drawable.ic_no_agenda,
            mPrimaryColor!!,
            arrayOf("path1", "path2")
        )
        emptyLayout.setSubTitle(getString(R.string.wait_for_some_time_and_retry))
        hideProgressDialog()
    }

    /**
     * Builds a sync client with the current token, edition and registration number, then starts a
     * sync with the given flags.
     */
    private fun createSyncApiCall() {
        val callAndParseSyncApi = CallAndParseSyncApi(
            requireActivity() as Activity,
            mPrimaryColor!!,
            appToken,
            editionID,
            registrationNumber
        )
        callAndParseSyncApi.callSyncWebApi(false, null, true, false)
    }

    /**
     * The receiver is paired with onStop, so SaveDataService broadcasts reach this fragment only
     * while it is started.
     */
    override fun onStart() {
        super.onStart()
        registerReceiver()
    }

    override fun onStop() {
        super.onStop()
        unRegisterReceiver()
    }

    private var bManager: LocalBroadcastManager? = null

    private fun registerReceiver() {
        bManager = LocalBroadcastManager.getInstance(requireContext())
        val intentFilter = IntentFilter()
        intentFilter.addAction(SaveDataService.TAG)
        bManager!!.registerReceiver(bReceiver, intentFilter)
    }

    private fun unRegisterReceiver() {
        // Unregistering a receiver that is not registered throws IllegalArgumentException; it is
        // logged here instead of crashing onStop.
        try {
            LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(bReceiver)
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }

    }

    /**
     * "isShow" is checked before "reload". A false "isShow" hides the sync progress, and a true
     * one does nothing. Any "reload" extra, true or false, stops the refresh spinner; its value is
     * only logged.
     */
    private val bReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action == SaveDataService.TAG) {
                if (intent.hasExtra("isShow")) {
                    if (!intent.getBooleanExtra(
                            "isShow", false
                        )
                    ) {
                        SyncLoader.hideSyncProgress(requireActivity() as Activity, false)
                    }
                } else if (intent.hasExtra("reload")) {
                    Log.d(
                        "Reload",
                        intent.getBooleanExtra("reload", false)
                            .toString()
                    )
                    swipeRefreshLayout.isRefreshing = false
                }

            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(AppConstants.BOTTOM_BAR_STATE, bottomBarVisibilityState)
        // The app bar state is written only when appBarState has been set by the offset listener,
        // so a missing key reads back as 0 in restorePreviousStates.
        appBarState?.let { outState.putInt(AppConstants.APP_BAR_STATE, it.value) }
    }

    var check = true

    private fun restorePreviousStates(savedInstanceState: Bundle) {

        // Bundle.getInt returns 0 when the key is absent. Only a stored value of 1 collapses the
        // app bar; any other value leaves the layout as inflated.
        val value = savedInstanceState.getInt(AppConstants.APP_BAR_STATE)
        isAppBarExpanded = value

        if (isAppBarExpanded == 1)
            requireView().findViewById<AppBarLayout>(R.id.appbar).setExpanded(false)
    }

    var isAppBarExpanded = EnumAppBarState.EXPANDED.value

    /**
     * This runs each time the menu is prepared, so the listeners are attached again each time. The
     * !! calls throw if the menu lacks either item. The calendar icon gets its state and click
     * handler and is then hidden. The reserve action is shown and clickable only with B2B access.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        val frameMenuLayout = menu.findItem(R.id.item_add_calendar)
        frameLayout =
            frameMenuLayout!!.actionView as FrameLayout
        menuIcon = frameLayout.findViewById(R.id.menu_icon)
        updateMenuIcon()
        menuIcon.setOnClickListener(fun(view: View) {
            giveCalendarPermission()
        })
        menuIcon.hide()

        val menuItemReserve = menu.findItem(R.id.item_reserve_time)
        val reserveFrameLayout =
            menuItemReserve!!.actionView as ConstraintLayout
        val reserveIcon = reserveFrameLayout.findViewById<AppCompatImageView>(R.id.menu_text)

        if (baseActivity.isB2BAccessAllowed()) {
            reserveIcon.show()
            reserveFrameLayout.addSingleClickListener {
                openBottomSheetDialog()
            }
        } else {
            reserveIcon.hide()
        }

        super.onPrepareOptionsMenu(menu)
    }

    /**
     * Any one granted calendar permission selects the "added" drawable, tinted on "path1" only.
     * Otherwise the "add" drawable is tinted as a whole.
     */
    private fun updateMenuIcon() {
        if (hasCalendarPermissions()) {
            menuIcon.background = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.ic_added_to_calendar
            )
            menuIcon.fillVectorColor(
                R.drawable.ic_added_to_calendar,
                mPrimaryColor!!,
                "path1"
            )
        } else {
            menuIcon.background = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.ic_add_to_calendar
            )
            menuIcon.fillVectorColor(R.drawable.ic_add_to_calendar, mPrimaryColor!!)
        }

    }

    /**
     * Returns true if either permission is granted. For example, read granted and write denied
     * gives true, so the icon shows "added" even though giveCalendarPermission would still ask for
     * permission.
     */
    private fun hasCalendarPermissions(): Boolean {
        return PermissionUtil.hasPermission(
            requireActivity() as Activity,
            Manifest.permission.WRITE_CALENDAR
        ) || PermissionUtil.hasPermission(
            requireActivity() as Activity,
            Manifest.permission.READ_CALENDAR
        )
    }

    /**
     * Acts only when at least one of the two calendar permissions is missing. If Android says a
     * rationale should be shown for write access, a dialog links to app settings. Otherwise both
     * permissions are requested with CALENDAR_PERMISSION_REQ_CODE, and the answer arrives in
     * onRequestPermissionsResult.
     */
    private fun giveCalendarPermission() {
        if (PhoneUtils.checkOSVersion(23)) {
            if (!PermissionUtil.hasPermission(
                    requireActivity() as Activity,
                    Manifest.permission.WRITE_CALENDAR
                ) || !PermissionUtil.hasPermission(
                    requireActivity() as Activity,
                    Manifest.permission.READ_CALENDAR
                )
            ) {
                if (PermissionUtil.showRationale(
                        requireActivity() as Activity,
                        Manifest.permission.WRITE_CALENDAR
                    )
                ) {
                    val builder = AlertDialog.Builder(
                        requireActivity() as Context
                    )
                        .setTitle(getString(R.string.permission))
                        .setMessage(getString(R.string.enable_calendar_access_for_adding_event_into_calendar))
                        .setPositiveButton(
                            R.string.go_to_setting
                        ) { _, _ ->
                            PhoneUtils.gotoApplicationSetting(requireActivity() as Activity)
                        }.setNegativeButton(
                            R.string.cancel, null
                        ).create()
                    builder.show()
                } else {
                    PermissionUtil.requestPermissionFragment(
                        this,
                        arrayOf(
                            Manifest.permission.WRITE_CALENDAR,
                            Manifest.permission.READ_CALENDAR
                        ), Constants.CALENDAR_PERMISSION_REQ_CODE
                    )
                }
            }
        }
    }


    /**
     * Skips events that already exist by the five CalendarObj fields; otherwise it schedules a
     * reminder through CreateWorkManagerOrAlarmManager.
     */
    private fun addToLocalCalendar(lectureDetail: RMLecture) {


        val calendar = AddToDeviceCalendar(baseActivity, this)

        if (!calendar.isEventExist(
                CalendarObj(
                    lectureDetail.name,
                    lectureDetail.description,
                    lectureDetail.location?.name,
                    lectureDetail.starttime,
                    lectureDetail.endtime
                )
            )
        ) {
            val calendarNow = Calendar.getInstance()


            // Scheduled 5 minutes from now
            calendarNow.add(Calendar.MINUTE, 5)
            val calendarThis = Calendar.getInstance()
            // The delay is the gap between the shifted and the current time. At 10:00:00.000 the
            // target is 10:05:00.000, and calendarThis is read a moment later, so diff is just
            // under 300000 ms.
            val diff = calendarNow.timeInMillis - calendarThis.timeInMillis
            val seconds = TimeUnit.MILLISECONDS.toSeconds(diff)
            val minutes = TimeUnit.MILLISECONDS.toMinutes(diff)
            // Converting milliseconds to milliseconds leaves diff unchanged, so the full gap is
            // passed on as the delay.
            val milliseconds = TimeUnit.MILLISECONDS.toMillis(diff)
            CreateWorkManagerOrAlarmManager(
                requireContext(),
                editionID,
                lectureDetail.id,
                registrationNumber,
                milliseconds,
                lectureDetail.name,
                lectureDetail.location?.name ?: "",
                "lecture",
                object : CreateWorkManagerOrAlarmManager.WorkManagerCreateEvent {}
            )

            val s =
                SimpleDateFormat("yyyy-MM-dd hh:mm:ss", Locale.ENGLISH).format(calendarNow.time)

            Toast.makeText(requireContext(), "Alarm Set for" + s, Toast.LENGTH_SHORT).show()
            Log.d("AgendaListActivity", "Already Exist$s")


        } else {

            Log.d("AgendaListActivity", "Already Exist")
        }
    }

    private fun removeFromLocalDeviceCalendar(lectureDetail: RMLecture) {
        // Builds a CalendarObj from the same five fields used in addToLocalCalendar, so both
        // methods identify an event the same way.
        val calendar = AddToDeviceCalendar(baseActivity, this)
        calendar.eventCalendarExist(
            baseActivity, CalendarObj(
                lectureDetail.name,
                lectureDetail.description,
                lectureDetail.location?.name,
                lectureDetail.starttime,
                lectureDetail.endtime
            )
        )
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the first result is checked. Since the request lists WRITE_CALENDAR first, a
        // granted write permission is enough to refresh the icon.
        if (requestCode == Constants.CALENDAR_PERMISSION_REQ_CODE && grantResults.isNotEmpty() && grantResults.get(index = 0) == PackageManager.PERMISSION_GRANTED) {
            updateMenuIcon()
        }
    }

    /**
     * Called back by AddToDeviceCalendar; both callbacks only show a confirmation message.
     */
    override fun added() {
        showCustomMessage(getString(R.string.add_to_calendar), true)
    }

    override fun removed() {
        showCustomMessage(getString(R.string.removed_from_calendar), true)
    }

    /**
     * Clears the adapter and the host's meeting data before loading, so the rebuilt groups do not
     * repeat old rows. The progress dialog shown here is hidden by the final bind, by the empty
     * state, or by any failure along the way. If there are reserved times, they are stored before
     * the meetings, so the presenter always runs after both writes.
     */
    private fun fetchMeetings(token: String, editionId: Int) {
        agendaListConcatAdapter?.clearItems()
        (baseActivity as HomePageActivity).clearMeetingData()
        showProgressDialog(getStringRes(R.string.please_wait))
        getMeetings = NetworkController.getInstance().b2BApi.getMeetings(token, editionId)
        NetworkController.getInstance()
            .NetworkCall(getMeetings, object : IApiResponse<BaseResponse<MeetingParentObject>> {
                override fun onSuccess(response: BaseResponse<MeetingParentObject>) {
                    if (response.data.reserveRestrictTime.isEmpty()) {
                        insertIntoRealm(response.data.meetings)
                    } else {
                        insertReserveMeetingTimes(
                            response.data.reserveRestrictTime, response.data.meetings
                        )
                    }
                }

                override fun onError(throwable: Throwable) {
                    hideProgressDialog()
                    showCustomMessage(throwable.localizedMessage, false)

                }
            })
    }

    /**
     * Each meeting gets meetingDate parsed from dateOfMeeting in the service format before it is
     * written. The list objects are changed in place. The Realm write is asynchronous, so the
     * presenter is called only if the fragment is still attached when it finishes.
     */
    fun insertIntoRealm(list: List<Meeting>) {
        for (meeting in list) {
            val stringToDate = DateTimeUtil.stringToDate(meeting.dateOfMeeting, DateTimeUtil.SERVICE_DATE_FORMAT)
            meeting.meetingDate = stringToDate
        }
        RealmSingleton.insertListAsyncT(list, object : RealmSingleton.RealmCallBack {
            override fun onSuccess() {
                if (isAdded) {
                    presenter.fetchAgendaListWithMeetingsMultiView(editionID, selectedTimeZone!!, false)
                }

            }

            override fun onFailed(error: Throwable) {
                hideProgressDialog()
            }
        })
    }

    /**
     * Chains the two writes: meetings are stored only after the reserved times were written
     * successfully. A failure at either step just hides the progress dialog.
     */
    fun insertReserveMeetingTimes(timings: List<ReserveMeetingTime>, meetings: List<Meeting>) {
        RealmSingleton.insertListAsyncT(timings, object : RealmSingleton.RealmCallBack {
            override fun onSuccess() {
                insertIntoRealm(meetings)
            }

            override fun onFailed(error: Throwable) {
                hideProgressDialog()
            }
        })
    }


    /**
     * The positions are captured when the dialog opens and are used later to remove the row.
     * Touching outside does not dismiss the dialog, so only the two buttons close it.
     */
    private fun onRemoveClick(
        parentPosition: Int, position: Int, item: ReserveMeetingTime
    ) {
        val builder = AlertDialog.Builder(requireContext())
        builder.setMessage(getString(R.string.do_you_want_delete_reserved_time))
            .setPositiveButton(
                R.string.sure
            ) { dialog, id ->
                callDeleteReservedMeeting(
                    item.reservedRestrictedTimeId,
                    appToken,
                    editionID,
                    parentPosition,
                    position
                )
            }
            .setNegativeButton(
                R.string.cancel, DialogInterface.OnClickListener { dialog, _ -> dialog.dismiss() }
            )
        val dialog = builder.create()
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
    }




    /**
     * Only rows that carry a reservation react, by asking to delete it; other row clicks are
     * ignored here.
     */
    override fun onItemClick(obj: Any, v: View, parentPosition: Int, position: Int) {

        if (obj is AgendaWithMeeting) {
            if (obj.reservations != null)
                onRemoveClick(parentPosition, position, obj.reservations!!)
        }
    }

    /**
     * On success, the Realm row with this reservedRestrictedTimeId is deleted and then the adapter
     * row at the captured positions is removed. On error, nothing local changes.
     */
    private fun callDeleteReservedMeeting(
        id: Int, appToken: String, editionId: Int, parentPosition: Int, position: Int
    ) {

        showProgressDialog(getStringRes(R.string.please_wait))
        val call = NetworkController.getInstance().b2BApi.deleteReservedMeetingTime(
            id, appToken, editionId
        )
        NetworkController.getInstance().NetworkCall(call, object : IApiResponse<BaseResponse<Any>> {
            override fun onSuccess(response: BaseResponse<Any>) {
                hideProgressDialog()
                RealmSingleton.deleteRowsFromTable(
                    ReserveMeetingTime::class.java, "reservedRestrictedTimeId", id
                )

                notifyRecyclerView(parentPosition, position)

                showCustomMessage(getString(R.string.success), true)
            }

            override fun onError(throwable: Throwable) {
                hideProgressDialog()
                showCustomMessage(getString(R.string.failed), false)
            }
        })
    }

    private fun notifyRecyclerView(parentPosition: Int, position: Int) {
        agendaListConcatAdapter?.removeReservation(parentPosition, position)

    }


    /**
     * Always returns the superclass result, even after opening the reserve sheet.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_reserve_meeting -> {
                openBottomSheetDialog()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Log.d("FIRST_TAB", "onActivityResult: $requestCode$resultCode$data")
        // 9865: request code used when opening ReserveMeetingActivity
        if (requestCode == ReserveMeetingActivity.RESERVE_MEETING_CODE && resultCode == Activity.RESULT_OK) {
            fetchMeetings(appToken, editionID)
        }
    }

    /**
     * Opens ReserveMeetingActivity with RESERVE_MEETING_CODE so its result comes back to
     * onActivityResult. The sheet is shown in the child fragment manager.
     */
    private fun openBottomSheetDialog() {
        val meetingReserveBottomSheet =
            MeetingReserveBottomSheet.newInstance(mPrimaryColor!!, editionID)
        meetingReserveBottomSheet.setOnItemCLickListener(object :
            MeetingReserveBottomSheet.ItemClickListener {
            override fun onItemClick(view: View) {
                if (view.id == R.id.btn_reserve_meeting) {
                    navigateTo(ReserveMeetingActivity::class.java, ReserveMeetingActivity.RESERVE_MEETING_CODE)
                }
            }
        })
        meetingReserveBottomSheet.show(
            childFragmentManager, "BOTTOM_DIALOG_RESERVE_MEETING_ACTIONS"
        )
    }

    /**
     * Called by the adapter once its rows are gone, to show the empty state.
     */
    override fun onDataCleared() {
        emptyLayoutVisibility(true)
    }

}
