/*
 * Shows a list of leads inside HomePageActivity, with search, sort and a bottom-sheet filter. A
 * presenter loads the leads for the current sortById and calls back onBindLeads, which puts either
 * a sectioned adapter or a flat list adapter on the RecyclerView. Refreshes are started through
 * HomePageActivity.callSyncApi, either by swipe-to-refresh or after a successful return from
 * LeadRegistrationActivity. A local broadcast from SaveDataService with a "reload" extra then asks
 * the presenter to repopulate. Sort choice and filter selection live in sortById and the shared
 * FilterData object; both are written to and read back from the saved instance state.
 */
package com.dalnobex.event.ui.leads.list

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.util.Log
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dalnobex.event.R
import com.dalnobex.event.custom.EmptyStateLayout
import com.dalnobex.event.custom.fab.FloatingTextButton
import com.dalnobex.event.enums.EnumAppBarState
import com.dalnobex.event.filter.FilterData
import com.dalnobex.event.filter.FilterModel
import com.dalnobex.event.filter.adapter.FilterListAdapter
import com.dalnobex.event.filter.adapter.FilterSectionAdapter
import com.dalnobex.event.helper.recyclerview.OnRecyclerViewClickListener
import com.dalnobex.event.networking.request.sync.CallAndParseSyncApi
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMLead
import com.dalnobex.event.service.SaveDataService
import com.dalnobex.event.ui.base.AppConstants
import com.dalnobex.event.ui.base.BaseFragment
import com.dalnobex.event.ui.home.HomePageActivity
import com.dalnobex.event.ui.leads.list.adapter.LeadHeaderSection
import com.dalnobex.event.ui.leads.list.adapter.LeadListAdapter
import com.dalnobex.event.ui.leads.list.adapter.LeadSectionAdapter
import com.dalnobex.event.ui.leads.registration.LeadRegistrationActivity
import com.dalnobex.event.ui.virtual.socket.SocketConstants
import com.dalnobex.event.ui.virtual.socket.chat.SocketChatActivity
import com.dalnobex.event.utils.ControlUtil
import com.dalnobex.event.utils.DimensionUtil
import com.dalnobex.event.utils.EditTextRichDrawable
import com.dalnobex.event.utils.HideShowScrollListener
import com.dalnobex.event.utils.SyncLoader
import com.dalnobex.event.utils.afterTextChanged
import com.dalnobex.event.utils.getActionbarHeight
import com.dalnobex.event.utils.isZero

import io.realm.RealmList

/**
 * Acts as the presenter's view through LeadListContract.View and receives row clicks through
 * OnRecyclerViewClickListener.
 */
class LeadListActivity : BaseFragment(), LeadListContract.View, OnRecyclerViewClickListener {
    /**
     * Created in onViewCreated only while null, so a fragment instance whose view is rebuilt keeps
     * the same presenter and just re-attaches to it.
     */
    private var presenter: LeadListContract.Presenter? = null
    private lateinit var fabAdd: FloatingTextButton
    lateinit var emptyLayout: EmptyStateLayout
    lateinit var swipeRefreshLayout: SwipeRefreshLayout
    lateinit var recyclerView: RecyclerView
    private var leadListAdapter: LeadListAdapter? = null
    private var sectionAdapter: LeadSectionAdapter? = null
    private val onScrollListener = LeadListScrollListener(this)
    private var toolbarSubtitle: AppCompatTextView? = null
    /**
     * Holds a menu item id that serves as the sort key for every populateLeads call. It must match
     * the sortById of exactly one FilterData.leadsFilterArray() entry, because onBindLeads looks
     * it up with single.
     */
    private var sortById = R.id.sort_by_alphabet
    private var sortItem: MenuItem? = null
    private var syncApi: CallAndParseSyncApi? = null
    private var bManager: LocalBroadcastManager? = null
    /**
     * Handles only SaveDataService.TAG actions. "isShow" is checked before "reload", so an intent
     * carrying both extras never repopulates. An isShow value of false hides the sync progress; a
     * value of true only logs.
     */
    private var bReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            Log.d("LeadBug Broadcast", "$context${intent.action}")
            if (intent.action.equals(SaveDataService.TAG)) {
                if (intent.hasExtra("isShow")) {
                    if (intent.getBooleanExtra("isShow", false)) {
                        Log.d("LeadBug Reload", "isShow")
                    } else {
                        Log.d("LeadBug Reload", "isHide")
                        SyncLoader.hideSyncProgress(requireActivity(), true)
                    }
                } else if (intent.hasExtra("reload")) {
                    Log.d("LeadBug Reload", intent.getBooleanExtra("reload", false).toString())
                    // Stops the swipe spinner started by a pull or by onActivityResult, then
                    // repopulates with true as the second argument, whereas the initial load and
                    // sort changes pass false.
                    swipeRefreshLayout.isRefreshing = false
                    presenter?.populateLeads(sortById, true)
                }
            }
        }
    }

    /**
     * Empties the flat adapter in place, then posts the notify through runOnUiThread so the
     * RecyclerView is refreshed on the main thread whatever thread the presenter calls from.
     */
    override fun clearLoadedData() {
        leadListAdapter?.removeAll()
        Log.d("Clear", leadListAdapter?.items?.size.toString())
        Log.d("Clear", leadListAdapter?.backupList?.size.toString())
        requireActivity().runOnUiThread {
            leadListAdapter?.notifyDataSetChanged()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call onCreateOptionsMenu is never invoked, and then badgeFilter and
        // sortItem are never assigned.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.activity_lead_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val hideShowScrollListener = object : HideShowScrollListener() {
            override fun onHide() {
                (activity as HomePageActivity).hideBottomBar()
            }

            override fun onShow() {
                (activity as HomePageActivity).showBottomBar()
            }
        }
        // State is restored before the views are wired up, so the first populateLeads in
        // onApplyThemeAndFetchData already uses the restored sortById.
        if (savedInstanceState != null) {
            fromSavedState = true
            restorePreviousStates(savedInstanceState)
            Log.d("BottomBar", isBottomBarHidden.toString())
            hideShowScrollListener.setControlsVisible(!isBottomBarHidden)
        }

        /* Views and interactions */
        swipeRefreshLayout = requireView().findViewById(R.id.swipe_refresh)
        recyclerView = requireView().findViewById(R.id.recycler_view)
        emptyLayout = requireView().findViewById(R.id.empty_layout)
        fabAdd = requireView().findViewById(R.id.fab_add)
        toolbarSubtitle = requireView().findViewById(R.id.toolbar_subtitle)
        fabAdd.setOnClickListener { onFabAddClick() }
        // The string-resource fallback is reached only when there are no arguments at all; a
        // Bundle without "title" yields the given default instead.
        var title = arguments?.getString("title", "")
        createThemedToolbar(
            requireView().findViewById(R.id.toolbar),
            requireView().findViewById(R.id.toolbar_title),
            requireView().findViewById(R.id.imgBackButton),
            title ?: getString(R.string.my_leads), true
        )
        // Insets the title by 56dp on the start side and by the action bar height on the end side.
        // The cast requires the title's parent to be a ConstraintLayout.
        run {
            val params =
                requireView().findViewById<AppCompatTextView>(R.id.toolbar_title)?.layoutParams as ConstraintLayout.LayoutParams
            params.setMargins(DimensionUtil.dpToPx(requireContext(), 56f), 0, baseActivity.getActionbarHeight(), 0)
            requireView().findViewById<AppCompatTextView>(R.id.toolbar_title)?.layoutParams = params
        }

        run {
            val params =
                requireView().findViewById<AppCompatTextView>(R.id.toolbar_subtitle)?.layoutParams as ConstraintLayout.LayoutParams
            params.setMargins(DimensionUtil.dpToPx(requireContext(), 56f), 0, baseActivity.getActionbarHeight(), 0)
            requireView().findViewById<AppCompatTextView>(R.id.toolbar_subtitle)?.layoutParams = params
        }
        requireView().findViewById<AppCompatTextView>(R.id.toolbar_subtitle).text = ""
        // Paired with unRegisterReceiver in onDestroy; the receiver stays registered across
        // onPause and onStop.
        registerReceiver()

        /* Apply custom layout control for recycler view */
        ControlUtil.getInstance().setUpLinearRecyclerView(recyclerView, 1, true)
        // The flat adapter receives this fragment as its click listener, so row clicks arrive in
        // onItemViewClick.
        leadListAdapter = LeadListAdapter(requireContext(), this)

        // The section adapter wraps the flat adapter. onBindLeads later decides which of the two
        // is attached to the RecyclerView.
        sectionAdapter = LeadSectionAdapter(requireContext(), leadListAdapter!!)
        recyclerView.adapter = sectionAdapter

        if (presenter == null) {
            presenter = LeadListPresenter(this)
        }
        // Attaching is repeated in onResume, so the presenter is bound both on the first view
        // creation and on every resume.
        presenter?.onViewAttached(this)
        onApplyThemeAndFetchData()
    }

    /**
     * Applies the colours mActionColor and mPrimaryColor, wires refresh and scroll listeners,
     * starts the first load, then hooks up the search field.
     */
    private fun onApplyThemeAndFetchData() {
        /* Apply custom theme */
        fabAdd.setCardBackgroundColor(mActionColor)
        leadListAdapter?.setPrimaryColor(mPrimaryColor)
        swipeRefreshLayout.setColorSchemeColors(mPrimaryColor)

        /* Append scroll listeners */
        recyclerView.addOnScrollListener(ThemeScrollListener(this))
        // Swipe-to-refresh only starts the host's sync. The spinner is cleared later, either by
        // the reload broadcast or by the presenter through refreshLayoutVisibility.
        swipeRefreshLayout.setOnRefreshListener {
            (baseActivity as HomePageActivity).callSyncApi()
        }

        /* Populate the lead list */
        presenter?.populateLeads(sortById, false)
        recyclerView.addOnScrollListener(onScrollListener)
        recyclerView.addOnScrollListener(object : HideShowScrollListener() {
            override fun onHide() {
                (activity as HomePageActivity).hideBottomBar()
            }

            override fun onShow() {
                (activity as HomePageActivity).showBottomBar()
            }
        })
        // Runs after the adapters exist, because its text listener routes filtering to them.
        searchViewEditText()
    }

    override fun onResume() {
        super.onResume()
        presenter?.onViewAttached(this)
    }

    /**
     * The receiver is removed and the presenter detached only when the fragment itself is
     * destroyed, not when its view is.
     */
    override fun onDestroy() {
        super.onDestroy()
        unRegisterReceiver()
        presenter?.onViewDestroy()
    }

    private fun onFabAddClick() {
        // Opens registration for a new lead. REG_REQUEST_CODE is shared with the update flow, so
        // either one returning RESULT_OK triggers a sync.
        navigateTo(LeadRegistrationActivity::class.java, REG_REQUEST_CODE)
    }

    override fun onCreateOptionsMenu(
        menu: Menu,
        inflater: MenuInflater
    ) {
        // The filter item's action view handles taps itself and opens the bottom sheet, so it does
        // not go through onOptionsItemSelected.
        inflater.inflate(R.menu.menu_exhibitor_list, menu)
        sortItem = menu.findItem(R.id.item_filter)
        // The !! throws if the filter item has no action view, or that view has no badge.
        badgeFilter = sortItem?.actionView?.findViewById(R.id.badge)!!
        badgeFilter.visibility = View.INVISIBLE
        sortItem?.actionView?.setOnClickListener { showFiltersBottomDialog() }
    }

    private lateinit var badgeFilter: AppCompatTextView

    /**
     * Every object delivered here must be an RMLead, otherwise the cast throws. A row tap opens
     * the lead for editing, and a message tap opens a chat.
     */
    override fun onItemViewClick(obj: Any, parent: ViewGroup, view: View, position: Int) {
        val lead = obj as RMLead
        when (view.id) {
            com.dalnobex.dihad032019.R.id.item_view -> {
                // Open lead details
                val intent = Intent(requireActivity(), LeadRegistrationActivity::class.java)
                intent.action = "com.dalnobex.dihad032019.UPDATE_LEAD_ACTION"
                intent.putExtra("lead_detail_id", lead.exhibitorLeadId)
                startActivityForResult(intent, REG_REQUEST_CODE)
            }

            // Chat opens only for leads with a registrationId; leads without one are silently
            // ignored.
            com.dalnobex.dihad032019.R.id.layout_message -> {
                lead.registrationId?.let {
                    val bundle = Bundle()
                    bundle.putString(
                        "channel_name", SocketConstants.getChannelName(
                            if (isZero(getAppPreferenceManager().exhibitorId)) getRegistrationNumber() else getAppPreferenceManager().exhibitorId,
                            getAppPreferenceManager().exhibitorId != 0
                        )
                    )
                    bundle.putString("MSG_RECEIVED_FROM_NAME", lead.name)
                    bundle.putInt("TO_USER_ID", lead.registrationId!!)
                    bundle.putString("TYPE", "u")
                    navigateTo(SocketChatActivity::class.java, bundle)
                }
            }
        }
    }

    /**
     * The adapter swap is posted to the RecyclerView so it runs on the main thread. The subtitle
     * below is set right away on the calling thread.
     */
    override fun onBindLeads(mSections: SparseArray<LeadHeaderSection>, leadList: RealmList<RMLead>) {
        recyclerView.post {
            // Detaches the current adapter before sort keys and items change, then attaches the
            // chosen one again.
            recyclerView.adapter = null
            // A non-empty section array selects the sectioned adapter. For example, zero headers
            // fall through to the flat adapter, with the section listener disabled.
            val enableSections = mSections.size() > 0
            sectionAdapter?.enableSectionListener(enableSections)
            sectionAdapter?.sortBy = sortById
            leadListAdapter?.sortBy = sortById

            if (enableSections) {
                sectionAdapter?.addItems(mSections, leadList)
                recyclerView.adapter = sectionAdapter
            } else {
                leadListAdapter?.addItems(leadList)
                recyclerView.adapter = leadListAdapter
            }
        }

        // single throws if zero or more than one filter entry has this sortById.
        toolbarSubtitle?.text = FilterData.leadsFilterArray().single { it.sortById == sortById }.label
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.sort_by_alphabet,
            R.id.sort_by_date,
            R.id.sort_by_user -> {
                // Choosing a sort item replaces the sort key and reloads the list; the filter
                // badge and FilterData are not touched.
                sortById = item.itemId
                presenter?.populateLeads(sortById, false)
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun emptyLayoutVisibility(visibility: Boolean) {
        Log.d("ABCD", visibility.toString())
        // Recolours the empty-state drawable on every call, whether the layout is being shown or
        // hidden.
        emptyLayout.visibility = if (visibility) View.VISIBLE else View.GONE
        emptyLayout.fillVectorColor(R.drawable.ic_no_visitor, mPrimaryColor)
    }

    override fun refreshLayoutVisibility(refreshing: Boolean) {
        swipeRefreshLayout.isRefreshing = refreshing
    }

    /**
     * Search goes to whichever adapter is currently attached. While onBindLeads has set the
     * adapter to null, or when sections are shown, the text goes to sectionAdapter.
     */
    private fun searchViewEditText() {
        requireView().findViewById<EditTextRichDrawable>(R.id.et_search)?.hint = getString(R.string.search_leads)
        requireView().findViewById<EditTextRichDrawable>(R.id.et_search)?.afterTextChanged { text ->
            if (recyclerView.adapter is LeadListAdapter) {
                leadListAdapter?.filter(text)
            } else
                sectionAdapter?.filter(text)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a RESULT_OK from the registration request starts a sync, and only while a presenter
        // exists; the spinner is shown immediately.
        if (requestCode == REG_REQUEST_CODE && resultCode == Activity.RESULT_OK && presenter != null) {
            swipeRefreshLayout.isRefreshing = true
            (baseActivity as HomePageActivity).callSyncApi()
        }
    }

    private fun registerReceiver() {
        bManager = LocalBroadcastManager.getInstance(requireContext())
        val intentFilter = IntentFilter()
        intentFilter.addAction(SaveDataService.TAG)
        bManager!!.registerReceiver(bReceiver, intentFilter)
    }

    /**
     * An IllegalArgumentException, thrown for a receiver that is not registered, is caught and
     * printed so that onDestroy continues.
     */
    private fun unRegisterReceiver() {
        try {
            LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(bReceiver)
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
    }

    /**
     * Position of the last filter selected. It is copied into FilterData.selectedPosition each
     * time the sheet opens, so the sheet highlights that entry.
     */
    var selectedFilterIndex = 0

    /**
     * The sheet is shown before its list is filled. The layout's background must be a
     * GradientDrawable, otherwise the cast throws.
     */
    private fun showFiltersBottomDialog() {
        FilterData.selectedPosition = selectedFilterIndex
        val view = layoutInflater.inflate(R.layout.filter_dynamic_layout, null)
        val dialog = BottomSheetDialog(requireContext(), R.style.AppBottomSheetDialogTheme)
        dialog.setContentView(view)
        val parentLayout = view.findViewById<ConstraintLayout>(com.dalnobex.dihad032019.R.id.parent_layout)
        val recyclerviewFilter = view.findViewById<RecyclerView>(R.id.rv_filters)
        val tvClose = view.findViewById<AppCompatTextView>(com.dalnobex.dihad032019.R.id.img_close)
        val txtClearAll = view.findViewById<AppCompatTextView>(R.id.txt_clear_all)
        txtClearAll.setTextColor(mPrimaryColor)
        tvClose.setOnClickListener(FilterCloseClickListener(dialog))
        val drawable = parentLayout.background as GradientDrawable
        drawable.setColor(ContextCompat.getColor(requireContext(), R.color.white))
        parentLayout.background = drawable
        dialog.show()
        prepareFilterAdapter(dialog, recyclerviewFilter, txtClearAll)
    }

    /**
     * Builds the filter list from FilterData.leadsFilterArray(). It uses sections when
     * FilterData.getFilterForCustomList returns headers, and a flat list otherwise.
     */
    private fun prepareFilterAdapter(dialog: BottomSheetDialog, recyclerView: RecyclerView, txtClearAll: AppCompatTextView) {
        val filterListData = FilterData.leadsFilterArray()
        val headersKeyArray = FilterData.getFilterForCustomList(filterListData)
        val adapter = FilterListAdapter(requireContext())
        val sectionAdapter = FilterSectionAdapter(requireContext(), adapter)

        // A tap changes the sort, reloads the leads, updates FilterData.selectedPositions, sets
        // the badge and closes the sheet.
        adapter.setRecyclerClickListener(object : OnRecyclerViewClickListener {
            override fun onItemViewClick(obj: Any?, parent: ViewGroup?, view: View?, position: Int) {
                if (obj is FilterModel) {
                    sortById = obj.sortById
                    presenter?.populateLeads(sortById, false)
                    if (obj.isSelected) {
                        selectedFilterIndex = position
                        FilterData.selectedPositions.add(position)
                    } else {
                        FilterData.selectedPositions.remove(position)
                    }

                    // The badge shows only when the adapter has a previous selection and at least
                    // one position is recorded. After Clear all sets previousPosition to -1, it
                    // stays hidden.
                    if (adapter.previousPosition == -1) {
                        badgeFilter.visibility = View.INVISIBLE
                    } else {

                        if (FilterData.selectedPositions.size > 0) {
                            badgeFilter.visibility = View.VISIBLE
                        } else {
                            badgeFilter.visibility = View.INVISIBLE
                        }
                    }
                    dialog.dismiss()
                }
            }
        })
        ControlUtil.getInstance().setUpLinearRecyclerView(recyclerView, 1, true, true)
        val enableSections = headersKeyArray.size() > 0
        sectionAdapter.enableSectionListener(enableSections)
        adapter.setPrimaryColor(mPrimaryColor)
        if (enableSections) {
            sectionAdapter.addItems(headersKeyArray, filterListData)
            recyclerView.adapter = sectionAdapter
        } else {
            adapter.addItems(filterListData)
            recyclerView.adapter = adapter
        }

        // Highlights the entry stored in FilterData.selectedPosition, which
        // showFiltersBottomDialog or restorePreviousStates set beforehand.
        adapter.selectItem(FilterData.selectedPosition)
        // Clear all resets the selection to position 0 and the sort to alphabetical, then reloads.
        // Unlike a tap, it leaves the sheet open.
        txtClearAll.setOnClickListener {
            FilterData.selectedPositions.clear()
            for (obj in adapter.items) {
                obj.isSelected = false
            }
            adapter.notifyDataSetChanged()
            adapter.previousPosition = -1
            badgeFilter.visibility = View.INVISIBLE
            FilterData.selectedPosition = 0
            sortById = R.id.sort_by_alphabet
            adapter.selectItem(FilterData.selectedPosition)
            presenter?.populateLeads(sortById, false)
        }
    }

    /**
     * Restored from APP_BAR_STATE; a restored value of 1 collapses the app bar.
     */
    var isAppBarExpanded = EnumAppBarState.EXPANDED.value

    var appBarLayout: AppBarLayout? = null

    /**
     * Saves the bottom bar and app bar states kept by the base fragment, the sort id, the selected
     * filter position and the search text.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(AppConstants.BOTTOM_BAR_STATE, bottomBarVisibilityState)
        outState.putBoolean(AppConstants.FILTER_APPLIED, filterApplied)
        outState.putInt(AppConstants.APP_BAR_STATE, appBarState.value)
        outState.putInt(AppConstants.APPLIED_FILTER, sortById)
        outState.putInt(AppConstants.APPLIED_FILTER_POSITION, FilterData.selectedPosition)
        // The search text is read back into filterText on restore but is not written back into the
        // field here.
        outState.putString(AppConstants.FILTER_TEXT, requireView().findViewById<EditTextRichDrawable>(R.id.et_search)?.text.toString())
    }

    /**
     * Runs from onViewCreated before the views are bound. It also re-adds the restored position to
     * FilterData.selectedPositions, so the filter state survives recreation.
     */
    private fun restorePreviousStates(savedInstanceState: Bundle) {
        isBottomBarHidden = savedInstanceState.getBoolean(AppConstants.BOTTOM_BAR_STATE)
        filterApplied = savedInstanceState.getBoolean(AppConstants.FILTER_APPLIED)
        isAppBarExpanded = savedInstanceState.getInt(AppConstants.APP_BAR_STATE)
        filterText = savedInstanceState.getString(AppConstants.FILTER_TEXT)
        sortById = savedInstanceState.getInt(AppConstants.APPLIED_FILTER)
        FilterData.selectedPosition = savedInstanceState.getInt(AppConstants.APPLIED_FILTER_POSITION)
        FilterData.selectedPositions.add(FilterData.selectedPosition)
        // Comparing with 1 ties this check to the integer that onSaveInstanceState stored from
        // appBarState.value.
        if (isAppBarExpanded == 1) {
            requireView().findViewById<AppBarLayout>(R.id.appbar).setExpanded(false)
        }
        selectedFilterIndex = FilterData.selectedPosition
    }

    private var filterApplied = false

    var isBottomBarHidden = false

    var filterText: String? = null
    var fromSavedState = false

    companion object {
        /**
         * Also used as the request code for lead updates in onItemViewClick, so both flows are
         * handled by the same branch in onActivityResult.
         */
        const val REG_REQUEST_CODE = 2
        private const val TAG = "LeadListActivity"

        @JvmStatic
        fun newInstance(title: String): LeadListActivity {
            val bundle = Bundle()
            val activity = LeadListActivity()
            bundle.putString("title", title)
            activity.arguments = bundle
            return activity
        }
    }
}
