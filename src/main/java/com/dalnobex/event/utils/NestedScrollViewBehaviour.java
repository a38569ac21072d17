package com.dalnobex.event.utils;

import androidx.core.widget.NestedScrollView;

/**
 * Tells when a scroll view's content has been scrolled far enough down (onHide: controls get out of
 * the way) or back up (onShow); each once per change of direction.
 */
public abstract class NestedScrollViewBehaviour implements NestedScrollView.OnScrollChangeListener {

    private static final int HIDE_THRESHOLD = 20;
    private int scrolledDistance = 0;
    private boolean controlsVisible = true;

    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        int dy = scrollY - oldScrollY;
        // The distance is checked before this event's dy is added, so the switch comes one event
        // after it passes 20 px. For example, dy 15 then 10 makes 25, and onHide fires on the
        // third event.
        if (scrolledDistance > HIDE_THRESHOLD && controlsVisible) {
            onHide();
            controlsVisible = false;
            scrolledDistance = 0;
        } else if (scrolledDistance < -HIDE_THRESHOLD && !controlsVisible) {
            onShow();
            controlsVisible = true;
            scrolledDistance = 0;
        }
        // Only scrolling toward the other state counts; scrolling back neither subtracts nor
        // resets.
        if ((controlsVisible && dy > 0) || (!controlsVisible && dy < 0)) {
            scrolledDistance += dy;
        }
    }

    public abstract void onHide();

    public abstract void onShow();
}
