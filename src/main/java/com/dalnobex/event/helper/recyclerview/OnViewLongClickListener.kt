package com.dalnobex.event.helper.recyclerview

import android.view.View
import android.view.ViewGroup

/**
 * A long press inside a view holder, passed up to its adapter with the holder's position.
 */
interface OnViewLongClickListener {

    /**
     * parent may be null here, unlike in OnViewClickListener.
     */
    fun onViewLongClick(parent: ViewGroup?, view: View, position: Int)
}
