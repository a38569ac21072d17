/*
 * Shows the user's favorite exhibitors in a swipe-to-refresh list and opens an exhibitor's detail
 * screen when one is tapped. The fragment is the view side of a presenter pair: onResume attaches
 * the presenter and asks it for the list, and the presenter answers through populateFavExList,
 * emptyLayoutVisibility and refreshLayoutVisibility. Views are bound in onViewCreated, so those
 * callbacks need the lateinit fields set before any fetch. While the fragment is started, a local
 * broadcast receiver listens to the save service and fetches the list again when a reload message
 * arrives.
 */
package com.dalnobex.event.ui.favorite.exhibitor

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.dalnobex.event.R
import com.dalnobex.event.custom.EmptyStateLayout
import com.dalnobex.event.helper.recyclerview.OnRecyclerViewClickListener
import com.dalnobex.event.networking.request.sync.CallAndParseSyncApi
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMExhibitor
import com.dalnobex.event.service.SaveDataService
import com.dalnobex.event.ui.exhibitor.detail.ExhibitorDetailActivity
import com.dalnobex.event.ui.favorite.BaseFavFragment
import com.dalnobex.event.ui.favorite.FavoriteActivity
import com.dalnobex.event.ui.home.HomePageActivity
import com.dalnobex.event.utils.ControlUtil
import com.dalnobex.event.utils.StatefulRecyclerView
import com.dalnobex.event.utils.SyncLoader

import io.realm.RealmList

class FavExListFragment : BaseFavFragment(), FavExContract.View, OnRecyclerViewClickListener {
    /**
     * Counts as visible whenever a view hierarchy exists; the presenter checks this before showing
     * the offline toast.
     */
    override val isFragmentVisible: Boolean
        get() = view != null
    lateinit var recyclerView: RecyclerView
    lateinit var swipeRefreshLayout: SwipeRefreshLayout
    lateinit var emptyLayout: EmptyStateLayout
    private var presenter: FavExContract.Presenter? = null
    private var exListAdapter: FavExListAdapter? = null


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_favorite, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The layout holds a StatefulRecyclerView, which is stored here under its RecyclerView
        // type.
        recyclerView = requireView().findViewById<StatefulRecyclerView>(R.id.recycler_view)
        swipeRefreshLayout = requireView().findViewById(R.id.swipe_refresh)
        emptyLayout = requireView().findViewById(R.id.empty_layout)
        swipeRefreshLayout.setColorSchemeColors(baseActivity.primaryColor)
        exListAdapter = FavExListAdapter(baseActivity, this)
        // setBaseStorageURL is called only when the preference holds a storage URL.
        appPreferenceManager.getStorageUrl()?.let { exListAdapter?.setBaseStorageURL(it) }
        exListAdapter?.primaryColor = baseActivity.primaryColor
        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager = LinearLayoutManager(baseActivity)
        ControlUtil.getInstance().setUpLinearRecyclerView(recyclerView, 1, true)
        recyclerView.adapter = exListAdapter
    }

    private fun createSyncApiCall() {
        val callAndParseSyncApi = CallAndParseSyncApi(baseActivity,
                baseActivity.primaryColor,
                baseActivity.appToken,
                baseActivity.editionID,
                registrationNumber)
        callAndParseSyncApi.callSyncWebApi(false, null, true, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The presenter is created only once per fragment instance and is attached to this
        // fragment right away.
        if (presenter == null) presenter = FavExPresenter(this)
        presenter?.onViewAttached(this)
        // Pull-to-refresh starts a sync through the host activity, so the host must be a
        // HomePageActivity or the cast throws ClassCastException.
        swipeRefreshLayout.setOnRefreshListener {
            (baseActivity as HomePageActivity).callSyncApi()
        }
    }

    override fun onResume() {
        super.onResume()
        // onDestroyView calls onViewDestroy, so the presenter is attached again on every resume
        // before favorites are fetched.
        presenter!!.onViewAttached(this)
        presenter!!.fetchFavExList(baseActivity.editionID, true)
        // The parent's stored bottom bar state is copied here and applied, and onPause writes this
        // page's state back to the parent.
        if (parentFragment is FavoriteActivity) {
            isBottomBarHidden = (parentFragment as FavoriteActivity).isBottomBarHidden
            (parentFragment as FavoriteActivity).toggleBottomBar(isBottomBarHidden)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the onViewAttached calls in onActivityCreated and onResume.
        presenter!!.onViewDestroy()
    }

    override fun onItemViewClick(obj: Any, parent: ViewGroup, view: View, position: Int) {
        // Every item must be an RMExhibitor or this cast throws; the detail screen is shown as a
        // fragment inside HomePageActivity and is keyed by exhibitorId.
        val exhibitor = obj as RMExhibitor
        (activity as HomePageActivity).showFragment(ExhibitorDetailActivity.newInstance(exhibitor.exhibitorId))
    }

    override fun populateFavExList(favExDetailList: RealmList<RMExhibitor>) {
        // Fills the adapter with the fetched favorites; the adapter is cleared only through
        // removeAll in emptyLayoutVisibility.
        exListAdapter!!.addItems(favExDetailList)
    }


    override fun refreshLayoutVisibility(visibility: Boolean) {
        swipeRefreshLayout.isRefreshing = visibility
    }

    override fun emptyLayoutVisibility(visibility: Boolean) {
        // The presenter passes true when a fetch fails, and the adapter is then emptied so old
        // favorites don't stay behind the empty state.
        emptyLayout.visibility = if (visibility) View.VISIBLE else View.GONE
        if (visibility) {
            exListAdapter?.removeAll()
        }
        // The no-favorite icon is recolored with the primary color on every call, including when
        // the layout is hidden.
        emptyLayout.fillVectorColor(R.drawable.ic_no_favorite, mPrimaryColor)
    }

    override fun onStart() {
        super.onStart()
        // Registering in onStart and unregistering in onStop means reload broadcasts are handled
        // only while the fragment is started.
        registerReceiver()
    }

    override fun onStop() {
        super.onStop()
        unRegisterReceiver()
    }

    private var bManager: LocalBroadcastManager? = null
    private fun registerReceiver() {
        // Without an attached activity there is no context for LocalBroadcastManager, so
        // registration is skipped.
        if (activity == null) {
            return
        }
        bManager = LocalBroadcastManager.getInstance(activity as Context)
        val intentFilter = IntentFilter()
        // Only broadcasts whose action equals SaveDataService.TAG reach bReceiver.
        intentFilter.addAction(SaveDataService.TAG)
        bManager?.registerReceiver(bReceiver, intentFilter)
    }

    // Sync service broadcasts: hide the sync loader, or reload the list once data is saved
    private val bReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action == SaveDataService.TAG) {
                if (intent.hasExtra("isShow")) {
                    val isShow = intent.getBooleanExtra("isShow", false)
                    // Only an isShow value of false has an effect; true is ignored here.
                    if (!isShow) SyncLoader.hideSyncProgress(baseActivity as Activity, false)
                } else if (intent.hasExtra("reload")) {
                    Log.d("Reload", intent.getBooleanExtra("reload", false).toString())
                    // The spinner is stopped before the refetch, and fetchFavExList turns it on
                    // again while the view is attached.
                    swipeRefreshLayout.isRefreshing = false
                    presenter!!.fetchFavExList(baseActivity.editionID, true)
                }
            }
        }
    }

    var isBottomBarHidden = false
    private fun unRegisterReceiver() {
        try {
            if (activity == null) {
                return
            }
            LocalBroadcastManager.getInstance(activity as Context).unregisterReceiver(bReceiver)
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
    }

    override fun onPause() {
        super.onPause()
        // Saves this page's bottom bar state into the parent so that the next onResume can read it
        // back.
        if (parentFragment is FavoriteActivity) {
            (parentFragment as FavoriteActivity).isBottomBarHidden = bottomBarVisibilityState
        }
    }

    companion object {
        fun newInstance(): FavExListFragment {
            // The arguments bundle is empty, but setting it means the fragment never has null
            // arguments.
            val args = Bundle()
            val fragment = FavExListFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
