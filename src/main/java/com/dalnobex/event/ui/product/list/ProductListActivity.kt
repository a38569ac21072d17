/*
 * Lists the exhibitor products of one category and shows them either grouped in sections or as a
 * flat list, with a search box, a sort/filter bottom sheet and pull-to-refresh. onViewCreated
 * finds the views, builds both adapters, attaches the presenter and restores saved state.
 * onActivityCreated then reads the category id and, if it is nonzero, asks the presenter for the
 * list. The presenter answers through onBindProductList, progressBarVisibility and
 * productEmptyVisibility. The search box, sort menu, filter sheet and saved state all read and
 * write sortById, filterText, filterApplied and the shared FilterData selection. A local broadcast
 * receiver, registered from onStart until onStop, hides the sync loader or reloads the list after
 * a sync.
 */
package com.dalnobex.event.ui.product.list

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
import android.widget.EditText
import androidx.appcompat.widget.AppCompatImageButton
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
import com.dalnobex.event.dao.db.RealmSingleton
import com.dalnobex.event.enums.EnumAppBarState
import com.dalnobex.event.enums.EnumMobilePersona
import com.dalnobex.event.filter.FilterData
import com.dalnobex.event.filter.FilterModel
import com.dalnobex.event.filter.adapter.FilterListAdapter
import com.dalnobex.event.filter.adapter.FilterSectionAdapter
import com.dalnobex.event.helper.recyclerview.BaseRecyclerViewAdapter
import com.dalnobex.event.helper.recyclerview.OnRecyclerViewClickListener
import com.dalnobex.event.networking.request.sync.CallAndParseSyncApi
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMExhibitorProduct
import com.dalnobex.event.networking.response.syncresponse.interfaces.ReloadData
import com.dalnobex.event.service.SaveDataService
import com.dalnobex.event.ui.base.AppConstants
import com.dalnobex.event.ui.base.BaseFragment
import com.dalnobex.event.ui.home.HomePageActivity
import com.dalnobex.event.ui.product.detail.ProductDetailActivity
import com.dalnobex.event.ui.product.list.adapter.ProductListAdapter
import com.dalnobex.event.ui.product.list.adapter.ProductSection
import com.dalnobex.event.ui.product.list.adapter.ProductSectionAdapter
import com.dalnobex.event.utils.AppBarStateChangeListener
import com.dalnobex.event.utils.ControlUtil
import com.dalnobex.event.utils.DimensionUtil
import com.dalnobex.event.utils.EditTextRichDrawable
import com.dalnobex.event.utils.HideShowScrollListener
import com.dalnobex.event.utils.KeyboardUtils
import com.dalnobex.event.utils.SyncLoader
import com.dalnobex.event.utils.afterTextChanged
import com.dalnobex.event.utils.getActionbarHeight
import java.util.Locale

/**
 * Implements the list view contract, the row click callback and ReloadData, so the presenter, the
 * adapters and the sync broadcast all call back into this one instance.
 */
class ProductListActivity : BaseFragment(), ProductListContract.View,
    OnRecyclerViewClickListener, ReloadData {

    private val onScrollListener = object : RecyclerView.OnScrollListener() {}

    /**
     * Stays 0 until read from the arguments; 0 means no category, and then onActivityCreated shows
     * a toast instead of loading.
     */
    private var categoryId: Int = 0
    private var categoryName: String? = null
    /**
     * Position in the filter sheet last picked; it seeds FilterData.selectedPosition each time the
     * sheet opens and is restored from saved state.
     */
    var selectedFilterIndex = 0

    private var presenter: ProductListContract.Presenter? = null

    /**
     * Sort or filter id passed to every fetch and used to look up the toolbar subtitle; it starts
     * as alphabetical and is reset to that by "clear all".
     */
    private var sortById: Int = R.id.sort_by_alphabet

    private var productListAdapter: ProductListAdapter? = null
    private var productSectionAdapter: ProductSectionAdapter? = null

    /**
     * Holds the app bar state int read back from saved state; restorePreviousStates collapses the
     * bar when it equals 1.
     */
    var isAppBarExpanded = EnumAppBarState.EXPANDED.value

    lateinit var recyclerView: RecyclerView

    lateinit var swipeRefreshLayout: SwipeRefreshLayout
    lateinit var emptyLayout: EmptyStateLayout
    lateinit var fabAdd: FloatingTextButton

    /**
     * Read from saved state and reapplied in onResume and in the hide/show scroll listener, so the
     * host bottom bar keeps its visibility across recreation.
     */
    var isBottomBarHidden = false
    /**
     * True after a restore so applyThemeAndFetchData does not force the app bar open; picking a
     * filter clears it.
     */
    var fromSavedState = false
    var appBarLayout: AppBarLayout? = null

    private var sortItem: MenuItem? = null
    /**
     * Last search text, or null when cleared; onBindProductList reapplies it so freshly loaded
     * data stays filtered.
     */
    var filterText: String? = null
    private lateinit var badgeFilter: AppCompatTextView
    /**
     * Drives the filter badge in onCreateOptionsMenu and is saved with the instance state.
     */
    private var filterApplied: Boolean = false
    private var bManager: LocalBroadcastManager? = null
    private var searchEditText: EditText? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu and onOptionsItemSelected are never called, and the
        // filter badge and sort items stay inactive.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.activity_product_list, container, false)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The arguments are the ones filled in by newInstance.
        if (arguments != null) {
            categoryId = arguments!!.getInt(Companion.PROD_CATEGORY_ID)
            categoryName = arguments!!.getString(Companion.PROD_CATEGORY_NAME)
        }
        // getInt returns 0 when the key is missing, so a fragment created without a category id
        // shows the toast and fetches nothing.
        if (categoryId == 0) {
            showToastMessage(getString(R.string.product_detail_not_found))
        } else {
            // Runs after onViewCreated, so the lateinit views and adapters this path uses are
            // already assigned.
            applyThemeAndFetchData()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        createThemedToolbar(
            requireView().findViewById(R.id.toolbar),
            requireView().findViewById(R.id.toolbar_title),
            requireView().findViewById<AppCompatImageButton>(R.id.imgBackButton),
            getString(R.string.products_label),
            true
        )
        val params =
            requireView().findViewById<AppCompatTextView>(R.id.toolbar_title).layoutParams as ConstraintLayout.LayoutParams
        // Insets the title by 48dp on the left and by the action bar height on the right; the same
        // margins are applied to the subtitle below.
        params.setMargins(DimensionUtil.dpToPx(requireContext(), 48f), 0, baseActivity.getActionbarHeight(), 0)
        requireView().findViewById<AppCompatTextView>(R.id.toolbar_title).layoutParams = params

        val paramsSubtitle =
            requireView().findViewById<AppCompatTextView>(R.id.toolbar_subtitle).layoutParams as ConstraintLayout.LayoutParams
        paramsSubtitle.setMargins(DimensionUtil.dpToPx(requireContext(), 48f), 0, baseActivity.getActionbarHeight(), 0)
        requireView().findViewById<AppCompatTextView>(R.id.toolbar_subtitle).layoutParams = paramsSubtitle
        swipeRefreshLayout = requireView().findViewById(R.id.swipe_refresh)
        recyclerView = requireView().findViewById(R.id.recycler_view)
        emptyLayout = requireView().findViewById(R.id.empty_layout)
        fabAdd = requireView().findViewById(R.id.fab_add)
        searchEditText = requireView().findViewById(R.id.et_search)
        appBarLayout = requireView().findViewById(R.id.appbar)

        ControlUtil.getInstance().setUpLinearRecyclerView(recyclerView, 1, true)

        // The presenter is created once per fragment instance and reattached on each new view, so
        // a rebuilt view reuses it.
        if (presenter == null) {
            presenter = ProductListPresenter(this)
        }
        presenter?.onViewAttached(this)
        recyclerView.addOnScrollListener(onScrollListener)


        // Records the current collapse state in appBarState so onSaveInstanceState can store it.
        appBarLayout?.addOnOffsetChangedListener(object : AppBarStateChangeListener() {
            override fun onStateChanged(appBarLayout: AppBarLayout, state: EnumAppBarState, i: Int) {
                appBarState = state
            }
        })

        // Hides or shows the host's bottom bar while the list scrolls; the casts require the host
        // activity to be HomePageActivity.
        val hideShowScrollListener = object : HideShowScrollListener() {
            override fun onHide() {
                with(activity as HomePageActivity) {
                    hideBottomBar()
                }
            }

            override fun onShow() {
                with(activity as HomePageActivity) {
                    showBottomBar()
                }
            }

        }

        // State is restored before the scroll listener is added, so the listener starts with the
        // saved bottom bar visibility instead of the default.
        savedInstanceState?.let {
            fromSavedState = true
            restorePreviousStates(it)
            Log.d("BottomBar", isBottomBarHidden.toString())
            hideShowScrollListener.setControlsVisible(!isBottomBarHidden)
        }

        recyclerView.addOnScrollListener(hideShowScrollListener)

        // The section adapter wraps the same list adapter instance, so the storage URL and colour
        // set on it apply in both display modes.
        productListAdapter = ProductListAdapter(requireContext(), this)
        productListAdapter?.setBaseStorageURL(appPreferenceManager.getStorageUrl())
        productSectionAdapter = ProductSectionAdapter(requireContext(), productListAdapter!!)
        recyclerView.adapter = productSectionAdapter

        if (easyPreference.getString(
                "USER_TYPE",
                EnumMobilePersona.GUEST.string
            ) == EnumMobilePersona.EXHIBITOR.string
        ) {
            fabAdd.visibility = View.GONE
        } else {
            fabAdd.visibility = View.GONE
        }
    }


    private fun applyThemeAndFetchData() {
        // Pull-to-refresh clears the search and starts the host's sync; the result arrives through
        // bReceiver, which stops the spinner and calls reloadData.
        swipeRefreshLayout.setOnRefreshListener {
            filterText = null
            searchEditText?.text?.clear()
            (baseActivity as HomePageActivity).callSyncApi()
        }
        fabAdd.setCardBackgroundColor(mActionColor)
        productListAdapter?.setPrimaryColor(mPrimaryColor)
        swipeRefreshLayout.setColorSchemeColors(mPrimaryColor)
        presenter?.fetchProductList(this.editionID, categoryId, sortById, false)
        // Only a fresh creation forces the app bar open; a restored view keeps the state applied
        // in restorePreviousStates.
        if (!fromSavedState)
            requireView().findViewById<AppBarLayout>(R.id.appbar).setExpanded(true, true)
        searchViewEditText()
    }

    override fun onResume() {
        super.onResume()
        presenter?.onViewAttached(this)
        // Reapplies the remembered bottom bar state when the fragment comes back to the
        // foreground.
        if (isBottomBarHidden)
            hideBottomBar()
        else
            showBottomBar()
    }

    override fun onStart() {
        super.onStart()
        // Pairs with unRegisterReceiver in onStop, so sync broadcasts reach this fragment only
        // while it is started.
        registerReceiver()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (presenter != null)
            presenter!!.onViewDestroy()
    }

    override fun onStop() {
        super.onStop()
        unRegisterReceiver()
    }


    override fun progressBarVisibility(visibility: Boolean) {
        swipeRefreshLayout.isRefreshing = visibility
    }

    override fun onBindProductList(
        filterType: Int,
        mSection: SparseArray<ProductSection>,
        productDetails: MutableList<RMExhibitorProduct>
    ) {
        // The rebind is posted to the RecyclerView, so it runs on the UI thread after any pending
        // layout pass; the subtitle below is set at once.
        recyclerView.post {

            // Detaching first and then attaching one of the two adapters makes the RecyclerView
            // rebuild every row for the new data and mode.
            recyclerView.adapter = null

            // An empty section array, for example, selects the flat list adapter; one or more
            // sections select the section adapter.
            val hasSection = mSection.size() > 0
            productSectionAdapter!!.enableSectionListener(hasSection)
            productListAdapter?.setSortBy(filterType)
            if (hasSection) {
                productSectionAdapter?.addItems(mSection, productDetails)
                recyclerView.adapter = productSectionAdapter
            } else {
                productListAdapter?.addItems(productDetails)
                recyclerView.adapter = productListAdapter
            }

            if (filterText != null)
                performFilter(filterText!!)
        }

        // single requires exactly one filter model whose sortById equals the current sortById,
        // otherwise it throws.
        val filterModel = FilterData.productsFiltersArray().single {
            it.sortById == sortById
        }
        requireView().findViewById<AppCompatTextView>(R.id.toolbar_subtitle).text = filterModel.label
    }


    override fun onItemViewClick(obj: Any, parent: ViewGroup, view: View, position: Int) {
        // The cast requires the adapters to pass an RMExhibitorProduct as the clicked object.
        val exhibitorProduct = obj as RMExhibitorProduct
        val productID = exhibitorProduct.exhibitorProductId
        when (view.id) {
            // Only a click on the whole row opens the detail screen; the keyboard is hidden first
            // so it does not stay over the next fragment.
            com.dalnobex.dihad032019.R.id.item_view -> {
                KeyboardUtils.hideSoftInput(requireActivity(), searchEditText)
                (activity as HomePageActivity).showFragment(
                    ProductDetailActivity.newInstance(
                        productID,
                        "", true
                    )
                )
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_exhibitor_list, menu)

        sortItem = menu.findItem(R.id.item_filter)
        // The filter item's action view must be a ConstraintLayout; its badge is kept so the
        // filter sheet can toggle it later.
        val actionView = sortItem?.actionView as ConstraintLayout
        badgeFilter = actionView.findViewById(R.id.badge)
        // The badge shows only when a filter was applied and at least one selection is stored in
        // FilterData.
        if (filterApplied && FilterData.selectedPositions.size > 0) {
            badgeFilter.visibility = View.VISIBLE
        } else {
            badgeFilter.visibility = View.INVISIBLE
        }
        actionView.setOnClickListener { view -> showFiltersBottomDialog() }
    }

    private fun searchViewEditText() {
        val editText = requireView().findViewById<EditTextRichDrawable>(R.id.et_search)
        editText?.setHint(getString(R.string.search_products))
        // Every text change both stores the text, for reapplying after a rebind, and filters the
        // adapter that is currently attached.
        searchEditText?.afterTextChanged { s ->
            filterText = s
            performFilter(s)
        }
    }

    private fun performFilter(s: String) {
        // The query is lowercased and trimmed of characters up to and including space, so "  Pen "
        // becomes "pen".
        val query = s.toLowerCase(Locale.ENGLISH).trim { it <= ' ' }
        // Filtering goes to whichever adapter onBindProductList last attached: the list adapter
        // when the attached one is a BaseRecyclerViewAdapter, otherwise the section adapter.
        if (recyclerView.adapter is BaseRecyclerViewAdapter<*, *>)
            productListAdapter?.filter(query)
        else
            productSectionAdapter?.filter(query)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Both sort items store their own menu id as sortById and refetch with it; other items
            // go to the default handling.
            R.id.sort_by_alphabet, R.id.sort_by_exhibitor -> {
                sortById = item.itemId
                presenter?.fetchProductList(this.editionID, categoryId, sortById, false)
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Log.d("ProductList", requestCode.toString() + resultCode.toString())
        // Only request code 10 with RESULT_OK triggers a refetch; any other result is just logged.
        if (requestCode == REQ_UPDATE_PROD && resultCode == Activity.RESULT_OK)
            presenter?.fetchProductList(this.editionID, categoryId, sortById, true)
    }

    override fun productEmptyVisibility(visibility: Boolean) {
        // The empty state icon is tinted with the primary colour each time visibility changes.
        emptyLayout.visibility = if (visibility) View.VISIBLE else View.GONE
        emptyLayout.fillVectorColor(R.drawable.ic_no_products, mPrimaryColor)
    }


    private fun createSyncApiCall() {
        val syncApiCall = CallAndParseSyncApi(
            requireActivity(),
            mPrimaryColor,
            this.appToken,
            this.editionID,
            this.registrationNumber
        )
        syncApiCall.callSyncWebApi(false, null, true, false)
    }

    /**
     * Create and register the broadcast receiver to listen sync update
     */
    private fun registerReceiver() {
        val iFilter: IntentFilter
        bManager = LocalBroadcastManager.getInstance(requireContext())
        iFilter = IntentFilter()
        iFilter.addAction(SaveDataService.TAG)
        // Listens only for the SaveDataService.TAG action on the app-local broadcast manager.
        bManager!!.registerReceiver(bReceiver, iFilter)
    }

    /**
     * Unregister the broadcast receiver
     */
    private fun unRegisterReceiver() {
        try {
            // Unregistering a receiver that is not registered throws IllegalArgumentException,
            // which is caught and printed here.
            LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(bReceiver)
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
    }

    /**
     * Get the broadcast message from reciever
     */
    private val bReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action == SaveDataService.TAG) {
                // An isShow extra set to false hides the sync loader; true does nothing. The
                // reload branch is checked only when isShow is absent.
                if (intent.hasExtra("isShow")) {
                    if (!intent.getBooleanExtra("isShow", false))
                        SyncLoader.hideSyncProgress(requireActivity(), true)
                } else if (intent.hasExtra("reload")) {
                    // Any reload extra, true or false, stops the refresh spinner and reloads the
                    // list.
                    Log.d("Reload", intent.getBooleanExtra("reload", false).toString())
                    swipeRefreshLayout.isRefreshing = false
                    reloadData()
                }
            }
        }
    }

    override fun reloadData() {
        Log.d("ReloadCalled","Reload"+categoryId)
        // Logs how many stored products match this category and status, then refetches with the
        // last argument set to true.
        Log.d("ReloadCalled", RealmSingleton.getTableCountAsInt(RMExhibitorProduct::class.java, arrayOf("productCategoryId", "status"), arrayOf(categoryId, 2)).toString())
        presenter?.fetchProductList(this.editionID, categoryId, sortById, true)
    }

    /**
     * Clearing may be requested off the main thread, so the removal and the notify call are posted
     * to the UI thread.
     */
    override fun clearLoadedData() {
        requireActivity().runOnUiThread {
            productListAdapter?.removeAll()
            productListAdapter?.notifyDataSetChanged()
        }
    }

    private fun showFiltersBottomDialog() {
        // Copies the remembered index into the shared FilterData so the sheet opens with that row
        // selected.
        FilterData.selectedPosition = selectedFilterIndex
        val onClickListener: View.OnClickListener
        val filterView = layoutInflater.inflate(R.layout.filter_dynamic_layout, null)
        val dialog = BottomSheetDialog(requireContext(), R.style.AppBottomSheetDialogTheme)
        dialog.setContentView(filterView)
        val parentLayout = filterView.findViewById<ConstraintLayout>(com.dalnobex.dihad032019.R.id.parent_layout)
        val rvFilters = filterView.findViewById<RecyclerView>(R.id.rv_filters)
        val imgClose = filterView.findViewById<AppCompatTextView>(com.dalnobex.dihad032019.R.id.img_close)
        val txtClearAll = filterView.findViewById<AppCompatTextView>(R.id.txt_clear_all)
        txtClearAll.setTextColor(mPrimaryColor)

        /**
         * close dialog on cross icon
         */
        onClickListener = View.OnClickListener { dialog.dismiss() }
        imgClose.setOnClickListener(onClickListener)
        // The layout's background must be a GradientDrawable for this cast; it is recoloured
        // white.
        val background = parentLayout.background as GradientDrawable
        background.setColor(ContextCompat.getColor(requireContext(), R.color.white))
        parentLayout.background = background

        dialog.show()
        // The adapter is filled after the dialog is shown, and the sheet's listeners refer back to
        // this dialog.
        prepareFilterAdapter(dialog, rvFilters, txtClearAll)
    }


    /**
     * Prepare filter adapter by select filters from constant model.
     * Empty array will show clear all filters like default state.
     */
    private fun prepareFilterAdapter(
        dialog: BottomSheetDialog,
        recyclerView: RecyclerView,
        txtClearAll: AppCompatTextView
    ) {
        //Data
        val filtersArray = FilterData.productsFiltersArray()
        // The same filter models feed both the section grouping and the flat list; an empty
        // grouping falls back to the flat list.
        val dataList = FilterData.getFilterForCustomList(filtersArray)
        val filterListAdapter = FilterListAdapter(requireContext())
        val filterSectionAdapter = FilterSectionAdapter(requireContext(), filterListAdapter)

        filterListAdapter.setRecyclerClickListener(object : OnRecyclerViewClickListener {
            override fun onItemViewClick(o: Any, parent: ViewGroup, view: View, i: Int) {
                if (o is FilterModel) {
                    // Picking a filter sets a new sortById, clears the search and refetches, so
                    // the list shows the new filter unsearched.
                    sortById = o.sortById
                    filterApplied = true
                    fromSavedState = false
                    filterText = null
                    searchEditText?.text?.clear()
                    presenter?.fetchProductList(editionID, categoryId, sortById, false)
                    // A selected row becomes the remembered index and is added to the shared
                    // selections; a deselected row is removed from them.
                    if (o.isSelected) {
                        selectedFilterIndex = i
                        FilterData.selectedPositions.add(i)
                    } else {
                        FilterData.selectedPositions.remove(i)
                    }
                    /**
                     * if no filter is selected the badge is hidden, else it is shown
                     */
                    if (filterListAdapter.previousPosition == -1) {
                        badgeFilter.visibility = View.INVISIBLE
                    } else if (FilterData.selectedPositions.size > 0) {
                        badgeFilter.visibility = View.VISIBLE
                    } else {
                        badgeFilter.visibility = View.INVISIBLE
                    }
                    // The sheet closes after every pick.
                    dialog.dismiss()
                }
            }
        })

        ControlUtil.getInstance().setUpLinearRecyclerView(recyclerView, 1, false, true)
        // For example, an empty grouping disables the section listener and attaches the plain list
        // adapter instead.
        val hasSections = dataList.size() > 0
        filterSectionAdapter.enableSectionListener(hasSections)
        filterListAdapter.setPrimaryColor(mPrimaryColor)
        if (hasSections) {
            /**
             * By adding sections we are adding two lists. one which holds list
             * for merge and another to merge that into
             */
            filterSectionAdapter.addItems(dataList, filtersArray)
            recyclerView.adapter = filterSectionAdapter
        } else {
            filterListAdapter.addItems(filtersArray)
            recyclerView.adapter = filterListAdapter
        }

        //check and show selected item either from stored any or by default
        filterListAdapter.selectItem(FilterData.selectedPosition)

        /*clear all positions and notify in adapter and again hiding the badge*/
        txtClearAll.setOnClickListener {
            // "Clear all" empties the selections, unticks every row, hides the badge and resets to
            // position 0 with alphabetical sorting, then refetches.
            FilterData.selectedPositions.clear()
            filterListAdapter.getItems().forEach {
                (it as FilterModel).isSelected = false
            }
            filterListAdapter.notifyDataSetChanged()
            filterListAdapter.previousPosition = -1
            badgeFilter.visibility = View.INVISIBLE
            FilterData.selectedPosition = 0
            sortById = R.id.sort_by_alphabet
            filterApplied = false
            filterText = null
            searchEditText?.text?.clear()
            filterListAdapter.selectItem(FilterData.selectedPosition)
            presenter?.fetchProductList(editionID, categoryId, sortById, false)
        }

    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stores bottom bar, filter, app bar, sort and search state; restorePreviousStates reads
        // back the same keys.
        outState.putBoolean(AppConstants.BOTTOM_BAR_STATE, bottomBarVisibilityState)
        outState.putBoolean(AppConstants.FILTER_APPLIED, filterApplied)
        outState.putInt(AppConstants.APP_BAR_STATE, appBarState.value)
        outState.putInt(AppConstants.APPLIED_FILTER, sortById)
        outState.putInt(AppConstants.APPLIED_FILTER_POSITION, FilterData.selectedPosition)
        outState.putString(AppConstants.FILTER_TEXT, searchEditText?.text.toString())
    }


    /**
     * Called from onViewCreated when a saved bundle exists, so the view is already available for
     * the app bar lookup.
     */
    private fun restorePreviousStates(savedInstanceState: Bundle) {
        isBottomBarHidden = savedInstanceState.getBoolean(AppConstants.BOTTOM_BAR_STATE)
        filterApplied = savedInstanceState.getBoolean(AppConstants.FILTER_APPLIED)
        isAppBarExpanded = savedInstanceState.getInt(AppConstants.APP_BAR_STATE)
        filterText = savedInstanceState.getString(AppConstants.FILTER_TEXT)
        sortById = savedInstanceState.getInt(AppConstants.APPLIED_FILTER)
        FilterData.selectedPosition = savedInstanceState.getInt(AppConstants.APPLIED_FILTER_POSITION)
        // The restored position is added back to the selections. For example, a saved position 2
        // gives selectedPosition 2, adds 2 to selectedPositions and sets selectedFilterIndex to 2.
        FilterData.selectedPositions.add(FilterData.selectedPosition)
        // A saved app bar state of 1 collapses the bar again.
        if (isAppBarExpanded == 1) {
            requireView().findViewById<AppBarLayout>(R.id.appbar).setExpanded(false)
        }
        selectedFilterIndex = FilterData.selectedPosition
    }

    companion object {
        const val PROD_CATEGORY_ID = "prod_category_id"
        const val PROD_CATEGORY_NAME = "prod_category_name"
        private const val TAG = "ExhibitorDetailActivity"

        /**
         * Request code that onActivityResult checks before refetching.
         */
        private const val REQ_UPDATE_PROD = 10

        @JvmStatic
        fun newInstance(productID: Int,
            catName: String): ProductListActivity {

            val args = Bundle()
            val fragment = ProductListActivity()
            // The first argument is stored under PROD_CATEGORY_ID and read back as categoryId in
            // onActivityCreated.
            args.putInt(PROD_CATEGORY_ID, productID)
            args.putString(PROD_CATEGORY_NAME, catName)
            fragment.arguments = args
            return fragment
        }
    }
}
