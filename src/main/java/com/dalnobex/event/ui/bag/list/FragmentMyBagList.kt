/*
 * Shows the user's saved brochures in a RecyclerView, with a presenter loading them and calling
 * back into populateMyBags, swipeRefreshing, emptyLayoutVisibility and localMyBagUpdated. The
 * presenter is attached in onViewCreated and again in onResume, which also requests the list,
 * while onPause detaches it and removes its change listener. Between onStart and onStop a local
 * broadcast receiver listens for SaveDataService's action, either hiding the sync loader or
 * fetching the list again; swipe-to-refresh asks HomePageActivity to start that sync. Tapping a
 * row opens its file in a web view, and tapping the bag icon adds the brochure or asks before
 * removing it, while guests are offered the login screen. Bottom bar, app bar and search text
 * state are saved in onSaveInstanceState and restored in onViewCreated.
 */
package com.dalnobex.event.ui.bag.list

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.EditText

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.android.material.appbar.AppBarLayout
import com.dalnobex.event.R
import com.dalnobex.event.custom.EmptyStateLayout
import com.dalnobex.event.custom.fab.FloatingTextButton
import com.dalnobex.event.enums.EnumAppBarState
import com.dalnobex.event.helper.recyclerview.OnRecyclerViewClickListener
import com.dalnobex.event.networking.NetworkController
import com.dalnobex.event.networking.response.syncresponse.exhibitor.mybag.RMExhibitorBrochure
import com.dalnobex.event.service.SaveDataService
import com.dalnobex.event.ui.bag.list.adapter.MyBagListAdapter
import com.dalnobex.event.ui.base.AppConstants
import com.dalnobex.event.ui.base.BaseFragment
import com.dalnobex.event.ui.brochure.create.AddBrochureActivity
import com.dalnobex.event.ui.customWebView.CustomWebViewActivity
import com.dalnobex.event.ui.home.HomePageActivity
import com.dalnobex.event.ui.login.LoginActivity
import com.dalnobex.event.utils.AppBarStateChangeListener
import com.dalnobex.event.utils.ControlUtil
import com.dalnobex.event.utils.HideShowScrollListener
import com.dalnobex.event.utils.SyncLoader
import com.dalnobex.event.utils.afterTextChanged
import com.dalnobex.event.utils.getActionbarHeight
import com.dalnobex.event.utils.gone
import com.dalnobex.event.utils.isZero

import io.realm.RealmResults

class FragmentMyBagList : BaseFragment(), MyBagListContract.View, OnRecyclerViewClickListener {

    /**
     * Created only when null, so a fragment whose view is recreated keeps the same presenter and
     * only reattaches it.
     */
    private var presenter: MyBagListContract.Presenter? = null

    lateinit var rvMyBagList: RecyclerView
    lateinit var bagsAdapter: MyBagListAdapter
    lateinit var emptyLayout: EmptyStateLayout
    lateinit var swipeRefreshLayout: SwipeRefreshLayout
    var searchItem: MenuItem? = null
    private var refreshItem: MenuItem? = null
    private var searchEditText: EditText? = null
    var appBarLayout: AppBarLayout? = null

    /**
     * Cleared on swipe refresh and read back from the saved bundle on recreation.
     */
    var filterText: String? = null
    /**
     * Comes from the saved bundle and is updated when a brochure is opened, so the hide/show
     * scroll listener can start in the matching state.
     */
    var isBottomBarHidden: Boolean = false
    private var subTitle = ""

    /**
     * Added to the list in applyThemeAndFetchData, next to the hide/show scroll listeners.
     */
    private val onScrollListener = BagListScrollListener(this)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_brochure_list, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Contributes no menu items.
        setHasOptionsMenu(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        rvMyBagList = requireView().findViewById(R.id.recycler_view)
        swipeRefreshLayout = requireView().findViewById(R.id.swipe_refresh)
        emptyLayout = requireView().findViewById(R.id.empty_layout)
        searchEditText = requireView().findViewById(R.id.et_search)
        appBarLayout = requireView().findViewById(R.id.appbar)
        // The search field is hidden, but searchViewEditText still wires its text changes to the
        // adapter filter.
        searchEditText?.gone()
        // Keeps appBarState current so onSaveInstanceState can store it.
        appBarLayout?.addOnOffsetChangedListener(object : AppBarStateChangeListener() {
            override fun onStateChanged(appBarLayout: AppBarLayout, state: EnumAppBarState, i: Int) {
                appBarState = state
            }
        })
        // The toolbar is themed only when arguments exist; the title set by newInstance is used,
        // with menu_my_bag as the fallback when it is absent.
        arguments?.apply {
            val title: String? = getString("title", null)
            createThemedToolbar(
                requireView().findViewById(R.id.toolbar),
                requireView().findViewById(R.id.toolbar_title),
                requireView().findViewById(R.id.imgBackButton),
                title ?: getString(R.string.menu_my_bag), true
            )

        }

        (requireView().findViewById<AppCompatTextView>(R.id.toolbar_title).layoutParams as ConstraintLayout.LayoutParams)
            .apply {
                // Adds one action bar height of margin on the left in RTL and on the right
                // otherwise.
                if (baseActivity.isRtl()) setMargins(getActionbarHeight(baseActivity), 0, 0, 0)
                else setMargins(0, 0, getActionbarHeight(baseActivity), 0)
                requireView().findViewById<AppCompatTextView>(R.id.toolbar_title)
                    .layoutParams = this

            }

        (requireView().findViewById<AppCompatTextView>(R.id.toolbar_subtitle).layoutParams as ConstraintLayout.LayoutParams)
            .apply subtitleParams@{
                // The subtitle gets the same side margin as the title and is made visible with the
                // subTitle text.
                if (baseActivity.isRtl()) setMargins(getActionbarHeight(baseActivity), 0, 0, 0)
                else setMargins(0, 0, getActionbarHeight(baseActivity), 0)
                requireView().findViewById<AppCompatTextView>(R.id.toolbar_subtitle).apply {
                    text = subTitle
                    visibility = View.VISIBLE
                    layoutParams = this@subtitleParams

                }
            }


        ControlUtil.getInstance().setUpLinearRecyclerView(rvMyBagList, 1, true)
        bagsAdapter = MyBagListAdapter(requireContext(), this)
        bagsAdapter.setBaseStorageURL(baseActivity?.storageUrl() ?: "")
        bagsAdapter.primaryColor = mPrimaryColor
        rvMyBagList.adapter = bagsAdapter

        // A refresh clears the filter and search text, then starts a sync in the host activity;
        // the spinner is stopped when the "reload" broadcast arrives.
        swipeRefreshLayout.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                filterText = null
                searchEditText?.text?.clear()
                (baseActivity as HomePageActivity).callSyncApi()
            }
        })

        if (presenter == null) {
            presenter = MyBagListPresenter(this, this)
        }

        presenter?.onViewAttached(this)

        // Both overrides cast the host to HomePageActivity, so this fragment must live in that
        // activity.
        val recyclerScrollListener = object : HideShowScrollListener() {
            override fun onHide() {
                (activity as HomePageActivity).hideBottomBar()
            }

            override fun onShow() {
                (activity as HomePageActivity).showBottomBar()
            }
        }

        // On recreation the saved states are restored first, and the listener's controls are set
        // to match the restored bottom bar before it starts receiving scrolls.
        if (savedInstanceState != null) {
            fromSavedState = true
            restorePreviousStates(savedInstanceState)
            recyclerScrollListener.setControlsVisible(!isBottomBarHidden)
        }

        rvMyBagList.addOnScrollListener(recyclerScrollListener)
        applyThemeAndFetchData()
    }

    /**
     * Despite the name, this does not load data; the list is requested in onResume.
     */
    private fun applyThemeAndFetchData() {
        swipeRefreshLayout.setColorSchemeColors(mPrimaryColor)
        rvMyBagList.addOnScrollListener(onScrollListener)
        // A second hide/show listener is added, so each scroll is seen by both this one and the
        // one from onViewCreated.
        rvMyBagList.addOnScrollListener(object : HideShowScrollListener() {
            override fun onHide() {
                (activity as HomePageActivity).hideBottomBar()
            }

            override fun onShow() {
                (activity as HomePageActivity).showBottomBar()
            }
        })

        // The add button takes the activity's action color when one is provided.
        baseActivity?.getActionColor()?.let { actionColor ->
            requireView().findViewById<FloatingTextButton>(R.id.fab_add)?.setCardBackgroundColor(actionColor)
        }
        searchViewEditText()

        requireView().findViewById<FloatingTextButton>(R.id.fab_add)?.setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(v: View?) {
                // Without a network a toast is shown, but navigation to AddBrochureActivity
                // happens in both cases.
                if (!isNetworkConnected()) {
                    showToastMessage(R.string.no_internet)
                }
                navigateTo(AddBrochureActivity::class.java)
            }
        })
    }

    /**
     * Passes false as the second fetch argument, while the reload broadcast passes true; the add
     * button is hidden on every resume.
     */
    override fun onResume() {
        super.onResume()
        presenter?.onViewAttached(this)
        presenter?.fetchMyBagList(getEditionID(), false, getRegistrationNumber())
        requireView().findViewById<FloatingTextButton>(R.id.fab_add)?.gone()
    }

    /**
     * Detaching here stops presenter callbacks while the fragment is not in the foreground.
     */
    override fun onPause() {
        super.onPause()
        presenter?.onViewDestroy()
        presenter?.removeChangeListener()
    }

    /**
     * The adapter update is posted to the RecyclerView's queue so it runs on the UI thread after
     * pending layout work; each brochure's bag id is logged.
     */
    override fun populateMyBags(brochures: RealmResults<RMExhibitorBrochure>) {
        rvMyBagList.post(object : Runnable {
            override fun run() {
                bagsAdapter.addRealmResultItems(brochures!!)
            }
        })
        brochures.forEach {
            Log.d("BagsAdapter",it.myBag?.id.toString())
        }

    }

    /**
     * Search is disabled while refreshing, and refreshItem is disabled in either case.
     */
    override fun swipeRefreshing(refreshing: Boolean) {
        swipeRefreshLayout.isRefreshing = refreshing
        searchItem?.isEnabled = !refreshing
        refreshItem?.isEnabled = false
    }

    /**
     * INVISIBLE rather than GONE keeps the layout's space; showing the empty state also clears the
     * adapter.
     */
    override fun emptyLayoutVisibility(visibility: Boolean) {
        emptyLayout.visibility = if (visibility) View.VISIBLE else View.INVISIBLE
        emptyLayout.fillVectorColor(R.drawable.ic_no_products, mPrimaryColor)
        emptyLayout.setTitle(getString(R.string.no_brochures_found))
        if (visibility) bagsAdapter.removeAll()
    }

    override fun localMyBagUpdated(add: Boolean, message: String, position: Int) {
        showCustomMessage(message, add)
        // Only the changed row is rebound, so its bag icon reflects the new state.
        bagsAdapter.notifyItemChanged(position)
    }

    private fun searchViewEditText() {
        searchEditText?.hint = getString(R.string.search_my_bags)
        searchEditText?.afterTextChanged {
            performFilter(it)
        }
    }

    /**
     * Filters only while the attached adapter is a MyBagListAdapter.
     */
    private fun performFilter(text: String) {
        if (rvMyBagList.adapter is MyBagListAdapter) {
            bagsAdapter.filter(text)
        }
    }

    /**
     * The bag icon id toggles bag membership; a click on any other view of a brochure row opens
     * its file.
     */
    override fun onItemViewClick(obj: Any, parent: ViewGroup, view: View, position: Int) {
        when (view.id) {
            com.dalnobex.dihad032019.R.id.img_add_to_bag -> {
                if (obj is RMExhibitorBrochure) {
                    onAddToMyBagClick(obj, position)
                }
            }
            else -> {
                if (obj is RMExhibitorBrochure) {
                    // The last argument is true when the brochure's exhibitorId differs from the
                    // stored one, where a stored zero is compared as -1; for example, with stored
                    // 0 and brochure 42 it is true, and with stored 42 and brochure 42 it is
                    // false.
                    CustomWebViewActivity.openCustomWebView(
                        requireContext(),
                        obj.id,
                        NetworkController.getInstance().makeUrl(obj.files),
                        obj.exhibitorList?.getOrNull(0)?.catalogName
                            ?: getStringRes(R.string.app_name), obj.exhibitorId != if (isZero(
                            getAppPreferenceManager().exhibitorId
                        ) ) -1 else getAppPreferenceManager().exhibitorId
                    )
                    // The bottom bar state is recorded when leaving for the web view.
                    isBottomBarHidden = getBottomBarVisibilityState()
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        registerReceiver()
    }

    override fun onStop() {
        super.onStop()
        unRegisterReceiver()
    }

    /**
     * The receiver is registered in onStart and removed in onStop, so broadcasts are handled only
     * while the fragment is started.
     */
    private fun registerReceiver() {
        bManager = LocalBroadcastManager.getInstance(requireContext());
        val intentFilter = IntentFilter();
        intentFilter.addAction(SaveDataService.TAG);
        bManager!!.registerReceiver(bReceiver, intentFilter);
    }

    /**
     * Unregistering a receiver that is not registered throws IllegalArgumentException, which is
     * caught and printed here.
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
     * An "isShow" extra of false hides the sync loader and true does nothing; a "reload" extra
     * stops the refresh spinner and fetches again whatever its value.
     */
    private val bReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action == SaveDataService.TAG) {
                if (intent.hasExtra("isShow")) {
                    if (!intent.getBooleanExtra("isShow", false)) {
                        SyncLoader.hideSyncProgress(requireActivity(), false)
                    }
                } else if (intent.hasExtra("reload")) {
                    Log.d("Reload", intent.getBooleanExtra("reload", false).toString())
                    swipeRefreshLayout.isRefreshing = false
                    presenter?.fetchMyBagList(
                        getEditionID(),
                        true, getRegistrationNumber()
                    )
                }
            }
        }
    }

    private var bManager: LocalBroadcastManager? = null
    /**
     * Defaults to EXPANDED's value and is overwritten from the saved bundle.
     */
    var isAppBarExpanded: Int = EnumAppBarState.EXPANDED.value
    var fromSavedState: Boolean = false
    /**
     * The search text is saved through toString, so a missing search field is stored as the string
     * "null".
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.apply {
            putBoolean(AppConstants.BOTTOM_BAR_STATE, getBottomBarVisibilityState())
            putInt(AppConstants.APP_BAR_STATE, appBarState.value)
            putString(AppConstants.FILTER_TEXT, searchEditText?.text.toString())
        }
    }

    private fun restorePreviousStates(savedInstanceState: Bundle?) {
        savedInstanceState?.apply {
            isBottomBarHidden = getBoolean(AppConstants.BOTTOM_BAR_STATE)
            isAppBarExpanded = getInt(AppConstants.APP_BAR_STATE)
            filterText = getString(AppConstants.FILTER_TEXT)
            // A saved value of 1 collapses the app bar.
            if (isAppBarExpanded == 1) {
                requireView().findViewById<AppBarLayout>(R.id.appbar).setExpanded(false)
            }
        }
    }

    /**
     * Guests get a prompt leading to login; a brochure whose myBag id equals its own id is treated
     * as already saved and needs confirmation before removal; any other brochure is added right
     * away.
     */
    private fun onAddToMyBagClick(rmExhibitorBrochure: RMExhibitorBrochure, position: Int) {
        try {
            if (getEditionPreferences().isGuestUser) {
                val alert = AlertDialog.Builder(
                    requireContext(), R.style.AlertDialogTheme
                ).setTitle(R.string.confirmation).setMessage(R.string.guest_fav_prompt_msg)
                    .setPositiveButton(
                        R.string.str_continue
                    ) { _, _ ->
                        LoginActivity.navigate(requireActivity())
                    }.setNegativeButton(R.string.cancel, null).create()
                // The dialog cannot be dismissed by back or an outside tap, so the user must pick
                // a button.
                alert.setCancelable(false)
                alert.setCanceledOnTouchOutside(false)
                alert.show()
            } else {
                if (rmExhibitorBrochure.myBag != null && rmExhibitorBrochure.id == rmExhibitorBrochure.myBag?.id) {
                    val alert = AlertDialog.Builder(
                        requireContext(),
                        R.style.AlertDialogTheme_Remove
                    ).setTitle(R.string.confirmation).setMessage(R.string.remove_from_fav)
                        .setPositiveButton(
                            R.string.remove
                        ) { _, _ ->
                            presenter?.addToMyBag(
                                getEditionID(),
                                false,
                                rmExhibitorBrochure, position
                            )
                        }.setNegativeButton(R.string.cancel, null).create()
                    alert.setCanceledOnTouchOutside(false)
                    alert.setCancelable(false)
                    alert.show()
                } else {
                    presenter?.addToMyBag(
                        getEditionID(),
                        true,
                        rmExhibitorBrochure,
                        position
                    )
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
            showToastMessage(e.message ?: "")
            baseActivity.onBackPressed()
        }
    }


    /**
     * The title stored here is what onViewCreated reads for the toolbar.
     */
    companion object {
        @JvmStatic
        fun newInstance(
            title: String
        ) = FragmentMyBagList().apply {
            val bundle = Bundle()
            bundle.putString("title", title)
            arguments = bundle
        }
    }
}
