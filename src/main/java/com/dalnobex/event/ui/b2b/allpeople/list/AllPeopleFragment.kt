/*
 * Shows a searchable, sortable and filterable list of people inside HomePageActivity, with the
 * loading and paging driven by an AllPeopleContract presenter. onViewCreated wires the views, the
 * two adapters and the presenter. applyThemeAndFetchData then either fetches the first page or,
 * after a restore, reloads saved records through loadDataFromRealm. The presenter answers through
 * populateAllPeople for a fresh page, updatePeopleList for a further page and updateSearchResult
 * for search hits. These methods share offset, sortBy, filterText and filters, and offset is reset
 * to the number of people held after each page. A blank AllPeople row at the list end acts as the
 * "load more" control, and a row whose registrationId is -1 acts as its spinner.
 */
package com.dalnobex.event.ui.b2b.allpeople.list

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.util.putAll
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.android.material.appbar.AppBarLayout
import com.google.gson.JsonArray
import com.dalnobex.event.R
import com.dalnobex.event.custom.EmptyStateLayout
import com.dalnobex.event.enums.EnumAppBarState
import com.dalnobex.event.filter.FilterData
import com.dalnobex.event.helper.recyclerview.BottomOffsetDecoration
import com.dalnobex.event.helper.recyclerview.OnRecyclerViewClickListener
import com.dalnobex.event.networking.b2b.allpeople.AllPeople
import com.dalnobex.event.networking.b2b.onboarding.request.UserInterestRequest
import com.dalnobex.event.networking.b2b.onboarding.response.AnswerB2B
import com.dalnobex.event.ui.b2b.allpeople.detail.PeopleDetailActivity
import com.dalnobex.event.ui.b2b.allpeople.list.adapter.AllPeopleAdapter
import com.dalnobex.event.ui.b2b.allpeople.list.adapter.AllPeopleSection
import com.dalnobex.event.ui.b2b.allpeople.list.adapter.AllPeopleSectionAdapter
import com.dalnobex.event.ui.b2b.allpeople.list.filter.FiltersActivity
import com.dalnobex.event.ui.b2b.allpeople.list.filter.PeopleFilterSelection
import com.dalnobex.event.ui.base.AppConstants
import com.dalnobex.event.ui.base.BaseFragment
import com.dalnobex.event.ui.home.HomePageActivity
import com.dalnobex.event.utils.AppBarStateChangeListener
import com.dalnobex.event.utils.ControlUtil
import com.dalnobex.event.utils.DimensionUtil
import com.dalnobex.event.utils.DrawableUtil
import com.dalnobex.event.utils.EditTextRichDrawable
import com.dalnobex.event.utils.EndlessRecyclerViewScrollListener
import com.dalnobex.event.utils.HideShowScrollListener
import com.dalnobex.event.utils.StatefulRecyclerView
import com.dalnobex.event.utils.addSingleClickListener
import com.dalnobex.event.utils.gone
import com.dalnobex.event.utils.getAsJsonElement
import com.dalnobex.event.utils.getActionbarHeight
import com.dalnobex.event.utils.getObject
import com.dalnobex.event.utils.getString
import com.dalnobex.event.utils.getTrimedText
import com.dalnobex.event.utils.hide
import com.dalnobex.event.utils.show
import com.dalnobex.event.utils.sortedWithMutable

import org.parceler.Parcels

/**
 * Its click callbacks come from the adapters, which receive the fragment as their
 * OnRecyclerViewClickListener.
 */
class AllPeopleFragment : BaseFragment(), AllPeopleContract.View, OnRecyclerViewClickListener {

    /**
     * Created once in onViewCreated and kept while the fragment instance lives, so a recreated
     * view reuses the same presenter and only calls onViewAttached again.
     */
    private var presenter: AllPeopleContract.Presenter? = null
    private var searchEditText: EditTextRichDrawable? = null

    /**
     * Flat adapter used when a page has no sections; it is also passed into sectionAdapter, so it
     * must exist before that adapter is built.
     */
    private var allPeopleListAdapter: AllPeopleAdapter? = null

    /**
     * Sectioned adapter that wraps allPeopleListAdapter and is attached whenever the presenter
     * returns at least one section.
     */
    private var sectionAdapter: AllPeopleSectionAdapter? = null


    /**
     * Trimmed search query. It is null after initialWebCall, and its emptiness picks the mode
     * passed to PeopleDetailActivity (2 without a search, 3 with one).
     */
    var filterText: String? = null
    lateinit var swipeRefreshLayout: SwipeRefreshLayout
    lateinit var rvAllPeople: RecyclerView
    lateinit var emptyLayout: EmptyStateLayout

    private var btnLoadMore: AppCompatButton? = null

    private var userSelection: UserInterestRequest? = null
    private var filterSelections: PeopleFilterSelection? = null
    private var txtLoader: AppCompatTextView? = null
    private var badgeFilter: AppCompatTextView? = null
    var sortItem: MenuItem? = null

    /**
     * Holds a sort option's menu id rather than an index. It is saved under APPLIED_FILTER and
     * compared against R.id values throughout.
     */
    var sortBy = R.id.sort_by_recommendation
    /**
     * Local copies of everything shown so far. allPeoples.size becomes the paging offset after
     * each populate or update.
     */
    var peopleSections: SparseArray<AllPeopleSection> = SparseArray()
    var allPeoples: MutableList<AllPeople> = ArrayList()

    //For Saving Instance
    var offset = 0
    /**
     * Restored from the list adapter's item count at save time and passed to loadDataFromRealm as
     * the number of records to reload.
     */
    var limit = 0L
    var filterApplied = false
    var filterPosition = 0
    /**
     * Layout manager state, refreshed on every scroll state change so that onSaveInstanceState
     * always has a recent value.
     */
    var mListState: Parcelable? = null
    /**
     * Last completely visible position at save time. It is reset to 0 by initialWebCall and passed
     * to loadDataFromRealm on restore.
     */
    var scrolledPosition = 0
    /**
     * Answers from the filter screen that carry a non-empty JsonArray and an id other than -1.
     * They are sent with every first-page fetch.
     */
    var filters: MutableList<AnswerB2B>? = null

    //State Handlers
    var fromSavedState = false
    /**
     * Read from the saved BOTTOM_BAR_STATE. onResume uses it to hide or show the host's bottom
     * bar, and onViewCreated uses it to seed the hide/show scroll listener.
     */
    var isBottomBarHidden = false

    private val onScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            mListState = recyclerView.layoutManager?.onSaveInstanceState()
        }
    }
    var title: String = ""


    private val logTag = AllPeopleFragment::class.java.simpleName
    private var cachedView: View? = null
    /**
     * Enabling the options menu is what makes onCreateOptionsMenu run and create sortItem and
     * badgeFilter.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)


    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        cachedView = inflater.inflate(R.layout.activity_people_list, container, false)
        return cachedView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        searchEditText = view.findViewById(R.id.et_search)
        // The search action text is visible only while the field holds at least one character.
        // Clearing the field hides it again.
        searchEditText?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if ((s?.length ?: 0) > 0) {
                    view.findViewById<TextView>(R.id.txtSearch).show()
                } else view.findViewById<TextView>(R.id.txtSearch).gone()

            }

        })

        // Searching starts from offset 0 with lastItemPosition 0, so results replace the list
        // instead of extending it.
        view.findViewById<TextView>(R.id.txtSearch).addSingleClickListener {
            filterText = searchEditText?.getTrimedText()
            offset = 0
            presenter?.fetchAllPeople(registrationNumber, editionID, sortBy, offset, filterText, 0)

        }

        if (arguments != null) {
            title = arguments?.getString(TITLE, "") ?: getString(R.string.all_people)
            createThemedToolbar(view.findViewById(R.id.toolbar),
                    requireView().findViewById(R.id.toolbar_title),
                    view.findViewById(R.id.imgBackButton),
                    title,
                    true)
        }
        // The title and the subtitle each get a margin equal to the action bar height: on the left
        // when the host reports RTL, otherwise on the right, and zero on the other sides.
        requireView().findViewById<AppCompatTextView>(R.id.toolbar_title)
            .layoutParams = (requireView().findViewById<AppCompatTextView>(R.id.toolbar_title)
            .layoutParams as ConstraintLayout.LayoutParams)
            .apply {
                if ("dihad" != "dihad") {
                    setMargins(DimensionUtil.dpToPx(requireContext(), 56f), 0, baseActivity.getActionbarHeight(), 0)
                } else if (baseActivity.isRtl) {
                    setMargins(baseActivity.getActionbarHeight(), 0, 0, 0)
                } else {
                    setMargins(0, 0, baseActivity.getActionbarHeight(), 0)
                }

            }
        requireView().findViewById<AppCompatTextView>(R.id.toolbar_subtitle)
            .layoutParams = (requireView().findViewById<AppCompatTextView>(R.id.toolbar_subtitle)
            .layoutParams as ConstraintLayout.LayoutParams)
            .apply {


                if ("dihad" != "dihad") {
                    setMargins(DimensionUtil.dpToPx(requireContext(), 56f), 0, baseActivity.getActionbarHeight(), 0)
                } else if (baseActivity.isRtl) {
                    setMargins(baseActivity.getActionbarHeight(), 0, 0, 0)
                } else {
                    setMargins(0, 0, baseActivity.getActionbarHeight(), 0)
                }
            }

        swipeRefreshLayout = view.findViewById(R.id.swipe_refresh)
        rvAllPeople = view.findViewById<StatefulRecyclerView>(R.id.rv_all_people)
        emptyLayout = view.findViewById(R.id.empty_layout)
        btnLoadMore = view.findViewById(R.id.btn_load_more)
        txtLoader = view.findViewById(R.id.txtLoading)

        rvAllPeople.addOnScrollListener(onScrollListener)

        ControlUtil.getInstance().setUpLinearRecyclerView(rvAllPeople, RecyclerView.VERTICAL, true);

        // Adapters survive view recreation. The bottom offset decoration, equal to the action bar
        // height, is added only in the call that first creates the list adapter.
        if (allPeopleListAdapter == null) {
            allPeopleListAdapter = AllPeopleAdapter(requireContext(), this)
            allPeopleListAdapter?.setHasStableIds(true)
            appPreferenceManager.getStorageUrl()?.let {
                allPeopleListAdapter?.setBaseStorageURL(it)
            }

            val result: Int = baseActivity.getActionbarHeight()

            val decoration = BottomOffsetDecoration(result)
            rvAllPeople.addItemDecoration(decoration)
        }

        if (sectionAdapter == null) {
            // The non-null assertion depends on the block above having created
            // allPeopleListAdapter first.
            sectionAdapter = AllPeopleSectionAdapter(requireContext(), allPeopleListAdapter!!)
            sectionAdapter?.setHasStableIds(true)
            sectionAdapter?.setBaseStorageURL(appPreferenceManager.getStorageUrl())
            rvAllPeople.adapter = sectionAdapter
        }

        if (presenter == null) {
            presenter = AllPeoplePresenter(this)
        }
        presenter?.onViewAttached(this)
        Log.d(logTag, "ViewCreated$savedInstanceState")

        // Hides or shows the bottom bar while scrolling. The casts require the host activity to be
        // a HomePageActivity.
        val hideShowScrollListener = object : HideShowScrollListener() {
            override fun onHide() {
                Log.d(logTag, "onHide: ")
                (baseActivity as HomePageActivity).hideBottomBar()
            }

            override fun onShow() {
                Log.d(logTag, "onShow: ")
                (baseActivity as HomePageActivity).showBottomBar()
            }
        }

        // Restoring runs before applyThemeAndFetchData, so fromSavedState is already true when
        // that method picks between a network fetch and loadDataFromRealm.
        savedInstanceState?.let {
            fromSavedState = true
            restorePreviousStates(it)
            Log.d("BottomBar",isBottomBarHidden.toString())
            hideShowScrollListener.setControlsVisible(!isBottomBarHidden)
        }
        rvAllPeople.addOnScrollListener(hideShowScrollListener)
        applyThemeAndFetchData()
        searchEditText?.hint = String.format(getString(R.string.search_hint), title)

        view.findViewById<TextView>(R.id.txtSearch).setTextColor(mPrimaryColor)
        val layoutManager = rvAllPeople.layoutManager as LinearLayoutManager?
        btnLoadMore?.setOnClickListener {
            // Fetches the next page from the current offset and passes the last fully visible
            // position so the presenter can return the list to it. For example, with 20 people
            // loaded, offset is 20.
            presenter?.fetchAllPeople(registrationNumber, editionID, sortBy, offset, lastItemPosition = layoutManager?.findLastCompletelyVisibleItemPosition()
                    ?: 0)
        }

    }

    /**
     * Applies the primary and action colours, registers the refresh, app bar and clear listeners,
     * and starts the first load. It relies on the views found in onViewCreated.
     */
    private fun applyThemeAndFetchData() {
        baseActivity?.getPrimaryColor()?.let { primary ->
            swipeRefreshLayout.setColorSchemeColors(primary)
            allPeopleListAdapter?.setPrimaryColor(primary)
            baseActivity?.getActionColor()?.let { accent ->
                allPeopleListAdapter?.setActionColor(accent)

            }
        }

        // Pull-to-refresh clears the search text and reloads from the first page.
        swipeRefreshLayout.setOnRefreshListener {
            searchEditText?.text?.clear()
            initialWebCall()
        }
        btnLoadMore?.let { it.background = DrawableUtil.setButtonStrokeDrawable(it, mPrimaryColor, 10f) }
        btnLoadMore?.setTextColor(mPrimaryColor)

        txtLoader?.setTextColor(mPrimaryColor)

        // Keeps appBarState current so that onSaveInstanceState can store it.
        requireView().findViewById<AppBarLayout>(R.id.appbar)?.addOnOffsetChangedListener(object : AppBarStateChangeListener() {
            override fun onStateChanged(appBarLayout: AppBarLayout?, state: EnumAppBarState?, i: Int) {
                appBarState = state
            }
        })
        // A fresh start hits the network. A restore empties the local lists and reloads from
        // loadDataFromRealm using the saved limit, sort, offset, query, position and filters.
        if (!fromSavedState) initialWebCall() else {
            resetLocalRecords()
            presenter?.loadDataFromRealm(limit, sortBy, offset, filterText, scrolledPosition, filters)
        }

        // The clear control reports a boolean, and only true triggers a reload of the first page.
        searchEditText?.setDataClear(object : EditTextRichDrawable.DataClear {
            override fun onDataClear(boolean: Boolean) {
                Log.d(logTag, "onViewCreated: reset data array$boolean")
                if (boolean) {
                    initialWebCall()

                }
            }
        })

        initScrollListener()
    }

    /**
     * Resets paging, position and search, empties the host's cached people data, and asks for the
     * first page with the current sort and filters.
     */
    private fun initialWebCall() {
        offset = 0
        scrolledPosition = 0
        filterText = null
        if (baseActivity is HomePageActivity)
            (baseActivity as HomePageActivity).clearPeopleData()
        presenter?.fetchAllPeople(registrationNumber, editionID, sortBy, offset, filters = filters)
    }

    /**
     * Replaces the list with a fresh page. The adapter is swapped only when none is attached or
     * the wrong kind is attached, so the same kind of adapter simply receives the new items.
     */
    override fun populateAllPeople(mSections: SparseArray<AllPeopleSection>, allPeoples: List<AllPeople>, offset: Int, lastItemPosition: Int, searchedString: String?, filters: List<AnswerB2B>?) {
        // Presenter callbacks can arrive after the fragment is detached, and requireView would
        // then throw.
        if (!isAdded) return

        resetLocalRecords()

        removeLoadMore()

        this.peopleSections.putAll(mSections)
        this.allPeoples.addAll(allPeoples)

        // Sections exist only when the presenter grouped the page; an empty SparseArray means the
        // flat list is used.
        val enableSections = mSections.size() > 0

        sectionAdapter?.enableSectionListener(enableSections)
        sectionAdapter?.sortBy = sortBy
        allPeopleListAdapter?.setSortBy(sortBy)
        if (enableSections) {
            if (rvAllPeople.adapter == null || rvAllPeople.adapter is AllPeopleAdapter) {
                resetAdapter()
                rvAllPeople.adapter = sectionAdapter
            }
            sectionAdapter?.addItems(mSections, allPeoples)

        } else {
            if (rvAllPeople.adapter == null || rvAllPeople.adapter is AllPeopleSectionAdapter) {
                resetAdapter()
                rvAllPeople.adapter = allPeopleListAdapter
            }
            allPeopleListAdapter?.addItems(allPeoples)
        }


        updateSubtitle()

        // The app bar is expanded only for a first page that is not restoring an earlier scroll
        // position.
        if (lastItemPosition == 0 && !fromSavedState) reloadAppBar()

        // For example, a first page of 20 people sets offset to 20, which the next load-more
        // request then sends.
        this.offset = this.allPeoples.size
        Log.d(logTag, "populateAllPeople: ${this.offset}")

        if (lastItemPosition != 0) scrollToPosition(lastItemPosition)


        // The load-more row is appended only for an unsearched, unfiltered list.
        if (searchedString == null) if (filters == null || (filters.isEmpty())) addLoadMoreItem()


    }

    private fun reloadAppBar() {
        if (!isAdded) return
        requireView().findViewById<AppBarLayout>(R.id.appbar)?.setExpanded(true, true)
    }

    /**
     * Appends a further page. With the recommendation sort only the new page goes to the adapter;
     * with any other sort the adapter is emptied and the whole accumulated list is re-sorted,
     * regrouped and passed in full.
     */
    override fun updatePeopleList(mSections: SparseArray<AllPeopleSection>, allPeoples: List<AllPeople>, offset: Int, lastItemPosition: Int) {
        if (!isAdded) return
        //resetting list before updating data according to sorting
        if (sortBy != R.id.sort_by_recommendation) {
            resetAdapterValues()
        }

        this.peopleSections.putAll(mSections)
        this.allPeoples.addAll(allPeoples)

        if (sortBy != R.id.sort_by_recommendation) {
            this.allPeoples = reSortData(this.allPeoples)
            this.peopleSections = reCreateSections(this.allPeoples)
        }


        // Whether sections are used is decided by the incoming page's sections, not by the rebuilt
        // peopleSections.
        val enableSections = mSections.size() > 0

        sectionAdapter?.enableSectionListener(enableSections)
        sectionAdapter?.sortBy = this.sortBy
        allPeopleListAdapter?.setSortBy(this.sortBy)


        if (enableSections) {
            if (sortBy == R.id.sort_by_recommendation) sectionAdapter?.updateItems(mSections, allPeoples) else {
                sectionAdapter?.updateItems(this.peopleSections, this.allPeoples)
            }
        } else {
            if (sortBy == R.id.sort_by_recommendation) allPeopleListAdapter?.updateItems(allPeoples) else {
                allPeopleListAdapter?.updateItems(this.allPeoples)
            }
        }


        scrollToPosition(lastItemPosition)


        this.offset = this.allPeoples.size
        Log.d(logTag, "updatePeopleList: ${this.offset}//$lastItemPosition//${rvAllPeople.adapter?.itemCount}")


        // Unlike populateAllPeople, this always appends a load-more row, whatever the search or
        // filters.
        addLoadMoreItem()
    }

    /**
     * Shows search hits by detaching the adapter, filling the chosen one and reattaching it.
     * offset and the local lists are left as they were.
     */
    override fun updateSearchResult(mSections: SparseArray<AllPeopleSection>, allPeoples: List<AllPeople>, offset: Int, lastItemPosition: Int) {
        if (!isAdded) return

        removeLoadMore()
        val enableSections = mSections.size() > 0

        rvAllPeople.adapter = null
        sectionAdapter?.enableSectionListener(enableSections)
        sectionAdapter?.sortBy = sortBy
        allPeopleListAdapter?.setSortBy(sortBy)

        if (enableSections) {
            sectionAdapter?.addItems(mSections, allPeoples)
            rvAllPeople.adapter = sectionAdapter
        } else {
            allPeopleListAdapter?.addItems(allPeoples)
            rvAllPeople.adapter = allPeopleListAdapter
        }

        scrollToPosition(lastItemPosition)



        Log.d(logTag, "updateSearchResult: ${this.offset}")

    }

    /**
     * The filter menu item is disabled while a refresh runs, so that filters cannot change
     * mid-load.
     */
    override fun swipeRefreshing(refreshing: Boolean) {
        swipeRefreshLayout.isRefreshing = refreshing
        sortItem?.isEnabled = !refreshing
    }

    /**
     * When the empty state is shown, the flat adapter is also emptied so that no stale rows remain
     * beneath it.
     */
    override fun emptyLayoutVisibility(visibility: Boolean) {
        emptyLayout.visibility = if (visibility) View.VISIBLE else View.GONE
        emptyLayout.fillVectorColor(R.drawable.ic_no_speakers, mPrimaryColor)
        if (visibility) allPeopleListAdapter?.removeAll()
    }

    /**
     * Offsets 0 and 1 both count as a first load and show the pull spinner plus a progress dialog.
     * Any larger offset shows the loader row at the list end instead.
     */
    override fun showLoader(offset: Int, message: String) {
        if (offset == 1 || offset == 0) {
            swipeRefreshLayout.isRefreshing = true
            showProgressDialog(getStringRes(R.string.please_wait))
        } else {
            addLoadMoreLoader()

        }
    }

    /**
     * Mirrors showLoader's choice by offset, so both must be called with the same offset value.
     */
    override fun hideLoader(offset: Int) {
        if (offset == 1 || offset == 0) {
            hideProgressDialog()
            swipeRefreshLayout.isRefreshing = false
        } else removeLoadMoreLoader()
    }

    /**
     * Rows with registrationId 0 are treated as the load-more row and trigger the same request as
     * the button. Any other id opens the person's details inside the host.
     */
    override fun onItemViewClick(obj: Any, parent: ViewGroup, view: View, position: Int) {
        Log.d(logTag, "onItemViewClick: $obj")
        val people = obj as AllPeople
        if (people.registrationId != 0) {
            val personDetailActivity = PeopleDetailActivity.newInstance(people.registrationId, if (TextUtils.isEmpty(filterText)) 2 else 3)
            (requireActivity() as HomePageActivity).showFragment(personDetailActivity)
        } else {
            btnLoadMore?.performClick()
        }
    }

    /**
     * Builds the filter action with its badge. One branch opens FiltersActivity, passing the
     * current selection JSON and parcelled selections as extras; the other hides both the item and
     * its badge.
     */
    override fun onCreateOptionsMenu(menu: Menu, menuInflater: MenuInflater) {

        menuInflater.inflate(R.menu.menu_speaker_list, menu)
        sortItem = menu.findItem(R.id.item_filter)
        val filterLayout = sortItem?.actionView as ConstraintLayout
        badgeFilter = filterLayout.findViewById(R.id.badge)


        if ("dihad" != "dihad") {
            filterLayout.setOnClickListener {
                val bundle = Bundle()
                userSelection?.let {
                    bundle.putString(FiltersActivity.FILTER_DATA, it.getString())
                }
                this@AllPeopleFragment.filterSelections?.let {
                    bundle.putParcelable(FiltersActivity.FILTERS_SELECTIONS, Parcels.wrap(it))
                }
                navigateTo(FiltersActivity::class.java, bundle, FiltersActivity.FILTERS_CODE, Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            }
        } else {
            sortItem?.isVisible = false
            badgeFilter?.visibility = View.INVISIBLE
        }


    }

    private fun searchViewEditText() {
        searchEditText?.hint = getString(R.string.search_speakers)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Consumed without any action.
            R.id.item_refresh -> {
                true
            }
            R.id.sort_by_all, R.id.sort_by_alphabet, R.id.sort_by_track, R.id.sort_by_country -> {
                // The menu is the speaker lists'; its sorts map onto All People's three, as
                // onActivityResult maps the filter screen's.
                sortBy = if (item.itemId == R.id.sort_by_alphabet) item.itemId else R.id.sort_by_recommendation
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }


    }

    /**
     * Holds the restored app bar state value; restorePreviousStates collapses the app bar when it
     * is 1.
     */
    var isAppBarExpanded: Int = EnumAppBarState.EXPANDED.value
        set(value) {
            field = value
        }

    /**
     * Saves paging, sort, search and filter state for restorePreviousStates. LIMIT is the flat
     * adapter's item count, so a restore reloads that many records.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable(AppConstants.SCROLL_STATE, mListState)
        outState.putBoolean(AppConstants.BOTTOM_BAR_STATE, bottomBarVisibilityState)
        outState.putBoolean(AppConstants.FILTER_APPLIED, filterApplied)
        outState.putInt(AppConstants.APP_BAR_STATE, appBarState?.value ?: 0)
        outState.putInt(AppConstants.APPLIED_FILTER, sortBy)
        outState.putInt(AppConstants.APPLIED_FILTER_POSITION, FilterData.selectedPosition)
        outState.putString(AppConstants.FILTER_TEXT, filterText)
        outState.putInt(AppConstants.OFFSET, offset)

        Log.d(logTag, "loadDataFromRealm: ${rvAllPeople.adapter?.itemCount} ${allPeopleListAdapter?.itemCount} ${sectionAdapter?.itemCount} ")

        outState.putLong(AppConstants.LIMIT, allPeopleListAdapter?.itemCount?.toLong() ?: 0)
        val layoutManager = rvAllPeople.layoutManager as LinearLayoutManager?
        outState.putInt(AppConstants.LAST_ITEM_POSITION, layoutManager?.findLastCompletelyVisibleItemPosition() ?: 0)

        userSelection?.let {
            outState.putString(FiltersActivity.FILTER_DATA, it.getString())
        }
        filterSelections?.let {
            outState.putParcelable(FiltersActivity.FILTERS_SELECTIONS, Parcels.wrap(it))
        }
    }


    /**
     * Must run after the view exists, because it may collapse the app bar through requireView. It
     * also rebuilds filters so that the restored Realm load uses the same answer rules as the
     * filter screen.
     */
    private fun restorePreviousStates(savedInstanceState: Bundle) {
        isBottomBarHidden = savedInstanceState.getBoolean(AppConstants.BOTTOM_BAR_STATE)
        filterApplied = savedInstanceState.getBoolean(AppConstants.FILTER_APPLIED)
        isAppBarExpanded = savedInstanceState.getInt(AppConstants.APP_BAR_STATE)
        filterText = savedInstanceState.getString(AppConstants.FILTER_TEXT)
        sortBy = savedInstanceState.getInt(AppConstants.APPLIED_FILTER)
        filterPosition = savedInstanceState.getInt(AppConstants.SORTING_POSITION)
        offset = savedInstanceState.getInt(AppConstants.OFFSET)
        scrolledPosition = savedInstanceState.getInt(AppConstants.LAST_ITEM_POSITION)
        limit = savedInstanceState.getLong(AppConstants.LIMIT)
        FilterData.selectedPosition = savedInstanceState.getInt(AppConstants.APPLIED_FILTER_POSITION)
        // Also records the restored position in FilterData.selectedPositions, a shared object that
        // lives outside this fragment.
        FilterData.selectedPositions.add(FilterData.selectedPosition)
        if (isAppBarExpanded == 1) {
            requireView().findViewById<AppBarLayout>(R.id.appbar)?.setExpanded(false)
        }

        userSelection = savedInstanceState.getString(FiltersActivity.FILTER_DATA)?.getObject(UserInterestRequest::class.java)
        filterSelections = Parcels.unwrap(savedInstanceState.getParcelable<Parcelable>(FiltersActivity.FILTERS_SELECTIONS))
        // The applied filters are rebuilt from the restored selection as onActivityResult builds them.
        filters = userSelection?.answers?.filter { it.answer is JsonArray && it.id != -1 && (it.answer as JsonArray).size() != 0 }?.toMutableList()
    }

    override fun onResume() {
        super.onResume()
        Log.d(logTag, "onResume")
        Log.d("ABCD", "JANE Roe Resume$isBottomBarHidden")

        // Reapplies the saved bottom bar visibility each time the fragment returns to the
        // foreground.
        if (isBottomBarHidden) hideBottomBar() else showBottomBar()


    }

    /**
     * The presenter is detached and its calls cancelled before super.onDestroy, so that no result
     * reaches a destroyed fragment.
     */
    override fun onDestroy() {
        presenter?.onViewDestroy()

        presenter?.cancelApiCalls()
        super.onDestroy()
    }

    //RecyclerView Scroll listener
    private fun initScrollListener() {
        val layoutManager = rvAllPeople.layoutManager as LinearLayoutManager?
        rvAllPeople.addOnScrollListener(object : EndlessRecyclerViewScrollListener(layoutManager) {
            override fun onLoadMore(page: Int, totalItemsCount: Int) {
                Log.d(logTag, "onLoadMore: CAlLED")
            }

            override fun getFooterViewType(defaultNoFooterViewType: Int): Int {
                return defaultNoFooterViewType
            }
        })

        rvAllPeople.addOnScrollListener(object : RecyclerView.OnScrollListener() {})

    }

    /**
     * Applies the filter screen's result. A reload happens only when the result also carries the
     * parcelled selections.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == FiltersActivity.FILTERS_CODE) {
            data?.extras?.let { bundle ->

                bundle.getString(FiltersActivity.FILTER_DATA)?.let {
                    this.userSelection = it.getObject(UserInterestRequest::class.java)
                }

                // For example, answers with id 3 holding [1,2], id -1 holding a sort and id 5
                // holding [] leave only the id 3 answer in filters.
                this.userSelection?.let {
                    this@AllPeopleFragment.filters = arrayListOf()
                    for (ans in 0 until it.answers.size) {
                        if (ans != it.answers.size) {
                            val answerB2B = it.answers[ans]
                            Log.d(logTag, "onActivityResult: ${answerB2B.id}")
                            if (answerB2B.answer is JsonArray && answerB2B.id != -1 && (answerB2B.answer as JsonArray).size() != 0) {
                                this@AllPeopleFragment.filters?.add(answerB2B)
                            }
                        }
                    }
                    Log.d("Meeting_Created", "Filters Only Array: ${this@AllPeopleFragment.filters?.getString()}")
                    Log.d("Meeting_Created", "Filters Only Array: ${this@AllPeopleFragment.filters?.getString()?.getAsJsonElement()}")

                }


                Log.d(logTag, "onActivityResult: Without SortBy${this.userSelection}")
                Parcels.unwrap<PeopleFilterSelection>(bundle.getParcelable<Parcelable>(FiltersActivity.FILTERS_SELECTIONS))
                        ?.let { selection ->
                            filterSelections = selection

                            // Answers stored under -1 hold the chosen sort option
                            val filters = selection.questionsAndAnswers?.get(-1)


                            // previousSort records whether the chosen sort equals the current one;
                            // it is only logged.
                            var previousSort = false
                            if (filters.isNullOrEmpty()) {
                                sortBy = R.id.sort_by_recommendation
                            } else {
                                previousSort = sortBy == filters.first()
                                sortBy = filters.first()
                            }


                            // Collapses any chosen sort to alphabet, company or recommendation.
                            // For example, an unknown id becomes recommendation.
                            sortBy = when (sortBy) {
                                R.id.sort_by_alphabet -> R.id.sort_by_alphabet
                                R.id.sort_by_company -> R.id.sort_by_company
                                else -> R.id.sort_by_recommendation
                            }

                            // Any sort other than recommendation stores the "refresh" flag in
                            // easyPreference before reloading.
                            if (this.sortBy != R.id.sort_by_recommendation) {
                                easyPreference.addBoolean("refresh", true).save()
                            }
                            updateSubtitle()
                            Log.d(logTag, "onActivityResult: $previousSort")

                            initialWebCall()
                        }
            }

        } else Log.d(logTag, "onActivityResult: FILTERS CANCELLED")
    }


    private fun handleReloadFromFiltersApplied() {
        resetLocalRecords()
        resetAdapter()
        reloadAppBar()
        presenter?.loadDataFromRealm(0, sortBy, offset, filterText, 0)

    }

    /**
     * Also called by the presenter. It empties the local lists and the flat adapter and sets
     * offset back to 0.
     */
    override fun resetLocalRecords() {
        offset = 0
        peopleSections.clear()
        allPeoples.clear()
        allPeopleListAdapter?.clearItems()
    }

    private fun updateSubtitle() {
        if (!isAdded) return
        // sortBy holds one of the three sorts FilterData.allPeopleFilterArray() lists, each once.
        val andAnswer = FilterData.allPeopleFilterArray().single { it.sortById == sortBy }
        requireView().findViewById<AppCompatTextView>(R.id.toolbar_subtitle)?.text = andAnswer.label

        // The badge is hidden only when sortBy is -1.
        if (sortBy != -1) badgeFilter?.show() else badgeFilter?.hide()
    }

    override fun resetAdapter() {
        if (rvAllPeople.adapter != null) rvAllPeople.adapter = null

    }

    /**
     * Positions refer to the attached adapter, so section header rows count toward them.
     */
    override fun scrollToPosition(position: Int) {
        rvAllPeople.scrollToPosition(position)
    }

    /**
     * Appends a blank AllPeople as the load-more row to whichever adapter is attached. With no
     * adapter attached, nothing is added.
     */
    private fun addLoadMoreItem() {
        Log.d(logTag, "addLoadMoreItem: Add Load More Item Called")
        if (rvAllPeople.adapter is AllPeopleAdapter) {
            allPeopleListAdapter?.addItem(AllPeople())
        } else if (rvAllPeople.adapter is AllPeopleSectionAdapter && allPeopleListAdapter != null) {
            sectionAdapter?.addItem(AllPeople())
        }
    }

    /**
     * Any existing load-more row is removed first, so the loader row (registrationId -1) takes its
     * place rather than sitting beside it.
     */
    private fun addLoadMoreLoader() {
        removeLoadMore()
        if (rvAllPeople.adapter is AllPeopleAdapter) {
            val people = AllPeople()
            people.registrationId = -1
            allPeopleListAdapter?.addItem(people)
        } else if (rvAllPeople.adapter is AllPeopleSectionAdapter && allPeopleListAdapter != null) {
            val people = AllPeople()
            people.registrationId = -1
            sectionAdapter?.addItem(people)
        }
    }

    /**
     * Does nothing when the attached adapter is empty or missing.
     */
    private fun removeLoadMoreLoader() {
        if ((rvAllPeople.adapter?.itemCount
                        ?: 0) > 0) if (rvAllPeople.adapter is AllPeopleAdapter) {
            allPeopleListAdapter?.removeLoadMoreItem()
        } else if (rvAllPeople.adapter is AllPeopleSectionAdapter && allPeopleListAdapter != null) {
            sectionAdapter?.removeLoadMoreSection()
        }
    }

    /**
     * Same check as removeLoadMoreLoader, with logging of which adapter was trimmed.
     */
    private fun removeLoadMore() {
        if ((rvAllPeople.adapter?.itemCount
                        ?: 0) > 0) if (rvAllPeople.adapter is AllPeopleAdapter) {
            allPeopleListAdapter?.removeLoadMoreItem()
            Log.d(logTag, "removeLoadMore: Load More Removed Normal")
        } else if (rvAllPeople.adapter is AllPeopleSectionAdapter && allPeopleListAdapter != null) {
            sectionAdapter?.removeLoadMoreSection()
            Log.d(logTag, "removeLoadMore: Load More Removed Sections")
        }
    }

    /**
     * Empties whichever adapter is attached, so that updatePeopleList can refill it with the whole
     * re-sorted list.
     */
    private fun resetAdapterValues() {
        if (rvAllPeople.adapter is AllPeopleAdapter) {
            allPeopleListAdapter?.clearItems()
        } else if (rvAllPeople.adapter is AllPeopleSectionAdapter && allPeopleListAdapter != null) {
            sectionAdapter?.clearSectionsAndData()
        }
    }

    /**
     * The company and country comparators compare only the first letters of the names, so people
     * with the same prefix keep their existing relative order. A shorter name is compared by the
     * letters it has.
     */
    private fun reSortData(list: MutableList<AllPeople>): MutableList<AllPeople> {
        return when (sortBy) {
            R.id.sort_by_alphabet -> list
            // For example, companies "Acme" and "Acorn" both compare as "AC", so the first two
            // letters of the first name decide. A null company compares as null in compareBy and
            // sorts before named ones.
            R.id.sort_by_company -> list.sortedWithMutable(compareBy({ it.entityName?.toUpperCase()?.take(2) }, { it.firstName.toUpperCase().take(2) }))
            // The country is compared by its full uppercase name, then by two letters of the first
            // name and one letter of the last name.
            R.id.sort_by_country -> list.sortedWithMutable(compareBy({ it.country?.countryName?.toUpperCase() }, { it.firstName.toUpperCase().take(2) }, { it.lastName?.toUpperCase()?.take(1) }))
            else -> list
        }
    }

    /**
     * Delegates grouping to the presenter, keyed by the current sort. Without a presenter, or with
     * the recommendation sort, the result is empty, and the caller then treats the list as flat.
     */
    private fun reCreateSections(sortedList: MutableList<AllPeople>): SparseArray<AllPeopleSection> {
        if (presenter == null) return SparseArray()

        return when (sortBy) {
            R.id.sort_by_alphabet -> presenter!!.createAlphabeticalSections(sortedList)
            R.id.sort_by_company -> presenter!!.createSectionsByCompany(sortedList)
            R.id.sort_by_country -> presenter!!.createSectionsByCountry(sortedList)
            else -> SparseArray()
        }
    }

    private fun performFilter(type: String) {}

    companion object {
        const val FROM_BACK_STACK = "speaker_id"
        private const val TAG = "AllPeopleActivity"
        const val TITLE = "title"

        @JvmStatic
        fun newInstance(isFromStack: Boolean = true, title: String): AllPeopleFragment {
            val bundle = Bundle()
            val fragment = AllPeopleFragment()
            bundle.putBoolean(FROM_BACK_STACK, isFromStack)
            bundle.putString(TITLE, title)
            fragment.arguments = bundle
            return fragment
        }
    }

}
