/*
 * Keeps one inflated view for the fragment's lifetime. The first call inflates the layout, and
 * later calls return that same view after detaching it from its old parent.
 */
package com.dalnobex.event.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

open class BaseNavigationFragment : BaseFragment() {

    private var rootView: View? = null
    var hasInitializedRootView = false

    fun getPersistentView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
        layout: Int
    ): View? {
        if (rootView == null) { // Inflate the layout for this fragment
            rootView = inflater?.inflate(layout, container, false)
        } else {
            (rootView?.parent as? ViewGroup)?.removeView(rootView)
        }
        return rootView
    }
}
