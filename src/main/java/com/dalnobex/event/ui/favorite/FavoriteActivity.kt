/*
 * Shows a toolbar and a tab strip over a pager of favorite lists: exhibitors, products and
 * speakers, plus a people tab and a favorited-me tab when the hosting activity allows B2B access.
 * onCreateView inflates the layout. onViewCreated then sets the toolbar title, finds the pager and
 * tabs, reads back the bottom-bar flag and calls onApplyTheme. onApplyTheme builds the adapter,
 * links the tabs to the pager and swaps each tab for a custom view. The adapter keeps titles and
 * fragments in two lists matched by index.
 */
package com.dalnobex.event.ui.favorite

import android.content.Context
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.InflateException
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager

import com.duolingo.open.rtlviewpager.RtlViewPager
import com.google.android.material.tabs.TabLayout
import com.dalnobex.event.R
import com.dalnobex.event.ui.b2b.favorite.list.FavoriteFragment
import com.dalnobex.event.ui.base.AppConstants
import com.dalnobex.event.ui.base.BaseFragment
import com.dalnobex.event.ui.favorite.exhibitor.FavExListFragment
import com.dalnobex.event.ui.favorite.product.FavProdListFragment
import com.dalnobex.event.ui.speaker.list.FavoriteSpeakerListActivity

import java.util.ArrayList

class FavoriteActivity : BaseFragment() {

    private val TAG = "FavoriteActivity"

    private lateinit var viewPager: ViewPager
    private lateinit var tabLayout: TabLayout

    private lateinit var pagerAdapter: FavoritePagerAdapter
    /**
     * Reads tabLayout directly, so calling this before onViewCreated assigns it throws
     * UninitializedPropertyAccessException.
     */
    val currentActiveTab: Int
        get() = tabLayout.selectedTabPosition

    /**
     * Filled from the saved bundle in restorePreviousStates, which runs before onApplyTheme.
     */
    var isBottomBarHidden: Boolean = false

    /**
     * If inflation throws InflateException, the earlier value is returned, which is null on first
     * creation.
     */
    private var cachedView: View?=null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(false)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // Detaches an existing root view from its parent before a new one is inflated.
        if (view != null) {
            (view!!.parent as ViewGroup?)?.removeView(view)
        }
        try {
            cachedView = inflater.inflate(R.layout.activity_favorite, container, false)
        } catch (e: InflateException) {
            // keep the previously inflated view if inflation fails
        }

        return cachedView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Null arguments yield null, which the elvis below replaces with the my_favorite string. A
        // missing key yields an empty title instead.
        val title = arguments?.getString("title", "")

        val toolbar = requireView().findViewById<Toolbar>(R.id.toolbar)
        val toolbarTitle = requireView().findViewById<AppCompatTextView>(R.id.toolbar_title)
        createThemedToolbar(toolbar, toolbarTitle, title ?: getString(R.string.my_favorite), true)

        viewPager = requireView().findViewById<RtlViewPager>(R.id.view_pager)
        tabLayout = requireView().findViewById<TabLayout>(R.id.tab_layout)

        if (savedInstanceState != null) {
            restorePreviousStates(savedInstanceState)
        }
        onApplyTheme()
    }

    fun onApplyTheme() {
        tabLayout.setSelectedTabIndicatorColor(mPrimaryColor)

        val b2bAccessAllowed = baseActivity.isB2BAccessAllowed
        // A new adapter is built on every call. It uses childFragmentManager, so the pages belong
        // to this fragment.
        pagerAdapter = FavoritePagerAdapter(b2bAccessAllowed, requireContext(), childFragmentManager)

        viewPager.adapter = pagerAdapter
        // Tabs exist only after this link, so it must run before invalidateTabLayout.
        tabLayout.setupWithViewPager(viewPager, true)

        // With five tabs the strip scrolls instead of squeezing them.
        if (baseActivity.isB2BAccessAllowed) {
            tabLayout.tabMode = TabLayout.MODE_SCROLLABLE
        }

        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
        invalidateTabLayout()
    }

    /**
     * Replaces each tab's default view with favorite_tab_item_view. The first matching state row
     * wins, so the selected row must come before the empty catch-all row. That gives the primary
     * color when selected and grey otherwise.
     */
    private fun invalidateTabLayout() {
        val inflater = requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // The count equals titles.size, which is 3, or 5 with B2B access.
        for (i in 0 until pagerAdapter.count) {

            val tab = tabLayout.getTabAt(i)
            if (tab != null) {
                val view = inflater.inflate(R.layout.favorite_tab_item_view, tabLayout, false)
                val textTitle = view.findViewById<TextView>(com.dalnobex.dihad032019.R.id.text_title)

                textTitle.text = pagerAdapter.titles[i]
                val colorStateList = ColorStateList(arrayOf(
                        intArrayOf(android.R.attr.state_selected),
                        intArrayOf()
                ),
                        intArrayOf(mPrimaryColor, ContextCompat.getColor(requireContext(), R.color.md_grey_400)))
                textTitle.setTextColor(colorStateList)
                tab.customView = view
            }
        }
    }

    /**
     * getCount uses titles, so titles and mFragmentList must grow together or getItem goes out of
     * range. The behavior flag means only the visible page reaches the resumed state.
     */
    class FavoritePagerAdapter(b2bAccessAllowed: Boolean, context: Context, fm: FragmentManager)
        : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        private val mFragmentList = ArrayList<Fragment>()
        val titles = arrayListOf(context.getString(R.string.exhibitors),
                context.getString(R.string.products), context.getString(R.string.speakers))

        init {
            mFragmentList.add(FavExListFragment.newInstance())
            mFragmentList.add(FavProdListFragment.newInstance())
            // The speaker page gets its own tab title, taken from index 2.
            mFragmentList.add(FavoriteSpeakerListActivity.newInstance(titles[2]))

            // With access allowed, the titles hold five entries. Index 3 (peoples) and index 4
            // (favorited_me) go to FavoriteFragment with flags true and false.
            if (b2bAccessAllowed) {
                titles.run {
                    add(context.getString(R.string.peoples))
                    add(context.getString(R.string.favorited_me))
                }
                mFragmentList.run {
                    add(FavoriteFragment.newInstance(titles[3], true, 1))
                    add(FavoriteFragment.newInstance(titles[4], false, 1))
                }
            }
        }

        override fun getItem(position: Int): Fragment = mFragmentList[position]
        override fun getCount(): Int = titles.size
        override fun getPageTitle(position: Int): CharSequence? = titles[position]
    }

    /**
     * Delegates to hideBottomBar or showBottomBar.
     */
    fun toggleBottomBar(isHidden: Boolean) {
        if (isHidden) hideBottomBar() else showBottomBar()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Writes under the same key that restorePreviousStates reads back into isBottomBarHidden.
        outState.putBoolean(AppConstants.BOTTOM_BAR_STATE, bottomBarVisibilityState)
    }

    private fun restorePreviousStates(savedInstanceState: Bundle) {
        with(savedInstanceState) {
            isBottomBarHidden = getBoolean(AppConstants.BOTTOM_BAR_STATE)
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(title: String): FavoriteActivity {
            val bundle = Bundle()
            val activity = FavoriteActivity()
            // onViewCreated reads this "title" key to set the toolbar text.
            bundle.putString("title", title)
            activity.arguments = bundle
            return activity
        }
    }

    override fun onDestroyView() {
        // Detaches the root from its parent before the base teardown, mirroring the check in
        // onCreateView.
        if (view != null) {
            (view!!.parent as ViewGroup?)?.removeView(view)
        }
        super.onDestroyView()
    }
}
