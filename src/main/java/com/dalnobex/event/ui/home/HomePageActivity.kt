/*
 * Runs the app's main screen: one fragment container, fragment_attacher, driven by a four-tab
 * bottom bar and a side drawer. replaceFragment swaps the container. Before a swap the shown
 * fragment is pushed onto the back stack of tab curTabId, and back presses pop those stacks, fall
 * back to the Home tab, then need a second press within two seconds to exit. onApplyTheme builds
 * the bottom bar and drawer header and starts the presenter requests, and onBindExploreList
 * rebuilds the drawer through updateSideMenuItems. Broadcasts, socket events and notification or
 * alarm extras feed the same navigation. Tab 2 opens a full-screen e-badge dialog instead of a
 * fragment.
 */
package com.dalnobex.event.ui.home

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.provider.OpenableColumns
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.util.Pair
import androidx.core.view.GravityCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView

import com.ashokvarma.bottomnavigation.BottomNavigationBar
import com.ashokvarma.bottomnavigation.BottomNavigationItem
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.dalnobex.event.R
import com.dalnobex.event.application.MyApp
import com.dalnobex.event.dao.dataclasses.EBadgeSponsorsAndPartners
import com.dalnobex.event.dao.db.RealmSingleton
import com.dalnobex.event.dao.model.profile.ProfileDetail
import com.dalnobex.event.databinding.EbadgeBottomSheetFullNewBinding
import com.dalnobex.event.databinding.SponsorsEbadgeItemBinding
import com.dalnobex.event.enums.EnumMobilePersona
import com.dalnobex.event.helper.recyclerview.OnRecyclerViewClickListener
import com.dalnobex.event.networking.NetworkController
import com.dalnobex.event.networking.b2b.allpeople.AllPeople
import com.dalnobex.event.networking.request.sync.CallAndParseSyncApiUsingAsync
import com.dalnobex.event.networking.response.appmodules.RMAppExtraModule
import com.dalnobex.event.networking.response.appmodules.RMAppModule
import com.dalnobex.event.networking.response.authapp.RMAppEdition
import com.dalnobex.event.networking.response.authuser.RMRegistration
import com.dalnobex.event.networking.response.messaging.SocketMessage
import com.dalnobex.event.networking.response.syncresponse.ads.RMAds
import com.dalnobex.event.networking.response.syncresponse.partners.RMPartner
import com.dalnobex.event.networking.response.syncresponse.sponsors.RMSponsor
import com.dalnobex.event.service.ClearFromRecents
import com.dalnobex.event.service.SaveDataService
import com.dalnobex.event.ui.about.AboutActivity
import com.dalnobex.event.ui.agenda.list.MyAgendaListV2Fragment
import com.dalnobex.event.ui.b2b.allpeople.list.AllPeopleFragment
import com.dalnobex.event.ui.b2b.onboarding.activities.OnBoardingActivity
import com.dalnobex.event.ui.bag.list.FragmentMyBagList
import com.dalnobex.event.ui.base.AdsConstants
import com.dalnobex.event.ui.base.AppConstants
import com.dalnobex.event.ui.base.BaseBackStackActivity
import com.dalnobex.event.ui.base.FragmentStateHelper
import com.dalnobex.event.ui.base.OnListenerTriggered
import com.dalnobex.event.ui.base.ReloadScreen
import com.dalnobex.event.ui.brochure.list.FragmentBrochureList
import com.dalnobex.event.ui.cpd.list.FragmentCPDList
import com.dalnobex.event.ui.directory.VisitorDirectoryActivity
import com.dalnobex.event.ui.directory.chat.ChatActivity
import com.dalnobex.event.ui.ebadge.ActivityEBadge
import com.dalnobex.event.ui.epostersabstracts.list.AbstractListActivity
import com.dalnobex.event.ui.exhibition.ExhibitionSelectionActivity
import com.dalnobex.event.ui.exhibitor.list.ExhibitorListActivity
import com.dalnobex.event.ui.favorite.FavoriteActivity
import com.dalnobex.event.ui.guide.EventGuideActivity
import com.dalnobex.event.ui.home.adapter.NavMenuAdapter
import com.dalnobex.event.ui.home.home.EbadgeFragment
import com.dalnobex.event.ui.home.home.HomeFragment
import com.dalnobex.event.ui.home.home.connect.ConnectFragment
import com.dalnobex.event.ui.inbox.detail.InboxDetailFromNotificationActivity
import com.dalnobex.event.ui.inbox.list.InboxActivity
import com.dalnobex.event.ui.intro.FullScreenDialogExample
import com.dalnobex.event.ui.leads.list.LeadListActivity
import com.dalnobex.event.ui.login.LoginActivity
import com.dalnobex.event.ui.map.FloorPlanFragment
import com.dalnobex.event.ui.news.NewsFeedActivity
import com.dalnobex.event.ui.notes.NotesFragment
import com.dalnobex.event.ui.partners.list.PartnerListActivity
import com.dalnobex.event.ui.product.category.ProductCategoryListActivity
import com.dalnobex.event.ui.product.userlist.MyProductListActivity
import com.dalnobex.event.ui.session.lecture.detail.LectureDetailActivity
import com.dalnobex.event.ui.session.list.SessionListActivity
import com.dalnobex.event.ui.setting.SettingActivity
import com.dalnobex.event.ui.speaker.list.SpeakerListActivity
import com.dalnobex.event.ui.sponsors.list.SponsorListActivity
import com.dalnobex.event.ui.support.SupportActivity
import com.dalnobex.event.ui.virtual.socket.SocketConnector
import com.dalnobex.event.ui.virtual.socket.SocketConstants
import com.dalnobex.event.ui.virtual.socket.model.BaseSocketResponse
import com.dalnobex.event.ui.voting.subject.SubjectListActivity
import com.dalnobex.event.utils.Constants
import com.dalnobex.event.utils.ControlUtil
import com.dalnobex.event.utils.DateTimeUtil
import com.dalnobex.event.utils.DrawableUtil
import com.dalnobex.event.utils.GlideBlurTransformation
import com.dalnobex.event.utils.MyCountDownTimer
import com.dalnobex.event.utils.NetworkUtil
import com.dalnobex.event.utils.PermissionUtil
import com.dalnobex.event.utils.QRCodeGenerator
import com.dalnobex.event.utils.addSingleClickListener
import com.dalnobex.event.utils.customToast
import com.dalnobex.event.utils.firstCapitalOnly
import com.dalnobex.event.utils.forceDateToDubai
import com.dalnobex.event.utils.getPersonaName
import com.dalnobex.event.utils.getRoundedCornerBitmap
import com.dalnobex.event.utils.gone
import com.dalnobex.event.utils.hide
import com.dalnobex.event.utils.isZero
import com.dalnobex.event.utils.loadImage
import com.dalnobex.event.utils.setStatusBarColor
import com.dalnobex.event.utils.show
import com.dalnobex.event.utils.squareprogressbar.SquareProgressView
import com.rd.utils.DensityUtils

import io.realm.Realm

import java.io.File
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

class HomePageActivity : BaseBackStackActivity(), HomePageContract.View, OnRecyclerViewClickListener, BottomNavigationBar.OnTabSelectedListener, View.OnClickListener, OnListenerTriggered {


    /**
     * Bundle key for the selected tab. onSaveInstanceState writes curTabId under it, and
     * onRestoreInstanceState reads it back and reselects that bottom-bar item without firing
     * onTabSelected.
     */
    protected val STATE_CURRENT_TAB_ID = "current_tab_id"

    /**
     * Index of the Home tab. It is never reassigned in this class, so it stays 0, which
     * rootTabFragment maps to HomeFragment. It is also the tab that side-menu screens,
     * notification screens and the back-navigation fallback always land on.
     */
    private var MAIN_TAB_ID = 0
    private var BOTTOM_BAR_INDEX = 0
    /**
     * Drawer positions of the latest item and the one before it. PREVIOUS_NAVIGATION_INDEX starts
     * at -1, so the first drawer tap can never equal it and is never treated as a repeat tap.
     * resetNavigationIndex puts both values back to 0 and -1.
     */
    private var CURRENT_NAVIGATION_INDEX = 0
    private var PREVIOUS_NAVIGATION_INDEX = -1
    private var SIDE_DRAWER_INDEX = 0

    /**
     * The fragment that replaceFragment last committed, or the one found in the container after
     * onRestoreInstanceState; it is null until the first commit. showFragment compares its class
     * with the requested fragment, and it is the fragment pushed onto a stack before the container
     * is replaced.
     */
    private var curFragment: Fragment? = null

    /**
     * Returns the bar's isHidden flag as it stands, so true means the bottom bar is currently
     * hidden. The value is also logged.
     */
    fun bottomBarVisibility(): Boolean {
        Log.d("bottomBarVisibility", "${bottomNavBar?.isHidden}")
        return bottomNavBar?.isHidden as Boolean
    }

    /**
     * Switches the container to tab position. The shown fragment is pushed onto the stack of the
     * tab being left, then the target tab's stack is popped. If the pop gives null, or
     * backStackSize then reports 0 for that tab, a new root fragment is built instead. Example:
     * leaving tab 0 with a speaker list open stacks that list on tab 0, and returning to tab 0
     * later pops it back.
     */
    internal fun pushFragments(position: Int) {

        // This must run before curTabId changes, so that the current fragment lands on the stack
        // of the tab being left and not on the target tab's stack.
        curFragment?.apply {
            pushFragmentToBackStack(curTabId, this)
        }
        curTabId = position
        BOTTOM_BAR_INDEX = position

        var initialFragment = popFragmentFromBackStack(curTabId)

        // Covers both a tab never visited before and a tab whose stack holds no further entry
        // after the pop. In both cases the tab restarts from rootTabFragment.
        if (initialFragment == null || backStackSize(curTabId).isZero()) {
            initialFragment = rootTabFragment(curTabId)
        }

        Log.d("HomePageActivity", "pushFragments 0: ${backStackSize(0)}")
        Log.d("HomePageActivity", "pushFragments 1: ${backStackSize(1)}")
        Log.d("HomePageActivity", "pushFragments 2: ${backStackSize(2)}")
        Log.d("HomePageActivity", "pushFragments 3: ${backStackSize(3)}")
        // Uses the default forward animation (slide in from the right), because tab switches are
        // not marked as coming from the back stack.
        replaceFragment(initialFragment)
    }

    /**
     * Public entry used by side-menu screens: the current screen is stacked on curTabId, and the
     * new one is animated as a forward step, not as a root.
     */
    fun showFragment(fragment: Fragment) {
        showFragment(fragment, true, false)
    }

    /**
     * If the requested fragment has the same class as the one shown, only the drawer is closed;
     * nothing is stacked or replaced, so tapping the open screen's drawer item never duplicates
     * it. Otherwise the current fragment is stacked on curTabId when addToBackStack is true.
     * isRootFragment suppresses the slide animation in replaceFragment.
     */
    private fun showFragment(fragment: Fragment, addToBackStack: Boolean, isRootFragment: Boolean = false, animate: Boolean = true) {

        if (curFragment?.javaClass == fragment.javaClass) {
            closeDrawer()
            return
        }

        if (curFragment != null && addToBackStack) {
            pushFragmentToBackStack(curTabId, curFragment!!)
        }
        replaceFragment(fragment, animate = animate, isRootFragment = isRootFragment)
    }

    /**
     * Opens a screen from an alarm or notification on the Home tab, whatever tab was active, and
     * stacks the current fragment under it. curFragment must already be set. The bottom-bar
     * selection is not changed here.
     */
    private fun showFragmentFromNotification(fragment: Fragment) {
        curTabId = MAIN_TAB_ID
        pushFragmentToBackStack(MAIN_TAB_ID, curFragment!!)

        replaceFragment(fragment)
    }

    /**
     * Restores a popped fragment on its tab. The bar item is selected with callListener false, so
     * onTabSelected and pushFragments do not run again. fromBackStack true gives the left-slide
     * animation, the reverse of a forward step. selectTabIndex's result is only logged.
     */
    private fun backTo(tabId: Int, fragment: Fragment, fromBackStack: Boolean = false) {
        Log.d("HomePageActivity", "backTo: $fragment")
        if (tabId != curTabId) {
            curTabId = tabId
        }

        val currentSelectTab = selectTabIndex(fragment)
        bottomNavBar?.selectTab(curTabId, false)
        replaceFragment(fragment, fromBackStack = fromBackStack)
        Log.d("backTo", "$curTabId/$currentSelectTab")
    }

    /**
     * callListener defaults to false, so selecting a tab from code only moves the highlight.
     * Callers that also need the content to change call pushFragments themselves, as the e-badge
     * result in onActivityResult does.
     */
    fun selectTab(position: Int, callListener: Boolean = false) {
        bottomNavBar?.selectTab(position, callListener)
    }

    /**
     * This and the following wrappers forward to the BottomNavigationBar and do nothing while
     * bottomNavBar is null, which is the case before onCreate binds it.
     */
    fun hideBottomBar(animate: Boolean = true) {
        bottomNavBar?.hide(animate)
    }

    fun setBottomBarAutoHide(enabled: Boolean = true) {
        bottomNavBar?.setAutoHideEnabled(enabled)
    }

    fun setBottomBarAnimationDuration(duration: Int = 200) {
        bottomNavBar?.setAnimationDuration(duration)
    }

    fun showBottomBar(animate: Boolean = true) {
        bottomNavBar?.show(animate)
    }

    fun getBottomBar(): BottomNavigationBar? {
        return bottomNavBar
    }

    /**
     * Returns the current tab to its root screen. It returns at once when the shown fragment
     * already has the root's class. Otherwise the tab's stack is cut back to its root and popped,
     * and that fragment is shown. When nothing comes back, the tab's stack is cleared and the app
     * falls back to Home. Reached by reselecting a tab and by a repeated drawer tap.
     */
    private fun backToRoot() {
        if (curFragment != null && isRootTabFragment(curFragment!!, curTabId)) {
            return
        }
        resetBackStackToRoot(curTabId)

        val fragment = popFragmentFromBackStack(curTabId)
        if (fragment != null) {
            backTo(curTabId, fragment)
        } else {
            clearBackStack(curTabId)
            resetToHomeTab()
            resetNavigationIndex()
        }
        // Runs on both paths, so after any return to root the next drawer tap is treated as a new
        // selection.
        resetNavigationIndex()

    }

    /**
     * Forgets the last drawer selection, so the repeat-tap branch in onNavigationClickListener
     * cannot fire until a new item has been opened twice in a row.
     */
    private fun resetNavigationIndex() {
        CURRENT_NAVIGATION_INDEX = 0
        PREVIOUS_NAVIGATION_INDEX = -1
    }

    /**
     * Selects Home without the listener and shows a new HomeFragment without stacking the screen
     * being left, so that screen is dropped. If a HomeFragment is already shown, showFragment only
     * closes the drawer. curTabId is set afterwards; with addToBackStack false, showFragment does
     * not read curTabId, so the order is harmless.
     */
    private fun resetToHomeTab() {
        bottomNavBar?.selectTab(MAIN_TAB_ID, false)
        showFragment(rootTabFragment(MAIN_TAB_ID), false, false)
        curTabId = MAIN_TAB_ID
    }

    /**
     * Compares classes only. A new root instance is built just for the comparison, and a tabId
     * outside 0..3 makes rootTabFragment throw IllegalArgumentException.
     */
    private fun isRootTabFragment(fragment: Fragment, tabId: Int): Boolean {
        return fragment.javaClass == rootTabFragment(tabId).javaClass
    }

    private fun isRootTabFragmentFromSideDrawer(fragment: Fragment, tabId: Int): Boolean {
        return fragment.javaClass == rootTabFragment(tabId).javaClass
    }

    /**
     * Maps a tab index to a new root fragment, in the same order that setUpBottomNavBar adds the
     * items: 0 home, 1 event guide, 2 e-badge, 3 inbox. Every call creates a new instance, and any
     * other index throws IllegalArgumentException.
     */
    private fun rootTabFragment(tabId: Int): Fragment {
        return when (tabId) {
            0 -> HomeFragment.newInstance()
            1 -> EventGuideActivity.newInstance()
            2 -> EbadgeFragment.newInstance()
            3 -> InboxActivity.newInstance()
            else -> {
                throw IllegalArgumentException()
            }
        }
    }

    /**
     * Inverse of rootTabFragment, matched by type. Any fragment that is not one of the four roots
     * maps to 0, the Home index.
     */
    private fun selectTabIndex(fragment: Fragment): Int {
        return when (fragment) {
            is HomeFragment -> 0
            is EventGuideActivity -> 1
            is EbadgeFragment -> 2
            is InboxActivity -> 3
            else -> {
                0
            }
        }
    }

    private fun rootTabFragmentSideDrawer(tabId: Int): Fragment {
        return when (tabId) {

            0 -> SpeakerListActivity()
            1 -> SponsorListActivity()
            2 -> SessionListActivity()
            3 -> InboxActivity()
            else -> {
                throw IllegalArgumentException()
            }
        }
    }

    /* OnTabSelectListener*/
    override fun onTabSelected(position: Int) {
        Log.d("HomePageActivity", "onTabSelected: ${backStackSize(curTabId)}/${curTabId}/$position")
        if (position == 2 && editionPreferences.isGuestUser) {
            bottomNavBar?.selectTab(curTabId, false)
            showLoginAlertDialog()
        } else if (position == 2 && !editionPreferences.isGuestUser) {
            bottomNavBar?.selectTab(curTabId, false)
            showFullScreenEbadge()
        } else {
            pushFragments(position)
        }
    }

    override fun onTabUnselected(position: Int) {}
    /**
     * Reselecting the active tab unwinds that tab's stack to its root screen.
     */
    override fun onTabReselected(position: Int) {
        backToRoot()
    }

    /**
     * Replaces whatever is in fragment_attacher. Animations are applied only when animate is true
     * and the fragment is not a root: back-stack restores slide in from the left, and forward
     * steps slide in from the right. commitAllowingStateLoss lets the commit run after state has
     * been saved, for example from delayed handlers or broadcasts, without an
     * IllegalStateException. executePendingTransactions applies it at once, so curFragment matches
     * the attached fragment when the call returns.
     */
    private fun replaceFragment(fragment: Fragment, animate: Boolean = true, fromBackStack: Boolean = false, isRootFragment: Boolean = false) {
        try {
            val fragmentManager = supportFragmentManager
            val fragmentTransaction = fragmentManager.beginTransaction()
            if (animate && !isRootFragment) {
                if (fromBackStack) {
                    Log.d("MainActivity", "FROM BACK STACK")
                    fragmentTransaction.setCustomAnimations(R.anim.slide_in_from_left, R.anim.slide_out_to_right)
                } else {
                    Log.d("MainActivity", "FROM TABS")
                    fragmentTransaction.setCustomAnimations(R.anim.slide_in_from_right, R.anim.slide_out_to_left)
                }
            }
            fragmentTransaction.replace(R.id.fragment_attacher, fragment)
            fragmentTransaction.commitAllowingStateLoss()
            fragmentManager.executePendingTransactions()
            curFragment = fragment
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Created in onCreate only when missing. It receives the view in onViewAttached on create and
     * on resume, and is released through onViewDestroy in onDestroy.
     */
    private var presenter: HomePageContract.Presenter? = null
    private lateinit var menuArrow: AppCompatImageView
    private lateinit var imgEventImage: AppCompatImageView
    private lateinit var headerEventName: AppCompatTextView
    private lateinit var headerEventDateTime: AppCompatTextView
    private lateinit var detailsParent: ConstraintLayout
    private lateinit var switchEdition: ConstraintLayout
    private var navMenuAdapter: NavMenuAdapter? = null
    private lateinit var navRecyclerView: RecyclerView

    private var bottomNavBar: BottomNavigationBar? = null

    private var stateHelper: FragmentStateHelper? = null

    private var mDrawerToggle: ActionBarDrawerToggle? = null
    /**
     * Set from the edition in onApplyTheme. The drawer's privacy and terms rows open it, or a
     * fixed address when it is null.
     */
    private var termsUrl: String? = null
    /**
     * Gate read by both the module grid and the drawer. While it is false, those taps only show a
     * please-wait toast.
     */
    var clickAllowed = true
    /**
     * Kept for setUpBottomNavBar, which runs later from onApplyTheme. A null value means a fresh
     * start, which selects Home; otherwise onRestoreInstanceState has already restored the tab.
     */
    private var savedInstanceState: Bundle? = null

    /**
     * Holds the last explore list given to updateSideMenuItems. Reading it before the first bind
     * throws UninitializedPropertyAccessException.
     */
    lateinit var menuList: List<RMAppModule>

    /**
     * Startup order matters: drawerLayout must be bound before setupDrawerToggle, navRecyclerView
     * before its adapter is created, and the presenter attached before the edition detail is
     * requested. Intent extras are read after the edition request is made.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_home_page)
        registerReceiver()
        drawerLayout = findViewById(R.id.drawer_layout)
        drawerView = findViewById(R.id.drawer_view)

        // Connects only for a logged-in user; guests get no socket connection here.
        initSocketConnections()

        //Full screen ads timer
        fullScreenAds = RealmSingleton.fetchAsMutableList(RMAds::class.java, arrayOf("editionId", "type"), arrayOf(getEditionID(), 2))
        // Full-screen ads are this edition's RMAds rows with type 2. With none, the ad timer is
        // finished at once. Otherwise the first ad's showTime and the global interval seed the
        // first pending timer, and restartAdsTimer steps through the rest.
        maxIndex = fullScreenAds.size
        if (fullScreenAds.size == 0) {
            finishTimer()
        } else {
            currentIndex = 0
            pendingCallTime = fullScreenAds[currentIndex].showTime
            interval = AdsConstants.getInstance().interval
            Log.d("HomePageActivity", "onTickSeconds HomePage: ${TimeUnit.MILLISECONDS.toSeconds(pendingCallTime)}--${TimeUnit.MILLISECONDS.toMinutes(pendingCallTime)}--" + TimeUnit.MILLISECONDS.toSeconds(interval))
            createPendingTransactionTimer(pendingCallTime, interval, currentIndex, maxIndex)
        }

        navRecyclerView = findViewById(R.id.nav_recycler_view)
        bottomNavBar = findViewById(R.id.bottom_navigation_bar)
        headerEventName = findViewById(R.id.header_event_name)
        headerEventDateTime = findViewById(R.id.header_event_datetime)
        menuArrow = findViewById(R.id.menu_arrow)
        imgEventImage = findViewById(R.id.img_event_image)
        detailsParent = findViewById(R.id.details_parent)
        switchEdition = findViewById(R.id.switch_edition)

        // Both containers route to onClick, which acts on the details_parent id.
        detailsParent.setOnClickListener(this)
        switchEdition.setOnClickListener(this)

        supportActionBar?.setDisplayShowHomeEnabled(false)
        addGeofences()
        setupDrawerToggle()
        // The layout manager is set before createOrUpdateNavDrawer attaches the adapter.
        ControlUtil.getInstance().setUpLinearRecyclerView(navRecyclerView, false)
        createOrUpdateNavDrawer()

        if (presenter == null) {
            presenter = HomePagePresenter(this)
        }

        presenter?.onViewAttached(this)

        // A selectedAppEditionId of 0 or less means no edition was chosen, so the default edition
        // detail is loaded; otherwise the chosen edition is loaded.
        if (selectedAppEditionId <= 0) {
            getAppEditionDetail()
        } else {
            getAppEditionDetail(selectedAppEditionId)
        }

        // Both handlers read the same extras, and both copy app_edition_id, or -1 when it is
        // missing, into selectedAppEditionId.
        handleIntent(intent)
        handleAnnouncementNotifications(intent)

        // The introduction dialog is shown under the tag "Introduction" while FIRST_TIME_OPEN is
        // true or unset. The flag is written false right after show, so later launches skip it.
        if (easyPreference.getBoolean("FIRST_TIME_OPEN", true)) {
            val fullScreenDialogExample = FullScreenDialogExample()
            Log.d("IsDialog", supportFragmentManager.findFragmentByTag("Introduction").toString())
            if (supportFragmentManager.findFragmentByTag("Introduction") != null) {

                fullScreenDialogExample.dismiss()

            }
            fullScreenDialogExample.show(supportFragmentManager, "Introduction")
            easyPreference.addBoolean("FIRST_TIME_OPEN", false)
        }
        this.savedInstanceState = savedInstanceState

        Log.d("SavedInstanceState", savedInstanceState.toString())

        Log.d("SavedInstanceState", intent.toString())

        if (!isDestroyed || !isFinishing) {
            Log.d("HomePageActivity", "onCreate BackgroudnCheck: " + MyApp.wasInBackground)
            // ClearFromRecents is started only when the app is not flagged as having been in the
            // background. A failure to start it is printed and ignored.
            if (!MyApp.wasInBackground) {
                try {
                    startService(Intent(this, ClearFromRecents::class.java))
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }
        }
        Log.d("TimeZone", "onCreate: " + forceDateToDubai(Date()))
    }

    /**
     * Returns the current time moved by noOfDays calendar days in the default time zone, keeping
     * the clock time. Example: 7 gives the same time one week from now; a negative value moves
     * back.
     */
    fun dateAfter(noOfDays: Int): Date {
        val cal = Calendar.getInstance()
        cal.add(Calendar.DATE, noOfDays)
        return cal.time
    }

    fun closeDrawer(animate: Boolean = true) {
        drawerLayout.closeDrawer(GravityCompat.START, animate)
    }

    /**
     * Empties and rebuilds the drawer adapter, then asks the presenter for modules again and
     * re-registers notifications. The rows come back through onBindExploreList.
     */
    fun reloadNavigationDrawer() {
        navMenuAdapter?.removeAll()
        createOrUpdateNavDrawer()
        updateNavigationItems()
    }

    /**
     * Each call creates a new adapter, so the guest flag is read at build time and the drawer
     * reflects the user's current guest state.
     */
    private fun createOrUpdateNavDrawer() {
        navMenuAdapter = NavMenuAdapter(editionPreferences.isGuestUser, context = this, onRecyclerViewClickListener = onNavigationClickListener)
        navRecyclerView.adapter = navMenuAdapter
    }

    /**
     * Adds the four items in the order rootTabFragment maps them, colours the active item with the
     * edition's primary colour, and only then registers this activity as the tab listener. Only on
     * a fresh start does it select and show Home; after recreation, onRestoreInstanceState has
     * already chosen the tab.
     */
    private fun setUpBottomNavBar() {
        Log.d("SavedInstanceState", "SetupBottombar")
        val ebadgeTab = BottomNavigationItem(R.drawable.ic_e_badge, R.string.bottom_menu_ebadge)
        bottomNavBar?.apply {
            addItem(BottomNavigationItem(R.drawable.ic_home, R.string.bottom_menu_home)).addItem(BottomNavigationItem(R.drawable.ic_event_info, R.string.bottom_menu_event_info)).addItem(ebadgeTab).addItem(BottomNavigationItem(R.drawable.ic_notifications, R.string.bottom_menu_notifications)).setMode(BottomNavigationBar.MODE_FIXED).setBackgroundStyle(BottomNavigationBar.BACKGROUND_STYLE_STATIC).setActiveColor(mPrimaryColorString)
                .setInActiveColor("#8E8E93")
                .initialise()

            setTabSelectedListener(this@HomePageActivity)
        }

        if (savedInstanceState == null) {
            bottomNavigationSelection()
        }
    }

    @Suppress("deprecation")
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        curFragment = supportFragmentManager.findFragmentById(R.id.fragment_attacher)
        curTabId = savedInstanceState.getInt(STATE_CURRENT_TAB_ID)
        bottomNavBar?.selectTab(curTabId, false)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putInt(STATE_CURRENT_TAB_ID, curTabId)
        super.onSaveInstanceState(outState)
    }

    /**
     * The header logo URL is storageUrl() followed by the edition logo, and the date line reads
     * "start - end". The header is tappable and shows its arrow only when more than one
     * RMAppEdition row is stored. Example: with one stored edition the arrow is hidden and taps
     * are ignored.
     */
    private fun setUpDrawerHeader() {
        Log.d("ImageURl", storageUrl() + appEdition?.logo)
        loadImage(this, storageUrl() + appEdition?.logo, imgEventImage)

        headerEventName.text = appEdition.edition?.name

        appEdition.edition?.apply {
            headerEventDateTime.text = String.format("%s - %s", startDateMonth, endDateMonth)
        }

        if (RealmSingleton.getTableCountAsInt(RMAppEdition::class.java) > 1) {
            detailsParent.isClickable = true
            show(menuArrow)
        } else {
            detailsParent.isClickable = false
            hide(menuArrow)
        }
    }

    /**
     * The new intent is stored and flagged. A tap on the dashboard's module grid arrives here as
     * "com.dalnobex.dihad032019.<TYPE>_<NAME>" (see onItemViewClick) and opens the module's screen.
     */
    override fun onNewIntent(intent: Intent) {
        // The new intent replaces the stored one, so later getIntent() calls see it. fromNewIntent
        // records that this path ran.
        super.onNewIntent(intent)
        fromNewIntent = true
        setIntent(intent)
        Log.d("NewIntent", "New Intent ABCD")
        // After the prefix is removed, everything after the first underscore is used as the
        // side-menu action. Example: the remainder "X_SPEAKERS" becomes "SPEAKERS"; with no
        // underscore, substringAfter returns the whole remainder. The TITLE extra, or "" when
        // absent, becomes the module identifier.
        intent.action?.takeIf { it.startsWith("com.dalnobex.dihad032019.") }?.let { action ->
            replaceFragmentsFromSideMenu(action.removePrefix("com.dalnobex.dihad032019.").substringAfter('_'), intent.getStringExtra("TITLE") ?: "")
        }
    }

    /**
     * With an edition_id extra, opens the inbox detail screen with the title and body extras. The
     * FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY check skips this when the task is reopened from recents,
     * so an old notification is not replayed.
     */
    private fun handleAnnouncementNotifications(intent: Intent) {
        val extras = intent.extras
        if (extras != null) {
            val appEditionId = extras.getInt("app_edition_id", -1)
            selectedAppEditionId = appEditionId

            val editionId = extras.getInt("edition_id", -1)
            // Kotlin gives the infix and a higher precedence than ==, so this tests (flags and
            // FLAG) == 0, meaning the flag is clear.
            if (editionId != -1 && intent.flags and Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY == 0) {
                val detailIntent = Intent(this, InboxDetailFromNotificationActivity::class.java)
                detailIntent.putExtra("title", extras.getString("title"))
                detailIntent.putExtra("body", extras.getString("body"))
                detailIntent.putExtra("edition_id", editionId)
                startActivity(detailIntent)
            }
        }
    }

    private fun handleIntent(intent: Intent) {
        val extras = intent.extras
        if (extras != null) {
            val appEditionId = extras.getInt("app_edition_id", -1)
            selectedAppEditionId = appEditionId

            val editionId = extras.getInt("edition_id", -1)
            if (editionId != -1 && intent.flags and Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY == 0 && !intent.hasExtra("SOCKET_CHAT")) {
                val visitorRegId = extras.getInt("VISITOR_REG_ID", -1)
                val exhibitorId = extras.getInt("EXHIBITOR_ID", -1)
                val senderName = extras.getString("MSG_RECEIVED_FROM_NAME", "")
                val detailIntent = Intent(this, ChatActivity::class.java)
                detailIntent.putExtra("edition_id", editionId)
                detailIntent.putExtra("VISITOR_REG_ID", visitorRegId)
                detailIntent.putExtra("EXHIBITOR_ID", exhibitorId)
                detailIntent.putExtra("MSG_RECEIVED_FROM_NAME", senderName)
            } else if (editionId != -1 && intent.flags and Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY == 0 && intent.hasExtra("SOCKET_CHAT")) {

                // The channel_name extra wins. The default follows the same rule as
                // initSocketConnections: with exhibitorId 0, the channel is built from the
                // registration number with the flag false; otherwise from exhibitorId with true.
                val channelName = extras.getString("channel_name", SocketConstants.getChannelName(if (appPreferenceManager.exhibitorId.isZero()) registrationNumber else appPreferenceManager.exhibitorId, appPreferenceManager.exhibitorId != 0))

                val senderName = extras.getString("MSG_RECEIVED_FROM_NAME", "")
                val toUserId = extras.getInt("TO_USER_ID", -1)
                val type = extras.getString("TYPE", "")
                val chatId = extras.getString("CHAT_ID", "")

                extras.putString("channel_name", channelName)
                extras.putString("MSG_RECEIVED_FROM_NAME", senderName)
                extras.putInt("TO_USER_ID", toUserId)
                extras.putString("TYPE", type)
                extras.putString("CHAT_ID", chatId.toString())
                extras.putBoolean("animate", false)
            }

        }

        // Runs for every intent, including one without extras, where handleAlarmBundle receives
        // null and does nothing.
        handleAlarmBundle(extras)
    }

    /**
     * Alarm extras use the key editionId, not edition_id. Only the type "lecture" is acted on: a
     * wait message is shown, and the lecture detail with the id extra (-1 when missing) is opened
     * on the Home stack 700 ms later. The recents check reads the activity's current intent flags,
     * not the bundle.
     */
    private fun handleAlarmBundle(bundle: Bundle?) {
        if (bundle != null) {
            val editionId = bundle.getInt("editionId", -1)
            if (editionId != -1 && intent.flags and Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY == 0) {
                val id = bundle.getInt("id", -1)
                val title = bundle.getString("title")
                val type = bundle.getString("type")
                if (type == "lecture") {
                    showCustomMessage(getString(R.string.please_wait_for_lectures), true)
                    val fragment = LectureDetailActivity.newInstance(id, title ?: "", 0)
                    Handler().postDelayed({
                        showFragmentFromNotification(fragment)
                    }, 700)
                }
            }
        }
    }


    private fun handleChatAndAnnouncements(intent: Intent) {
        val extras = intent.extras
        if (extras != null) {
            val editionId = extras.getInt("edition_id", -1)
            if (editionId != -1) {
                val visitorRegId = extras.getInt("VISITOR_REG_ID", -1)
                val exhibitorId = extras.getInt("EXHIBITOR_ID", -1)

                if (visitorRegId != -1 && exhibitorId != -1) {
                    val senderName = extras.getString("MSG_RECEIVED_FROM_NAME", "")
                    val detailIntent = Intent(this, ChatActivity::class.java)
                    detailIntent.putExtra("edition_id", editionId)
                    detailIntent.putExtra("VISITOR_REG_ID", visitorRegId)
                    detailIntent.putExtra("EXHIBITOR_ID", exhibitorId)
                    detailIntent.putExtra("MSG_RECEIVED_FROM_NAME", senderName)
                } else if (editionId != -1 && intent.flags and Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY == 0 && intent.hasExtra("SOCKET_CHAT")) {

                    val channelName = extras.getString("channel_name", SocketConstants.getChannelName(if (appPreferenceManager.exhibitorId.isZero()) registrationNumber else appPreferenceManager.exhibitorId, appPreferenceManager.exhibitorId != 0))

                    val senderName = extras.getString("MSG_RECEIVED_FROM_NAME", "")
                    val toUserId = extras.getInt("TO_USER_ID", -1)
                    val type = extras.getString("TYPE", "")
                    val chatId = extras.getString("CHAT_ID", "")

                    extras.putString("channel_name", channelName)
                    extras.putString("MSG_RECEIVED_FROM_NAME", senderName)
                    extras.putInt("TO_USER_ID", toUserId)
                    extras.putString("TYPE", type)
                    extras.putString("CHAT_ID", chatId.toString())
                    extras.putBoolean("animate", false)
                }
            } else {
                val alarmEditionId = extras.getInt("editionId", -1)

                if (alarmEditionId != -1) {
                    val id = extras.getInt("id", -1)
                    val title = extras.getString("title")
                    val type = extras.getString("type", "lecture")
                    if (id != -1 && type == "lecture") {
                        showCustomMessage(getString(R.string.please_wait_for_lectures), true)
                        val fragment = LectureDetailActivity.newInstance(id, title ?: "", 0)
                        Handler().postDelayed({ showFragmentFromNotification(fragment) }, 700)
                    }
                }

            }

        }

    }


    /**
     * Applies the edition theme in order: drawer colour, status bar, bottom bar (which shows Home
     * on a fresh start), drawer header, and finally the user and module requests.
     */
    override fun onApplyTheme(appEdition: RMAppEdition) {
        super.onApplyTheme(appEdition)

        val primaryColor = appEdition.getPrimaryColorInt()

        termsUrl = appEdition.edition?.termsUrl

        navMenuAdapter?.setPrimaryColor(primaryColor)
        setStatusBarColor(this, mPrimaryColor)
        setUpBottomNavBar()
        setUpDrawerHeader()
        prepareUserRelatedElements()
    }

    /**
     * Logged-in users fetch their details first, and onBindUserDetail then fetches the modules;
     * guests fetch modules directly. Notifications are registered only while notifyFromDate is
     * null or empty. Also rerun by the REFRESH_PREFERENCES broadcast.
     */
    fun prepareUserRelatedElements() {
        presenter?.validateExhibition()

        if (isLoggedIn) {
            presenter?.fetchUserDetails(selectedAppEditionId)
        } else {
            presenter?.fetchAppModules(isLoggedIn, selectedAppEditionId)
        }
        Log.d("onApplyTheme", "Theme Applied" + editionPreferences.notifyFromDate)
        val notifyFromDate = editionPreferences.notifyFromDate.isNullOrEmpty()
        if (notifyFromDate) {
            presenter?.registerNotification(editionPreferences)
        }
    }


    /**
     * Unlike prepareUserRelatedElements, this registers notifications without checking
     * notifyFromDate.
     */
    private fun updateNavigationItems() {
        presenter?.fetchAppModules(isLoggedIn, selectedAppEditionId)
        presenter?.registerNotification(editionPreferences)
    }

    /**
     * Re-attaches the presenter and makes this activity the socket listener, so onEventTriggered
     * receives events while it is shown. onDestroy clears the listener again.
     */
    override fun onResume() {
        super.onResume()
        presenter?.onViewAttached(this)
        SocketConnector.onListenerTriggered = this
        Log.d("HomePage", "onResume")
    }

    fun callSyncApi() {

        callSyncApiUsingAsync()
    }

    // Calls the sync API using an AsyncTask
    private fun callSyncApiUsingAsync() {
        AppConstants.syncInProcess = true
        val showSyncProgressDialog = easyPreference.getBoolean("show_sync_loader", false)
        val showHomeProgress = easyPreference.getBoolean("home_reload", false)
        CallAndParseSyncApiUsingAsync(this, mPrimaryColor, appToken, getEditionID(), registrationNumber, getCPDValue(), isLoggedIn, showSyncProgressDialog, true, false, showHomeProgress = showHomeProgress)
        easyPreference.addBoolean("show_sync_loader", false).save()
        easyPreference.addBoolean("app_first_launch", false).save()
    }

    /**
     * Only a logged-in Delegate gets a value: 2 when lecture-based CPD is 1, else 1 when
     * session-based CPD is 1, else -1. Lecture-based wins when both are 1. Every other user gets
     * -1.
     */
    fun getCPDValue(): Int {
        if (isLoggedIn && userType == "Delegate") {
            if (appEdition.cpdConfiguration != null && appEdition.cpdConfiguration?.getLectureBased() == 1) {
                return 2
            }
            return if (appEdition.cpdConfiguration != null && appEdition.cpdConfiguration?.getSessionBased() == 1) 1 else -1
        }
        return -1
    }

    /**
     * Selects Home without the listener and shows a new HomeFragment as a root, unanimated. If a
     * fragment is already shown, it is stacked first.
     */
    private fun bottomNavigationSelection() {
        bottomNavBar?.selectTab(MAIN_TAB_ID, false)
        showFragment(rootTabFragment(MAIN_TAB_ID), true, true)

    }

    /**
     * Links the drawer to the given toolbar. Empty strings are used as the open and close
     * descriptions, and the arrow is drawn white with a soft dark shadow. syncState matches the
     * icon to the drawer's current state.
     */
    fun setupDrawerToggle(toolbar: Toolbar) {
        mDrawerToggle = ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.empty_string, R.string.empty_string)
        mDrawerToggle?.getDrawerArrowDrawable()?.setColor(Color.WHITE)
        mDrawerToggle?.getDrawerArrowDrawable()?.getPaint()?.setShadowLayer(10f, 0.0f, 0.0f, ContextCompat.getColor(this, R.color.black_alpha_60))
        drawerLayout.addDrawerListener(mDrawerToggle!!)
        mDrawerToggle?.syncState()
    }

    /**
     * Same setup as the toolbar overload, but the toolbar is looked up by R.id.toolbar in this
     * activity's layout.
     */
    fun setupDrawerToggle() {
        mDrawerToggle = ActionBarDrawerToggle(this, drawerLayout, findViewById<Toolbar>(R.id.toolbar), R.string.empty_string, R.string.empty_string)
        mDrawerToggle?.getDrawerArrowDrawable()?.setColor(Color.WHITE)
        mDrawerToggle?.getDrawerArrowDrawable()?.getPaint()?.setShadowLayer(10f, 0.0f, 0.0f, ContextCompat.getColor(this, R.color.black_alpha_60))

        drawerLayout.addDrawerListener(mDrawerToggle!!)
        mDrawerToggle?.syncState()
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // Synced again after restoration, so the toggle icon matches a drawer that was left open.
        mDrawerToggle?.syncState()
    }

    /**
     * Handles a module grid tap; obj must be an RMAppModule, or the cast throws. A guest on a
     * module with loginReq 1 gets the login prompt. Otherwise an implicit intent with the prefixed
     * module action is started when some activity resolves it. Example: action SPEAKERS gives the
     * prefix plus ".SPEAKERS"; if nothing resolves it, a not-available toast is shown.
     */
    override fun onItemViewClick(obj: Any, parent: ViewGroup, view: View, position: Int) {
        val module = obj as RMAppModule
        if (editionPreferences.isGuestUser && module.loginReq == 1) {
            showLoginAlertDialog()
        } else {
            if (clickAllowed) {
                val intent = Intent()
                intent.action = "com.dalnobex.dihad032019." + module.action
                intent.putExtra("TITLE", module.name)
                if (intent.resolveActivity(packageManager) != null) {
                    startActivity(intent)
                } else {
                    showToastMessage(getString(R.string.screen_not_available))
                }
            } else {
                showToastMessage(getString(R.string.please_wait_data_loading))
            }
        }
    }


    /**
     * An open drawer consumes the back press and is closed, animated; the stacks are left
     * untouched.
     */
    override fun onBackPressed() {
        if (drawerLayout.isDrawerOpen(drawerView)) {
            drawerLayout.closeDrawer(drawerView, true)
        } else {
            handleBackNavigation()
        }
    }

    private fun handleBackButton() {
        val popFragment: Pair<*, *>? = popFragmentFromBackStack()
        Log.d("HomePageActivity", "FragmentStackBack StackSizes: ${backStackSize(0)}/${backStackSize(1)}/${backStackSize(2)}/${backStackSize(3)}")
        Log.d("FragmentStackBack0", "${curFragment?.javaClass} ")
        Log.d("FragmentStackBack1", "Pair$popFragment CurrentTab$curTabId")

        if (popFragment == null && curTabId != MAIN_TAB_ID) {
            resetToHomeTab()
            resetNavigationIndex()
        }
        if (popFragment != null) {
            if (popFragment.first != null && popFragment.second != null) {
                backTo(popFragment.first as Int, popFragment.second as Fragment, true)
                if (backStackSize(curTabId) == 0)
                    resetNavigationIndex()
                Log.d("FragmentStackBack2", "Not Home Before Press Back Twice${curTabId}")
            } else {
                Log.d("FragmentStackBack3", "Not Home${curTabId}")
                pressTwiceToBack()
            }
        } else {
            Log.d("FragmentStackBack4", "Every thing is nUll")
            pressTwiceToBack()
        }
    }

    /**
     * popFragmentFromBackStackUsingMap gives a (tabId, fragment) pair or null. With null off the
     * Home tab, the app goes home. With a full pair, that fragment is restored on its tab with the
     * back animation, and the drawer memory is cleared when that tab's stack is empty. A pair with
     * a null part, or null while on Home, goes to the exit check. Example: with tab 1's stack
     * empty, back goes home, the next back shows a toast, and a third within 2 s exits.
     */
    private fun handleBackNavigation() {
        val popFragment: Pair<*, *>? = popFragmentFromBackStackUsingMap()
        Log.d("FragmentStackBack2", "${(popFragment?.second as Fragment?)?.isStateSaved}${(popFragment?.second as Fragment?)?.arguments}")
        if (popFragment == null && curTabId != MAIN_TAB_ID) {
            resetToHomeTab()
            resetNavigationIndex()
            Log.d("FragmentStackBack3", "Sep 1 Called Reset To Home!")
        } else if (popFragment != null) {
            if (popFragment.first != null && popFragment.second != null) {
                backTo(popFragment.first as Int, popFragment.second as Fragment, true)
                if (backStackSize(curTabId) == 0)
                    resetNavigationIndex()
                Log.d("FragmentStackBack4", "Not Home Before Press Back Twice${curTabId}")
            } else {
                Log.d("FragmentStackBack5", "Not Home${curTabId}")
                pressTwiceToBack()
            }
        } else {
            Log.d("FragmentStackBack6", "Every thing is nUll")
            pressTwiceToBack()
        }
    }


    /**
     * True for two seconds after the first exit-prompt press.
     */
    private var exit: Boolean = false

    /**
     * The first press shows the back-again toast, sets exit and posts a reset after 2000 ms. A
     * second press inside that window runs the default back handling and finishAffinity, which
     * finishes this and every activity below it sharing the task affinity.
     */
    private fun pressTwiceToBack() {
        if (exit) {
            super.onBackPressed()
            finishAffinity()
        } else {
            Handler().postDelayed({ exit = false }, 2 * 1000)

            showToastMessage(getString(R.string.back_again), Toast.LENGTH_SHORT, true)
            exit = true
        }
    }

    private fun resetAllStacks() {
        Log.d("HomePageActivity", "pressTwiceToBack 0: ${backStackSize(0)}")
        Log.d("HomePageActivity", "pressTwiceToBack 1: ${backStackSize(1)}")
        Log.d("HomePageActivity", "pressTwiceToBack 2: ${backStackSize(2)}")
        Log.d("HomePageActivity", "pressTwiceToBack 3: ${backStackSize(3)}")
    }

    /**
     * Receivers are removed and the presenter released, cached AllPeople rows are deleted, and the
     * socket is disconnected. Both SocketConnector callbacks are nulled so the connector keeps no
     * reference to this activity. super runs last.
     */
    override fun onDestroy() {
        unRegisterReceiver()
        presenter?.onViewDestroy()
        clearPeopleData()
        clearMeetingData()
        SocketConnector.disconnectFromSocket()
        SocketConnector.onSocketConnection = null
        SocketConnector.onListenerTriggered = null
        Log.d("HOME_PAGE_INTENT", "onDestroy")
        super.onDestroy()
    }


    override fun onStart() {
        super.onStart()
    }


    override fun onStop() {
        super.onStop()
        // Stopping the activity ends the full-screen ad timer through finishTimer.
        finishTimer()
        Log.d("HOME_PAGE_INTENT", "onStop")
    }

    private var bManager: LocalBroadcastManager? = null
    /**
     * Built with this activity. It receives the SaveDataService.TAG broadcasts plus the forced
     * logout and the full-screen banner.
     */
    private val homePageBroadcastReceiver = HomePageBroadcastReceiver(this)

    /**
     * Three receivers are registered. bReceiver and homePageBroadcastReceiver go through
     * LocalBroadcastManager with the application context, so they see in-process broadcasts only.
     * onComplete is registered on the activity context, because
     * DownloadManager.ACTION_DOWNLOAD_COMPLETE is a system broadcast. unRegisterReceiver removes
     * all three.
     */
    private fun registerReceiver() {
        bManager = LocalBroadcastManager.getInstance(MyApp.getMyAppContext())
        val intentFilter = IntentFilter()
        intentFilter.addAction("FORCE_LOGOUT")
        intentFilter.addAction("SHOW_FULL_SCREEN_BANNER")
        intentFilter.addAction("CALL_SYNC_API")
        intentFilter.addAction("REFRESH_PREFERENCES")
        intentFilter.addAction("ENTERED")
        intentFilter.addAction("GEO_FENCE_UPDATED_OR_CREATED")
        // bReceiver's filter has six actions, but its onReceive acts only on CALL_SYNC_API and
        // REFRESH_PREFERENCES.
        bManager!!.registerReceiver(bReceiver, intentFilter)
        // The sync's progress and saved-data broadcasts, the forced logout and the full-screen ad
        // are handled by HomePageBroadcastReceiver.
        val homeIntentFilter = IntentFilter(SaveDataService.TAG)
        homeIntentFilter.addAction("FORCE_LOGOUT")
        homeIntentFilter.addAction("SHOW_FULL_SCREEN_BANNER")
        bManager!!.registerReceiver(homePageBroadcastReceiver, homeIntentFilter)

        val intentFilterDownload = IntentFilter()
        intentFilterDownload.addAction("ASK_PERMISSION")
        intentFilterDownload.addAction("DOWNLOAD_STARTED")
        intentFilterDownload.addAction(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
        registerReceiver(onComplete, intentFilterDownload)


    }

    /**
     * Only the storage request is handled. An empty result array or a denied first permission
     * shows a toast; a grant needs nothing more here, because the request came from the
     * ASK_PERMISSION broadcast.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String?>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            Constants.STORAGE_PERMISSION_REQ_CODE -> {
                if (grantResults.isEmpty() || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    showToastMessage(getString(R.string.permission_has_denied))
                    return
                }

            }
        }
    }

    /**
     * Context.unregisterReceiver throws IllegalArgumentException for a receiver that is not
     * registered. That call is last, so the two local receivers are already removed when it fails.
     */
    private fun unRegisterReceiver() {
        try {
            LocalBroadcastManager.getInstance(MyApp.getMyAppContext()).unregisterReceiver(bReceiver)
            LocalBroadcastManager.getInstance(MyApp.getMyAppContext()).unregisterReceiver(homePageBroadcastReceiver)
            unregisterReceiver(onComplete)
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
    }


    /**
     * Turns download broadcasts into user messages: a started download and a completed download
     * each show a message, and ASK_PERMISSION requests storage access.
     */
    var onComplete: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(ctxt: Context?, intent: Intent) {
            Log.d("Action", intent.action.toString())
            when (intent.action) {
                DownloadManager.ACTION_DOWNLOAD_COMPLETE -> showCustomMessage(getString(R.string.downloading_completed), true)
                "DOWNLOAD_STARTED" -> showCustomMessage(getString(R.string.downloading), true)
                "ASK_PERMISSION" -> validateGalleryPermission()
            }
        }
    }

    /**
     * REFRESH_PREFERENCES rebuilds an empty drawer adapter, then reruns the user and module
     * requests, which refill it through onBindExploreList.
     */
    private val bReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            when (intent.action) {
                "CALL_SYNC_API" -> callSyncApi()
                "REFRESH_PREFERENCES" -> {
                    resetNavigationDrawer()
                    prepareUserRelatedElements()
                }
            }
        }
    }

    /**
     * Runtime permissions exist only from API 23. Write and read storage are requested together
     * under STORAGE_PERMISSION_REQ_CODE when write access is missing, and the answer arrives in
     * onRequestPermissionsResult.
     */
    private fun validateGalleryPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!PermissionUtil.hasPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) PermissionUtil.requestPermission(this, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE), Constants.STORAGE_PERMISSION_REQ_CODE)
        }

    }

    /**
     * Advances to the next ad in a cycle. When the index reaches maxIndex it wraps to 0, and
     * maxIndex is reread from the list size. Example: with 3 ads and index 2, the index becomes 3,
     * which is at least 3, so it resets to 0 and the first ad's showTime is scheduled again.
     */
    fun restartAdsTimer() {
        fullScreenAdsTimer = null

        currentIndex++
        if (currentIndex >= maxIndex) {
            maxIndex = fullScreenAds.size
            currentIndex = 0
        }
        pendingCallTime = fullScreenAds[currentIndex].showTime
        interval = AdsConstants.getInstance().interval
        createPendingTransactionTimer(pendingCallTime, interval, currentIndex, maxIndex)
    }

    /**
     * Empties and rebuilds the drawer adapter without fetching modules. Callers such as the
     * REFRESH_PREFERENCES branch refill it afterwards.
     */
    fun resetNavigationDrawer() {
        navMenuAdapter?.removeAll()
        createOrUpdateNavDrawer()
    }

    /**
     * The logout call runs only with a network connection; offline, an error toast is shown
     * instead.
     */
    private fun callLogoutAPI() {
        if (isNetworkConnected()) {
            onLogoutClick()
        } else {
            customToast(getString(R.string.no_internet), isSuccess = false)
        }
    }

    var replaceEbadge = true
    /**
     * Set to true whenever onNewIntent runs.
     */
    var fromNewIntent = false

    /**
     * Drawer row handler. The drawer closes first. Fixed menu ids (language, about, settings,
     * legal, log-out, support, time zone) are handled directly. Module rows pass the guest and
     * clickAllowed gates, record their position, and then open either an activity, the browser or
     * a side-menu fragment.
     */
    private val onNavigationClickListener = object : OnRecyclerViewClickListener {
        override fun onItemViewClick(obj: Any?, parent: ViewGroup?, view: View?, position: Int) {
            val appModule = obj as NavigationMenuDetail
            closeDrawer()
            when (appModule.menuId) {


                R.id.item_change_language -> MyApp.languageSwitcher.showChangeLanguageDialog(this@HomePageActivity, primaryColor, actionColor, true)
                R.id.item_about -> navigateTo(AboutActivity::class.java)
                R.id.item_settings -> navigateTo(SettingActivity::class.java)
                // Both legal rows open termsUrl in the browser, or the fixed address when it is
                // null, titled with the edition name.
                R.id.item_privacy_policy, R.id.item_terms -> {
                    showCustomMessage(getString(R.string.please_wait), true)
                    NetworkUtil.openChromeBrowser(this@HomePageActivity, termsUrl
                            ?: "https://www.event-portal.example/terms-and-conditions.pdf", primaryColor, false, appEdition.name)
                }
                R.id.item_log_out -> {
                    callLogoutAPI()
                    // The socket is disconnected even when callLogoutAPI only showed the offline
                    // toast.
                    SocketConnector.disconnectFromSocket()
                }
                R.id.item_support -> navigateTo(SupportActivity::class.java)
                R.id.item_user_time_zone -> {
                    val bundle = Bundle()
                    bundle.putBoolean("is_initial_request", false)
                    bundle.putString(OnBoardingActivity.SELECTED_TIME_ZONE, getSelectedTimeZone())
                    // Started for RELOAD_DRAWER_CODE, so that a result carrying RELOAD_DRAWER true
                    // makes onActivityResult retitle the drawer's time zone row.
                    navigateTo(OnBoardingActivity::class.java, bundle, RELOAD_DRAWER_CODE)
                }
                else -> {
                    if (editionPreferences.isGuestUser && appModule.loginReq == 1) {
                        showLoginAlertDialog()
                    } else {
                        if (clickAllowed) {
                            CURRENT_NAVIGATION_INDEX = position
                            if (appModule.action == "TWITTER_FEEDS") {
                                navigateTo(NewsFeedActivity::class.java)
                            } else if (appModule.action == "EXTRA_MODULES") {
                                // linkType 0 marks a path that makeUrl turns into a full server
                                // address; any other value uses the attachment as a complete URL.
                                val url: String = if (appModule.linkType == 0) NetworkController.getInstance().makeUrl(appModule.attachment) else appModule.attachment
                                showCustomMessage(getString(R.string.please_wait), true)
                                NetworkUtil.openChromeBrowser(this@HomePageActivity, url, primaryColor)
                            } else if (PREVIOUS_NAVIGATION_INDEX == CURRENT_NAVIGATION_INDEX && curTabId == MAIN_TAB_ID) {
                                closeDrawer()
                                if (backStackSize(curTabId) == 1) {
                                    backToRoot()
                                } else {
                                    replaceFragmentsFromSideMenu(appModule.action, appModule.identifier, position)
                                    PREVIOUS_NAVIGATION_INDEX = CURRENT_NAVIGATION_INDEX
                                }
                            } else {
                                closeDrawer()
                                replaceFragmentsFromSideMenu(appModule.action, appModule.identifier, position)
                                PREVIOUS_NAVIGATION_INDEX = CURRENT_NAVIGATION_INDEX
                            }
                        } else {
                            showToastMessage(getString(R.string.please_wait_data_loading))
                        }

                    }
                    Log.d("HOME_CLICK_ACTION", appModule.action + "--" + appModule.identifier)
                }
            }

        }
    }

    /**
     * Side-menu screens always stack on the Home tab: the bar moves to Home without the listener
     * and curTabId is forced to 0. Actions are the upper-case, underscore names built in
     * updateSideMenuItems; for example "Floor Plan" becomes FLOOR_PLAN. An unknown action switches
     * to Home but shows nothing new. moduleIdentifier is passed on to each screen.
     */
    fun replaceFragmentsFromSideMenu(action: String, moduleIdentifier: String = "", position: Int = MAIN_TAB_ID) {
        selectTab(MAIN_TAB_ID)
        curTabId = MAIN_TAB_ID
        SIDE_DRAWER_INDEX = position
        Log.d("HomePageActivity", "replaceFragmentsFromSideMenu: $action // $moduleIdentifier")
        when (action) {

            "MY_AGENDA" -> showFragment(MyAgendaListV2Fragment.newInstance(moduleIdentifier))
            "MY_FAVORITES" -> showFragment(FavoriteActivity.newInstance(moduleIdentifier))
            "LEADS" -> showFragment(LeadListActivity.newInstance(moduleIdentifier))
            "ALL_PEOPLE" -> showFragment(AllPeopleFragment.newInstance(false, moduleIdentifier))
            "MESSAGING" -> showFragment(VisitorDirectoryActivity.newInstance(moduleIdentifier))
            "ABSTRACTS" -> showFragment(AbstractListActivity.newInstance(moduleIdentifier))
            "SPONSORS" -> showFragment(SponsorListActivity.newInstance(moduleIdentifier))
            "PARTNERS" -> showFragment(PartnerListActivity.newInstance(moduleIdentifier))
            "OFFLINE_NOTES" -> showFragment(NotesFragment.newInstance(moduleIdentifier))
            "CERTIFICATES" -> {
                // Certificates are not a fragment: the stored registration's public certificate
                // URL opens in the browser, titled with the module identifier.
                val publicCertificateUrl = fetchRegistrationDetails().publicCertificateUrl
                showCustomMessage(getString(R.string.please_wait), true)

                NetworkUtil.openChromeBrowser(this@HomePageActivity, publicCertificateUrl, primaryColor, false, moduleIdentifier)
            }
            "VOTING" -> showFragment(SubjectListActivity.newInstance(moduleIdentifier))
            "CME_CODE" -> showFragment(FragmentCPDList.newInstance(moduleIdentifier))
            "SPEAKERS" -> showFragment(SpeakerListActivity.newInstance(false, moduleIdentifier))
            "SESSIONS" -> showFragment(SessionListActivity.newInstance(moduleIdentifier))
            "EXHIBITORS" -> showFragment(ExhibitorListActivity.newInstance(false, moduleIdentifier))
            "EXHIBITOR_PRODUCTS" -> showFragment(ProductCategoryListActivity.newInstance(moduleIdentifier))
            "MY_PRODUCTS" -> showFragment(MyProductListActivity.newInstance(moduleIdentifier))
            "BROCHURES" -> showFragment(FragmentBrochureList.newInstance(moduleIdentifier, appPreferenceManager.exhibitorId))
            "FLOOR_PLAN" -> {
                val mapFragment = FloorPlanFragment.newInstance(0, true, 0, 0)
                showFragment(mapFragment)
            }
            "ATTENDEES" -> showFragment(AllPeopleFragment.newInstance(false, moduleIdentifier))
            "MY_BAG" -> showFragment(FragmentMyBagList.newInstance(moduleIdentifier))
            "CONNECTIONS" -> showFragment(ConnectFragment.newInstance())
        }
    }


    /**
     * Keeps one listener; a later call replaces the earlier one.
     */
    fun setOnDataListener(fragmentInterface: FragmentInterface) {
        fragmentInterfaceListener = fragmentInterface
    }

    interface FragmentInterface {
        fun sendDataMethod()
    }

    var fragmentInterfaceListener: FragmentInterface? = null
    /**
     * Keeps one ReloadScreen; a later call replaces the earlier one.
     */
    fun setForceRefreshListener(reloadScreen: ReloadScreen) {
        this.reloadScreen = reloadScreen
    }

    var reloadScreen: ReloadScreen? = null

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Log.d(TAG, "requestCode = [" + requestCode + "], resultCode = [" + resultCode + "], data = [" + data + "]")
        when (requestCode) {

            9337 -> if (resultCode == Activity.RESULT_OK) {

                val fullPhotoUri = data!!.data
                val path = fullPhotoUri.toString()
                val file = File(path)
                val imagePath: String = file.absolutePath
                showToastMessage(imagePath)

                //Check whether return path is content or file
                if (path.startsWith("content://")) {
                    var cursor: Cursor? = null
                    try {
                        // get the cursor
                        cursor = contentResolver.query(fullPhotoUri!!, null, null, null, null)
                        // moveToFirst() will set the cursor to the first row.
                        if (cursor != null && cursor.moveToFirst()) {
                            val columnIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                            val mFileName = cursor.getString(columnIndex)
                            showToastMessage(mFileName)
                        }
                    } finally { // close the cursor
                        cursor?.close()
                    }
                } else if (path.startsWith("file://")) {
                    val mFileName = file.name
                    showToastMessage(mFileName)
                }
            }
            // On success, a missing result Intent or an empty registration_id each give their own
            // error toast; otherwise the id itself is shown.
            15 -> if (resultCode == Activity.RESULT_OK) {
                if (data == null) {
                    showToastMessage(getString(R.string.registration_number_not_found))
                    return
                }
                val registrationID = data.getStringExtra("registration_id")
                if (TextUtils.isEmpty(registrationID)) {
                    showToastMessage(getString(R.string.registration_id_null))
                    return
                }
                showToastMessage(registrationID!!)
            }

            // The tab is selected without its listener, because onTabSelected would open the
            // e-badge dialog for this index; pushFragments then switches the content.
            ActivityEBadge.EBADGE_CODE -> {
                if (resultCode == Activity.RESULT_OK) {
                    selectTab(AppConstants.EBADGE_TAB_INDEX)
                    pushFragments(AppConstants.EBADGE_TAB_INDEX)
                }
            }
            // Finds the Extras group by indexOf with a probe built like the group that
            // updateSideMenuItems adds, then the time zone row inside it. That row is retitled
            // with the newly selected zone, and DateTimeUtil's user time zone is updated. A -1
            // from either lookup skips the retitle.
            RELOAD_DRAWER_CODE -> {
                if (resultCode == Activity.RESULT_OK) {
                    val reloadDrawer = data?.getBooleanExtra(RELOAD_DRAWER, false)
                    if (reloadDrawer == true) {
                        navMenuAdapter?.let { adapter ->
                            val extraModuleIndex = adapter.items.indexOf(NavigationMenuDetail("", "Extras", emptyList()))
                            if (extraModuleIndex != -1) {
                                val extraModuleItem = adapter.items[extraModuleIndex]

                                val updateTimeZoneIndex = extraModuleItem?.subNavigationMenuDetailList?.indexOf(NavigationMenuDetail(0, R.id.item_user_time_zone, "", 0, 2))
                                        ?: -1

                                if (updateTimeZoneIndex != -1) {
                                    adapter.items[extraModuleIndex].subNavigationMenuDetailList?.get(updateTimeZoneIndex)?.apply {
                                        this.menuTitle = getSelectedTimeZone()
                                    }
                                }
                                navMenuAdapter?.notifyItemChanged(extraModuleIndex)
                                DateTimeUtil.getInstance().userSelectedTimeZone = getSelectedTimeZone()
                            }
                        }
                    }
                }
            }

        }
    }

    /**
     * Second step for a logged-in user: the registration is stored, then modules are fetched, and
     * their result rebuilds the drawer.
     */
    override fun onBindUserDetail(registration: RMRegistration?) {
        loginDetail = registration
        presenter?.fetchAppModules(isLoggedIn, selectedAppEditionId)
        Log.d("UserDetail", "User Details Fetched" + isLoggedIn)
    }

    /**
     * Only stores the refreshed registration; the drawer is not rebuilt.
     */
    override fun onUpdateUserDetail(registration: RMRegistration?) {
        loginDetail = registration
    }

    override fun onBindExhibitorToolList(exToolList: MutableList<RMAppModule>) {
        Log.d("MenuItemExTool", exToolList.toString())
    }

    override fun onBindExploreList(exploreList: MutableList<RMAppModule>, extraModules: MutableList<RMAppExtraModule>) {
        if (isB2BAccessAllowed()) {
            val module = RMAppModule().apply {
                appModuleId = 22
                editionId = (editionID)
                moduleOrder = 18
                name = "Leads"
                type = userType
                loginReq = 1
                moduleIdentifier = getString(R.string.leads)
                moduleIdentifierArabic = if (TextUtils.isEmpty(moduleIdentifierArabic)) moduleIdentifier else moduleIdentifierArabic
                desc = getString(R.string.check_your_leads)
                status = 1
            }
        }

        if (isLoggedIn && userType == "Delegate") {
            if (appEdition.cpdConfiguration != null && appEdition.cpdConfiguration?.getLectureBased() == 1 || appEdition.cpdConfiguration != null && appEdition.cpdConfiguration?.getSessionBased() == 1) {
                val module = RMAppModule().apply {
                    appModuleId = 20
                    editionId = (editionID)
                    moduleOrder = 17
                    name = "CME Code"
                    type = userType
                    loginReq = 1
                    moduleIdentifier = getString(R.string.your_cme_codes)
                    moduleIdentifierArabic = if (TextUtils.isEmpty(moduleIdentifierArabic)) moduleIdentifier else moduleIdentifierArabic
                    desc = ""
                    status = 1
                }
            }

        }

        val module = RMAppModule().apply {
            appModuleId = 20
            editionId = (editionID)
            moduleOrder = 20
            name = "Switch Language"
            type = userType
            loginReq = 0
            moduleIdentifier = getString(R.string.change_language)
            moduleIdentifierArabic = if (TextUtils.isEmpty(moduleIdentifierArabic)) moduleIdentifier else moduleIdentifierArabic
            desc = ""
            status = 1
        }

        // The drawer is rebuilt from the presenter's lists with the activity's current userType.
        updateSideMenuItems(exploreList, extraModules, userType)
    }

    /**
     * Empties the adapter and sorts modules into drawer groups by exact English name: activities,
     * media and sponsors, and extras. Legal rows are fixed. Groups are added in the order
     * activities, media and sponsors, legal, extras, and an empty group is left out. Names that
     * match no branch get no row.
     */
    private fun updateSideMenuItems(exploreList: MutableList<RMAppModule>, extraModules: MutableList<RMAppExtraModule>, userType: String) {
        Log.d("UserType", userType.toString())
        navMenuAdapter?.removeAll()
        menuList = exploreList
        val appEditionCount = RealmSingleton.getTableCountAsInt(RMAppEdition::class.java)
        val activities: MutableList<NavigationMenuDetail> = ArrayList()
        val mediaAndSponsors: MutableList<NavigationMenuDetail> = ArrayList()
        val extra: MutableList<NavigationMenuDetail> = ArrayList()
        val legal: MutableList<NavigationMenuDetail> = ArrayList()

        // Base order for the extra rows, taken from the order of the last extra module, or 0 when
        // there are none.
        var maxExtraModuleIndex = if (extraModules.isNotEmpty()) extraModules.last().order else 0
        for (i in exploreList.indices) {

            var module = exploreList[i]
            // In a right-to-left layout, the Arabic identifier is used unless it is empty;
            // otherwise the default identifier is used.
            val identifier = if (isRtl) if (TextUtils.isEmpty(exploreList[i].moduleIdentifierArabic)) exploreList[i].moduleIdentifier else exploreList[i].moduleIdentifierArabic else exploreList[i].moduleIdentifier
            val name = exploreList[i].name
            Log.d("Modules1Identifier", identifier)
            Log.d("Modules1String", name)

            if (module.type == null) return
            // Spaces become underscores and the result is upper-cased with the English locale, so
            // the result does not depend on the device language. Example: "Exhibitor Products"
            // becomes EXHIBITOR_PRODUCTS, which replaceFragmentsFromSideMenu matches.
            val action = if (name.isEmpty()) "" else name.replace(" ", "_").uppercase(Locale.ENGLISH)

            /**
             * Set the action and icons of the menu items
             */
            module.action = action
            Log.d("Modules1Action", module.action)
            // contentEquals is exact and case-sensitive, so a server name such as "speakers"
            // matches no branch.
            if (name.contentEquals("Exhibitors")) {
                module.menuIconDrawable = R.drawable.ic_exhibitor_nav
                activities.add(NavigationMenuDetail(module.moduleOrder, module.action, identifier, identifier, module.menuIconDrawable, module.loginReq, 2))
            } else if (name.contentEquals("Sessions")) {
                module.menuIconDrawable = R.drawable.ic_session_nav
                activities.add(NavigationMenuDetail(module.moduleOrder, module.action, identifier, identifier, module.menuIconDrawable, module.loginReq, 2))
            } else if (name.contentEquals("Speakers")) {
                module.menuIconDrawable = R.drawable.ic_speaker_nav
                activities.add(NavigationMenuDetail(module.moduleOrder, module.action, identifier, identifier, module.menuIconDrawable, module.loginReq, 2))
            } else if (name.contentEquals("Floor Plan")) {
                module.menuIconDrawable = R.drawable.ic_floor_plan_nav
                activities.add(NavigationMenuDetail(module.moduleOrder, module.action, identifier, identifier, module.menuIconDrawable, module.loginReq, 2))
            } else if (name.contentEquals("Exhibitor Products")) {
                module.menuIconDrawable = R.drawable.ic_product_categories_nav
                activities.add(NavigationMenuDetail(module.moduleOrder, module.action, identifier, identifier, module.menuIconDrawable, module.loginReq, 2))
            } else if (name.contentEquals("Attendees")) {
                module.menuIconDrawable = R.drawable.ic_attendees
                activities.add(NavigationMenuDetail(module.moduleOrder, module.action, identifier, identifier, module.menuIconDrawable, module.loginReq, 2))
            } else if (name.contentEquals("Brochures") && userType == EnumMobilePersona.EXHIBITOR.string) {
                module.menuIconDrawable = R.drawable.ic_menu_brochure
                activities.add(NavigationMenuDetail(module.moduleOrder, module.action, identifier, identifier, module.menuIconDrawable, module.loginReq, 2))
            } else if (name.contentEquals("My Bag")) {
                module.menuIconDrawable = R.drawable.menu_my_bag
                activities.add(NavigationMenuDetail(module.moduleOrder, module.action, identifier, identifier, module.menuIconDrawable, module.loginReq, 2))
            } else if (name.contentEquals("Voting")) {
                module.menuIconDrawable = R.drawable.nav_voting_icon
                activities.add(NavigationMenuDetail(module.moduleOrder, module.action, identifier, identifier, module.menuIconDrawable, module.loginReq, 2))
            } else if (name.contentEquals("My Agenda") && userType == EnumMobilePersona.EXHIBITOR.string) {
                module.menuIconDrawable = R.drawable.ic_my_agenda_svg
                activities.add(NavigationMenuDetail(module.moduleOrder, module.action, identifier, identifier, module.menuIconDrawable, module.loginReq, 2))
            } else if (name.contentEquals("Abstracts")) {
                module.menuIconDrawable = R.drawable.ic_e_badge
                activities.add(NavigationMenuDetail(module.moduleOrder, module.action, identifier, identifier, module.menuIconDrawable, module.loginReq, 2))
            } else if (name.contentEquals("Certificates")) {
                module.menuIconDrawable = R.drawable.ic_certificate_menu
                activities.add(NavigationMenuDetail(module.moduleOrder, module.action, identifier, identifier, module.menuIconDrawable, module.loginReq, 2))
            }


            /**-----------------------------MEDIA & SPONSORS START------------------------------**/
            if (name.contentEquals("Sponsors")) {
                module.menuIconDrawable = R.drawable.ic_sponsors_nav
                mediaAndSponsors.add(NavigationMenuDetail(module.moduleOrder, module.action, identifier, identifier, module.menuIconDrawable, module.loginReq, 2))
            } else if (name.contentEquals("Partners")) {
                module.menuIconDrawable = R.drawable.ic_schedule_meeting
                mediaAndSponsors.add(NavigationMenuDetail(module.moduleOrder, module.action, identifier, identifier, module.menuIconDrawable, module.loginReq, 2))
            } else if (name.contentEquals("Twitter Feeds")) {
                module.menuIconDrawable = R.drawable.ic_twitter_nav
                mediaAndSponsors.add(NavigationMenuDetail(module.moduleOrder, module.action, identifier, identifier, module.menuIconDrawable, module.loginReq, 2))
            }
            /**-----------------------------MEDIA & SPONSORS END------------------------------**/


            /**-----------------------------Extra START------------------------------**/
            if (name.contentEquals("Offline Notes")) {
                module.menuIconDrawable = 0
                extra.add(NavigationMenuDetail(maxExtraModuleIndex + 1, module.action, identifier, identifier, module.menuIconDrawable, module.loginReq, 2))
            } else if (name.contentEquals("Switch Language")) {
                module.menuIconDrawable = 0
                extra.add(NavigationMenuDetail(maxExtraModuleIndex + 1, module.action, identifier, identifier, module.menuIconDrawable, module.loginReq, 2, R.id.item_change_language))
            } else if (name.contentEquals("CME Code")) {
                module.menuIconDrawable = 0
                extra.add(NavigationMenuDetail(maxExtraModuleIndex + 1, module.action, identifier, identifier, module.menuIconDrawable, module.loginReq, 2))
            } else if (name.contentEquals("All People")) {
                module.menuIconDrawable = 0
                extra.add(NavigationMenuDetail(maxExtraModuleIndex + 1, module.action, identifier, identifier, module.menuIconDrawable, module.loginReq, 2))
            } else if (name.contentEquals("Leads") && userType == EnumMobilePersona.EXHIBITOR.string) {
                module.menuIconDrawable = 0
            }
            /**-----------------------------Extra END------------------------------**/
        }
        if (extraModules.size > 0) {
            // A guest has no registration, so no persona: the persona's extra modules are not shown.
            val mPersona = fetchRegistrationDetails()?.mobilePersona
            // An extra module is shown only when its persona equals the stored registration's
            // mobilePersona. Its own order and link are carried into the row with the action
            // EXTRA_MODULES.
            for (extraModule in extraModules) {
                if (extraModule.persona == mPersona) {

                    extra.add(NavigationMenuDetail(extraModule.order, "EXTRA_MODULES", extraModule.label, extraModule.loginReq, extraModule.type, extraModule.linkAttachment, 2))
                }
            }
        }

        // Both legal rows use fixed menu ids, so the drawer handler opens the terms URL for them.
        legal.add(NavigationMenuDetail(R.id.item_privacy_policy, getString(R.string.privacy_policy), 0, 2))
        legal.add(NavigationMenuDetail(R.id.item_terms, getString(R.string.terms_of_use), 0, 2))
        // The time zone row appears only with B2B access, titled with the currently selected zone.
        if (isB2BAccessAllowed()) {
            extra.add(NavigationMenuDetail(maxExtraModuleIndex + 1, R.id.item_user_time_zone, getSelectedTimeZone(), 0, 2))
        }

        // maxExtraModuleIndex is pre-incremented here. Support, settings, about and log-out share the next
        // order value, so they keep their insertion order after sorting.
        extra.add(NavigationMenuDetail(++maxExtraModuleIndex, R.id.item_support, getString(R.string.support), 0, 2))
        extra.add(NavigationMenuDetail(maxExtraModuleIndex, R.id.item_settings, getString(R.string.settings), 0, 2))
        extra.add(NavigationMenuDetail(maxExtraModuleIndex, R.id.item_about, getString(R.string.about_app), 0, 2))
        // Log-out is added only for a logged-in user.
        if (isLoggedIn) extra.add(NavigationMenuDetail(maxExtraModuleIndex, R.id.item_log_out, getString(R.string.nav_log_out), 0, 2))
        val out: MutableList<NavigationMenuDetail> = ArrayList()


        /**-----------------------------Sort the activities------------------------------**/
        activities.sortBy { it.order }
        if (activities.isNotEmpty()) out.add(NavigationMenuDetail(getString(R.string.menu_activities), "ACTIVITY", activities))
        if (mediaAndSponsors.isNotEmpty()) out.add(NavigationMenuDetail(getString(R.string.menu_media_sponsor), "MEDIA_AND_SPONSOR", mediaAndSponsors))
        if (legal.isNotEmpty()) out.add(NavigationMenuDetail(getString(R.string.menu_legal), "LEGAL", legal))
        if (extra.isNotEmpty()) {

            // Example: with extra module orders 2 and 5, the notes, language, time zone, support,
            // settings, about and log-out rows all get order 6. They therefore sort after both
            // modules and keep their insertion order among themselves.
            extra.sortBy { it.order }
            out.add(NavigationMenuDetail(getString(R.string.menu_extras), "Extras", extra))
        }
        navMenuAdapter?.addItems(out)
    }

    /**
     * Adds a minimal menu (terms and privacy, support and about) to whatever the adapter already
     * holds, without emptying it first.
     */
    override fun invalidateNavigationMenu(multipleEvent: Boolean) {


        val legal: MutableList<NavigationMenuDetail> = ArrayList()
        legal.add(NavigationMenuDetail(R.id.item_terms, getString(R.string.terms_of_use), 0))
        legal.add(NavigationMenuDetail(R.id.item_privacy_policy, getString(R.string.privacy_policy), 0))
        val extra: MutableList<NavigationMenuDetail> = ArrayList()
        extra.add(NavigationMenuDetail(R.id.item_support, getString(R.string.support), 0))
        extra.add(NavigationMenuDetail(R.id.item_about, getString(R.string.about_app), 0))
        val out: MutableList<NavigationMenuDetail> = ArrayList()
        out.add(NavigationMenuDetail(getString(R.string.menu_legal), "LEGAL", legal))
        out.add(NavigationMenuDetail(getString(R.string.menu_extras), "Extras", extra))
        navMenuAdapter?.addItems(out)
    }


    /**
     * Neither back nor an outside touch closes the prompt; Continue opens login, and Cancel just
     * closes it.
     */
    fun showLoginAlertDialog() {
        val alertDialog = AlertDialog.Builder(this, R.style.AlertDialogTheme).setTitle(R.string.confirmation).setMessage(R.string.guest_fav_prompt_msg).setPositiveButton(R.string.str_continue) { dialog: DialogInterface?, which: Int ->
            LoginActivity.navigate(this)
        }.setNegativeButton(R.string.cancel, null)
                .create()
        alertDialog.setCancelable(false)
        alertDialog.setCanceledOnTouchOutside(false)
        alertDialog.show()
    }

    /**
     * The same prompt, but both buttons report to the caller's DialogButtonClick instead of
     * opening login.
     */
    fun showLoginAlertDialog(dialog: DialogButtonClick) {
        val alertDialog = AlertDialog.Builder(this, R.style.AlertDialogTheme).setTitle(R.string.confirmation).setMessage(R.string.guest_fav_prompt_msg).setPositiveButton(R.string.str_continue) { _, _ ->
            dialog.onPositiveButtonClick()
        }.setNegativeButton(R.string.cancel) { _, _ ->
            dialog.onNegativeButtonClick()
        }
                .create()
        alertDialog.setCancelable(false)
        alertDialog.setCanceledOnTouchOutside(false)
        alertDialog.show()
    }

    fun openLoginActivity() {
        LoginActivity.navigate(this)
    }


    /**
     * Deletes every AllPeople row in an asynchronous Realm transaction. Any exception is printed
     * and ignored.
     */
    fun clearPeopleData() {
        try {
            Realm.getDefaultInstance().use { realm -> realm.executeTransactionAsync { transactionRealm -> transactionRealm.delete(AllPeople::class.java) } }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun clearMeetingData() {
        try {
            Realm.getDefaultInstance().use { realm -> realm.executeTransactionAsync { _ -> } }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Deletes AllPeople rows by one column: true removes rows where myFavorite is 1, and false
     * removes rows where favoritedMe is 2.
     */
    fun clearFavoriteDate(columnValue: Boolean) {
        val columnName = if (columnValue) "myFavorite" else "favoritedMe"
        val value = if (columnValue) 1 else 2
        RealmSingleton.deleteRowsFromTable(AllPeople::class.java, columnName, value)
    }

    private fun initSocketConnections() {
        if (checkUserIsLoggedIn()) {
            // True when exhibitorId is 0. Then the channel is built from the registration number
            // with the flag false; an exhibitor's channel uses exhibitorId with true.
            val isUserAvailable = appPreferenceManager.exhibitorId.isZero()
            SocketConnector.connectToSocket(
                    this, SocketConstants.getChannelName(
                    if (isUserAvailable) registrationNumber else appPreferenceManager.exhibitorId,
                    !isUserAvailable
            )
            )

        }
    }

    private fun initLiveDataListener() {
        SocketConnector.receivedEvent.observe(this, Observer { data: Any? ->
            if (data != null) {
                displayEventData(data)
            }
        })
    }

    /**
     * Acts only on a BaseSocketResponse while logged in. Type "u" must match the registration
     * number and type "e" the exhibitor id; other types or ids are ignored. When the inbox or
     * visitor directory fills the container, a reload broadcast refreshes it; otherwise a banner
     * broadcast is sent.
     */
    private fun displayEventData(event: Any) {
        if (event is BaseSocketResponse) {
            Log.d("HomePageActivity", "displayEventData: ${with(SocketConnector) { event.data.getString() }}/${appPreferenceManager.exhibitorId}/${registrationNumber}")

            if (checkUserIsLoggedIn()) {

                if (event.data.type == "u") {
                    if (event.data.userId == registrationNumber) {
                        val fragmentInstance = supportFragmentManager.findFragmentById(R.id.fragment_attacher)
                        if (fragmentInstance is InboxActivity || fragmentInstance is VisitorDirectoryActivity) {
                            sendReloadMessagesBroadCast(event.data)
                        } else {
                            sendBannerBroadCast(data = event.data, actionColor = getActionColor())
                        }
                    }
                } else if (event.data.type == "e") {
                    if (event.data.userId == appPreferenceManager.exhibitorId) {
                        val fragmentInstance = supportFragmentManager.findFragmentById(R.id.fragment_attacher)
                        if (fragmentInstance is InboxActivity || fragmentInstance is VisitorDirectoryActivity) {
                            sendReloadMessagesBroadCast(event.data)
                        } else {
                            sendBannerBroadCast(data = event.data, actionColor = getActionColor())
                        }
                    }
                }
            }
        }
    }

    /**
     * Sends the local action message_received with the reload flag, true by default, and the
     * sender name and message text.
     */
    private fun sendReloadMessagesBroadCast(data: SocketMessage, reloadChatHistory: Boolean = true) {
        val intent = Intent().apply {
            action = "message_received"
            putExtra("reload_chat_history", reloadChatHistory)
            putExtra("NAME", data.name)
            putExtra("MESSAGE", data.message)
        }
        LocalBroadcastManager.getInstance(MyApp.getMyAppContext()).sendBroadcast(intent)
    }


    private fun testFaceBookAPI() {
    }

    fun addGeofences() {
    }

    fun removeAndReAddGeoFences() {
    }

    /**
     * Runs a 30 s countdown with 1 as its second constructor argument. Each tick sets the ring to
     * the remaining share: 15000 ms left gives 50.0. On finish, the ring empties, the QR image is
     * replaced by a blurred copy of bitmap, its margins drop to 0 and the overlay appears. The
     * timer is started here and returned so the dialog can cancel or restart it.
     */
    private fun handlerTimer(
            params: ConstraintLayout.LayoutParams, bitmap: Bitmap?,
            squareProgressBar: SquareProgressView,
            codeView: AppCompatImageView, overlayLayout: ConstraintLayout
    ): MyCountDownTimer {
        val countDownTimer = object : MyCountDownTimer(30000, 1) {

            override fun onTick(millisUntilFinished: Long) {
                val percentage = millisUntilFinished.toDouble() / 30000 * 100
                squareProgressBar.setProgress(percentage)
            }

            override fun onFinish() {
                squareProgressBar.progress = 0

                Glide.with(this@HomePageActivity).asBitmap().load(bitmap).apply(RequestOptions().transform(GlideBlurTransformation())).into(codeView)
                params.setMargins(0, 0, 0, 0)
                show(overlayLayout)
            }
        }
        countDownTimer.start()
        return countDownTimer
    }


    /**
     * Opens edition selection with CHOOSE_EXHIBITION_KEY true, then closes the drawer.
     */
    override fun onClick(v: View) {
        if (v.id == com.dalnobex.dihad032019.R.id.details_parent) {
            val intent = Bundle()
            intent.putBoolean("CHOOSE_EXHIBITION_KEY", true)
            navigateTo(ExhibitionSelectionActivity::class.java, intent)
            if (drawerLayout != null) {
                drawerLayout.closeDrawer(drawerView, true)
            }
        }
    }

    /**
     * Callbacks for the second showLoginAlertDialog overload.
     */
    interface DialogButtonClick {
        fun onPositiveButtonClick()
        fun onNegativeButtonClick()
    }

    /**
     * Builds the full-screen e-badge: a QR code of the registration number inside a 30 s countdown
     * ring, the user's name, company, country and persona, an optional DTCM barcode, and a strip
     * of this edition's sponsor and partner logos. Tapping the QR code opens the e-badge tab.
     */
    private fun showFullScreenEbadge() {

        val binding = EbadgeBottomSheetFullNewBinding.inflate(LayoutInflater.from(this))
        val bottomSheetDialog = Dialog(this, R.style.FullScreenDialogStyleLikeBottomSheet)
        bottomSheetDialog.setContentView(binding.root)
        // The window is forced to fill the screen in both directions, and taps outside or the back
        // key dismiss it.
        bottomSheetDialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        bottomSheetDialog.setCancelable(true)

        bottomSheetDialog.setCanceledOnTouchOutside(true)
        bottomSheetDialog.show()
        loadImage(this, storageUrl() + appEdition?.logo, binding.imgEventLogo)
        var qrCodeActive = false
        binding.squareProgressBar.setColor(mPrimaryColor)
        binding.squareProgressBar.setOutline(false)
        // The ring starts full; handlerTimer then lowers it as the 30 s run down.
        binding.squareProgressBar.setProgress(100.0)
        binding.squareProgressBar.setRoundedCorners(true, 13f)
        binding.cardQrcode.radius = 15f
        binding.squareProgressBar.setWidthInDp(10)
        // This is the QR view's own LayoutParams object. The 6 dp margins inset the code inside
        // the ring, handlerTimer's onFinish sets them to 0, and the overlay tap restores 6 dp on
        // the same object.
        var params: ConstraintLayout.LayoutParams = binding.qrcode.layoutParams as ConstraintLayout.LayoutParams
        params.setMargins(DensityUtils.dpToPx(6), DensityUtils.dpToPx(6), DensityUtils.dpToPx(6), DensityUtils.dpToPx(6))

        // If no QR bitmap is produced, the dialog is dismissed at once, though the rest of the
        // setup still runs.
        var bitmap = QRCodeGenerator.createQrCode(content = registrationNumber.toString())
        var bitmapOverlay: Bitmap? = null

        if (bitmap != null) {
            // The rounded copy is kept in bitmapOverlay, so the blur on finish and the overlay
            // restore both reuse it.
            var roundedCornerBitmap = getRoundedCornerBitmap(bitmap, 10)
            bitmapOverlay = roundedCornerBitmap
            binding.qrcode.setImageBitmap(roundedCornerBitmap)
            gone(binding.overlayInclude.qrcodeOverlayLayout)
        } else {
            bottomSheetDialog.dismiss()
        }

        // The card takes the registration's screen colour, or the primary colour when none is set.
        binding.cardbackground.setCardBackgroundColor(loginDetail?.getScreenColorInt() ?: mPrimaryColor)

        binding.txtFullName.text = String.format("%s %s", loginDetail?.firstName?.firstCapitalOnly(), loginDetail?.lastName?.firstCapitalOnly())
        // The stored ProfileDetail is read under user_registration_data, or an empty one is used
        // when nothing is stored.
        val profileDetail = easyPreference.getObject("user_registration_data", ProfileDetail::class.java) ?: ProfileDetail()
        var country: String? = ""
        if (!TextUtils.isEmpty(profileDetail?.country?.country)) {
            country = profileDetail?.country?.country
        }
        binding.txtCompanyName.text = loginDetail!!.entityName
        binding.txtViewCountry.text = country
        // The separator is hidden when there is no country, so no stray divider is left after the
        // company name.
        if (TextUtils.isEmpty(country)) {
            hide(binding.txtViewSeparator)
        }
        binding.txtPersonaType.text = getPersonaName(loginDetail!!.mobilePersona)
        if (profileDetail?.dtcmCode == null) {
            gone(binding.btnViewDtcmCode)
        }
        DrawableUtil.applyRadius(binding.btnViewDtcmCode, 10f)

        // The countdown starts as soon as the dialog is built.
        val countDownTimer = handlerTimer(params, bitmapOverlay, binding.squareProgressBar, binding.qrcode, binding.overlayInclude.qrcodeOverlayLayout)
        val timer1: MyCountDownTimer? = null


        // Switches to the e-badge tab directly, closes the dialog and stops the countdown.
        binding.qrcode.setOnClickListener { v: View ->
            selectTab(AppConstants.EBADGE_TAB_INDEX)
            pushFragments(AppConstants.EBADGE_TAB_INDEX)
            bottomSheetDialog.dismiss()
            countDownTimer.cancel()
        }
        // Tapping the blurred overlay restores the QR code and restarts the countdown
        binding.overlayInclude.qrcodeOverlayLayout.setOnClickListener { v: View ->
            params.setMargins(DensityUtils.dpToPx(6), DensityUtils.dpToPx(6), DensityUtils.dpToPx(6), DensityUtils.dpToPx(6))
            binding.qrcode.setImageBitmap(bitmapOverlay)
            gone(binding.overlayInclude.qrcodeOverlayLayout)
            countDownTimer.start()
        }

        binding.btnIvClose.setOnClickListener { v: View? ->
            bottomSheetDialog.dismiss()
            countDownTimer.cancel()
            timer1?.cancel()
        }

        // Holding the arrow buttons keeps scrolling the sponsor and partner logo strip
        val repeatDelay = 100L
        val initialDelay = 300L
        var rightHandler: Handler? = null
        var rightRunnable: Runnable? = null
        // The right button steps back through the strip. It stops at its start, so holding it there
        // does nothing more.
        rightRunnable = Runnable {
            if (binding.horizontalScrollView.scrollX != 0) {
                binding.horizontalScrollView.smoothScrollBy(-10, 0)
                rightHandler?.postDelayed(rightRunnable!!, repeatDelay)
            }
        }
        // Returning false leaves the button's normal press handling in place. Pending steps are
        // removed before posting on ACTION_DOWN, so repeated presses never run two step chains,
        // and the Handler is created on the first press.
        binding.btnRight.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    if (rightHandler == null) rightHandler = Handler()
                    rightHandler?.removeCallbacks(rightRunnable!!)
                    rightHandler?.postDelayed(rightRunnable!!, initialDelay)
                }
                MotionEvent.ACTION_UP -> rightHandler?.removeCallbacks(rightRunnable!!)
            }
            false
        }
        var leftHandler: Handler? = null
        var leftRunnable: Runnable? = null
        // The left button steps forward and stops at the end of the strip.
        leftRunnable = Runnable {
            // canScrollHorizontally(1) stays true while content remains to the right.
            if (binding.horizontalScrollView.canScrollHorizontally(1)) {
                binding.horizontalScrollView.smoothScrollBy(10, 0)
                leftHandler?.postDelayed(leftRunnable!!, repeatDelay)
            }
        }
        binding.btnLeft.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    if (leftHandler == null) leftHandler = Handler()
                    leftHandler?.removeCallbacks(leftRunnable!!)
                    leftHandler?.postDelayed(leftRunnable!!, initialDelay)
                }
                MotionEvent.ACTION_UP -> leftHandler?.removeCallbacks(leftRunnable!!)
            }
            false
        }
        val barcodeParams: ConstraintLayout.LayoutParams = binding.barcode.layoutParams as ConstraintLayout.LayoutParams
        // The barcode's margins are set to 0 before any barcode is drawn.
        barcodeParams.setMargins(DensityUtils.dpToPx(0), DensityUtils.dpToPx(0), DensityUtils.dpToPx(0), DensityUtils.dpToPx(0))
        // Draws the DTCM code as a barcode sized to barcodeNew's measured height and width, rounds
        // it, hides the barcode overlay and shows the barcode card. qrCodeActive only flips a
        // local value.
        binding.btnViewDtcmCode.setOnClickListener { v ->
            timer1?.cancel()
            qrCodeActive = !qrCodeActive
            val squareProgressBar = binding.squareProgressBarCode
            squareProgressBar.progress = 100
            var bitmap = QRCodeGenerator.createBarCode(content = profileDetail.dtcmCode.toString(), height = binding.barcodeNew.measuredHeight, width = binding.barcodeNew.measuredWidth)

            var roundedCornerBitmap: Bitmap? = null
            if (bitmap != null) {
                roundedCornerBitmap = getRoundedCornerBitmap(bitmap!!, 10)

                if (roundedCornerBitmap != null) {
                    binding.barcodeNew.setImageBitmap(roundedCornerBitmap)

                }

            }
            binding.barcode.layoutParams = barcodeParams

            gone(binding.overlayIncludeBarCode.barcodeOverlayLayout)
            show(binding.cardBarCode)

        }
        // Tapping the barcode overlay redraws the barcode from the registration number, not from
        // the DTCM code, and hides the overlay.
        binding.overlayIncludeBarCode.barcodeOverlayLayout.setOnClickListener { v: View? ->
            val squareProgressBar = binding.squareProgressBarCode
            squareProgressBar.progress = 100

            var bitmap = QRCodeGenerator.createBarCode(content = registrationNumber.toString(), height = binding.barcodeNew.measuredHeight, width = binding.barcodeNew.measuredWidth)
            var roundedCornerBitmap: Bitmap? = null
            if (bitmap != null) {
                roundedCornerBitmap = getRoundedCornerBitmap(bitmap!!, 10)
                if (roundedCornerBitmap != null)
                    binding.barcodeNew.setImageBitmap(roundedCornerBitmap)
            }

            gone(binding.overlayIncludeBarCode.barcodeOverlayLayout)

        }

        // Dismissal cancels the countdown, then calls onFinish directly, so the QR code is blurred
        // and the overlay shown as the dialog closes.
        bottomSheetDialog.setOnDismissListener {
            countDownTimer.cancel()
            countDownTimer.onFinish()
            timer1?.cancel()
            timer1?.onFinish()
        }

        /**---------Get sponsors List From DB---------**/
        val sponsors = RealmSingleton.fetchAsMutableList(RMSponsor::class.java, "editionId", editionID, "ePoster", 1)
        /**---------Get partners List From DB---------**/
        val partners = RealmSingleton.fetchAsMutableList(RMPartner::class.java, "editionId", editionID, "ePoster", 1)
        // The logo strip is shown only when at least one sponsor or partner exists; otherwise it
        // is left as the layout sets it.
        if (partners.isNotEmpty() || sponsors.isNotEmpty()) {
            show(binding.horizontalScrollView)
        }
        val mList: MutableList<EBadgeSponsorsAndPartners> = ArrayList()
        for (s in sponsors) {
            mList.add(EBadgeSponsorsAndPartners(s.name, AppConstants.SPONSOR, s))
        }
        for (p in partners) {
            mList.add(EBadgeSponsorsAndPartners(p.name, AppConstants.PARTNER, partner = p))
        }

        // Sponsors and partners are merged into one list and sorted by name, so the two kinds are
        // interleaved alphabetically.
        mList.sortBy { it.name }
        // Each entry inflates one item, tags its image with the sponsor or partner id, loads the
        // logo thumbnail from makeUrl and appends it to the strip. Its click listener is empty and
        // it is not clickable.
        for (partners in mList) {
            val imageLayout = SponsorsEbadgeItemBinding.inflate(LayoutInflater.from(this))

            if (partners.sponsor != null) {
                imageLayout.imgSponsor.tag = partners.sponsor!!.getSponsorId()
                val logo = NetworkController.getInstance().makeUrl(partners.sponsor!!.logoThumbnail)
                loadImage(this, logo, imageLayout.imgSponsor)
                binding.imagesLayout.addView(imageLayout.root)
                imageLayout.imgSponsor.isClickable = false
                imageLayout.imgSponsor.addSingleClickListener { }
            } else if (partners.partner != null) {
                imageLayout.imgSponsor.tag = partners.partner!!.getPartnerId()
                val logo = NetworkController.getInstance().makeUrl(partners.partner!!.logoThumbnail)

                loadImage(this, logo, imageLayout.imgSponsor)
                binding.imagesLayout.addView(imageLayout.root)
                imageLayout.imgSponsor.isClickable = false
                imageLayout.imgSponsor.addSingleClickListener { }
            }
        }
    }

    /**
     * RELOAD_DRAWER is the result extra and RELOAD_DRAWER_CODE the request code for the time zone
     * screen. The navigation helpers all start this activity. The CLEAR_TASK and NEW_TASK helpers
     * make it the only activity of a new task, and those taking an Activity also finish the
     * caller; a non-Activity context makes that cast throw ClassCastException.
     */
    companion object {
        const val RELOAD_DRAWER: String = "reload_drawer"
        private const val TAG = "HomePageActivity"
        const val RELOAD_DRAWER_CODE = 4567
        fun navigateTo(context: Context) {
            val i = Intent(context, HomePageActivity::class.java)

            i.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK

            context.startActivity(i)
            (context as Activity).finish()

        }

        /**
         * Same flags as navigateTo, but the caller is not finished, so any Context may be passed.
         */
        fun navigateOnly(context: Context) {
            val i = Intent(context, HomePageActivity::class.java)

            i.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK

            context.startActivity(i)
        }

        fun navigateAndClearStack(context: Context) {
            val i = Intent(context, HomePageActivity::class.java)

            i.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK

            context.startActivity(i)
            (context as Activity).finish()

        }

        /**
         * Uses REORDER_TO_FRONT with CLEAR_TOP instead of clearing the task, and then
         * finishAffinity finishes the caller and the activities below it that share its affinity.
         */
        fun navigateToSingleInstanceAndClearStack(context: Context) {
            val intent = Intent(context, HomePageActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT or Intent.FLAG_ACTIVITY_CLEAR_TOP
            context.startActivity(intent)
            (context as Activity).finishAffinity()
        }

        /**
         * Starts with no flags and finishes every activity below the caller that shares its
         * affinity.
         */
        fun navigateToAffinity(context: Context) {
            context.startActivity(Intent(context, HomePageActivity::class.java))
            (context as Activity).finishAffinity()
        }

        /**
         * Same flags as navigateToSingleInstanceAndClearStack, but only the caller is finished.
         */
        fun navigateToSingleInstance(context: Context) {
            val intent = Intent(context, HomePageActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT or Intent.FLAG_ACTIVITY_CLEAR_TOP
            context.startActivity(intent)
            (context as Activity).finish()
        }
    }

    /**
     * Index (0 to 3) of the tab whose stack receives pushed fragments. It is saved and restored
     * with the instance state, and side-menu and notification screens force it to 0.
     */
    var curTabId = 0
    /**
     * The SocketConnector callback set in onResume; a non-null event goes to displayEventData.
     */
    override fun onEventTriggered(event: BaseSocketResponse?) {
        if (event != null)
            displayEventData(event)
    }
}
