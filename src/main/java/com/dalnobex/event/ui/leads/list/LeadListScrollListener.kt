package com.dalnobex.event.ui.leads.list

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Lets pull-to-refresh start only while the list's first row is the first one shown, so a swipe
 * down inside a scrolled list scrolls it instead of starting a sync.
 */
internal class LeadListScrollListener(private val fragment: LeadListActivity) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        // The cast needs a LinearLayoutManager. An empty list gives NO_POSITION (-1), which also
        // enables refresh, hence <= 0 rather than == 0.
        val firstItem = (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
        fragment.swipeRefreshLayout.isEnabled = firstItem <= 0
    }
}
