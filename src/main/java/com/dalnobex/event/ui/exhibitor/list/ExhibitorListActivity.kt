/*
 * A fragment that shows the exhibitors of the current edition and lets the user search, sort,
 * filter and pull to refresh that list. When the view is created, it builds a flat row adapter
 * wrapped by a section adapter, attaches the presenter, restores any saved state and then asks the
 * presenter for data. The presenter answers through populateExhibitorList, which attaches the
 * section adapter when there are sections and the flat adapter when there are none, then reapplies
 * the search text. The chosen sort lives in sortByTypeId, while filter selections are kept in
 * FilterData, which is shared beyond this instance. A local broadcast receiver, active between
 * onStart and onStop, fetches the list again when the save service reports that a reload is due.
 */
package com.dalnobex.event.ui.exhibitor.list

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
import android.widget.EditText
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.PopupMenu
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dalnobex.event.R
import com.dalnobex.event.custom.EmptyStateLayout
import com.dalnobex.event.enums.EnumAppBarState
import com.dalnobex.event.filter.FilterData
import com.dalnobex.event.filter.FilterModel
import com.dalnobex.event.filter.adapter.FilterListAdapter
import com.dalnobex.event.filter.adapter.FilterSectionAdapter
import com.dalnobex.event.helper.recyclerview.BaseRecyclerViewAdapter
import com.dalnobex.event.helper.recyclerview.OnRecyclerViewClickListener
import com.dalnobex.event.networking.request.sync.CallAndParseSyncApi
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMExhibitor
import com.dalnobex.event.service.SaveDataService
import com.dalnobex.event.ui.base.AppConstants
import com.dalnobex.event.ui.base.BaseFragment
import com.dalnobex.event.ui.exhibitor.detail.ExhibitorDetailActivity
import com.dalnobex.event.ui.exhibitor.list.adapter.ExhibitorListAdapter
import com.dalnobex.event.ui.exhibitor.list.adapter.ExhibitorSection
import com.dalnobex.event.ui.exhibitor.list.adapter.ExhibitorSectionAdapter
import com.dalnobex.event.ui.home.HomePageActivity
import com.dalnobex.event.utils.AppBarStateChangeListener
import com.dalnobex.event.utils.ControlUtil
import com.dalnobex.event.utils.DimensionUtil
import com.dalnobex.event.utils.HideShowScrollListener
import com.dalnobex.event.utils.KeyboardUtils
import com.dalnobex.event.utils.StatefulRecyclerView
import com.dalnobex.event.utils.SyncLoader
import com.dalnobex.event.utils.afterTextChanged
import com.dalnobex.event.utils.getActionbarHeight
import io.realm.RealmResults
import java.util.Locale

/**
 * Despite its name, this class extends BaseFragment. Several calls cast its host to
 * HomePageActivity, so it must be shown inside that activity or those casts throw. It receives
 * presenter callbacks as the contract's View and receives row taps as the click listener.
 */
class ExhibitorListActivity : BaseFragment(), ExhibitorListContract.View,
    OnRecyclerViewClickListener {
    /**
     * These lateinit views are assigned in onViewCreated, and reading them before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var rvExhibitor: RecyclerView
    lateinit var emptyLayout: EmptyStateLayout
    lateinit var swipeRefreshLayout: SwipeRefreshLayout
    /**
     * badgeFilter is only assigned in onCreateOptionsMenu. The filter dialog that writes to it is
     * opened from that menu's action view, so the badge exists by the time the dialog uses it.
     */
    private lateinit var badgeFilter: AppCompatTextView

    /**
     * Only one of these two adapters is attached to rvExhibitor at a time. The section adapter
     * wraps exhibitorListAdapter and adds headers on top of it.
     */
    private var sectionAdapter: ExhibitorSectionAdapter? = null
    private var exhibitorListAdapter: ExhibitorListAdapter? = null
    /**
     * sortByTypeId holds a menu item id that serves as the sort key. It is sent to the presenter,
     * matched against FilterModel.sortById and written into the saved state.
     */
    private var sortByTypeId = R.id.sort_by_alphabet
    /**
     * The presenter is created once per fragment instance and survives view recreation, so
     * onViewCreated only reattaches it.
     */
    private var presenter: ExhibitorListContract.Presenter? = null
    var appBarLayout: AppBarLayout? = null

    private val onScrollListener = ExhibitorListScrollListener(this)

    private var searchEditText: EditText? = null
    var title = ""
    private var bManager: LocalBroadcastManager? = null
    var isBottomBarHidden = false
    /**
     * filterApplied and FilterData.selectedPositions together decide whether the filter badge is
     * shown when the menu is built.
     */
    private var filterApplied = false
    /**
     * selectedFilterIndex is the position of the last selected filter. It is copied into
     * FilterData.selectedPosition before the dialog opens, so the dialog highlights that filter
     * again.
     */
    var selectedFilterIndex = 0
    private var sortItem: MenuItem? = null
    /**
     * filterText is the last search text. It is reapplied after each repopulation and reset to
     * null on refresh, on a filter choice and on clear-all.
     */
    var filterText: String? = null
    /**
     * fromSavedState is true after a restore, which stops fetchData from expanding the app bar.
     * Picking a filter sets it back to false.
     */
    var fromSavedState = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return inflater.inflate(R.layout.activity_exhibitor_list, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Calling setHasOptionsMenu is required; without it onCreateOptionsMenu never runs, so
        // sortItem and badgeFilter would not be set.
        setHasOptionsMenu(true)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The recycler in the layout must be a StatefulRecyclerView, otherwise this cast throws.
        rvExhibitor = requireView().findViewById(R.id.recycler_view) as StatefulRecyclerView
        swipeRefreshLayout = requireView().findViewById(R.id.swipe_refresh) as SwipeRefreshLayout
        emptyLayout = requireView().findViewById(R.id.empty_layout) as EmptyStateLayout
        searchEditText = requireView().findViewById(R.id.et_search) as EditText
        appBarLayout = requireView().findViewById(R.id.appbar)
        // If arguments exist but have no "title" key, the title is an empty string. The exhibitors
        // string is used only when arguments is null.
        title = arguments?.getString("title", "") ?: getString(R.string.exhibitors)
        createThemedToolbar(
            requireView().findViewById(R.id.toolbar),
            requireView().findViewById(R.id.toolbar_title),
            (requireView().findViewById(R.id.imgBackButton) as AppCompatImageButton),
            title,
            true
        )
        val titleTextView = requireView().findViewById<AppCompatTextView>(R.id.toolbar_title)
        val params = titleTextView.layoutParams as ConstraintLayout.LayoutParams
        // The left margin of 56dp leaves room for the back button. The right margin equals the
        // action bar height. The subtitle below gets the same margins.
        val imageButtonParam = 56.0f
        params.setMargins(
            DimensionUtil.dpToPx(requireContext(), imageButtonParam),
            0,
            baseActivity.getActionbarHeight(),
            0
        )
        // The params object is changed in place, and assigning it back as layoutParams makes the
        // view lay itself out again.
        requireView().findViewById<AppCompatTextView>(R.id.toolbar_title).layoutParams = params
        val subTitleTextView = requireView().findViewById<AppCompatTextView>(R.id.toolbar_subtitle)
        val param = subTitleTextView.layoutParams as ConstraintLayout.LayoutParams
        param.setMargins(
            DimensionUtil.dpToPx(requireContext(), imageButtonParam),
            0,
            baseActivity.getActionbarHeight(),
            0
        )
        requireView().findViewById<AppCompatTextView>(R.id.toolbar_subtitle).layoutParams = param
        ControlUtil.getInstance().setUpLinearRecyclerView(rvExhibitor, 1, true)
        exhibitorListAdapter = ExhibitorListAdapter(requireActivity(), this).also {
            it.setHasStableIds(true)
            // The list adapter gets the storage URL only when it is non-null, while the section
            // adapter is passed the value even when it is null.
            appPreferenceManager.getStorageUrl()?.let { storageUrl -> it.setBaseStorageURL(storageUrl) }
        }
        sectionAdapter = ExhibitorSectionAdapter(requireActivity(), exhibitorListAdapter!!).also {
            it.setHasStableIds(true)
            it.setBaseStorageURL(appPreferenceManager.getStorageUrl())
        }
        // The section adapter is attached by default until populateExhibitorList chooses an
        // adapter for the data it receives.
        rvExhibitor.adapter = sectionAdapter
        if (presenter == null) {
            presenter = ExhibitorListPresenter(this)
        }
        presenter?.onViewAttached(this)
        // Each app bar state change is stored in appBarState, and onSaveInstanceState writes that
        // value out as APP_BAR_STATE.
        appBarLayout?.addOnOffsetChangedListener(object : AppBarStateChangeListener() {
            override fun onStateChanged(
                appBarLayout: AppBarLayout,
                state: EnumAppBarState,
                verticalOffset: Int,
            ) {
                appBarState = state
            }
        })
        // This listener hides or shows the host's bottom bar as the list scrolls.
        val hideShowScrollListener = object : HideShowScrollListener() {
            override fun onHide() {
                (activity as HomePageActivity).hideBottomBar()
            }

            override fun onShow() {
                (activity as HomePageActivity).showBottomBar()
            }
        }
        // Restoring state here, before fetchData, means the restored sort id and search text are
        // used for the first fetch. setControlsVisible makes the scroll listener agree with the
        // bottom bar visibility that was restored.
        savedInstanceState?.let {
            fromSavedState = true
            restorePreviousStates(it)
            Log.d("BottomBar", isBottomBarHidden.toString())
            hideShowScrollListener.setControlsVisible(!isBottomBarHidden)
        }
        rvExhibitor.addOnScrollListener(hideShowScrollListener)
        fetchData()
    }

    private fun fetchData() {
        exhibitorListAdapter?.setPrimaryColor(mPrimaryColor)
        swipeRefreshLayout.setColorSchemeColors(mPrimaryColor)
        // A pull to refresh clears the search and asks the host to sync. The "reload" broadcast
        // then stops the spinner and fetches the list again.
        swipeRefreshLayout.setOnRefreshListener {
            filterText = null
            searchEditText?.text?.clear()
            (baseActivity as HomePageActivity).callSyncApi()
        }
        rvExhibitor.addOnScrollListener(onScrollListener)
        // On a fresh view the app bar is expanded with animation. After a restore it is left
        // alone, because restorePreviousStates may have collapsed it.
        if (fromSavedState.not()){
            requireView().findViewById<AppBarLayout>(R.id.appbar)
                .setExpanded(true, true)
        }
        // The third argument is false here. Only the refresh menu item passes true.
        presenter?.fetchExhibitorList(baseActivity.editionID, sortByTypeId, false)
        searchViewEditText()
    }

    override fun populateExhibitorList(
        filterType: Int,
        mSections: SparseArray<ExhibitorSection>,
        exhibitorDetailList: RealmResults<RMExhibitor>,
    ) {

        // The adapter work is posted to the recycler's message queue. Setting the adapter to null
        // first makes the RecyclerView drop its old views before the new adapter is attached.
        rvExhibitor.post {
            rvExhibitor.adapter = null
            // Suppose a sort returns sections A and B. Then the size is 2, section headers are
            // enabled and the section adapter is attached. If the sort returns zero sections, the
            // flat adapter receives the Realm results directly.
            val enableSectionListener = mSections.size() > 0
            sectionAdapter?.enableSectionListener(enableSectionListener)
            exhibitorListAdapter?.setSortBy(filterType)
            sectionAdapter?.sortBy = filterType
            if (enableSectionListener) {
                sectionAdapter?.addItems(mSections, exhibitorDetailList)
                rvExhibitor.adapter = sectionAdapter
            } else {
                exhibitorListAdapter?.addRealmResultAllItem(exhibitorDetailList)
                rvExhibitor.adapter = exhibitorListAdapter
            }
            // The adapter now holds a fresh data set, so the current search text is applied again.
            filterText?.let { performFilter(it) }
        }
        // This line runs right away, not inside the post block. Exactly one filter entry must have
        // a sortById equal to sortByTypeId, otherwise single throws. That entry's label becomes
        // the toolbar subtitle.
        val sortAs = FilterData.exhibitorFiltersArray(requireContext()).single {
            it.sortById == sortByTypeId
        }
        requireView().findViewById<AppCompatTextView>(R.id.toolbar_subtitle).text = sortAs.label
    }

    private fun searchViewEditText() {
        searchEditText?.hint = String.format(getString(R.string.search_hint), title)
        // Each text change is stored in filterText before filtering, so the query survives
        // repopulation and is saved with the state.
        searchEditText?.afterTextChanged {
            filterText = it
            performFilter(it)
        }
    }

    /**
     * The adapter to filter is chosen by what is currently attached. A BaseRecyclerViewAdapter
     * routes the query to the flat adapter's filter, and anything else routes it to the section
     * adapter. The query is lowercased in the English locale and trimmed, so "  Acme " becomes
     * "acme".
     */
    private fun performFilter(filterText: String) {
        if (rvExhibitor.adapter is BaseRecyclerViewAdapter<*, *>) {
            exhibitorListAdapter?.filter(filterText.lowercase(Locale.ENGLISH).trim())
        } else {
            sectionAdapter?.filter(filterText.lowercase(Locale.ENGLISH).trim())
        }
    }

    override fun swipeRefreshing(refreshing: Boolean) {
        swipeRefreshLayout.setRefreshing(refreshing)
        // While a refresh is running, the filter menu item is disabled, so no new sort can start
        // during the load.
        sortItem?.isEnabled = refreshing.not()
    }

    override fun emptyLayoutVisibility(visibility: Boolean) {
        // INVISIBLE keeps the empty layout's space in the layout. The three named paths of the
        // vector are filled with the primary color.
        emptyLayout.visibility = if (visibility) View.VISIBLE else View.INVISIBLE
        emptyLayout.fillVectorColors(
            R.drawable.ic_no_exhibitor,
            mPrimaryColor,
            arrayOf("path1", "path2", "path3")
        )
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_exhibitor_list, menu)
        sortItem = menu.findItem(R.id.item_filter)
        val actionView = sortItem?.actionView as ConstraintLayout
        badgeFilter = actionView.findViewById<AppCompatTextView>(R.id.badge)
        // The badge appears only when a filter has been applied and at least one position is
        // recorded in FilterData.
        if (filterApplied && FilterData.selectedPositions.size > 0) {
            badgeFilter.visibility = View.VISIBLE
        } else {
            badgeFilter.visibility = View.INVISIBLE
        }
        // Taps on the action view open the filter sheet, so this item does not go through
        // onOptionsItemSelected.
        actionView.setOnClickListener {
            showFiltersBottomDialog()
        }
    }

    /**
     * This popup repeats the sort and refresh handling of onOptionsItemSelected for items in the
     * sort menu resource.
     */
    private fun showProfileMenuPopup(v: View) {
        //creating a popup menu
        val popup = PopupMenu(requireContext(), v)
        //inflating the sort options menu
        popup.menuInflater.inflate(R.menu.menu_exhibitor_sort, popup.menu)
        //adding click listener
        popup.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.sort_by_alphabet, R.id.sort_by_country, R.id.sort_by_product_category -> {
                    sortByTypeId = item.itemId
                    presenter?.fetchExhibitorList(editionID, sortByTypeId, false)
                }
                R.id.item_refresh -> presenter?.fetchExhibitorList(editionID, sortByTypeId, true)
            }
            true
        }
        //displaying the popup
        popup.show()
    }

    /**
     * A sort item stores its own id as the sort key and fetches again without refresh. The refresh
     * item keeps the current sort and passes true. Any other item goes to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.sort_by_alphabet, R.id.sort_by_country, R.id.sort_by_product_category -> {
                sortByTypeId = item.itemId
                presenter?.fetchExhibitorList(editionID, sortByTypeId, false)
                return true
            }
            R.id.item_refresh -> {
                presenter?.fetchExhibitorList(editionID, sortByTypeId, true)
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * The keyboard is hidden before navigating. obj must be an RMExhibitor or the cast throws. The
     * detail fragment is opened by exhibitorId through the host.
     */
    override fun onItemViewClick(obj: Any, parent: ViewGroup, view: View, position: Int) {
        KeyboardUtils.hideSoftInput(requireActivity(), searchEditText)
        val item = obj as RMExhibitor
        val fragment = ExhibitorDetailActivity.newInstance(item.exhibitorId)
        (activity as HomePageActivity).showFragment(fragment)
    }

    /**
     * This method builds a sync call for the current edition with the app token and registration
     * number, marked as initial and not full.
     */
    private fun createSyncApiCall() {

        CallAndParseSyncApi(
            requireActivity(),
            mPrimaryColor,
            appToken,
            baseActivity.editionID,
            registrationNumber
        ).callSyncWebApi(
            false,
            null,
            isInitialSync = true,
            isFullSync = false
        )
    }

    /**
     * The receiver acts only on the SaveDataService.TAG action. If "isShow" is present it takes
     * precedence: a false value hides the sync progress and a true value does nothing. Otherwise a
     * "reload" extra stops the spinner and fetches the list again with the current sort.
     */
    private var bReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action == SaveDataService.TAG) {
                if (intent.hasExtra("isShow")) {
                    val isShow = intent.getBooleanExtra("isShow", false)
                    if (!isShow) {
                        SyncLoader.hideSyncProgress(requireActivity(), false)
                    }
                } else if (intent.hasExtra("reload")) {
                    Log.d("Reload", intent.getBooleanExtra("reload", false).toString())
                    swipeRefreshLayout.setRefreshing(false)
                    presenter?.fetchExhibitorList(baseActivity.editionID, sortByTypeId, false)
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // The receiver is registered in onStart and removed in onStop, so broadcasts sent while
        // the fragment is stopped are not received here.
        registerReceiver()
    }

    override fun onStop() {
        super.onStop()
        unRegisterReceiver()
    }

    private fun registerReceiver() {
        bManager = LocalBroadcastManager.getInstance(requireActivity())
        val intentFilter = IntentFilter()
        intentFilter.addAction(SaveDataService.TAG)
        bManager!!.registerReceiver(bReceiver, intentFilter)
    }

    private fun unRegisterReceiver() {
        // Catching IllegalArgumentException lets an unregister call for a receiver that was never
        // registered pass without crashing.
        try {
            LocalBroadcastManager.getInstance(requireActivity()).unregisterReceiver(bReceiver)
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
    }

    private fun showFiltersBottomDialog() {
        // Setting FilterData.selectedPosition here seeds the dialog's highlighted row before the
        // adapter is built.
        FilterData.selectedPosition = selectedFilterIndex
        val view: View = layoutInflater.inflate(R.layout.filter_dynamic_layout, null)
        val bottomDialog = BottomSheetDialog(requireContext(), R.style.AppBottomSheetDialogTheme)
        bottomDialog.setContentView(view)
        val layout = view.findViewById<ConstraintLayout>(com.dalnobex.dihad032019.R.id.parent_layout)
        val filtersRecycler = view.findViewById<RecyclerView>(R.id.rv_filters)
        val imgClose = view.findViewById<AppCompatTextView>(com.dalnobex.dihad032019.R.id.img_close)
        val txtClearAll = view.findViewById<AppCompatTextView>(R.id.txt_clear_all)
        txtClearAll.setTextColor(mPrimaryColor)
        imgClose.setOnClickListener(DismissClickListener(bottomDialog))
        // The parent layout's background must be a GradientDrawable, otherwise this cast throws.
        // It is recolored white while keeping its shape.
        val gradientDrawable = layout.background as GradientDrawable
        gradientDrawable.setColor(ContextCompat.getColor(requireContext(), R.color.white))
        layout.background = gradientDrawable
        bottomDialog.show()
        // The adapters are filled after show, in prepareFilterAdapter.
        prepareFilterAdapter(bottomDialog, filtersRecycler, txtClearAll)
    }

    /**
     * This method fills the filter sheet. It uses the same choice as the exhibitor list: a section
     * adapter when there are sections, otherwise the flat filter adapter.
     */
    private fun prepareFilterAdapter(
        bottomDialog: BottomSheetDialog,
        filtersRecycler: RecyclerView,
        txtClearAll: AppCompatTextView,
    ) {
        val filterLists = FilterData.exhibitorFiltersArray(requireContext())
        val filtersAndSortBySections = FilterData.getFiltersAndSortBySections()
        val filterAdapter = FilterListAdapter(requireContext())
        val sectionAdapter = FilterSectionAdapter(requireContext(), filterAdapter)
        filterAdapter.setRecyclerClickListener(object : OnRecyclerViewClickListener {
            override fun onItemViewClick(
                o: Any?,
                parent: ViewGroup,
                view: View,
                sortByPosition: Int
            ) {
                // Choosing a filter sets the sort key, marks a filter as applied, clears the
                // search, fetches again and then updates FilterData.selectedPositions. A selected
                // item adds its position and becomes selectedFilterIndex, while a deselected item
                // removes its position.
                if (o is FilterModel) {
                    sortByTypeId = o.sortById
                    filterApplied = true
                    fromSavedState = false
                    filterText = null
                    searchEditText?.text?.clear()
                    presenter?.fetchExhibitorList(editionID, sortByTypeId, false)
                    if (o.isSelected) {
                        FilterData.selectedPositions.add(sortByPosition)
                        selectedFilterIndex = sortByPosition
                    } else {
                        FilterData.selectedPositions.remove(sortByPosition)
                    }
                    // A previousPosition of -1 means the adapter has no current selection, so the
                    // badge is hidden whatever selectedPositions contains.
                    if (filterAdapter.previousPosition == -1) {
                        badgeFilter.visibility = View.INVISIBLE
                    } else {
                        badgeFilter.visibility =
                            if (FilterData.selectedPositions.size > 0) View.VISIBLE else View.INVISIBLE
                    }
                    searchEditText?.text?.clear()
                    // The sheet closes after any filter tap. Clear-all, below, leaves it open.
                    bottomDialog.dismiss()
                }
            }
        })
        ControlUtil.getInstance().setUpLinearRecyclerView(filtersRecycler, 1, false, true)
        val enableSectionListener = FilterData.getFiltersAndSortBySections().size() > 0
        sectionAdapter.enableSectionListener(enableSectionListener)
        filterAdapter.setPrimaryColor(mPrimaryColor)
        if (enableSectionListener) {
            sectionAdapter.addItems(
                filtersAndSortBySections, filterLists
            )
            filtersRecycler.adapter = sectionAdapter
        } else {
            filterAdapter.addItems(filterLists)
            filtersRecycler.adapter = filterAdapter
        }
        // The stored position is highlighted; after clear-all this is position 0.
        filterAdapter.selectItem(FilterData.selectedPosition)
        txtClearAll.setOnClickListener {
            // Clear-all puts every filter state back to its default: no selections, alphabetical
            // sort, no search text. It then fetches the list again without refresh.
            FilterData.selectedPositions.clear()
            filterAdapter.items?.let { items ->
                for (item in items) {
                    (item as FilterModel).isSelected = false
                }
            }
            filterAdapter.notifyDataSetChanged()
            filterAdapter.previousPosition = -1
            badgeFilter.visibility = View.INVISIBLE
            FilterData.selectedPosition = 0
            sortByTypeId = R.id.sort_by_alphabet
            filterApplied = false
            filterText = null
            searchEditText?.text?.clear()
            filterAdapter.selectItem(FilterData.selectedPosition)
            presenter?.fetchExhibitorList(editionID, sortByTypeId, false)
            searchEditText?.text?.clear()
        }
    }

    /**
     * The bottom bar state, filter flag, app bar state value, sort id, filter position and search
     * text are saved. restorePreviousStates reads back all of them except
     * bottomBarVisibilityState, which it reads into isBottomBarHidden.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(AppConstants.BOTTOM_BAR_STATE, bottomBarVisibilityState)
        outState.putBoolean(AppConstants.FILTER_APPLIED, filterApplied)
        outState.putInt(AppConstants.APP_BAR_STATE, appBarState.value)
        outState.putInt(AppConstants.APPLIED_FILTER, sortByTypeId)
        outState.putInt(AppConstants.APPLIED_FILTER_POSITION, FilterData.selectedPosition)
        outState.putString(AppConstants.FILTER_TEXT, searchEditText?.text.toString())
    }

    private fun restorePreviousStates(it: Bundle) {
        isBottomBarHidden = it.getBoolean(AppConstants.BOTTOM_BAR_STATE)
        filterApplied = it.getBoolean(AppConstants.FILTER_APPLIED)
        isAppBarExpanded = it.getInt(AppConstants.APP_BAR_STATE)
        filterText = it.getString(AppConstants.FILTER_TEXT)
        sortByTypeId = it.getInt(AppConstants.APPLIED_FILTER)
        FilterData.selectedPosition = it.getInt(AppConstants.APPLIED_FILTER_POSITION)
        // The restored position is added to selectedPositions, so the badge check in
        // onCreateOptionsMenu can pass after recreation.
        FilterData.selectedPositions.add(FilterData.selectedPosition)
        // A stored app bar value of 1 collapses the app bar. Any other value leaves it as laid
        // out.
        if (isAppBarExpanded == 1) {
            requireView().findViewById<AppBarLayout>(R.id.appbar).setExpanded(false)
        }
        selectedFilterIndex = FilterData.selectedPosition
    }

    /**
     * isAppBarExpanded holds the restored app bar state value and defaults to the value of
     * EXPANDED.
     */
    var isAppBarExpanded = EnumAppBarState.EXPANDED.value

    override fun onResume() {
        super.onResume()
        // On every resume, the bottom bar is shown or hidden again to match isBottomBarHidden.
        if (isBottomBarHidden) {
            hideBottomBar()
        } else {
            showBottomBar()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The presenter is released in onDestroy, not onDestroyView. It therefore stays alive
        // across view recreation, matching the one-time creation in onViewCreated.
        presenter?.onViewDestroy()
    }

    companion object {
        /**
         * The title passed here is stored under "title", which onViewCreated reads. fromBackStack
         * is stored under "FROM_BACK_STACK".
         */
        fun newInstance(fromBackStack: Boolean = true, title: String): ExhibitorListActivity {
            var bundle = Bundle()
            var exhibitorListActivity = ExhibitorListActivity()
            bundle.putBoolean("FROM_BACK_STACK", fromBackStack)
            bundle.putString("title", title)
            exhibitorListActivity.arguments = bundle
            return exhibitorListActivity
        }
    }
}
