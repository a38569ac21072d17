/*
 * Shows the event's speakers as a fragment inside HomePageActivity and acts as the view side of
 * SpeakerListContract. The presenter is asked for categories in applyThemeAndFetchData, and
 * updateCategoryList is the callback that receives them. A category is chosen there, or later
 * through the prev/next buttons or the drop-down popup, and each choice sets sessionCourseId and
 * calls fetchSpeakers. The results arrive in populateSpeakerList, which picks a sectioned or flat
 * adapter and reapplies any search text. Sorting chosen in the filter bottom sheet or the menu
 * changes sortBy and refetches, and the selection is shared with the FilterData singleton. State
 * survives recreation through onSaveInstanceState and restorePreviousStates, which must run before
 * loading starts, and a local broadcast receiver that is live only between onStart and onStop
 * reloads the list after a sync.
 */
package com.dalnobex.event.ui.speaker.list

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.Spannable
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.UnderlineSpan
import android.util.Log
import android.util.SparseArray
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
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.widget.PopupWindowCompat
import androidx.fragment.app.FragmentManager
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dalnobex.event.R
import com.dalnobex.event.custom.EmptyStateLayout
import com.dalnobex.event.dao.db.RealmSingleton
import com.dalnobex.event.dao.model.session.SessionFilterDetail
import com.dalnobex.event.enums.EnumAppBarState
import com.dalnobex.event.filter.FilterBottomDialog
import com.dalnobex.event.filter.FilterData
import com.dalnobex.event.filter.FilterModel
import com.dalnobex.event.filter.adapter.FilterListAdapter
import com.dalnobex.event.filter.adapter.FilterSectionAdapter
import com.dalnobex.event.helper.recyclerview.OnRecyclerViewClickListener
import com.dalnobex.event.networking.b2b.allpeople.AllPeople
import com.dalnobex.event.networking.request.sync.CallAndParseSyncApi
import com.dalnobex.event.networking.response.syncresponse.speakers.RMSpeaker
import com.dalnobex.event.service.SaveDataService
import com.dalnobex.event.ui.base.AppConstants
import com.dalnobex.event.ui.base.BaseFragment
import com.dalnobex.event.ui.home.HomePageActivity
import com.dalnobex.event.ui.session.list.adapter.SessionFilterAdapter
import com.dalnobex.event.ui.speaker.detail.SpeakerDetailActivity
import com.dalnobex.event.ui.speaker.list.adapter.SpeakerListAdapter
import com.dalnobex.event.ui.speaker.list.adapter.SpeakerSection
import com.dalnobex.event.ui.speaker.list.adapter.SpeakerSectionAdapter
import com.dalnobex.event.utils.AppBarStateChangeListener
import com.dalnobex.event.utils.ControlUtil
import com.dalnobex.event.utils.DimensionUtil
import com.dalnobex.event.utils.DrawableUtil
import com.dalnobex.event.utils.FullSizePopupSpinner
import com.dalnobex.event.utils.HideShowScrollListener
import com.dalnobex.event.utils.KeyboardUtils
import com.dalnobex.event.utils.SyncLoader
import com.dalnobex.event.utils.actionbarHeight
import com.dalnobex.event.utils.afterTextChanged
import com.dalnobex.event.utils.isGreaterThenZero
import io.realm.RealmResults
import java.util.Collections
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Serves as the presenter's view and as the row click listener handed to SpeakerListAdapter, so
 * speaker taps arrive in onItemViewClick.
 */
class SpeakerListActivity : BaseFragment(), SpeakerListContract.View, OnRecyclerViewClickListener {
    lateinit var emptyLayout: EmptyStateLayout
    lateinit var swipeRefreshLayout: SwipeRefreshLayout
    lateinit var rvSpeaker: RecyclerView
    private lateinit var textFilter: TextView
    private lateinit var btnNext: ImageButton
    private lateinit var btnPrev: ImageButton
    private lateinit var filterLayout: ViewGroup
    /**
     * Holds the categories for the drop-down and the prev/next buttons, and updateCategoryList
     * replaces it as a whole. It starts empty, so the category handlers return early until
     * categories are supplied.
     */
    private var categoryList: MutableList<SessionFilterDetail> = Collections.emptyList()
    private lateinit var badgeFilter: AppCompatTextView

    /**
     * Holds the id of the selected category. onBindFilterText sets it, and every fetchSpeakers
     * call in this class passes it, so refreshes and re-sorts stay on the same category.
     */
    var sessionCourseId = 0
    private var speakerListAdapter: SpeakerListAdapter? = null
    var sortItem: MenuItem? = null

    private var sectionAdapter: SpeakerSectionAdapter? = null
    private var mPopupWindow: FullSizePopupSpinner.SpinnerPopupWindow? = null
    private var trackCount = 0
    private var bManager: LocalBroadcastManager? = null
    /**
     * Index into categoryList of the category on screen, where -1 means none has been chosen yet.
     * It is restored from the Bundle and kept by updateCategoryList when fromSavedState is true.
     */
    private var mSelectedItemPosition = -1
    /**
     * Read only when categories are sorted by location and the value is positive, in which case
     * findSelectionById turns it into a list index.
     */
    private var locationId = 0
    private var searchEditText: EditText? = null
    var isBottomBarHidden = false
    /**
     * Id of the current speaker ordering. It must equal the sortById of exactly one
     * FilterData.speakersFilterArray() entry, because populateSpeakerList looks up the subtitle
     * with single().
     */
    var sortBy = R.id.sort_by_alphabet
    /**
     * Sort id sent with the first category request in applyThemeAndFetchData.
     */
    var filtersSort = R.id.sort_by_course
    var filterApplied: Boolean = false
    var selectedFilterIndex = 0
    /**
     * Holds the EnumAppBarState value read back from the Bundle, and restorePreviousStates
     * collapses the app bar when it equals 1.
     */
    var isAppBarExpanded = EnumAppBarState.EXPANDED.value
    /**
     * Filter positions restored from the Bundle. showFiltersBottomDialog merges them into
     * FilterData.selectedPositions before the sheet is built.
     */
    var selectedPositions = HashSet<Int>()
    /**
     * Set when the view is rebuilt from a Bundle. While true, updateCategoryList keeps the
     * restored category index and populateSpeakerList does not re-expand the app bar. Picking a
     * filter in the bottom sheet clears it.
     */
    var fromSavedState = false
    /**
     * Search text restored from the Bundle and reapplied after every list population. A
     * pull-to-refresh or a new filter choice clears it, so later loads come up unfiltered.
     */
    var filterText: String? = null
    var filterPosition: Int = 0
    private var presenter: SpeakerListContract.Presenter? = null
    private val onScrollListener = object : RecyclerView.OnScrollListener() {}
    var mListState: Parcelable? = null

    companion object {
        const val FROM_BACK_STACK = "speaker_id"
        private const val TAG = "SpeakerListActivitu"
        const val TITLE = "title"
        private const val APP_FLAVOR = "sampleevent"

        /**
         * Puts the back-stack flag and the toolbar title into the arguments. onViewCreated builds
         * the toolbar only when arguments are present.
         */
        @JvmStatic
        fun newInstance(isFromStack: Boolean = true, title: String): SpeakerListActivity {
            val args = Bundle()
            val fragment = SpeakerListActivity()
            args.putBoolean(FROM_BACK_STACK, isFromStack)
            args.putString(TITLE, title)
            fragment.arguments = args
            return fragment
        }
    }

    private val logTag = SpeakerListActivity::class.java.simpleName
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu and onOptionsItemSelected are never called for the
        // fragment.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        Log.d(logTag, "onCreateView")
        return inflater.inflate(R.layout.activity_speaker_list, container, false)
    }

    /**
     * Binds the views, builds both adapters, attaches the presenter, restores any saved state and
     * only then starts loading. The restore must come before applyThemeAndFetchData so the first
     * fetches use the restored sortBy, category index and search text.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        searchEditText = requireView().findViewById(R.id.et_search)
        if (arguments != null) {
            val title = requireArguments().getString(TITLE, "")
            createThemedToolbar(
                requireView().findViewById(R.id.toolbar),
                requireView().findViewById(R.id.toolbar_title),
                requireView().findViewById(R.id.imgBackButton),
                title ?: getString(R.string.speakers), true
            )
        }
        // flavor-specific toolbar title margins
        val params =
            requireView().findViewById<AppCompatTextView>(R.id.toolbar_title).layoutParams as ConstraintLayout.LayoutParams
        // For the sampleevent flavor the title keeps one action bar height free on its end side:
        // the left margin in RTL layouts, the right margin otherwise.
        if (APP_FLAVOR == "sampleevent") if (baseActivity.isRtl) params.setMargins(
            baseActivity.actionbarHeight, 0, 0, 0
        ) else params.setMargins(0, 0, baseActivity.actionbarHeight, 0) else {
            val start = DimensionUtil.dpToPx(requireContext(), 56f)
            params.setMargins(start, 0, baseActivity.actionbarHeight, 0)
        }
        requireView().findViewById<AppCompatTextView>(R.id.toolbar_title).layoutParams = params
        val paramsSubTitle =
            requireView().findViewById<AppCompatTextView>(R.id.toolbar_subtitle).layoutParams as ConstraintLayout.LayoutParams
        // The subtitle gets the same end margin as the title, so both lines stay aligned.
        if (APP_FLAVOR == "sampleevent") if (baseActivity.isRtl) paramsSubTitle.setMargins(
            baseActivity.actionbarHeight, 0, 0, 0
        ) else paramsSubTitle.setMargins(
            0, 0, baseActivity.actionbarHeight, 0
        ) else {
            val end = DimensionUtil.dpToPx(requireContext(), 56f)
            paramsSubTitle.setMargins(end, 0, baseActivity.actionbarHeight, 0)
        }
        requireView().findViewById<AppCompatTextView>(R.id.toolbar_subtitle).layoutParams =
            paramsSubTitle
        swipeRefreshLayout = requireView().findViewById(R.id.swipe_refresh)
        rvSpeaker = requireView().findViewById(R.id.rv_speaker)
        emptyLayout = requireView().findViewById(R.id.empty_layout)
        filterLayout = requireView().findViewById(R.id.layout_filter)
        textFilter = requireView().findViewById(R.id.text_filter)
        btnNext = requireView().findViewById(R.id.btn_next)
        btnPrev = requireView().findViewById(R.id.btn_prev)
        // Prev and next step through categoryList one entry at a time, and tapping the filter row
        // opens the full category popup.
        btnNext.setOnClickListener(
            object : View.OnClickListener {
                override fun onClick(v: View) {
                    onNextClick()
                }
            })
        btnPrev.setOnClickListener(
            object : View.OnClickListener {
                override fun onClick(v: View) {
                    onPrevClick()
                }
            })
        filterLayout.setOnClickListener(
            object : View.OnClickListener {
                override fun onClick(v: View) {
                    onClickFilter(v)
                }
            })

        // The recycler gets its vertical linear setup before any adapter is attached.
        ControlUtil.getInstance().setUpLinearRecyclerView(
            rvSpeaker, RecyclerView.VERTICAL,
            true
        )
        // The flat adapter gets this fragment as its click listener. The section adapter wraps it,
        // so both display modes deliver taps to onItemViewClick.
        speakerListAdapter = SpeakerListAdapter(requireContext(), this)
        // Stable ids let the recycler keep row views matched to speakers when the adapters are
        // refilled.
        speakerListAdapter?.setHasStableIds(true)
        appPreferenceManager.getStorageUrl()?.let {
            speakerListAdapter?.setBaseStorageURL(it)
        }
        // The section adapter is attached by default and stays attached until populateSpeakerList
        // decides between sectioned and flat display.
        sectionAdapter = SpeakerSectionAdapter(requireContext(), speakerListAdapter!!)
        sectionAdapter?.setHasStableIds(true)
        sectionAdapter?.setBaseStorageURL(appPreferenceManager.getStorageUrl())
        rvSpeaker.adapter = sectionAdapter

        // The presenter is created once per fragment instance but attached again each time the
        // view is recreated, because onViewCreated runs for every new view.
        if (presenter == null) {
            presenter = SpeakerListPresenter(this)
        }
        presenter?.onViewAttached(this)
        Log.d(logTag, "ViewCreated$savedInstanceState")
        // Hides the host's bottom bar when the list scrolls one way and shows it again the other
        // way. The casts need the fragment to live in HomePageActivity.
        var scrollListener: HideShowScrollListener = object : HideShowScrollListener() {
            override fun onHide() {
                (activity as HomePageActivity).hideBottomBar()
            }

            override fun onShow() {
                (activity as HomePageActivity).showBottomBar()
            }
        }
        // On recreation the saved bottom bar state seeds the listener, so its shown or hidden
        // tracking matches what the user last saw.
        savedInstanceState?.let {
            fromSavedState = true
            restorePreviousStates(it)
            Log.d("BottomBar", isBottomBarHidden.toString())
            scrollListener.setControlsVisible(!isBottomBarHidden)
        }

        rvSpeaker.addOnScrollListener(scrollListener)
        applyThemeAndFetchData()

    }

    /**
     * Applies the theme colours to the filter controls, refresh spinner and adapter, wires
     * pull-to-refresh, requests categories and tracks the app bar state for saving. The colour
     * setup runs only when the host activity has a primary colour.
     */
    private fun applyThemeAndFetchData() {
        //primary color of theme
        baseActivity?.primaryColor?.let {
            //setDrawables Theme specific
            filterLayout.background = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.pop_up_drop_shadow_selectable
            )
            btnNext.background = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.btn_selectable_background
            )
            btnPrev.background = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.btn_selectable_background
            )
            //set theme color
            textFilter.setTextColor(it)
            btnNext.setColorFilter(it)
            btnPrev.setColorFilter(it)
            swipeRefreshLayout.setColorSchemeColors(it)
            speakerListAdapter?.setPrimaryColor(it)
            // The action colour is applied only inside the primary colour branch, so it is skipped
            // whenever there is no primary colour.
            baseActivity?.actionColor?.let { actionColor ->
                speakerListAdapter?.setActionColor(actionColor)
            }
        }
        // A pull-to-refresh drops the search filter and asks the host for a full sync. The list
        // itself reloads when SaveDataService broadcasts a reload extra, which bReceiver handles.
        swipeRefreshLayout.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                filterText = null
                searchEditText?.text?.clear()
                (baseActivity as HomePageActivity?)!!.callSyncApi()
            }
        })
        // Categories requested here are what updateCategoryList receives, and that method selects
        // one and fetches its speakers.
        presenter?.fetchCategoryList(filtersSort, false)
        requireView().findViewById<AppBarLayout>(R.id.appbar)
            .addOnOffsetChangedListener(object :
                AppBarStateChangeListener() {
                override fun onStateChanged(
                    appBarLayout: AppBarLayout,
                    state: EnumAppBarState,
                    i: Int
                ) {
                    // Stores the latest state in the inherited appBarState, which
                    // onSaveInstanceState writes out.
                    appBarState = state
                    Log.d("appBar", state.toString())
                }
            })

    }

    /**
     * Chooses between sectioned and flat display. If mSections has any entries, the section
     * adapter receives both sections and speakers; otherwise the flat adapter receives only the
     * speakers. The adapter swap is posted to rvSpeaker, so it runs after the subtitle and search
     * wiring below.
     */
    override fun populateSpeakerList(
        mSections: SparseArray<SpeakerSection>,
        speakers: RealmResults<RMSpeaker>
    ) {
        //first check the sparse array then the speakers
        rvSpeaker.post {
            Log.d("populateList", "onApplyThemeAndFetchData$sortBy")
            // Detaching first means the chosen adapter is set afresh, even when it is the one
            // already attached, so its rows are rebuilt from the new data.
            rvSpeaker.adapter = null
            val enableSections = mSections.size() > 0
            //enable sections
            sectionAdapter?.enableSectionListener(enableSections)
            // Both adapters receive the sort id, so whichever one a later population picks already
            // has it.
            sectionAdapter?.sortBy = sortBy
            speakerListAdapter?.sortBy = sortBy
            if (enableSections) {
                sectionAdapter?.addItems(mSections, speakers)
                rvSpeaker.adapter = sectionAdapter
            } else {
                speakerListAdapter?.addRealmResultItems(speakers)
                rvSpeaker.adapter = speakerListAdapter
            }
            // Reapplies restored or pending search text once new data is in. performFilter checks
            // which adapter was just attached.
            filterText?.let {
                performFilter(it)
            }

        }
        // single() needs exactly one filter entry whose sortById equals sortBy; with zero or
        // several matches it throws.
        val speakerFilter = FilterData.speakersFilterArray()
            .single { filterModel: FilterModel -> filterModel.sortById == sortBy }
        requireView().findViewById<AppCompatTextView>(R.id.toolbar_subtitle).text =
            speakerFilter.label
        // After a restore the app bar keeps the expanded or collapsed state set in
        // restorePreviousStates instead of being forced open.
        if (!fromSavedState) {
            requireView().findViewById<AppBarLayout>(R.id.appbar).setExpanded(true, true)
        }
        // Connects the search field to performFilter once the list has data to filter.
        searchViewEditText()
    }

    /**
     * The sort/filter menu item is disabled while a refresh runs. sortItem stays null until the
     * options menu has been created, and the safe call skips it until then.
     */
    override fun swipeRefreshing(refreshing: Boolean) {
        swipeRefreshLayout.isRefreshing = refreshing
        sortItem?.isEnabled = !refreshing
    }

    /**
     * Showing the empty state also empties the flat adapter, so no stale rows are left behind it.
     */
    override fun emptyLayoutVisibility(visibility: Boolean) {
        emptyLayout.visibility = if (visibility) View.VISIBLE else View.GONE
        emptyLayout.fillVectorColor(R.drawable.ic_no_speakers, mPrimaryColor)
        if (visibility) speakerListAdapter?.removeAll()
    }

    /**
     * Saves this fragment's state and hides the keyboard before leaving for the detail screen. Row
     * objects must be RMSpeaker, or the cast throws.
     */
    override fun onItemViewClick(obj: Any, parent: ViewGroup, view: View, position: Int) {
        val support: FragmentManager = requireActivity().supportFragmentManager
        support.saveFragmentInstanceState(this)
        KeyboardUtils.hideSoftInput(requireActivity(), searchEditText)
        val rmSpeaker = obj as RMSpeaker
        handleSpeakerDetailClick(rmSpeaker.id, rmSpeaker.registrationId)
    }

    /**
     * The filter item's action view must be a ConstraintLayout that contains the badge view. The
     * badge shows only when a filter was applied and FilterData still holds at least one selected
     * position.
     */
    override fun onCreateOptionsMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.menu_speaker_list, menu)
        sortItem = menu.findItem(R.id.item_filter)
        val actionViewConstraint: ConstraintLayout = sortItem?.actionView as ConstraintLayout
        badgeFilter = actionViewConstraint.findViewById(R.id.badge)
        if (filterApplied && FilterData.selectedPositions.size > 0) {
            badgeFilter.visibility = View.VISIBLE
        } else {
            badgeFilter.visibility = View.INVISIBLE
        }
        // Outside the sampleevent flavor a tap opens the filter bottom sheet; for sampleevent the
        // item and its badge are hidden.
        if (APP_FLAVOR != "sampleevent") {
            actionViewConstraint.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    showFiltersBottomDialog()
                }
            })
        } else {
            sortItem?.isVisible = false
            badgeFilter.visibility = View.INVISIBLE
        }
    }

    /**
     * Sets the search hint and filters the attached adapter after every text change.
     */
    private fun searchViewEditText() {
        searchEditText?.hint = getString(R.string.search_speakers)
        searchEditText?.afterTextChanged {
            performFilter(it)
        }
    }

    /**
     * Sends the query to whichever adapter is attached. When none is, for example between the
     * detach and reattach in populateSpeakerList, nothing happens.
     */
    private fun performFilter(it: String) {
        if (rvSpeaker.adapter is SpeakerListAdapter) {
            speakerListAdapter?.filter(it)
        } else if (rvSpeaker.adapter is SpeakerSectionAdapter) sectionAdapter?.filter(
            it
        )
    }

    /**
     * Refresh refetches with the last flag set to true. The sort items refetch only when the
     * chosen id differs from the current sortBy, so re-picking the active sort does nothing.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.item_refresh -> {
                presenter?.fetchSpeakers(sessionCourseId, editionID, sortBy, true)
                return true
            }
            R.id.sort_by_track, R.id.sort_by_alphabet, R.id.sort_by_country, R.id.sort_by_all -> {
                if (sortBy != item.itemId) {
                    sortBy = item.itemId
                    presenter?.fetchSpeakers(sessionCourseId, editionID, sortBy, false)
                }
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Clears the search and moves to the next category unless the last one is already shown. For
     * example, with three categories and index 2 it stays at 2, but the list still scrolls back to
     * the top.
     */
    private fun onNextClick() {
        if (categoryList.isEmpty()) {
            return
        }
        searchEditText?.text?.clear()
        val position = categoryList.size - 1
        if (mSelectedItemPosition < position) {
            mSelectedItemPosition += 1
            setSelectedItemPosition(mSelectedItemPosition)
        }
        rvSpeaker.scrollToPosition(0)
    }

    /**
     * Mirrors onNextClick: it steps back unless index 0 is shown, and always returns to the top of
     * the list.
     */
    private fun onPrevClick() {
        if (categoryList.isEmpty()) {
            return
        }
        searchEditText?.text?.clear()
        if (mSelectedItemPosition > 0) {
            mSelectedItemPosition -= 1
            setSelectedItemPosition(mSelectedItemPosition)
        }
        rvSpeaker.scrollToPosition(0)
    }

    /**
     * Opens the category drop-down only when there are at least two categories. Any popup still
     * open is closed at once first, so only one exists at a time.
     */
    private fun onClickFilter(view: View) {
        if (categoryList.isEmpty() || categoryList.size == 1) {
            return
        }
        mPopupWindow?.dismissRightAway()
        val inflater = LayoutInflater.from(requireContext())
        val contentView =
            inflater.inflate(R.layout.spinner_drop_down_popup, null, false)
        val recyclerView =
            contentView.findViewById<RecyclerView>(R.id.spinner_drop_down_popup__recyclerView)
        recyclerView.setHasFixedSize(true)
        val layoutManager = LinearLayoutManager(requireContext())
        recyclerView.layoutManager = layoutManager
        // The divider is added only when its tinted drawable resolves, so a missing drawable just
        // means no dividers.
        val divider = DividerItemDecoration(requireContext(), layoutManager.orientation)
        val drawable = DrawableUtil.applyDrawableColor(
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.simple_divider_line
            ),
            ContextCompat.getColor(requireContext(), R.color.md_grey_100)
        )
        drawable?.let {
            divider.setDrawable(it)
            recyclerView.addItemDecoration(divider)
        }
        val overlay = contentView.findViewById<View>(R.id.spinner_drop_down_popup__overlay)
        val container = contentView.findViewById<View>(R.id.spinner_drop_down_popup__itemsContainer)
        // With the pivot on the top edge, the scale animation grows the list downward from the
        // anchor over 150 ms, while the overlay fades in over the same time.
        container.pivotY = 0f
        container.scaleY = 0f
        container.animate().scaleY(1f).setDuration(150).start()
        mPopupWindow =
            FullSizePopupSpinner.SpinnerPopupWindow(contentView, overlay, container).apply {
                isOutsideTouchable = true
                isTouchable = true
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
        val isItemSelected = AtomicBoolean(false)
        // From Lollipop on, the pre-Lollipop shadow view is hidden and the list gets a plain white
        // background.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val shadow = contentView.findViewById<View>(R.id.spinner_drop_down_popup__preLollipopShadow)
            shadow.visibility = View.GONE
            recyclerView.setBackgroundColor(Color.WHITE)
        }

        // Choosing a category clears the search, closes the popup and selects that index, which
        // fetches its speakers. The index is the row position, which matches categoryList because
        // the adapter gets that list in order.
        val adapter = SessionFilterAdapter(requireContext(), object : OnRecyclerViewClickListener {
            override fun onItemViewClick(obj: Any, parent: ViewGroup, view: View, position: Int) {
                isItemSelected.set(true)
                searchEditText?.text?.clear()
                mPopupWindow?.dismiss()
                setSelectedItemPosition(position)
            }
        })
        adapter.addItems(categoryList)
        recyclerView.adapter = adapter
        // A tap on the dimmed overlay outside the list closes the popup without changing the
        // category.
        overlay.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                mPopupWindow?.dismiss()
            }
        })
        overlay.alpha = 0f
        overlay.animate().alpha(1f).setDuration(150).start()
        mPopupWindow?.setOnDismissListener { }
        // A style of 0 turns off the window's own animation, so only the view animations set up
        // above are seen.
        mPopupWindow?.animationStyle = 0
        // Anchors the popup to the tapped filter row so it drops down from there.
        PopupWindowCompat.showAsDropDown(mPopupWindow!!, view, 0, 0, Gravity.TOP)
    }

    /**
     * Always stores the index, but binds and fetches only when it falls inside categoryList. For
     * example, -1 with five categories gives no model and no fetch.
     */
    private fun setSelectedItemPosition(selection: Int) {
        mSelectedItemPosition = selection
        val model = if (mSelectedItemPosition >= 0 && mSelectedItemPosition < categoryList.size) {
            categoryList[mSelectedItemPosition]
        } else {
            null
        }
        model?.let {
            onBindFilterText(it)
        }
    }

    /**
     * Hides prev at index 0 and next at the last index, so with a single category both are hidden.
     * It then underlines the whole category name, stores its id and fetches that category's
     * speakers. Callers pass a non-null model, which the id lookup requires.
     */
    private fun onBindFilterText(model: SessionFilterDetail?) {
        btnPrev.visibility = if (mSelectedItemPosition == 0) View.INVISIBLE else View.VISIBLE
        btnNext.visibility =
            if (mSelectedItemPosition == categoryList.size - 1) View.INVISIBLE else View.VISIBLE
        model?.let {
            textFilter.setText(model.name, TextView.BufferType.SPANNABLE)
            val textPaint = TextPaint(Paint())
            textPaint.baselineShift = 10
            val underlineSpan = UnderlineSpan()
            underlineSpan.updateDrawState(textPaint)
            if (!TextUtils.isEmpty(it.name)) {
                val stringSpan = textFilter.text as Spannable
                // The span runs from 0 to the name's length, covering the whole text just set.
                stringSpan.setSpan(underlineSpan, 0, it.name.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        sessionCourseId = model?.id!!
        presenter?.fetchSpeakers(sessionCourseId, editionID, sortBy, false)
    }

    /**
     * Enables or disables the filter row and both step buttons together, which blocks category
     * changes while it is off.
     */
    override fun dropDownEnabled(enabled: Boolean) {
        filterLayout.isEnabled = enabled
        textFilter.isEnabled = enabled
        btnNext.isEnabled = enabled
        btnPrev.isEnabled = enabled
    }

    /**
     * Hides or shows the whole filter row and sets the step buttons' enabled state to match.
     */
    override fun filterVisibility(visibility: Boolean) {
        btnNext.isEnabled = visibility
        btnPrev.isEnabled = visibility
        filterLayout.isVisible = visibility
    }

    /**
     * Replaces the categories and selects one: index 0 by default, the location match when sorting
     * by location, or the restored index after recreation. An empty list resets the index to 0 and
     * fetches nothing.
     */
    override fun updateCategoryList(sortByTypeId: Int, categoryList: MutableList<SessionFilterDetail>) {
        presenter?.isTrackAvailable(editionID)
        this.categoryList.clear()
        this.categoryList = categoryList
        if (categoryList.isNotEmpty()) {
            var selection = 0
            // For example, sorting by location with locationId 7 and category ids [3, 7, 9] gives
            // selection 1.
            if (sortByTypeId == R.id.sort_by_location && locationId > 0) {
                selection = findSelectionById(locationId)
            }
            if (!fromSavedState) {
                mSelectedItemPosition = selection
            }
            setSelectedItemPosition(mSelectedItemPosition)
        } else {
            mSelectedItemPosition = 0
        }
    }

    /**
     * Returns the index of the first category whose id equals locId. An id of 0, or one that is
     * not in the list, gives 0, the first category: ids [3, 7, 9] and locId 12 return 0.
     */
    private fun findSelectionById(locId: Int): Int {
        if (0 == locId) {
            return 0
        }
        var index = 0
        for (i in categoryList.indices) {
            if (locId == categoryList[i].id) {
                index = i
                break
            }
        }
        return index
    }

    /**
     * Stores the track count reported back to the view.
     */
    override fun onTrackMenuItemValidate(count: Int) {
        trackCount = count
    }

    private fun createSyncApiCall() {
        val syncApi = CallAndParseSyncApi(
            requireActivity(), mPrimaryColor, appToken,
            editionID, registrationNumber
        )
        syncApi.callSyncWebApi(
            false, null,
            true, false
        )
    }

    /**
     * The receiver is live only between onStart and onStop, so broadcasts sent while the fragment
     * is stopped are not seen.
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
     * Unregisters from the same LocalBroadcastManager instance and logs an
     * IllegalArgumentException instead of letting it propagate.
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
     * Handles two SaveDataService messages. An isShow extra that is false hides the sync progress.
     * A reload extra stops the refresh spinner and force-fetches speakers for the current category
     * and sort. When both extras are present, only isShow is handled.
     */
    private var bReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action == SaveDataService.TAG) {
                if (intent.hasExtra("isShow")) {
                    if (!intent.getBooleanExtra("isShow", false)) {
                        SyncLoader.hideSyncProgress(requireActivity(), false)
                    }
                } else if (intent.hasExtra("reload")) {
                    Log.d(
                        "Reload",
                        intent.getBooleanExtra("reload", false).toString()
                    )
                    swipeRefreshLayout.isRefreshing = false
                    presenter?.fetchSpeakers(sessionCourseId, editionID, sortBy, true)
                }
            }
        }
    }

    /**
     * Copies this fragment's filter selection into the shared FilterData before the sheet is
     * built, because prepareFilterAdapter reads its preselection from FilterData.
     */
    private fun showFiltersBottomDialog() {
        FilterData.selectedPosition = selectedFilterIndex
        FilterData.selectedPositions.addAll(selectedPositions)
        val bottomSheetDialog = FilterBottomDialog(mPrimaryColor, requireContext()).apply {
            showDialog()
        }
        prepareFilterAdapter(
            bottomSheetDialog, bottomSheetDialog.filtersRecyclerView,
            bottomSheetDialog.txtClearAll
        )
    }

    /**
     * Fills the sheet with the speaker sort options, sectioned when FilterData has sections and
     * flat otherwise. It preselects the stored positions and wires the option and Clear all taps,
     * which change sortBy and refetch.
     */
    private fun prepareFilterAdapter(
        bottomSheetDialog: BottomSheetDialog,
        filtersRecyclerView: RecyclerView,
        txtClearAll: AppCompatTextView
    ) {
        val filterModels = FilterData.speakersFilterArray()
        val sparseArray = FilterData.getFiltersAndSortBySections()
        val filterListAdapter = FilterListAdapter(requireContext())
        val sectionAdapter = FilterSectionAdapter(requireContext(), filterListAdapter)
        // Picking an option applies it at once: it sets the sort, marks a filter as applied, drops
        // restored and typed search, refetches, updates the shared selection and badge, and closes
        // the sheet.
        filterListAdapter.setRecyclerClickListener(object : OnRecyclerViewClickListener {
            override fun onItemViewClick(obj: Any, parent: ViewGroup, view: View, position: Int) {
                if (obj is FilterModel) {
                    sortBy = obj.sortById
                    filterApplied = true
                    fromSavedState = false
                    filterText = null
                    searchEditText?.text?.clear()
                    presenter?.fetchSpeakers(
                        sessionCourseId,
                        editionID,
                        sortBy, false
                    )
                    if (obj.isSelected) {
                        FilterData.selectedPositions.add(position)
                        selectedFilterIndex = position
                    } else {
                        FilterData.selectedPositions.remove(position)
                    }
                    // A previousPosition of -1 means the adapter has nothing selected, so the
                    // badge is hidden. Otherwise the badge follows whether any shared position is
                    // still selected.
                    if (filterListAdapter.previousPosition == -1) {
                        badgeFilter.visibility = View.INVISIBLE
                    } else {
                        if (FilterData.selectedPositions.size > 0) {
                            badgeFilter.visibility = View.VISIBLE
                        } else {
                            badgeFilter.visibility = View.INVISIBLE
                        }
                    }
                    bottomSheetDialog.dismiss()
                }
            }
        })

        ControlUtil.getInstance().setUpLinearRecyclerView(
            filtersRecyclerView, RecyclerView.VERTICAL,
            false, true
        )
        val enableSections = FilterData.getFiltersAndSortBySections().size() > 0
        sectionAdapter.enableSectionListener(enableSections)
        filterListAdapter.setPrimaryColor(mPrimaryColor)
        if (enableSections) {
            sectionAdapter.addItems(sparseArray, filterModels)
            filtersRecyclerView.adapter = sectionAdapter

        } else {
            filterListAdapter.addItems(filterModels)
            filtersRecyclerView.adapter = filterListAdapter
        }
        // In multi-select mode every stored position is reselected; otherwise only the single
        // stored position is.
        if (filterListAdapter.isMultiSelect) {
            for (I in FilterData.selectedPositions) {
                filterListAdapter.selectItem(I)
            }
        } else {
            filterListAdapter.selectItem(FilterData.selectedPosition)
        }
        // Clear all resets the shared selection to position 0 and the sort to alphabetical, hides
        // the badge and refetches. The sheet stays open.
        txtClearAll.setOnClickListener {
            FilterData.selectedPositions.clear()
            filterListAdapter.getItems().forEach {
                it.isSelected = false
            }
            filterListAdapter.notifyDataSetChanged()
            filterListAdapter.previousPosition = -1
            badgeFilter.visibility = View.INVISIBLE
            FilterData.selectedPosition = 0
            FilterData.selectedPositions.clear()
            filterListAdapter.selectItem(FilterData.selectedPosition)
            sortBy = R.id.sort_by_alphabet
            filterApplied = false
            presenter?.fetchSpeakers(
                sessionCourseId,
                editionID,
                sortBy, false
            )
        }
    }

    /**
     * Writes everything restorePreviousStates reads back. mSelectedItemPosition goes under
     * SORTING_POSITION and comes back through filterPosition.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable("SCROLL_STATE", mListState)
        outState.putBoolean(AppConstants.BOTTOM_BAR_STATE, bottomBarVisibilityState)
        outState.putBoolean(AppConstants.FILTER_APPLIED, filterApplied)
        outState.putInt(AppConstants.APP_BAR_STATE, appBarState.value)
        outState.putInt(AppConstants.APPLIED_FILTER, sortBy)
        outState.putInt(AppConstants.APPLIED_FILTER_POSITION, FilterData.selectedPosition)
        outState.putIntArray(
            AppConstants.SELECTED_POSITIONS,
            FilterData.selectedPositions.toIntArray()
        )
        outState.putString(AppConstants.FILTER_TEXT, searchEditText?.text.toString())
        outState.putInt(AppConstants.SORTING_POSITION, mSelectedItemPosition)
        Log.d(logTag, "onSave")
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        Log.d(logTag, "onRestore$savedInstanceState")

    }

    /**
     * Restores the flags, sort, search text and category index, and refills both the local and
     * shared filter selections. The single selected position is also added to the shared set: a
     * saved position 2 with positions {2, 4} gives {2, 4}, and with no positions it gives {2}.
     */
    private fun restorePreviousStates(it: Bundle) {
        isBottomBarHidden = it.getBoolean(AppConstants.BOTTOM_BAR_STATE)
        filterApplied = it.getBoolean(AppConstants.FILTER_APPLIED)
        isAppBarExpanded = it.getInt(AppConstants.APP_BAR_STATE)
        filterText = it.getString(AppConstants.FILTER_TEXT)
        sortBy = it.getInt(AppConstants.APPLIED_FILTER)
        filterPosition = it.getInt(AppConstants.SORTING_POSITION)
        FilterData.selectedPosition = it.getInt(AppConstants.APPLIED_FILTER_POSITION)
        it.getIntArray(AppConstants.SELECTED_POSITIONS)?.let { positions ->
            selectedPositions.addAll(positions.toHashSet())
            FilterData.selectedPositions.addAll(selectedPositions)
        }
        FilterData.selectedPositions.add(FilterData.selectedPosition)
        // The app bar is collapsed without animation when the saved value equals 1.
        if (isAppBarExpanded == 1) requireView().findViewById<AppBarLayout>(
            R.id.appbar
        ).setExpanded(
            false
        )
        // The restored index survives the first updateCategoryList call because fromSavedState is
        // already true by then.
        mSelectedItemPosition = filterPosition
        selectedFilterIndex = FilterData.selectedPosition
        Log.d(logTag, "SelectetedPostions$selectedPositions")

    }

    /**
     * Reapplies the saved bottom bar visibility every time the fragment resumes.
     */
    override fun onResume() {
        super.onResume()
        Log.d(logTag, "onResume")
        Log.d("ABCD", "Sam Example Resume$isBottomBarHidden")
        if (isBottomBarHidden) hideBottomBar() else showBottomBar()
    }

    /**
     * When B2B access is allowed, the registration id is positive and the network is up, a cached
     * AllPeople row with that registration id lets the detail screen open at once; without one the
     * presenter fetches the user's details first. In every other case it navigates straight away.
     */
    private fun handleSpeakerDetailClick(speakerId: Int, registrationId: Int) {
        if (baseActivity.isB2BAccessAllowed && isGreaterThenZero(registrationId) && isNetworkConnected) {
            if (RealmSingleton.checkCount(
                    AllPeople::class.java,
                    "registrationId", registrationId
                ) != 0L
            ) {
                navigateToDetailScreen(speakerId, registrationId, 3)
            } else {
                presenter?.fetchUserDetail(appToken, editionID, speakerId, registrationId, 3)

            }
        } else
            navigateToDetailScreen(speakerId, registrationId, 3)
    }

    /**
     * Returns without navigating once the fragment is no longer added, since it may be called
     * after a fetch completes. The host must be HomePageActivity.
     */
    override fun navigateToDetailScreen(speakerId: Int, registrationId: Int, recommendation: Int) {
        if (!isAdded) return
        val frag = SpeakerDetailActivity.newInstance(speakerId, registrationId)
        (requireActivity() as HomePageActivity?)!!.showFragment(frag)
    }

    /**
     * Detaches the presenter from this view and cancels its pending API calls when the fragment is
     * destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        presenter?.onViewDestroy()
        presenter?.cancelApiCalls()
    }
}
