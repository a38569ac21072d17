/*
 * Shows an event's sessions or lectures one category at a time, where the categories depend on the
 * chosen sort mode (course, date, location, track). fetchSessionList asks the presenter for
 * categories, and updateCategoryList picks one. setSelectedItemPosition then asks for that
 * category's lectures, which come back through updateLectureList or updateSessionList; each of
 * those swaps the matching adapter into the shared RecyclerView. The prev/next buttons, the
 * drop-down popup, the search box, the options menu and the bottom-sheet filter all feed this same
 * chain through the shared fields sortById, categoryList and mSelectedItemPosition. These fields
 * are saved to the Bundle and restored before the first fetch, and a local broadcast received
 * between onStart and onStop triggers a lecture reload.
 */
package com.dalnobex.event.ui.session.list

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.os.AsyncTask
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.Spannable
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.UnderlineSpan
import android.util.Log
import android.view.GestureDetector
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.widget.PopupWindowCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dalnobex.event.R
import com.dalnobex.event.custom.EmptyStateLayout
import com.dalnobex.event.dao.model.agenda.RegistrationLecture
import com.dalnobex.event.dao.model.session.SessionFilterDetail
import com.dalnobex.event.enums.EnumAppBarState
import com.dalnobex.event.filter.FilterBottomDialog
import com.dalnobex.event.filter.FilterData
import com.dalnobex.event.filter.FilterModel
import com.dalnobex.event.filter.adapter.FilterListAdapter
import com.dalnobex.event.filter.adapter.FilterSectionAdapter
import com.dalnobex.event.helper.recyclerview.BaseRealmRecyclerViewAdapter
import com.dalnobex.event.helper.recyclerview.OnRecyclerViewClickListener
import com.dalnobex.event.networking.request.sync.CallAndParseSyncApi
import com.dalnobex.event.networking.response.syncresponse.lectures.RMLecture
import com.dalnobex.event.networking.response.syncresponse.sessions.RMSession
import com.dalnobex.event.service.SaveDataService
import com.dalnobex.event.ui.base.AppConstants
import com.dalnobex.event.ui.base.BaseFragment
import com.dalnobex.event.ui.home.HomePageActivity
import com.dalnobex.event.ui.session.detail.SessionDetailActivity
import com.dalnobex.event.ui.session.list.adapter.LectureListAdapter
import com.dalnobex.event.ui.session.list.adapter.SessionFilterAdapter
import com.dalnobex.event.ui.session.list.adapter.SessionListAdapter
import com.dalnobex.event.utils.AppBarStateChangeListener
import com.dalnobex.event.utils.ControlUtil
import com.dalnobex.event.utils.DimensionUtil
import com.dalnobex.event.utils.DrawableUtil
import com.dalnobex.event.utils.FullSizePopupSpinner
import com.dalnobex.event.utils.HideShowScrollListener
import com.dalnobex.event.utils.KeyboardUtils
import com.dalnobex.event.utils.SyncLoader
import com.dalnobex.event.utils.afterTextChanged
import com.dalnobex.event.utils.getActionbarHeight

import io.realm.RealmList

import java.util.Collections
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean

class SessionListActivity : BaseFragment(), SessionListContract.View,
    AppBarLayout.OnOffsetChangedListener {


    /**
     * A value above zero makes onViewCreated default the sort to location, and updateCategoryList
     * uses these ids through findSelectionById to preselect a category; zero means no
     * preselection.
     */
    private var locationId = 0
    private var trackId = 0

    // Adapters
    private var mLectureListAdapter: LectureListAdapter? = null
    /**
     * Both adapters live for the whole view. The RecyclerView holds whichever one the presenter's
     * last callback installed, so code that filters or counts rows checks the current adapter's
     * type first.
     */
    private var mSessionListAdapter: SessionListAdapter? = null

    // Views
    private lateinit var recyclerView: RecyclerView
    /**
     * Also read by restorePreviousStates, which collapses it when the saved state asks for that.
     */
    var appBarLayout: AppBarLayout? = null
    private lateinit var filterLayout: ViewGroup
    private lateinit var textFilter: TextView
    private lateinit var badgeFilter: AppCompatTextView
    private lateinit var btnNext: ImageButton
    private lateinit var btnPrev: ImageButton
    private lateinit var swipeRefreshLayout: SwipeRefreshLayout
    private lateinit var showCaseView: ViewGroup
    private lateinit var emptyLayout: EmptyStateLayout
    private var searchEditText: EditText? = null

    // Variables
    var presenter: SessionListContract.Presenter? = null
    private var bManager: LocalBroadcastManager? = null
    /**
     * Categories for the current sortById. Indices here match mSelectedItemPosition and the row
     * positions of the drop-down popup, because the popup adapter is filled from this list.
     */
    private var categoryList: List<SessionFilterDetail> = Collections.emptyList()
    /**
     * Stays -1 until updateCategoryList or a restore sets it. It is written to the Bundle as
     * SORTING_POSITION.
     */
    private var mSelectedItemPosition = -1
    private lateinit var mToolbar: Toolbar
    private var mGestureDetector: GestureDetector? = null
    private var mPopupWindow: FullSizePopupSpinner.SpinnerPopupWindow? = null
    /**
     * The category last bound by onBindFilterText; the "reload" broadcast refetches lectures for
     * it.
     */
    private var sessionFilterDetail = SessionFilterDetail()
    /**
     * Holds a menu item id that names the sort mode. It is passed to the presenter, matched
     * against FilterData entries in updateFilterLabel, and saved as APPLIED_FILTER.
     */
    private var sortById = R.id.sort_by_course
    var filterApplied = false
    /**
     * True after a restore, so updateCategoryList keeps the restored index instead of recomputing
     * it. Every user-driven sort change resets it to false.
     */
    var fromSavedState = false
    /**
     * The bottom-sheet row last chosen; showFiltersBottomDialog seeds FilterData.selectedPosition
     * from it.
     */
    var selectedFilterIndex = 0
    /**
     * Restored search text, reapplied by updateSessionList once new rows are in place. Refresh,
     * filter changes and Clear all set it back to null.
     */
    var filterText: String? = null
    private var agendaTask : AsyncTask<Int, Void, RegistrationLecture>? = null
    var isBottomBarHidden = false
    var filterPosition = 0
    /**
     * The filter menu item; swipeRefreshing disables it while a refresh runs.
     */
    var sortItem: MenuItem? = null
    private var trackCount = 0

    // Event Listeners
    private val onItemLectureClickListener: OnRecyclerViewClickListener = LectureClickListener(this@SessionListActivity)
    private val onScrollListener = ScrollListener()
    /**
     * A session tap hides the keyboard and pushes the detail fragment through HomePageActivity, so
     * the host must be that activity. Data of any other type is ignored.
     */
    private val onItemSessionClickListener = object : OnRecyclerViewClickListener {
        override fun onItemViewClick(data: Any?, viewGroup: ViewGroup?, view: View?, viewPosition: Int) {
            KeyboardUtils.hideSoftInput(requireActivity(), searchEditText)
            when (data) {
                is RMSession -> {
                    val sessionDetailFragment =
                        SessionDetailActivity.newInstance(data.id, data.name)
                    (activity as HomePageActivity).showFragment(sessionDetailFragment)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu is never called for this fragment.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.activity_session_list, container,false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // getString with a default returns the empty string when the key is missing, so the
        // sessions fallback below applies only when arguments itself is null.
        val title = arguments?.getString("title","")
        createThemedToolbar(
            requireView().findViewById(R.id.toolbar),
            requireView().findViewById(R.id.toolbar_title),
            requireView().findViewById(R.id.imgBackButton),
            title ?: getString(R.string.sessions),
            true)
        addDelay = arguments?.getBoolean("DELAY",true) ?: true

        // Title and subtitle both get a 56dp start margin and an end margin equal to the action
        // bar height.
        val titleParams: ConstraintLayout.LayoutParams = requireView().findViewById<AppCompatTextView?>(R.id.toolbar_title).layoutParams as ConstraintLayout.LayoutParams
        titleParams.setMargins(DimensionUtil.dpToPx(requireContext(), 56.0f), 0, baseActivity.getActionbarHeight(), 0)
        requireView().findViewById<AppCompatTextView?>(R.id.toolbar_title).layoutParams = titleParams

        val subtitleParams = requireView().findViewById<AppCompatTextView?>(R.id.toolbar_subtitle).layoutParams as ConstraintLayout.LayoutParams
        subtitleParams.setMargins(DimensionUtil.dpToPx(requireContext(), 56.0f), 0, baseActivity.getActionbarHeight(), 0)
        requireView().findViewById<AppCompatTextView?>(R.id.toolbar_subtitle).layoutParams = subtitleParams

        recyclerView = requireView().findViewById(R.id.recycler_view)
        emptyLayout = requireView().findViewById(R.id.empty_layout)
        swipeRefreshLayout = requireView().findViewById(R.id.swipe_refresh)
        filterLayout = requireView().findViewById(R.id.layout_filter)
        textFilter = requireView().findViewById(R.id.text_filter)
        btnNext = requireView().findViewById(R.id.btn_next)
        btnPrev = requireView().findViewById(R.id.btn_prev)
        showCaseView = requireView().findViewById(R.id.show_case_container)
        searchEditText = requireView().findViewById(R.id.et_search)
        appBarLayout = requireView().findViewById(R.id.appbar)


        btnNext.setOnClickListener {
            onNextClick()
        }
        btnPrev.setOnClickListener {
            onPrevClick()
        }
        filterLayout.setOnClickListener { view ->
            onClickFilter(view)
        }
        ControlUtil.getInstance().setUpLinearRecyclerView(recyclerView, RecyclerView.VERTICAL, false)
        // Both adapters share the lecture click listener, so a lecture row behaves the same inside
        // either list.
        mLectureListAdapter = LectureListAdapter(requireContext(), onItemLectureClickListener)
        mLectureListAdapter?.isLoggedIn = baseActivity.isLoggedIn
        mSessionListAdapter = SessionListAdapter(requireContext(), onItemSessionClickListener, onItemLectureClickListener)
        mSessionListAdapter?.isLoggedIn = baseActivity.isLoggedIn
        mSessionListAdapter?.setHasStableIds(true)
        // This must run before the presenter fetches below, or the first category list would be
        // built for the course sort.
        if (locationId > 0){
            sortById = R.id.sort_by_location
        }

        // The presenter is created only once per fragment instance; onViewAttached rebinds it to
        // the new view on each view creation.
        if (presenter == null) {
            presenter = SessionListPresenter(this)
        }
        presenter?.onViewAttached(this)

        // Keeps the base class's appBarState current so onSaveInstanceState can store it.
        appBarLayout?.addOnOffsetChangedListener(object : AppBarStateChangeListener() {
            override fun onStateChanged(appBarLayout: AppBarLayout, state: EnumAppBarState, offset: Int) {
                appBarState = state
            }
        })

        val scrollListener = object : HideShowScrollListener() {
            override fun onHide() {
                hideBottomBar()
            }

            override fun onShow() {
                showBottomBar()
            }
        }
        // Restoring before applyThemeAndFetchData means the first fetch uses the restored sortById
        // and mSelectedItemPosition. setControlsVisible lines the scroll listener up with the
        // saved bottom-bar state.
        if (savedInstanceState != null) {
            fromSavedState = true
            restorePreviousStates(savedInstanceState)
            Log.d("BottomBar", isBottomBarHidden.toString())
            scrollListener.setControlsVisible(!isBottomBarHidden)
        }
        recyclerView.addOnScrollListener(scrollListener)
        applyThemeAndFetchData()
    }


    /**
     * Colours the filter controls, list adapters and refresh spinner, wires pull-to-refresh,
     * starts the first category fetch, schedules the tutorial overlay and installs the search
     * listener, in that order.
     */
    private fun applyThemeAndFetchData() {

        val activity = baseActivity
        // With no base activity only the theming is skipped; the refresh listener and fetch still
        // run.
        if (activity != null) {

            filterLayout.background = ContextCompat.getDrawable(requireContext(), R.drawable.pop_up_drop_shadow_selectable)
            textFilter.setTextColor(activity.primaryColor)
            btnNext.setColorFilter(activity.primaryColor)
            btnPrev.setColorFilter(activity.primaryColor)
            btnNext.background = ContextCompat.getDrawable(requireContext(), R.drawable.btn_selectable_background)
            btnPrev.background = ContextCompat.getDrawable(requireContext(), R.drawable.btn_selectable_background)
            swipeRefreshLayout.setColorSchemeColors(activity.primaryColor)
            mLectureListAdapter?.primaryColor = activity.primaryColor
            mSessionListAdapter?.primaryColor = activity.primaryColor
        }
        // Search text is cleared before the sync so reloaded rows are not filtered by stale text.
        swipeRefreshLayout.setOnRefreshListener {
            filterText = null
            searchEditText?.text?.clear()
            (baseActivity as HomePageActivity).callSyncApi()
        }
        fetchSessionList(false)
        // The tutorial overlay is added 300ms later on the main thread, after the first layout
        // pass has been queued.
        Handler().postDelayed({
            initShowCaseView()
        }, 300)
        searchViewEditText()
    }

    override fun onResume() {
        super.onResume()
        // Re-applies the bottom bar state on every resume, including one restored from the Bundle.
        if (isBottomBarHidden) {
            hideBottomBar()
        } else {
            showBottomBar()
        }
        // Added here and removed in onPause, so the offset listener is only active while the
        // fragment is resumed.
        appBarLayout?.addOnOffsetChangedListener(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter?.onViewDestroy()
    }

    /**
     * The whole list is redrawn rather than the one position. The cast requires the current
     * adapter to be a BaseRealmRecyclerViewAdapter.
     */
    override fun updateAgendaSuccess(position: Int, lecture: RMLecture) {
        (recyclerView.adapter as BaseRealmRecyclerViewAdapter<*, *>).notifyDataSetChanged()
    }

    override fun onTrackMenuItemValidate(trackCount: Int) {
        this@SessionListActivity.trackCount = trackCount
    }


    /**
     * Moves forward one category but stops at the last. With 3 categories at position 2 nothing is
     * fetched, yet the search is still cleared and the list still scrolls to the top.
     */
    private fun onNextClick() {
        if (categoryList.isEmpty()) return
        val maxPosition = categoryList.size - 1
        searchEditText?.text?.clear()
        if (mSelectedItemPosition < maxPosition) {
            mSelectedItemPosition++
            setSelectedItemPosition(mSelectedItemPosition)
        }
        recyclerView.scrollToPosition(0)
    }

    private fun searchViewEditText() {
        searchEditText?.hint = getString(R.string.search_sessions_label)
        // Every text change re-filters the list that is currently shown.
        searchEditText?.afterTextChanged { s -> performFilter(s) }
    }


    /**
     * Search is case-insensitive by lowercasing with the English locale. The lecture path trims
     * only characters up to a space, while the session path uses the default whitespace trim.
     */
    private fun performFilter(s: String) {
        if (recyclerView.adapter is LectureListAdapter) {
            mLectureListAdapter?.filter(s.toLowerCase(Locale.ENGLISH).trim { it <= ' ' })
        } else if (recyclerView.adapter is SessionListAdapter) {
            mSessionListAdapter?.filter(s.toLowerCase(Locale.ENGLISH).trim())
        }
        // A search that leaves no row shows the empty state.
        emptyLayout.visibility = if (recyclerView.adapter?.itemCount == 0) View.VISIBLE else View.GONE
    }

    /**
     * Mirror of onNextClick: it stops at position 0 and still clears the search and scrolls to the
     * top.
     */
    private fun onPrevClick() {
        if (categoryList.isEmpty()) {
            return
        }
        searchEditText?.text?.clear()
        if (mSelectedItemPosition > 0) {
            mSelectedItemPosition--
            setSelectedItemPosition(mSelectedItemPosition)
        }
        recyclerView.scrollToPosition(0)
    }

    /**
     * Opens the category drop-down only when there are at least two categories. Any open popup is
     * dismissed first, and a fresh popup and adapter are built on each call.
     */
    private fun onClickFilter(view: View) {
        if (categoryList.isEmpty()) return
        if (categoryList.size == 1) return
        mPopupWindow?.dismissRightAway()
        val popupWindowView = LayoutInflater.from(requireContext())
            .inflate(R.layout.spinner_drop_down_popup, null, false)
        val recyclerView = popupWindowView.findViewById<RecyclerView>(R.id.spinner_drop_down_popup__recyclerView)
        recyclerView.setHasFixedSize(true)
        val mLayoutManager = LinearLayoutManager(requireContext())
        recyclerView.layoutManager = mLayoutManager
        val dividerItemDecoration = DividerItemDecoration(requireContext(), mLayoutManager.orientation)
        val dividerDrawable = DrawableUtil.applyDrawableColor(
            ContextCompat.getDrawable(requireContext(), R.drawable.simple_divider_line), ContextCompat.getColor(
                requireContext(), R.color.md_grey_100
            )
        )
        if (dividerDrawable != null) {
            dividerItemDecoration.setDrawable(dividerDrawable)
            recyclerView.addItemDecoration(dividerItemDecoration)
        }
        val overlay = popupWindowView.findViewById<View>(R.id.spinner_drop_down_popup__overlay)
        val itemsContainer = popupWindowView.findViewById<View>(R.id.spinner_drop_down_popup__itemsContainer)
        // A top pivot makes the item list grow downward from the anchor over 150ms, in step with
        // the overlay fade below.
        itemsContainer.pivotY = 0f
        itemsContainer.scaleY = 0f
        itemsContainer.animate().scaleY(1f).setDuration(150).start()
        mPopupWindow = FullSizePopupSpinner.SpinnerPopupWindow(popupWindowView, overlay, itemsContainer)
        mPopupWindow?.isOutsideTouchable = true
        mPopupWindow?.isTouchable = true
        mPopupWindow?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val isItemSelected = AtomicBoolean(false)
        // On API 21 and above the shadow view for older devices is hidden and the list gets a
        // white background.
        if (Build.VERSION.SDK_INT >= 21) {
            popupWindowView.findViewById<View>(R.id.spinner_drop_down_popup__preLollipopShadow).visibility = View.GONE
            recyclerView.setBackgroundColor(Color.WHITE)
        }
        // The tapped row index is used directly as the category index, which holds because the
        // adapter is filled from categoryList below.
        val adapter = SessionFilterAdapter(
            requireContext(),
            object : OnRecyclerViewClickListener {
                override fun onItemViewClick(data: Any?, viewGroup: ViewGroup?, view: View?, viewPosition: Int) {
                    isItemSelected.set(true)
                    searchEditText?.text?.clear()
                    mPopupWindow?.dismiss()
                    setSelectedItemPosition(viewPosition)
                }
            }
        )
        adapter.addItems(categoryList)
        recyclerView.adapter = adapter
        overlay.setOnClickListener {
            mPopupWindow?.dismiss()
        }
        overlay.alpha = 0f
        overlay.animate().alpha(1f).setDuration(150).start()
        mPopupWindow?.setOnDismissListener(DismissListener)
        // Style 0 turns off the window animation, leaving only the view animations set above.
        mPopupWindow?.animationStyle = 0
        PopupWindowCompat.showAsDropDown(mPopupWindow!!, view, 0, 0, Gravity.TOP)
    }
    
    
    /**
     * Stores the index even when it is out of range, but fetches and rebinds only for a valid
     * index. With 4 categories, index 4 is kept and nothing loads.
     */
    private fun setSelectedItemPosition(selectedItemPosition: Int) {
        mSelectedItemPosition = selectedItemPosition
        val selectedItemList: SessionFilterDetail? = if (mSelectedItemPosition in categoryList.indices) {
            categoryList[mSelectedItemPosition]
        } else {
            null
        }
        if (selectedItemList != null) {
            presenter?.fetchLectureList(sortById, selectedItemList, false)
            onBindFilterText(selectedItemList)
        }
    }

    /**
     * Each arrow is hidden at its end of the list, so with a single category both are hidden. The
     * name is set as SPANNABLE so that the cast to Spannable below succeeds.
     */
    private fun onBindFilterText(sessionFilterDetail: SessionFilterDetail?) {
        btnPrev.visibility = if (mSelectedItemPosition == 0) View.INVISIBLE else View.VISIBLE
        btnNext.visibility = if (mSelectedItemPosition == categoryList.size - 1) View.INVISIBLE else View.VISIBLE
        if (sessionFilterDetail != null) {
            textFilter.setText(sessionFilterDetail.name, TextView.BufferType.SPANNABLE)
            val textPaint = TextPaint(Paint())
            textPaint.baselineShift = 10
            val underlineSpan = UnderlineSpan()
            underlineSpan.updateDrawState(textPaint)
            // The underline covers the whole name; an empty name gets no span.
            if (!TextUtils.isEmpty(sessionFilterDetail.name)) {
                (textFilter.text as Spannable).setSpan(underlineSpan, 0, sessionFilterDetail.name.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            this@SessionListActivity.sessionFilterDetail = sessionFilterDetail
        }
    }

    /**
     * Expands the app bar and scrolls to the top before the request, so the new category list
     * starts fully visible. forceLoading is passed through to the presenter.
     */
    private fun fetchSessionList(forceLoading: Boolean) {
        requireView().findViewById<AppBarLayout>(R.id.appbar).setExpanded(true, true)
        recyclerView.scrollToPosition(0)
        presenter?.fetchCategoryList(sortById, forceLoading)
    }


    /**
     * Chooses the category to show for a new list. Example: a track sort with trackId 7 and
     * category ids [3, 7, 9] gives position 1, unless a restore is pending, in which case the
     * restored index is kept. An empty list instead clears the rows and shows the empty state.
     */
    override fun updateCategoryList(sortByTypeId: Int, categories: List<SessionFilterDetail>) {
        // The presenter's track check reports back through onTrackMenuItemValidate.
        baseActivity?.let { presenter?.isTrackAvailable(it.selectedAppEditionId) }
        Log.d("CategoryList1",categories.size.toString())
        (categoryList as MutableList).clear()
        categoryList = categories
        Log.d("CategoryList2",categoryList.size.toString())
        for (s in categories){
            Log.d("DataCount",s.dataCount.toString())
        }
        if (categories.isNotEmpty()) {
            var position = 0
            // At most one of these two checks can match, because sortByTypeId equals only one id.
            if (sortByTypeId == R.id.sort_by_location && locationId > 0) {
                position = findSelectionById(locationId)
            }
            if (sortByTypeId == R.id.sort_by_track && trackId > 0) {
                position = findSelectionById(trackId)
            }
            // Keep the restored selection when coming back from a saved state
            if (!fromSavedState) {
                mSelectedItemPosition = position
            }
            setSelectedItemPosition(mSelectedItemPosition)
        } else {
            mSelectedItemPosition = 0
            // For the four known sort ids an empty session list is still pushed, so the session
            // adapter is installed; any other id skips this step.
            when(sortByTypeId) {
                R.id.sort_by_course,
                R.id.sort_by_date,
                R.id.sort_by_location,
                R.id.sort_by_track -> updateSessionList(trackId, sortByTypeId, RealmList())
            }
            sessionEmptyVisibility(true)
        }
    }

    /**
     * Returns the index of the category with this id, or 0 when the id is 0 or missing, which
     * falls back to the first category.
     */
    private fun findSelectionById(id: Int): Int {
        if (id == 0) return 0
        for (i in 0 until categoryList.size) {
            if (id == categoryList[i].id) {
                return i
            }
        }
        return 0
    }

    /**
     * The adapter swap and item load are posted to the RecyclerView's queue, so updateFilterLabel
     * below runs before they happen. sortBy is set before addItems so the new rows use it.
     */
    override fun updateLectureList(sortByTypeId: Int, lectureDetails: RealmList<RMLecture>) {
        recyclerView.post {
           mLectureListAdapter?.sortBy = sortByTypeId
                    if (recyclerView.adapter !is LectureListAdapter) {
                        recyclerView.adapter = mLectureListAdapter
                    }
                    mLectureListAdapter?.addItems(lectureDetails)
        }
        updateFilterLabel()
        Log.d("LecturesList", lectureDetails.size.toString())
    }

    /**
     * Same flow as updateLectureList, and it also sets trackId. After the items are added, any
     * restored search text is applied to the new rows.
     */
    override fun updateSessionList(trackId: Int, sortByTypeId: Int, sessionDetails: RealmList<RMSession>) {
        Log.d("TrackId",trackId.toString())
        recyclerView.post {
            mSessionListAdapter?.sortBy = sortByTypeId
            mSessionListAdapter?.trackId = trackId
            if (recyclerView.adapter !is SessionListAdapter) {
                recyclerView.adapter = mSessionListAdapter
            }
            mSessionListAdapter?.addItems(sessionDetails)

                    filterText?.let { performFilter(it) }
        }
        updateFilterLabel()
        Log.d("SessionsList", sessionDetails.size.toString())
    }

    /**
     * single throws unless exactly one filter entry has the current sortById, so every sort id
     * used here needs a matching entry in FilterData.
     */
    private fun updateFilterLabel() {
        val filterList = FilterData.sessionsFilterArray(requireContext(),editionID)
        val filterModel = filterList.single { it.sortById == sortById }
        requireView().findViewById<AppCompatTextView?>(R.id.toolbar_subtitle)?.text = filterModel.label
    }

    override fun swipeRefreshing(isRefreshing: Boolean) {
        swipeRefreshLayout.isRefreshing = isRefreshing
        // Blocks sort changes while a refresh runs.
        sortItem?.isEnabled = !isRefreshing
    }

    override fun dropDownEnabled(enabled: Boolean) {
        filterLayout.isEnabled = enabled
        textFilter.isEnabled = enabled
        btnNext.isEnabled = enabled
        btnPrev.isEnabled = enabled
    }

    override fun filterVisibility(visibility: Boolean) {
        btnNext.isEnabled = visibility
        btnPrev.isEnabled = visibility
        filterLayout.visibility = if (visibility) View.VISIBLE else View.GONE
    }

    /**
     * Both adapters are emptied whatever the flag is, so calling this with false also clears the
     * list.
     */
    override fun sessionEmptyVisibility(emptyVisibility: Boolean) {
        emptyLayout.visibility = if (emptyVisibility) View.VISIBLE else View.GONE
        emptyLayout.fillVectorColors(R.drawable.ic_no_sessions, mPrimaryColor)
        mSessionListAdapter?.removeAll()
        mLectureListAdapter?.removeAll()
        updateFilterLabel()
    }

    /**
     * The filter item uses a custom action view whose click opens the bottom sheet. The cast
     * requires that view to be a ConstraintLayout. The badge shows only when a filter is applied
     * and at least one position is selected.
     */
    override fun onCreateOptionsMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.menu_session_list, menu)
        val filterItem = menu.findItem(R.id.item_filter)
        sortItem = filterItem
        val actionView = filterItem?.actionView as ConstraintLayout
        badgeFilter = actionView.findViewById(R.id.badge)
        if (filterApplied && FilterData.selectedPositions.size > 0)
            badgeFilter.visibility = View.VISIBLE
        else
            badgeFilter.visibility = View.INVISIBLE
        actionView.setOnClickListener {
            showFiltersBottomDialog()
        }
    }

    /**
     * Refresh forces a reload. A sort item updates sortById and clears fromSavedState, so
     * updateCategoryList chooses the category again instead of keeping a restored one.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.item_refresh -> {
                fetchSessionList(true)
                return true
            }

            R.id.sort_by_date,
            R.id.sort_by_location,
            R.id.sort_by_track,

            R.id.sort_by_course -> {
                item.isChecked = true
                sortById = item.itemId
                fromSavedState = false
                fetchSessionList(false)
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    /**
     * The tutorial is shown until its button is tapped, which stores the flag in preferences. If
     * the view setup throws, the exception is logged and the view is still added.
     */
    private fun initShowCaseView() {
        if (appPreferenceManager.isSessionTutorialShown()) {
            return
        }

        showCaseView.removeAllViews()
        val inflater = baseActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(
            R.layout.layout_show_case,
            showCaseView,
            false
        )
        if (view != null) {
            try {
                // The title and subtitle ids come from com.dalnobex.dihad032019.R, not from this
                // module's R.
                val titleView = view.findViewById<TextView>(com.dalnobex.dihad032019.R.id.text_title)
                titleView.setText(R.string.refresh_and_navigate)
                val subTitleView = view.findViewById<TextView>(com.dalnobex.dihad032019.R.id.text_sub_title)
                subTitleView.setText(R.string.swipe_down_refresh)
                val button = view.findViewById<AppCompatButton>(R.id.btn_got_it)
                ViewCompat.setBackgroundTintList(button, ColorStateList.valueOf(mActionColor))
                button.setOnClickListener {
                    appPreferenceManager.setSessionTutorialShown(true)
                    showCaseView.removeAllViews()
                    showCaseView.visibility = View.GONE
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        showCaseView.addView(view)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result for REQ_LECTURE_CODE redraws the nested lecture adapter of the
        // session list.
        if (resultCode == Activity.RESULT_OK && requestCode == REQ_LECTURE_CODE) {
            mSessionListAdapter?.lectureListAdapter?.notifyDataSetChanged()
        }
        Log.d("SortBy",sortById.toString())
    }

    private fun createSyncApiCall() {
        val callAndParseSyncApi = CallAndParseSyncApi(
            requireActivity(),
            mPrimaryColor,
            appToken, editionID, registrationNumber
        )
        callAndParseSyncApi.callSyncWebApi(false, null, true, false)
    }

    /**
     * The receiver is registered here and removed in onStop, so broadcasts are handled only while
     * the fragment is started.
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
            // Only intents whose action is SaveDataService.TAG are delivered.
            intentFilter.addAction(SaveDataService.TAG)
            bManager!!.registerReceiver(bReceiver, intentFilter)

    }

    /**
     * Unregistering a receiver that is not registered throws IllegalArgumentException; that
     * exception is caught and logged.
     */
    private fun unRegisterReceiver() {
        try {
            LocalBroadcastManager.getInstance(requireContext())
                .unregisterReceiver(bReceiver)
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
    }

    /**
     * Seeds the dialog's preselected row with the last chosen filter, then fills the dialog's
     * list.
     */
    private fun showFiltersBottomDialog() {
        FilterData.selectedPosition = selectedFilterIndex
        val bottomDialog = FilterBottomDialog(mPrimaryColor, requireContext())
        bottomDialog.showDialog()
        prepareFilterAdapter(bottomDialog,bottomDialog.filtersRecyclerView,bottomDialog.txtClearAll)
    }

    /**
     * Fills the bottom sheet with sort filters, grouped into sections when FilterData returns any.
     * Choosing one changes sortById, clears the search, fetches the new category list, updates the
     * selected positions and the badge, and closes the dialog.
     */
    private fun prepareFilterAdapter(
        dialog: BottomSheetDialog,
        filtersRecyclerView: RecyclerView,
        txtClearAll: AppCompatTextView
    ) {
        val filtersArray = FilterData.sessionsFilterArray(requireContext(), editionID)
        val listOfFilters = FilterData.getFilterForCustomList(filtersArray)
        val filterAdapter = FilterListAdapter(requireContext())
        val filterSectionAdapter = FilterSectionAdapter(requireContext(), filterAdapter)
        filterAdapter.setRecyclerClickListener(object :
            OnRecyclerViewClickListener {
            override fun onItemViewClick(
                data: Any?,
                viewGroup: ViewGroup?,
                view: View?,
                viewPosition: Int
            ) {
                if (data is FilterModel) {
                    val filterModel: FilterModel = data
                    sortById = filterModel.sortById
                    Log.d("PrepareFilter",sortById.toString()+"--"+R.id.sort_by_schedule)
                    filterApplied = true
                    fromSavedState = false
                    filterText = null
                    searchEditText?.text?.clear()
                    fetchSessionList(false)
                    // The adapter sets the model's isSelected before this callback, and the
                    // position set follows it.
                    if (filterModel.isSelected) {
                        FilterData.selectedPositions.add(viewPosition)
                        selectedFilterIndex = viewPosition
                    } else {
                        FilterData.selectedPositions.remove(viewPosition)
                    }
                    // A previousPosition of -1 means the adapter has no selection, so the badge is
                    // hidden.
                    if (filterAdapter.previousPosition == -1) {
                        badgeFilter.visibility = View.INVISIBLE
                    } else {
                        if (FilterData.selectedPositions.size > 0)
                            badgeFilter.visibility = View.VISIBLE
                        else
                            badgeFilter.visibility = View.INVISIBLE
                    }
                    dialog.dismiss()
                }
            }
        })
        ControlUtil.getInstance().setUpLinearRecyclerView(filtersRecyclerView, RecyclerView.VERTICAL, false, true)
        // Any section entries switch the list to the sectioned adapter; otherwise a flat list is
        // used.
        val hasSectionId = listOfFilters.size() > 0
        filterSectionAdapter.enableSectionListener(hasSectionId)
        filterAdapter.primaryColor = mPrimaryColor
        if (hasSectionId) {
            filterSectionAdapter.addItems(listOfFilters, filtersArray)
            filtersRecyclerView.adapter = filterSectionAdapter
        } else {
            filterAdapter.addItems(filtersArray)
            filtersRecyclerView.adapter = filterAdapter
        }
        filterAdapter.selectItem(FilterData.selectedPosition)
        // Clear all resets every filter field, goes back to the course sort and forces a reload.
        txtClearAll.setOnClickListener(View.OnClickListener {
            FilterData.selectedPositions.clear()
            val list: List<FilterModel> = filterAdapter.items
            for (model in list) {
                model.isSelected = false
            }
            filterAdapter.notifyDataSetChanged()
            filterAdapter.previousPosition = -1
            badgeFilter.visibility = View.INVISIBLE
            FilterData.selectedPosition = 0
            filterAdapter.selectItem(FilterData.selectedPosition)
            filterApplied = false
            filterText = null
            searchEditText?.text?.clear()
            sortById = R.id.sort_by_course
            fetchSessionList(true)
        })
    }

    /**
     * Each value written here is read back under the same key in restorePreviousStates.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(AppConstants.BOTTOM_BAR_STATE, bottomBarVisibilityState)
        outState.putBoolean(AppConstants.FILTER_APPLIED, filterApplied)
        outState.putInt(AppConstants.APP_BAR_STATE, appBarState.value)
        outState.putInt(AppConstants.APPLIED_FILTER, sortById)
        outState.putInt(AppConstants.APPLIED_FILTER_POSITION, FilterData.selectedPosition)
        outState.putString(AppConstants.FILTER_TEXT,searchEditText?.text.toString())
        outState.putInt(AppConstants.SORTING_POSITION, mSelectedItemPosition)
        Log.d("Session","Saved"+mSelectedItemPosition)
    }

    /**
     * Runs after onViewCreated and reads the same Bundle a second time.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        if (savedInstanceState != null) {
            restorePreviousStates(savedInstanceState)
        }
    }

    /**
     * Copies the saved fields back and sets mSelectedItemPosition from the saved sorting position.
     * fromSavedState, set by the caller in onViewCreated, keeps that index through the next
     * updateCategoryList.
     */
    private fun restorePreviousStates(savedInstanceState: Bundle) {
        isBottomBarHidden = savedInstanceState.getBoolean(AppConstants.BOTTOM_BAR_STATE)
        filterApplied = savedInstanceState.getBoolean(AppConstants.FILTER_APPLIED)
        isAppBarExpanded = savedInstanceState.getInt(AppConstants.APP_BAR_STATE)
        filterText = savedInstanceState.getString(AppConstants.FILTER_TEXT)
        sortById = savedInstanceState.getInt(AppConstants.APPLIED_FILTER)
        filterPosition = savedInstanceState.getInt(AppConstants.SORTING_POSITION)
        FilterData.selectedPosition = savedInstanceState.getInt(AppConstants.APPLIED_FILTER_POSITION)
        FilterData.selectedPositions.add(FilterData.selectedPosition)
        // A saved app bar state value of 1 collapses the bar.
        if (isAppBarExpanded == 1) appBarLayout?.setExpanded(false)
        mSelectedItemPosition = filterPosition
        selectedFilterIndex = FilterData.selectedPosition
    }

    /**
     * Starts at the expanded value until a restore overwrites it.
     */
    var isAppBarExpanded = EnumAppBarState.EXPANDED.value
    var addDelay = true
    /**
     * An "isShow" extra set to false hides the sync progress. A "reload" extra stops the refresh
     * spinner and refetches lectures for the current sort and category.
     */
    private var bReceiver: BroadcastReceiver = object :
        BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action == SaveDataService.TAG) {
                if (intent.hasExtra("isShow")) {
                    val isShow = intent.getBooleanExtra("isShow", false)
                    if (!isShow) {
                        SyncLoader.hideSyncProgress(requireActivity(), false)
                    }
                } else if (intent.hasExtra("reload")) {
                    Log.d("Reload",intent.getBooleanExtra("reload",false).toString())
                    swipeRefreshLayout.isRefreshing = false
                    presenter?.fetchLectureList(sortById, sessionFilterDetail, false)

                }
            }
        }
    }

    /**
     * Pull-to-refresh works only at offset 0, that is, when the app bar is fully expanded.
     */
    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        swipeRefreshLayout.isEnabled = verticalOffset == 0
    }
    override fun onPause() {
        super.onPause()
        appBarLayout?.removeOnOffsetChangedListener(this)
    }


    companion object {
        /**
         * Compared against the request code in onActivityResult.
         */
        const val REQ_LECTURE_CODE = 10
        const val SESSION_LOCATION_ID: String = "session_location_id"
        private const val TAG = "SessionListActivity"
        @JvmStatic
        fun newInstance(title: String,addDelay:Boolean = true): SessionListActivity {
            val bundle = Bundle()
            val sessionListActivity= SessionListActivity()
            bundle.putString("title",title)
            bundle.putBoolean("DELAY",addDelay)
            sessionListActivity.arguments = bundle
            return sessionListActivity
        }
    }

}
