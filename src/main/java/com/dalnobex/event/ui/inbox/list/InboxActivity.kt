/*
 * Builds an inbox screen as a fragment that pages between a notifications list and, when the user
 * may use chat, a messages list. onViewCreated sets up the toolbar, finds the pager and tab
 * layout, restores the saved bottom-bar flag, and then calls onApplyThemeAndFetchData. That method
 * decides whether the chat page exists, builds the adapter, and styles the tabs. A page-change
 * listener tells the newly shown page to resume and the previous page to pause through
 * FragmentLifecycle. onResume asks a HomePageActivity host to select its notifications tab.
 */
package com.dalnobex.event.ui.inbox.list

import android.content.Context
import android.content.res.ColorStateList
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout
import com.dalnobex.event.R
import com.dalnobex.event.custom.MyViewPager
import com.dalnobex.event.enums.EnumMobilePersona
import com.dalnobex.event.inetrfaces.FragmentLifecycle
import com.dalnobex.event.ui.base.AppConstants
import com.dalnobex.event.ui.base.BaseFragment
import com.dalnobex.event.ui.home.HomePageActivity
import com.dalnobex.event.ui.inbox.notification.NotificationFragment
import com.dalnobex.event.ui.virtual.socket.message.SocketChatsFragment
import com.dalnobex.event.utils.changeOverFlowIcon

class InboxActivity : BaseFragment() {


    /**
     * Set only from saved state or through setBottomBarHidden; toggleBottomBar uses its own
     * argument, not this field.
     */
    private var isBottomBarHidden: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets this fragment take part in the host's options menu callbacks.
        setHasOptionsMenu(true)
    }

    /**
     * These three are assigned in onViewCreated and onApplyThemeAndFetchData; reading them earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var viewPager: MyViewPager
    lateinit var tabLayout: TabLayout
    lateinit var inboxPagerAdapter: InboxPagerAdapter
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.activity_inbox, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        createThemedToolbar(
            requireView().findViewById(R.id.toolbar),
            requireView().findViewById(R.id.toolbar_title),
            true,
            getString(R.string.notifications)
        )
        // Tints the toolbar's overflow icon white.
        requireView().findViewById<Toolbar>(R.id.toolbar)
            .changeOverFlowIcon(ContextCompat.getColor(requireContext(), R.color.white))
        viewPager = requireView().findViewById(R.id.view_pager)
        tabLayout = requireView().findViewById(R.id.tab_layout)

        // A bundle is present only when the fragment is recreated, so a first launch keeps the
        // default false.
        if (savedInstanceState != null) {
            restorePreviousStates(savedInstanceState)
        }

        onApplyThemeAndFetchData()
    }


    private fun onApplyThemeAndFetchData() {

        // Guests and users who are not logged in get a null id, which counts as 0 below.
        val exhibitorId: Int? =
            if (editionPreferences.isGuestUser || !editionPreferences.isUserLoggedIn) null else baseActivity.loginDetail.exhibitorId


        val exhibitorIdOrZero = exhibitorId ?: 0


        Log.d("INBOX_ACTIVITY", "onApplyThemeAndFetchData: " + exhibitorIdOrZero + baseActivity.getUserType())

        // For a user who is not logged in, or who has an exhibitor id above 0, chat depends on B2B
        // access and a non-exhibitor user type. Any other logged-in user gets chat. For example, a
        // logged-in user with id 0 gets true, while user type EXHIBITOR with id 12 gets false.
        val virtual = if (!editionPreferences.isUserLoggedIn || exhibitorIdOrZero > 0) {
            baseActivity.isB2BAccessAllowed && baseActivity.getUserType() != EnumMobilePersona.EXHIBITOR.string
        } else true

        viewPager.setSwipeable(virtual)
        // Without chat, the pager holds one page, cannot be swiped, and its tab row is hidden.
        if (virtual)
            tabLayout.setupWithViewPager(viewPager)
        tabLayout.visibility = if (virtual) View.VISIBLE else View.GONE
        tabLayout.setSelectedTabIndicatorColor(mPrimaryColor)

        val fragmentList = mutableListOf<Fragment>()
        fragmentList.add(NotificationFragment.newInstance(selectedAppEditionID(), editionID))
        if (virtual) fragmentList.add(SocketChatsFragment.newInstance(editionID))

        inboxPagerAdapter = InboxPagerAdapter(childFragmentManager, fragmentList)

        viewPager.adapter = inboxPagerAdapter
        // The listener is added each time this runs, which is once per onViewCreated.
        viewPager.addOnPageChangeListener(pageChangeListener)
        // Must follow setupWithViewPager and the adapter assignment, since the custom views
        // replace tabs those calls created.
        if (virtual) invalidateTabLayout()

    }

    private fun invalidateTabLayout() {
        val mInflater =
            requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        for (i in 0 until inboxPagerAdapter.count) {
            // Tabs that do not exist are skipped rather than failing.
            val tab = tabLayout.getTabAt(i) ?: continue
            val view = mInflater.inflate(R.layout.favorite_tab_item_view, tabLayout, false)
            val tabItemTextView = view.findViewById<TextView>(com.dalnobex.dihad032019.R.id.text_title)
            tabItemTextView.text =
                inboxPagerAdapter.titles[i]
            // State lists match in order, so the selected entry must come first; the empty set
            // matches every other state and gives grey.
            tabItemTextView.setTextColor(
                ColorStateList(
                    arrayOf(intArrayOf(android.R.attr.state_selected), intArrayOf()),
                    intArrayOf(
                        mPrimaryColor,
                        ContextCompat.getColor(requireContext(), R.color.md_grey_400)
                    )
                )
            )
            tab.customView = view
        }
    }


    override fun onResume() {
        super.onResume()
        // Logs null for the tab id if the host is not a HomePageActivity.
        Log.d("Inbox", "onResume: 1${(baseActivity as? HomePageActivity)?.curTabId}")
        // Keeps the host's navigation in step with this screen whenever it returns to the
        // foreground.
        if (baseActivity is HomePageActivity) {
            (baseActivity as HomePageActivity).selectTab(AppConstants.NOTIFICATIONS_TAB_INDEX)
        }
    }

    private val pageChangeListener = object : ViewPager.OnPageChangeListener {
        // Starts at 0 to match the first page the pager shows.
        var currentPosition = 0
        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {

        }

        // getItem returns the stored instance, so the live page is notified. Each page must
        // implement FragmentLifecycle, or the cast throws. Moving from page 0 to page 1 resumes
        // chats and then pauses notifications.
        override fun onPageSelected(newPosition: Int) {

            (inboxPagerAdapter.getItem(newPosition) as FragmentLifecycle).onResumeFragment()
            (inboxPagerAdapter.getItem(currentPosition) as FragmentLifecycle).onPauseFragment()

            currentPosition = newPosition
        }

        override fun onPageScrollStateChanged(state: Int) {

        }
    }

    fun isBottomBarHidden(): Boolean {
        return isBottomBarHidden
    }


    fun setBottomBarHidden(bottomBarHidden: Boolean) {
        isBottomBarHidden = bottomBarHidden
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Written under the same key that restorePreviousStates reads into isBottomBarHidden.
        outState.putBoolean(AppConstants.BOTTOM_BAR_STATE, bottomBarVisibilityState)

    }

    private fun restorePreviousStates(savedInstanceState: Bundle) {
        // Restore the previously saved bottom bar state.
        isBottomBarHidden = savedInstanceState.getBoolean(AppConstants.BOTTOM_BAR_STATE)

    }

    fun toggleBottomBar(isBottomBarHidden: Boolean) {
        if (isBottomBarHidden)
            hideBottomBar()
        else
            showBottomBar()
    }

    /**
     * With this behaviour, only the visible page reaches the RESUMED state.
     */
    inner class InboxPagerAdapter(
        fm: FragmentManager,
        fragments: List<Fragment>
    ) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        private val listFragment: List<Fragment> = fragments
        /**
         * Always two titles, indexed by page position; with a single page only the first is used.
         */
        val titles = arrayOf(getString(R.string.notifications_label), getString(R.string.messages_label))

        override fun getItem(position: Int): Fragment {
            return listFragment[position]
        }

        override fun getCount(): Int {
            return listFragment.size
        }

        override fun getPageTitle(position: Int): CharSequence {
            return titles[position]
        }

    }

    companion object {
        /**
         * Lets Java callers write InboxActivity.newInstance().
         */
        @JvmStatic
        fun newInstance() = InboxActivity()
    }


}
