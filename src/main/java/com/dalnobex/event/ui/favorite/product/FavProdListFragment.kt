/*
 * Shows the user's favorite exhibitor products in a swipe-to-refresh list and opens a product
 * detail screen when an item is tapped. The fragment is the view half of a presenter pair.
 * onActivityCreated creates FavProdPresenter once and attaches it, and onResume reattaches it and
 * asks it to fetch. The presenter answers through populateFavProdList, emptyLayoutVisibility and
 * refreshLayoutVisibility. Pulling to refresh starts the host activity's sync, and a local
 * broadcast receiver, live between onStart and onStop, reacts to SaveDataService messages by
 * hiding the sync loader or refetching the list.
 */
package com.dalnobex.event.ui.favorite.product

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
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMExhibitorProduct
import com.dalnobex.event.service.SaveDataService
import com.dalnobex.event.ui.favorite.BaseFavFragment
import com.dalnobex.event.ui.favorite.FavoriteActivity
import com.dalnobex.event.ui.home.HomePageActivity
import com.dalnobex.event.ui.product.detail.ProductDetailActivity
import com.dalnobex.event.utils.ControlUtil
import com.dalnobex.event.utils.SyncLoader
import io.realm.RealmList

class FavProdListFragment :BaseFavFragment(), FavProdContract.View, OnRecyclerViewClickListener{
    private var presenter: FavProdContract.Presenter? = null

    lateinit var recyclerView: RecyclerView
    lateinit var swipeRefreshLayout: SwipeRefreshLayout
    lateinit var favProdListAdapter: FavProdListAdapter
    lateinit var emptyLayout: EmptyStateLayout

    var isBottomBarHidden: Boolean = false


    /**
     * True only while a view exists and userVisibleHint is set; the presenter uses this to decide
     * whether to show its no-internet toast.
     */
    override fun isFragmentVisible(): Boolean {
        return view != null && userVisibleHint
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_favorite, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The lateinit views are bound here, after inflation, so presenter callbacks that touch
        // them must come after onViewCreated.
        recyclerView = requireView().findViewById(R.id.recycler_view)
        swipeRefreshLayout = requireView().findViewById(R.id.swipe_refresh)
        emptyLayout = requireView().findViewById(R.id.empty_layout)

        swipeRefreshLayout.setColorSchemeColors(baseActivity.primaryColor)

        // The fragment is passed as the click listener, so taps on rows arrive in onItemViewClick.
        favProdListAdapter = FavProdListAdapter(baseActivity, this)
        // The storage URL is set only when the preference returns a non-null value.
        appPreferenceManager.getStorageUrl()?.let { favProdListAdapter.setBaseStorageURL(it) }
        favProdListAdapter.setPrimaryColor(baseActivity.primaryColor)

        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager = LinearLayoutManager(baseActivity)
        ControlUtil.getInstance().setUpLinearRecyclerView(recyclerView, 1, true)
        recyclerView.adapter=favProdListAdapter
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The presenter is kept across view recreation: it is built only once and then reattached
        // to this fragment.
        if(presenter==null)
            presenter = FavProdPresenter(this)
        presenter?.onViewAttached(this)

        // The cast needs the host activity to be a HomePageActivity; the spinner started by the
        // pull is stopped when a "reload" broadcast arrives.
        swipeRefreshLayout.setOnRefreshListener {
            (baseActivity as HomePageActivity).callSyncApi()
        }
    }

    override fun onResume() {
        super.onResume()
        presenter?.onViewAttached(this)
        // Every resume refetches with isRefreshing false; the broadcast path passes true instead.
        presenter?.fetchFavProductList(baseActivity.editionID,false)

        //Apply the parent's bottom bar state
        if (parentFragment is FavoriteActivity) {
            // The parent's saved flag is copied and applied, so the bottom bar matches the state
            // that onPause stored.
            isBottomBarHidden = (parentFragment as FavoriteActivity).isBottomBarHidden
            (parentFragment as FavoriteActivity).toggleBottomBar(isBottomBarHidden)
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching lets the presenter's isViewAttached checks drop any result that arrives after
        // the views are gone.
        presenter?.onViewDestroy()
    }


    override fun onItemViewClick(`object`: Any, parent: ViewGroup, view: View, position: Int) {
        // Every clicked item is cast to RMExhibitorProduct; any other type throws
        // ClassCastException.
        val exhibitorProduct = `object` as RMExhibitorProduct
        // The detail fragment is shown through HomePageActivity, so the host activity must be of
        // that class.
        val fragment = ProductDetailActivity.newInstance(exhibitorProduct.exhibitorProductId,"",false)

        (requireActivity() as HomePageActivity).showFragment(fragment)
    }



    override fun populateFavProdList(favProdDetailList: RealmList<RMExhibitorProduct>) {
        favProdListAdapter.addItems(favProdDetailList)
    }

    override fun refreshLayoutVisibility(visibility: Boolean) {
        swipeRefreshLayout.isRefreshing=visibility
    }

    /**
     * Showing the empty state also clears the adapter, so rows from an earlier load do not stay on
     * screen; the icon is tinted on every call.
     */
    override fun emptyLayoutVisibility(visibility: Boolean) {
        emptyLayout.visibility=if(visibility) View.VISIBLE else View.GONE
        if(visibility) favProdListAdapter.removeAll()
        emptyLayout.fillVectorColor(R.drawable.ic_no_favorite,mPrimaryColor)
    }

    private fun createSyncApiCall() {
        val appUser = getRegistrationNumber()
        val callAndParseSyncApi=CallAndParseSyncApi(baseActivity,baseActivity.primaryColor,baseActivity.appToken,
            baseActivity.editionID,appUser)
        callAndParseSyncApi.callSyncWebApi(isSwipeToRefresh = false, noInternetToastMsg = null, isInitialSync = true,isFullSync = false)
    }

    override fun onStart() {
        super.onStart()
        // Registration is paired with unregistration in onStop, so broadcasts are handled only
        // while the fragment is started.
        registerReceiver()
    }

    override fun onStop() {
        super.onStop()
        unRegisterReceiver()
    }

    /**
     * This holds the manager from the last registration; unregistration looks the manager up again
     * through the activity.
     */
    private var bManager: LocalBroadcastManager? = null

    /*Broadcast Receiver*/
    private fun registerReceiver() {
        activity?.let {
            bManager = LocalBroadcastManager.getInstance(it)
            val intentFilter = IntentFilter()
            intentFilter.addAction(SaveDataService.TAG)
            bManager?.registerReceiver(bReceiver, intentFilter)
        }
    }

    private fun unRegisterReceiver() {
        // An IllegalArgumentException from unregistering is only printed, so onStop still
        // completes.
        try {
            activity?.let {
                LocalBroadcastManager.getInstance(it).unregisterReceiver(bReceiver)
            }
        } catch (ex: IllegalArgumentException) {
            ex.printStackTrace()
        }

    }

    private val bReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {

            // "isShow" is checked first: false hides the sync progress and true is ignored.
            // Otherwise any "reload" extra, whatever its value, stops the spinner and forces a
            // refetch.
            if(intent.action==SaveDataService.TAG){
                if(intent.hasExtra("isShow")){
                    if(!intent.getBooleanExtra("isShow",false)) SyncLoader.hideSyncProgress(baseActivity, false)
                }else if(intent.hasExtra("reload")){
                    Log.d("Reload",""+intent.getBooleanExtra("reload",false))
                    swipeRefreshLayout.isRefreshing=false
                    presenter!!.fetchFavProductList(baseActivity.editionID,true)
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // The current bottom bar state is stored on the parent here and read back in onResume.
        if (parentFragment is FavoriteActivity) {
            (parentFragment as FavoriteActivity).isBottomBarHidden = bottomBarVisibilityState
        }
    }

    companion object {
        /**
         * The fragment gets an empty arguments bundle.
         */
        fun newInstance(): FavProdListFragment {
            val args = Bundle()
            val fragment = FavProdListFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
