/*
 * Shows the sponsors of the current edition in a RecyclerView, either grouped under section
 * headers or as one flat list, with a search field that filters whichever adapter is attached. A
 * presenter is created once, attached in onViewCreated and onResume, and detached in onPause. It
 * reports back through populateSponsorList, swipeRefreshing and emptyLayoutVisibility.
 * Pull-to-refresh clears the filter and asks the host HomePageActivity to sync, and a local
 * broadcast receiver, active from onStart to onStop, refetches the list when SaveDataService sends
 * a reload message. Bottom bar state, app bar state and filter text are saved in
 * onSaveInstanceState and restored in onViewCreated.
 */
package com.dalnobex.event.ui.sponsors.list

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.util.Log
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.EditText

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.android.material.appbar.AppBarLayout
import com.dalnobex.event.R
import com.dalnobex.event.custom.EmptyStateLayout
import com.dalnobex.event.enums.EnumAppBarState
import com.dalnobex.event.helper.recyclerview.OnRecyclerViewClickListener
import com.dalnobex.event.networking.request.sync.CallAndParseSyncApi
import com.dalnobex.event.networking.response.syncresponse.sponsors.RMSponsor
import com.dalnobex.event.service.SaveDataService
import com.dalnobex.event.ui.base.AppConstants
import com.dalnobex.event.ui.base.BaseFragment
import com.dalnobex.event.ui.home.HomePageActivity
import com.dalnobex.event.ui.sponsors.detail.SponsorDetailActivity
import com.dalnobex.event.ui.sponsors.list.adapter.SponsorHeaderSection
import com.dalnobex.event.ui.sponsors.list.adapter.SponsorListAdapter
import com.dalnobex.event.ui.sponsors.list.adapter.SponsorSectionAdapter
import com.dalnobex.event.utils.AppBarStateChangeListener
import com.dalnobex.event.utils.ControlUtil
import com.dalnobex.event.utils.EditTextRichDrawable
import com.dalnobex.event.utils.HideShowScrollListener
import com.dalnobex.event.utils.KeyboardUtils
import com.dalnobex.event.utils.StatefulRecyclerView
import com.dalnobex.event.utils.SyncLoader
import com.dalnobex.event.utils.afterTextChanged
import com.dalnobex.event.utils.getActionbarHeight

/**
 * Acts as the presenter's view and as the click listener for sponsor rows. A click opens the
 * sponsor detail screen through the host activity.
 */
class SponsorListActivity : BaseFragment(), SponsorListContract.View, OnRecyclerViewClickListener {	
    companion object {
        private const val SPONSOR_DETAIL_REQ_CODE = 10
        @JvmStatic
        fun newInstance(title: String): SponsorListActivity {
            val bundle = Bundle()
            val fragment = SponsorListActivity()
            bundle.putString("title", title)
            fragment.arguments = bundle
            return fragment
        }
    }

    private val onScrollListener = object : RecyclerView.OnScrollListener() {}
    private var sponsorSectionAdapter: SponsorSectionAdapter? = null
    /**
     * Null means no filter. It is set from saved state, cleared on pull-to-refresh, and reapplied
     * after every populateSponsorList.
     */
    var filterText: String? = null
    private var searchEditText: EditText? = null
    lateinit var rvSponsor: RecyclerView
    lateinit var swipeRefreshLayout: SwipeRefreshLayout
    lateinit var emptyLayout: EmptyStateLayout
    private var presenter: SponsorListContract.Presenter? = null
    /**
     * The same instance is used on its own for the flat list and is also wrapped by
     * sponsorSectionAdapter for the sectioned list.
     */
    lateinit var sponsorListAdapter: SponsorListAdapter

    var appBarLayout: AppBarLayout? = null
    var isBottomBarHidden = false
    var fromSavedState = false
    var searchItem: MenuItem? = null
    private var refreshItem: MenuItem? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.activity_sponsor_list, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // No options menu is added; searching goes through the EditText in the layout.
        setHasOptionsMenu(false)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        rvSponsor = requireView().findViewById<StatefulRecyclerView>(R.id.recycler_view)
        swipeRefreshLayout = requireView().findViewById(R.id.swipe_refresh)
        emptyLayout = requireView().findViewById(R.id.empty_layout)
        searchEditText = requireView().findViewById<EditTextRichDrawable>(R.id.et_search)
        appBarLayout = requireView().findViewById(R.id.appbar)
        // Keeps the inherited appBarState current so that onSaveInstanceState can store it.
        appBarLayout?.addOnOffsetChangedListener(object : AppBarStateChangeListener() {
            override fun onStateChanged(appBarLayout: AppBarLayout, state: EnumAppBarState, i: Int) {
                appBarState = state
            }
        })
        if (arguments != null) {
            var label = if (arguments != null) requireArguments().getString("title", "") else null
            createThemedToolbar(
                requireView().findViewById(R.id.toolbar),
                requireView().findViewById(R.id.toolbar_title),
                requireView().findViewById(R.id.imgBackButton),
                label ?: getString(R.string.menu_sponsors),
                true
            )
        }
        // Adds one action bar height of margin on the title's end side: the left in RTL, the right
        // otherwise.
        requireView().findViewById<AppCompatTextView>(R.id.toolbar_title).apply {
            val clp = layoutParams as ConstraintLayout.LayoutParams
            if (baseActivity.isRtl) {
                clp.setMargins(baseActivity.getActionbarHeight(), 0, 0, 0)
            } else {
                clp.setMargins(0, 0, baseActivity.getActionbarHeight(), 0)
            }
            layoutParams = clp
        }
        requireView().findViewById<AppCompatTextView>(R.id.toolbar_subtitle).visibility = View.GONE
        ControlUtil.getInstance().setUpLinearRecyclerView(rvSponsor, 1, true)
        sponsorListAdapter = SponsorListAdapter(requireContext(), this)
        sponsorListAdapter.setBaseStorageURL(baseActivity?.storageUrl())
        // The section adapter wraps the list adapter and is attached first; populateSponsorList
        // may later swap it for the flat adapter.
        sponsorSectionAdapter = SponsorSectionAdapter(requireContext(), sponsorListAdapter)
        rvSponsor.adapter = sponsorSectionAdapter
        // Clears the filter before syncing so the reloaded list comes back unfiltered. This
        // assumes the host is a HomePageActivity; any other host throws ClassCastException.
        swipeRefreshLayout.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                filterText = null
                searchEditText?.text?.clear()
                (baseActivity as HomePageActivity).callSyncApi()
            }
        })
        // The fragment instance keeps its presenter when its view is recreated, so a second one is
        // not built.
        if (presenter == null) {
            presenter = SponsorListPresenter(
                this, this
            )
        }
        presenter?.onViewAttached(this)


        // Hides the host's bottom bar while scrolling in one direction and shows it in the other.
        val hideShowScrollListener: HideShowScrollListener = object : HideShowScrollListener() {
            override fun onHide() {
                (activity as HomePageActivity).hideBottomBar()
            }

            override fun onShow() {
                (activity as HomePageActivity).showBottomBar()
            }
        }

        // Restores state before the listener is attached, and seeds it with the saved bottom bar
        // state so it starts out matching the bar.
        if (savedInstanceState != null) {
            fromSavedState = true
            restorePreviousStates(savedInstanceState)
            hideShowScrollListener.setControlsVisible(!isBottomBarHidden)
        }
        rvSponsor.addOnScrollListener(hideShowScrollListener)


        applyThemeAndFetchData()
    }

    /**
     * Must run after the adapters exist, because it sets the primary color on sponsorListAdapter.
     * It then starts the first fetch with false; the reload broadcast passes true instead.
     */
    private fun applyThemeAndFetchData() {
        sponsorListAdapter.setPrimaryColor(mPrimaryColor)
        swipeRefreshLayout.setColorSchemeColors(mPrimaryColor)
        rvSponsor.addOnScrollListener(onScrollListener)
        rvSponsor.addOnScrollListener(object : HideShowScrollListener() {
            override fun onHide() {
                (activity as HomePageActivity).hideBottomBar()
            }

            override fun onShow() {
                (activity as HomePageActivity).showBottomBar()
            }
        })
        presenter?.fetchSponsorList(editionID, false)
        searchViewEditText()
    }

    /**
     * Pairs with onViewDestroy in onPause, so the presenter is attached on every resume.
     */
    override fun onResume() {
        super.onResume()
        presenter?.onViewAttached(this)
    }

    override fun onPause() {
        super.onPause()
        presenter?.onViewDestroy()
    }

    /**
     * Runs inside post, which queues it on the RecyclerView's UI thread. The adapter is detached
     * before it is refilled. A non-empty section array uses the section adapter; for example, 0
     * sections with 12 sponsors shows a flat list of 12 rows. Any saved or typed filter is applied
     * again to the new data.
     */
    override fun populateSponsorList(sections: SparseArray<SponsorHeaderSection>, sponsors: List<RMSponsor?>) {
        rvSponsor.post {
            rvSponsor.adapter = null
            val shouldEnableSection = sections.size() > 0
            sponsorSectionAdapter?.enableSectionListener(shouldEnableSection)
            if (shouldEnableSection) {
                sponsorSectionAdapter?.addItems(sections, sponsors)
                rvSponsor.adapter = sponsorSectionAdapter
            } else {
                sponsorListAdapter.addItems(sponsors)
                rvSponsor.adapter = sponsorListAdapter
            }
            if (filterText != null) {
                performFilter(filterText!!)
            }
        }
    }

    /**
     * The search item is enabled only while no refresh is running. The refresh item is disabled in
     * every case.
     */
    override fun swipeRefreshing(refreshing: Boolean) {
        swipeRefreshLayout.isRefreshing = refreshing
        searchItem?.isEnabled = !refreshing
        refreshItem?.isEnabled = false
    }

    override fun emptyLayoutVisibility(visibility: Boolean) {
        // INVISIBLE keeps the layout's space, unlike GONE. The icon is tinted on every call.
        emptyLayout.visibility = if (visibility) View.VISIBLE else View.INVISIBLE
        emptyLayout.fillVectorColor(R.drawable.ic_no_sponsors, mPrimaryColor)
    }

    private fun searchViewEditText() {
        searchEditText?.hint = getString(R.string.search_sponsors_lable)
        // Filters again after each text change.
        searchEditText?.afterTextChanged { performFilter(it) }
    }

    /**
     * Picks the adapter by the runtime type of the one attached, so the filter always reaches the
     * list on screen. With no adapter attached, the section adapter is used.
     */
    private fun performFilter(text: String) {
        if (rvSponsor.adapter is SponsorListAdapter) {
            sponsorListAdapter.filter(text)
        } else {
            sponsorSectionAdapter?.filter(text)
        }
    }

    override fun onItemViewClick(obj: Any, parent: ViewGroup, view: View, position: Int) {
        KeyboardUtils.hideSoftInput(requireActivity(), searchEditText)
        // The clicked object must be an RMSponsor; anything else fails this cast.
        val fragment = SponsorDetailActivity.newInstance((obj as RMSponsor).sponsorId, obj)
        (activity as HomePageActivity).showFragment(fragment)
    }

    /**
     * Runs the sync call directly with this fragment's token, edition and registration number; the
     * boolean flags are passed by position to callSyncWebApi.
     */
    private fun createSyncApiCall() {
        CallAndParseSyncApi(
            requireActivity(),
            mPrimaryColor,
            appToken,
            editionID,
            registrationNumber
        )
            .callSyncWebApi(false, null, true, false)
    }

    private var bManager: LocalBroadcastManager? = null

    /**
     * The receiver is registered in onStart and unregistered in onStop, so broadcasts are handled
     * only while the fragment is started.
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

    private fun unRegisterReceiver() {
        // Unregistering a receiver that is not registered throws IllegalArgumentException; it is
        // caught and only printed.
        try {
            LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(bReceiver)
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
    }

    private var bReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // An "isShow" extra takes priority. A false value hides the sync progress, and true
            // does nothing. Otherwise a "reload" extra stops the spinner and refetches with true
            // whatever its value, which is only logged.
            if (intent.action.equals(SaveDataService.TAG)) {
                if (intent.hasExtra("isShow")) {
                    if (!intent.getBooleanExtra("isShow", false)) {
                        SyncLoader.hideSyncProgress(requireActivity(), false)
                    }
                } else if (intent.hasExtra("reload")) {
                    Log.d("Reload", intent.getBooleanExtra("reload", false).toString())
                    swipeRefreshLayout.isRefreshing = false
                    presenter?.fetchSponsorList(editionID, true)
                }
            }
        }
    }

    /**
     * Defaults to the EXPANDED value and is overwritten from saved state.
     */
    var isAppBarExpanded: Int = EnumAppBarState.EXPANDED.value

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(AppConstants.BOTTOM_BAR_STATE, bottomBarVisibilityState)
        outState.putInt(AppConstants.APP_BAR_STATE, appBarState.value)
        // Stores the search text as a String. After restore, any non-null value is reapplied on
        // the next populateSponsorList.
        outState.putString(AppConstants.FILTER_TEXT, searchEditText?.text.toString())
    }

    private fun restorePreviousStates(savedInstanceState: Bundle) {
        isBottomBarHidden = savedInstanceState.getBoolean(AppConstants.BOTTOM_BAR_STATE)
        isAppBarExpanded = savedInstanceState.getInt(AppConstants.APP_BAR_STATE)
        filterText = savedInstanceState.getString(AppConstants.FILTER_TEXT)
        // When the restored value equals 1, the app bar is collapsed at once.
        if (isAppBarExpanded == 1) {
            requireView().findViewById<AppBarLayout>(R.id.appbar).setExpanded(false)
        }
    }
}
