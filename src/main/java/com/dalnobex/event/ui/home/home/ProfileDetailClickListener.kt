/*
 * Opens the profile detail screen on click, and does nothing while the fragment has no base
 * activity.
 */
package com.dalnobex.event.ui.home.home

import android.view.View
import com.dalnobex.event.ui.profile.ProfileDetailActivity

class ProfileDetailClickListener(private val homeFragment: HomeFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        val baseActivity = homeFragment.baseActivity
        if (baseActivity != null) {
            baseActivity.navigateTo(ProfileDetailActivity::class.java)
        }
    }
}
