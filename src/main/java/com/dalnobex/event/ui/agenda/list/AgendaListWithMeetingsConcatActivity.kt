/*
 * Shows an event agenda with its B2B meetings in one RecyclerView. The list uses
 * AgendaListWithMeetingsConcatAdapter and is filled by an AgendaListContract presenter. On each
 * resume the list, pull-to-refresh and app bar listeners are set up. A fresh start then downloads
 * meetings and reserved times, stores them in Realm and asks the presenter for the combined list,
 * while a restored state goes straight to the presenter. While the fragment is started, local
 * broadcasts from SaveDataService hide the sync loader or force a reload. Menu actions request
 * calendar permissions or open a bottom sheet for reserving meeting time, and a successful
 * reservation refetches all meetings.
 */
package com.dalnobex.event.ui.agenda.list

import android.Manifest
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.android.material.appbar.AppBarLayout
import com.dalnobex.event.R
import com.dalnobex.event.custom.EmptyStateLayout
import com.dalnobex.event.dao.db.RealmSingleton
import com.dalnobex.event.enums.EnumAppBarState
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
import com.dalnobex.event.ui.agenda.AgendaListWithMeetingsConcatAdapter
import com.dalnobex.event.ui.agenda.multiviewagenda.AgendaWithMeeting
import com.dalnobex.event.ui.agenda.multiviewagenda.AgendaWithMeetingsGroup
import com.dalnobex.event.ui.b2b.agenda.detail.MeetingDetailFragment
import com.dalnobex.event.ui.b2b.agenda.model.ListItem
import com.dalnobex.event.ui.b2b.schedulemeeting.activities.ReserveMeetingActivity
import com.dalnobex.event.ui.base.AppConstants
import com.dalnobex.event.ui.base.BaseFragment
import com.dalnobex.event.ui.home.HomePageActivity
import com.dalnobex.event.ui.session.lecture.detail.LectureDetailActivity
import com.dalnobex.event.utils.AddToDeviceCalendar
import com.dalnobex.event.utils.AppBarStateChangeListener
import com.dalnobex.event.utils.CalendarObj
import com.dalnobex.event.utils.Constants
import com.dalnobex.event.utils.ControlUtil
import com.dalnobex.event.utils.EditTextRichDrawable
import com.dalnobex.event.utils.HideShowScrollListener
import com.dalnobex.event.utils.MeetingReserveBottomSheet
import com.dalnobex.event.utils.PermissionUtil
import com.dalnobex.event.utils.PhoneUtils
import com.dalnobex.event.utils.SyncLoader
import com.dalnobex.event.utils.addSingleClickListener
import com.dalnobex.event.utils.fillVectorColor
import com.dalnobex.event.utils.gone
import com.dalnobex.event.utils.hide
import com.dalnobex.event.utils.show

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit

import retrofit2.Call

/**
 * A fragment, despite the class name, that acts as the agenda view for the presenter. It also
 * receives device calendar add and remove callbacks and clicks on the rows nested inside date
 * groups.
 */
class AgendaListWithMeetingsConcatActivity : BaseFragment(),
    AgendaListContract.View, AddToDeviceCalendar.DeviceCalendarEvent,
    OnParentChildClickListener {

    private lateinit var rvAgenda: RecyclerView
    private lateinit var swipeRefreshLayout: SwipeRefreshLayout
    lateinit var emptyLayout: EmptyStateLayout
    /**
     * Nullable because it is only built in fetchData; the `?.` calls before the first onResume do
     * nothing.
     */
    private var agendaListConcatAdapter: AgendaListWithMeetingsConcatAdapter? = null
    /**
     * Created in onViewCreated and attached again in every onResume, so presenter callbacks target
     * the current view.
     */
    lateinit var presenter: AgendaListContract.Presenter
    lateinit var frameLayout: FrameLayout
    lateinit var menuIcon: AppCompatImageView

    /**
     * Set only when onViewCreated receives a saved bundle. fetchData uses it to skip the network
     * fetch, and onBindAgendaGroupByDate uses it to leave the app bar as restored.
     */
    var fromSavedState = false
    /**
     * Restored from the saved bundle; onResume hides or shows the host's bottom bar to match it.
     */
    var isBottomBarHidden = false
    private var bManager: LocalBroadcastManager? = null
    var listOfAgendaWithMeeting = mutableListOf<AgendaWithMeeting>()
    /**
     * Assigned in fetchMeetings just before the call is handed to NetworkController, so it holds
     * the latest meetings request.
     */
    private lateinit var getMeetings: Call<BaseResponse<MeetingParentObject>>
    var check = true

    /**
     * Reacts only to SaveDataService.TAG actions and only between onStart and onStop. The "isShow"
     * extra is checked first, so an intent carrying both extras never reloads.
     */
    private var bReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action.equals(SaveDataService.TAG)) {
                if (intent.hasExtra("isShow")) {
                    // Only an explicit false hides the sync progress; true, or a missing value
                    // that defaults to false only after hasExtra passed, is the sole trigger.
                    if (!intent.getBooleanExtra("isShow", false)) {
                        SyncLoader.hideSyncProgress(requireActivity(), false)
                    }
                } else if (intent.hasExtra("reload")) {
                    Log.d(
                        "Reload",
                        intent.getBooleanExtra("reload", false).toString()
                    )
                    // The refresh spinner is stopped before the presenter reload. This call passes
                    // true as the second argument, unlike the false used by the other fetch paths.
                    swipeRefreshLayout.isRefreshing = false
                    presenter.fetchAgendaList(editionID, true)
                }
            }
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Views are looked up later in onViewCreated, not here.
        return inflater.inflate(R.layout.activity_my_agenda, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onPrepareOptionsMenu is never called and the calendar and reserve actions
        // stay unconfigured.
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The shared layout contains a search field that this screen does not use.
        val etSearch = requireView().findViewById<EditTextRichDrawable>(R.id.et_search)
        etSearch.gone() // hiding search
        swipeRefreshLayout = requireView().findViewById(R.id.swipe_refresh_layout)
        rvAgenda = requireView().findViewById(R.id.rv_agenda)
        emptyLayout = requireView().findViewById(R.id.empty_layout)
        presenter = AgendaListPresenter(this)

        // Casts baseActivity to HomePageActivity on scroll, so the fragment must be hosted by that
        // activity.
        val hideShowScroll = object : HideShowScrollListener() {
            override fun onHide() {
                (baseActivity as HomePageActivity).hideBottomBar()
            }

            override fun onShow() {
                (baseActivity as HomePageActivity).showBottomBar()
            }
        }

        // Runs only on recreation. setControlsVisible aligns the listener's internal state with
        // the restored bottom bar, so the next scroll toggles from the right starting point.
        savedInstanceState?.let {
            fromSavedState = true
            // restoring previous states to get last results
            restorePreviousStates(it)
            hideShowScroll.setControlsVisible(!isBottomBarHidden)
        }
        rvAgenda.addOnScrollListener(hideShowScroll)
        // Gates pull-to-refresh by scroll position.
        rvAgenda.addOnScrollListener(onScrollListener)
    }

    /**
     * Runs on every onResume. It configures the RecyclerView and replaces the adapter with a new,
     * empty one, so the list is rebuilt from the data sources each time.
     */
    private fun fetchData() {

        swipeRefreshLayout.setColorSchemeColors(mPrimaryColor)
        // setupRecyclerViews
        ControlUtil.getInstance().setUpLinearRecyclerView(rvAgenda, 1, true)
        // agenda recycler
        agendaListConcatAdapter = AgendaListWithMeetingsConcatAdapter(
            userSelectedTimeZone = selectedTimeZone,
            isForAll = true,
            context = requireContext(),
            onRecyclerViewClickListener = null,
            onItemLectureClickListener = onItemLectureClickListener,
            onMeetingsItemClickListener = onMeetingClickListener,
            onParentChildClickListener = this
        )
        agendaListConcatAdapter?.setPrimaryColor(mPrimaryColor)
        rvAgenda.adapter = agendaListConcatAdapter
        // A pull delegates to the host's sync. Swiping starts disabled and is enabled only by
        // onScrollListener once the list rests at its first item.
        swipeRefreshLayout.setOnRefreshListener { (baseActivity as HomePageActivity).callSyncApi() }
        swipeRefreshLayout.isEnabled = false
        rvAgenda.addOnScrollListener(object : HideShowScrollListener() {
            override fun onHide() {
                hideBottomBar()
            }

            override fun onShow() {
                showBottomBar()
            }
        })
        val appBarLayout = requireView().findViewById<AppBarLayout>(R.id.appbar)
        // listener to listen states of AppBarLayout

        appBarLayout.addOnOffsetChangedListener(object : AppBarStateChangeListener() {
            override fun onStateChanged(
                appBarLayout: AppBarLayout?,
                state: EnumAppBarState?,
                i: Int
            ) {
                // Keeps the latest app bar state so onSaveInstanceState can store its value.
                this@AgendaListWithMeetingsConcatActivity.appBarState = state

            }
        })
        // Fresh start: network, then Realm, then presenter. Restored start: the presenter is asked
        // at once with no download.
        if (!fromSavedState) {
            fetchMeetings(appToken, editionID)

        } else {
            presenter.fetchAgendaListWithMeetings(editionID, false)
        }
    }

    /**
     * Opens lecture detail inside the host activity; items of any other type are ignored.
     */
    private val onItemLectureClickListener = object : OnRecyclerViewClickListener {
        override fun onItemViewClick(item: Any?, viewGroup: ViewGroup, view: View?, position: Int) {
            if (item is RMLecture) {
                val activity = LectureDetailActivity.newInstance(item.id, item.name, position)
                (requireActivity() as HomePageActivity).showFragment(activity)
            }
        }
    }
    /**
     * Opens meeting detail by meetingId; items that are not a Meeting are ignored.
     */
    private val onMeetingClickListener = object : OnRecyclerViewClickListener {
        override fun onItemViewClick(item: Any?, viewGroup: ViewGroup, view: View?, position: Int) {
            if (item is Meeting) {
                val meetingDetailFragment = MeetingDetailFragment.newInstance(item.meetingId)
                (requireActivity() as HomePageActivity).showFragment(meetingDetailFragment)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The view is attached before fetchData, so the fetch chain's presenter calls reach a live
        // view.
        presenter.onViewAttached(this)
        fetchData()
        if (isBottomBarHidden) {
            hideBottomBar()
        } else {
            showBottomBar()
        }
    }

    /**
     * The app bar is expanded only on a fresh load, so a collapsed state restored from the bundle
     * is not overridden.
     */
    override fun onBindAgendaGroupByDate(list: MutableList<AgendaGroup>) {
        if (!fromSavedState) {
            requireView().findViewById<AppBarLayout>(R.id.appbar).setExpanded(true, true)
        }
        // Groups are added to the adapter that the latest fetchData created.
        agendaListConcatAdapter?.addItems(list)
        if (hasCalendarPermissions()) {
            for (parentList in list) {
                parentList.lectureDetails?.map {
                }
            }

        }
    }

    override fun onBindAgendaSessionsGroupByDate(list: MutableList<AgendaGroup>) {
    }

    override fun onBindAgendaAndMeetingsGroupByDate(list: MutableList<AgendaWithMeetingsGroup>) {
    }

    override fun swipeRefreshing(refresh: Boolean) {
        swipeRefreshLayout.isRefreshing = refresh
    }

    override fun onBindAgendaAndMeetingsGroupByDateSingleRecycler(list: MutableList<ListItem>) {
        TODO("Not yet implemented")
    }

    /**
     * The visibility change is posted to the layout's queue and applies after the current pass,
     * while clearing the adapter happens immediately. The empty-state artwork and subtitle are set
     * on every call, whether the layout is shown or hidden.
     */
    override fun emptyLayoutVisibility(visibility: Boolean) {
        emptyLayout.post { emptyLayout.visibility = if (visibility) View.VISIBLE else View.GONE }
        if (visibility) {
            // Clean the list

            agendaListConcatAdapter?.removeAll()
        }
        emptyLayout.fillVectorColors(
            R.drawable.ic_no_agenda, mPrimaryColor,
            arrayOf("path1", "path2")
        )
        emptyLayout.setSubTitle(getString(R.string.agenda_info_text))
    }

    /**
     * Builds a sync call from the current token, edition and registration number and starts it
     * with fixed flags.
     */
    private fun createSyncApiCall() {
        CallAndParseSyncApi(
            requireActivity(), mPrimaryColor, appToken, editionID, registrationNumber
        )
            .callSyncWebApi(false, null, true, false)
    }

    override fun onStart() {
        super.onStart()
        // Paired with onStop so the receiver only runs while the fragment is visible.
        registerReceiver()
    }

    override fun onStop() {
        super.onStop()
        unRegisterReceiver()
    }

    private fun registerReceiver() {
        // The manager is kept in bManager, but unregistration looks it up again from the context.
        bManager = LocalBroadcastManager.getInstance(requireContext())
        val intentFilter = IntentFilter()
        intentFilter.addAction(SaveDataService.TAG)
        bManager!!.registerReceiver(bReceiver, intentFilter)
    }

    private fun unRegisterReceiver() {
        // An IllegalArgumentException here is printed instead of crashing onStop.
        try {
            LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(bReceiver)
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }

    }

    /**
     * The calendar action is fully wired but then hidden with gone(). The reserve-time icon is
     * shown and clickable only when the host allows B2B access, and hidden otherwise.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        menu.findItem(R.id.item_add_calendar).run {
            // The menu item's action view must be a FrameLayout containing menu_icon, or this cast
            // fails.
            frameLayout = actionView as FrameLayout
            menuIcon = frameLayout.findViewById(R.id.menu_icon)
            updateMenuIcon()
            menuIcon.setOnClickListener { giveCalendarPermission() }
            menuIcon.gone()
        }
        if (baseActivity.isB2BAccessAllowed()) {
            menu.findItem(R.id.item_reserve_time).run {
                (actionView as ConstraintLayout).let {
                    it.findViewById<AppCompatImageView>(R.id.menu_text).run {
                        show()
                        // A single-click listener so that rapid taps open only one bottom sheet.
                        addSingleClickListener {
                            openBottomSheetDialog()
                        }
                    }
                }
            }
        } else {
            menu.findItem(R.id.item_reserve_time).run {
                (actionView as ConstraintLayout).let {
                    it.findViewById<AppCompatImageView>(R.id.menu_text).hide()
                }
            }

        }
        super.onPrepareOptionsMenu(menu)
    }

    /**
     *Update icon color
     */
    private fun updateMenuIcon() {

        // Either calendar permission is enough for the added-to-calendar icon; only its "path1" is
        // tinted, while the other icon is tinted without a path name.
        if (hasCalendarPermissions()) {
            menuIcon.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_added_to_calendar)

            menuIcon.fillVectorColor(R.drawable.ic_added_to_calendar, mPrimaryColor, "path1")
        } else {
            menuIcon.background = ContextCompat.getDrawable(requireContext(), R.drawable.ic_add_to_calendar)

            menuIcon.fillVectorColor(R.drawable.ic_add_to_calendar, mPrimaryColor)
        }
    }

    /**
     * Uses OR: with only READ_CALENDAR granted this returns true, while giveCalendarPermission
     * still prompts because it requires both.
     */
    private fun hasCalendarPermissions() =
        PermissionUtil.hasPermission(requireActivity(), Manifest.permission.WRITE_CALENDAR) ||
            PermissionUtil.hasPermission(requireActivity(), Manifest.permission.READ_CALENDAR)

    private fun giveCalendarPermission() {
        // Acts only on API level M and above, where runtime permissions exist, and only when at
        // least one of the two calendar permissions is missing.
        if (PhoneUtils.checkOSVersion(Build.VERSION_CODES.M) &&
            (
                !PermissionUtil.hasPermission(requireActivity(), Manifest.permission.WRITE_CALENDAR) ||
                    !PermissionUtil.hasPermission(
                        requireActivity(),
                        Manifest.permission.READ_CALENDAR
                    )
                )
        ) {

            // When a rationale should be shown for WRITE_CALENDAR, the user is sent to app
            // settings. Otherwise both permissions are requested, and the answer arrives in
            // onRequestPermissionsResult.
            if (PermissionUtil.showRationale(
                    requireActivity(),
                    Manifest.permission.WRITE_CALENDAR
                )
            ) {
                val dialog = AlertDialog.Builder(requireActivity())
                    .setTitle(getString(R.string.permission))
                    .setMessage(getString(R.string.enable_calendar_access_for_adding_event_into_calendar))
                    .setPositiveButton(R.string.go_to_setting) { _, _ ->
                        PhoneUtils.gotoApplicationSetting(requireActivity())
                    }
                    .setNegativeButton(R.string.cancel, null).create()
                dialog.show()
            } else {
                PermissionUtil.requestPermissionFragment(
                    this,
                    arrayOf(Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALENDAR),
                    Constants.CALENDAR_PERMISSION_REQ_CODE
                )
            }
        }
    }

    /**
     *Add to user device calendar
     */
    private fun addToLocalCalendar(lectureDetail: RMLecture) {
        // Checks the device calendar for an event built from the lecture's name, description,
        // location and times. If none exists, it schedules a reminder through
        // CreateWorkManagerOrAlarmManager.
        val calendarObj =
            AddToDeviceCalendar(baseActivity, this)
        var isEventAlreadyExist = calendarObj.isEventExist(
            CalendarObj(
                title = lectureDetail.name,
                description = lectureDetail.description,
                eventLocation = lectureDetail.location?.name,
                startDate = lectureDetail.starttime,
                endDate = lectureDetail.endtime
            )
        )
        if (!isEventAlreadyExist) {
            // The delay is the gap between "now plus 5 minutes" and a second reading of "now". For
            // example, calCurrent = T+300000 ms and startT = T+2 ms give diff = 299998 ms, which
            // is about 5 minutes. toMillis returns diff unchanged.
            var calCurrent = Calendar.getInstance()
            calCurrent.add(Calendar.MINUTE, 5)
            var startT: Calendar = Calendar.getInstance()
            var startTime = calCurrent.timeInMillis
            var diff = startTime - startT.timeInMillis
            var seconds = TimeUnit.MILLISECONDS.toSeconds(diff)
            var minutes = TimeUnit.MILLISECONDS.toMinutes(diff)
            var milliseconds = TimeUnit.MILLISECONDS.toMillis(diff)

            CreateWorkManagerOrAlarmManager(
                mContext = requireContext(),
                editionId = editionID,
                id = lectureDetail.id,
                userId = registrationNumber,
                delay = milliseconds,
                title = lectureDetail.name,
                location = lectureDetail.location?.name.orEmpty(),
                type = "lecture",
                createEvent = object : CreateWorkManagerOrAlarmManager.WorkManagerCreateEvent {}
            )
            // The toast shows the target time, calCurrent, formatted with English locale and
            // 12-hour "hh" hours.
            val sdf = SimpleDateFormat("yyyy-MM-dd hh:mm:ss", Locale.ENGLISH)
            val dateString = sdf.format(calCurrent.time)
            Toast.makeText(requireContext(), "Alarm Set for$dateString", Toast.LENGTH_SHORT).show()
            Log.d("AgendaListActivity", "Already Exist$dateString")
        } else {
            Log.d("AgendaListActivity", "Already Exist")
        }
    }

    /**
     *Remove form user device calendar
     */
    private fun removeFromLocalDeviceCalendar(lectureDetail: RMLecture) {
        // Uses the same CalendarObj fields as addToLocalCalendar, so the lookup matches the event
        // that method checks for.
        val calendarObject =
            AddToDeviceCalendar(baseActivity, this)
        calendarObject.eventCalendarExist(
            baseActivity, CalendarObj(
                title = lectureDetail.name,
                description = lectureDetail.description,
                eventLocation = lectureDetail.location?.name,
                startDate = lectureDetail.starttime,
                endDate = lectureDetail.endtime
            )
        )

    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(
            requestCode,
            permissions,
            grantResults
        )
        // Only the first grant result is read. WRITE_CALENDAR is first in the requested array, so
        // its grant alone refreshes the icon.
        when (requestCode) {
            Constants.CALENDAR_PERMISSION_REQ_CODE -> if (grantResults.isNotEmpty()) {

                when {
                    grantResults[0] == PackageManager.PERMISSION_GRANTED -> {
                        updateMenuIcon()
                    }
                    else -> {
                    }
                }
            }
            else -> {
            }
        }
    }

    /**
     * Callback from AddToDeviceCalendar after an event is added.
     */
    override fun added() {
        showCustomMessage(getString(R.string.add_to_calendar), true)
    }

    /**
     * Callback from AddToDeviceCalendar after an event is removed.
     */
    override fun removed() {
        showCustomMessage(getString(R.string.removed_from_calendar), true)
    }

    /**
     * Stores the base class's bottom bar state and, once known, the app bar state value;
     * restorePreviousStates reads both keys back.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.run {
            putBoolean(AppConstants.BOTTOM_BAR_STATE, bottomBarVisibilityState)
            appBarState?.let {
                putInt(AppConstants.APP_BAR_STATE, it.value)
            }
        }

    }

    /**
     * Called from onViewCreated, so requireView is available. A missing app bar key reads as 0,
     * and only a stored value of 1 collapses the app bar.
     */
    private fun restorePreviousStates(savedInstanceState: Bundle) {
        isBottomBarHidden = savedInstanceState.getBoolean(AppConstants.BOTTOM_BAR_STATE)
        isAppBarExpanded = savedInstanceState.getInt(AppConstants.APP_BAR_STATE)
        if (isAppBarExpanded == 1) {
            requireView().findViewById<AppBarLayout>(R.id.appbar).setExpanded(false)
        }

    }
    /**
     * Defaults to the expanded state value until a saved bundle overwrites it.
     */
    var isAppBarExpanded = EnumAppBarState.EXPANDED.value

    /**
     * Only ReserveMeetingTime rows react. Both the group and child positions are passed on so the
     * adapter can remove that exact row after deletion.
     */
    override fun onItemClick(
        obj: Any,
        view: View,
        parentPosition: Int,
        position: Int
    ) {
        when (obj) {
            is ReserveMeetingTime -> {
                onRemoveClick(
                    parentPosition = parentPosition, position = position,
                    item = obj
                )
            }
        }
    }

    /**
     * The dialog cannot be dismissed by an outside tap. Confirming deletes by the reservation's
     * reservedRestrictedTimeId with the positions captured at click time.
     */
    private fun onRemoveClick(parentPosition: Int, position: Int, item: ReserveMeetingTime) {
        val builder = AlertDialog.Builder(requireContext())
        builder.setMessage(getString(R.string.do_you_want_delete_reserved_time))
            .setPositiveButton(
                R.string.sure
            ) { dialog, id ->
                callDeleteReservedMeeting(
                    item.reservedRestrictedTimeId, appToken, editionID, parentPosition,
                    position
                )
            }
            .setNegativeButton(R.string.cancel) { dialog, _ -> dialog.dismiss() }

        // Create the AlertDialog
        val dialog: AlertDialog = builder.create()
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
    }

    /**
     * Clears the host's meeting data and shows a progress dialog. The dialog is hidden on a
     * network error, on a failed reserved-time insert, or after meetings are stored.
     */
    private fun fetchMeetings(token: String, editionId: Int) {
        (baseActivity as HomePageActivity).clearMeetingData()
        showProgressDialog(getStringRes(R.string.please_wait))
        getMeetings = NetworkController.getInstance().b2BApi.getMeetings(token, editionId)
        NetworkController.getInstance()
            .NetworkCall(getMeetings, object : IApiResponse<BaseResponse<MeetingParentObject>> {
                override fun onSuccess(response: BaseResponse<MeetingParentObject>) {
                    // With no reserved times, meetings are stored directly. Otherwise the times
                    // are stored first and the meetings only after that succeeds.
                    if (response.data.reserveRestrictTime.isEmpty()) {
                        insertIntoRealm(response.data.meetings)
                    } else {
                        insertReserveMeetingTimes(
                            response.data.reserveRestrictTime,
                            meetings = response.data.meetings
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
     * Chains the two Realm writes; if storing the times fails, the meetings are not stored and the
     * presenter is not asked.
     */
    fun insertReserveMeetingTimes(
        timings: List<ReserveMeetingTime>,
        meetings: MutableList<Meeting>
    ) {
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
     * After the meetings are stored, the presenter builds the combined agenda from the updated
     * data.
     */
    fun insertIntoRealm(list: MutableList<Meeting>) {
        RealmSingleton.insertListAsyncT(list, object : RealmSingleton.RealmCallBack {
            override fun onSuccess() {
                hideProgressDialog()
                presenter.fetchAgendaListWithMeetings(editionID, false)
            }

            override fun onFailed(error: Throwable) {

            }

        })
    }

    /**
     * The server delete comes first. Only on success is the row removed from Realm by
     * reservedRestrictedTimeId and then from the adapter by position, so a failure leaves local
     * data untouched.
     */
    private fun callDeleteReservedMeeting(
        id: Int, token: String, editionId: Int, parentPosition: Int,
        position: Int
    ) {
        showProgressDialog(getStringRes(R.string.please_wait))
        val request = NetworkController.getInstance().b2BApi.deleteReservedMeetingTime(
            id,
            token,
            editionId
        )

        NetworkController.getInstance().NetworkCall(request, object : IApiResponse<BaseResponse<Any>> {
            override fun onSuccess(response: BaseResponse<Any>) {
                hideProgressDialog()
                showCustomMessage(getString(R.string.success), true)

                RealmSingleton.deleteRowsFromTable(
                    ReserveMeetingTime::class.java,
                    "reservedRestrictedTimeId",
                    id
                )
                agendaListConcatAdapter?.removeReservation(parentPosition, position)
            }

            override fun onError(throwable: Throwable) {
                hideProgressDialog()
                showCustomMessage(getString(R.string.failed), false)
            }
        })
    }

    /**
     * A successful reservation, identified by RESERVE_MEETING_CODE and RESULT_OK, reruns the full
     * meeting fetch and rebuilds the list.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Log.d("FIRST_TAB", "onActivityResult: $requestCode$resultCode$data")
        if (requestCode == ReserveMeetingActivity.RESERVE_MEETING_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                fetchMeetings(appToken, editionID)
            }
        }
    }

    /**
     * The bottom sheet is tinted with the primary color and scoped to the edition. Only
     * btn_reserve_meeting is handled; it opens ReserveMeetingActivity for a result that
     * onActivityResult receives.
     */
    private fun openBottomSheetDialog() {
        val bottomSheetDialogFragment = MeetingReserveBottomSheet.newInstance(
            mPrimaryColor,
            editionID
        )
        bottomSheetDialogFragment.setOnItemCLickListener(object
                : MeetingReserveBottomSheet.ItemClickListener {
            override fun onItemClick(view: View) {
                when (view.id) {
                    R.id.btn_reserve_meeting -> {
                        navigateTo(
                            ReserveMeetingActivity::class.java,
                            ReserveMeetingActivity.RESERVE_MEETING_CODE
                        )
                    }

                }

            }

        })
        // Uses childFragmentManager so the sheet is tied to this fragment's lifecycle.
        bottomSheetDialogFragment.show(
            childFragmentManager,
            "BOTTOM_DIALOG_RESERVE_MEETING_ACTIONS"
        )
    }

    // enables pull-to-refresh only while the list is scrolled to its top
    private val onScrollListener = object : RecyclerView.OnScrollListener() {

        // Runs when scrolling starts or stops. An empty list reports no position (-1), which keeps
        // refresh disabled; the cast requires a LinearLayoutManager.
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            val lm = (recyclerView.layoutManager as LinearLayoutManager)
            val firstItem = lm.findFirstVisibleItemPosition()
            swipeRefreshLayout.isEnabled = firstItem == 0
        }
    }

    companion object {
        /**
         * Stores the title in the arguments under the "title" key.
         */
        @JvmStatic
        fun newInstance(title: String) =
            AgendaListWithMeetingsConcatActivity().apply {
                arguments = Bundle().apply {
                    putString("title", title)
                }
            }
    }
}
