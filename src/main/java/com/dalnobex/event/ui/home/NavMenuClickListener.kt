package com.dalnobex.event.ui.home

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Clicks of the drawer rows: a group heading toggles, an entry is opened.
 */
interface NavMenuClickListener {
    /**
     * Called for a group heading, which toggles open or closed.
     */
    fun onMenuClick(viewHolder: RecyclerView.ViewHolder, position: Int)
    /**
     * Called for an entry, which is then opened. parent and view are the entry's list and row.
     */
    fun onMenuItemClick(viewHolder: RecyclerView.ViewHolder, parent: ViewGroup, view: View, position: Int)
}
