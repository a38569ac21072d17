/*
 * Shows a list of abstracts, grouped into sections or flat, and filters it by the text typed in a
 * search field. When the view is created, onViewCreated finds the views, sets up the toolbar and
 * both adapters, creates or reuses the presenter and restores any saved state. It then asks the
 * presenter for abstracts sorted by category. The presenter answers through populateAbstracts,
 * swipeRefreshing and emptyLayoutVisibility. Between onStart and onStop, a local broadcast
 * receiver listens for SaveDataService.TAG and either hides the sync loader or fetches again.
 * Pull-to-refresh clears the filter and hands the sync to HomePageActivity.
 */
package com.dalnobex.event.ui.epostersabstracts.list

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
import com.dalnobex.event.networking.response.syncresponse.abstracts.RMAbstract
import com.dalnobex.event.service.SaveDataService
import com.dalnobex.event.ui.base.AppConstants
import com.dalnobex.event.ui.base.BaseFragment
import com.dalnobex.event.ui.epostersabstracts.detail.AbstractDetailActivity
import com.dalnobex.event.ui.epostersabstracts.list.adapter.AbstractHeaderSection
import com.dalnobex.event.ui.epostersabstracts.list.adapter.AbstractListAdapter
import com.dalnobex.event.ui.epostersabstracts.list.adapter.AbstractSectionAdapter
import com.dalnobex.event.ui.home.HomePageActivity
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

class AbstractListActivity: BaseFragment(), AbstractListContract.View,
        OnRecyclerViewClickListener {

  //region ## Variables
  var isBottomBarHidden:Boolean = false

  /**
   * Holds the app bar state read back from saved state. restorePreviousStates collapses the app
   * bar when this value is 1.
   */
  var isAppBarExpanded:Int = EnumAppBarState.EXPANDED.value

  /**
   * Set only when the view is rebuilt from a saved bundle.
   */
  var fromSavedState:Boolean = false

  var searchItem:MenuItem? = null

  private var refreshItem:MenuItem? = null
  var appBarLayout:AppBarLayout? = null

  private var sectionAdapter:AbstractSectionAdapter? = null
  private var presenter:AbstractListContract.Presenter? = null

  /**
   * A filter waiting to be applied: populateAbstracts re-runs it after new data is bound. It is
   * set from saved state and cleared by pull-to-refresh.
   */
  var filterText:String? = null

  private val onScrollListener = object:RecyclerView.OnScrollListener() {
  }

  /**
   * Handles SaveDataService.TAG broadcasts. An "isShow" extra of false hides the sync loader.
   * Without "isShow", a "reload" extra stops the refresh spinner and fetches abstracts again.
   */
  private var bReceiver = object:BroadcastReceiver() {
    override fun onReceive(context:Context, intent:Intent) {
      if(intent.action.equals(SaveDataService.TAG)) {

        if(intent.hasExtra("isShow")) {
          val isShow = intent.getBooleanExtra("isShow", false)
          if(!isShow) {
            // The receiver is registered only between onStart and onStop, so the fragment is
            // attached when requireActivity runs here.
            SyncLoader.hideSyncProgress(requireActivity(), false)
          }

        } else {
          if(intent.hasExtra("reload")) {
            val reload = intent.getBooleanExtra("reload", false)
            Log.d("Reload" , java.lang.String.valueOf(reload))
            swipeRefreshLayout.isRefreshing = false
            // The reload flag is only logged, so a fetch runs whether it is true or false. The
            // third argument is true here, while the first load in applyThemeAndFetchData passes
            // false.
            presenter?.fetchAbstracts(R.id.sort_by_category, getEditionID(), true)
          }
        }
      }

    }
  }

  /**
   * These lateinit views and the adapter are assigned in onViewCreated. Reading one earlier throws
   * UninitializedPropertyAccessException.
   */
  lateinit var listAdapter:AbstractListAdapter

  lateinit var swipeRefreshLayout:SwipeRefreshLayout
  lateinit var emptyLayout:EmptyStateLayout
  lateinit var recyclerView:RecyclerView

  private var searchEditText:EditText? = null

  private var bManager: LocalBroadcastManager? = null
  // endregion

  // region Companion object
  companion object {
    @JvmStatic
    fun newInstance(title: String): AbstractListActivity {
      val bundle = Bundle()
      val activity = AbstractListActivity()
      bundle.putString("title", title)
      activity.arguments = bundle
      return activity
    }
  }
  // endregion

  //region ## Override Methods
  override fun onCreateView(inflater:LayoutInflater, container:ViewGroup?, savedInstanceState:Bundle?):View? {
    // The view is not attached to the container here because the fragment manager attaches it.
    return inflater.inflate(R.layout.activity_sponsor_list, container, false)
  }

  override fun onCreate(savedInstanceState:Bundle?) {
    super.onCreate(savedInstanceState)
    setHasOptionsMenu(false)
  }

  override fun onViewCreated(view:View, savedInstanceState:Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    recyclerView = requireView().findViewById<StatefulRecyclerView>(R.id.recycler_view)
    swipeRefreshLayout = requireView().findViewById(R.id.swipe_refresh)
    emptyLayout = requireView().findViewById(R.id.empty_layout)
    searchEditText = requireView().findViewById<EditTextRichDrawable>(R.id.et_search)
    appBarLayout = requireView().findViewById(R.id.appbar)

    // Records each expand or collapse in the inherited appBarState, which onSaveInstanceState
    // writes out.
    appBarLayout?.addOnOffsetChangedListener(object:AppBarStateChangeListener() {

      override fun onStateChanged(appBarLayout:AppBarLayout, state:EnumAppBarState, verticalOffset:Int) {
        appBarState = state
      }
    })
    if(arguments != null) {
      val title = if (arguments != null) requireArguments().getString("title", "") else null
      createThemedToolbar(requireView().findViewById(R.id.toolbar),
              requireView().findViewById(R.id.toolbar_title)
              , requireView().findViewById(R.id.imgBackButton),
              title ?: getString(R.string.menu_abstracts), true)
    }

    val txtView = requireView().findViewById<AppCompatTextView>(R.id.toolbar_title)
    // Puts a margin the height of the action bar on the end side of the toolbar title: on the left
    // in right-to-left layouts, on the right otherwise.
    val params = txtView.layoutParams as ConstraintLayout.LayoutParams
    if(baseActivity.isRtl()) {
      params.setMargins(getActionbarHeight(baseActivity), 0,0,0)
    }else{
      params.setMargins(0, 0, getActionbarHeight(baseActivity), 0)
    }
    txtView.layoutParams = params

    val txtSubTitle = requireView().findViewById<AppCompatTextView>(R.id.toolbar_subtitle)
    txtSubTitle.visibility = View.GONE

    ControlUtil.getInstance().setUpLinearRecyclerView(recyclerView, 1, true)
    listAdapter = AbstractListAdapter(requireContext(), this)
    listAdapter.baseStorageURL = baseActivity.storageUrl()
    listAdapter.abstractBaseUrl = baseActivity.getAbstractBaseUrl()
    // The section adapter is built around listAdapter and is attached first. populateAbstracts may
    // later swap in listAdapter itself.
    sectionAdapter = AbstractSectionAdapter(requireContext(), listAdapter)
    sectionAdapter?.abstractBaseUrl = baseActivity.getAbstractBaseUrl()
    recyclerView.adapter = sectionAdapter

    // Clears both the stored and the typed filter so the reloaded data shows unfiltered. The
    // spinner stops when the service's "reload" broadcast arrives.
    swipeRefreshLayout.setOnRefreshListener {
      filterText = null
      searchEditText?.text?.clear()
      (baseActivity as HomePageActivity).callSyncApi()
    }

    // The presenter survives view recreation, so it is created only once per fragment instance.
    if(presenter == null) {
      presenter = AbstractListPresenter(this, this)
    }

    presenter?.onViewAttached(this)
    val onScrollListener = object:HideShowScrollListener() {
      override fun onHide() {
        (activity as HomePageActivity).hideBottomBar()
      }

      override fun onShow() {
        (activity as HomePageActivity).showBottomBar()
      }
    }
    // State is restored before the fetch below, so filterText is already set when
    // populateAbstracts applies it.
    if(savedInstanceState != null) {
      fromSavedState = true
      restorePreviousStates(savedInstanceState)
      onScrollListener.setControlsVisible(!isBottomBarHidden)
    }
    recyclerView.addOnScrollListener(onScrollListener)
    applyThemeAndFetchData()
  }

  // region ## Theming method
  private fun applyThemeAndFetchData() {
    listAdapter.setPrimaryColor(mPrimaryColor)
    swipeRefreshLayout.setColorSchemeColors(mPrimaryColor)
    recyclerView.addOnScrollListener(onScrollListener)
    recyclerView.addOnScrollListener(object:HideShowScrollListener() {
      override fun onHide() {
        (activity as HomePageActivity).hideBottomBar()
      }

      override fun onShow() {
        (activity as HomePageActivity).showBottomBar()
      }
    })
    presenter?.fetchAbstracts(R.id.sort_by_category, getEditionID(), false)
    // The text listener is added after the fetch request, so typing filters whichever adapter is
    // attached at that moment.
    searchViewEditText()
  }

  // endregion
  override fun onResume() {
    super.onResume()
    // The presenter is attached in onResume and detached in onPause, so its view callbacks only
    // arrive while the fragment is resumed.
    presenter?.onViewAttached(this)
    if(isBottomBarHidden) {
      hideBottomBar()
    }else{
      showBottomBar()
    }
  }

  override fun onPause() {
    super.onPause()
    presenter?.onViewDestroy()
  }

  override fun populateAbstracts(sections:SparseArray<AbstractHeaderSection>, abtracts:RealmResults<RMAbstract>) {
    // Posting defers the swap to the UI thread's queue. The adapter is cleared first, then
    // refilled and set again.
    recyclerView.post {
      recyclerView.adapter = null
      // Elvis binds tighter than >, so this is (size or 0) > 0. Three sections gives true and uses
      // the section adapter; null or zero sections fall back to the flat list.
      val hasSections = sections?.size() ?: 0 > 0
      sectionAdapter?.enableSectionListener(hasSections)
      if(hasSections) {
        sectionAdapter?.addItems(sections, abtracts)
        recyclerView.adapter = sectionAdapter
      } else {
        listAdapter.addRealmResultItems(abtracts)
        recyclerView.adapter = listAdapter
      }

      // Re-runs the pending filter on the freshly bound adapter, for example text restored after
      // rotation.
      filterText?.let { performFilter(it) }

    }
  }

  override fun swipeRefreshing(refreshing:Boolean) {
    swipeRefreshLayout.isRefreshing = refreshing
    searchItem?.isEnabled = !refreshing
    refreshItem?.isEnabled = false
  }

  override fun emptyLayoutVisibility(visibility:Boolean) {
    // INVISIBLE hides the empty state but keeps its space in the layout. The icon is tinted with
    // the theme colour on every call.
    emptyLayout.visibility = if(visibility) View.VISIBLE else View.INVISIBLE
    emptyLayout.fillVectorColor(R.drawable.ic_no_sponsors, mPrimaryColor)
    emptyLayout.title = getStringRes(R.string.no_abstracts)
  }

  // region ## Private Methods
  private fun searchViewEditText() {
    searchEditText?.apply {
      val hint = String.format(getString(R.string.search_hint), getString(R.string.menu_abstracts))
      setHint(hint)
    }

    searchEditText?.afterTextChanged { performFilter(it) }
  }

  private fun performFilter(text:String) {
    // Filters through whichever adapter populateAbstracts attached last, so flat and sectioned
    // modes each run their own filtering.
    if (recyclerView.adapter is AbstractListAdapter) {
      listAdapter.filter(text)
    } else {
      sectionAdapter?.filter(text)
    }
  }

  override fun onItemViewClick(obj: Any, parent: ViewGroup, view: View, position: Int) {
    // The keyboard is hidden before the detail screen is pushed.
    KeyboardUtils.hideSoftInput(requireActivity(), searchEditText)
    // The clicked object is cast to RMAbstract, so any other type throws ClassCastException. Its
    // abstractId selects the detail fragment that HomePageActivity shows.
    with(obj as RMAbstract) {
      val fr = AbstractDetailActivity.newInstance(abstractId)
      (activity as HomePageActivity).showFragment(fr)
    }

  }
  // endregion

  // region Helper Methods
  private fun createSyncApiCall() {
    val callAndParseSyncApi =
            CallAndParseSyncApi(requireActivity(), mPrimaryColor, getAppToken(),
                    getEditionID(), getRegistrationNumber())
    callAndParseSyncApi.callSyncWebApi(false, null, true, false)
  }
  // endregion Helper Methods

  override fun onStart() {
    super.onStart()
    // The receiver is registered here and removed in onStop, so broadcasts are handled only while
    // the fragment is started.
    registerReceiver()
  }

  override fun onStop() {
    super.onStop()
    unRegisterReceiver()
  }

  // region ## Broadcast Receiver Methods

  private fun registerReceiver() {
    bManager = LocalBroadcastManager.getInstance(requireContext())
    val intentFilter = IntentFilter()
    intentFilter.addAction(SaveDataService.TAG)
    bManager!!.registerReceiver(bReceiver, intentFilter)
  }

  private fun unRegisterReceiver() {
    // Unregistering a receiver that is not registered throws IllegalArgumentException. It is
    // caught and printed, so onStop still completes.
    try {
      LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(bReceiver)
    }catch(e:IllegalArgumentException) {
      e.printStackTrace()
    }
  }
  // endregion Broadcast receiver

  override fun onSaveInstanceState(outState:Bundle) {
    super.onSaveInstanceState(outState)
    // Saves the inherited bottom-bar flag, app bar state and current search text.
    // restorePreviousStates reads them back under the same keys.
    outState.putBoolean(AppConstants.BOTTOM_BAR_STATE, bottomBarVisibilityState)
    outState.putInt(AppConstants.APP_BAR_STATE, appBarState.value)
    outState.putString(AppConstants.FILTER_TEXT, searchEditText?.text.toString())
  }

  private fun restorePreviousStates(savedInstanceState:Bundle) {
    isBottomBarHidden = savedInstanceState.getBoolean(AppConstants.BOTTOM_BAR_STATE)
    isAppBarExpanded = savedInstanceState.getInt(AppConstants.APP_BAR_STATE)
    filterText = savedInstanceState.getString(AppConstants.FILTER_TEXT)
    // A stored value of 1 collapses the app bar. Any other value leaves the layout's default
    // expansion.
    if(isAppBarExpanded == 1) requireView().findViewById<AppBarLayout>(R.id.appbar).setExpanded(false)
  }

}
