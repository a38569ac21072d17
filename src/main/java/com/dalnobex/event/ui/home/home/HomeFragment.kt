/*
 * Builds the home dashboard from stacked sections and refills them on every load. onViewCreated
 * sets up the toolbar, the profile header and the module grid. Each section's layout is wrapped in
 * a MultiStateView and appended to sectionsLayout, and the persona and B2B access decide which
 * sections get created. loadDashboard first removes the old Realm listeners, then reruns the
 * banner and module reads plus one query per existing section. Async Realm results notify change
 * listeners, which fill the adapters or show an empty state. Meetings and people attach their
 * Realm query first and then copy the server response into Realm, which fires the same listener.
 * sendDataMethod reruns the load, and onDestroyView drops the listeners.
 */
package com.dalnobex.event.ui.home.home

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dalnobex.event.R
import com.dalnobex.event.dao.db.RealmSingleton
import com.dalnobex.event.dao.local.MenuDao
import com.dalnobex.event.dao.model.profile.ProfileDetail
import com.dalnobex.event.databinding.HomeExhibitorLayoutBinding
import com.dalnobex.event.databinding.HomeFragmentBinding
import com.dalnobex.event.databinding.HomeLecturesLayoutBinding
import com.dalnobex.event.databinding.HomeMeetingsLayoutBinding
import com.dalnobex.event.databinding.HomeMyproductsLayoutBinding
import com.dalnobex.event.databinding.HomeRecommendedPeopleBinding
import com.dalnobex.event.databinding.HomeSessionsLayoutBinding
import com.dalnobex.event.databinding.SliderLayoutBinding
import com.dalnobex.event.enums.EnumMobilePersona
import com.dalnobex.event.helper.MyHandlerImpl
import com.dalnobex.event.helper.recyclerview.OnRecyclerViewClickListener
import com.dalnobex.event.networking.BaseResponse
import com.dalnobex.event.networking.IApiResponse
import com.dalnobex.event.networking.NetworkController
import com.dalnobex.event.networking.b2b.allpeople.AllPeople
import com.dalnobex.event.networking.b2b.meeting.Meeting
import com.dalnobex.event.networking.b2b.meeting.MeetingParentObject
import com.dalnobex.event.networking.response.appmodules.RMAppModule
import com.dalnobex.event.networking.response.syncresponse.ads.RMAds
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMExhibitor
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMExhibitorProduct
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMProductCategory
import com.dalnobex.event.networking.response.syncresponse.lectures.RMLecture
import com.dalnobex.event.networking.response.syncresponse.sessions.RMSession
import com.dalnobex.event.ui.ads.AdsViewActivity
import com.dalnobex.event.ui.b2b.agenda.adapter.HomeUpcomingMeetingsAdapter
import com.dalnobex.event.ui.b2b.agenda.detail.MeetingDetailFragment
import com.dalnobex.event.ui.b2b.allpeople.detail.PeopleDetailActivity
import com.dalnobex.event.ui.base.AppConstants
import com.dalnobex.event.ui.base.BaseFragment
import com.dalnobex.event.ui.exhibitor.detail.ExhibitorDetailActivity
import com.dalnobex.event.ui.exhibitor.list.adapter.ExhibitorHomeListAdapter
import com.dalnobex.event.ui.home.HomePageActivity
import com.dalnobex.event.ui.home.adapter.AllRecommendedPeopleAdapter
import com.dalnobex.event.ui.home.adapter.MenuGridAdapter
import com.dalnobex.event.ui.home.header.HeaderFragment
import com.dalnobex.event.ui.product.detail.ProductDetailActivity
import com.dalnobex.event.ui.product.list.adapter.HomeProductListAdapter
import com.dalnobex.event.ui.session.lecture.detail.LectureDetailActivity
import com.dalnobex.event.ui.session.detail.SessionDetailActivity
import com.dalnobex.event.ui.session.list.adapter.HomeLectureListAdapter
import com.dalnobex.event.ui.session.list.adapter.HomeSessionListAdapter
import com.dalnobex.event.utils.ControlUtil
import com.dalnobex.event.utils.DateTimeUtil
import com.dalnobex.event.utils.MultiStateView
import com.dalnobex.event.utils.gone
import com.dalnobex.event.utils.setEmptySateWithConstraint
import com.dalnobex.event.utils.show
import com.dalnobex.event.utils.showContent
import com.dalnobex.event.utils.showLoader
import com.rd.utils.DensityUtils

import io.realm.RealmChangeListener
import io.realm.RealmResults
import io.realm.Sort

import org.parceler.Parcels

import java.util.Date

/**
 * The dashboard, root of the home tab: the toolbar with the user's initials (the profile) or the
 * login button, the banner ads, the grid of the edition's modules, then the upcoming sessions and lectures,
 * the exhibitors recommended from the visitor's interests or the exhibitor's own products, and for
 * B2B users the upcoming meetings and the recommended people. Each part reads Realm and follows its
 * changes; the first start after login syncs, and every finished sync reloads the parts.
 */
class HomeFragment : BaseFragment(), OnRecyclerViewClickListener, HomePageActivity.FragmentInterface, HeaderFragment.OnImageClicked {

    private lateinit var binding: HomeFragmentBinding
    /**
     * Sections are appended in the order the create functions run, so that call order is also
     * their order on screen.
     */
    private lateinit var sectionsLayout: LinearLayout
    /**
     * Null whenever there are no banners; methodCalled relies on that to ignore taps.
     */
    private var slider: SliderLayoutBinding? = null
    /**
     * methodCalled looks up the tapped ad here by the pager's current index, so this must be the
     * same list the pager pages over.
     */
    private var banners: MutableList<RMAds> = ArrayList()

    var exToolGridAdapter: MenuGridAdapter? = null
    var exhibitorListAdapter: ExhibitorHomeListAdapter? = null
    var productsListAdapter: HomeProductListAdapter? = null
    private var sessionListAdapter: HomeSessionListAdapter? = null
    private var lectureListAdapter: HomeLectureListAdapter? = null
    private var meetingsAdapter: HomeUpcomingMeetingsAdapter? = null
    private var recommendedPeopleAdapter: AllRecommendedPeopleAdapter? = null

    /**
     * Each of these is initialised only if its section was created; loadDashboard checks
     * isInitialized to decide which sections to load.
     */
    private lateinit var multiStateSessions: MultiStateView
    private lateinit var multiStateLectures: MultiStateView
    lateinit var multiStateView: MultiStateView
    lateinit var multiStateMyProductsLayout: MultiStateView
    lateinit var multiStateMeetings: MultiStateView
    lateinit var multiStateRecommendedPeople: MultiStateView

    /**
     * The results are kept in fields so their listeners can be removed later, and so the async
     * results stay referenced while their listeners wait.
     */
    lateinit var upcomingSessions: RealmResults<RMSession>
    lateinit var upcomingLectures: RealmResults<RMLecture>
    lateinit var categrories: RealmResults<RMProductCategory>
    lateinit var exhibitors: RealmResults<RMExhibitor>
    lateinit var products: RealmResults<RMExhibitorProduct?>
    lateinit var meetings: RealmResults<Meeting>
    lateinit var recommendedPeople: RealmResults<AllPeople>

    /**
     * These are assigned afresh on each load that runs the matching query, and onDestroyListeners
     * removes them from the same results.
     */
    lateinit var categoriesChangeListener: RealmChangeListener<RealmResults<RMProductCategory>?>
    lateinit var exhibitorChangeListener: RealmChangeListener<RealmResults<RMExhibitor?>?>
    lateinit var productsChangeListener: RealmChangeListener<RealmResults<RMExhibitorProduct?>?>

    private val sessionsChangeListener = RealmChangeListener<RealmResults<RMSession>> { sessions ->
        if (!isAdded) return@RealmChangeListener
        if (sessions.isNotEmpty()) {
            multiStateSessions.showContent()
            // The query already caps the results at MAX_ITEMS, so the adapter receives them
            // without any further trimming.
            sessionListAdapter?.addRealmResultItems(sessions)
        } else {
            multiStateSessions.setViewState(MultiStateView.VIEW_STATE_EMPTY)
            setEmptySateWithConstraint(multiStateSessions, R.drawable.ic_no_sessions, mPrimaryColor, null, getString(R.string.no_sessions_found), null)
        }
    }

    private val lecturesChangeListener = RealmChangeListener<RealmResults<RMLecture>> { lectures ->
        if (!isAdded) return@RealmChangeListener
        if (lectures.isNotEmpty()) {
            multiStateLectures.showContent()
            lectureListAdapter?.addRealmResultItems(lectures)
        } else {
            multiStateLectures.setViewState(MultiStateView.VIEW_STATE_EMPTY)
            setEmptySateWithConstraint(multiStateLectures, R.drawable.ic_no_lectures, mPrimaryColor, null, getString(R.string.no_lectures_found), null)
        }
    }

    private val meetingsChangeListener = RealmChangeListener<RealmResults<Meeting>> { all ->
        if (!isAdded) return@RealmChangeListener
        // Only meetings from today on are upcoming; dateOfMeeting is a "yyyy-MM-dd" text.
        val today = DateTimeUtil.getInstance().toSimpleString(Date())
        // This plain string comparison works as a date comparison because both sides are
        // zero-padded year-month-day text. A meeting dated today compares equal and is kept.
        val results = all.filter { it.dateOfMeeting >= today }
        if (results.isNotEmpty()) {
            multiStateMeetings.showContent()
            // The meetings query has no limit, so the list is capped only after the date filter.
            meetingsAdapter?.addItems(results.take(MAX_ITEMS))
        } else {
            multiStateMeetings.setViewState(MultiStateView.VIEW_STATE_EMPTY)
            setEmptySateWithConstraint(multiStateMeetings, R.drawable.ic_no_meetings, mPrimaryColor, null, getString(R.string.no_meetings), null)
        }
    }

    private val peopleChangeListener = RealmChangeListener<RealmResults<AllPeople>> { results ->
        if (!isAdded) return@RealmChangeListener
        if (results.isNotEmpty()) {
            multiStateRecommendedPeople.showContent()
            // Every stored AllPeople row is counted without any filter, then capped at MAX_ITEMS.
            recommendedPeopleAdapter?.addItems(results.take(MAX_ITEMS))
        } else {
            multiStateRecommendedPeople.setViewState(MultiStateView.VIEW_STATE_EMPTY)
            setEmptySateWithConstraint(multiStateRecommendedPeople, R.drawable.ic_no_visitor, mPrimaryColor, null, getString(R.string.no_recommendations), null)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = HomeFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The host must be a HomePageActivity, and the cast fails otherwise. Registering this
        // fragment lets the activity reach it through sendDataMethod.
        val homePageActivity = baseActivity as HomePageActivity
        homePageActivity.setOnDataListener(this)

        createThemedToolbar(view.findViewById<Toolbar>(R.id.toolbar), view.findViewById<AppCompatTextView>(R.id.toolbar_title), true, baseActivity.appEdition.edition?.name)
        setUpProfileHeader(view)

        // The sections container is built in code and added after whatever binding.container
        // already holds.
        sectionsLayout = LinearLayout(requireContext())
        sectionsLayout.orientation = LinearLayout.VERTICAL
        binding.container.addView(sectionsLayout, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))

        // A two-column grid with nested scrolling turned off, so it scrolls along with the page
        // instead of on its own.
        binding.rvTools.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.rvTools.isNestedScrollingEnabled = false
        exToolGridAdapter = MenuGridAdapter(requireContext(), homePageActivity)
        exToolGridAdapter?.setPrimaryColor(mPrimaryColor)
        binding.rvTools.adapter = exToolGridAdapter

        createSessionsSection()
        createLecturesSection()
        // Exhibitor users get their own products instead of recommended exhibitors, so exactly one
        // of multiStateView and multiStateMyProductsLayout is initialised.
        if (baseActivity.userType == EnumMobilePersona.EXHIBITOR.string) createMyProductsSection() else createExhibitorsSection()
        // The meetings and people sections need both a login and B2B access; otherwise their views
        // and results are never initialised.
        if (baseActivity.isLoggedIn && baseActivity.isB2BAccessAllowed) {
            createMeetingsSection()
            createRecommendedPeopleSection()
        }

        // This must run after the sections exist, because loadDashboard checks which
        // MultiStateViews are initialised.
        loadDashboard()

        // The first start after login fetches the edition's content.
        if (baseActivity.easyPreference.getBoolean("app_first_launch", false)) {
            homePageActivity.callSyncApi()
        }
    }

    /** The user's initials open the profile; a guest gets the login button instead. */
    private fun setUpProfileHeader(view: View) {
        val textInitials = view.findViewById<TextView>(R.id.text_initials)
        val buttonLogin = view.findViewById<AppCompatButton>(R.id.button_login)
        view.findViewById<View>(R.id.progress_bar).gone()
        // A logged-in user without stored registration details gets the guest header as well.
        val registration = baseActivity.fetchRegistrationDetails()
        if (baseActivity.isLoggedIn && registration != null) {
            buttonLogin.gone()
            // Takes the first letter of each name and uppercases them. A missing name adds
            // nothing, so firstName "sam" with a null lastName shows "S".
            textInitials.text = String.format("%s%s", registration.firstName?.take(1) ?: "", registration.lastName?.take(1) ?: "").uppercase()
            textInitials.setOnClickListener(ProfileDetailClickListener(this))
        } else {
            view.findViewById<Group>(R.id.profile_group).gone()
            textInitials.gone()
            buttonLogin.setOnClickListener { (baseActivity as HomePageActivity).openLoginActivity() }
        }
    }

    /**
     * The returned view controls loader, content and empty state for the content it wraps.
     */
    private fun createSection(content: View): MultiStateView {
        val multiState = MultiStateView(requireContext())
        multiState.addView(content)
        sectionsLayout.addView(multiState, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        return multiState
    }

    private fun createSessionsSection() {
        val section = HomeSessionsLayoutBinding.inflate(layoutInflater)
        multiStateSessions = createSection(section.root)
        ControlUtil.getInstance().setUpLinearRecyclerView(section.homeSessionsRecyclerview, RecyclerView.HORIZONTAL, false)
        sessionListAdapter = HomeSessionListAdapter(requireContext(), this)
        sessionListAdapter?.setPrimaryColor(mPrimaryColor)
        sessionListAdapter?.setLoggedIn(baseActivity.isLoggedIn)
        section.homeSessionsRecyclerview.adapter = sessionListAdapter
        // "View all" hands the side-menu key to the activity, which switches the screen; the
        // lectures section opens the same target.
        section.textSessionsViewAll.setOnClickListener { (baseActivity as HomePageActivity).replaceFragmentsFromSideMenu("SESSIONS", getString(R.string.sessions)) }
    }

    private fun createLecturesSection() {
        val section = HomeLecturesLayoutBinding.inflate(layoutInflater)
        multiStateLectures = createSection(section.root)
        ControlUtil.getInstance().setUpLinearRecyclerView(section.homeLecturesRecyclerview, RecyclerView.HORIZONTAL, false)
        lectureListAdapter = HomeLectureListAdapter(requireContext(), this)
        lectureListAdapter?.setPrimaryColor(mPrimaryColor)
        lectureListAdapter?.fromHome = true
        lectureListAdapter?.isLoggedIn = baseActivity.isLoggedIn
        section.homeLecturesRecyclerview.adapter = lectureListAdapter
        section.textLecturesViewAll.setOnClickListener { (baseActivity as HomePageActivity).replaceFragmentsFromSideMenu("SESSIONS", getString(R.string.sessions)) }
    }

    private fun createExhibitorsSection() {
        val section = HomeExhibitorLayoutBinding.inflate(layoutInflater)
        multiStateView = createSection(section.root)
        ControlUtil.getInstance().setUpLinearRecyclerView(section.homeRecyclerview, RecyclerView.HORIZONTAL, false)
        exhibitorListAdapter = ExhibitorHomeListAdapter(requireContext(), this)
        exhibitorListAdapter?.setPrimaryColor(mPrimaryColor)
        exhibitorListAdapter?.baseStorageURL = baseActivity.storageUrl()
        section.homeRecyclerview.adapter = exhibitorListAdapter
        section.textViewAll.setOnClickListener { (baseActivity as HomePageActivity).replaceFragmentsFromSideMenu("EXHIBITORS", getString(R.string.exhibitors)) }
    }

    private fun createMyProductsSection() {
        val section = HomeMyproductsLayoutBinding.inflate(layoutInflater)
        multiStateMyProductsLayout = createSection(section.root)
        ControlUtil.getInstance().setUpLinearRecyclerView(section.homeRecyclerviewProducts, RecyclerView.HORIZONTAL, false)
        productsListAdapter = HomeProductListAdapter(requireContext(), this)
        productsListAdapter?.setPrimaryColor(mPrimaryColor)
        productsListAdapter?.baseStorageURL = baseActivity.storageUrl()
        section.homeRecyclerviewProducts.adapter = productsListAdapter
        section.textViewAllProducts.setOnClickListener { (baseActivity as HomePageActivity).replaceFragmentsFromSideMenu("MY_PRODUCTS", getString(R.string.my_products)) }
    }

    private fun createMeetingsSection() {
        val section = HomeMeetingsLayoutBinding.inflate(layoutInflater)
        multiStateMeetings = createSection(section.root)
        ControlUtil.getInstance().setUpLinearRecyclerView(section.homeMeetingsRecyclerview, RecyclerView.HORIZONTAL, false)
        // The adapter receives the selected time zone, presumably for showing meeting times.
        meetingsAdapter = HomeUpcomingMeetingsAdapter(baseActivity.getSelectedTimeZone(), false, requireContext(), this)
        section.homeMeetingsRecyclerview.adapter = meetingsAdapter
        section.textUpcomingMeetingsViewAll.setOnClickListener { (baseActivity as HomePageActivity).replaceFragmentsFromSideMenu("MY_AGENDA", getString(R.string.label_upcoming_meetings)) }
    }

    private fun createRecommendedPeopleSection() {
        val section = HomeRecommendedPeopleBinding.inflate(layoutInflater)
        multiStateRecommendedPeople = createSection(section.root)
        ControlUtil.getInstance().setUpLinearRecyclerView(section.homeRecyclerviewRecommendedPeople, RecyclerView.HORIZONTAL, false)
        recommendedPeopleAdapter = AllRecommendedPeopleAdapter(requireContext(), this)
        recommendedPeopleAdapter?.setPrimaryColor(mPrimaryColor)
        section.homeRecyclerviewRecommendedPeople.adapter = recommendedPeopleAdapter
        section.textViewAllRecommendedPeople.setOnClickListener { (baseActivity as HomePageActivity).replaceFragmentsFromSideMenu("ALL_PEOPLE", getString(R.string.label_recommended_people)) }
    }

    /** (Re)reads every part of the dashboard. */
    private fun loadDashboard() {
        // Old listeners come off first, so results from a previous load stop updating the views.
        // On the first load nothing is initialised yet, so this does nothing.
        onDestroyListeners()
        fetchBanners()
        fetchModules()
        fetchUpcomingSessions()
        fetchUpcomingLectures()
        // Only the sections created in onViewCreated are loaded; the guards keep an uninitialised
        // lateinit from being read.
        if (::multiStateView.isInitialized) fetchRecommendedExhibitors()
        if (::multiStateMyProductsLayout.isInitialized) fetchMyProducts()
        if (::multiStateMeetings.isInitialized) callMeetingsApi()
        if (::multiStateRecommendedPeople.isInitialized) callRecommendedPeople()
    }

    override fun sendDataMethod() {
        // Reloads can be triggered from outside, so nothing happens while the fragment is
        // detached.
        if (isAdded) loadDashboard()
    }

    /** The edition's banner ads (type 1), one HeaderFragment page each. */
    private fun fetchBanners() {
        // Reads the ads whose editionId matches this edition and whose type is 1.
        banners = RealmSingleton.fetchAsMutableList(RMAds::class.java, arrayOf("editionId", "type"), arrayOf(editionID, 1))
        val host = binding.sliderContainer as ViewGroup
        // Each load throws away the previous slider and builds a new one, or hides the host when
        // there are no ads.
        host.removeAllViews()
        slider = null
        if (banners.isEmpty()) {
            host.gone()
            return
        }
        host.show()
        val sliderBinding = SliderLayoutBinding.inflate(layoutInflater, host, true)
        slider = sliderBinding
        sliderBinding.placeHolder.gone()
        sliderBinding.pageIndicatorView.setCount(banners.size)
        sliderBinding.pageIndicatorView.setSelectedColor(mPrimaryColor)
        // The adapter captures this load's list, so it keeps paging over it even after banners is
        // reassigned.
        val ads = banners
        // The pages are made anew with the view; a pager state kept from an earlier view would
        // name pages the child fragment manager no longer has.
        sliderBinding.viewPager.isSaveEnabled = false
        // Using the child fragment manager ties the pages to this fragment. With
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the page on screen is resumed.
        sliderBinding.viewPager.adapter = object : FragmentStatePagerAdapter(childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount(): Int = ads.size
            // Each page is given this fragment as its OnImageClicked callback, which is how a tap
            // reaches methodCalled.
            override fun getItem(position: Int): Fragment = HeaderFragment.newInstance(ads[position], position, this@HomeFragment)
        }
    }

    /** A tap on a banner opens the ad's link. */
    override fun methodCalled() {
        val currentSlider = slider ?: return
        // An index past the end of the list, or a missing slider, simply ignores the tap.
        val ad = banners.getOrNull(currentSlider.viewPager.currentItem) ?: return
        val bundle = Bundle()
        bundle.putString("AD_URL", ad.getUrl())
        navigateTo(AdsViewActivity::class.java, bundle)
    }

    /** The modules of the user's persona; a tap goes to HomePageActivity.onItemViewClick. */
    private fun fetchModules() {
        // The handler runs on the main looper, so the grid is updated on the UI thread.
        MenuDao(this).getAppModuleList(selectedAppEditionID(), baseActivity.isLoggedIn, false, Handler(Looper.getMainLooper(), object : MyHandlerImpl(this) {
            override fun receiveMessage(msg: Message) {
                super.receiveMessage(msg)
                if (!isSuccess || !isAdded) return
                // The reply bundle holds module lists under persona keys: exhibitors read
                // "Exhibitor", and everyone else reads "Visitor".
                val key = if (baseActivity.userType == EnumMobilePersona.EXHIBITOR.string) "Exhibitor" else "Visitor"
                val modules = Parcels.unwrap<List<RMAppModule>>(msg.data.getParcelable(key))
                // The grid is cleared before adding, so a reload replaces the modules instead of
                // adding duplicates.
                exToolGridAdapter?.removeAll()
                exToolGridAdapter?.addItems(modules)
            }
        }))
    }

    private fun fetchUpcomingSessions() {
        // Picks sessions of this edition whose status is not 3 and that have not ended yet,
        // earliest start first, at most MAX_ITEMS. A session that began an hour ago and ends in an
        // hour still shows.
        upcomingSessions = RealmSingleton.getRealm().where(RMSession::class.java)
            .equalTo("editionId", editionID)
            .notEqualTo("status", 3)
            .greaterThanOrEqualTo("endTime", Date())
            .sort("startTime", Sort.ASCENDING)
            .limit(MAX_ITEMS.toLong())
            .findAllAsync()
        upcomingSessions.addChangeListener(sessionsChangeListener)
    }

    private fun fetchUpcomingLectures() {
        // Uses the same selection as the sessions, but with RMLecture's own lowercase field names,
        // endtime and starttime.
        upcomingLectures = RealmSingleton.getRealm().where(RMLecture::class.java)
            .equalTo("editionId", editionID)
            .notEqualTo("status", 3)
            .greaterThanOrEqualTo("endtime", Date())
            .sort("starttime", Sort.ASCENDING)
            .limit(MAX_ITEMS.toLong())
            .findAllAsync()
        upcomingLectures.addChangeListener(lecturesChangeListener)
    }

    /**
     * Exhibitors with products in the categories the visitor is interested in (stored with the
     * profile); see VisitorCategoriesChangeListener.
     */
    private fun fetchRecommendedExhibitors() {
        // The loader stays up until the categories listener or the empty state replaces it.
        multiStateView.showLoader()
        val profileDetail: ProfileDetail? = baseActivity.easyPreference.getObject("user_registration_data", ProfileDetail::class.java)
        val categoryIds = profileDetail?.interestedProductCategories?.map { it.productCategoryId } ?: emptyList()
        // With no interests there is nothing to query, so the empty state with the profile link is
        // shown straight away.
        if (categoryIds.isEmpty()) {
            showEmptyStateWithCustomLayout(getString(R.string.no_recommendations))
            return
        }
        // Matches categories whose productCategoryId is among the interests and whose editionId is
        // this edition.
        categrories = RealmSingleton.inQueryAsync(RMProductCategory::class.java, "productCategoryId", categoryIds.toTypedArray(), "editionId", editionID)
        // Each load hands the listener a new empty HashSet, so nothing collected on an earlier run
        // carries over.
        categoriesChangeListener = VisitorCategoriesChangeListener(this, HashSet())
        categrories.addChangeListener(categoriesChangeListener)
    }

    /** The exhibitor's own products; see ExhibitorProductsChangeListener. */
    private fun fetchMyProducts() {
        multiStateMyProductsLayout.showLoader()
        // Picks the products of the stored exhibitorId in this edition whose status is not 3.
        products = RealmSingleton.getRealm().where(RMExhibitorProduct::class.java)
            .equalTo("exhibitorId", appPreferenceManager.exhibitorId)
            .equalTo("editionId", editionID)
            .notEqualTo("status", 3)
            .findAllAsync()
        productsChangeListener = ExhibitorProductsChangeListener(this)
        products.addChangeListener(productsChangeListener)
    }

    /** The user's meetings are fetched from the server into Realm; the part follows Realm. */
    private fun callMeetingsApi() {
        multiStateMeetings.showLoader()
        // The Realm query is attached before the request, so stored meetings show at once, and the
        // later copy of fresh ones triggers the same listener.
        meetings = RealmSingleton.getRealm().where(Meeting::class.java).sort("dateOfMeeting", Sort.ASCENDING).findAllAsync()
        meetings.addChangeListener(meetingsChangeListener)
        val call = NetworkController.getInstance().b2BApi.getMeetings(appToken, editionID)
        NetworkController.getInstance().NetworkCall(call, object : IApiResponse<BaseResponse<MeetingParentObject>> {
            override fun onSuccess(response: BaseResponse<MeetingParentObject>) {
                // The response is written to Realm asynchronously; the view updates through
                // meetingsChangeListener, not here.
                RealmSingleton.copyListAsyncT(response.data.meetings)
            }

            // A failed request is only logged, so the section keeps showing whatever Realm already
            // holds.
            override fun onError(throwable: Throwable) {
                throwable.printStackTrace()
            }
        })
    }

    /** The first page of the people listing, which the server sorts by recommendation. */
    private fun callRecommendedPeople() {
        multiStateRecommendedPeople.showLoader()
        // The query is unfiltered and attached before the request, so rows copied from the
        // response show up through peopleChangeListener.
        recommendedPeople = RealmSingleton.getRealm().where(AllPeople::class.java).findAllAsync()
        recommendedPeople.addChangeListener(peopleChangeListener)
        val call = NetworkController.getInstance().b2BApi.fetchUserListing(registrationNumber, editionID, 0, "")
        NetworkController.getInstance().NetworkCall(call, object : IApiResponse<BaseResponse<List<AllPeople>>> {
            override fun onSuccess(response: BaseResponse<List<AllPeople>>) {
                RealmSingleton.copyListAsyncT(response.data)
            }

            override fun onError(throwable: Throwable) {
                throwable.printStackTrace()
            }
        })
    }

    fun showContent(multiStateView: MultiStateView) {
        multiStateView.showContent()
    }

    /** The recommended exhibitors part has nothing to show. */
    fun showEmptyState(message: String) {
        multiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY)
        setEmptySateWithConstraint(multiStateView, R.drawable.ic_no_exhibitor, mPrimaryColor, null, message, null)
    }

    /** The visitor has no interests to recommend from: the empty state leads to the profile. */
    fun showEmptyStateWithCustomLayout(message: String) {
        multiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY)
        setEmptySateWithConstraint(multiStateView, R.drawable.ic_no_product_categories, mPrimaryColor, null, message, null)
        // The whole section becomes a link to the profile, where interests can be set.
        multiStateView.setOnClickListener(ProfileDetailClickListener(this))
    }

    /** The last part keeps clear of the bottom bar; the meetings part follows the products. */
    fun applyBottomMargin(view: View) {
        val params = view.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        // With meetings initialised the margin is 0; otherwise it is 72dp, converted to pixels for
        // the device density.
        params.bottomMargin = if (::meetings.isInitialized) 0 else DensityUtils.dpToPx(72)
        view.layoutParams = params
    }

    fun setBottomBarHidden(bottomBarHidden: Boolean) {
        if (bottomBarHidden) hideBottomBar() else showBottomBar()
    }

    override fun onItemViewClick(obj: Any?, parent: ViewGroup?, view: View?, position: Int) {
        val homePageActivity = baseActivity as HomePageActivity
        // Dispatches on the type of the tapped item and opens its detail screen; any other type is
        // ignored.
        when (obj) {
            is RMSession -> homePageActivity.showFragment(SessionDetailActivity.newInstance(obj.id, obj.name))
            is RMLecture -> homePageActivity.showFragment(LectureDetailActivity.newInstance(obj.id, obj.name, position))
            is RMExhibitor -> homePageActivity.showFragment(ExhibitorDetailActivity.newInstance(obj.exhibitorId))
            is RMExhibitorProduct -> homePageActivity.showFragment(ProductDetailActivity.newInstance(obj.exhibitorProductId, "com.dalnobex.dihad032019.MY_PRODUCT_INTENT_ACTION", false))
            is Meeting -> homePageActivity.showFragment(MeetingDetailFragment.newInstance(obj.meetingId))
            is AllPeople -> homePageActivity.showFragment(PeopleDetailActivity.newInstance(obj.registrationId, 2))
        }
    }

    override fun onResume() {
        super.onResume()
        (baseActivity as HomePageActivity).selectTab(AppConstants.HOME_TAB_INDEX)
    }

    private fun onDestroyListeners() {
        // Every check is needed because only the queries of the sections that exist were ever run.
        if (::upcomingSessions.isInitialized) upcomingSessions.removeChangeListener(sessionsChangeListener)
        if (::upcomingLectures.isInitialized) upcomingLectures.removeChangeListener(lecturesChangeListener)
        if (::categrories.isInitialized) categrories.removeChangeListener(categoriesChangeListener)
        if (::exhibitors.isInitialized) exhibitors.removeChangeListener(exhibitorChangeListener)
        if (::products.isInitialized) products.removeChangeListener(productsChangeListener)
        if (::meetings.isInitialized) meetings.removeChangeListener(meetingsChangeListener)
        if (::recommendedPeople.isInitialized) recommendedPeople.removeChangeListener(peopleChangeListener)
    }

    override fun onDestroyView() {
        // Listeners come off before the view goes away, so no late result touches destroyed views.
        onDestroyListeners()
        super.onDestroyView()
    }

    companion object {
        /**
         * The maximum number of items in every horizontal section, applied either in the query or
         * with take.
         */
        private const val MAX_ITEMS = 10

        @JvmStatic
        fun newInstance() = HomeFragment()
    }
}
