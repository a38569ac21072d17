package com.dalnobex.event.ui.b2b.onboarding.fragments.step1

import android.view.View
import com.dalnobex.event.networking.b2b.onboarding.response.MatchMakingOptions

/**
 * A tap on one chosen option (child) shown under a match-making question (parent) of
 * [ParentAdapter].
 */
interface OnChildItemClickListener {
    /**
     * childPosition indexes the question's chosen options (checkedOptions), not all of its
     * options.
     */
    fun onChildItemClick(view: View, parentPosition: Int, childPosition: Int, data: MatchMakingOptions)
}
