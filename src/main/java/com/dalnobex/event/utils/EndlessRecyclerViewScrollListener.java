/*
 * Counts pages of a linear list, on downward scrolls only. Once the item count has grown past the
 * count seen at the last request, loading ends. When the last visible row then comes within five
 * of the end, the next page is asked for and loading starts again. A drop in the count, such as a
 * new search, starts over from page 1.
 */
package com.dalnobex.event.utils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Calls onLoadMore with the next page number when the user nears the end of a paged list. A row of
 * the footer view type (getFooterViewType; the default value means no footer) is not counted as an
 * item.
 */
public abstract class EndlessRecyclerViewScrollListener extends RecyclerView.OnScrollListener {

    private static final int NO_FOOTER = -1;
    private static final int VISIBLE_THRESHOLD = 5;

    private final LinearLayoutManager layoutManager;
    private int currentPage = 0;
    private int previousTotalItemCount = 0;
    private boolean loading = true;

    public EndlessRecyclerViewScrollListener(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(RecyclerView view, int dx, int dy) {
        if (layoutManager == null || dy <= 0) return;
        int totalItemCount = layoutManager.getItemCount();
        int footerType = getFooterViewType(NO_FOOTER);
        // A trailing footer row, e.g. a loader, is dropped from the count so it does not pass for
        // a loaded item.
        if (footerType != NO_FOOTER && totalItemCount > 0 && view.getAdapter() != null
                && view.getAdapter().getItemViewType(totalItemCount - 1) == footerType) {
            totalItemCount--;
        }
        int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();

        if (totalItemCount < previousTotalItemCount) {
            currentPage = 0;
            previousTotalItemCount = totalItemCount;
            // An empty list waits for items to arrive; a shorter non-empty one may ask for page 1
            // straight away.
            loading = totalItemCount == 0;
        }
        if (loading && totalItemCount > previousTotalItemCount) {
            loading = false;
            previousTotalItemCount = totalItemCount;
        }
        // With 20 items and row 15 last visible, 15 + 5 >= 20, so page 1 is requested with 20 as
        // the total.
        if (!loading && lastVisibleItemPosition + VISIBLE_THRESHOLD >= totalItemCount) {
            currentPage++;
            onLoadMore(currentPage, totalItemCount);
            loading = true;
        }
    }

    public abstract void onLoadMore(int page, int totalItemsCount);

    public abstract int getFooterViewType(int defaultNoFooterViewType);
}
