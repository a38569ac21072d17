/*
 * Shows the user's agenda of lectures, B2B meetings and reserved time slots in one vertical
 * RecyclerView with sticky date headers. On a fresh start it downloads meetings, saves any
 * reserved times and then the meetings to Realm through chained async inserts, and only after both
 * succeed asks the presenter to build the list. When the view is restored from a saved state it
 * skips the download and asks the presenter directly. The presenter answers through the
 * AgendaListContract.View callbacks, which feed rows into AgendasAndMeetingsSubListSingleAdapter
 * or show the empty layout. A local broadcast receiver, live between onStart and onStop, reacts to
 * SaveDataService messages, and a successful ReserveMeetingActivity result starts a new meeting
 * download.
 */
package com.dalnobex.event.ui.agenda.multiviewagenda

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
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.appbar.AppBarLayout
import com.dalnobex.event.R
import com.dalnobex.event.custom.EmptyStateLayout
import com.dalnobex.event.dao.db.RealmSingleton
import com.dalnobex.event.enums.EnumAppBarState
import com.dalnobex.event.helper.recyclerview.BottomOffsetDecoration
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
import com.dalnobex.event.ui.b2b.agenda.model.DateGenericItem
import com.dalnobex.event.ui.b2b.agenda.model.GeneralGenericItem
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
import com.dalnobex.event.utils.HeaderItemDecoration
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
import com.dalnobex.event.utils.show
import retrofit2.Call
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Acts as the presenter's view, as the DeviceCalendarEvent callback that turns calendar add/remove
 * results into messages, and as the adapter's AllDataRemoved listener that switches to the empty
 * layout.
 */
class AgendasWithMeetingsMultiViewSingleRecyclerActivity : BaseFragment(), AgendaListContract.View,
    AddToDeviceCalendar.DeviceCalendarEvent, AgendasAndMeetingsSubListSingleAdapter.AllDataRemoved {
    /**
     * Set in registerReceiver; unRegisterReceiver looks the manager up again through getInstance
     * instead of reading this field.
     */
    private var bManager: LocalBroadcastManager? = null
    /**
     * Becomes true only when onViewCreated receives a non-null bundle. It decides whether
     * fetchData downloads meetings or goes straight to the presenter, and whether the bind
     * callbacks expand the app bar.
     */
    private var fromSavedState: Boolean = false
    private lateinit var swipeRefreshLayout: SwipeRefreshLayout
    lateinit var emptyLayout: EmptyStateLayout
    /**
     * Built lazily in fetchData. Because of the null check, its colour, registration number,
     * stable ids, removal callback and the bottom offset decoration are set up only for the first
     * adapter of this fragment instance.
     */
    private var agendaListConcatAdapter: AgendasAndMeetingsSubListSingleAdapter? = null
    lateinit var menuIcon: AppCompatImageView
    lateinit var frameLayout: FrameLayout
    private lateinit var rvAgenda: RecyclerView
    /**
     * Held for outside callers through getListOfAgendaWithMeeting and setListOfAgendaWithMeeting.
     */
    private var listOfAgendaWithMeeting: MutableList<AgendaWithMeeting> = ArrayList()
    /**
     * Keeps the Retrofit call created by the latest fetchMeetings.
     */
    private var getMeetings: Call<BaseResponse<MeetingParentObject>>? = null
    /**
     * Copied from the parent MyAgendaListV2Fragment in onResume, so the parent's value wins over
     * any earlier one.
     */
    private var isBottomBarHidden: Boolean = false
    /**
     * Holds an EnumAppBarState value as an Int. restorePreviousStates fills it from the saved
     * bundle, and a value of 1 collapses the app bar.
     */
    private var isAppBarExpanded = EnumAppBarState.EXPANDED.value

    lateinit var presenter: AgendaListContract.Presenter

    /**
     * Only read and written through getCheck and setCheck.
     */
    private var check: Boolean = true

    companion object {
        @JvmStatic
        fun newInstance(title: String): AgendasWithMeetingsMultiViewSingleRecyclerActivity {
            val args = Bundle()
            val fragment = AgendasWithMeetingsMultiViewSingleRecyclerActivity()
            args.putString("title", title)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.activity_my_agenda, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this flag the fragment would not receive onPrepareOptionsMenu or
        // onOptionsItemSelected.
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The shared layout has a search field that this screen does not use.
        requireView().findViewById<EditTextRichDrawable>(R.id.et_search).gone()
        swipeRefreshLayout = requireView().findViewById(R.id.swipe_refresh_layout)
        rvAgenda = requireView().findViewById<StatefulRecyclerView>(R.id.rv_agenda)
        emptyLayout = requireView().findViewById(R.id.empty_layout)
        // A new presenter is created for each new view; onResume attaches this view to it again.
        presenter = AgendaListPresenter(this)

        // Restoring has to happen before fetchData, because fetchData picks its load path from
        // fromSavedState.
        if (savedInstanceState != null) {
            fromSavedState = true
            restorePreviousStates(savedInstanceState)
        }
        fetchData()
    }

    private fun fetchData() {
        // Besides loading, this sets up the list, the refresh control, the scroll and app bar
        // listeners, and then starts one of the two load paths.
        swipeRefreshLayout.setColorSchemeColors(mPrimaryColor)
        ControlUtil.getInstance()
            .setUpLinearRecyclerViewNoCached(rvAgenda, RecyclerView.VERTICAL, true)

        if (agendaListConcatAdapter == null) {
            agendaListConcatAdapter = AgendasAndMeetingsSubListSingleAdapter(
                selectedTimeZone, true, requireContext(), onItemLectureClickListener
            )
            agendaListConcatAdapter?.setPrimaryColor(mPrimaryColor)
            agendaListConcatAdapter?.setRegistrationNumber(registrationNumber)
            agendaListConcatAdapter?.setHasStableIds(true)
            agendaListConcatAdapter?.onDataRemoved = this

            // Pull-to-refresh is switched off here, so the refresh listener below runs only if
            // something else turns it back on.
            swipeRefreshLayout.isEnabled = false
            // Adds bottom space to the list, sized from the action bar height of the host
            // activity.
            val decoration =
                BottomOffsetDecoration(getActionbarHeight(baseActivity))
            rvAgenda.addItemDecoration(decoration)
        }
        rvAgenda.adapter = agendaListConcatAdapter

        // Refreshing is handed to the host activity's sync. This requires the host to be a
        // HomePageActivity; otherwise the cast throws.
        swipeRefreshLayout.setOnRefreshListener {
            (baseActivity as HomePageActivity).callSyncApi()
        }

        // Scrolling down hides the bottom bar and scrolling up shows it, through the base
        // fragment's helpers.
        rvAgenda.addScrollListenerWithScrollState2(object : ScrollListenerWithState {
            override fun scrolledDown(scrollState: Int) {
                Log.d("TAGGING", "scrolledDown: $scrollState")
                hideBottomBar()
            }

            override fun scrolledUp(scrollState: Int) {
                Log.d("TAGGING", "scrolledUp: $scrollState")
                showBottomBar()
            }
        })


        // Records the current app bar state in appBarState, which onSaveInstanceState later writes
        // to the bundle.
        requireView().findViewById<AppBarLayout>(R.id.appbar).addOnOffsetChangedListener(
            object : AppBarStateChangeListener() {
                override fun onStateChanged(
                    appBarLayout: AppBarLayout?,
                    state: EnumAppBarState?,
                    i: Int
                ) {
                    appBarState = state
                }
            }
        )

        // A fresh start fetches meetings from the server first; a restored view reuses what Realm
        // already holds.
        if (!fromSavedState)
            fetchMeetings(appToken, editionID)
        else
            presenter.fetchAgendaListWithMeetingsMultiViewSingleRecycler(editionID, false)
    }

    override fun onResume() {
        super.onResume()
        // Attaches this view again on every resume, because presenter callbacks target the
        // attached view.
        presenter.onViewAttached(this)
        // Re-applies the parent's bottom bar visibility, so returning to this tab keeps the bar as
        // the parent last left it.
        if (parentFragment is MyAgendaListV2Fragment) {
            isBottomBarHidden = (parentFragment as MyAgendaListV2Fragment).isBottomBarHidden
            (parentFragment as MyAgendaListV2Fragment).toggleBottomBar(isBottomBarHidden)
        }
    }

    /**
     * Not used by this screen, which binds rows only through
     * onBindAgendaAndMeetingsGroupByDateSingleRecycler.
     */
    override fun onBindAgendaGroupByDate(list: List<AgendaGroup>) {
        return
    }

    /**
     * Ignores the list; it only expands the app bar on a fresh load.
     */
    override fun onBindAgendaAndMeetingsGroupByDate(list: List<AgendaWithMeetingsGroup>) {
        if (!fromSavedState)
            requireView().findViewById<AppBarLayout>(R.id.appbar).setExpanded(true, true)
        return
    }

    fun getListOfAgendaWithMeeting(): MutableList<AgendaWithMeeting> {
        return listOfAgendaWithMeeting
    }

    override fun onBindAgendaSessionsGroupByDate(list: List<AgendaGroup>) {
        return
    }

    override fun swipeRefreshing(refresh: Boolean) {
        // Lets the presenter start or stop the refresh spinner.
        swipeRefreshLayout.isRefreshing = refresh
    }

    fun setListOfAgendaWithMeeting(listOfAgendaWithMeeting: MutableList<AgendaWithMeeting>) {
        this.listOfAgendaWithMeeting = listOfAgendaWithMeeting
    }

    /**
     * Each call replaces the adapter's rows and adds another HeaderItemDecoration, so repeated
     * binds stack header decorations.
     */
    override fun onBindAgendaAndMeetingsGroupByDateSingleRecycler(list: List<ListItem>) {
        // On a restored view the app bar is left as restorePreviousStates set it, instead of being
        // forced open.
        if (!fromSavedState)
            requireView().findViewById<AppBarLayout>(R.id.appbar).setExpanded(true, true)
        agendaListConcatAdapter?.addItems(list)
        // Rows of view type 0 are drawn as sticky headers
        rvAgenda.addItemDecoration(HeaderItemDecoration(rvAgenda) {
            agendaListConcatAdapter?.getItemViewType(it) == 0
        })
    }

    override fun emptyLayoutVisibility(visibility: Boolean) {
        // Visibility is posted so it applies after any pending layout pass. Showing the empty
        // state also clears the adapter, so old rows cannot remain under it.
        emptyLayout.post { emptyLayout.isVisible = visibility }
        if (visibility) {
            agendaListConcatAdapter?.removeAll()
        }
        // Tints the "path1" and "path2" vector paths of the empty-state image with the primary
        // colour and sets the retry subtitle every time, even when the layout is being hidden.
        emptyLayout.fillVectorColors(R.drawable.ic_no_agenda, mPrimaryColor, "path1", "path2")
        emptyLayout.setSubTitle(getString(R.string.wait_for_some_time_and_retry))
    }

    private fun notifyRecyclerView(parentIndex: Int, index: Int) {

    }

    private fun createSyncApiCall() {
        // Builds a sync call from the current activity, colour, token, edition and registration
        // number, and then starts the sync web API.
        val callAndParseSyncApi =
            CallAndParseSyncApi(requireActivity() as Activity, mPrimaryColor, appToken, editionID, registrationNumber)
        callAndParseSyncApi.callSyncWebApi(false, null, true, false)
    }

    override fun onStart() {
        super.onStart()
        // Together with onStop, broadcasts are received only while the fragment is started.
        registerReceiver()
    }

    override fun onStop() {
        super.onStop()
        unRegisterReceiver()
    }

    private fun registerReceiver() {
        bManager = LocalBroadcastManager.getInstance(requireContext())
        val intentFilter = IntentFilter()
        intentFilter.addAction(SaveDataService.TAG)
        bManager!!.registerReceiver(bReceiver, intentFilter)
    }

    private fun unRegisterReceiver() {
        // An IllegalArgumentException from unregistering is printed and swallowed, so onStop
        // always completes.
        try {
            LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(
                bReceiver
            )
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
    }

    /**
     * Only SaveDataService.TAG actions are handled. The "isShow" extra is checked first, so an
     * intent carrying both extras takes only that branch. "isShow" set to false hides the sync
     * progress, and true does nothing. A "reload" extra of any value stops the spinner and asks
     * the presenter for the agenda list with the flag set to true.
     */
    private val bReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action == SaveDataService.TAG) {
                if (intent.hasExtra("isShow")) {
                    val dataSaved: Boolean = intent.getBooleanExtra("isShow", false)
                    if (!dataSaved) {
                        SyncLoader.hideSyncProgress(requireActivity() as Activity, false)
                    }

                } else if (intent.hasExtra("reload")) {
                    Log.d("Reload", intent.getBooleanExtra("reload", false).toString())
                    swipeRefreshLayout.isRefreshing = false
                    presenter.fetchAgendaList(editionID, true)
                }
            }
        }
    }

    fun getCheck(): Boolean {
        return check
    }

    fun setCheck(check: Boolean) {
        this.check = check
    }

    /**
     * Runs each time the menu is prepared, so frameLayout and menuIcon are bound again on every
     * pass. updateMenuIcon and onRequestPermissionsResult depend on menuIcon, so they need this
     * method to have run first.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        val item = menu.findItem(R.id.item_add_calendar)
        val layout = item.actionView as FrameLayout
        frameLayout = layout
        menuIcon = layout.findViewById(R.id.menu_icon)
        updateMenuIcon()
        menuIcon.setOnClickListener { giveCalendarPermission() }
        // The calendar icon is given its look and click handler and is then hidden.
        menuIcon.hide()
        val item2 = menu.findItem(R.id.item_reserve_time)
        val layout2 = item2.actionView as ConstraintLayout
        val menuText: AppCompatImageView = layout2.findViewById(R.id.menu_text)
        // The reserve-time action gets a click listener only when the host allows B2B access;
        // otherwise its icon is hidden and has no listener.
        if (baseActivity.isB2BAccessAllowed) {
            menuText.show()
            layout2.addSingleClickListener { openBottomSheetDialog() }
        } else {
            menuText.hide()
        }

        super.onPrepareOptionsMenu(menu)
    }

    private fun updateMenuIcon() {
        // When either calendar permission is held, shows the "added" drawable with only "path1"
        // tinted; otherwise shows the "add" drawable with all of it tinted.
        if (hasCalendarPermissions()) {
            menuIcon.background = ContextCompat.getDrawable(requireContext(), R.drawable.ic_added_to_calendar)
            menuIcon.fillVectorColor(R.drawable.ic_added_to_calendar, mPrimaryColor, "path1")
        } else {
            menuIcon.background = ContextCompat.getDrawable(requireContext(), R.drawable.ic_add_to_calendar)
            menuIcon.fillVectorColor(R.drawable.ic_add_to_calendar, mPrimaryColor)
        }
    }

    /**
     * Returns true when at least one of WRITE_CALENDAR and READ_CALENDAR is granted. For example,
     * if only READ is granted this returns true, yet giveCalendarPermission still asks, because it
     * checks each permission separately.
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

    private fun giveCalendarPermission() {
        // Does nothing unless PhoneUtils.checkOSVersion(M) returns true, or when both permissions
        // are already held.
        if (PhoneUtils.checkOSVersion(Build.VERSION_CODES.M)) {
            if (!PermissionUtil.hasPermission(
                    requireActivity() as Activity,
                    Manifest.permission.WRITE_CALENDAR
                ) || !PermissionUtil.hasPermission(
                    requireActivity() as Activity,
                    Manifest.permission.READ_CALENDAR
                )
            ) {
                // If a rationale is due for WRITE_CALENDAR, the user is sent to the app settings
                // through a dialog. Otherwise both permissions are requested with
                // CALENDAR_PERMISSION_REQ_CODE, and the answer arrives in
                // onRequestPermissionsResult.
                if (PermissionUtil.showRationale(
                        requireActivity() as Activity,
                        Manifest.permission.WRITE_CALENDAR
                    )
                ) {
                    val alertDialog = AlertDialog.Builder(requireActivity())
                        .setTitle(getString(R.string.permission))
                        .setMessage(
                            getString(R.string.enable_calendar_access_for_adding_event_into_calendar)
                        )
                        .setPositiveButton(
                            R.string.go_to_setting
                        ) { _, _ -> PhoneUtils.gotoApplicationSetting(requireActivity() as Activity) }
                        .setNegativeButton(R.string.cancel, null)
                        .create()
                    alertDialog.show()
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
     * Schedules a reminder only if no device calendar event already matches this lecture's name,
     * description, location name and times.
     */
    private fun addToLocalCalendar(lectureDetail: RMLecture) {
        val events = AddToDeviceCalendar(baseActivity, this)
        if (!events.isEventExist(
                CalendarObj(
                    lectureDetail.name,
                    lectureDetail.description,
                    lectureDetail.location?.name,
                    lectureDetail.starttime,
                    lectureDetail.endtime
                )
            )
        ) {
            // The delay is five minutes, taken as the difference between "now plus 5 minutes" and
            // a second "now". For example, if the two getInstance calls are 2 ms apart, diff is
            // 299,998 ms. toMillis on a millisecond value returns it unchanged, so delay equals
            // diff.
            val calendar = Calendar.getInstance()
            calendar.add(Calendar.MINUTE, 5)
            val currentDate = Calendar.getInstance()
            val diff = calendar.timeInMillis - currentDate.timeInMillis
            val seconds = TimeUnit.MILLISECONDS.toSeconds(diff)
            val minutes = TimeUnit.MILLISECONDS.toMinutes(diff)
            val delay = TimeUnit.MILLISECONDS.toMillis(diff)

            // A missing location name is passed as an empty string, and the event type is given as
            // "lecture".
            CreateWorkManagerOrAlarmManager(
                requireContext(), editionID,
                lectureDetail.id,
                registrationNumber,
                delay, lectureDetail.name, lectureDetail.location?.name ?: "",
                "lecture", object : CreateWorkManagerOrAlarmManager.WorkManagerCreateEvent {
                    override fun created() {
                    }
                }
            )
            // The toast shows the reminder time, which is five minutes after the first Calendar
            // instance.
            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd hh:mm:ss", Locale.ENGLISH).format(calendar.time)
            Toast.makeText(requireContext(), "Alarm Set for$simpleDateFormat", Toast.LENGTH_SHORT).show()
            Log.d("AgendaListActivity", "Already Exist$simpleDateFormat")
        } else {
            Log.d("AgendaListActivity", "Already Exist")
        }
    }

    private fun removeFromLocalDeviceCalendar(lectureDetail: RMLecture) {
        // Passes this fragment as the DeviceCalendarEvent, so results come back through added() or
        // removed().
        val events = AddToDeviceCalendar(baseActivity, this)
        events.eventCalendarExist(
            baseActivity,
            CalendarObj(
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
        permissions: Array<String?>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the first result is checked; it belongs to WRITE_CALENDAR, the first permission in
        // the request. Only a grant refreshes the icon.
        if (requestCode == Constants.CALENDAR_PERMISSION_REQ_CODE && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            updateMenuIcon()
        }
    }

    override fun added() {
        // Called by AddToDeviceCalendar after an event has been added to the device calendar.
        showCustomMessage(getString(R.string.add_to_calendar), true)
    }

    override fun removed() {
        showCustomMessage(getString(R.string.removed_from_calendar), true)
    }

    fun isBottomBarHidden(): Boolean {
        return isBottomBarHidden
    }

    fun setBottomBarHidden(bottomBarHidden: Boolean) {
        isBottomBarHidden = bottomBarHidden
    }

    fun isAppBarExpanded(): Int {
        return isAppBarExpanded
    }

    fun setAppBarExpanded(appBarExpanded: Int) {
        isAppBarExpanded = appBarExpanded
    }

    fun getFromSavedState(): Boolean {
        return fromSavedState
    }

    fun setFromSavedState(fromSavedState: Boolean) {
        this.fromSavedState = fromSavedState
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // appBarState can be null before the app bar reports a state. The key is then left out,
        // and restorePreviousStates reads Bundle.getInt's default of 0, so the bar is not
        // collapsed.
        outState.putBoolean(AppConstants.BOTTOM_BAR_STATE, bottomBarVisibilityState)
        appBarState?.value?.let { outState.putInt(AppConstants.APP_BAR_STATE, it) }
    }

    private fun restorePreviousStates(savedInstanceState: Bundle) {
        // Only the app bar state is restored here; the saved bottom bar state is not read by this
        // method.
        isAppBarExpanded = savedInstanceState.getInt(AppConstants.APP_BAR_STATE)
        if (isAppBarExpanded == 1)
            requireView().findViewById<AppBarLayout>(R.id.appbar).setExpanded(false)
    }

    private fun fetchMeetings(token: String, editionId: Int) {
        (baseActivity as HomePageActivity).clearMeetingData()
        // In this class the progress dialog is hidden only on a network or Realm failure.
        showProgressDialog(getStringRes(R.string.please_wait))
        getMeetings = NetworkController.getInstance().b2BApi.getMeetings(token, editionId)
        NetworkController.getInstance().NetworkCall(
            getMeetings,
            object : IApiResponse<BaseResponse<MeetingParentObject>> {
                override fun onSuccess(response: BaseResponse<MeetingParentObject>) {
                    // With no reserved times only the meetings are stored. Otherwise the reserved
                    // times are stored first and the meetings second, so the presenter runs only
                    // after both inserts succeed.
                    if (response.data.reserveRestrictTime.isEmpty()) {
                        insertIntoRealm(response.data.meetings)
                    } else
                        insertReserveMeetingTimes(response.data.reserveRestrictTime, response.data.meetings)
                }

                override fun onError(throwable: Throwable) {
                    hideProgressDialog()
                    showCustomMessage(throwable.localizedMessage, false)
                }

            }
        )
    }

    fun insertIntoRealm(list: List<Meeting>) {
        RealmSingleton.insertListAsyncT(list, object : RealmSingleton.RealmCallBack {
            override fun onSuccess() {
                // The presenter reads the freshly stored meetings from Realm and answers through
                // the single-recycler bind callback.
                presenter.fetchAgendaListWithMeetingsMultiViewSingleRecycler(editionID, false)
            }

            override fun onFailed(error: Throwable) {
                hideProgressDialog()
            }

        })
    }

    fun insertReserveMeetingTimes(timings: List<ReserveMeetingTime>, meetings: List<Meeting>) {
        RealmSingleton.insertListAsyncT(timings, object : RealmSingleton.RealmCallBack {
            override fun onSuccess() {
                // Meetings are inserted only after the reserved times succeed; if that insert
                // fails, the meetings are not stored and the presenter is not called.
                insertIntoRealm(meetings)
            }

            override fun onFailed(error: Throwable) {
                hideProgressDialog()
            }

        })
    }

    private fun onRemoveClick(parentIndex: Int, index: Int, agendaItem: ReserveMeetingTime) {
        val builder = AlertDialog.Builder(requireContext())
        // The delete request is sent only when the user confirms. The dialog cannot be dismissed
        // by touching outside it.
        builder.setMessage(getString(R.string.do_you_want_delete_reserved_time))
            .setPositiveButton(R.string.sure) { dialog, id ->
                callDeleteReservedMeeting(
                    agendaItem.startUIDate,
                    agendaItem.reservedRestrictedTimeId,
                    appToken,
                    editionID,
                    parentIndex,
                    index
                )
            }
            .setNegativeButton(R.string.cancel) { dialog, _ -> dialog.cancel() }
        val dialog = builder.create()
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
    }

    private fun callDeleteReservedMeeting(
        date: String,
        id: Int,
        token: String,
        editionId: Int,
        parentIndex: Int,
        index: Int
    ) {
        // The row is removed locally only after the server confirms the deletion, so a failed
        // request leaves both Realm and the list unchanged.
        showProgressDialog(getStringRes(R.string.please_wait))
        val call = NetworkController.getInstance().b2BApi.deleteReservedMeetingTime(id, token, editionId)
        NetworkController.getInstance().NetworkCall(call, object : IApiResponse<BaseResponse<Any>> {
            override fun onSuccess(response: BaseResponse<Any>) {
                hideProgressDialog()
                // Deletes the local ReserveMeetingTime rows whose reservedRestrictedTimeId
                // matches, then removes the row from the adapter by its index and start date.
                RealmSingleton.deleteRowsFromTable(ReserveMeetingTime::class.java, "reservedRestrictedTimeId", id)
                agendaListConcatAdapter?.removeReservation(index, date)
                showCustomMessage(getString(R.string.success), true)
            }

            override fun onError(throwable: Throwable) {
                hideProgressDialog()
                showCustomMessage(getString(R.string.failed), false)
            }

        })
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The reserve-meeting action also falls through to the superclass, so its return value
        // decides whether the event counts as handled.
        if (item.itemId == R.id.action_reserve_meeting) {
            openBottomSheetDialog()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Log.d("FIRST_TAB", "onActivityResult: $requestCode$resultCode$data")
        // A successful reservation reloads everything through the full meeting download and Realm
        // insert chain.
        if (requestCode == ReserveMeetingActivity.RESERVE_MEETING_CODE && resultCode == Activity.RESULT_OK) {
            fetchMeetings(appToken, editionID)
        }
    }

    private fun openBottomSheetDialog() {
        // Only the reserve button in the sheet starts ReserveMeetingActivity, using
        // RESERVE_MEETING_CODE so that onActivityResult can detect its result.
        val bottomSheetDialogFragment = MeetingReserveBottomSheet.newInstance(mPrimaryColor, editionID)
        bottomSheetDialogFragment.setOnItemCLickListener(object : MeetingReserveBottomSheet.ItemClickListener {
            override fun onItemClick(view: View) {
                if (view.id == R.id.btn_reserve_meeting) {
                    navigateTo(ReserveMeetingActivity::class.java, ReserveMeetingActivity.RESERVE_MEETING_CODE)
                }
            }

        })
        bottomSheetDialogFragment.show(childFragmentManager, "BOTTOM_DIALOG_RESERVE_MEETING_ACTIONS")
    }

    /**
     * Flattens the grouped data into a date row followed by its item rows for each section label,
     * then logs the result. Key order comes from a HashMap, so the dates are in no defined order.
     */
    private fun testGroupList(list: List<AgendaWithMeetingsGroup>) {
        val result: MutableList<Any> = ArrayList()
        val groupedData = groupDataIntoHashMap(list)
        for (date in groupedData.keys) {
            val dateItem = DateGenericItem<Any>()
            dateItem.date = date!!
            result.add(dateItem)

            // A label without a list throws IllegalStateException with the message "OTHERS".
            for (generalItem in groupedData[date] ?: error("OTHERS")) {
                val item = GeneralGenericItem<Any>()
                item.data = generalItem!!
                result.add(item)
            }
        }

        Log.d(TAG, "testGroupList: $result")
    }

    /**
     * Merges groups that share a sectionLabel into one list in input order; a null label is a
     * valid key. For example, [("Mon",[a]), ("Tue",[b]), ("Mon",[c])] gives {Mon=[a,c], Tue=[b]}.
     * A first group with null agendasWithMeetings still creates an empty list for its label.
     */
    private fun groupDataIntoHashMap(agendaGroups: List<AgendaWithMeetingsGroup>): HashMap<String?, MutableList<AgendaWithMeeting?>> {
        val groupedHashMap =
            HashMap<String?, MutableList<AgendaWithMeeting?>>()

        for (agendaGroup in agendaGroups) {
            val sectionLabel = agendaGroup.sectionLabel
            if (groupedHashMap.containsKey(sectionLabel)) {
                agendaGroup.agendasWithMeetings?.let {
                    for (agendaWithMeeting in it) {
                        groupedHashMap[sectionLabel]?.add(agendaWithMeeting)
                    }
                }
            } else {
                val list: MutableList<AgendaWithMeeting?> = ArrayList()
                agendaGroup.agendasWithMeetings?.let {
                    for (agendaWithMeeting in it) {
                        list.add(agendaWithMeeting)
                    }
                }
                groupedHashMap[sectionLabel] = list
            }
        }
        return groupedHashMap
    }

    /**
     * Handles only GeneralGenericItem rows and expects their data to be an AgendaWithMeeting; any
     * other data type makes the cast throw.
     */
    private val onItemLectureClickListener = object : OnRecyclerViewClickListener {
        override fun onItemViewClick(data: Any?, viewGroup: ViewGroup?, view: View?, adapterPosition: Int) {
            if (data is GeneralGenericItem<*>) {
                val item = data.data as AgendaWithMeeting
                val lectureDetail = item.lectureDetail

                // Checks in this order: a lecture opens its detail, a reservation asks for
                // deletion, and a meeting opens its detail.
                if (lectureDetail != null) {
                    val fragment = LectureDetailActivity.newInstance(
                        lectureDetail.id, lectureDetail.name,
                        adapterPosition
                    )
                    (requireActivity() as HomePageActivity).showFragment(fragment as Fragment)
                } else if (item.reservations != null) {
                    onRemoveClick(adapterPosition, adapterPosition, item.reservations!!)
                } else if (item.pendingMeeting != null || item.meeting != null) {
                    // A pending meeting's id is used before a confirmed meeting's id when both are
                    // present.
                    val meetingId = if (item.pendingMeeting != null) item.pendingMeeting!!.meetingId
                        else item.meeting!!.meetingId
                    val fragment = MeetingDetailFragment.newInstance(meetingId)
                    (requireActivity() as HomePageActivity).showFragment(fragment)
                }

            }
        }
    }

    /**
     * Called when the adapter has no rows left; showing the empty layout also calls removeAll on
     * the adapter again.
     */
    override fun onDataCleared() {
        emptyLayoutVisibility(true)
    }

    /**
     * Used as the log tag in testGroupList.
     */
    private val TAG = "AgendasWithMeetingsMult"


}
