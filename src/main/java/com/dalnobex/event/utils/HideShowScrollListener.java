package com.dalnobex.event.utils;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Tells when the user has scrolled a list far enough down (onHide: get out of the way) or back up
 * (onShow); each is told once per change of direction.
 */
public abstract class HideShowScrollListener extends RecyclerView.OnScrollListener {

    private static final int HIDE_THRESHOLD = 20;
    private int scrolledDistance = 0;
    private boolean controlsVisible = true;

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // Tested before this scroll's dy is added, so the callback comes on the event after the
        // threshold is passed.
        if (scrolledDistance > HIDE_THRESHOLD && controlsVisible) {
            onHide();
            controlsVisible = false;
            scrolledDistance = 0;
        } else if (scrolledDistance < -HIDE_THRESHOLD && !controlsVisible) {
            onShow();
            controlsVisible = true;
            scrolledDistance = 0;
        }
        // Only movement that would change the state is summed; e.g. while hidden, scrolling
        // further down adds nothing.
        if ((controlsVisible && dy > 0) || (!controlsVisible && dy < 0)) {
            scrolledDistance += dy;
        }
    }

    /** Tells the listener whether the controls show now (a screen restoring its state). */
    public void setControlsVisible(boolean visible) {
        controlsVisible = visible;
        // Reset so distance gathered under the old state does not count.
        scrolledDistance = 0;
    }

    public abstract void onHide();

    public abstract void onShow();
}
