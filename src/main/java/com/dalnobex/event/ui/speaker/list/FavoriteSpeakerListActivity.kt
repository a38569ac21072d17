/*
 * Shows the user's favourite speakers in a fragment hosted by HomePageActivity, optionally nested
 * inside a FavoriteActivity parent. onViewCreated builds the views, the adapters and the
 * presenter, then asks the presenter for favourite speakers of the current edition. The presenter
 * answers through populateSpeakerList, which chooses a sectioned or flat adapter and reapplies any
 * saved text filter. Pull-to-refresh starts a sync through the host activity. A local broadcast
 * receiver, registered only between onStart and onStop, stops the spinner or hides the sync loader
 * when SaveDataService reports back. Tapping a speaker opens the detail screen at once when Realm
 * already holds that person; otherwise the presenter fetches them first.
 */
package com.dalnobex.event.ui.speaker.list

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dalnobex.event.R
import com.dalnobex.event.custom.EmptyStateLayout
import com.dalnobex.event.dao.db.RealmSingleton
import com.dalnobex.event.dao.model.session.SessionFilterDetail
import com.dalnobex.event.enums.EnumAppBarState
import com.dalnobex.event.filter.FilterData
import com.dalnobex.event.helper.recyclerview.OnRecyclerViewClickListener
import com.dalnobex.event.networking.b2b.allpeople.AllPeople
import com.dalnobex.event.networking.request.sync.CallAndParseSyncApi
import com.dalnobex.event.networking.response.syncresponse.speakers.RMSpeaker
import com.dalnobex.event.service.SaveDataService
import com.dalnobex.event.ui.base.AppConstants
import com.dalnobex.event.ui.base.BaseFragment
import com.dalnobex.event.ui.favorite.FavoriteActivity
import com.dalnobex.event.ui.home.HomePageActivity
import com.dalnobex.event.ui.speaker.detail.SpeakerDetailActivity
import com.dalnobex.event.ui.speaker.list.adapter.SpeakerListAdapter
import com.dalnobex.event.ui.speaker.list.adapter.SpeakerSection
import com.dalnobex.event.ui.speaker.list.adapter.SpeakerSectionAdapter
import com.dalnobex.event.utils.ControlUtil
import com.dalnobex.event.utils.HideShowScrollListener
import com.dalnobex.event.utils.StatefulRecyclerView
import com.dalnobex.event.utils.SyncLoader
import io.realm.RealmResults

class FavoriteSpeakerListActivity : BaseFragment(), SpeakerListContract.View, OnRecyclerViewClickListener {
    /**
     * Overwritten on restore from the saved APP_BAR_STATE int; until then it holds the expanded
     * enum value.
     */
    var isAppBarExpanded: Int = EnumAppBarState.EXPANDED.value
    /**
     * Assigned in every registerReceiver call and used there to register bReceiver.
     */
    private var bManager: LocalBroadcastManager? = null
    lateinit var rvSpeaker: RecyclerView
    lateinit var emptyLayout: EmptyStateLayout
    private lateinit var badgeFilter: AppCompatTextView
    lateinit var swipeRefreshLayout: SwipeRefreshLayout

    // Keeps the latest scroll position of the list
    private val onScrollListener = object : RecyclerView.OnScrollListener() {
        // Snapshots the layout manager state on every scroll state change, so mListState holds the
        // latest position when onSaveInstanceState writes it under "SCROLL_STATE".
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            mListState = recyclerView.layoutManager?.onSaveInstanceState()
        }
    }
    /**
     * Created only when null, so the same presenter outlives a view rebuild; it is detached and
     * its calls cancelled in onDestroy.
     */
    private var presenter: SpeakerListContract.Presenter? = null

    private var speakerListAdapter: SpeakerListAdapter? = null
    private var sectionAdapter: SpeakerSectionAdapter? = null
    /**
     * Menu item id of the chosen sort order; copied into both adapters on each populate and saved
     * under APPLIED_FILTER.
     */
    var sortBy = R.id.sort_by_alphabet
    /**
     * Last count reported by the presenter through onTrackMenuItemValidate.
     */
    private var trackCount = 0
    var sortItem: MenuItem? = null

    var isBottomBarHidden = false
    var filterPosition: Int = 0
    /**
     * Set to true only when onViewCreated receives a saved bundle.
     */
    var fromSavedState = false
    var filterApplied = false
    /**
     * Reapplied after every repopulate; pull-to-refresh sets it back to null.
     */
    var filterText: String? = null
    var mListState: Parcelable? = null
    var filtersSort: Int = R.id.sort_by_course

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        Log.d(className, "onCreateView")
        return inflater.inflate(R.layout.activity_favorite_speaker_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Runs the base view-created handling before any views are looked up.
        super.onViewCreated(view, savedInstanceState)
        swipeRefreshLayout = requireView().findViewById(R.id.swipe_refresh)
        rvSpeaker = requireView().findViewById<StatefulRecyclerView>(R.id.rv_speaker)
        emptyLayout = requireView().findViewById(R.id.empty_layout)
        ControlUtil.getInstance().setUpLinearRecyclerView(rvSpeaker, 1, true)
        speakerListAdapter = SpeakerListAdapter(requireContext(), this)
        // Stable ids must be set before the adapter is attached, because RecyclerView throws
        // IllegalStateException if setHasStableIds is called once the adapter has observers.
        speakerListAdapter!!.setHasStableIds(true)
        // The list adapter gets the storage URL only when the preference is non-null, while the
        // section adapter below receives the value as it is, null included.
        getAppPreferenceManager().getStorageUrl()?.let {
            speakerListAdapter?.setBaseStorageURL(it)
        }
        // The section adapter is built around the same list adapter instance that the flat mode
        // uses.
        sectionAdapter = SpeakerSectionAdapter(requireContext(), speakerListAdapter!!)
        sectionAdapter!!.setHasStableIds(true)
        sectionAdapter!!.setBaseStorageURL(getAppPreferenceManager().getStorageUrl())
        // The section adapter is attached first; populateSpeakerList may later swap it for the
        // flat adapter.
        rvSpeaker.adapter = sectionAdapter
        if (presenter == null) {
            presenter = SpeakerListPresenter(this)
        }
        // Reattached on every view creation, because the presenter can outlive a destroyed view.
        presenter!!.onViewAttached(this)
        Log.d(className, "ViewCreated" + savedInstanceState)

        // This local listener, not the onScrollListener field, hides and shows the bottom bar with
        // scroll direction; the cast fails if the host is any other activity than
        // HomePageActivity.
        val onScrollListener = object : HideShowScrollListener() {
            override fun onHide() {
                (activity as HomePageActivity).hideBottomBar()
            }

            override fun onShow() {
                (activity as HomePageActivity).showBottomBar()
            }
        }
        savedInstanceState?.let {
            fromSavedState = true
            restorePreviousStates(it)
            Log.d("BottomBar", isBottomBarHidden.toString())
            // Aligns the listener's own visible flag with the restored bar state, so its next hide
            // or show starts from the bar's actual state.
            onScrollListener.setControlsVisible(!isBottomBarHidden)
        }

        rvSpeaker.addOnScrollListener(onScrollListener)
        // Runs last because it needs swipeRefreshLayout, the adapters and the presenter all in
        // place.
        applyThemeAndFetchData()
    }

    private fun applyThemeAndFetchData() {
        // Colours are applied only when the host supplies a primary colour; the action colour sits
        // inside the same branch, so without a primary colour neither colour is set.
        baseActivity?.primaryColor?.let {
            swipeRefreshLayout.setColorSchemeColors(it)
            speakerListAdapter?.setPrimaryColor(it)
            baseActivity?.let { activity ->
                val actionColor = activity.actionColor
                speakerListAdapter?.setActionColor(actionColor)
            }
        }
        swipeRefreshLayout.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                // Dropping the text filter means the list rebuilt after the sync shows every
                // favourite.
                filterText = null
                (baseActivity as HomePageActivity).callSyncApi()
            }
        })
        presenter?.fetchFavoriteSpeakers(editionID)
    }

    override fun populateSpeakerList(mSections: SparseArray<SpeakerSection>, speakers: RealmResults<RMSpeaker>) {
        // Posting defers the adapter swap to the RecyclerView's message queue on the main thread
        // instead of running it inside the presenter's call.
        rvSpeaker.post(object : Runnable {
            override fun run() {
                Log.d("populateList", "onApplyThemeAndFetchData" + sortBy)
                // Detaches the current adapter before one of the two is attached again.
                rvSpeaker.adapter = null
                // For example, three sections attach the section adapter with headers; zero
                // sections attach the flat list adapter.
                val isSection = (mSections.size() > 0)
                sectionAdapter?.enableSectionListener(isSection)
                // Both adapters get sortBy, so whichever one is attached uses the current order.
                sectionAdapter?.sortBy = sortBy
                speakerListAdapter?.sortBy = sortBy
                if (isSection) {
                    sectionAdapter?.addItems(mSections, speakers)
                    rvSpeaker.adapter = sectionAdapter
                } else {
                    speakerListAdapter?.addRealmResultItems(speakers)
                    rvSpeaker.adapter = speakerListAdapter
                }

                // Reapplies a restored or still-set text filter to the adapter just attached.
                filterText?.let {
                    performFilter(it)
                }
            }
        })
    }

    override fun swipeRefreshing(refreshing: Boolean) {
        // While refreshing, the filter menu item is disabled; before the menu exists sortItem is
        // null and only the spinner changes.
        swipeRefreshLayout.isRefreshing = refreshing
        sortItem?.isEnabled = !refreshing
    }

    override fun emptyLayoutVisibility(visibility: Boolean) {
        emptyLayout.visibility = if (visibility) View.VISIBLE else View.GONE
        // The empty-state icon is tinted on every call, whether it is shown or hidden.
        emptyLayout.fillVectorColor(R.drawable.ic_no_favorite, mPrimaryColor)
        if (visibility) {
            // Showing the empty state also clears the flat list adapter; the section adapter is
            // left as it is.
            speakerListAdapter?.removeAll()
        }
    }

    override fun onItemViewClick(obj: Any, parent: ViewGroup, view: View, position: Int) {
        // The cast assumes every clicked object is an RMSpeaker; anything else throws
        // ClassCastException.
        val speaker: RMSpeaker = obj as RMSpeaker
        handleSpeakerDetailClick(speaker.id, speaker.registrationId)
    }

    override fun onCreateOptionsMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.menu_speaker_list, menu)
        sortItem = menu.findItem(R.id.item_filter)
        // The menu item's action view must be a ConstraintLayout containing the badge; the cast
        // throws on null or on any other view type.
        val actionView = sortItem?.actionView as ConstraintLayout
        badgeFilter = actionView.findViewById(R.id.badge)
        if (filterApplied && FilterData.selectedPositions.size > 0) {
            badgeFilter.visibility = View.VISIBLE
        } else {
            badgeFilter.visibility = View.INVISIBLE
        }
        sortItem?.isVisible = false
        badgeFilter.visibility = View.INVISIBLE
    }

    private fun performFilter(text: String) {
        // Dispatches on whichever adapter is currently attached; with neither attached, nothing is
        // filtered.
        if (rvSpeaker.adapter is SpeakerListAdapter) {
            speakerListAdapter?.filter(text)
        } else if (rvSpeaker.adapter is SpeakerSectionAdapter) {
            sectionAdapter?.filter(text)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.sort_by_all,
            R.id.sort_by_alphabet,
            R.id.sort_by_country,
            R.id.sort_by_track -> {
                // Only the field changes here; in this class sortBy takes effect at the next
                // populateSpeakerList.
                if (sortBy != item.itemId) {
                    sortBy = item.itemId
                }
            }
            R.id.item_refresh -> {}
            else -> return super.onOptionsItemSelected(item)
        }
        // Returning true marks the sort items and the refresh item as handled.
        return true
    }

    override fun onTrackMenuItemValidate(count: Int) {
        trackCount = count
    }

    override fun navigateToDetailScreen(speakerId: Int, registrationId: Int, recommendation: Int) {
        // requireActivity would throw once the fragment is detached, for example when a
        // user-detail fetch finishes after the user has left.
        if (!isAdded) {
            return
        }
        val speakerDetailFragment = SpeakerDetailActivity.newInstance(speakerId, registrationId)
        (requireActivity() as HomePageActivity).showFragment(speakerDetailFragment)
    }

    private fun createSyncApiCall() {

        val syncApi = CallAndParseSyncApi(requireActivity(), mPrimaryColor,
                getAppToken(), editionID,
                registrationNumber)

        syncApi.callSyncWebApi(false, null, true,false)
    }

    override fun onStart() {
        super.onStart()
        // The receiver lives only while the fragment is started, so onReceive can use
        // requireActivity and the views.
        registerReceiver()
    }

    override fun onStop() {
        super.onStop()
        unRegisterReceiver()
    }

    private val className: String = FavoriteSpeakerListActivity::class.java.simpleName

    /**
     * An isShow extra of false hides the sync progress, and a reload extra of any value stops the
     * refresh spinner. isShow is checked first, so a broadcast carrying both extras never reaches
     * the reload branch.
     */
    private val bReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action == SaveDataService.TAG) {
                if (intent.hasExtra("isShow")) {
                    if (!intent.getBooleanExtra("isShow", false)) {
                        SyncLoader.hideSyncProgress(requireActivity(), false)

                    }
                } else if (intent.hasExtra("reload")) {
                    Log.d("Reload", intent.getBooleanExtra("reload", false).toString())
                    swipeRefreshLayout.isRefreshing = false

                }
            }
        }
    }

    private fun registerReceiver() {
        bManager = LocalBroadcastManager.getInstance(requireContext())
        val filter = IntentFilter()
        filter.addAction(SaveDataService.TAG)
        bManager!!.registerReceiver(bReceiver, filter)
    }

    private fun unRegisterReceiver() {
        // An IllegalArgumentException from unregistering is printed and swallowed, so onStop
        // always completes.
        try {
            LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(bReceiver)
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable("SCROLL_STATE", mListState)
        outState.putBoolean(AppConstants.BOTTOM_BAR_STATE, bottomBarVisibilityState)
        outState.putBoolean(AppConstants.FILTER_APPLIED, filterApplied)
        outState.putInt(AppConstants.APP_BAR_STATE, appBarState.value)
        // Saved under APPLIED_FILTER and read back into sortBy by restorePreviousStates.
        outState.putInt(AppConstants.APPLIED_FILTER, sortBy)
        outState.putInt(AppConstants.APPLIED_FILTER_POSITION, FilterData.selectedPosition)
        Log.d(className, "onSave")
    }

    private fun restorePreviousStates(savedInstanceState: Bundle) {
        // Any key absent from the bundle reads back as false, 0 or null.
        isBottomBarHidden = savedInstanceState.getBoolean(AppConstants.BOTTOM_BAR_STATE)
        filterApplied = savedInstanceState.getBoolean(AppConstants.FILTER_APPLIED)
        isAppBarExpanded = savedInstanceState.getInt(AppConstants.APP_BAR_STATE)
        filterText = savedInstanceState.getString(AppConstants.FILTER_TEXT)
        sortBy = savedInstanceState.getInt(AppConstants.APPLIED_FILTER)
        filterPosition = savedInstanceState.getInt(AppConstants.SORTING_POSITION)
        FilterData.selectedPosition = savedInstanceState.getInt(AppConstants.APPLIED_FILTER_POSITION)

        // Adds the restored position to the shared FilterData.selectedPositions, which
        // onCreateOptionsMenu checks for the filter badge.
        FilterData.selectedPositions.add(FilterData.selectedPosition)
    }

    override fun onResume() {
        super.onResume()
        // Reads the hidden flag that onPause stored on the parent and reapplies it to the bar.
        if (parentFragment is FavoriteActivity) {
            isBottomBarHidden = (parentFragment as FavoriteActivity).isBottomBarHidden
            (parentFragment as FavoriteActivity).toggleBottomBar(isBottomBarHidden)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches the view from the presenter, then cancels its outstanding API calls.
        presenter?.onViewDestroy()
        presenter?.cancelApiCalls()
    }

    override fun onPause() {
        super.onPause()
        // Stores the current bar state on the parent so onResume can restore it.
        if (parentFragment is FavoriteActivity) {
            (parentFragment as FavoriteActivity).isBottomBarHidden = bottomBarVisibilityState
        }
    }

    private fun handleSpeakerDetailClick(speakerId: Int, registrationId: Int) {
        // Counts AllPeople rows in Realm with this registrationId; a non-zero count means the
        // person is already stored locally.
        val speakerCount = RealmSingleton.checkCount(AllPeople::class.java, "registrationId", registrationId)
        if (speakerCount != 0L) {
            navigateToDetailScreen(speakerId, registrationId, 3)
        } else {
            // With no local row, the presenter fetches the user detail, passing the same ids and
            // the value 3.
            presenter?.let { presenter ->
                presenter.fetchUserDetail(appToken, editionID, speakerId, registrationId, 3)
            }
        }
    }

    override fun dropDownEnabled(enabled: Boolean) {
        // Not used in Speaker Fragment
    }

    override fun updateCategoryList(sortByTypeId: Int, categoryList: MutableList<SessionFilterDetail>) {
        // Not used in Speaker Fragment
    }

    override fun filterVisibility(visibility: Boolean) {

    }

    companion object {
        const val TITLE = "title"
        const val FROM_BACK_STACK = "speaker_id"

        @JvmStatic
        fun newInstance(title: String) =
                FavoriteSpeakerListActivity().apply {
                    arguments = Bundle().apply {
                        putString(TITLE, title)
                    }
                }

        private const val TAG = "SpeakerListActivitu"
    }


}
