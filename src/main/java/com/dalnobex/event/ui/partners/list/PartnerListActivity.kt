/*
 * Shows partners in a fragment hosted by HomePageActivity, either grouped under section headers or
 * as one flat list, and filters them by search text. onViewCreated finds the views, builds a flat
 * adapter wrapped by a section adapter, creates the presenter and asks it for data. The presenter
 * answers through populateData, swipeRefreshing and emptyLayoutVisibility. Between onStart and
 * onStop, a local broadcast receiver listens for SaveDataService broadcasts and fetches again when
 * a reload arrives. The typed query is kept in filterText and applied again after each repopulate,
 * so new data keeps the current filter.
 */
package com.dalnobex.event.ui.partners.list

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
import com.dalnobex.event.networking.response.syncresponse.partners.RMPartner
import com.dalnobex.event.service.SaveDataService
import com.dalnobex.event.ui.base.AppConstants
import com.dalnobex.event.ui.base.BaseFragment
import com.dalnobex.event.ui.home.HomePageActivity
import com.dalnobex.event.ui.partners.detail.PartnerDetailActivity
import com.dalnobex.event.ui.partners.list.adapter.PartnerHeaderSection
import com.dalnobex.event.ui.partners.list.adapter.PartnerListAdapter
import com.dalnobex.event.ui.partners.list.adapter.PartnerSectionAdapter
import com.dalnobex.event.utils.AppBarStateChangeListener
import com.dalnobex.event.utils.ControlUtil
import com.dalnobex.event.utils.HideShowScrollListener
import com.dalnobex.event.utils.KeyboardUtils
import com.dalnobex.event.utils.SyncLoader
import com.dalnobex.event.utils.afterTextChanged
import com.dalnobex.event.utils.getActionbarHeight

import io.realm.RealmResults

class PartnerListActivity : BaseFragment(), PartnerListContract.View, OnRecyclerViewClickListener {

    /**
     * Created in onViewCreated only while still null, so a fragment instance that survives view
     * recreation keeps the same presenter.
     */
    private var presenter: PartnerListContract.Presenter? = null
    lateinit var listAdapter: PartnerListAdapter
    private var sectionAdapter: PartnerSectionAdapter? = null
    var searchItem: MenuItem? = null
    private var refreshItem: MenuItem? = null
    private var searchEditText: EditText? = null
    private var bManager: LocalBroadcastManager? = null

    var isBottomBarHidden: Boolean = false
    /**
     * Holds the raw int value of an EnumAppBarState; after a restore, a value equal to 1 collapses
     * the app bar.
     */
    var isAppBarExpanded: Int = EnumAppBarState.EXPANDED.value
    /**
     * The last search query, or null for no filter; populateData applies it again after swapping
     * adapters.
     */
    var filterText: String? = null
    /**
     * Set to true only when onViewCreated receives a saved state bundle.
     */
    var fromSavedState: Boolean = false

    lateinit var emptyLayout: EmptyStateLayout
    lateinit var recyclerView: RecyclerView
    lateinit var swipeRefreshLayout: SwipeRefreshLayout
    private val onScrollListener = object : RecyclerView.OnScrollListener() {
    }

    /**
     * Ignores intents whose action is not SaveDataService.TAG. "isShow" is checked first, so an
     * intent carrying both extras only affects the progress bar, and isShow=true does nothing. Any
     * "reload" extra, true or false, stops the refresh spinner and fetches with the third flag
     * true.
     */
    private val bReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (!intent.action.equals(SaveDataService.TAG)) {
                return
            }
            if (intent.hasExtra("isShow")) { //show or hide progress bar
                if (!intent.getBooleanExtra("isShow", false)) {
                    SyncLoader.hideSyncProgress(requireActivity(), false)
                }
            } else if (intent.hasExtra("reload")) { //reload or not
                Log.d("Reload", "" + intent.getBooleanExtra("reload", false))
                swipeRefreshLayout.setRefreshing(false)
                presenter?.fetchData(
                    R.id.sort_by_category,
                    editionID,
                    true
                )
            }
        }
    }
    var appBarLayout: AppBarLayout? = null

    /**
     * Inflates without attaching, because the fragment framework adds the returned view to the
     * container itself.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.activity_sponsor_list, container, false)
        return view
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without an options menu, searchItem and refreshItem are only touched behind null checks
        // in swipeRefreshing.
        setHasOptionsMenu(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recyclerView = requireView().findViewById(R.id.recycler_view)
        swipeRefreshLayout = requireView().findViewById(R.id.swipe_refresh)
        emptyLayout = requireView().findViewById(R.id.empty_layout)
        searchEditText = requireView().findViewById(R.id.et_search)
        appBarLayout=requireView().findViewById(R.id.appbar)
        // Records each app bar state change into appBarState, which onSaveInstanceState writes to
        // the bundle.
        if (appBarLayout != null) appBarLayout!!.addOnOffsetChangedListener(object :
            AppBarStateChangeListener() {
            override fun onStateChanged(
                appBarLayout: AppBarLayout,
                state: EnumAppBarState,
                i: Int
            ) {
                appBarState = state
            }
        })
        // The toolbar is themed only when arguments exist, as newInstance always sets them.
        if (arguments != null) {
            createThemedToolbar(
                requireView().findViewById(R.id.toolbar),
                requireView().findViewById(R.id.toolbar_title),
                requireView().findViewById(R.id.imgBackButton),
                getString(R.string.menu_partners),
                true
            )
        }
        // Puts a margin of one action bar height on the title's left in RTL and on its right in
        // LTR, then writes the params back.
        var params = requireView().findViewById<AppCompatTextView>(R.id.toolbar_title).layoutParams as ConstraintLayout.LayoutParams
        if (baseActivity.isRtl) {
            params.setMargins(getActionbarHeight(baseActivity), 0, 0, 0)
        } else {
            params.setMargins(0, 0, getActionbarHeight(baseActivity), 0)
        }
        requireView().findViewById<AppCompatTextView>(R.id.toolbar_title).layoutParams = params
        requireView().findViewById<AppCompatTextView>(R.id.toolbar_subtitle).visibility = View.GONE
        ControlUtil.getInstance().setUpLinearRecyclerView(recyclerView, 1, true)
        listAdapter = PartnerListAdapter(requireContext(), this)
        listAdapter.setBaseStorageURL(baseActivity.storageUrl())
        // The section adapter wraps listAdapter and is attached first; populateData may later
        // switch to the flat adapter.
        sectionAdapter = PartnerSectionAdapter(requireContext(), listAdapter)
        recyclerView.setAdapter(sectionAdapter)
        // Pull to refresh clears the filter and the search text, then asks the host to sync; the
        // later reload broadcast triggers the refetch.
        swipeRefreshLayout.setOnRefreshListener {
            filterText = null
            searchEditText?.getText()?.clear()
            (baseActivity as HomePageActivity).callSyncApi()
        }
        if (presenter == null) presenter = PartnerListPresenter(this, this)
        // Attached here and again in onResume, while onPause calls onViewDestroy, so the presenter
        // is detached whenever the fragment is paused.
        presenter?.onViewAttached(this)
        // Hides or shows the host's bottom bar while scrolling; on restore, its visible state is
        // seeded from the saved isBottomBarHidden.
        val onScrollListener: HideShowScrollListener = object : HideShowScrollListener() {
            override fun onHide() {
                (getActivity() as HomePageActivity).hideBottomBar()
            }

            override fun onShow() {
                (getActivity() as HomePageActivity).showBottomBar()
            }
        }
        if (savedInstanceState != null) {
            fromSavedState = true
            restorePreviousStates(savedInstanceState)
            onScrollListener.setControlsVisible(!isBottomBarHidden)
        }
        recyclerView.addOnScrollListener(onScrollListener)
        applyThemeAndFetchData()
    }

    /**
     * Runs after the presenter exists, because it applies the theme color, adds scroll listeners,
     * starts the first fetch sorted by category with the third flag false, and then wires the
     * search field.
     */
    private fun applyThemeAndFetchData() {
        listAdapter.setPrimaryColor(mPrimaryColor)
        swipeRefreshLayout.setColorSchemeColors(mPrimaryColor)
        recyclerView.addOnScrollListener(onScrollListener)
        recyclerView.addOnScrollListener(object : HideShowScrollListener() {
            override fun onHide() {
                (getActivity() as HomePageActivity).hideBottomBar()
            }

            override fun onShow() {
                (getActivity() as HomePageActivity).showBottomBar()
            }
        })
        presenter?.fetchData(
            R.id.sort_by_category,
            editionID,
            false
        )
        searchViewEditText()
    }

    override fun onResume() {
        super.onResume()
        presenter?.onViewAttached(this)
    }

    override fun onPause() {
        super.onPause()
        presenter?.onViewDestroy()
    }

    /**
     * Called by the presenter with the section headers and the partner results.
     */
    override fun populateData(
        sections: SparseArray<PartnerHeaderSection>,
        partners: RealmResults<RMPartner>
    ) {
        // Runs in a posted Runnable on the RecyclerView and detaches the adapter before refilling.
        // For example, zero sections fill listAdapter and attach it flat, while three sections
        // fill and attach sectionAdapter with its section listener on.
        recyclerView.post(Runnable {
            recyclerView.setAdapter(null)
            val isSectionEnabled = sections.size() > 0
            sectionAdapter?.enableSectionListener(isSectionEnabled)
            if (isSectionEnabled) {
                sectionAdapter?.addItems(sections, partners)
                recyclerView.setAdapter(sectionAdapter)
            } else {
                listAdapter.addRealmResultItems(partners)
                recyclerView.setAdapter(listAdapter)
            }
            // Applies the stored query again, because the refill replaced the previously filtered
            // items.
            filterText?.let { performFilter(it) }
        })
    }

    /**
     * The search item is disabled only while refreshing; the refresh item is disabled on every
     * call.
     */
    override fun swipeRefreshing(isSwipeRefreshing: Boolean) {
        swipeRefreshLayout.setRefreshing(isSwipeRefreshing)
        if (searchItem != null) searchItem!!.setEnabled(!isSwipeRefreshing)
        if (refreshItem != null) refreshItem!!.setEnabled(false)
    }

    /**
     * INVISIBLE keeps the empty layout's space in the hierarchy; its icon color and title are
     * reapplied on each call.
     */
    override fun emptyLayoutVisibility(visibility: Boolean) {
        emptyLayout.setVisibility(if (visibility) View.VISIBLE else View.INVISIBLE)
        emptyLayout.fillVectorColor( R.drawable.ic_no_sponsors, mPrimaryColor)
        emptyLayout.setTitle(getStringRes(R.string.no_partners))
    }

    private fun searchViewEditText() {
        if (searchEditText != null) searchEditText!!.setHint(
            String.format(
                getString(R.string.search_hint),
                getString(R.string.menu_partners)
            )
        )
        // Each text change is stored in filterText before filtering, so the query survives a later
        // repopulate.
        if (searchEditText != null) searchEditText!!.afterTextChanged { text: String ->
            filterText = text
            performFilter(
                text
            )
        }
    }

    /**
     * Filters whichever adapter is attached: listAdapter when the flat list is showing, otherwise
     * sectionAdapter, including while no adapter is attached.
     */
    private fun performFilter(query: String) {
        if (recyclerView.getAdapter() is PartnerListAdapter) listAdapter.filter(query)
        else sectionAdapter?.filter(query)
    }

    /**
     * Hides the keyboard, then casts the clicked item to RMPartner, so any other item type throws
     * ClassCastException, and shows its detail fragment in the host.
     */
    override fun onItemViewClick(obj: Any, parent: ViewGroup, view: View, position: Int) {
        KeyboardUtils.hideSoftInput(requireActivity(), searchEditText)
        val partner = obj as RMPartner
        val fragment = PartnerDetailActivity.newInstance(partner.getPartnerId())
        (getActivity() as HomePageActivity).showFragment(fragment)
    }

    /**
     * Builds a sync caller from the base fragment's token, edition and registration number and
     * starts the web sync with fixed flags.
     */
    private fun createSyncApiCall() {
        CallAndParseSyncApi(
            requireActivity(),
            mPrimaryColor, appToken,
            editionID,
            registrationNumber
        )
            .callSyncWebApi(false, null, true, false)
    }

    /**
     * The receiver is registered in onStart and removed in onStop, so broadcasts are handled only
     * while the fragment is started.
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
        val intentFilterExchangeRating = IntentFilter()
        intentFilterExchangeRating.addAction(SaveDataService.TAG)
        bManager!!.registerReceiver(bReceiver, intentFilterExchangeRating)
    }

    /**
     * Looks up the manager again instead of using bManager; an IllegalArgumentException from
     * unregistering is printed and swallowed so onStop completes.
     */
    private fun unRegisterReceiver() {
        try {
            val bManager = LocalBroadcastManager.getInstance(requireContext())
            bManager.unregisterReceiver(bReceiver)
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
    }


    /**
     * Saves the bottom bar visibility, the app bar state value and the current search text for
     * restorePreviousStates.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(AppConstants.BOTTOM_BAR_STATE, bottomBarVisibilityState)
        outState.putInt(AppConstants.APP_BAR_STATE, appBarState.value)
        outState.putString(
            AppConstants.FILTER_TEXT,
            searchEditText?.getText().toString()
        )
    }

    /**
     * Reads back the three values written by onSaveInstanceState; missing keys give false, 0 and
     * null.
     */
    private fun restorePreviousStates(savedInstanceState: Bundle) {
        isBottomBarHidden = savedInstanceState.getBoolean(AppConstants.BOTTOM_BAR_STATE)
        isAppBarExpanded = savedInstanceState.getInt(AppConstants.APP_BAR_STATE)
        filterText = savedInstanceState.getString(AppConstants.FILTER_TEXT)
        if (isAppBarExpanded == 1) requireView().findViewById<AppBarLayout>(R.id.appbar).setExpanded(false)
    }

    /**
     * newInstance stores the title under "title", so arguments are never null and the toolbar gets
     * themed.
     */
    companion object {
        @JvmStatic
        fun newInstance(title: String): PartnerListActivity {
            val bundle = Bundle()
            val activity = PartnerListActivity()
            bundle.putString("title", title)
            activity.arguments = bundle
            return activity
        }
    }
}
