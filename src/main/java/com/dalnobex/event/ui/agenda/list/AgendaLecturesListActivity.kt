/*
 * Shows an agenda's lectures in a list inside a fragment hosted by HomePageActivity.
 * AgendaListPresenter loads the data and calls back into View methods such as
 * onBindAgendaGroupByDate, swipeRefreshing and emptyLayoutVisibility. onViewCreated finds the
 * views, builds the presenter and then calls fetchData, which wires up the adapter and asks the
 * presenter for the list for editionID. A local broadcast receiver, registered from onStart to
 * onStop, listens for SaveDataService messages and refetches the list when a sync finishes. When
 * calendar permission is held, each bound lecture is written to the device calendar and an alarm
 * is scheduled for it, and the app bar state is saved in the Bundle and reapplied on recreation.
 */
package com.dalnobex.event.ui.agenda.list

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Build.VERSION_CODES.M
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
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.appbar.AppBarLayout
import com.dalnobex.event.R
import com.dalnobex.event.custom.EmptyStateLayout
import com.dalnobex.event.enums.EnumAppBarState
import com.dalnobex.event.helper.recyclerview.OnRecyclerViewClickListener
import com.dalnobex.event.networking.request.sync.CallAndParseSyncApi
import com.dalnobex.event.networking.response.syncresponse.lectures.RMLecture
import com.dalnobex.event.service.CreateWorkManagerOrAlarmManager
import com.dalnobex.event.service.SaveDataService
import com.dalnobex.event.ui.agenda.AgendaGroup
import com.dalnobex.event.ui.agenda.lecture.AgendaLecturesListAdapter
import com.dalnobex.event.ui.agenda.multiviewagenda.AgendaWithMeetingsGroup
import com.dalnobex.event.ui.b2b.agenda.model.ListItem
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
import com.dalnobex.event.utils.PermissionUtil
import com.dalnobex.event.utils.PhoneUtils
import com.dalnobex.event.utils.StatefulRecyclerView
import com.dalnobex.event.utils.SyncLoader
import com.dalnobex.event.utils.fillVectorColor
import com.dalnobex.event.utils.gone
import com.dalnobex.event.utils.hide
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Acts as the presenter's view and as the listener for AddToDeviceCalendar, whose added and
 * removed callbacks show a message.
 */
class AgendaLecturesListActivity : BaseFragment(), AgendaListContract.View,
    AddToDeviceCalendar.DeviceCalendarEvent {

    lateinit var emptyLayout: EmptyStateLayout
    private var agendaLecturesListAdapter: AgendaLecturesListAdapter? = null
    lateinit var presenter: AgendaListContract.Presenter
    private lateinit var swipeRefreshLayout: SwipeRefreshLayout
    private lateinit var rvAgenda: RecyclerView
    lateinit var menuIcon: AppCompatImageView
    private var bManager: LocalBroadcastManager? = null
    var isBottomBarHidden: Boolean = false
    /**
     * Set when the view is rebuilt from saved state, so onBindAgendaGroupByDate leaves the
     * restored app bar position alone instead of expanding it.
     */
    var fromSavedState = false
    lateinit var frameLayout: FrameLayout



    companion object {

        /**
         * Stores the title in the arguments Bundle under the key "title", so it survives when the
         * system recreates the fragment.
         */
        @JvmStatic
        fun newInstance(title: String) =
            AgendaLecturesListActivity().apply {
                arguments = Bundle().apply {
                    putString("title", title)
                }
            }
    }

    /**
     * Reacts only to RMLecture rows. It opens the detail screen with the lecture's id, name and
     * adapter position, and relies on the host activity being HomePageActivity.
     */
    private val onItemLectureClickListener = OnRecyclerViewClickListener { viewModel, _, _, position ->
        if (viewModel is RMLecture) {
            val mFragment: BaseFragment =
                LectureDetailActivity.newInstance(viewModel.id, viewModel.name, position)
            (requireActivity() as HomePageActivity).showFragment(mFragment)
        }
    }

    private val onScrollListener = object : RecyclerView.OnScrollListener() {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.activity_my_agenda, container, false)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    /**
     * The order matters: the presenter must exist before fetchData calls it, and
     * restorePreviousStates needs requireView, which is only valid once the view exists.
     */
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(
            view,
            savedInstanceState
        )
        // The search field in the shared layout is not used by this list, so it is removed from
        // layout.
        requireView().findViewById<EditTextRichDrawable>(R.id.et_search)
            .gone()
        swipeRefreshLayout = requireView().findViewById(R.id.swipe_refresh_layout)
        rvAgenda = requireView().findViewById<StatefulRecyclerView>(R.id.rv_agenda)
        emptyLayout = requireView().findViewById(R.id.empty_layout)
        presenter = AgendaListPresenter(this)
        presenter.onViewAttached(this)
        // Hides HomePageActivity's bottom bar while the list scrolls one way and shows it again
        // the other way.
        val hidingScrollListener = object : HideShowScrollListener() {
            override fun onHide() {
                (baseActivity as HomePageActivity).hideBottomBar()
            }

            override fun onShow() {
                (baseActivity as HomePageActivity).showBottomBar()
            }
        }

        if (savedInstanceState != null) {
            fromSavedState = true
            restorePreviousStates(savedInstanceState)
            // Starts the listener in a state that matches the current bottom bar flag, so the
            // first scroll after recreation does not toggle the bar the wrong way.
            hidingScrollListener.setControlsVisible(!isBottomBarHidden)

        }
        rvAgenda.addOnScrollListener(hidingScrollListener)

        fetchData()
    }

    /**
     * Builds a new adapter on every call and hands it to the RecyclerView before the presenter is
     * asked for data, so the callbacks that follow fill this adapter.
     */
    private fun fetchData() {

        swipeRefreshLayout.setColorSchemeColors(mPrimaryColor)
        ControlUtil.getInstance().setUpLinearRecyclerView(rvAgenda, 1, true)
        agendaLecturesListAdapter =
            AgendaLecturesListAdapter(
                false,
                requireContext(),
                null,
                onItemLectureClickListener
            )
        agendaLecturesListAdapter?.primaryColor = mPrimaryColor
        rvAgenda.adapter = agendaLecturesListAdapter
        agendaLecturesListAdapter?.isLoggedIn = baseActivity.isLoggedIn

        // A pull runs the host's full sync. The broadcast receiver below then stops the spinner
        // and refetches once SaveDataService reports a reload.
        swipeRefreshLayout.setOnRefreshListener {
            (baseActivity as HomePageActivity).callSyncApi()
        }
        // Pull-to-refresh starts disabled, so the listener above fires only if something enables
        // the layout later.
        swipeRefreshLayout.isEnabled = false
        requireView().findViewById<AppBarLayout>(R.id.appbar)
            .addOnOffsetChangedListener(object : AppBarStateChangeListener() {
                override fun onStateChanged(appBarLayout: AppBarLayout, state: EnumAppBarState, i: Int) {
                    // Keeps the latest app bar state so onSaveInstanceState can store it.
                    appBarState = state
                    Log.d("appBar", "$state")
                }
            })
        // Passes false here, while the receiver passes true when it refetches after a sync.
        presenter.fetchAgendaList(editionID, false)

    }

    /**
     * Acts only on the SaveDataService.TAG action. The "isShow" extra is checked first, so an
     * intent that carries both extras never reaches the reload branch.
     */
    private var bReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (SaveDataService.TAG == intent.action) {
                if (intent.hasExtra("isShow")) {
                    if (!intent.getBooleanExtra("isShow", false))
                        // Only a false value does anything, and it hides the sync progress. A true
                        // value is ignored here.
                        SyncLoader.hideSyncProgress(requireActivity(), false)
                } else if (intent.hasExtra("reload")) {
                    Log.d("Reload", intent.getBooleanExtra("reload", false).toString())
                    swipeRefreshLayout.isRefreshing = false
                    presenter.fetchAgendaList(editionID, true)
                }
            }
        }
    }

    /**
     * Re-attaches the view to the presenter and copies the bottom bar flag from a
     * MyAgendaListV2Fragment parent, so the bar matches the parent's state when the fragment comes
     * back.
     */
    override fun onResume() {
        super.onResume()
        presenter.onViewAttached(this)
        if (parentFragment is MyAgendaListV2Fragment) {
            isBottomBarHidden = (parentFragment as MyAgendaListV2Fragment).isBottomBarHidden
            (parentFragment as MyAgendaListV2Fragment).toggleBottomBar(isBottomBarHidden)
        }
        Log.d("ABCD", "JORDAN Blake Resume$isBottomBarHidden")

    }


    var check = true

    override fun onBindAgendaAndMeetingsGroupByDate(list: MutableList<AgendaWithMeetingsGroup>) {
        //No implementation
    }

    override fun onBindAgendaSessionsGroupByDate(list: MutableList<AgendaGroup>) {
        //No implementation
    }


    /**
     * Adds the groups to the adapter first. With permission, it then walks every lecture in every
     * group and adds it to the device calendar, and lectures already in the calendar are skipped
     * inside addToLocalCalendar.
     */
    override fun onBindAgendaGroupByDate(list: MutableList<AgendaGroup>) {
        if (!fromSavedState) {
            requireView().findViewById<AppBarLayout>(R.id.appbar).setExpanded(true, true)
        }
        agendaLecturesListAdapter?.addItems(list)
        if (hasCalendarPermissions()) {
            list.forEach { agendaGroup ->
                agendaGroup.lectureDetails?.forEach {
                    addToLocalCalendar(it)
                }
            }
        }
    }

    /**
     * Restored from the saved Bundle. With the EXPANDED default, the bar is left as it is until
     * restorePreviousStates reads a value.
     */
    var isAppBarExpanded: Int = EnumAppBarState.EXPANDED.value
    override fun swipeRefreshing(refresh: Boolean) {
        swipeRefreshLayout.isRefreshing = refresh
    }

    override fun onBindAgendaAndMeetingsGroupByDateSingleRecycler(list: MutableList<ListItem>) {
        TODO("Not yet implemented")
    }

    /**
     * The visibility change is posted to the view's message queue, but clearing the adapter
     * happens at once. The list may therefore empty just before the placeholder appears.
     */
    override fun emptyLayoutVisibility(visibility: Boolean) {
        emptyLayout.post {
            emptyLayout.visibility = if (visibility) View.VISIBLE else View.GONE
        }
        if (visibility)
            agendaLecturesListAdapter?.removeAll()
        // Tints the vector paths named "path1" and "path2" of the empty-state image with the
        // theme's primary color.
        emptyLayout.fillVectorColors(
            R.drawable.ic_no_agenda,
            mPrimaryColor, arrayOf("path1", "path2")
        )

        emptyLayout.setSubTitle(getString(R.string.agenda_info_text))
    }

    private fun createSyncApiCall() {
        CallAndParseSyncApi(
            requireActivity(),
            mPrimaryColor,
            appToken,
            editionID,
            registrationNumber
        )
            .callSyncWebApi(
                false,
                null,
                true,
                false
            )
    }


    /**
     * Registration here and unregistration in onStop keep the receiver active only while the
     * fragment is visible.
     */
    override fun onStart() {
        super.onStart()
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

    /**
     * Catches IllegalArgumentException, so the call does not crash if the receiver is not
     * registered.
     */
    private fun unRegisterReceiver() {
        try {
            LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(bReceiver)
        } catch (ie: IllegalArgumentException) {
            ie.printStackTrace()
        }
    }


    /**
     * Runs each time the menu is prepared. It takes the action view of the add-to-calendar item,
     * refreshes its icon and makes a tap start the permission flow.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        val item = menu.findItem(R.id.item_add_calendar)
        frameLayout = item.actionView as FrameLayout
        menuIcon = frameLayout.findViewById(R.id.menu_icon)
        updateMenuIcon()
        menuIcon.setOnClickListener {
            giveCalendarPermission()
        }
        if (agendaLecturesListAdapter != null && agendaLecturesListAdapter!!.itemCount == 0) menuIcon.hide()
        else menuIcon.hide()
        // The reserve-time item shares this menu, but its icon is hidden on this screen.
        val item2 = menu.findItem(R.id.item_reserve_time)
        val root = item2.actionView as ConstraintLayout
        val iconImage = root.findViewById<AppCompatImageView>(R.id.menu_text)
        iconImage.hide()
        super.onPrepareOptionsMenu(menu)
    }

    /**
     * Shows the "added" icon when either calendar permission is held and the "add" icon otherwise,
     * each tinted with the primary color.
     */
    private fun updateMenuIcon() {
        if (hasCalendarPermissions()) {
            menuIcon.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_added_to_calendar)
            menuIcon.fillVectorColor(
                R.drawable.ic_added_to_calendar,
                mPrimaryColor,
                "path1"
            )
        } else {
            menuIcon.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_add_to_calendar)
            menuIcon.fillVectorColor(R.drawable.ic_add_to_calendar, mPrimaryColor)
        }
    }

    /**
     * Either permission alone counts as true, while giveCalendarPermission prompts whenever either
     * one is missing.
     */
    private fun hasCalendarPermissions(): Boolean {
        return PermissionUtil.hasPermission(
            requireActivity(),
            Manifest.permission.WRITE_CALENDAR
        ) || PermissionUtil.hasPermission(requireActivity(), Manifest.permission.READ_CALENDAR)
    }

    /**
     * Does nothing unless PhoneUtils.checkOSVersion accepts M. If a permission is missing, it
     * either requests both together or sends the user to the app settings, depending on
     * PermissionUtil.showRationale for WRITE_CALENDAR.
     */
    private fun giveCalendarPermission() {
        if (PhoneUtils.checkOSVersion(M)) {
            if ((!PermissionUtil.hasPermission(
                    requireActivity(),
                    Manifest.permission.WRITE_CALENDAR
                ) || !PermissionUtil.hasPermission(
                    requireActivity(),
                    Manifest.permission.READ_CALENDAR
                ))
            ) {
                if (
                    !PermissionUtil.showRationale(
                        requireActivity(),
                        Manifest.permission.WRITE_CALENDAR
                    )
                ) {
                    // Requests both permissions with CALENDAR_PERMISSION_REQ_CODE, which
                    // onRequestPermissionsResult matches to refresh the icon.
                    PermissionUtil.requestPermissionFragment(
                        this,
                        arrayOf(
                            Manifest.permission.WRITE_CALENDAR,
                            Manifest.permission.READ_CALENDAR
                        ),
                        Constants.CALENDAR_PERMISSION_REQ_CODE
                    )
                } else {
                    AlertDialog.Builder(requireActivity())
                        .setTitle(getString(R.string.permission))
                        .setMessage(getString(R.string.enable_calendar_access_for_adding_event_into_calendar))
                        .setPositiveButton(
                            R.string.go_to_setting
                        ) { _, _ -> PhoneUtils.gotoApplicationSetting(requireActivity()) }
                        .setNegativeButton(R.string.cancel, null) // dismisses by default
                        .create()
                        .show()
                }
            }
        }
    }

    /**
     * Builds a CalendarObj from the lecture's name, description, location name and start and end
     * times. A new event and alarm are created only when isEventExist reports no match.
     */
    private fun addToLocalCalendar(lectureDetail: RMLecture) {
        val addToDeviceCalendar = AddToDeviceCalendar(baseActivity, this)
        val calendarObj = CalendarObj(
            lectureDetail.name,
            lectureDetail.description,
            lectureDetail.location?.name,
            lectureDetail.starttime,
            lectureDetail.endtime
        )
        val isExist = addToDeviceCalendar.isEventExist(calendarObj)
        if (!isExist) {
            // The lecture goes on the device calendar, so the next bind finds it and schedules
            // no second alarm.
            addToDeviceCalendar.addEventToCalender(calendarObj)
            /* Creating an alarm notification after five minutes*/
            val calendarInFiveMunites = Calendar.getInstance()
            // Worked example: calendarInFiveMunites is now plus 5 minutes and cal is read just
            // after it. The difference mills is therefore about 300000, which gives seconds of
            // about 300 and minutes of about 5.
            calendarInFiveMunites.add(Calendar.MINUTE, 5)
            val cal = Calendar.getInstance()
            val mills = calendarInFiveMunites.timeInMillis - cal.timeInMillis
            val seconds = TimeUnit.MILLISECONDS.toSeconds(mills)
            val minutes = TimeUnit.MILLISECONDS.toMinutes(mills)
            // The value handed to CreateWorkManagerOrAlarmManager is this millisecond gap itself,
            // about 300000.
            val hours = TimeUnit.MILLISECONDS.toMillis(mills)
            val workManagerOrAlarmManager = CreateWorkManagerOrAlarmManager(
                requireContext(),
                this.editionID,
                lectureDetail.id,
                this.registrationNumber,
                hours,
                lectureDetail.name,
                lectureDetail.location?.name ?: "", "lecture",
                object : CreateWorkManagerOrAlarmManager.WorkManagerCreateEvent {}
            )
            // The pattern uses the 12-hour "hh" field, so the time shown in the toast has no AM/PM
            // marker.
            val sdf = SimpleDateFormat("yyyy-MM-dd hh:mm:ss", Locale.ENGLISH)
            val sd = sdf.format(calendarInFiveMunites.time)
            Toast.makeText(requireContext(), "Alarm Set for" + sd, Toast.LENGTH_SHORT).show()
            Log.d("AgendaListActivity", "Already Exist".plus(sd))
        } else {
            Log.d("AgendaListActivity", "Already Exist")
        }
    }

    /**
     * Builds the same CalendarObj fields as addToLocalCalendar and passes them to
     * eventCalendarExist on AddToDeviceCalendar.
     */
    private fun removeFromLocalDeviceCalendar(lectureDetail: RMLecture) {
        val addToDeviceCalendar = AddToDeviceCalendar(baseActivity, this)
        val calendarObj = CalendarObj(
            lectureDetail.name,
            lectureDetail.description,
            lectureDetail.location?.name,
            lectureDetail.starttime,
            lectureDetail.endtime
        )
        addToDeviceCalendar.eventCalendarExist(baseActivity, calendarObj)
    }


    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the first result is checked. In the request order that is WRITE_CALENDAR, so the
        // icon updates when that permission is granted.
        if (requestCode == Constants.CALENDAR_PERMISSION_REQ_CODE && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            updateMenuIcon()
        }
    }

    override fun added() {
        showCustomMessage(getString(R.string.add_to_calendar), true)
    }

    override fun removed() {
        showCustomMessage(getString(R.string.removed_from_calendar), true)
    }

    /**
     * Writes the app bar state only when the offset listener has reported one, so a fragment that
     * never reported one saves nothing under APP_BAR_STATE.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        appBarState?.let { outState.putInt(AppConstants.APP_BAR_STATE, it.value) }
    }

    private fun restorePreviousStates(savedInstanceState: Bundle) {
        // Bundle.getInt returns 0 for a missing key, so without a saved state the comparison below
        // fails and the bar keeps its current position.
        isAppBarExpanded = savedInstanceState.getInt(AppConstants.APP_BAR_STATE)
        if (isAppBarExpanded == 1) {
            requireView().findViewById<AppBarLayout>(R.id.appbar).setExpanded(false)
        }
    }
}
