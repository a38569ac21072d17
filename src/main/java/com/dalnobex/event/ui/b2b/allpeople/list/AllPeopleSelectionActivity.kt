/*
 * Lets the user pick participants from a paged, searchable list of people and returns the chosen
 * registration ids as the activity result. onCreate reads the selection limits and preselected ids
 * from the intent, builds a list adapter wrapped by a section adapter, attaches a presenter and
 * requests the first page. The presenter answers through the contract methods: populateAllPeople
 * replaces the local records, updatePeopleList appends a page, updateSearchResult swaps in search
 * hits, and showLoader/hideLoader switch between full-screen and footer progress. Each data
 * callback drops the invitee and re-marks preselected people, and offset counts received rows so
 * the load-more button can ask for the next page. Submitting checks the minimum count before
 * finishing with RESULT_OK.
 */
package com.dalnobex.event.ui.b2b.allpeople.list

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.util.SparseArray
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.util.putAll
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dalnobex.event.BuildConfig
import com.dalnobex.event.R
import com.dalnobex.event.custom.EmptyStateLayout
import com.dalnobex.event.filter.FilterData
import com.dalnobex.event.helper.recyclerview.OnRecyclerViewClickListener
import com.dalnobex.event.networking.b2b.allpeople.AllPeople
import com.dalnobex.event.networking.b2b.onboarding.request.UserInterestRequest
import com.dalnobex.event.networking.b2b.onboarding.response.AnswerB2B
import com.dalnobex.event.networking.response.authapp.RMAppEdition
import com.dalnobex.event.ui.b2b.allpeople.list.adapter.AllPeopleAdapter
import com.dalnobex.event.ui.b2b.allpeople.list.adapter.AllPeopleSection
import com.dalnobex.event.ui.b2b.allpeople.list.adapter.AllPeopleSectionAdapter
import com.dalnobex.event.ui.b2b.allpeople.list.filter.FiltersActivity
import com.dalnobex.event.ui.b2b.allpeople.list.filter.PeopleFilterSelection
import com.dalnobex.event.ui.base.BaseActivity
import com.dalnobex.event.ui.base.BaseAnimationActivity
import com.dalnobex.event.utils.ControlUtil
import com.dalnobex.event.utils.DimensionUtil
import com.dalnobex.event.utils.DrawableUtil
import com.dalnobex.event.utils.EditTextRichDrawable
import com.dalnobex.event.utils.EndlessRecyclerViewScrollListener
import com.dalnobex.event.utils.HideShowScrollListener
import com.dalnobex.event.utils.StatefulRecyclerView
import com.dalnobex.event.utils.addSingleClickListener
import com.dalnobex.event.utils.getActionbarHeight
import com.dalnobex.event.utils.getObject
import com.dalnobex.event.utils.getString
import com.dalnobex.event.utils.getTrimedText
import com.dalnobex.event.utils.gone
import com.dalnobex.event.utils.hide
import com.dalnobex.event.utils.show
import org.parceler.Parcels

/**
 * Acts as both the presenter's view and the click listener handed to the list adapter, so the
 * presenter drives all list content through the override methods below.
 */
class AllPeopleSelectionActivity : BaseAnimationActivity(),
    AllPeopleContract.View,
    OnRecyclerViewClickListener {

    /**
     * Holds an R.id value used as the sort key; it is sent with every fetch and must match exactly
     * one entry of FilterData.allPeopleFilterArray(), or updateSubtitle throws.
     */
    var sortBy: Int = R.id.sort_by_recommendation

    private var presenter: AllPeopleContract.Presenter? = null
    private var allPeopleListAdapter: AllPeopleAdapter? = null
    private var sectionAdapter: AllPeopleSectionAdapter? = null

    lateinit var rvAllPeople: RecyclerView
    lateinit var swipeRefreshLayout: SwipeRefreshLayout
    lateinit var emptyLayout: EmptyStateLayout

    private var searchEditText: EditTextRichDrawable? = null
    /**
     * Number of rows received from the presenter so far, used as the paging offset by the
     * load-more button; initialWebCall and resetLocalRecords set it back to 0.
     */
    var offset = 0
    var scrolledPosition = 0
    private var btnLoadMore: AppCompatButton? = null
    private var txtLoader: AppCompatTextView? = null

    /**
     * Sections and people accumulated across pages; populateAllPeople clears them before
     * refilling, while updatePeopleList only appends.
     */
    var peopleSections = SparseArray<AllPeopleSection>()
    var allPeoples = mutableListOf<AllPeople>()

    /**
     * Selection limits and ids from the launching intent, each 0 when the extra is missing; with
     * minimumParticipants at 0 an empty selection can still be submitted.
     */
    var minimumParticipants = 0
    var maxAllowedSelections = 0
    var remainingSelections = 0
    var hostId = 0
    var inviteeId = 0
    /**
     * Ids that were already chosen before this screen opened; each data callback uses them to set
     * isSelected on incoming people.
     */
    var selectedIds: ArrayList<Int> = ArrayList()
    private var userSelection: UserInterestRequest? = null
    private var filterSelections: PeopleFilterSelection? = null
    private var badgeFilter: AppCompatTextView? = null

    private val tagName: String = AllPeopleSelectionActivity::class.java.simpleName

    /**
     * MIN_SELECTION through SELECTED_IDS are intent extra keys read in onCreate, and SELECTED_IDS
     * also keys the submitted result.
     */
    companion object {
        private const val TAG = "AllPeopleActivity"
        const val PARTICIPANTS_SELECTION_CODE = 999
        const val TITLE = "title"
        const val MIN_SELECTION = "MIN_SELECTION"
        const val MAX_SELECTION = "MAX_SELECTION"
        const val REMAINING_SELECTIONS = "REMAINING_SELECTIONS"
        const val INVITEE_ID = "INVITEE_ID"
        const val HOST_ID = "HOST_ID"
        const val SELECTED_IDS = "SELECTED_IDS"
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        BaseActivity.statusBarLightMode(this, false)
        // The layout must be set before any findViewById call below, since every view lookup in
        // this class reads from it.
        setContentView(R.layout.participants_selection_activity)

        getAppEditionDetail()

        searchEditText = findViewById<EditTextRichDrawable>(R.id.et_search)?.apply {
            // The search action text is shown only while the field holds at least one character
            // and is hidden again when it is emptied.
            this.addTextChangedListener(object : TextWatcher {
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    var txtFilter = this@AllPeopleSelectionActivity.findViewById<TextView>(R.id.txtSearch)
                    if ((s?.length ?: 0) > 0){
                       show(txtFilter)
                    } else {
                        gone(txtFilter)
                    }
                }

                override fun afterTextChanged(s: Editable?) {

                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            });
        }

        // Searching restarts paging: offset 0 with the trimmed query, and 0 as the position to
        // scroll back to.
        addSingleClickListener(this.findViewById<TextView>(R.id.txtSearch), {
            presenter?.let {
                it.fetchAllPeople(
                    getRegistrationNumber(), getEditionID(), sortBy, 0,
                    searchEditText?.getTrimedText(), 0, false
                )
            }
        })

        swipeRefreshLayout = findViewById(R.id.swipe_refresh)
        rvAllPeople = findViewById<StatefulRecyclerView>(R.id.rv_all_people)
        emptyLayout = findViewById(R.id.empty_layout)
        btnLoadMore = findViewById(R.id.btn_load_more)
        txtLoader = findViewById(R.id.txtLoading)
        ControlUtil.getInstance().setUpLinearRecyclerView(rvAllPeople, 1, true)

        minimumParticipants = intent.getIntExtra(MIN_SELECTION, 0)
        maxAllowedSelections = intent.getIntExtra(MAX_SELECTION, 0)
        remainingSelections = intent.getIntExtra(REMAINING_SELECTIONS, 0)
        inviteeId = intent.getIntExtra(INVITEE_ID, 0)
        hostId = intent.getIntExtra(HOST_ID, 0)
        // A missing or null extra falls back to an empty list, so the contains checks in the
        // callbacks never see null.
        selectedIds = intent.getIntegerArrayListExtra(SELECTED_IDS) ?: ArrayList()

        // The adapter is created in selection mode and given the intent limits, so it enforces the
        // maximum itself and reports back through the two callbacks set here.
        allPeopleListAdapter = AllPeopleAdapter(this, this).also {
            it.isInSelectionMode = true
            it.minSelection = minimumParticipants
            it.maxSelection = maxAllowedSelections
            it.remainingSelection = remainingSelections

            it.maxReached = object : AllPeopleAdapter.MaxSelectionDone {
                override fun onMaxReached() {
                    // Computes how many picks are left from the adapter's checked list, e.g. max 5
                    // with 5 checked gives 0, and formats it into the warning text.
                    val remaining = maxAllowedSelections - (allPeopleListAdapter?.checkedList?.size ?: 0)
                    val msg = String.format(
                        getString(R.string.you_already_selected),
                        maxAllowedSelections,
                        remaining
                    )
                    showCustomMessage(msg, false)
                }
            }

            it.remaining = object : AllPeopleAdapter.RemainingCount {
                override fun onRemainingCount(count: Int) {
                    // Shows progress as "picked/max", e.g. 2 of 5 gives "2/5", in the toolbar
                    // subtitle.
                    val subtitle = String.format("%d/%d", count, maxAllowedSelections)
                    updateSubtitle(subtitle)
                }
            }

            // The storage URL is passed on only when the preferences return one, so the adapter
            // keeps its own default otherwise.
            val baseUrl = appPreferenceManager.getStorageUrl()
            if (baseUrl != null) {
                it.setBaseStorageURL(baseUrl)
            }
        }

        // The section adapter wraps the list adapter, so both share the same items and checked
        // state; the non-null assertion relies on the also block above having run.
        sectionAdapter = AllPeopleSectionAdapter(this, allPeopleListAdapter!!).apply {
            setBaseStorageURL(appPreferenceManager.getStorageUrl())
        }
        rvAllPeople.adapter = sectionAdapter


        // The presenter must exist before applyThemeAndFetchData, because initialWebCall calls it
        // through a safe call and would silently skip the first fetch if it were still null.
        if (presenter == null) {
            presenter = AllPeoplePresenter(this)
        }
        presenter?.onViewAttached(this)

        applyThemeAndFetchData()
        searchEditText?.hint = getString(R.string.search_peoples)

        val txtFilter = this.findViewById<TextView>(R.id.txtSearch)
        txtFilter.setTextColor(this.mPrimaryColor)

        // The load-more button requests the next page from the current offset with no search text
        // and passes the last fully visible row, so updatePeopleList can scroll back to it after
        // appending.
        val linearLayoutManager = rvAllPeople.layoutManager as LinearLayoutManager?
        btnLoadMore?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                presenter?.let {
                    it.fetchAllPeople(
                        getRegistrationNumber(), getEditionID(),
                        sortBy, offset, null,
                        linearLayoutManager?.findLastCompletelyVisibleItemPosition() ?: 0,
                        false
                    )
                }
            }
        })

    }

    private fun applyThemeAndFetchData() {
        val primaryColor = primaryColor
        swipeRefreshLayout.setColorSchemeColors(primaryColor)
        allPeopleListAdapter?.setPrimaryColor(primaryColor)
        val actionColor = actionColor
        allPeopleListAdapter?.setActionColor(actionColor)

        // Pull-to-refresh is switched off with an empty listener; the layout is used only to show
        // its spinner through isRefreshing.
        swipeRefreshLayout.setOnRefreshListener { }
        swipeRefreshLayout.isEnabled = false

        btnLoadMore?.apply {
            background = DrawableUtil.setButtonStrokeDrawable(this, mPrimaryColor, 10f)
            setTextColor(mPrimaryColor)
        }
        txtLoader?.setTextColor(mPrimaryColor)
        initialWebCall()

        // Clearing the search field reloads the first unfiltered page; the callback does nothing
        // when isCleared is false.
        searchEditText?.setDataClear(object : EditTextRichDrawable.DataClear {
            override fun onDataClear(isCleared: Boolean) {
                Log.d(tagName, "onViewCreated: reset data array$isCleared")
                if (isCleared) {
                    initialWebCall()
                }
            }

        })

        // Scroll listeners are attached last, after the first fetch has been requested.
        initScrollListener()
    }

    /**
     * Resets offset and scrolledPosition before requesting the first page, so a reload never
     * continues from an earlier page.
     */
    private fun initialWebCall() {
        offset = 0
        scrolledPosition = 0
        presenter?.fetchAllPeople(
            getRegistrationNumber(), getEditionID(), sortBy, offset,
            null, 0, false
        )
    }

    /**
     * Replaces everything shown with a fresh result: filters out the invitee, restores preselected
     * flags, clears local records and then stores the new data.
     */
    override fun populateAllPeople(
        mSections: SparseArray<AllPeopleSection>,
        allPeoples: List<AllPeople>,
        offset: Int,
        lastItemPosition: Int,
        searchedString: String?,
        filters: List<AnswerB2B>?
    ) {
        // The invitee is never listed, so the host cannot pick the same person they are inviting.
        val filteredPeople = allPeoples.filter { people -> people.registrationId != inviteeId }

        // Populate the checked list from selectedIds
        if (selectedIds.isNotEmpty()) {
            for (people in filteredPeople) {
                people.isSelected = selectedIds.contains(people.registrationId)
            }
        }

        resetLocalRecords()
        peopleSections.putAll(mSections)
        this.allPeoples.addAll(filteredPeople)

        // The adapter swap is posted to run after the current frame; it is detached first, then
        // the section adapter is chosen when sections exist and the plain list adapter otherwise.
        rvAllPeople.post(object : Runnable {
            override fun run() {
                rvAllPeople.adapter = null // Reset RecyclerView adapter
                val isSectioned = mSections.size() > 0
                sectionAdapter?.enableSectionListener(isSectioned)
                sectionAdapter?.sortBy = sortBy
                allPeopleListAdapter?.sortBy = sortBy
                if (isSectioned) {
                    sectionAdapter?.addItems(mSections, filteredPeople)
                    rvAllPeople.adapter = sectionAdapter
                } else {
                    allPeopleListAdapter?.addItems(filteredPeople)
                    rvAllPeople.adapter = allPeopleListAdapter
                }
                updateCountTitle()
            }

        })
        // Sets and hides the sort label right away; the posted runnable runs later and its
        // updateCountTitle shows the count subtitle instead.
        updateSubtitle()
        // Uses the size of the incoming list before the invitee filter, e.g. 20 rows with the
        // invitee among them show 19 people but set offset to 20, so the next page starts after
        // the server's 20 rows.
        this.offset = allPeoples.size
        Log.d(tagName, "Offset populateAllPeople: ${this.offset}")
    }

    /**
     * Appends a further page to the adapters already attached, with no adapter swap, then scrolls
     * back to lastItemPosition and advances offset.
     */
    override fun updatePeopleList(
        mSections: SparseArray<AllPeopleSection>,
        allPeoples: List<AllPeople>,
        offset: Int,
        lastItemPosition: Int
    ) {
        var isSection = false
        val filteredPeople = allPeoples.filter { people -> people.registrationId != inviteeId }

// Update checked list from selectedIds
        if (selectedIds.isNotEmpty()) {
            for (people in filteredPeople) {
                people.isSelected = selectedIds.contains(people.registrationId)
            }
        }

        // Appends only; earlier pages stay in peopleSections and allPeoples.
        peopleSections.putAll(mSections)
        this.allPeoples.addAll(filteredPeople)
        if (mSections.size() > 0) {
            isSection = true
        }
        sectionAdapter?.enableSectionListener(isSection)
        sectionAdapter?.sortBy = sortBy
        allPeopleListAdapter?.sortBy = sortBy
        if (isSection) {
            sectionAdapter?.updateItems(mSections, filteredPeople)
        } else {
            allPeopleListAdapter?.updateItems(filteredPeople)
        }
        scrollToPosition(lastItemPosition)
        // Grows the offset by the raw page size, e.g. 20 already loaded plus a page of 20 gives 40
        // for the next request.
        this.offset += allPeoples.size
        Log.d(tagName, "Offset updatePeopleList: ${this.offset}")
        updateCountTitle()
    }

    /**
     * Shows search hits: the adapter is detached and reattached with the new items, and offset is
     * left as it was.
     */
    override fun updateSearchResult(
        mSections: SparseArray<AllPeopleSection>,
        allPeoples: List<AllPeople>,
        offset: Int,
        lastItemPosition: Int
    ) {
        var isSection = false
        val filteredPeople = allPeoples.filter { people -> people.registrationId != inviteeId }

// Update checked list from selectedIds
        if (selectedIds.isNotEmpty()) {
            for (people in filteredPeople) {
                people.isSelected = selectedIds.contains(people.registrationId)
            }
        }

        if (mSections.size() > 0) {
            isSection = true
        }
        rvAllPeople.adapter = null // Reset RecyclerView adapter
        sectionAdapter?.enableSectionListener(isSection)
        sectionAdapter?.sortBy = sortBy
        allPeopleListAdapter?.sortBy = sortBy

        if (isSection) {
            sectionAdapter?.addItems(mSections, filteredPeople)
            rvAllPeople.adapter = sectionAdapter
        } else {
            allPeopleListAdapter?.addItems(filteredPeople)
            rvAllPeople.adapter = sectionAdapter
        }
        scrollToPosition(lastItemPosition)
        updateCountTitle()
    }

    /**
     * Lets the presenter drive the swipe spinner directly even though pull-to-refresh is disabled.
     */
    override fun swipeRefreshing(refreshing: Boolean) {
        swipeRefreshLayout.isRefreshing = refreshing
    }

    /**
     * Showing the empty state also removes all items from the list adapter, so stale rows cannot
     * show through behind it.
     */
    override fun emptyLayoutVisibility(visibility: Boolean) {
        emptyLayout.setVisibility(if (visibility) View.VISIBLE else View.GONE)
        emptyLayout.fillVectorColor(R.drawable.ic_no_speakers, mPrimaryColor)
        if (visibility) {
            allPeopleListAdapter?.removeAll()
        }
    }

    /**
     * Offsets 0 and 1 count as a first-page load and use the swipe spinner plus a progress dialog;
     * any other offset shows only the footer loader, and the footer is hidden in both cases.
     */
    override fun showLoader(offset: Int, message: String) {
        gone(this@AllPeopleSelectionActivity.findViewById<ConstraintLayout>(R.id.footerLayout))
        if (offset == 1 || offset == 0) {
            this.swipeRefreshLayout.isRefreshing = true
            showProgressDialog(getStringRes(R.string.please_wait))
        } else {
            show(this@AllPeopleSelectionActivity.findViewById<ConstraintLayout>(R.id.footerLoaderLayout))
        }
    }

    /**
     * Mirrors showLoader using the same 0 or 1 test, so each call should pass the same offset that
     * was given to showLoader.
     */
    override fun hideLoader(offset: Int) {
        if (offset == 1 || offset == 0) {
            hideProgressDialog()
            this.swipeRefreshLayout.isRefreshing = false
        } else {
            gone(this@AllPeopleSelectionActivity.findViewById<ConstraintLayout>(R.id.footerLoaderLayout))
        }
    }

    /**
     * Detaches the view from the presenter and then cancels pending requests, so late responses do
     * not reach a destroyed activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        presenter?.onViewDestroy()
        presenter?.cancelApiCalls()
    }

    override fun onItemViewClick(obj: Any, parent: ViewGroup, view: View, position: Int) {

    }

    /**
     * Three listeners manage the footer: the endless listener shows it when it asks for more, the
     * state listener shows it when the list comes to rest at the bottom, and the hide/show
     * listener hides it on onShow.
     */
    private fun initScrollListener() {
        val linearLayoutManager = rvAllPeople.layoutManager as LinearLayoutManager?
        rvAllPeople.addOnScrollListener(object :
            EndlessRecyclerViewScrollListener(linearLayoutManager) {
            // Loading here only reveals the footer; the next page is fetched when the user taps
            // the load-more button.
            override fun onLoadMore(page: Int, totalItemsCount: Int) {
                Log.d(tagName, "onLoadMore: CAlLED")
                show(this@AllPeopleSelectionActivity.findViewById<ConstraintLayout>(R.id.footerLayout))
            }

            override fun getFooterViewType(defaultNoFooterViewType: Int): Int {
                return defaultNoFooterViewType
            }
        })

        rvAllPeople.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                // canScrollVertically(1) is false at the bottom edge, so the footer appears only
                // once scrolling has stopped at the end of the list.
                if (!recyclerView.canScrollVertically(1)
                    && newState == RecyclerView.SCROLL_STATE_IDLE
                ) {
                    show(this@AllPeopleSelectionActivity.findViewById<ConstraintLayout>(R.id.footerLayout))
                }
            }
        })

        val mScrollListener: RecyclerView.OnScrollListener = object : HideShowScrollListener() {
            override fun onShow() {
                val footer = this@AllPeopleSelectionActivity.findViewById<ConstraintLayout>(R.id.footerLayout)
                if (footer.visibility == View.VISIBLE) {
                    gone(this@AllPeopleSelectionActivity.findViewById<ConstraintLayout>(R.id.footerLayout))
                }
            }

            override fun onHide() {

            }
        }
        rvAllPeople.addOnScrollListener(mScrollListener)
    }

    /**
     * Builds the themed toolbar and then sets margins on the title and subtitle so they clear the
     * navigation icon and the menu area.
     */
    override fun onApplyTheme(appEdition: RMAppEdition) {
        super.onApplyTheme(appEdition)
        createThemedToolbar(
            this.findViewById<Toolbar>(R.id.toolbar),
            this.findViewById<AppCompatTextView>(R.id.toolbar_title),
            getString(R.string.add_participants), true
        )

        // Set title to Align correct inside ToolBar
        val titleTextView = findViewById<AppCompatTextView>(R.id.toolbar_title)
        val layoutParams1 = titleTextView.layoutParams as ConstraintLayout.LayoutParams
        // Other flavors get a 56dp start margin and an end margin equal to the action bar height;
        // setMargins takes left, top, right, bottom.
        if (BuildConfig.FLAVOR != "dihad") {
            layoutParams1.setMargins(
                DimensionUtil.dpToPx(this, 56f),
                0,
                getActionbarHeight(this),
                0
            )
        } else {
            // For the flavor tested above only one side gets a margin, the action bar height, on
            // the left in right-to-left layouts and on the right otherwise.
            if (isRtl) {
                layoutParams1.setMargins(getActionbarHeight(this), 0, 0, 0)
            } else {
                layoutParams1.setMargins(0, 0, getActionbarHeight(this), 0)
            }
        }
        titleTextView.layoutParams = layoutParams1

        // Set subtitle to Align correct inside ToolBar
        val titleSubTextView = findViewById<AppCompatTextView>(R.id.toolbar_subtitle)
        // The subtitle gets the same margins as the title so both stay lined up.
        val layoutParams2 = titleSubTextView.layoutParams as ConstraintLayout.LayoutParams
        if (BuildConfig.FLAVOR != "dihad") {
            layoutParams2.setMargins(
                DimensionUtil.dpToPx(this, 56f),
                0, getActionbarHeight(this),
                0
            )
        } else {
            if (isRtl) {
                layoutParams2.setMargins(getActionbarHeight(this), 0, 0, 0)
            } else {
                layoutParams2.setMargins(0, 0, getActionbarHeight(this), 0)
            }
        }
        titleSubTextView.layoutParams = layoutParams2

    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_submit, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Colors the whole submit title white with a span from 0 to its length, whatever the theme's
     * text color is.
     */
    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        val menuSubmit: MenuItem = menu.findItem(R.id.item_submit)
        val titleSubmit = menuSubmit.title
        val submitSpannable: SpannableString = SpannableString(titleSubmit)
        val submitColor = ContextCompat.getColor(this, R.color.white)
        submitSpannable.setSpan(ForegroundColorSpan(submitColor), 0, submitSpannable.length, 0)
        menuSubmit.title = submitSpannable
        return super.onPrepareOptionsMenu(menu)
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.item_submit) {
            // Collects the registration ids of every checked person in the adapter, which includes
            // preselected people that were restored from selectedIds.
            val selectedIds = allPeopleListAdapter?.checkedList?.map { it.registrationId } as ArrayList<Int>
            // With a minimum of 2 and only 1 person checked, the else branch shows the
            // minimum-selection message and the screen stays open.
            if (selectedIds.size >= minimumParticipants) {
                val result = Intent()
                result.putIntegerArrayListExtra(SELECTED_IDS, selectedIds)
                // Also returns the string that the imported getString helper builds from the
                // checked list, under the SELECTED_PEOPLE key.
                result.putExtra("SELECTED_PEOPLE", allPeopleListAdapter?.checkedList?.let { getString(it) })
                setResult(RESULT_OK, result)
                finish()
            } else {
                val msg = String.format(getString(R.string.minimum_selected_participants), minimumParticipants)
                showCustomMessage(msg, false)
            }
            // Returning true marks the submit item as handled in both branches.
            return true
        }
        return super.onOptionsItemSelected(item)
    }


    override fun onBackPressed() {
        super.onBackPressed()
        setResult(Activity.RESULT_CANCELED, Intent())
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Handles only a confirmed result from the filters screen; any other request or a cancel
        // just logs.
        if (resultCode == Activity.RESULT_OK && requestCode == FiltersActivity.FILTERS_CODE) {
            val bundle = data?.extras
            bundle?.let {
                // The filter JSON is parsed into a UserInterestRequest and kept in userSelection.
                bundle.getString(FiltersActivity.FILTER_DATA)?.let { filterDataJson ->
                    userSelection = filterDataJson.getObject(UserInterestRequest::class.java)
                    Log.d("Meeting_Created", "onActivityResult: $userSelection")
                }
                // The filter selection comes back as a Parceler-wrapped parcelable and is
                // unwrapped before use.
                val unwrapped = Parcels.unwrap<PeopleFilterSelection>(
                    bundle.getParcelable<Parcelable>(FiltersActivity.FILTERS_SELECTIONS)
                )
                unwrapped?.let {
                    Log.d("Meeting_Created", "onActivityResult: $it")
                    this.filterSelections = it
                    // Key -1 of questionsAndAnswers carries the chosen sort, and its first value
                    // becomes sortBy; without that key the sort falls back to recommendation. The
                    // new sortBy is used by the next fetch call, since every fetch passes it.
                    it.questionsAndAnswers?.get(-1)?.let { sort ->
                        sortBy = sort.first()
                    } ?: run {
                        sortBy = R.id.sort_by_recommendation
                    }
                    updateSubtitle()
                }
            }
        } else {
            Log.d(tagName, "onActivityResult: FILTERS CANCELLED")
        }
    }

    private fun updateSubtitle() {
        // single() throws unless exactly one filter entry has this sortById, so sortBy must always
        // hold one of those ids.
        val allPeopleFilter = FilterData.allPeopleFilterArray().single { p -> p.sortById == sortBy }
        val txtSubTitle = this.findViewById<AppCompatTextView>(R.id.toolbar_subtitle)
        txtSubTitle.text = allPeopleFilter.label
        // The label is written but kept hidden, so the count subtitle set by updateSubtitle(count)
        // is the one the user sees.
        hide(txtSubTitle)
    }

    private fun updateSubtitle(count: String) {
        val txtSubTitle = this.findViewById<AppCompatTextView>(R.id.toolbar_subtitle)
        txtSubTitle.text = count
        show(txtSubTitle)
    }

    /**
     * Both branches format "selected/max" from the list adapter, e.g. 3 selected with max 5 gives
     * "3/5", so the count is the same whichever adapter is attached.
     */
    private fun updateCountTitle() {
        val isSectioned = rvAllPeople.adapter is AllPeopleSectionAdapter
        if (isSectioned) {
            val subtitle = String.format(
                "%d/%d",
                allPeopleListAdapter?.selectedItems(),
                maxAllowedSelections
            )
            updateSubtitle(subtitle)
        } else {
            val subtitle = String.format(
                "%d/%d",
                allPeopleListAdapter?.selectedItems(),
                maxAllowedSelections
            )
            updateSubtitle(subtitle)
        }
    }

    /**
     * Clears paging state, stored data and the list adapter's items; populateAllPeople calls it
     * before refilling and then sets offset again.
     */
    override fun resetLocalRecords() {
        offset = 0
        peopleSections.clear()
        allPeoples.clear()
        allPeopleListAdapter?.clearItems()
    }

    override fun scrollToPosition(position: Int) {
        rvAllPeople.scrollToPosition(position)
    }

    /**
     * Detaching the adapter empties the list on screen without clearing the stored records.
     */
    override fun resetAdapter() {
        if (rvAllPeople.adapter != null) {
            rvAllPeople.adapter = null
        }
    }
}
