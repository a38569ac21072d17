/*
 * A fragment that lists voting subjects with search, pull-to-refresh and a refresh menu item.
 * onViewCreated binds the views, the SubjectListAdapter and a SubjectListPresenter built with this
 * fragment as its view. onApplyThemeAndFetchData then styles the toolbar and asks the presenter
 * for subjects, and the overridden view methods show the results. Refreshes run the host
 * HomePageActivity sync, and a local broadcast receiver, live only between onStart and onStop,
 * hides the sync loader or refetches when SaveDataService reports. Typing in the search field
 * filters the adapter, and bar state and filter text are written to the saved-instance bundle.
 */
package com.dalnobex.event.ui.voting.subject

import android.app.Activity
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
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.snackbar.Snackbar
import com.dalnobex.event.R
import com.dalnobex.event.custom.EmptyStateLayout
import com.dalnobex.event.enums.EnumAppBarState
import com.dalnobex.event.filter.FilterData
import com.dalnobex.event.networking.response.syncresponse.voting.RMVotingSubject
import com.dalnobex.event.service.SaveDataService
import com.dalnobex.event.ui.base.AppConstants
import com.dalnobex.event.ui.base.BaseFragment
import com.dalnobex.event.ui.home.HomePageActivity
import com.dalnobex.event.ui.voting.detail.VotingActivity
import com.dalnobex.event.utils.AppBarStateChangeListener
import com.dalnobex.event.utils.ControlUtil
import com.dalnobex.event.utils.DataRepository
import com.dalnobex.event.utils.HideShowScrollListener
import com.dalnobex.event.utils.StatefulRecyclerView
import com.dalnobex.event.utils.SyncLoader
import com.dalnobex.event.utils.afterTextChanged
import com.dalnobex.event.utils.getActionbarHeight
import com.dalnobex.event.utils.gone

import io.realm.RealmList

import kotlin.jvm.JvmStatic

/**
 * Built through newInstance so that the TITLE argument is present when onApplyThemeAndFetchData
 * reads it.
 */
class SubjectListActivity : BaseFragment(), SubjectListContract.View {

    private lateinit var coordinatorLayout: CoordinatorLayout
    private lateinit var swipeRefreshLayout: SwipeRefreshLayout
    private lateinit var emptyLayout: EmptyStateLayout
    private lateinit var rvSubject: RecyclerView
    /**
     * Looked up in onViewCreated; restorePreviousStates finds the app bar again by the same id
     * instead of using this field.
     */
    var appBarLayout: AppBarLayout? = null
    /**
     * Dismissed, if set, before navigating to VotingActivity so the dialog does not stay over the
     * list.
     */
    var authCodeDialogFragment: AuthCodeDialogFragment? = null
    private var bManager: LocalBroadcastManager? = null
    var presenter: SubjectListContract.Presenter? = null
    private var subjectListAdapter: SubjectListAdapter? = null
    private var searchEditText: EditText? = null
    var searchItem: MenuItem? = null
    /**
     * Cleared on swipe refresh and set again from saved state by restorePreviousStates.
     */
    var filterText: String? = null
    /**
     * Holds an EnumAppBarState value; restorePreviousStates collapses the app bar when the
     * restored value equals 1.
     */
    var isAppBarExpanded: Int = EnumAppBarState.EXPANDED.value
    /**
     * Written in onStop from the current bottom bar state and applied in onResume, so the bar
     * comes back as the user left it.
     */
    var isBottomBarHidden = false
    var fromSavedState = false
    /**
     * Both listeners take this fragment and are created once per instance, then attached to the
     * RecyclerView in onViewCreated and onApplyThemeAndFetchData.
     */
    private val onItemClickListener = ItemClickListener(this)
    private val onScrollListener = ScrollListener(this)
    var title: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needed for onOptionsItemSelected to receive the refresh item.
        setHasOptionsMenu(true)

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        Log.d(TAG, "onCreateView")
        return inflater.inflate(R.layout.activity_subject_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The lateinit views must be assigned here before onApplyThemeAndFetchData touches
        // swipeRefreshLayout or rvSubject.
        coordinatorLayout = requireView().findViewById(R.id.coordinator_layout)
        emptyLayout = requireView().findViewById(R.id.empty_layout)
        swipeRefreshLayout = requireView().findViewById(R.id.swipe_refresh_layout)
        searchEditText = requireView().findViewById(R.id.et_search)
        appBarLayout = requireView().findViewById(R.id.appbar)
        subjectListAdapter = SubjectListAdapter(requireContext(), onItemClickListener)
        // The storage URL is set before the adapter is attached and gets items, so image paths can
        // be built from it.
        subjectListAdapter?.baseStorageURL = baseActivity.storageUrl()
        rvSubject = requireView().findViewById<StatefulRecyclerView>(R.id.rv_subject).apply {
            ControlUtil.getInstance().setUpLinearRecyclerView(this)
            adapter = subjectListAdapter
        }
        // The presenter must exist before onApplyThemeAndFetchData, which calls fetchSubjects
        // through presenter?.; if it were null the first fetch would be skipped without error.
        presenter = SubjectListPresenter(this)
        onApplyThemeAndFetchData()
        // Keeps appBarState current so onSaveInstanceState can store its value.
        appBarLayout?.addOnOffsetChangedListener(object : AppBarStateChangeListener() {
            override fun onStateChanged(appBarLayout: AppBarLayout?, state: EnumAppBarState?, i: Int) {
                appBarState = state
            }
        })
        // Runs after onApplyThemeAndFetchData because the search hint is formatted with the title
        // set there.
        searchViewEditText()
    }

    fun onApplyThemeAndFetchData() {
        // The default covers a missing key and the elvis covers missing arguments; a title stored
        // as an empty string, as newInstance() does with no argument, stays empty rather than
        // falling back to the voting label.
        title = arguments?.getString(TITLE, getString(R.string.voting)) ?: getString(R.string.voting)
        createThemedToolbar(requireView().findViewById(R.id.toolbar),
                requireView().findViewById(R.id.toolbar_title),
                requireView().findViewById(R.id.imgBackButton), title, true)
        // Reserves a margin the size of the action bar on the left in RTL and on the right
        // otherwise; with a 56px action bar in LTR this gives setMargins(0, 0, 56, 0). Setting
        // layoutParams back makes the view apply the change.
        requireView().findViewById<AppCompatTextView>(R.id.toolbar_title).layoutParams.also {
            (it as ConstraintLayout.LayoutParams).apply {
                when{
                    baseActivity.isRtl() ->baseActivity.getActionbarHeight().let { actionBarHeight ->
                        setMargins(actionBarHeight, 0, 0, 0)
                    }
                    else -> baseActivity.getActionbarHeight().let { actionBarHeight ->
                        setMargins(0, 0, actionBarHeight, 0)
                    }
                }
                requireView().findViewById<AppCompatTextView>(R.id.toolbar_title).layoutParams = this
            }
        }
        requireView().findViewById<AppCompatTextView>(R.id.toolbar_subtitle).layoutParams.also {
            (it as ConstraintLayout.LayoutParams).apply {
                when{
                    baseActivity.isRtl() ->baseActivity.getActionbarHeight().let { actionBarHeight ->
                        setMargins(actionBarHeight, 0, 0, 0)
                    }
                    baseActivity.isRtl() -> baseActivity.getActionbarHeight().let { actionBarHeight ->
                        setMargins(actionBarHeight, 0, 0, 0)
                    }
                    else -> baseActivity.getActionbarHeight().let { actionBarHeight ->
                        setMargins(0, 0, actionBarHeight, 0)
                    }
                }
                requireView().findViewById<AppCompatTextView>(R.id.toolbar_subtitle).layoutParams = this
            }
        }
        // The subtitle is given the same margins and then hidden, so only the title shows.
        requireView().findViewById<AppCompatTextView>(R.id.toolbar_subtitle).gone()
        swipeRefreshLayout.setColorSchemeColors(mPrimaryColor)
        subjectListAdapter?.setPrimaryColor(mPrimaryColor)
        // Swipe refresh drops the filter and search text, then asks the host activity to sync; the
        // spinner is stopped when a reload broadcast arrives.
        swipeRefreshLayout.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                filterText = null
                searchEditText?.text?.clear()
                (baseActivity as HomePageActivity).callSyncApi()
            }
        })
        rvSubject.addOnScrollListener(onScrollListener)
        // The menu refresh passes true here, while this first load and the broadcast reload pass
        // false.
        presenter?.fetchSubjects(getEditionID(), false)
        // A second scroll listener that hides the bottom bar on one scroll direction and shows it
        // on the other.
        val hideShowScrollListener = object : HideShowScrollListener() {
            override fun onHide() {
                hideBottomBar()
            }

            override fun onShow() {
                showBottomBar()
            }
        }
        rvSubject.addOnScrollListener(hideShowScrollListener)
    }

    override fun onResume() {
        super.onResume()
        (baseActivity as HomePageActivity).callSyncApi()
        if (isBottomBarHidden) {
            hideBottomBar()
        } else {
            showBottomBar()
        }
    }

    override fun swipeRefreshing(refreshing: Boolean) {
        swipeRefreshLayout.isRefreshing = refreshing
    }

    override fun emptyLayoutVisibility(visibility: Boolean) {
        emptyLayout.visibility = if (visibility) View.VISIBLE else View.GONE
        // The empty-state vector is recoloured with the primary colour on every call, whether it
        // is being shown or hidden.
        emptyLayout.fillVectorColors(R.drawable.ic_no_voting_found, mPrimaryColor, arrayOf("path1", "path2", "path3", "path4"))
    }

    override fun showSnackMessage(message: String) {
        // The snackbar text is forced to white; the find is null-safe in case the text view is not
        // found.
        Snackbar.make(coordinatorLayout, message, Snackbar.LENGTH_LONG).also { snackbar ->
            snackbar.view.findViewById<TextView>(R.id.snackbar_text)?.setTextColor(
                    ContextCompat.getColor(snackbar.context, android.R.color.white))
        }.show()
    }

    override fun navigateToVote(subjectId: Int, batchCount: Int) {
        authCodeDialogFragment?.dismiss()
        val bundle = Bundle()
        bundle.putInt("subject_id", subjectId)
        bundle.putInt("batch_count", batchCount)
        // VotingActivity gets the subject id, the batch count and a fixed status string;
        // VOTING_CODE lets onActivityResult tell its result apart.
        bundle.putString("subject_status", "In progress")
        navigateTo(VotingActivity::class.java, bundle, VOTING_CODE)
    }

    override fun onBindSubjects(list: RealmList<RMVotingSubject>) {
        // Passes the presenter's RealmList to the adapter unchanged.
        subjectListAdapter?.addItems(list)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.item_refresh -> {
                presenter?.fetchSubjects(getEditionID(), true)
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun searchViewEditText() {
        searchEditText?.hint = String.format(getString(R.string.search_hint), title)
        searchEditText?.afterTextChanged { filterStr -> performFilter(filterStr) }
    }

    private fun performFilter(filterStr: String) {
        // Filtering is left to the adapter; nothing is refetched from the presenter.
        subjectListAdapter?.filterList(filterStr)
    }

    /**
     * Stores bottom bar, app bar, filter position and search text under the same keys
     * restorePreviousStates reads.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(AppConstants.BOTTOM_BAR_STATE, getBottomBarVisibilityState())
        outState.putInt(AppConstants.APP_BAR_STATE, appBarState.value)
        outState.putInt(AppConstants.APPLIED_FILTER_POSITION, FilterData.selectedPosition)
        outState.putString(AppConstants.FILTER_TEXT, searchEditText?.text.toString())

    }

    private fun restorePreviousStates(savedInstanceState: Bundle) {
        isBottomBarHidden = savedInstanceState.getBoolean(AppConstants.BOTTOM_BAR_STATE)
        isAppBarExpanded = savedInstanceState.getInt(AppConstants.APP_BAR_STATE)
        filterText = savedInstanceState.getString(AppConstants.FILTER_TEXT)
        // FilterData is shared state outside this fragment, so restoring here changes the
        // selection seen elsewhere.
        FilterData.selectedPosition = savedInstanceState.getInt(AppConstants.APPLIED_FILTER_POSITION)
        FilterData.selectedPositions.add(FilterData.selectedPosition)
        if (isAppBarExpanded == 1) {
            requireView().findViewById<AppBarLayout>(R.id.appbar).setExpanded(false)
        }
    }

    override fun onStart() {
        super.onStart()
        // Registering in onStart and unregistering in onStop means SaveDataService broadcasts sent
        // while the fragment is stopped are not received.
        registerReceiver()
    }

    override fun onStop() {
        super.onStop()
        unRegisterReceiver()
        // Captured after unregistering so onResume can restore the bottom bar.
        isBottomBarHidden = getBottomBarVisibilityState()
    }

    private fun registerReceiver() {
        bManager = LocalBroadcastManager.getInstance(requireActivity())
        val intentFilter = IntentFilter()
        intentFilter.addAction(SaveDataService.TAG)
        bManager!!.registerReceiver(bReceiver, intentFilter)
    }

    private fun unRegisterReceiver() {
        try {
            // Any IllegalArgumentException from unregistering is logged and swallowed so onStop
            // still records the bottom bar state.
            LocalBroadcastManager.getInstance(requireActivity()).unregisterReceiver(bReceiver)
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
    }

    // Hides the sync loader or reloads the subjects when SaveDataService reports progress
    private var bReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action.equals(SaveDataService.TAG, ignoreCase = false)) {
                // An isShow extra wins over reload when both are present; isShow true does nothing
                // here, only false hides the loader and clears the stored previous answers.
                if (intent.hasExtra("isShow")) {
                    val showLoader = intent.getBooleanExtra("isShow", false)
                    if (!showLoader) {
                        SyncLoader.hideSyncProgress(requireActivity(), false)
                        DataRepository.previousAnswersMutable.clear()
                    }
                } else if (intent.hasExtra("reload")) {
                    val reload = intent.getBooleanExtra("reload", false)
                    Log.d("Reload", reload.toString())
                    // Any intent carrying the reload extra stops the spinner and refetches; its
                    // boolean value is only logged, so reload=false refetches too.
                    swipeRefreshLayout.isRefreshing = false
                    presenter?.fetchSubjects(getEditionID(), false)
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A successful voting result is only logged; the data refresh comes from the sync started
        // in onResume.
        if (resultCode == Activity.RESULT_OK && requestCode == VOTING_CODE) {
            Log.d(TAG, "onActivityResult: SUBJECT_LIST_ACTIVITY_CALL_SYNC_API")
        }
    }

    companion object {
        const val TITLE = "title"
        /**
         * Request code shared by navigateToVote and onActivityResult.
         */
        const val VOTING_CODE = 8956
        const val VOTING_ANSWERS = "VOTING_ANSWERS"
        private val TAG = "SubjectListActivity"
        @JvmStatic
        fun newInstance(title: String =""): SubjectListActivity {
            val fragment = SubjectListActivity()
            val arguments = Bundle()
            arguments.putString(TITLE, title)
            fragment.arguments = arguments
            return fragment
        }
    }
}
