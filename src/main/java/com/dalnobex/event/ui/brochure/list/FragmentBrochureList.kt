/*
 * Shows a list of exhibitor brochures in a RecyclerView, with a search box that filters the
 * adapter, swipe-to-refresh that starts the host activity's sync, and taps that either open the
 * edit screen or add to, remove from, or open a brochure. onViewCreated binds the views and reads
 * the arguments. It then builds the adapter, creates or reattaches the presenter and asks it for
 * data. The presenter answers through populateBrochures, swipeRefreshing, emptyLayoutVisibility
 * and localMyBagUpdated. A local broadcast receiver, registered on view creation and unregistered
 * in onDestroy, reloads the list or restarts the sync. Bottom bar, app bar and search text state
 * go into the saved-state bundle and are read back on recreation.
 */
package com.dalnobex.event.ui.brochure.list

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
import androidx.appcompat.widget.Toolbar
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
import com.dalnobex.event.ui.base.AppConstants
import com.dalnobex.event.ui.base.BaseFragment
import com.dalnobex.event.ui.brochure.create.AddBrochureActivity
import com.dalnobex.event.ui.brochure.list.adapter.BrochureListAdapter
import com.dalnobex.event.ui.home.HomePageActivity
import com.dalnobex.event.ui.login.LoginActivity
import com.dalnobex.event.utils.AppBarStateChangeListener
import com.dalnobex.event.utils.ControlUtil
import com.dalnobex.event.utils.HideShowScrollListener
import com.dalnobex.event.utils.NetworkUtil
import com.dalnobex.event.utils.SyncLoader
import com.dalnobex.event.utils.afterTextChanged
import com.dalnobex.event.utils.getActionbarHeight
import com.dalnobex.event.utils.gone
import com.dalnobex.event.utils.show

import io.realm.RealmResults

class FragmentBrochureList : BaseFragment(), BrochureListContract.View, OnRecyclerViewClickListener {

    /**
     * Comes from the "title" argument or falls back to the menu_brochure string, and is used both
     * as the toolbar title and inside the search hint.
     */
    private var toolBarTitle: String? = null
    private var presenter: BrochureListContract.Presenter? = null
    /**
     * Stays -1 when no exhibitor was passed. It is compared with appPreferenceManager.exhibitorId
     * to decide whether the list belongs to the signed-in exhibitor, which controls the add
     * button, the adapter's isMyBroucher flag and what a tap does.
     */
    private var exhibitorId = -1
    lateinit var swipeRefreshLayout: SwipeRefreshLayout
    lateinit var emptyLayout: EmptyStateLayout
    lateinit var rvBrochureList: RecyclerView
    lateinit var brochuresAdapter: BrochureListAdapter
    var filterText: String? = null
    private var bManager: LocalBroadcastManager? = null
    private var searchEditText: EditText? = null
    var appBarLayout: AppBarLayout? = null
    private val onScrollListener = BrochureListScrollListener(this)
    private var subTitle = ""
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_brochure_list, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        registerReceiver()
        rvBrochureList = requireView().findViewById(R.id.recycler_view)
        swipeRefreshLayout = requireView().findViewById(R.id.swipe_refresh)
        emptyLayout = requireView().findViewById(R.id.empty_layout)
        searchEditText = requireView().findViewById(R.id.et_search)
        appBarLayout = requireView().findViewById(R.id.appbar)
        searchEditText?.show()
        // Keeps appBarState current on every collapse or expand so onSaveInstanceState can store
        // it.
        appBarLayout?.addOnOffsetChangedListener(object : AppBarStateChangeListener() {
            override fun onStateChanged(
                appBarLayout: AppBarLayout,
                state: EnumAppBarState,
                verticalOffset: Int
            ) {
                appBarState = state
            }
        })
        // Arguments normally come from newInstance. Without them the title stays null and
        // exhibitorId keeps -1.
        arguments?.apply {
            toolBarTitle = getString("title", null)
                ?: getString(R.string.menu_brochure)

            // The final true is passed through to the base toolbar setup together with the back
            // button view.
            createThemedToolbar(
                requireView().findViewById<Toolbar>(R.id.toolbar), requireView().findViewById(
                    R.id.toolbar_title
                ), requireView().findViewById(R.id.imgBackButton), toolBarTitle, true
            )
            // A missing key yields -1, the same value as the newInstance default.
            exhibitorId = getInt("exhibitor_id", -1)
        }

        // Puts a margin of one action-bar height on the end side of the title: the left margin in
        // RTL and the right margin in LTR.
        var lp: ConstraintLayout.LayoutParams =
            requireView().findViewById<AppCompatTextView>(R.id.toolbar_title).layoutParams as ConstraintLayout.LayoutParams
        if (baseActivity.isRtl()) {
            lp.setMargins(baseActivity.getActionbarHeight(), 0, 0, 0)
        } else {
            lp.setMargins(0, 0, baseActivity.getActionbarHeight(), 0)
        }
        requireView().findViewById<AppCompatTextView>(R.id.toolbar_title).layoutParams = lp

        // The subtitle gets the same end-side margin, is filled with subTitle and is made visible.
        lp =
            requireView().findViewById<AppCompatTextView>(R.id.toolbar_subtitle).layoutParams as ConstraintLayout.LayoutParams
        if (baseActivity.isRtl()) {
            lp.setMargins(baseActivity.getActionbarHeight(), 0, 0, 0)
        } else {
            lp.setMargins(0, 0, baseActivity.getActionbarHeight(), 0)
        }
        requireView().findViewById<AppCompatTextView>(R.id.toolbar_subtitle).text = subTitle
        requireView().findViewById<AppCompatTextView>(R.id.toolbar_subtitle).visibility =
            View.VISIBLE
        requireView().findViewById<AppCompatTextView>(R.id.toolbar_subtitle).layoutParams = lp

        ControlUtil.getInstance().setUpLinearRecyclerView(rvBrochureList, RecyclerView.VERTICAL, true)
        brochuresAdapter = BrochureListAdapter(requireContext(), this)
        brochuresAdapter.setBaseStorageURL(baseActivity?.storageUrl() ?: "")
        brochuresAdapter.setPrimaryColor(mPrimaryColor)
        // True only when the shown exhibitor is the signed-in one. For example, exhibitorId 42
        // with stored id 42 gives true, and 42 with stored id 7 gives false.
        brochuresAdapter.isMyBroucher = exhibitorId == appPreferenceManager.exhibitorId
        rvBrochureList.adapter = brochuresAdapter

        // Clears both the stored filter and the box text so the refreshed list is unfiltered. The
        // sync itself runs in the host activity, which must be a HomePageActivity for the cast to
        // succeed. The list is reloaded later when SaveDataService broadcasts "reload".
        swipeRefreshLayout.setOnRefreshListener {
            filterText = null
            searchEditText?.text?.clear()
            (baseActivity as HomePageActivity).callSyncApi()
        }


        // The presenter survives view recreation for as long as this fragment instance lives. It
        // is built once and reattached here and again in onResume.
        if (presenter == null) {
            presenter = BrochureListPresenter(this, this@FragmentBrochureList)
        }
        presenter?.onViewAttached(this)

        // Hides or shows the host's bottom bar as the list scrolls.
        val listener = object : HideShowScrollListener() {
            override fun onHide() {
                (activity as HomePageActivity).hideBottomBar()
            }

            override fun onShow() {
                (activity as HomePageActivity).showBottomBar()
            }
        }
        // After recreation the saved bottom bar state is restored, and the listener is seeded with
        // it before being attached so that its first scroll does not invert the bar.
        if (savedInstanceState != null) {
            fromSavedState = true
            restorePreviousStates(savedInstanceState)
            listener.setControlsVisible(!isBottomBarHidden)
        }
        rvBrochureList.addOnScrollListener(listener)
        // Must run last, because it uses the adapter, the presenter and the search view set up
        // above.
        applyThemeAndFetchData()
    }

    /**
     * Tints the refresh spinner and the add button, attaches the scroll listeners, starts the
     * first fetch, hooks up the search box and wires the add button.
     */
    private fun applyThemeAndFetchData() {
        swipeRefreshLayout.setColorSchemeColors(mPrimaryColor)
        rvBrochureList.addOnScrollListener(onScrollListener)
        rvBrochureList.addOnScrollListener(object : HideShowScrollListener() {
            override fun onHide() {
                (activity as HomePageActivity).hideBottomBar()
            }

            override fun onShow() {
                (activity as HomePageActivity).showBottomBar()
            }
        })
        baseActivity?.let {
            val actionColor = it.getActionColor()
            requireView().findViewById<FloatingTextButton>(R.id.fab_add)
                .setCardBackgroundColor(actionColor)
        }
        // The first load passes false as the second argument. The broadcast-driven reload in
        // bReceiver passes true.
        presenter?.fetchBrochureList(editionID, false, registrationNumber, exhibitorId)
        searchViewEditText()
        requireView().findViewById<FloatingTextButton>(R.id.fab_add)
            .setOnClickListener { view ->
                if (!isNetworkConnected()) {
                    showToastMessage(R.string.no_internet)
                }
                navigateTo(AddBrochureActivity::class.java)
            }
    }

    /**
     * Reattaches the presenter because the view may have been detached while paused.
     */
    override fun onResume() {
        super.onResume()
        presenter?.onViewAttached(this)
        // Hides the add button when there is no exhibitor or the exhibitor is not the signed-in
        // one. For the owner the layout's own visibility is left unchanged.
        when {
            exhibitorId == -1 -> requireView().findViewById<FloatingTextButton>(R.id.fab_add).gone()
            exhibitorId != appPreferenceManager.exhibitorId -> requireView().findViewById<FloatingTextButton>(
                R.id.fab_add
            ).gone()
        }
    }

    /**
     * Unregisters the receiver and detaches the presenter here, at the end of the fragment's life,
     * which mirrors the setup done in onViewCreated.
     */
    override fun onDestroy() {
        super.onDestroy()
        unRegisterReceiver()
        presenter?.onViewDestroy()
    }

    override fun populateBrochures(brochures: RealmResults<RMExhibitorBrochure>) {
        // Posting to the RecyclerView defers the adapter update until the view's pending work has
        // run, on the UI thread.
        rvBrochureList.post {
            // add list to the adapter
            brochuresAdapter.addRealmResultItems(brochures)
        }
    }

    /**
     * Search is disabled while a refresh is running. refreshItem is disabled whether or not a
     * refresh is running.
     */
    override fun swipeRefreshing(refreshing: Boolean) {
        swipeRefreshLayout.isRefreshing = refreshing
        searchItem?.isEnabled = !refreshing
        refreshItem?.isEnabled = false
    }

    override fun emptyLayoutVisibility(visibility: Boolean) {
        // INVISIBLE rather than GONE keeps the empty layout's space in the layout. The icon colour
        // and texts are reapplied on every call.
        emptyLayout.visibility = if (visibility) View.VISIBLE else View.INVISIBLE
        emptyLayout.fillVectorColor(R.drawable.ic_no_products, mPrimaryColor)
        emptyLayout.setTitle(getString(R.string.no_brochures_found))
        emptyLayout.setSubTitle(getString(R.string.tap_the_plus_add_prod_button_to_add_new_brochure))
    }

    override fun localMyBagUpdated(add: Boolean, message: String, position: Int) {
        showCustomMessage(message, add)
        // Only the changed row is rebound, so its bag state updates without redrawing the rest of
        // the list.
        brochuresAdapter.notifyItemChanged(position)
    }


    private fun searchViewEditText() {
        searchEditText?.let {
            // The search hint is the search_hint format filled with the toolbar title.
            it.hint = String.format(getString(R.string.search_hint), toolBarTitle)
        }
        searchEditText?.afterTextChanged {
            performFilter(it)
        }
    }

    private fun performFilter(query: String) {
        // Filtering only happens when the RecyclerView currently holds the brochure adapter.
        if (rvBrochureList.adapter is BrochureListAdapter)
            brochuresAdapter.filter(query)
    }

    override fun onItemViewClick(
        obj: Any,
        parent: ViewGroup,
        view: View,
        position: Int
    ) {
        // For the owner, a tap anywhere on a brochure row opens AddBrochureActivity with that
        // brochure's id so it can be edited, using request code 1111. For anyone else, the bag
        // button toggles the bag and any other view opens the brochure file URL in the browser,
        // tinted with the primary colour.
        if (exhibitorId == appPreferenceManager.exhibitorId) {
            if (obj is RMExhibitorBrochure) {
                val bundle = Bundle()
                bundle.putInt("id", obj.id)
                val intent = Intent(requireActivity(), AddBrochureActivity::class.java)
                intent.action = "com.dalnobex.dihad032019.BROCHURE_EVENT"
                intent.putExtras(bundle)
                startActivityForResult(intent, 1111)
            }
        } else {

            when (view.id) {
                com.dalnobex.dihad032019.R.id.img_add_to_bag -> {
                    if (obj is RMExhibitorBrochure) {
                        onAddToMyBagClick(obj, position)
                    }
                }
                else -> {
                    if (obj is RMExhibitorBrochure) {

                        NetworkUtil.openChromeBrowser(
                            requireActivity(),
                            NetworkController.getInstance().makeUrl(obj.files)
                            , mPrimaryColor
                        )
                    }
                }
            }
        }
    }

    companion object {
        const val TAG = "FragmentBrochureList"


        @JvmStatic
        fun newInstance(title: String, exhibitorId: Int = -1): FragmentBrochureList {
            val bundle = Bundle()
            val list =
                FragmentBrochureList()
            bundle.putString("title", title)
            bundle.putInt("exhibitor_id", exhibitorId)
            list.arguments = bundle
            return list
        }

    }


    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }

    /**
     * Listens for two actions: SaveDataService.TAG for sync progress and reloads, and this
     * fragment's TAG for requests to restart the sync.
     */
    private fun registerReceiver() {
        bManager = LocalBroadcastManager.getInstance(requireContext())
        val intentFilter = IntentFilter()
        intentFilter.addAction(SaveDataService.TAG)
        intentFilter.addAction(TAG)
        bManager!!.registerReceiver(bReceiver, intentFilter)
    }

    private fun unRegisterReceiver() {
        try {
            // Unregistering a receiver that is not registered throws IllegalArgumentException,
            // which is logged here instead of crashing.
            LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(bReceiver)
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
    }

    private val bReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            Log.d(
                "FragmentBrochureList",
                intent.action + "--"
            )
            // An "isShow" extra is checked before "reload", so an intent carrying both only hides
            // the progress. The value of "reload" is logged but not used: its presence alone stops
            // the spinner and refetches with true.
            if (intent.action.equals(SaveDataService.TAG, ignoreCase = false)) {
                if (intent.hasExtra("isShow")) {
                    if (!intent.getBooleanExtra("isShow", false)) {
                        SyncLoader.hideSyncProgress(requireActivity(), false)
                    }
                } else if (intent.hasExtra("reload")) {
                    Log.d("Reload", intent.getBooleanExtra("reload", false).toString())
                    swipeRefreshLayout.isRefreshing = false
                    presenter?.fetchBrochureList(
                        editionID,
                        true,
                        registrationNumber,
                        exhibitorId
                    )
                }
            } else if (intent.action.equals(
                    TAG,
                    ignoreCase = false
                )
            ) {
                // Only a true "callSyncApi" extra shows the spinner and starts the host activity's
                // sync. A false value is only logged.
                if (intent.hasExtra("callSyncApi")) {
                    val recall = intent.getBooleanExtra("callSyncApi", false)
                    Log.d("callSyncApi", recall.toString())
                    if (recall) {
                        swipeRefreshLayout.isRefreshing = true
                        (baseActivity as HomePageActivity).callSyncApi()
                    }
                }

            }

        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // bottomBarVisibilityState comes from the base class. The app bar state is stored as its
        // enum's int value, and the search text is stored as a string.
        outState.putBoolean(AppConstants.BOTTOM_BAR_STATE, bottomBarVisibilityState)
        outState.putInt(AppConstants.APP_BAR_STATE, appBarState.value)
        outState.putString(AppConstants.FILTER_TEXT, searchEditText?.text.toString())
    }

    private fun restorePreviousStates(savedInstanceState: Bundle) {
        isBottomBarHidden = savedInstanceState.getBoolean(AppConstants.BOTTOM_BAR_STATE)
        isAppBarExpanded = savedInstanceState.getInt(AppConstants.APP_BAR_STATE)
        filterText = savedInstanceState.getString(AppConstants.FILTER_TEXT)
        // The app bar is collapsed on restore only when the saved state value equals 1.
        if (isAppBarExpanded == 1) {
            requireView().findViewById<AppBarLayout>(R.id.appbar).setExpanded(false)
        }
    }

    var searchItem: MenuItem? = null
    private var refreshItem: MenuItem? = null
    var isBottomBarHidden = false
    /**
     * Holds the int value of EnumAppBarState as restored from the bundle, and defaults to
     * EXPANDED.
     */
    var isAppBarExpanded = EnumAppBarState.EXPANDED.value
    var fromSavedState = false

    /**
     * A guest gets a non-cancellable prompt that leads to login. For a signed-in user whose
     * brochure's myBag id equals the brochure id, a non-cancellable dialog confirms removal, which
     * calls addToMyBag with false. Otherwise addToMyBag is called with true right away. Any
     * exception is shown as a toast and the activity goes back.
     */
    private fun onAddToMyBagClick(rmExhibitorBrochure: RMExhibitorBrochure, position: Int) {
        try {
            if (editionPreferences.isGuestUser) {
                AlertDialog.Builder(requireContext(), R.style.AlertDialogTheme)
                    .setTitle(R.string.confirmation)
                    .setMessage(R.string.guest_fav_prompt_msg).setPositiveButton(
                        R.string.str_continue
                    ) { _, _ -> LoginActivity.navigate(requireActivity()) }
                    .setNegativeButton(R.string.cancel, null).create().apply {
                        setCancelable(false)
                        setCanceledOnTouchOutside(false)
                        show()
                    }
            } else {
                val myBag = rmExhibitorBrochure.myBag
                if (myBag != null && rmExhibitorBrochure.id == myBag.id) {
                    AlertDialog.Builder(requireContext(), R.style.AlertDialogTheme_Remove)
                        .setTitle(R.string.confirmation)
                        .setMessage(R.string.remove_from_fav).setPositiveButton(
                            R.string.remove
                        ) { _, _ ->
                            presenter?.addToMyBag(
                                editionID,
                                false,
                                rmExhibitorBrochure,
                                position
                            )
                        }
                        .setNegativeButton(R.string.cancel, null).create()
                        .apply {
                            setCanceledOnTouchOutside(false)
                            setCancelable(false)
                            show()
                        }
                } else {
                    presenter?.addToMyBag(editionID, true, rmExhibitorBrochure, position)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            showToastMessage(e.message ?: "")
            baseActivity.onBackPressed()
        }
    }
}
