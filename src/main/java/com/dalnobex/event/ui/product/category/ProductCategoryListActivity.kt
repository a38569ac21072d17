/*
 * Shows the product categories of the current edition in a fragment, as either a flat list or a
 * sectioned list, with a search box, swipe-to-refresh and a reload triggered by local broadcasts.
 * onViewCreated looks up the views, builds both adapters, attaches the presenter and restores any
 * saved state, then applyThemeAndFetchData asks the presenter for data. The presenter answers
 * through onBindProductCategoryList, swipeRefreshing and productEmptyVisibility. The broadcast
 * receiver is registered in onStart and removed in onStop, and SaveDataService broadcasts can
 * force a refetch. Search text survives recreation: it is saved in onSaveInstanceState and
 * reapplied after every bind.
 */
package com.dalnobex.event.ui.product.category

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.util.Log
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.appbar.AppBarLayout
import com.dalnobex.event.R
import com.dalnobex.event.custom.EmptyStateLayout
import com.dalnobex.event.enums.EnumAppBarState
import com.dalnobex.event.helper.recyclerview.BaseRecyclerViewAdapter
import com.dalnobex.event.helper.recyclerview.OnRecyclerViewClickListener
import com.dalnobex.event.networking.request.sync.CallAndParseSyncApi
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMProductCategory
import com.dalnobex.event.service.SaveDataService
import com.dalnobex.event.ui.base.AppConstants
import com.dalnobex.event.ui.base.BaseFragment
import com.dalnobex.event.ui.home.HomePageActivity
import com.dalnobex.event.ui.product.category.adapter.CategoryHeaderSection
import com.dalnobex.event.ui.product.category.adapter.CategorySectionAdapter
import com.dalnobex.event.ui.product.category.adapter.ProductCategoryListAdapter
import com.dalnobex.event.ui.product.list.ProductListActivity
import com.dalnobex.event.utils.AppBarStateChangeListener
import com.dalnobex.event.utils.ControlUtil
import com.dalnobex.event.utils.EditTextRichDrawable
import com.dalnobex.event.utils.HideShowScrollListener
import com.dalnobex.event.utils.KeyboardUtils
import com.dalnobex.event.utils.StatefulRecyclerView
import com.dalnobex.event.utils.SyncLoader
import com.dalnobex.event.utils.afterTextChanged
import com.dalnobex.event.utils.getActionbarHeight
import io.realm.RealmResults
import java.util.Locale

/**
 * A BaseFragment that acts as the presenter's view and as the click listener for both adapters; it
 * expects its host activity to be HomePageActivity, which it casts to for bottom-bar control,
 * navigation and sync.
 */
class ProductCategoryListActivity : BaseFragment(), ProductCategoryListContract.View,
    OnRecyclerViewClickListener {
    /**
     * Created only while null, so a presenter that outlives a view recreation is reused; onDestroy
     * releases it.
     */
    private var presenter: ProductCategoryListContract.Presenter? = null
    lateinit var swipeRefreshLayout: SwipeRefreshLayout
    lateinit var productCategoryListAdapter: ProductCategoryListAdapter
    /**
     * Wraps productCategoryListAdapter and is placed on the list only when the presenter supplies
     * at least one section.
     */
    private var productCategorySectionAdapter: CategorySectionAdapter? = null
    lateinit var layoutProductCategories: ViewGroup
    lateinit var recyclerView: RecyclerView
    lateinit var emptyLayout: EmptyStateLayout
    private var searchEditText: EditText? = null
    var appBarLayout: AppBarLayout? = null
    /**
     * Restored from saved state; onResume uses it to hide or show the bottom bar.
     */
    var isBottomBarHidden: Boolean = false
    /**
     * Holds the raw saved int; restorePreviousStates collapses the app bar when it equals 1.
     */
    var isAppBarExpanded: Int = EnumAppBarState.EXPANDED.value
    /**
     * When true, applyThemeAndFetchData skips the forced app bar expansion so the restored state
     * is kept.
     */
    var fromSavedState: Boolean = false
    private var bManager: LocalBroadcastManager? = null
    var title: String = ""
    /**
     * Set from saved state and cleared on swipe refresh; a non-null value is reapplied after each
     * bind.
     */
    var filterText: String? = null

    /**
     * Handles two kinds of SaveDataService broadcast: an isShow extra that is false hides the sync
     * loader, and a reload extra stops the spinner and refetches with true. isShow is checked
     * first, so an intent carrying both extras never reloads.
     */
    private val bReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action == SaveDataService.TAG) {
                if (intent.hasExtra("isShow")) {
                    val isShow = intent.getBooleanExtra("isShow", false)
                    if (!isShow)
                        SyncLoader.hideSyncProgress(requireActivity(), false)
                } else if (intent.hasExtra("reload")) {
                    Log.d("Reload", intent.getBooleanExtra("reload", false).toString())
                    swipeRefreshLayout.isRefreshing = false
                    presenter?.fetchProductCategoryList(getEditionID(), true)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        return inflater.inflate(R.layout.activity_product_category_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Bundle.getString with a default returns "" when arguments exist but have no title key;
        // the string resource is used only when there are no arguments at all.
        title = arguments?.getString("title", "") ?: getString(R.string.product_categories)
        createThemedToolbar(
            requireView().findViewById<Toolbar>(R.id.toolbar),
            requireView().findViewById<AppCompatTextView>(R.id.toolbar_title),
            requireView().findViewById<AppCompatImageButton>(R.id.imgBackButton),
            title,
            true
        )

        requireView().findViewById<AppCompatTextView>(R.id.toolbar_subtitle).visibility = View.GONE
        //Setting Margin
        val toolBarTitle = requireView().findViewById<AppCompatTextView>(R.id.toolbar_title)
        // Reserves one action bar height of margin on the right in LTR layouts, or on the left in
        // RTL layouts.
        val param = toolBarTitle.layoutParams as ConstraintLayout.LayoutParams
        if (baseActivity.isRtl())
            param.setMargins(baseActivity.getActionbarHeight(), 0, 0, 0)
        else
            param.setMargins(0, 0, baseActivity.getActionbarHeight(), 0)
        toolBarTitle.layoutParams = param

        swipeRefreshLayout = requireView().findViewById(R.id.swipe_refresh)
        layoutProductCategories = requireView().findViewById(R.id.layout_product_categories)
        recyclerView = requireView().findViewById<StatefulRecyclerView>(R.id.recycler_view)
        emptyLayout = requireView().findViewById(R.id.empty_layout)
        searchEditText = requireView().findViewById<EditTextRichDrawable>(R.id.et_search)
        appBarLayout = requireView().findViewById(R.id.appbar)

        // Records the current app bar state in the inherited appBarState so onSaveInstanceState
        // can store it.
        appBarLayout?.addOnOffsetChangedListener(object : AppBarStateChangeListener() {
            override fun onStateChanged(appBarLayout: AppBarLayout, state: EnumAppBarState, offset: Int) {
                appBarState = state
            }
        })

        ControlUtil
            .getInstance()
            .setUpLinearRecyclerView(recyclerView, RecyclerView.VERTICAL, true)
        productCategoryListAdapter = ProductCategoryListAdapter(requireContext(), this)
        productCategorySectionAdapter = CategorySectionAdapter(requireContext(), productCategoryListAdapter)
        if (presenter == null) {
            presenter = ProductCategoryListPresenter(this)
        }
        presenter?.onViewAttached(this)

        // Hides or shows the host's bottom bar as the list scrolls.
        val scrollListen = object : HideShowScrollListener() {
            override fun onHide() {
                (activity as HomePageActivity).hideBottomBar()
            }

            override fun onShow() {
                (activity as HomePageActivity).showBottomBar()
            }
        }
        // Restoring before the scroll listener is attached lets it start in the same visibility
        // state the bottom bar had before recreation.
        if (savedInstanceState != null) {
            fromSavedState = true
            restorePreviousStates(savedInstanceState)
            scrollListen.setControlsVisible(!isBottomBarHidden)
        }

        recyclerView.addOnScrollListener(scrollListen)
        // Runs after restoration so fromSavedState and filterText are already set when the first
        // fetch and bind happen.
        applyThemeAndFetchData()
    }

    private fun applyThemeAndFetchData() {
        productCategoryListAdapter.setPrimaryColor(mPrimaryColor)
        swipeRefreshLayout.setColorSchemeColors(mPrimaryColor)
        // A refresh drops both the stored and the typed filter and then asks the host to sync; the
        // reload broadcast or swipeRefreshing later stops the spinner.
        swipeRefreshLayout.setOnRefreshListener {
            filterText = null
            searchEditText?.text?.clear()
            (baseActivity as HomePageActivity).callSyncApi()
        }

        presenter?.fetchProductCategoryList(getEditionID(), false)
        if (!fromSavedState)
            requireView().findViewById<AppBarLayout>(R.id.appbar).setExpanded(true, true)
        // Wires the search box only after the first fetch request has been made.
        searchViewEditText()
    }

    override fun onResume() {
        super.onResume()
        // Attaches the view again on every resume, matching the call made in onViewCreated.
        presenter?.onViewAttached(this)
        if (isBottomBarHidden) {
            hideBottomBar()
        } else {
            showBottomBar()
        }
    }

    private fun searchViewEditText() {
        searchEditText?.setHint(String.format(getString(R.string.search_hint), title))
        searchEditText?.afterTextChanged {
            performFilter(it)
        }
    }

    /**
     * Filters whichever adapter is currently on the list, using lowercase text with leading and
     * trailing characters up to space removed; for example, " Shoes " becomes "shoes".
     */
    private fun performFilter(s: String) {
        if (recyclerView.adapter is BaseRecyclerViewAdapter<*, *>) {
            productCategoryListAdapter.filter(s.lowercase(Locale.ENGLISH).trim { it <= ' ' })
        } else if (productCategorySectionAdapter != null) {
            productCategorySectionAdapter!!.filter(s.lowercase(Locale.ENGLISH).trim { it <= ' ' })
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter?.onViewDestroy()
    }

    /**
     * An empty section array selects the flat adapter; otherwise the section adapter receives both
     * the sections and the results.
     */
    override fun onBindProductCategoryList(
        mSection: SparseArray<CategoryHeaderSection>,
        productCategoryDetailList: RealmResults<RMProductCategory>
    ) {
        // Hides the list container when there are no results; the empty state view is toggled
        // separately by productEmptyVisibility.
        layoutProductCategories.visibility =
            if (productCategoryDetailList.isEmpty()) View.GONE else View.VISIBLE
        if (mSection.size() == 0) {
            productCategoryListAdapter.addRealmResultItems(productCategoryDetailList)
            recyclerView.adapter = productCategoryListAdapter
        } else {
            productCategorySectionAdapter?.addItems(mSection, productCategoryDetailList)
            recyclerView.adapter = productCategorySectionAdapter
        }
        // Applies a filter restored from saved state to the data that was just bound.
        if (filterText != null) performFilter(filterText!!)
    }

    override fun swipeRefreshing(refreshing: Boolean) {
        swipeRefreshLayout.isRefreshing = refreshing
    }

    override fun productEmptyVisibility(visibility: Boolean) {
        emptyLayout.visibility = if (visibility) View.VISIBLE else View.GONE
        // Tints the empty-state icon with the primary colour on every call, whether it is shown or
        // hidden.
        emptyLayout.fillVectorColor(
            R.drawable.ic_no_product_categories,
            mPrimaryColor
        )
    }

    /**
     * Both adapters must pass an RMProductCategory as obj. A category with zero products shows a
     * message instead of opening the product list fragment.
     */
    override fun onItemViewClick(obj: Any, parent: ViewGroup, view: View, position: Int) {
        KeyboardUtils.hideSoftInput(requireActivity(), searchEditText)
        val productCategoryDetail = obj as RMProductCategory
        Log.d(TAG, "onItemViewClick: $productCategoryDetail")
        if (productCategoryDetail.productCount != 0) {
            val listActivity = ProductListActivity.newInstance(
                productCategoryDetail.productCategoryId,
                productCategoryDetail.name
            )
            (activity as HomePageActivity).showFragment(listActivity)
        } else {
            showCustomMessage(getString(R.string.products_not_available), false)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both request codes defined in the companion trigger a non-forced refetch.
        if (requestCode == ADD_PROD_REQ_CODE || requestCode == REQ_UPDATE_CATEGORY) {
            presenter?.fetchProductCategoryList(getEditionID(), false)
        }
    }

    private fun createSyncApiCall() {
        CallAndParseSyncApi(
            requireActivity(),
            mPrimaryColor,
            appToken,
            editionID,
            registrationNumber
        ).callSyncWebApi(false, null, true, false)
    }

    override fun onStart() {
        super.onStart()
        // Pairs with onStop, so broadcasts are handled only while the fragment is started.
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

    private fun unRegisterReceiver() {
        try {

            // LocalBroadcastManager throws IllegalArgumentException for a receiver that is not
            // registered; the exception is caught and only logged.
            LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(bReceiver)
        } catch (ex: IllegalArgumentException) {
            ex.printStackTrace()
        }
    }

    //Scroll Listener for Recycler view
    private val onScrollListener = object : RecyclerView.OnScrollListener() {}

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saves the inherited bottom bar flag, the app bar state value and the current search
        // text; restorePreviousStates reads them back under the same keys.
        outState.putBoolean(AppConstants.BOTTOM_BAR_STATE, bottomBarVisibilityState)
        outState.putInt(AppConstants.APP_BAR_STATE, appBarState.value)
        outState.putString(AppConstants.FILTER_TEXT, searchEditText?.text.toString())
    }

    /**
     * Called from onViewCreated, so requireView already returns the inflated layout.
     */
    private fun restorePreviousStates(savedInstanceState: Bundle) {

        isBottomBarHidden = savedInstanceState.getBoolean(AppConstants.BOTTOM_BAR_STATE)
        isAppBarExpanded = savedInstanceState.getInt(AppConstants.APP_BAR_STATE)
        filterText = savedInstanceState.getString(AppConstants.FILTER_TEXT)
        if (isAppBarExpanded == 1)
            // Collapses the app bar without animation.
            requireView().findViewById<AppBarLayout>(R.id.appbar).setExpanded(false)
    }

    companion object {

        private val TAG = "ProductCategoryListActivity"

        @JvmStatic
            fun newInstance(title: String): ProductCategoryListActivity {
            val fragment = ProductCategoryListActivity()
            val args = Bundle()
            args.putString("title", title)
            fragment.arguments = args
            return fragment
        }

        /**
         * Request codes checked in onActivityResult.
         */
        private const val ADD_PROD_REQ_CODE = 10
        private const val REQ_UPDATE_CATEGORY = 20
    }
}
