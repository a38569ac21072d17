/*
 * Shows a paged list of people, either the user's favorites or the people who favorited the user,
 * as chosen by the IS_MY_FAVORITE argument. onViewCreated builds a FavoriteAdapter wrapped by a
 * FavoriteSectionAdapter and attaches a FavoritePresenter that outlives view recreation. It then
 * either starts a network fetch from offset 0 or, after a saved state, asks the presenter to
 * reload from Realm with the saved offset, limit and scroll position. The presenter calls back
 * into populateFavorites for a first page, updateFavorites for later pages, and the loader,
 * empty-state and refresh methods. Each page is written to Realm, and offset tracks how many
 * people are loaded; later pages are requested from the load-more button.
 */
package com.dalnobex.event.ui.b2b.favorite.list

import android.os.Bundle
import android.util.Log
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.util.putAll
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dalnobex.event.R
import com.dalnobex.event.custom.EmptyStateLayout
import com.dalnobex.event.dao.db.RealmSingleton
import com.dalnobex.event.helper.recyclerview.OnRecyclerViewClickListener
import com.dalnobex.event.networking.b2b.allpeople.AllPeople
import com.dalnobex.event.ui.b2b.allpeople.detail.PeopleDetailActivity
import com.dalnobex.event.ui.b2b.favorite.list.adapter.FavoriteAdapter
import com.dalnobex.event.ui.b2b.favorite.list.adapter.FavoriteSection
import com.dalnobex.event.ui.b2b.favorite.list.adapter.FavoriteSectionAdapter
import com.dalnobex.event.ui.base.AppConstants
import com.dalnobex.event.ui.base.BaseFragment
import com.dalnobex.event.ui.favorite.FavoriteActivity
import com.dalnobex.event.ui.home.HomePageActivity
import com.dalnobex.event.utils.ControlUtil
import com.dalnobex.event.utils.DrawableUtil
import com.dalnobex.event.utils.EndlessRecyclerViewScrollListener
import com.dalnobex.event.utils.HideShowScrollListener
import com.dalnobex.event.utils.StatefulRecyclerView
import com.dalnobex.event.utils.gone
import com.dalnobex.event.utils.show

class FavoriteFragment : BaseFragment(), FavoriteContract.View, OnRecyclerViewClickListener {
    lateinit var swipeRefreshLayout: SwipeRefreshLayout
    lateinit var rvFavoites: RecyclerView
    lateinit var emptyLayout: EmptyStateLayout
    /**
     * Restored from the saved state and, in onResume, from the parent FavoriteActivity; it sets
     * the starting visibility of the scroll listener's controls.
     */
    var isBottomBarHidden: Boolean = false
    private var sectionAdapter: FavoriteSectionAdapter? = null
    private var listAdapter: FavoriteAdapter? = null
    private var presenter: FavoriteContract.Presenter? = null
    /**
     * Passed to both adapters on every populate and update; restored from the saved state under
     * the APPLIED_FILTER key.
     */
    var sortBy: Int = R.id.sort_by_alphabet
    /**
     * Holds the sections of every loaded page: populateFavorites clears it and updateFavorites
     * merges into it, where a key that is already present is overwritten.
     */
    var sections = SparseArray<FavoriteSection>()
    /**
     * Count of people loaded so far, sent as the start of the next page; after pages of 20 and 20
     * it is 40.
     */
    var offset: Int = 0
    var scrolledPosition: Int = 0
    /**
     * Item count of the adapter as saved in onSaveInstanceState, handed to loadDataFromRealm on
     * restore.
     */
    var limit: Long = 0
    var favoriteList = mutableListOf<AllPeople>()
    private var btnLoadMore: AppCompatButton? = null
    private var txtLoader: AppCompatTextView? = null
    /**
     * Chooses between a Realm reload and a fresh network fetch in applyThemeAndFetchData.
     */
    var fromSavedState = false
    private val logTag = FavoriteFragment::class.java.simpleName
    private var cachedView: View? = null
    var isMyFavorite: Boolean = true


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        Log.d(logTag, "onCreateView: MARLOWE" + cachedView)
        // The inflated view is kept and reused when the view is recreated
        if (cachedView == null) {
            cachedView = inflater.inflate(R.layout.activity_favorite_list, container, false)
        }
        // The same View instance is returned each time; onDestroyView detaches it from its old
        // parent so it can be attached again.
        return cachedView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // Defaults to true when the argument is absent.
        isMyFavorite = requireArguments().getBoolean(IS_MY_FAVORITE, true)
        swipeRefreshLayout = requireView().findViewById(R.id.swipe_refresh)
        rvFavoites = requireView().findViewById<StatefulRecyclerView>(R.id.rv_favoites)
        emptyLayout = requireView().findViewById(R.id.empty_layout)
        btnLoadMore = requireView().findViewById(R.id.btn_load_more)
        txtLoader = requireView().findViewById(R.id.txtLoading)
        Log.d(
            "MARLOWE_FAVORITE_TEST",
            "ViewCreated" + listAdapter
        )



        // listAdapter is null only on the first view creation of this fragment instance, so the
        // divider setup runs once while the cached RecyclerView is reused later.
        if (listAdapter == null) {
            ControlUtil.getInstance().setUpRecyclerViewDivider(rvFavoites, 1)
        }




        // Fresh adapters are built on every view creation, with the section adapter wrapping the
        // flat list adapter.
        listAdapter = FavoriteAdapter(requireContext(), this)
        appPreferenceManager.getStorageUrl()?.also {
            listAdapter?.setBaseStorageURL(it)
        }
        sectionAdapter = FavoriteSectionAdapter(requireContext(), listAdapter!!)
        sectionAdapter?.setBaseStorageURL(appPreferenceManager.getStorageUrl())



        rvFavoites.adapter = sectionAdapter


        // The presenter survives view recreation; onViewAttached rebinds it to this view each
        // time.
        if (presenter == null) {
            presenter = FavoritePresenter(this)
        }
        presenter?.onViewAttached(this)

        Log.d(logTag, "ViewCreated" + savedInstanceState)
        // Hides or shows the HomePageActivity bottom bar as the list scrolls; showing it also
        // hides the footer that holds the load-more controls.
        val listener = object : HideShowScrollListener() {
            override fun onHide() {
                Log.d(logTag, "onHide: ")
                (baseActivity as HomePageActivity).hideBottomBar()

            }

            override fun onShow() {
                Log.d(logTag, "onShow: ")
                (baseActivity as HomePageActivity).showBottomBar()
                if (requireView().findViewById<ConstraintLayout>(R.id.footerLayout).visibility == View.VISIBLE) {
                    requireView().findViewById<ConstraintLayout>(R.id.footerLayout).gone()
                }

            }
        }
        // State must be restored before applyThemeAndFetchData, because fromSavedState and the
        // restored offset decide how the data is loaded.
        if (savedInstanceState != null) {
            fromSavedState = true
            restorePreviousStates(savedInstanceState)
            Log.d("BottomBar", isBottomBarHidden.toString())
            listener.setControlsVisible(!isBottomBarHidden)

        }

        rvFavoites.addOnScrollListener(listener)

        applyThemeAndFetchData()
        val linearLayoutManager = rvFavoites.layoutManager as LinearLayoutManager?
        btnLoadMore?.setOnClickListener {
            // Requests the next page from the current offset and passes the last fully visible
            // position, so updateFavorites can scroll just past it; it falls back to 0 without a
            // layout manager.
            presenter?.let {
                val lastVisiblePos =
                    linearLayoutManager?.findLastCompletelyVisibleItemPosition() ?: 0
                if (isMyFavorite) it.fetchMyFavorites(
                    this.registrationNumber,
                    this.editionID,
                    offset = offset,
                    lastItemPosition = lastVisiblePos
                ) else it.fetchFavoritedMe(this.registrationNumber, this.editionID, offset = offset, lastItemPosition = lastVisiblePos)
            }
        }
        Log.d(logTag, "onViewCreated: ${(parentFragment as FavoriteActivity).currentActiveTab}")
    }


    /**
     * Applies the activity colors to the refresh spinner, the adapter and the footer controls, and
     * then loads data once.
     */
    private fun applyThemeAndFetchData() {
        baseActivity?.primaryColor?.also {
            swipeRefreshLayout.setColorSchemeColors(it)
            listAdapter?.setPrimaryColor(it)
            baseActivity?.actionColor?.also {
                listAdapter?.setActionColor(it)
            }

        }
        // Pull-to-refresh restarts from the first page through initialWebCall.
        swipeRefreshLayout.setOnRefreshListener {
            initialWebCall()
        }
        btnLoadMore?.also {

            it.background=DrawableUtil.setButtonStrokeDrawable(it, mPrimaryColor, 10f)

            it.setTextColor(mPrimaryColor)


        }
        txtLoader?.also {
            it.setTextColor(mPrimaryColor)
        }

        // On a fresh start data comes from the network; after a restore it is rebuilt from Realm
        // with the saved counts.
        if (!fromSavedState) {
            initialWebCall()
        } else {
            presenter?.loadDataFromRealm(
                limit,
                offset = offset,
                isMyFavorite = isMyFavorite,
                scrolledPosition = scrolledPosition
            )

        }
        initScrollListener()

    }

    /**
     * Does nothing when offline. Otherwise it resets offset and scrolledPosition so the fetch
     * restarts at the first page.
     */
    private fun initialWebCall() {
        if (isNetworkConnected()) {
            offset = 0
            scrolledPosition = 0

            if (isMyFavorite) {
                presenter?.fetchMyFavorites(
                    this.registrationNumber,
                    this.editionID,
                    offset = offset
                )

            } else {
                presenter?.fetchFavoritedMe(
                    this.registrationNumber,
                    this.editionID,
                    offset = offset
                )

            }
        }
    }

    /**
     * A first page replaces the kept sections and list. If any sections exist, the sectioned
     * adapter is shown; otherwise the flat adapter is shown, so an empty mSections yields a list
     * without headers.
     */
    override fun populateFavorites(
        mSections: SparseArray<FavoriteSection>,
        favoriteList: List<AllPeople>,
        offset: Int
    ) {
        // A first page replaces the fragment's own sections and list. Later pages are appended in
        // updateFavorites.
        sections.clear()
        this.favoriteList.clear()
        sections.putAll(mSections)
        this.favoriteList.addAll(favoriteList)
        // The adapter swap is posted to run after the current layout pass; the adapter is detached
        // first so the chosen one is attached fresh.
        rvFavoites.post {
            rvFavoites.adapter = null
            val enableHeader = mSections.size() > 0
            sectionAdapter?.enableSectionListener(enableHeader)
            sectionAdapter?.sortBy = sortBy
            listAdapter?.setSortBy(sortBy)
            if (enableHeader) {
                sectionAdapter?.addItems(mSections, favoriteList)
                rvFavoites.adapter = sectionAdapter
            } else {
                listAdapter?.addItems(favoriteList)
                rvFavoites.adapter = listAdapter
            }


        }
        // Runs at once, not inside the posted block, so Realm is updated before the list is
        // redrawn.
        insertIntoRealm(favoriteList)
        // For a first page of 25 people, offset becomes 25.
        this.offset = this.favoriteList.size

        // The offset given to hideLoader is the method parameter, which shadows the field set just
        // above.
        hideLoader(offset)
    }

    /**
     * Stores one page in a single Realm transaction, looked up by registrationId. For a person
     * already stored, only the flag on the returned record is set and nothing is inserted; a new
     * person gets the flag on the incoming object and is inserted.
     */
    private fun insertIntoRealm(favoriteList: List<AllPeople>) {
        RealmSingleton.getRealm().executeTransaction { realm ->
            for (favoritePeople in favoriteList) {
                val registeredPeople = RealmSingleton.selectRecordAsJavaModel(
                    AllPeople::class.java, "registrationId",
                    favoritePeople.registrationId

                )
                if (registeredPeople != null) {
                    if (isMyFavorite) {
                        registeredPeople.myFavorite = 1
                    } else {
                        registeredPeople.favoritedMe = 2

                    }

                } else {

                    if (isMyFavorite) {
                        favoritePeople.myFavorite = 1
                    } else {
                        favoritePeople.favoritedMe = 2

                    }
                    realm.insertOrUpdate(favoritePeople)
                }
            }
        }
    }


    /**
     * Appends a later page to the kept sections and list and to whichever adapter matches the
     * sections' presence, without swapping adapters.
     */
    override fun updateFavorites(
        mSections: SparseArray<FavoriteSection>,
        favoriteList: List<AllPeople>,
        offset: Int,
        lastItemPosition: Int
    ) {
        sections.putAll(mSections)
        this.favoriteList.addAll(favoriteList)
        val enableHeader = mSections.size() > 0
        sectionAdapter?.enableSectionListener(enableHeader)
        sectionAdapter?.sortBy = sortBy
        listAdapter?.setSortBy(sortBy)
        if (enableHeader) {
            sectionAdapter?.updateItems(mSections, favoriteList)


        } else {
            listAdapter?.updateItems(favoriteList)
        }

        // With the last fully visible position at 19, the list scrolls to 20, just past what was
        // seen before loading.
        rvFavoites.scrollToPosition(lastItemPosition + 1)

        insertIntoRealm(favoriteList)
        this.offset = this.favoriteList.size
        hideLoader(offset)
    }

    /**
     * Shows a result set without touching sections, favoriteList or offset, re-attaching an
     * adapter and scrolling to the given position.
     */
    override fun updateSearchResult(
        mSections: SparseArray<FavoriteSection>,
        favoriteList: List<AllPeople>,
        offset: Int,
        lastItemPosition: Int
    ) {
        val enableHeader = mSections.size() > 0
        rvFavoites.adapter = null
        sectionAdapter?.enableSectionListener(enableHeader)
        sectionAdapter?.sortBy = sortBy
        listAdapter?.setSortBy(sortBy)
        if (enableHeader) {
            sectionAdapter?.addItems(mSections, favoriteList)
            rvFavoites.adapter = sectionAdapter
        } else {
            listAdapter?.addItems(favoriteList)
            rvFavoites.adapter = sectionAdapter
        }

        rvFavoites.scrollToPosition(lastItemPosition)
        insertIntoRealm(favoriteList)
    }

    override fun swipeRefreshing(refreshing: Boolean) {
        swipeRefreshLayout.isRefreshing = refreshing
    }

    /**
     * Hides any loader for the current offset, toggles the empty state tinted with the primary
     * color, clears the flat adapter when empty, and always stops the refresh spinner.
     */
    override fun emptyLayoutVisibility(visibility: Boolean) {
        hideLoader(offset)
        emptyLayout.visibility = if (visibility) View.VISIBLE else View.GONE
        emptyLayout.fillVectorColor(R.drawable.ic_no_favorite, mPrimaryColor)
        if (visibility) {
            listAdapter?.removeAll()
        }
        swipeRefreshLayout.isRefreshing = false
    }

    /**
     * An offset of 0 or 1 counts as a first page, which shows the refresh spinner and, only when
     * this tab is the parent's active tab, a progress dialog. Other offsets show the footer loader
     * instead.
     */
    override fun showLoader(offset: Int, message: String) {
        requireView().findViewById<ConstraintLayout>(R.id.footerLayout).gone()
        if (offset == 1 || offset == 0) {
            swipeRefreshLayout.isRefreshing = true
            parentFragment?.let {
                // The tab id compared with currentActiveTab depends on the IS_MY_FAVORITE
                // argument.
                val tabId = if (requireArguments().getBoolean(IS_MY_FAVORITE, true)) 3 else 4
                if ((it as FavoriteActivity).currentActiveTab == tabId) {
                    showProgressDialog(getStringRes(R.string.please_wait))
                }
            }
        } else {
            requireView().findViewById<ConstraintLayout>(R.id.footerLoaderLayout).show()
        }
    }

    /**
     * Mirrors showLoader: offsets 0 and 1 clear the dialog and spinner, and other offsets hide the
     * footer loader.
     */
    override fun hideLoader(offset: Int) {
        if (offset == 1 || offset == 0) {
            hideProgressDialog()
            swipeRefreshLayout.isRefreshing = false
        } else {
            requireView().findViewById<ConstraintLayout>(R.id.footerLoaderLayout).gone()
        }
    }

    /**
     * Opens the detail screen only when Realm holds at least one AllPeople row with this
     * registrationId; otherwise it shows a not-found message.
     */
    override fun onItemViewClick(obj: Any, parent: ViewGroup, view: View, position: Int) {
        this.parentFragmentManager.saveFragmentInstanceState(this)
        val people = obj as AllPeople
        if (RealmSingleton.checkCount(
                AllPeople::class.java,
                "registrationId",
                people.registrationId
            ) != 0L
        ) {
            val fragment = PeopleDetailActivity.newInstance(people.registrationId, 2)
            (requireActivity() as HomePageActivity).showFragment(fragment)
        } else {
            this.showCustomMessage(getString(R.string.person_detail_not_found), false)
        }
    }

    /**
     * LIMIT is the adapter's item count, or 0 with no adapter. LAST_ITEM_POSITION is the last
     * fully visible position, which can be RecyclerView.NO_POSITION when no item is fully visible.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(AppConstants.BOTTOM_BAR_STATE, bottomBarVisibilityState)
        outState.putInt(AppConstants.OFFSET, offset)
        outState.putLong(AppConstants.LIMIT, listAdapter?.itemCount?.toLong() ?: 0L)
        val linearLayoutManager = rvFavoites.layoutManager as LinearLayoutManager?
        outState.putInt(
            AppConstants.LAST_ITEM_POSITION,
            linearLayoutManager?.findLastCompletelyVisibleItemPosition() ?: 0
        )
    }

    private fun restorePreviousStates(savedInstanceState: Bundle) {
        isBottomBarHidden = savedInstanceState.getBoolean(AppConstants.BOTTOM_BAR_STATE)
        sortBy = savedInstanceState.getInt(AppConstants.APPLIED_FILTER)
        offset = savedInstanceState.getInt(AppConstants.OFFSET)
        scrolledPosition = savedInstanceState.getInt(AppConstants.LAST_ITEM_POSITION)
        limit = savedInstanceState.getLong(AppConstants.LIMIT)
    }

    /**
     * Pulls the bottom-bar state from the parent FavoriteActivity, which onPause writes back, and
     * reapplies it.
     */
    override fun onResume() {
        super.onResume()
        if (parentFragment is FavoriteActivity) {
            isBottomBarHidden = (parentFragment as FavoriteActivity).isBottomBarHidden
            (parentFragment as FavoriteActivity).toggleBottomBar(isBottomBarHidden)

        }
    }

    /**
     * The presenter is released only when the fragment itself is destroyed, not when its view is,
     * because it is reused across views.
     */
    override fun onDestroy() {
        super.onDestroy();
        presenter?.onViewDestroy()
        presenter?.cancelApiCalls()
    }

    /**
     * Two listeners reveal the footer: the endless listener's load-more callback, and reaching the
     * bottom while the scroll settles to idle.
     */
    private fun initScrollListener() {
        val linearLayoutManager = rvFavoites.layoutManager as LinearLayoutManager?
        rvFavoites.addOnScrollListener(object :
            EndlessRecyclerViewScrollListener(linearLayoutManager) {
            override fun getFooterViewType(defaultNoFooterViewType: Int): Int {
                return defaultNoFooterViewType
            }

            override fun onLoadMore(page: Int, totalItemsCount: Int) {
                requireView().findViewById<ConstraintLayout>(R.id.footerLayout).show()
            }


        })
        val OnScrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (!recyclerView.canScrollVertically(1)
                    && newState == RecyclerView.SCROLL_STATE_IDLE
                ) {
                    // bottom of list!
                    requireView().findViewById<ConstraintLayout>(R.id.footerLayout).show()
                }
            }

        }
        rvFavoites.addOnScrollListener(OnScrollListener)
    }

    override fun onPause() {
        super.onPause()
        if (parentFragment is FavoriteActivity) {
            (parentFragment as FavoriteActivity).isBottomBarHidden =bottomBarVisibilityState

        }

    }


    /**
     * The cached view must leave its parent here, because a View can have only one parent and
     * reattaching it from onCreateView would otherwise throw.
     */
    override fun onDestroyView() {
        if (view != null) {
            val parent = view!!.parent as ViewGroup?
            if (parent != null) {
                parent.removeView(view)
            }
        }

        super.onDestroyView()
    }

    companion object {
        private const val TAG = "FavoriteFragment"
        const val IS_MY_FAVORITE = "is_for"
        const val FROM_BACK_STACK = "speaker_id"
        const val TITLE = "title"
        /**
         * Stores the title under TITLE and the flag under IS_MY_FAVORITE; the flag is read back in
         * onViewCreated and showLoader.
         */
        @JvmStatic
        fun newInstance(
            title: String,
            isMyFavorite: Boolean,
            favoriteType: Int = 1
        ): FavoriteFragment {
            val args = Bundle()
            val fragment = FavoriteFragment()
            args.putString(TITLE, title)
            args.putBoolean(IS_MY_FAVORITE, isMyFavorite)
            fragment.arguments = args
            return fragment
        }
    }


}
