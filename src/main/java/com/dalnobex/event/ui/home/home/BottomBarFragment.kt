/*
 * Hosts a bottom navigation bar and swaps the content shown in a child container. Once the view
 * exists, bottomNavigationSelection tints the icons and labels and registers this fragment as the
 * selection listener. It then selects the home item, which makes onNavigationItemSelected place a
 * new HomeFragment into bottom_fragment_attacher through the child fragment manager.
 */
package com.dalnobex.event.ui.home.home

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.dalnobex.event.R
import com.dalnobex.event.ui.base.BaseFragment

class BottomBarFragment : BaseFragment(), BottomNavigationView.OnNavigationItemSelectedListener {

    /**
     * Nullable until onViewCreated finds it, which is why the setup below reaches it through a
     * safe call.
     */
    private var bottomNavigationView: BottomNavigationView? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.bottombar_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bottomNavigationView = requireView().findViewById(R.id.nav_view) as BottomNavigationView

        bottomNavigationSelection()
    }

    private fun bottomNavigationSelection() {

        // A ColorStateList uses the first state set that matches. Unchecked items therefore get
        // #8E8E93 and the checked item gets mPrimaryColor; the text list below works the same way.
        val iconColorStates = ColorStateList(
            arrayOf<IntArray>(
                intArrayOf(-android.R.attr.state_checked),
                intArrayOf(android.R.attr.state_checked)
            ), intArrayOf(
                Color.parseColor("#8E8E93"),
                mPrimaryColor
            )
        )

        val textColorStates = ColorStateList(
            arrayOf<IntArray>(
                intArrayOf(-android.R.attr.state_checked),
                intArrayOf(android.R.attr.state_checked)
            ), intArrayOf(
                Color.parseColor("#8E8E93"),
                mPrimaryColor
            )
        )

        // The listener is registered before selectedItemId is set so that selecting home here runs
        // onNavigationItemSelected and fills the container on first display; reversing the two
        // would leave it empty.
        bottomNavigationView?.apply {
            itemIconTintList = iconColorStates
            itemTextColor = textColorStates
            setOnNavigationItemSelectedListener(this@BottomBarFragment)
            selectedItemId = R.id.navigation_home
        }

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val arg = arguments

    }


    /**
     * Uses childFragmentManager, so the content lives inside this fragment. replace drops whatever
     * fragment is already in the container, and commit applies the change asynchronously rather
     * than immediately.
     */
    private fun replaceFragment(fragment: Fragment) {
        val transaction = childFragmentManager.beginTransaction()
        transaction.replace(R.id.bottom_fragment_attacher, fragment)
        transaction.commit()
    }

    companion object {

        @JvmStatic
        fun newInstance() = BottomBarFragment()
    }

    /**
     * Returning true marks the tapped item as selected. Each of the four known ids loads a fresh
     * HomeFragment, so switching items rebuilds the screen without keeping earlier state. Any
     * other id returns false, leaving the selection as it was.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.navigation_home -> {
                replaceFragment(HomeFragment.newInstance())
                return true
            }

            R.id.navigation_notifications -> {
                replaceFragment(HomeFragment.newInstance())
                return true
            }

            R.id.navigation_ebadge -> {
                replaceFragment(HomeFragment.newInstance())
                return true
            }

            R.id.navigation_connect -> {
                replaceFragment(HomeFragment.newInstance())
                return true
            }
        }
        return false
    }
}
