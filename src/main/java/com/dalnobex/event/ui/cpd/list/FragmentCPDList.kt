/*
 * Shows a delegate's CPD entries as a list of either sessions or lectures, picked from the
 * edition's CPD configuration, and lets the user filter the rows, open a code dialog per row and
 * pull to refresh. Data flows from CPDListPresenter.fetchCPDList into populateCPDSessions or
 * populateCPDLectures, which hand the RealmResults to the adapter attached in onViewCreated. A
 * local broadcast from SaveDataService triggers a refetch after a sync, and pull-to-refresh starts
 * that sync through HomePageActivity. The presenter is attached in onViewCreated and onResume and
 * detached in onPause, while the receiver lives from onStart to onStop. cpdFor, subTitle and the
 * adapter must all be set before applyThemeAndFetchData issues the first fetch.
 */
package com.dalnobex.event.ui.cpd.list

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
import com.dalnobex.event.helper.recyclerview.OnRecyclerViewClickListener
import com.dalnobex.event.networking.response.syncresponse.cme.RMCmeLecture
import com.dalnobex.event.networking.response.syncresponse.cme.RMCmeSession
import com.dalnobex.event.service.SaveDataService
import com.dalnobex.event.ui.base.AppConstants
import com.dalnobex.event.ui.base.BaseDialogFragment
import com.dalnobex.event.ui.base.BaseFragment
import com.dalnobex.event.ui.cpd.list.adapter.CPDLecturesAdapter
import com.dalnobex.event.ui.cpd.list.adapter.CPDSessionsAdapter
import com.dalnobex.event.ui.home.HomePageActivity
import com.dalnobex.event.utils.AppBarStateChangeListener
import com.dalnobex.event.utils.ControlUtil
import com.dalnobex.event.utils.HideShowScrollListener
import com.dalnobex.event.utils.SyncLoader
import com.dalnobex.event.utils.afterTextChanged
import com.dalnobex.event.utils.gone
import com.dalnobex.event.utils.getActionbarHeight
import io.realm.RealmResults

/**
 * Acts as the presenter's view and as the click listener passed to both adapters, so row taps from
 * either adapter land in onItemViewClick.
 */
class FragmentCPDList : BaseFragment(), CPDListContract.View, OnRecyclerViewClickListener {

    /**
     * At most one of these two adapters is assigned in onViewCreated, so any access must check
     * isInitialized or go through rvCpdList.adapter.
     */
    lateinit var cpdSessionListAdapter: CPDSessionsAdapter
    lateinit var cpdLectureListAdapter: CPDLecturesAdapter
    lateinit var rvCpdList: RecyclerView
    lateinit var swipeRefreshLayout: SwipeRefreshLayout
    lateinit var emptyLayout: EmptyStateLayout
    /**
     * Built once in onViewCreated; the null check there reuses the same presenter if the view is
     * recreated for the same fragment instance.
     */
    private var presenter: CPDListContract.Presenter? = null
    private var searchItem: MenuItem? = null
    private var refreshItem: MenuItem? = null
    private var searchEditText: EditText? = null
    private var cmeCodeDialogFragment: CMECodeDialogFragment? = null
    /**
     * Holds the code of the last tapped row, updated even when that row has no nested session or
     * lecture and no dialog opens.
     */
    private var cmeCode: String? = null
    /**
     * Set to true only when onViewCreated receives a saved bundle; this class only exposes it
     * through its getter and setter.
     */
    private var fromSavedState: Boolean = false
    private var appBarLayout: AppBarLayout? = null
    // 1 = session based CPD, 2 = lecture based CPD
    private var cpdFor = 1
    /**
     * Stays empty for users other than "Delegate", which leaves the session or lecture word out of
     * the search hint.
     */
    private var subTitle = ""
    private var filterText: String? = null
    private val onScrollListener = CPDScrollListener(this)
    private var bManager: LocalBroadcastManager? = null
    /**
     * Reacts only while the fragment is started, because it is registered in onStart and removed
     * in onStop.
     */
    private val bReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action.equals(SaveDataService.TAG)) {
                // "isShow" is checked first, so an intent that carries both extras never reaches
                // the reload branch.
                if (intent.hasExtra("isShow")) {
                    // Only a false value hides the sync loader; a true value is ignored here.
                    if (!intent.getBooleanExtra("isShow", false)) {
                        SyncLoader.hideSyncProgress(requireActivity(), false)
                    }
                } else if (intent.hasExtra("reload")) {
                    Log.d("Reload",
                        intent.getBooleanExtra("reload", false).toString())
                    // Stops the pull-to-refresh spinner started by the swipe listener before the
                    // refetch begins.
                    swipeRefreshLayout.isRefreshing = false
                    // Passes true as the second argument, where the first load in
                    // applyThemeAndFetchData passes false.
                    presenter?.fetchCPDList(editionID, true, registrationNumber, cpdFor)
                }
            }
        }
    }

    private var isBottomBarHidden = false
    /**
     * Stores the raw Int of an EnumAppBarState; restorePreviousStates collapses the app bar when
     * this equals 1.
     */
    private var isAppBarExpanded = EnumAppBarState.EXPANDED.value

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_cpd_list, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment adds no options menu, so searchItem and refreshItem are only set from
        // outside through setSearchItem.
        setHasOptionsMenu(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        rvCpdList = requireView().findViewById(R.id.recycler_view)
        swipeRefreshLayout = requireView().findViewById(R.id.swipe_refresh)
        emptyLayout = requireView().findViewById(R.id.empty_layout)
        searchEditText = requireView().findViewById(R.id.et_search)
        appBarLayout = requireView().findViewById(R.id.appbar)

        // The search field starts hidden; its text is still cleared on refresh and read in
        // onSaveInstanceState.
        searchEditText?.gone()

        // Session-based wins when both flags are 1: lectureBased sets cpdFor to 2, then
        // sessionBased resets it to 1 with the sessions subtitle.
        if (baseActivity.userType == "Delegate") {
            if (baseActivity.appEdition.cpdConfiguration?.lectureBased == 1) {
                cpdFor = 2
                subTitle = getString(R.string.lectures)
            }
            if (baseActivity.appEdition.cpdConfiguration?.sessionBased == 1) {
                cpdFor = 1
                subTitle = getString(R.string.sessions)
            }
        }

        // Keeps appBarState current so onSaveInstanceState can store whether the app bar is
        // expanded.
        appBarLayout?.addOnOffsetChangedListener(object : AppBarStateChangeListener() {
            override fun onStateChanged(appBarLayout: AppBarLayout, state: EnumAppBarState, verticalOffset: Int) {
                appBarState = state
            }
        })

        // The toolbar is only built when arguments exist, which newInstance always provides with a
        // "title" entry.
        arguments?.let {
            val header = arguments?.getString("title", "") ?: getString(R.string.your_cme_codes)
            createThemedToolbar(requireView().findViewById<Toolbar>(R.id.toolbar), requireView().findViewById<AppCompatTextView>(R.id.toolbar_title),
                    requireView().findViewById<AppCompatImageButton>(R.id.imgBackButton), header, true)
        }

        // Adds a start-side gap as wide as the action bar on the trailing edge: left in RTL
        // layouts, right in LTR ones.
        var layoutParams = requireView().findViewById<AppCompatTextView>(R.id.toolbar_title).layoutParams as ConstraintLayout.LayoutParams
        if (baseActivity.isRtl) {
            layoutParams.setMargins(getActionbarHeight(baseActivity), 0, 0, 0)
        } else {
            layoutParams.setMargins(0, 0, getActionbarHeight(baseActivity), 0)
        }
        requireView().findViewById<AppCompatTextView>(R.id.toolbar_title).layoutParams = layoutParams

        var layoutParamSubtitle = requireView().findViewById<AppCompatTextView>(R.id.toolbar_subtitle).layoutParams as ConstraintLayout.LayoutParams
        if (baseActivity.isRtl) {
            layoutParamSubtitle.setMargins(getActionbarHeight(baseActivity), 0, 0, 0)
        } else {
            layoutParamSubtitle.setMargins(0, 0, getActionbarHeight(baseActivity), 0)
        }
        requireView().findViewById<AppCompatTextView>(R.id.toolbar_subtitle).text = subTitle
        // The subtitle text is filled in but the view is kept gone.
        requireView().findViewById<AppCompatTextView>(R.id.toolbar_subtitle).visibility = View.GONE
        requireView().findViewById<AppCompatTextView>(R.id.toolbar_subtitle).layoutParams = layoutParamSubtitle

        ControlUtil.getInstance().setUpLinearRecyclerView(rvCpdList, 1, true)
        // No adapter is created unless the user is a "Delegate". applyThemeAndFetchData,
        // populateCPDSessions and populateCPDLectures skip an adapter that was not created.
        if (baseActivity.userType == "Delegate") {

            // The adapter is chosen by sessionBased alone, so a delegate with both flags at 0
            // still gets the lecture adapter.
            if (baseActivity.appEdition.cpdConfiguration?.sessionBased == 1) {
                cpdSessionListAdapter = CPDSessionsAdapter(requireContext(), this)
                cpdSessionListAdapter.baseStorageURL = baseActivity?.storageUrl() ?: ""
                rvCpdList.adapter = cpdSessionListAdapter
            } else {
                cpdLectureListAdapter = CPDLecturesAdapter(requireContext(), this)
                cpdLectureListAdapter.baseStorageURL = baseActivity?.storageUrl() ?: ""
                rvCpdList.adapter = cpdLectureListAdapter
            }

        }

        // Clears the filter before syncing so the reloaded list is not shown pre-filtered; the
        // cast assumes the host activity is HomePageActivity.
        swipeRefreshLayout.setOnRefreshListener {
            filterText = null
            searchEditText?.text?.clear()
            (baseActivity as HomePageActivity).callSyncApi()
        }

        if (presenter == null)
            presenter = CPDListPresenter(this, this)
        presenter?.onViewAttached(this)


        // Shows or hides the host's bottom bar as the list scrolls.
        val mScroll = object : HideShowScrollListener() {
            override fun onShow() {
                (activity as HomePageActivity).showBottomBar()
            }

            override fun onHide() {
                (activity as HomePageActivity).hideBottomBar()
            }
        }

        if (savedInstanceState != null) {
            fromSavedState = true
            restorePreviousStates(savedInstanceState)
            // Restores the bottom bar visibility saved before recreation, so the listener starts
            // in the matching state.
            mScroll.setControlsVisible(!isBottomBarHidden)
        }
        rvCpdList.addOnScrollListener(mScroll)
        // Runs last so the adapter, presenter and restored state are all ready before the first
        // fetch.
        applyThemeAndFetchData()
    }

    /**
     * Which adapter gets the theme colour is chosen by cpdFor, but which adapter was created in
     * onViewCreated is chosen by sessionBased. If both differ, or the user is not a "Delegate",
     * the chosen adapter was never set and no colour is applied to it.
     */
    private fun applyThemeAndFetchData() {
        if (cpdFor == 1 && ::cpdSessionListAdapter.isInitialized) {
            cpdSessionListAdapter.setPrimaryColor(mPrimaryColor)
        } else if (cpdFor == 2 && ::cpdLectureListAdapter.isInitialized) {
            cpdLectureListAdapter.setPrimaryColor(mPrimaryColor)
        }
        swipeRefreshLayout.setColorSchemeColors(mPrimaryColor)
        rvCpdList.addOnScrollListener(onScrollListener)
        rvCpdList.addOnScrollListener(object : HideShowScrollListener() {
            override fun onShow() {
                (activity as HomePageActivity).showBottomBar()
            }

            override fun onHide() {
                (activity as HomePageActivity).hideBottomBar()
            }
        })

        // cpdFor tells the presenter whether to load sessions (1) or lectures (2).
        presenter?.fetchCPDList(editionID, false, registrationNumber, cpdFor)
        searchViewEditText()
    }

    override fun onResume() {
        super.onResume()
        // Reattaches the presenter after onPause detached it, so results delivered after returning
        // reach this view.
        presenter?.onViewAttached(this)
    }

    override fun onPause() {
        super.onPause()
        presenter?.onViewDestroy()
    }

    override fun populateCPDSessions(cmeSessions: RealmResults<RMCmeSession>) {
        // Posting to the RecyclerView defers the adapter update to the view's message queue on the
        // main thread.
        rvCpdList.post {
            if (::cpdSessionListAdapter.isInitialized) cpdSessionListAdapter.addRealmResultItems(cmeSessions)
        }
    }

    override fun populateCPDLectures(cmeLectures: RealmResults<RMCmeLecture>) {
        rvCpdList.post {
            if (::cpdLectureListAdapter.isInitialized) cpdLectureListAdapter.addRealmResultItems(cmeLectures)
        }
    }

    override fun swipeRefreshing(refreshing: Boolean) {
        swipeRefreshLayout.isRefreshing = refreshing
        // Search is disabled while a refresh runs and enabled again when it ends; the refresh item
        // is disabled in both cases.
        searchItem?.isEnabled = !refreshing
        refreshItem?.isEnabled = false
    }

    override fun emptyLayoutVisibility(visibility: Boolean) {
        // INVISIBLE keeps the empty layout's space in the hierarchy instead of collapsing it.
        emptyLayout.visibility = if (visibility) View.VISIBLE else View.INVISIBLE
        // The image and texts follow sessionBased, matching the adapter choice in onViewCreated
        // rather than cpdFor.
        if (baseActivity.appEdition.cpdConfiguration?.sessionBased == 1) {
            emptyLayout.fillVectorColors(R.drawable.ic_no_sessions, mPrimaryColor)
            emptyLayout.title = getString(R.string.no_code_found)
            emptyLayout.subTitle = getString(R.string.add_cme_session_detail)
        } else {

            emptyLayout.fillVectorColors(R.drawable.ic_no_lectures, mPrimaryColor, arrayOf("path0", "path1", "path2", "path3"))
            emptyLayout.title = getString(R.string.no_code_found)
            emptyLayout.subTitle = getString(R.string.add_cme_from_lectures)
        }
    }

    fun getSearchItem(): MenuItem? {
        return searchItem
    }

    fun setSearchItem(searchItem: MenuItem?) {
        this.searchItem = searchItem
    }

    private fun searchViewEditText() {
        // subTitle fills the placeholder in the search_hint string, so the hint names sessions or
        // lectures.
        searchEditText?.hint = String.format(getString(R.string.search_hint), subTitle)
        // Every text change refilters the list with the whole current text.
        searchEditText?.afterTextChanged {
            performFilter(it)
        }
    }

    /**
     * this method is used to perform the filter behaviour on adapter
     * @param filterPattern filter input text to search
     */
    private fun performFilter(filterPattern: String) {
        // Dispatches on the attached adapter's type, which guarantees the matching lateinit field
        // was assigned.
        val adpater = rvCpdList.adapter
        if (adpater is CPDSessionsAdapter) {
            cpdSessionListAdapter.filter(filterPattern)
        } else if (adpater is CPDLecturesAdapter) {
            cpdLectureListAdapter.filter(filterPattern)
        }
    }

    /**
     * Only session and lecture rows are handled; any other clicked object is ignored.
     */
    override fun onItemViewClick(obj: Any, parent: ViewGroup, view: View, position: Int) {
        if (obj is RMCmeSession) {
            cmeCode = obj.cmeCode
            // A row whose nested session or lecture is null opens no dialog.
            obj.session?.let {
                showCMEDialog(position, it.id, it.name, cmeCode)
            }
        } else if (obj is RMCmeLecture) {
            cmeCode = obj.cmeCode
            obj.lecture?.let {
                showCMEDialog(position, it.id, it.name, cmeCode)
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
     * Keeps the manager in bManager, while unRegisterReceiver fetches its own instance.
     */
    private fun registerReceiver() {
        bManager = LocalBroadcastManager.getInstance(requireContext())
        val iFilter = IntentFilter()
        iFilter.addAction(SaveDataService.TAG)
        bManager?.registerReceiver(bReceiver, iFilter)
    }

    private fun unRegisterReceiver() {
        // Unregistering a receiver that is not registered throws IllegalArgumentException, which
        // is caught and only printed.
        try {
            LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(bReceiver)
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
    }

    fun isBottomBarHidden(): Boolean {
        return isBottomBarHidden
    }

    fun setBottomBarHidden(isBottomBarHidden: Boolean) {
        this.isBottomBarHidden = isBottomBarHidden
    }

    /**
     * Returns the Int form of the app bar state, as saved in onSaveInstanceState and read back in
     * restorePreviousStates.
     */
    fun isAppBarExpanded(): Int {
        return isAppBarExpanded
    }

    fun setAppBarExpanded(appBarExpanded: Int) {
        this.isAppBarExpanded = appBarExpanded
    }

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

    fun getAppBarLayout(): AppBarLayout? {
        return appBarLayout
    }

    fun setAppBarLayout(appBarLayout: AppBarLayout?) {
        this.appBarLayout = appBarLayout
    }


    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saves the raw search text, so a null text view is stored as the string "null".
        outState.putBoolean(AppConstants.BOTTOM_BAR_STATE, bottomBarVisibilityState)
        outState.putInt(AppConstants.APP_BAR_STATE, appBarState.value)
        outState.putString(AppConstants.FILTER_TEXT, searchEditText?.text.toString())
    }

    private fun restorePreviousStates(savedInstanceState: Bundle) {
        isBottomBarHidden = savedInstanceState.getBoolean(AppConstants.BOTTOM_BAR_STATE)
        isAppBarExpanded = savedInstanceState.getInt(AppConstants.APP_BAR_STATE)
        filterText = savedInstanceState.getString(AppConstants.FILTER_TEXT)
        // A saved value of 1 collapses the app bar on recreation; any other value leaves it as the
        // layout sets it.
        if (isAppBarExpanded == 1) {
            requireView().findViewById<AppBarLayout>(R.id.appbar).setExpanded(false)
        }
    }

    private fun showCMEDialog(position: Int, id: Int, title: String, cmeCode: String?) {
        val fm = this.childFragmentManager
        // Dismissing a dialog still attached under the same tag keeps at most one code dialog on
        // screen at a time.
        val prev = fm.findFragmentByTag("cmeDialog")
        if (prev is BaseDialogFragment) {
            prev.dismiss()
        }
        // cpdFor, editionID and registrationNumber go to the dialog so it works on the same kind
        // of CPD item as the list.
        cmeCodeDialogFragment = CMECodeDialogFragment.newInstance(position, id, title, cmeCode, cpdFor, editionID, registrationNumber)
        // The listener is given the dialog, this fragment, the row position and the fragment
        // manager used to show the dialog.
        cmeCodeDialogFragment?.setAuthResult(
            object : CMECodeAuthResultListener(cmeCodeDialogFragment, this, position, fm) {}
        )
        cmeCodeDialogFragment?.show(fm, "cmeDialog")
    }

    internal fun refreshStatus(pos: Int) {
        // Redraws only row pos in whichever adapter is attached, leaving every other row as it is.
        val adapter = rvCpdList.adapter
        if (adapter is CPDSessionsAdapter) {
            adapter.notifyItemChanged(pos)
        } else if (adapter is CPDLecturesAdapter) {
            adapter.notifyItemChanged(pos)
        }
    }

    companion object {

        @JvmStatic
        fun newInstance(title: String): FragmentCPDList {
            // The "title" argument becomes the toolbar header in onViewCredated's arguments block.
            val fragment = FragmentCPDList()
            val bundle = Bundle()
            bundle.putString("title", title)
            fragment.arguments = bundle
            return fragment
        }
    }

}
