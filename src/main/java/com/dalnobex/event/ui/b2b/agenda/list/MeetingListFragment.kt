/*
 * Shows the user's meetings in a list and lets a status filter narrow it. A MeetingListPresenter,
 * created with each new view, loads meetings and calls back into populateMeeting,
 * emptyLayoutVisibility and the loader methods, which write into the kept MeetingsAdapter. The
 * adapter is set on the RecyclerView before the fetch starts, so results have somewhere to go. The
 * chosen filter is held in fields here and in the shared FilterData object, saved to the Bundle
 * and restored when the view is recreated. Scrolling and the parent MyAgendaListV2Fragment decide
 * whether HomePageActivity's bottom bar is shown.
 */
package com.dalnobex.event.ui.b2b.agenda.list

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.util.isNotEmpty
import androidx.recyclerview.widget.LinearLayoutManager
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
import com.dalnobex.event.ui.b2b.agenda.adapter.MeetingsAdapter
import com.dalnobex.event.ui.b2b.agenda.detail.MeetingDetailFragment
import com.dalnobex.event.ui.base.AppConstants
import com.dalnobex.event.ui.base.BaseFragment
import com.dalnobex.event.ui.home.HomePageActivity
import com.dalnobex.event.utils.AppBarStateChangeListener
import com.dalnobex.event.utils.ControlUtil
import com.dalnobex.event.utils.EditTextRichDrawable
import com.dalnobex.event.utils.HideShowScrollListener
import com.dalnobex.event.utils.gone
import com.dalnobex.event.utils.getActionbarHeight
import com.dalnobex.event.utils.hide
import com.dalnobex.event.utils.show

import java.util.Locale

import kotlin.jvm.JvmStatic

class MeetingListFragment : BaseFragment(), MeetingListContract.View {

    /**
     * Valid only between onCreateView and onDestroyView; reading binding outside that window
     * throws a NullPointerException because of the !! in the getter.
     */
    private var _binding: MeetingsFragmentBinding? = null
    private val binding get() = _binding!!
    /**
     * Per-status meeting counts, copied in a fixed order into the count array that the filter
     * sheet shows beside each option.
     */
    private var all = 0
    private var asHost = 0
    private var asInvitee = 0
    private var asParticipant = 0
    private var attended = 0
    private var cancelled = 0
    private var cannotAttend = 0
    private var confirmed = 0
    private var noShow = 0
    private var pending = 0
    private var rejected = 0
    private var withDraw = 0
    /**
     * Created lazily in initAdapter and kept across view recreation, so the loaded items and
     * filter survive a new binding.
     */
    private var meetingsAdapter: MeetingsAdapter? = null
    /**
     * True after a restore from a Bundle, and set back to false once the user picks a filter.
     */
    var fromSavedState: Boolean = false
    lateinit var presenter: MeetingListContract.Presenter
    lateinit var menuIcon: AppCompatImageView
    lateinit var frameLayout: FrameLayout
    var filterApplied: Boolean = false
    var isBottomBarHidden = false
    var selectedFilterIndex = 0
    var check = true

    /**
     * Raw saved app bar state; a restored value of 1 collapses the app bar in
     * restorePreviousStates.
     */
    var isAppBarExpanded = EnumAppBarState.EXPANDED.value
    var appliedEnumValue = EnumMeetingStatus.ALL.value
    var appliedEnum: EnumMeetingStatus = EnumMeetingStatus.ALL
    /**
     * Holds the sortById of the last picked filter option, starting at the all-meetings option.
     */
    var sortBy = R.id.filter_by_all

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needed so onPrepareOptionsMenu is called to hide the host's action items on this screen.
        setHasOptionsMenu(true)

    }


    /**
     * Only Meeting items open a detail screen; any other item type is ignored. The cast requires
     * the host activity to be HomePageActivity.
     */
    private val onItemClickListener = object : OnRecyclerViewClickListener {
        override fun onItemViewClick(`object`: Any?, group: ViewGroup, view: View, position: Int) {
            if (`object` is Meeting) {
                val meeting = `object`
                val meetingDetailFragment = MeetingDetailFragment.newInstance(meeting.meetingId)
                (requireActivity() as HomePageActivity).showFragment(meetingDetailFragment)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        _binding = MeetingsFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<EditTextRichDrawable?>(R.id.et_search)?.gone()
        // A new presenter is bound to every new view, and onResume attaches it again after each
        // pause.
        presenter = MeetingListPresenter(this)
        presenter.onViewAttached(this)


        // Hides or shows HomePageActivity's bottom bar as the list scrolls.
        val hideShowScrollListener = object : HideShowScrollListener() {
            override fun onHide() {
                (baseActivity as HomePageActivity).hideBottomBar()
            }

            override fun onShow() {
                (baseActivity as HomePageActivity).showBottomBar()
            }

        }
        // On restore, state is read back first so the scroll listener starts with the bar
        // visibility held in isBottomBarHidden.
        if (savedInstanceState != null) {
            this.fromSavedState = true
            restorePreviousStates(savedInstanceState)
            hideShowScrollListener.setControlsVisible(!isBottomBarHidden)
        }

        // Each view creation has a new RecyclerView, so the listener is added to it afresh.
        binding.rvMeetings.addOnScrollListener(hideShowScrollListener)

        initAdapter()

        // Runs after initAdapter; populateMeeting uses a null-safe call, so items delivered while
        // meetingsAdapter is null would be dropped.
        presenter.fetchMeetingsFromRealm()

    }

    private fun initAdapter() {
        // The adapter is created once and kept with the fragment instance. When the view is
        // recreated, the new binding.rvMeetings is set up again and given the kept adapter.
        // The trailing true is passed through to setUpLinearRecyclerView, so its meaning depends
        // on ControlUtil.
        ControlUtil.getInstance().setUpLinearRecyclerView(binding.rvMeetings, LinearLayoutManager.VERTICAL, true)
        Log.d(TAG, "initAdapter: " + selectedTimeZone)
        // The time zone is fixed when the adapter is first built. Registration number and primary
        // color are reapplied on every view creation.
        if (meetingsAdapter == null) meetingsAdapter = MeetingsAdapter(selectedTimeZone, false, requireContext(), onItemClickListener)
        meetingsAdapter?.registrationNumber = registrationNumber
        meetingsAdapter?.setPrimaryColor(mPrimaryColor)
        binding.rvMeetings.adapter = meetingsAdapter
        // The decoration is built with the action bar height as its offset and added to the new
        // RecyclerView.
        val bottomOffsetDecoration = BottomOffsetDecoration(baseActivity.getActionbarHeight())
        binding.rvMeetings.addItemDecoration(bottomOffsetDecoration)
    }

    /**
     * Keeps the inherited appBarState current so onSaveInstanceState can store it.
     */
    private fun initAppbarListener() {
        val appBarLayout = requireView().findViewById<AppBarLayout>(R.id.appbar)
        appBarLayout.addOnOffsetChangedListener(object : AppBarStateChangeListener() {
            override fun onStateChanged(appBarLayout: AppBarLayout?, state: EnumAppBarState, verticalOffset: Int) {
                appBarState = state
            }
        })
    }

    override fun onResume() {
        super.onResume()
        presenter.onViewAttached(this)
        initAppbarListener()
        val parentFragment = parentFragment
        // The parent fragment owns the bottom bar state; this copies it and asks the parent to
        // apply it again on resume.
        if (parentFragment is MyAgendaListV2Fragment) {
            isBottomBarHidden = parentFragment.isBottomBarHidden
            parentFragment.toggleBottomBar(isBottomBarHidden)
        }

    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(AppConstants.APP_BAR_STATE, appBarState.value)
        outState.putBoolean(AppConstants.FILTER_APPLIED, filterApplied)
        // FilterData.selectedPosition is shared, so the position saved is whatever the last filter
        // screen left there.
        outState.putInt(AppConstants.APPLIED_FILTER_POSITION, FilterData.selectedPosition)
        outState.putInt(AppConstants.APPLIED_ENUM_VALUE, appliedEnum.value)
        outState.putSerializable(AppConstants.APPLIED_ENUM, appliedEnum)
        outState.putInt(AppConstants.APPLIED_FILTER, sortBy)
        Log.d(TAG, "onSaveInstanceState: MEETING LIST" + FilterData.selectedPosition)

    }

    /**
     * Keys must match those written in onSaveInstanceState. The restored position is also copied
     * into selectedFilterIndex, so the next filter sheet highlights it.
     */
    private fun restorePreviousStates(savedInstanceState: Bundle) {
        isAppBarExpanded = savedInstanceState.getInt(AppConstants.APP_BAR_STATE)
        filterApplied = savedInstanceState.getBoolean(AppConstants.FILTER_APPLIED)
        sortBy = savedInstanceState.getInt(AppConstants.APPLIED_FILTER)
        FilterData.selectedPosition = savedInstanceState.getInt(AppConstants.APPLIED_FILTER_POSITION)
        // Records the restored position in FilterData.selectedPositions as well as in
        // selectedPosition.
        FilterData.selectedPositions.add(FilterData.selectedPosition)
        appliedEnum = savedInstanceState.getSerializable(AppConstants.APPLIED_ENUM) as EnumMeetingStatus
        appliedEnumValue = savedInstanceState.getInt(AppConstants.APPLIED_ENUM_VALUE)
        // Only a stored value of 1 collapses the app bar; any other value leaves it as laid out.
        if (isAppBarExpanded == 1) {
            requireView().findViewById<AppBarLayout>(R.id.appbar).setExpanded(false)
        }
        selectedFilterIndex = FilterData.selectedPosition
        Log.d(TAG, "onRestore: MEETING LIST" + FilterData.selectedPosition);
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The presenter is detached and its calls cancelled before the binding is cleared, because
        // the view callbacks dereference binding.
        presenter.onViewDestroy()
        presenter.cancelApiCalls()

        _binding = null
    }

    /**
     * Hides the calendar and reserve-time action views and makes them unclickable while this list
     * is shown.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        val itemAlert = menu.findItem(R.id.item_add_calendar)
        frameLayout = itemAlert.actionView as FrameLayout
        menuIcon = frameLayout.findViewById(R.id.menu_icon)
        menuIcon.hide()
        val item = menu.findItem(R.id.item_reserve_time)
        val constraintLayout = item.actionView as ConstraintLayout
        val textView = constraintLayout.findViewById<AppCompatImageView>(R.id.menu_text)
        constraintLayout.hide()
        textView.hide()
        constraintLayout.isClickable = false
        textView.isClickable = false
        super.onPrepareOptionsMenu(menu)
    }

    override fun populateMeeting(meetings: List<Meeting>) {
        Log.d("FetchMeeting", "fetchMeetingsFromRealm: Meetings Saved4" + meetings.size + meetingsAdapter)
        binding.rvMeetings.show()
        // Whether this appends or replaces depends on MeetingsAdapter.addItems; the list is made
        // visible first.
        meetingsAdapter?.addItems(meetings)
        Log.d(TAG, "populateMeeting: " + appliedEnum.string)
    }

    override fun emptyLayoutVisibility(isVisible: Boolean) {
        // Only the visibility change is posted to run on a later message-loop pass; clearing the
        // adapter and filling the empty layout's icon and texts happen at once.
        binding.emptyLayout.post(Runnable {
            binding.emptyLayout.visibility = if (isVisible) View.VISIBLE else View.GONE
        })
        if (isVisible && meetingsAdapter != null) meetingsAdapter?.removeAll()
        binding.emptyLayout.fillVectorColor(R.drawable.ic_no_meetings, mPrimaryColor)
        binding.emptyLayout.setTitle(getString(R.string.no_meetings))
        binding.emptyLayout.setSubTitle(getString(R.string.wait_for_some_time_and_retry))
        // Either outcome of a load ends here, so the progress dialog is closed.
        hideLoader()
    }

    override fun showLoader(message: String) {
        // Always shows the fixed please-wait text in place of the given message.
        showProgressDialog(getString(R.string.please_wait))
    }

    override fun hideLoader() {
        hideProgressDialog()
    }

    override fun showErrorMessage(message: String?) {
        showCustomMessage(message, false)
    }


    /**
     * Copies this fragment's selection into the shared FilterData before building the sheet, so
     * the highlight matches this list and not another screen.
     */
    private fun showFiltersBottomDialog() {
        FilterData.selectedPosition = selectedFilterIndex
        val sheetView = layoutInflater.inflate(R.layout.filter_dynamic_layout, null)
        val dialog = BottomSheetDialog(requireContext(), R.style.AppBottomSheetDialogTheme)
        dialog.setContentView(sheetView)
        val parentLayout = sheetView.findViewById<ConstraintLayout>(com.dalnobex.dihad032019.R.id.parent_layout)
        val recyclerView = sheetView.findViewById<RecyclerView>(R.id.rv_filters)
        val imgClose = sheetView.findViewById<AppCompatTextView>(com.dalnobex.dihad032019.R.id.img_close)
        val txtClearAll = sheetView.findViewById<AppCompatTextView>(R.id.txt_clear_all)
        txtClearAll.setTextColor(mPrimaryColor)
        imgClose.setOnClickListener { dialog.dismiss() }
        val background = parentLayout.background
        // The cast requires the layout's background to be a GradientDrawable; its color is forced
        // to white.
        val gradientDrawable = background as GradientDrawable
        gradientDrawable.setColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.white
            )
        )
        parentLayout.background = gradientDrawable
        dialog.show()
        // The adapter is filled after show(), using the dialog so a pick can dismiss it.
        prepareFilterAdapter(dialog, recyclerView, txtClearAll)
    }

    private fun prepareFilterAdapter(dialog: BottomSheetDialog, recyclerView: RecyclerView, txtClearAll: AppCompatTextView) {
        // Index order must match what FilterData.meetingsFilters expects. All twelve slots are
        // filled, so requireNoNulls does not throw.
        val countArray = arrayOfNulls<Int>(12)
        countArray[0] = all
        countArray[1] = pending
        countArray[2] = confirmed
        countArray[3] = rejected
        countArray[4] = attended
        countArray[5] = cancelled
        countArray[6] = noShow
        countArray[7] = withDraw
        countArray[8] = cannotAttend
        countArray[9] = asHost
        countArray[10] = asInvitee
        countArray[11] = asParticipant
        val filters: List<FilterModel> = FilterData.meetingsFilters(requireContext(), countArray.requireNoNulls())
        val list = FilterData.getFilterForCustomList(filters)
        val stringAdapter = FilterListAdapter(requireContext())
        val filterSectionAdapter = FilterSectionAdapter(requireContext(), stringAdapter)
        stringAdapter.setRecyclerClickListener { any, group, view, position ->
            if (any is FilterModel) {
                try {
                    filterApplied = true
                    fromSavedState = false
                    // The label is turned into an enum name, e.g. "As Host" becomes "AS_HOST". A
                    // label with no matching constant throws inside the try, after filterApplied
                    // and fromSavedState were already set, and the dialog still closes.
                    appliedEnum = EnumMeetingStatus.valueOf(any.label.replace(" ", "_").uppercase(Locale.ENGLISH))
                    appliedEnumValue = appliedEnum.value
                    meetingsAdapter?.filterOnMeetingStatus(appliedEnum)
                    selectedFilterIndex = position
                    sortBy = any.sortById
                    Log.d(TAG, "populateMeeting: " + appliedEnum.string)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                dialog.dismiss()
            }
        }
        ControlUtil.getInstance().setUpLinearRecyclerView(recyclerView, LinearLayoutManager.VERTICAL, false, true)
        // Uses the sectioned adapter when getFilterForCustomList returns entries, otherwise the
        // plain list adapter.
        filterSectionAdapter.enableSectionListener(list.isNotEmpty())
        stringAdapter.setPrimaryColor(mPrimaryColor)
        if (list.isNotEmpty()) {
            filterSectionAdapter.addItems(list, filters)
            recyclerView.adapter = filterSectionAdapter
        } else {
            stringAdapter.addItems(filters)
            recyclerView.adapter = stringAdapter
        }
        // Highlights the position stored in FilterData when the sheet opens.
        stringAdapter.selectItem(FilterData.selectedPosition)
        // Clear all deselects every option, returns to position 0 with the ALL status and
        // refilters the meeting list, but keeps the dialog open.
        txtClearAll.setOnClickListener {
            FilterData.selectedPositions.clear()
            for ((i, `object`) in stringAdapter.items.withIndex()) {
                (`object` as FilterModel).isSelected = false
            }
            stringAdapter.notifyDataSetChanged()
            // Reset before selectItem so the adapter does not treat an earlier row as the previous
            // selection.
            stringAdapter.previousPosition = -1
            FilterData.selectedPosition = 0
            appliedEnum = EnumMeetingStatus.ALL
            appliedEnumValue = appliedEnum.value
            stringAdapter.selectItem(FilterData.selectedPosition)
            meetingsAdapter?.filterOnMeetingStatus(appliedEnum)
        }
    }


    /**
     * Left empty; this list has no swipe-to-refresh behavior.
     */
    override fun swipeRefreshing(refreshing: Boolean) {
    }

    companion object {
        private const val TAG = "MeetingListFragment"

        @JvmStatic
        fun newInstance(title: String): MeetingListFragment {
            val listFragment = MeetingListFragment()
            val argument = Bundle()
            argument.putString("title", title)
            listFragment.arguments = argument
            return listFragment
        }
    }

}
