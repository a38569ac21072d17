package com.dalnobex.event.ui.leads.list

import androidx.recyclerview.widget.RecyclerView
import com.dalnobex.event.enums.EnumAppBarState

/**
 * Keeps the lead list's app-bar state in step with its scroll: expanded while the first row is at
 * the top, collapsed once the list has scrolled.
 */
internal class ThemeScrollListener(private val fragment: LeadListActivity) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // canScrollVertically(-1) is true while the list can still scroll up, that is, when its
        // first row is not at the top.
        fragment.isAppBarExpanded =
            if (recyclerView.canScrollVertically(-1)) EnumAppBarState.COLLAPSED.value else EnumAppBarState.EXPANDED.value
    }
}
