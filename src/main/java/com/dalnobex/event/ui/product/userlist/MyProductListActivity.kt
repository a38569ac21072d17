/*
 * Shows the signed-in exhibitor's products as a fragment inside HomePageActivity, with search, a
 * sort-filter bottom sheet and a publish switch on each product. onViewCreated sets up the
 * toolbar, views, both adapters, the presenter and a local broadcast receiver, then asks the
 * presenter for exhibitor details. The onBindMyExhibitorDetail callback stores the exhibitor id
 * and requests the product list, and onBindProductList decides whether the flat or the sectioned
 * adapter is shown. sortByType, selectedFilterIndex and the shared FilterData selection are read
 * by the filter sheet, the list requests and the saved-state code, so a change to one must be
 * carried into the others.
 */
package com.dalnobex.event.ui.product.userlist

import android.app.Activity
import android.app.AlertDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SwitchCompat
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.getkeepsafe.taptargetview.TapTarget
import com.getkeepsafe.taptargetview.TapTargetView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dalnobex.event.R
import com.dalnobex.event.custom.EmptyStateLayout
import com.dalnobex.event.custom.fab.FloatingTextButton
import com.dalnobex.event.enums.EnumAppBarState
import com.dalnobex.event.filter.FilterData
import com.dalnobex.event.filter.FilterModel
import com.dalnobex.event.filter.FilterSection
import com.dalnobex.event.filter.adapter.FilterListAdapter
import com.dalnobex.event.filter.adapter.FilterSectionAdapter
import com.dalnobex.event.helper.recyclerview.BaseRecyclerViewAdapter
import com.dalnobex.event.helper.recyclerview.OnRecyclerViewClickListener
import com.dalnobex.event.networking.request.sync.CallAndParseSyncApi
import com.dalnobex.event.networking.response.authuser.RMRegistration
import com.dalnobex.event.networking.response.authuser.RMUserExhibitor
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMExhibitorProduct
import com.dalnobex.event.service.SaveDataService
import com.dalnobex.event.ui.base.AppConstants
import com.dalnobex.event.ui.base.BaseFragment
import com.dalnobex.event.ui.home.HomePageActivity
import com.dalnobex.event.ui.product.create.AddProductActivity
import com.dalnobex.event.ui.product.detail.ProductDetailActivity
import com.dalnobex.event.ui.product.list.adapter.ProductSection
import com.dalnobex.event.ui.product.terms.ProductTermsActivity
import com.dalnobex.event.ui.product.userlist.adapter.MyProductListAdapter
import com.dalnobex.event.ui.product.userlist.adapter.MyProductSectionAdapter
import com.dalnobex.event.utils.ControlUtil
import com.dalnobex.event.utils.DimensionUtil
import com.dalnobex.event.utils.EditTextRichDrawable
import com.dalnobex.event.utils.HideShowScrollListener
import com.dalnobex.event.utils.StatefulRecyclerView
import com.dalnobex.event.utils.SyncLoader
import com.dalnobex.event.utils.afterTextChanged
import com.dalnobex.event.utils.getActionbarHeight

import io.realm.RealmList

import java.util.Locale

/**
 * Serves as the presenter's view and as the row click listener: MyProductListAdapter is given this
 * object when it is built, so publish-switch, edit and row taps all arrive in onItemViewClick.
 */
class MyProductListActivity : BaseFragment(), MyProductListContract.View,
    OnRecyclerViewClickListener {
    lateinit var swipeRefreshLayout: SwipeRefreshLayout

    lateinit var recyclerView: RecyclerView

    private var searchItem: MenuItem? = null

    private var refreshItem: MenuItem? = null
    private lateinit var badgeFilter: AppCompatTextView
    private var sortItem: MenuItem? = null
    /**
     * Stays 0 until onBindMyExhibitorDetail runs, and a missing exhibitor id also maps to 0; every
     * product-list request passes this value.
     */
    private var userExhibitorId = 0
    private var tapTargetView: TapTargetView? = null
    private var myProductSectionAdapter: MyProductSectionAdapter? = null
    private var myProductListAdapter: MyProductListAdapter? = null
    lateinit var emptyLayout: EmptyStateLayout
    lateinit var fabAdd: FloatingTextButton
    /**
     * Holds the resource id of a sort option, which is matched against FilterModel.sortById; it
     * starts as alphabetical and Clear All puts it back to alphabetical.
     */
    private var sortByType: Int = R.id.sort_by_alphabet
    /**
     * Position in the filter list. It is copied into FilterData.selectedPosition each time the
     * sheet opens, so the last choice is highlighted again.
     */
    private var selectedFilterIndex = 0
    private val onScrollListener: RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener() {}
    /**
     * Created only when null, so a recreated view reuses the same presenter and just re-attaches
     * to it.
     */
    private var presenter: MyProductListContract.Presenter? = null
    private var filterApplied: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call the fragment gets no onCreateOptionsMenu, and the filter badge and its
        // click listener would never be set up.
        setHasOptionsMenu(true)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.activity_product_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A null arguments bundle falls back to the my_products_label string. A bundle without a
        // "title" key yields the empty default instead, so only newInstance callers get a real
        // title.
        val toolbarTitle = arguments?.getString("title", "")
            ?: getString(R.string.my_products_label)

        createThemedToolbar(
            requireView().findViewById(R.id.toolbar),
            requireView().findViewById(R.id.toolbar_title),
            requireView().findViewById(R.id.imgBackButton),
            toolbarTitle,
            true
        )
        val toolbarTitleText = requireView().findViewById<AppCompatTextView>(R.id.toolbar_title)
        //adjust padding of title to accommodate back button
        var v = toolbarTitleText.layoutParams as ConstraintLayout.LayoutParams

        // setMargins takes left, top, right, bottom: 48dp on the left clears the back button, and
        // one action-bar height on the right leaves room for the menu item.
        v.setMargins(
            DimensionUtil.dpToPx(
                requireContext(),
                48f
            ),
            0,
            getActionbarHeight(baseActivity as Activity),
            0
        )
        toolbarTitleText.layoutParams = v

        val toolbarSubtitleText =
            (requireView().findViewById<AppCompatTextView>(R.id.toolbar_subtitle))
        //adjust padding of title to accommodate back button
        v = toolbarSubtitleText.layoutParams as ConstraintLayout.LayoutParams

        v.setMargins(
            DimensionUtil.dpToPx(
                requireContext(),
                48f
            ),
            0,
            getActionbarHeight(baseActivity as Activity),
            0
        )
        toolbarSubtitleText.layoutParams = v
        // Starts out empty; onBindProductList later fills it with the label of the active sort
        // option.
        toolbarSubtitleText.text = ""
        // Only used on restore to set its control visibility from the saved bottom-bar state; the
        // listener that actually drives the bottom bar is attached in onApplyThemeAndFetchData.
        val hideScrollListener: HideShowScrollListener = object : HideShowScrollListener() {
            override fun onHide() {
                (activity as HomePageActivity).hideBottomBar()
            }


            override fun onShow() {
                (activity as HomePageActivity).showBottomBar()
            }


        }

        // Runs before the views are looked up. restorePreviousStates still works here because the
        // view passed to onViewCreated already exists and can collapse the app bar.
        if (savedInstanceState != null) {
            this.fromSavedState = true
            restorePreviousStates(savedInstanceState)
            Log.d("BottomBar", isBottomBarHidden.toString())
            hideScrollListener.setControlsVisible(!isBottomBarHidden)
        }
        swipeRefreshLayout = requireView().findViewById(R.id.swipe_refresh)

        recyclerView = requireView().findViewById<StatefulRecyclerView>(R.id.recycler_view)

        emptyLayout = requireView().findViewById(R.id.empty_layout)

        fabAdd = requireView().findViewById(R.id.fab_add)

        fabAdd.setOnClickListener(
            object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // After the terms have been accepted with "don't show again", the add screen
                    // opens directly; otherwise the terms screen opens first. Both use
                    // REQ_UPDATE_PROD. With no network a toast appears, but navigation still
                    // happens.
                    if (editionPreferences.termsNoShowAgain) {
                        if (!isNetworkConnected) {
                            showToastMessage(R.string.no_internet)
                        }
                        navigateTo(AddProductActivity::class.java, REQ_UPDATE_PROD)
                    } else {
                        navigateTo(ProductTermsActivity::class.java, REQ_UPDATE_PROD)
                    }
                }
            })
        //let's create recykler view
        ControlUtil.getInstance().setUpLinearRecyclerView(recyclerView, LinearLayout.VERTICAL, false)
        // The list adapter has to exist first, because the section adapter wraps it; the flat
        // adapter stays on the list until onBindProductList decides otherwise.
        myProductListAdapter = MyProductListAdapter(requireContext(), this)
        myProductSectionAdapter =
            MyProductSectionAdapter(requireContext(), myProductListAdapter!!)
        myProductListAdapter?.baseStorageURL = (baseActivity?.storageUrl()).toString()

        recyclerView.adapter = myProductListAdapter
        // onViewAttached is called on every view creation and again in onResume, so the presenter
        // always points at the current view.
        if (presenter == null)
            presenter = MyProductListPresenter(this)
        presenter!!.onViewAttached(this)
        // Registered before the first fetch, so sync and reload broadcasts sent during the initial
        // load are not missed.
        registerReceiver()
        onApplyThemeAndFetchData()

    }

    /**
     * Applies the theme colors, then starts the data chain. Pull-to-refresh and the scroll
     * listener cast the host to HomePageActivity, so the fragment must be shown inside that
     * activity.
     */
    private fun onApplyThemeAndFetchData() {
        baseActivity?.let {
            fabAdd.setCardBackgroundColor(it.actionColor)
        }
        recyclerView.addOnScrollListener(onScrollListener)
        swipeRefreshLayout.setColorSchemeColors(mPrimaryColor)
        myProductListAdapter?.primaryColor = mPrimaryColor
        // A pull runs the host's full sync, not a presenter reload; the list is refreshed once the
        // receiver gets the SaveDataService "reload" broadcast.
        swipeRefreshLayout.setOnRefreshListener {
            (baseActivity as HomePageActivity).callSyncApi()
        }
        // Only exhibitor details are requested here. The product list follows from
        // onBindMyExhibitorDetail, because the list request needs the exhibitor id.
        presenter?.fetchMyExhibitorDetails(editionID)
        recyclerView.addOnScrollListener(object : HideShowScrollListener() {
            override fun onHide() {
                (activity as HomePageActivity).hideBottomBar()
            }

            override fun onShow() {
                (activity as HomePageActivity).showBottomBar()
            }
        })
        searchViewEditText()
    }

    override fun onResume() {
        super.onResume()
        presenter?.onViewAttached(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter?.onViewDestroy()
        unRegisterReceiver()
    }

    /**
     * The toolbar shows the catalog name when it is present and non-empty, otherwise the
     * my_products string. The FAB only becomes visible once an exhibitor is bound.
     */
    override fun onBindMyExhibitorDetail(exhibitorDetail: RMRegistration) {

        userExhibitorId = exhibitorDetail.exhibitorId ?: 0
        val exhibitorDetails: RMUserExhibitor? = exhibitorDetail.exhibitor
        val catalogName: CharSequence? = exhibitorDetails?.catalogName
        if (!catalogName.isNullOrEmpty()) {
            requireView().findViewById<Toolbar>(R.id.toolbar).title = catalogName
        } else {
            requireView().findViewById<Toolbar>(R.id.toolbar).setTitle(R.string.my_products)
        }
        fabAdd.visibility = View.VISIBLE
        // The tooltip is posted 500 ms later. initToolTip checks isAdded again, because the
        // fragment may be detached during that delay.
        if (isAdded) {
            Handler().postDelayed({
                initToolTip()
            }, 500)
        }
        // isNetworkAlready is false here; the receiver's reload path passes true, since a sync has
        // just finished there.
        presenter?.getMyProductList(userExhibitorId, sortByType, false)
    }

    /**
     * The product is looked up by position in the flat adapter, and it is updated only when its id
     * still matches productId. So a list reordered or reloaded since the request is not changed at
     * the wrong row.
     */
    override fun updatePublishStatusSuccess(
        productId: Int,
        status: Int,
        position: Int,
        success: Boolean
    ) {
        val modelProduct: RMExhibitorProduct? = myProductListAdapter?.getItem(position)
        modelProduct?.let {
            if (productId == it.exhibitorProductId) {
                it.status = status
                myProductListAdapter?.notifyDataSetChanged()
            }

        }
    }

    override fun onBindProductList(
        filterType: Int,
        mSections: SparseArray<ProductSection>,
        productDetails: RealmList<RMExhibitorProduct>
    ) {
        // The swap is posted to the RecyclerView, so it runs on the UI thread after pending
        // layout. The adapter is detached first, so the old adapter never shows the new data.
        // Example: three sections put the section adapter, which wraps the list adapter, on the
        // list; zero sections put the flat adapter on directly.
        recyclerView.post {
            recyclerView.adapter = null
            val hasSections = mSections.size() > 0
            myProductSectionAdapter?.enableSectionListener(hasSections)
            myProductListAdapter?.setSortBy(filterType)
            if (hasSections) {
                myProductSectionAdapter?.addItems(mSections, productDetails)
                recyclerView.adapter = myProductSectionAdapter
            } else {
                myProductListAdapter?.addItems(productDetails)
                recyclerView.adapter = myProductListAdapter

            }

        }
        // The subtitle uses the sortByType field, not the filterType argument. single throws
        // unless exactly one filter option has that sortById.
        val exhibitorProductModel : FilterModel = FilterData.myProductsFiltersArray().single {
            it.sortById ==sortByType
        }
        val toolbar = requireView().findViewById<AppCompatTextView>(R.id.toolbar_subtitle)
        toolbar.text=exhibitorProductModel.label
    }


    /**
     * Search is disabled only while refreshing, but the refresh item is disabled in both cases.
     */
    override fun swipeRefreshing(refreshing: Boolean) {
        swipeRefreshLayout.isRefreshing = refreshing
        searchItem?.isEnabled = !refreshing
        refreshItem?.isEnabled = false
    }

    override fun productEmptyVisibility(visibility: Boolean) {
        emptyLayout.visibility = if (visibility) View.VISIBLE else View.GONE
        emptyLayout.fillVectorColor(R.drawable.ic_no_products, mPrimaryColor)
    }

    /**
     * Ids come from the com.dalnobex.dihad032019 R class. The cast assumes every row click carries
     * an RMExhibitorProduct.
     */
    override fun onItemViewClick(obj: Any, parent: ViewGroup, view: View, position: Int) {
        val selectedProduct: RMExhibitorProduct = obj as RMExhibitorProduct
        val productId: Int = selectedProduct.exhibitorProductId
        when (view.id) {
            com.dalnobex.dihad032019.R.id.switch_publish -> {
                // By the time this runs, the switch has already toggled. OK sends the new checked
                // state; Cancel stores the opposite, which is the old value. Example: a published
                // product (1) is switched off, so isChecked is false; Cancel stores 1 and redraws
                // the list, and the switch shows on again.
                val dialog: AlertDialog =
                    this.let {
                        val builder = AlertDialog.Builder(requireContext())
                        builder.apply {
                            setTitle(R.string.confirmation)
                            setMessage(R.string.change_status_confirmation)
                            setPositiveButton(
                                R.string.ok,
                                object : DialogInterface.OnClickListener {
                                    override fun onClick(di: DialogInterface?, i: Int) {
                                        val flag =
                                            (view as SwitchCompat).isChecked
                                        val status: Int = if (flag) 1 else 0
                                        selectedProduct.setStatus(status)
                                        // position goes to the presenter and comes back in
                                        // updatePublishStatusSuccess, where the id is checked
                                        // again before the status is set.
                                        presenter?.changePublishStatus(productId, status, position)
                                    }
                                })
                            setNegativeButton(
                                R.string.cancel,
                                object : DialogInterface.OnClickListener {
                                    override fun onClick(di: DialogInterface?, i: Int) {
                                        val flag =
                                            (view as SwitchCompat).isChecked
                                        val status: Int = if (!flag) 1 else 0
                                        selectedProduct.setStatus(status)
                                        myProductListAdapter?.notifyDataSetChanged()
                                    }
                                })
                        }

                        builder.create()
                    }
                // With back and outside taps blocked, the user must press OK or Cancel. The switch
                // is therefore either committed or reverted, and is never left toggled without a
                // decision.
                dialog.setCancelable(false)
                dialog.setCanceledOnTouchOutside(false)
                dialog.show()

            }
            // Opens the same AddProductActivity as the FAB, but adds the product_id extra and the
            // UPDATE_PRODUCT action, with request code REQ_UPDATE_PROD.
            com.dalnobex.dihad032019.R.id.btn_edit_product -> {
                val b = Bundle()
                b.putInt("product_id", productId)
                val intent = Intent(requireActivity(), AddProductActivity::class.java)
                intent.action = "com.dalnobex.dihad032019.UPDATE_PRODUCT"
                intent.putExtras(b)
                startActivityForResult(intent, REQ_UPDATE_PROD)

            }
            // The detail screen is a fragment handed to HomePageActivity.showFragment rather than
            // a new activity.
            com.dalnobex.dihad032019.R.id.item_view -> {
                val myFragment: ProductDetailActivity = ProductDetailActivity.newInstance(
                    productId, "com.dalnobex.dihad032019.MY_PRODUCT_INTENT_ACTION",
                    false
                )
                (activity as HomePageActivity).showFragment(myFragment)
            }
            else -> {
            }
        }
    }

    /**
     * The filter item uses a custom action view, so the click is caught on its layout. badgeFilter
     * is initialised here, before any filter callback can use it, because the sheet can only be
     * opened from this layout.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_exhibitor_list, menu)
        sortItem = menu.findItem(R.id.item_filter)
        val layout = sortItem?.actionView as ConstraintLayout
        badgeFilter = layout.findViewById(R.id.badge)
        badgeFilter.visibility = View.INVISIBLE
        layout.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                showFiltersBottomDialog()
            }
        })
    }

    /**
     * Returns early when the tutorial has already been marked shown or the fragment is detached.
     * Each listener path below sets the flag, so the prompt appears at most until the first
     * interaction or dismissal.
     */
    private fun initToolTip() {
        if (appPreferenceManager.isAddProdTutorialShown())
            return
        if (!isAdded)
            return
        tapTargetView = TapTargetView.showFor(
            requireActivity(),
            TapTarget.forView(
                fabAdd, getString(R.string.add_product), getString(
                    R.string.tap_add_product_msg
                )
            )
                .cancelable(false)
                .drawShadow(false)
                .targetRadius(60)
                .outerCircleColorInt(mPrimaryColor)
                .titleTextColor(android.R.color.white)
                .descriptionTextColor(android.R.color.white)
                .titleTextDimen(R.dimen.text_font_size_sm)
                .tintTarget(false),

            object : TapTargetView.Listener() {
                override fun onTargetClick(view: TapTargetView?) {
                    super.onTargetClick(view)
                    view!!.dismiss(true)
                    appPreferenceManager!!.setAddProdTutorialShown(true)
                }

                // The listener can listen for regular clicks, long clicks or cancels
                override fun onOuterCircleClick(view: TapTargetView?) {
                    super.onOuterCircleClick(view)
                    view?.dismiss(true)
                    Log.d("MyProductListActivity", "####onOuterCircleClick :(")
                    appPreferenceManager!!.setAddProdTutorialShown(true)
                }

                override fun onTargetDismissed(view: TapTargetView?, userInitiated: Boolean) {
                    Log.d("MyProductListActivity", "####onTargetDismissed :(")
                    appPreferenceManager!!.setAddProdTutorialShown(true)
                }
            })
    }

    /**
     * Builds a sync call from the token, edition id and registration number held by the base class
     * and starts it with fixed flags.
     */
    private fun createSyncApiCall() {
        CallAndParseSyncApi(
            requireActivity(),
            mPrimaryColor,
            appToken,
            editionID,
            registrationNumber
        ).callSyncWebApi(false, null, true, false)
    }

    /**
     * Kept from registration; unregistering looks the manager up again with getInstance.
     */
    private var bManager: LocalBroadcastManager? = null

    private fun registerReceiver() {
        bManager = LocalBroadcastManager.getInstance(requireContext());
        val intentFilter = IntentFilter()
        // Listens for two actions: this class's own TAG, which asks for a sync, and
        // SaveDataService.TAG, which reports loader and reload events.
        intentFilter.addAction(TAG)
        intentFilter.addAction(SaveDataService.TAG)
        bManager!!.registerReceiver(bReceiver, intentFilter)
    }

    private fun unRegisterReceiver() {
        // An IllegalArgumentException from unregistering is only logged, so onDestroy finishes
        // either way.
        try {
            LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(bReceiver)
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }

    }

    private val bReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            //UI update here
            Log.d("INTENT", intent.action + intent.extras)
            // A request on this class's TAG shows the spinner and runs the host's full sync.
            if (intent.action == TAG) {
                swipeRefreshLayout.isRefreshing=true
                (baseActivity as HomePageActivity).callSyncApi()


            }
            if (intent.action == SaveDataService.TAG) {
                // isShow is checked before reload, so an intent carrying both extras never
                // reloads. A false isShow hides the sync loader; a true value does nothing here.
                if (intent.hasExtra("isShow")) {
                    val flag =
                        intent.getBooleanExtra("isShow", false)
                    if (!flag) {
                        SyncLoader.hideSyncProgress(requireActivity(), false)
                    }
                } else if (intent.hasExtra("reload")) {
                    Log.d("Reload", intent.getBooleanExtra("reload", false).toString())

                    swipeRefreshLayout.isRefreshing = false
                    presenter?.getMyProductList(
                        userExhibitorId = userExhibitorId,
                        userSortType = sortByType,
                        isNetworkAlready = true
                    )
                }
            }
        }
    }


    /**
     * Any edit lowercases the text with the English locale and trims characters up to the space
     * code from both ends; "  Chair " becomes "chair". The type of the adapter currently on the
     * list decides whether the flat or the sectioned adapter filters it.
     */
    private fun searchViewEditText() {
        val et: EditTextRichDrawable? =
            requireView().findViewById<EditTextRichDrawable?>(R.id.et_search)

        et?.hint = getString(R.string.search_your_products)
        et?.afterTextChanged {
            if (recyclerView.adapter is BaseRecyclerViewAdapter<*, *>) {
                myProductListAdapter?.filter(it.toLowerCase(Locale.ENGLISH).trim { c -> c <= ' ' })
            } else {
                myProductSectionAdapter?.filter(it.toLowerCase(Locale.ENGLISH).trim { c -> c <= ' ' })
            }
        }
    }

    /**
     * Seeding FilterData.selectedPosition from selectedFilterIndex lets prepareFilterAdapter
     * highlight the current choice. The cast requires the sheet layout's background to be a
     * GradientDrawable.
     */
    private fun showFiltersBottomDialog() {
        FilterData.selectedPosition = selectedFilterIndex
        val view =
            layoutInflater.inflate(R.layout.filter_dynamic_layout, null)
        val myBottomSheetDialog = BottomSheetDialog(
            requireContext(),
            R.style.AppBottomSheetDialogTheme
        )

        myBottomSheetDialog.setContentView(view)
        val mainLayout: ConstraintLayout = view.findViewById(com.dalnobex.dihad032019.R.id.parent_layout)
        val rvFilters: RecyclerView = view.findViewById(R.id.rv_filters)
        val imgClose =
            view.findViewById<AppCompatTextView>(com.dalnobex.dihad032019.R.id.img_close)
        val txtClearAll: AppCompatTextView = view.findViewById(R.id.txt_clear_all)
        txtClearAll.setTextColor(mPrimaryColor)
        imgClose.setOnClickListener { myBottomSheetDialog.dismiss() }
        val drawable = mainLayout.background as GradientDrawable
        drawable.setColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.white
            )
        )
        mainLayout.background = drawable
        myBottomSheetDialog.show()
        // Runs after show(), so the filter list fills an already visible sheet.
        prepareFilterAdapter(myBottomSheetDialog, rvFilters, txtClearAll)


    }

    fun getSelectedFilterIndex(): Int = selectedFilterIndex
    fun setSelectedFilterIndex(index: Int) {
        selectedFilterIndex = index
    }

    /**
     * Options and sections both come from FilterData. A section adapter is used when any sections
     * exist, otherwise the flat list, the same rule onBindProductList uses for products.
     */
    private fun prepareFilterAdapter(
        myBottomSheetDialog: BottomSheetDialog,
        rvFilters: RecyclerView,
        txtClearAll: AppCompatTextView
    ) {
        val myProductsFiltersArray: List<FilterModel> =
            FilterData.myProductsFiltersArray()
        val filterSection: SparseArray<FilterSection> =
            FilterData.getFilterForCustomList(myProductsFiltersArray)

        val mFilterListAdapter = FilterListAdapter(requireContext())
        val mFilterSectionAdapter =
            FilterSectionAdapter(requireContext(), mFilterListAdapter)
        mFilterListAdapter?.setRecyclerClickListener(object : OnRecyclerViewClickListener {
            override fun onItemViewClick(
                obj: Any?,
                parent: ViewGroup?,
                view: View?,
                position: Int
            ) {
                if (obj is FilterModel) {
                    // The list is reloaded with the new sort before the selection is even checked,
                    // so a tap always re-sorts.
                    sortByType = obj.sortById
                    presenter?.getMyProductList(userExhibitorId, sortByType, false)
                    val selectedFilter: FilterModel =
                        obj
                    val isSelected: Boolean = selectedFilter.isSelected
                    // A selected option becomes selectedFilterIndex and is added to the shared
                    // position set; a deselected one is removed from that set.
                    if (isSelected) {
                        selectedFilterIndex = position
                        FilterData.selectedPositions.add(position)
                    } else {
                        FilterData.selectedPositions.remove(position)
                    }
                    // A previousPosition of -1 in the adapter means nothing is marked, so the
                    // badge hides. Otherwise the badge shows whenever the shared set is non-empty.
                    if (mFilterListAdapter.previousPosition == -1) {
                        badgeFilter.visibility = View.INVISIBLE
                    } else {
                        if (FilterData.selectedPositions.size > 0)
                            badgeFilter.visibility =
                                View.VISIBLE
                        else
                            badgeFilter.visibility =
                                View.INVISIBLE
                    }
                    myBottomSheetDialog.dismiss()

                }
            }
        })
        ControlUtil.getInstance().setUpLinearRecyclerView(rvFilters, LinearLayout.VERTICAL, false, true)
        val hasSections: Boolean = filterSection.size() > 0
        mFilterSectionAdapter.enableSectionListener(hasSections)
        mFilterListAdapter.primaryColor = mPrimaryColor
        if (hasSections) {
            mFilterSectionAdapter.addItems(filterSection, myProductsFiltersArray)
            rvFilters.adapter = mFilterSectionAdapter
        } else {
            mFilterListAdapter?.addItems(myProductsFiltersArray)
            rvFilters.adapter = mFilterListAdapter
        }
        // Highlights the position seeded by showFiltersBottomDialog or by a restore.
        mFilterListAdapter?.selectItem(FilterData.selectedPosition)


        // Clears the shared selections and every item's flag, resets the adapter's previous
        // position to -1, selects position 0, restores alphabetical sorting and reloads. The sheet
        // stays open afterwards.
        txtClearAll.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                FilterData.selectedPositions.clear()

                var index = 0
                for (item in mFilterListAdapter?.items!!) {
                    (item as FilterModel).isSelected = false
                    index++
                }
                mFilterListAdapter.notifyDataSetChanged()
                mFilterListAdapter.previousPosition = -1
                badgeFilter.visibility = View.INVISIBLE
                FilterData.selectedPosition = 0
                sortByType = R.id.sort_by_alphabet
                mFilterListAdapter.selectItem(FilterData.selectedPosition)
                presenter?.getMyProductList(userExhibitorId, sortByType, false)


            }
        })


    }

    /**
     * Dismissing the prompt here keeps the tooltip overlay from outliving the visible fragment.
     */
    override fun onStop() {
        super.onStop()
        if (tapTargetView != null && tapTargetView!!.isVisible)
            tapTargetView!!.dismiss(true)
    }


    /**
     * Set from the saved BOTTOM_BAR_STATE value and used to set the control visibility of the
     * scroll listener in onViewCreated.
     */
    private var isBottomBarHidden: Boolean = false

    fun isBottomBarHidden(): Boolean {
        return isBottomBarHidden
    }

    fun setBottomBarHidden(bottomBarHidden: Boolean) {
        isBottomBarHidden = bottomBarHidden
    }


    /**
     * Holds an EnumAppBarState value. After a restore, a value equal to 1 collapses the app bar.
     */
    private var isAppBarExpanded: Int = EnumAppBarState.EXPANDED.value

    fun isAppBarExpanded(): Int {
        return isAppBarExpanded
    }

    fun setAppBarExpanded(appBarExpanded: Int) {
        isAppBarExpanded = appBarExpanded
    }

    fun getSearchItem(): MenuItem? {
        return searchItem
    }

    fun setSearchItem(searchItem: MenuItem?) {
        this.searchItem = searchItem
    }

    fun getRefreshItem(): MenuItem? {
        return refreshItem
    }

    fun setRefreshItem(refreshItem: MenuItem?) {
        this.refreshItem = refreshItem
    }

    private var filterText: String? = null


    fun getFilterText(): String? {
        return filterText
    }

    fun setFilterText(filterText: String?) {
        this.filterText = filterText
    }

    fun getFromSavedState(): Boolean {
        return fromSavedState
    }

    fun setFromSavedState(fromSavedState: Boolean) {
        this.fromSavedState = fromSavedState
    }

    private var fromSavedState: Boolean = false

    private var appBarLayout: AppBarLayout? = null

    fun getAppBarLayout(): AppBarLayout? {
        return appBarLayout
    }

    fun setAppBarLayout(appBarLayout: AppBarLayout?) {
        this.appBarLayout = appBarLayout
    }

    /**
     * Saves the sort id, the filter position and the search text, so restorePreviousStates can
     * rebuild the same sort and filter selection.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(AppConstants.BOTTOM_BAR_STATE, bottomBarVisibilityState)
        outState.putBoolean(AppConstants.FILTER_APPLIED, filterApplied)
        outState.putInt(AppConstants.APP_BAR_STATE, appBarState.value)
        outState.putInt(AppConstants.APPLIED_FILTER, sortByType)
        outState.putInt(AppConstants.APPLIED_FILTER_POSITION, FilterData.selectedPosition)
        outState.putString(
            AppConstants.FILTER_TEXT,
            requireView().findViewById<EditTextRichDrawable>(R.id.et_search)?.text.toString()
        )

    }

    /**
     * Runs from onViewCreated before the adapters exist. The restored position is also added to
     * selectedPositions, so the badge logic treats it as a selection, and selectedFilterIndex is
     * synced to it.
     */
    private fun restorePreviousStates(b: Bundle) {
        isBottomBarHidden = b.getBoolean(AppConstants.BOTTOM_BAR_STATE)
        filterApplied = b.getBoolean(AppConstants.FILTER_APPLIED)
        isAppBarExpanded = b.getInt(AppConstants.APP_BAR_STATE)
        filterText = b.getString(AppConstants.FILTER_TEXT)
        sortByType = b.getInt(AppConstants.APPLIED_FILTER)
        FilterData.selectedPosition = b.getInt(AppConstants.APPLIED_FILTER_POSITION)
        FilterData.selectedPositions.add(FilterData.selectedPosition)
        if (isAppBarExpanded == 1)
            requireView().findViewById<AppBarLayout>(R.id.appbar).setExpanded(false)

        selectedFilterIndex = FilterData.selectedPosition
    }


    companion object {
        /**
         * Request code for both the add and edit screens. TAG doubles as the broadcast action that
         * asks this screen to sync.
         */
        const val REQ_UPDATE_PROD = 10
        const val TAG = "MyProductListActivity"

        @JvmStatic
        fun newInstance(title: String): MyProductListActivity {
            var b: Bundle = Bundle()
            val exhibitorListActivity = MyProductListActivity()
            b.putString("title", title)
            exhibitorListActivity.arguments = b
            return exhibitorListActivity
        }
    }
}
