/*
 * Shows the user's B2B meetings as one scrolling list in which each date header row is followed by
 * that day's meetings. onViewCreated creates a MeetingListPresenter, sets up the adapter and asks
 * the presenter to fetch meetings from Realm. The presenter answers through the contract's View
 * methods: populateMeeting, emptyLayoutVisibility, and the loader and error calls. The chosen
 * filter (appliedEnum, sortBy, selectedFilterIndex, filterApplied) is saved in onSaveInstanceState
 * and restored in onViewCreated, and its position is shared with the global
 * FilterData.selectedPosition. Tapping a meeting row opens its detail screen through
 * HomePageActivity.
 */
package com.dalnobex.event.ui.b2b.agenda.list

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dalnobex.event.R
import com.dalnobex.event.databinding.MeetingsFragmentBinding
import com.dalnobex.event.enums.EnumAppBarState
import com.dalnobex.event.enums.EnumMeetingStatus
import com.dalnobex.event.filter.FilterData
import com.dalnobex.event.filter.FilterModel
import com.dalnobex.event.filter.adapter.FilterListAdapter
import com.dalnobex.event.filter.adapter.FilterSectionAdapter
import com.dalnobex.event.helper.recyclerview.BottomOffsetDecoration
import com.dalnobex.event.helper.recyclerview.OnRecyclerViewClickListener
import com.dalnobex.event.networking.b2b.meeting.Meeting
import com.dalnobex.event.ui.agenda.list.MyAgendaListV2Fragment
import com.dalnobex.event.ui.b2b.agenda.adapter.MeetingsAdapterWithDates
import com.dalnobex.event.ui.b2b.agenda.detail.MeetingDetailFragment
import com.dalnobex.event.ui.b2b.agenda.model.DateItem
import com.dalnobex.event.ui.b2b.agenda.model.GeneralItem
import com.dalnobex.event.ui.b2b.agenda.model.ListItem
import com.dalnobex.event.ui.base.AppConstants
import com.dalnobex.event.ui.base.BaseFragment
import com.dalnobex.event.ui.home.HomePageActivity
import com.dalnobex.event.utils.AppBarStateChangeListener
import com.dalnobex.event.utils.ControlUtil
import com.dalnobex.event.utils.DateTimeUtil
import com.dalnobex.event.utils.EditTextRichDrawable
import com.dalnobex.event.utils.HeaderItemDecoration
import com.dalnobex.event.utils.HideShowScrollListener
import com.dalnobex.event.utils.getActionbarHeight
import com.dalnobex.event.utils.gone
import com.dalnobex.event.utils.hide
import com.dalnobex.event.utils.show

import java.util.Locale

class MeetingsWithDatesSectionFragment : BaseFragment(), MeetingListContract.View {
    /**
     * Seeds the scroll listener's visibility when the view is restored, and is overwritten in
     * onResume with the parent MyAgendaListV2Fragment's value.
     */
    var isBottomBarHidden = false
    /**
     * Holds the appBarState value read back from the saved bundle; restorePreviousStates collapses
     * the app bar when it equals 1.
     */
    var isAppBarExpanded = EnumAppBarState.EXPANDED.value
    lateinit var presenter: MeetingListContract.Presenter
    var check: Boolean = true
    var fromSavedState: Boolean = false
    /**
     * Position of the chosen row in the filter list; showFiltersBottomDialog copies it into
     * FilterData.selectedPosition so the dialog reopens with that row selected.
     */
    var selectedFilterIndex: Int = 0
    lateinit var menuIcon: AppCompatImageView
    lateinit var frameLayout: FrameLayout
    /**
     * Nullable so that initAdapter can keep the same adapter, with its items, when the view is
     * recreated.
     */
    private var meetingsAdapter: MeetingsAdapterWithDates? = null
    var filterApplied: Boolean = false
    var appliedEnumValue = EnumMeetingStatus.ALL.value
    var appliedEnum = EnumMeetingStatus.ALL
    /**
     * Flattened list of date headers and meeting rows, cleared and rebuilt on each populateMeeting
     * call.
     */
    var consolidatedList: MutableList<ListItem> = mutableListOf<ListItem>()
    /**
     * Id of the chosen filter's sort option, starting at filter_by_all; it is saved under
     * AppConstants.APPLIED_FILTER.
     */
    var sortBy = R.id.filter_by_all
    /**
     * These per-status counts are passed to FilterData.meetingsFilters in the order fixed in
     * prepareFilterAdapter, not in the order declared here.
     */
    private var all: Int = 0
    private var pending: Int = 0
    private var confirmed: Int = 0
    private var attended: Int = 0
    private var noShow: Int = 0
    private var withDraw: Int = 0
    private var cancelled: Int = 0
    private var rejected: Int = 0
    private var asInvitee: Int = 0
    private var asParticipant: Int = 0
    private var asHost: Int = 0
    private var cannotAttend: Int = 0


    companion object {
        private const val TAG = "MeetingListFragment"

        @JvmStatic
        fun newInstance(title: String): MeetingsWithDatesSectionFragment {
            val bundle = Bundle()
            val fragment = MeetingsWithDatesSectionFragment()
            bundle.putString("title", title)
            fragment.arguments = bundle
            return fragment
        }
    }

    private var _binding: MeetingsFragmentBinding? = null

    /**
     * Valid only between onCreateView and onDestroyView; outside that window the !! throws, so
     * late callbacks must use _binding instead.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = MeetingsFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needed so that onPrepareOptionsMenu is called for this fragment.
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val etSearch = requireView().findViewById<EditTextRichDrawable>(R.id.et_search)
        etSearch?.gone()
        // A new presenter is made for each view and is detached and cancelled in onDestroyView.
        presenter = MeetingListPresenter(this)
        // Hides or shows the host's bottom bar as the list scrolls; the cast fails if the host
        // activity is not HomePageActivity.
        val listener: HideShowScrollListener = object : HideShowScrollListener() {
            override fun onHide() {
                (baseActivity as HomePageActivity).hideBottomBar()
            }

            override fun onShow() {
                (baseActivity as HomePageActivity).showBottomBar()
            }
        }

        // This branch runs only when the fragment is recreated with saved state, for example after
        // a configuration change.
        if (savedInstanceState != null) {
            fromSavedState = true
            restorePreviousStates(savedInstanceState)
            listener.setControlsVisible(!isBottomBarHidden)
        }

        // The adapter is attached before the fetch starts, so results delivered to populateMeeting
        // have an adapter to receive them.
        binding.rvMeetings.addOnScrollListener(listener)
        initAdapter()
        presenter.fetchMeetingsFromRealm()

    }

    private fun initAdapter() {
        // The adapter is created once and reused, while the setup, including the bottom offset
        // decoration, runs for each new RecyclerView.
        ControlUtil.getInstance().setUpLinearRecyclerView(binding.rvMeetings, RecyclerView.VERTICAL, true)
        Log.d(TAG, "initAdapter: " + selectedTimeZone)
        meetingsAdapter =
            meetingsAdapter ?: MeetingsAdapterWithDates(
                selectedTimeZone,
                false,
                requireContext(),
                onItemClickListener
            )
        meetingsAdapter?.registrationNumber = registrationNumber
        meetingsAdapter?.setPrimaryColor(mPrimaryColor)
        binding.rvMeetings.adapter = meetingsAdapter
        val height = baseActivity.getActionbarHeight()
        val bottomOffsetDecoration = BottomOffsetDecoration(height)
        binding.rvMeetings.addItemDecoration(bottomOffsetDecoration)

    }

    /**
     * Copies each AppBarLayout state change into appBarState, which onSaveInstanceState then
     * stores.
     */
    private fun initAppbarListener() {
        val appBarLayout = requireView().findViewById<AppBarLayout>(R.id.appbar)
        appBarLayout.addOnOffsetChangedListener(object : AppBarStateChangeListener() {
            override fun onStateChanged(
                appBarLayout: AppBarLayout?,
                state: EnumAppBarState,
                i: Int
            ) {
                appBarState = state
            }
        })
    }


    override fun onResume() {
        super.onResume()
        // The presenter is reattached on each resume, which matches the detach in onDestroyView.
        presenter.onViewAttached(this)
        initAppbarListener()

        // When the fragment is nested in MyAgendaListV2Fragment, it takes the parent's bottom bar
        // state and applies it again, so the bar does not flip when switching tabs.
        if (parentFragment is MyAgendaListV2Fragment) {
            val meetingListFragment = parentFragment as MyAgendaListV2Fragment?
            isBottomBarHidden = meetingListFragment!!.isBottomBarHidden
            meetingListFragment.toggleBottomBar(isBottomBarHidden)

        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(AppConstants.APP_BAR_STATE, appBarState.value)
        outState.putBoolean(AppConstants.FILTER_APPLIED, filterApplied)
        outState.putInt(AppConstants.APPLIED_FILTER_POSITION, FilterData.selectedPosition)
        // The saved value comes from appliedEnum.value, not from the appliedEnumValue field.
        outState.putInt(AppConstants.APPLIED_ENUM_VALUE, appliedEnum.value)
        outState.putSerializable(AppConstants.APPLIED_ENUM, appliedEnum)
        outState.putInt(AppConstants.APPLIED_FILTER, sortBy)
        Log.d("MeetingListFragment", "onSaveInstanceState: MEETING LIST${FilterData.selectedPosition}")
    }


    /**
     * Runs from onViewCreated, so requireView and the app bar lookup below are available.
     */
    private fun restorePreviousStates(savedInstanceState: Bundle) {
        //Restore the fragment's state here
        isAppBarExpanded = savedInstanceState.getInt(AppConstants.APP_BAR_STATE)
        filterApplied = savedInstanceState.getBoolean(AppConstants.FILTER_APPLIED)
        sortBy = savedInstanceState.getInt(AppConstants.APPLIED_FILTER)
        FilterData.selectedPosition = savedInstanceState.getInt(AppConstants.APPLIED_FILTER_POSITION)
        // Adds the restored position to FilterData's shared selection collection as well as
        // setting the single selected position.
        FilterData.selectedPositions.add(FilterData.selectedPosition)
        appliedEnum = savedInstanceState.getSerializable(AppConstants.APPLIED_ENUM) as EnumMeetingStatus
        appliedEnumValue = savedInstanceState.getInt(AppConstants.APPLIED_ENUM_VALUE)
        if (isAppBarExpanded == 1) {
            val appBarLayout = requireView().findViewById<AppBarLayout>(R.id.appbar)
            appBarLayout.setExpanded(false)
        }
        selectedFilterIndex = FilterData.selectedPosition
        Log.d("MeetingListFragment", "onRestore: MEETING LIST${FilterData.selectedPosition}")

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The presenter is detached and its calls are cancelled before the binding is cleared, so
        // pending results stop reaching views that no longer exist.
        presenter.onViewDestroy()
        presenter.cancelApiCalls()
        _binding = null
    }


    /**
     * Each time the menu is prepared, both action views are hidden and made unclickable, so this
     * screen shows neither the calendar icon nor the reserve-time item.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        val addToCalendarItem: MenuItem = menu.findItem(R.id.item_add_calendar)
        frameLayout = addToCalendarItem.actionView as FrameLayout
        menuIcon = frameLayout.findViewById(R.id.menu_icon)
        menuIcon.hide()
        val menuAppliedFilterItem: MenuItem = menu.findItem(R.id.item_reserve_time)
        val menuFrame = menuAppliedFilterItem.actionView as ConstraintLayout
        val menuText = menuFrame.findViewById<AppCompatImageView>(R.id.menu_text)
        menuFrame.hide()
        menuText.hide()
        menuFrame.isClickable = false
        menuText.isClickable = false
        super.onPrepareOptionsMenu(menu)
    }

    override fun populateMeeting(meetings: List<Meeting>) {
        // Groups meetings by their start date and time converted to selectedTimeZone and formatted
        // as a day label. groupBy keeps keys in the order they are first met, so meetings on days
        // X, Y and X give the list [X header, meeting 1, meeting 3, Y header, meeting 2]. Because
        // the start time is part of the conversion, a meeting near midnight can land under a
        // different day than its dateOfMeeting.
        val meetingMap = meetings.groupBy {
            DateTimeUtil.getInstance().getMeetingTimeAsStringUsingUTCConversion(
                it.dateOfMeeting + " " + it.startOfMeeting,
                "yyyy-MM-dd HH:mm:ss",
                "E, dd MMM yyyy",
                selectedTimeZone
            )
        }
        consolidatedList.clear()
        for (key in meetingMap.keys) {
            val dateItem = DateItem()
            dateItem.date = key
            consolidatedList.add(dateItem)
            // The lookup cannot miss, because every key comes from meetingMap.keys, so
            // error("OTHERS") is not reached.
            for (meeting in meetingMap[key] ?: error("OTHERS")) {
                val generalItem = GeneralItem()
                generalItem.meeting = meeting
                consolidatedList.add(generalItem)
            }
        }
        binding.rvMeetings.show()

        // The header test below relies on the adapter giving DateItem rows view type 0, so the
        // date labels stay pinned while their meetings scroll.
        meetingsAdapter?.addItems(consolidatedList)
        // View type 0 marks a date header row
        binding.rvMeetings.addItemDecoration(
            HeaderItemDecoration(
                binding.rvMeetings
            ) { position -> meetingsAdapter?.getItemViewType(position) == 0 }
        )
    }


    /**
     * Groups meetings by dateOfMeeting alone, reformatted without time or time zone conversion.
     * HashMap does not keep insertion or date order, unlike the groupBy used in populateMeeting.
     */
    private fun groupDataIntoHashMap(listOfPojosOfJsonObject: List<Meeting>): HashMap<String, MutableList<Meeting>> {
        val groupedHashMap: HashMap<String, MutableList<Meeting>> = HashMap()
        for (pojo in listOfPojosOfJsonObject) {
            val hashMapKey = DateTimeUtil.getInstance().getServiceDateAsString(
                pojo.dateOfMeeting,
                "yyyy-MM-dd",
                "E, dd MMM yyyy"
            )
            if (groupedHashMap.containsKey(hashMapKey)) {
                // The hashMapKey is already in the HashMap; add the pojo against the existing key.
                groupedHashMap[hashMapKey]?.add(pojo)
            } else {
                // The hashMapKey is not there in the HashMap; create a new key-value pair
                val list: MutableList<Meeting> = ArrayList()
                list.add(pojo)
                groupedHashMap[hashMapKey] = list
            }
        }
        return groupedHashMap
    }

    override fun emptyLayoutVisibility(visibility: Boolean) {

        // The visibility change is posted, so it applies after pending layout work; _binding is
        // read with a safe call because the runnable may run after onDestroyView.
        binding.emptyLayout.post {
            _binding?.emptyLayout?.visibility = if (visibility) View.VISIBLE else View.GONE
        }

        // Showing the empty state also clears the adapter, so no stale rows remain behind it.
        if (visibility) {
            meetingsAdapter?.removeAll()
        }
        // The empty layout's icon tint and texts are set on every call, whether it is being shown
        // or hidden.
        binding.emptyLayout.fillVectorColor(
            R.drawable.ic_no_meetings, mPrimaryColor
        )
        binding.emptyLayout.setTitle(getString(R.string.no_meetings))
        binding.emptyLayout.setSubTitle(getString(R.string.wait_for_some_time_and_retry))
    }


    override fun showLoader(message: String) {
        // Always shows the fixed please_wait text; the message argument is not passed on.
        showProgressDialog(getString(R.string.please_wait))
    }

    override fun hideLoader() {
        hideProgressDialog()
    }

    override fun showErrorMessage(message: String?) {
        showCustomMessage(message, false)

    }

    /**
     * Left empty: this screen has no swipe-to-refresh state to update.
     */
    override fun swipeRefreshing(refreshing: Boolean) {}

    private fun showFiltersBottomDialog() {
        // The fragment's own index is copied into the shared FilterData first, so the selection
        // matches this list even if another screen changed FilterData.
        FilterData.selectedPosition = selectedFilterIndex
        // The content view is given as the parent only so that layout params resolve; attachToRoot
        // is false because BottomSheetDialog takes the view.
        val view = layoutInflater.inflate(
            R.layout.filter_dynamic_layout,
            requireActivity().findViewById<ViewGroup>(android.R.id.content),
            false
        )
        val mBottomSheetDialog = BottomSheetDialog(requireContext(), R.style.AppBottomSheetDialogTheme)
        mBottomSheetDialog.setContentView(view)
        val imgClose: AppCompatTextView = view.findViewById(com.dalnobex.dihad032019.R.id.img_close)
        val parentLayout: ConstraintLayout = view.findViewById(com.dalnobex.dihad032019.R.id.parent_layout)
        val rvFilters: RecyclerView = view.findViewById(R.id.rv_filters)
        val txtClearAll: AppCompatTextView = view.findViewById(R.id.txt_clear_all)
        txtClearAll.setTextColor(mPrimaryColor)
        imgClose.setOnClickListener { v: View? -> mBottomSheetDialog.dismiss() }
        // Assumes the sheet's background drawable is a GradientDrawable and recolours it white;
        // any other drawable type makes this cast throw.
        val background = parentLayout.background as GradientDrawable
        background.setColor(ContextCompat.getColor(requireContext(), R.color.white))
        parentLayout.background = background
        mBottomSheetDialog.show()
        // The dialog is shown before its list is filled; the adapters are set up on the visible
        // sheet.
        prepareFilterAdapter(mBottomSheetDialog, rvFilters, txtClearAll)
    }

    private fun prepareFilterAdapter(
        mBottomSheetDialog: BottomSheetDialog,
        rvFilters: RecyclerView,
        txtClearAll: AppCompatTextView
    ) {
        // The counts are passed positionally as an array. Reordering this array changes which count
        // FilterData.meetingsFilters pairs with each filter.
        val count = arrayOf(
            all,
            pending,
            confirmed,
            rejected,
            attended,
            cancelled,
            noShow,
            withDraw,
            cannotAttend,
            asHost,
            asInvitee,
            asParticipant
        )

        val myFilters = FilterData.meetingsFilters(requireContext(), count)
        val filterMap = FilterData.getFilterForCustomList(myFilters)
        val filterAdapter = FilterListAdapter(requireContext())
        val filterCustomAdapter = FilterSectionAdapter(requireContext(), filterAdapter)

        filterAdapter.setRecyclerClickListener(object : OnRecyclerViewClickListener {
            override fun onItemViewClick(obj: Any?, parent: ViewGroup?, v: View?, pos: Int) {
                // The label becomes an enum name by replacing spaces with underscores and
                // uppercasing, so "No show" becomes "NO_SHOW". If no constant matches, valueOf
                // throws and the catch logs it. filterApplied and fromSavedState are already set
                // by then, and the dialog is still dismissed.
                if (obj is FilterModel) {
                    try {
                        filterApplied = true
                        fromSavedState = false
                        appliedEnum =
                            EnumMeetingStatus.valueOf(obj.label.replace(" ", "_").uppercase(
                                Locale.ENGLISH
                            ))
                        appliedEnumValue = appliedEnum.value
                        selectedFilterIndex = pos
                        sortBy = obj.sortById
                        Log.d(TAG, "populateMeeting: " + appliedEnum.string)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    mBottomSheetDialog.dismiss()
                }
            }

        })
        ControlUtil.getInstance().setUpLinearRecyclerView(rvFilters, RecyclerView.VERTICAL, false, true)
        // A non-empty section map from FilterData switches to the sectioned adapter; otherwise the
        // flat filter list is shown.
        val isCustom = filterMap.size() != 0
        filterCustomAdapter.enableSectionListener(isCustom)
        filterAdapter.setPrimaryColor(mPrimaryColor)

        if (isCustom) {
            filterCustomAdapter.addItems(filterMap, myFilters)
            rvFilters.adapter = filterCustomAdapter

        } else {
            filterAdapter.addItems(myFilters)
            rvFilters.adapter = filterAdapter
        }
        // Highlights the row at the shared FilterData.selectedPosition, which
        // showFiltersBottomDialog set from selectedFilterIndex.
        filterAdapter.selectItem(FilterData.selectedPosition)
        // Clear All resets the selection to position 0 and appliedEnum to ALL but keeps the dialog
        // open. appliedEnumValue is assigned before appliedEnum is reset, so it keeps the
        // previously applied status's value.
        txtClearAll.setOnClickListener {
            FilterData.selectedPositions.clear()
            val itemArray = filterAdapter.getItems()
            for (item in itemArray) {
                (item as FilterModel).isSelected = false
            }
            filterAdapter.notifyDataSetChanged()
            filterAdapter.previousPosition = -1
            FilterData.selectedPosition = 0
            appliedEnumValue = appliedEnum.value
            filterAdapter.selectItem(FilterData.selectedPosition)
            appliedEnum = EnumMeetingStatus.ALL
        }
    }

    /**
     * Only GeneralItem rows respond, so tapping a date header does nothing; a meeting row opens
     * MeetingDetailFragment for its meetingId through HomePageActivity.
     */
    private val onItemClickListener = object : OnRecyclerViewClickListener {
        override fun onItemViewClick(
            data: Any?,
            parent: ViewGroup?,
            view: View?,
            viewType: Int
        ) {
            when (data) {
                is GeneralItem -> {
                    val meeting = data.meeting
                    val additionalFragment =
                        MeetingDetailFragment.newInstance(meeting.meetingId)
                    (requireActivity() as HomePageActivity).showFragment(additionalFragment)
                }
            }
        }
    }

}
