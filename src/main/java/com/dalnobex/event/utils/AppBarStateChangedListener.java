/*
 * Maps each app bar offset callback to one of three states and calls onStateChanged only when the
 * state changes. An offset of 0 is expanded, a scroll of at least the total range is collapsed,
 * and anything between is idle.
 */
package com.dalnobex.event.utils;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Reports when the app bar becomes fully open, fully closed or in between.
 */
public abstract class AppBarStateChangedListener implements AppBarLayout.OnOffsetChangedListener {

    public enum State {
        EXPANDED,
        COLLAPSED,
        IDLE
    }

    /**
     * Because the state starts at IDLE, a first offset between the two ends reports nothing, while
     * a first offset of 0 reports EXPANDED.
     */
    private State currentState = State.IDLE;

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        State state;
        if (verticalOffset == 0) {
            state = State.EXPANDED;
        } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
            state = State.COLLAPSED;
        } else {
            state = State.IDLE;
        }
        if (state != currentState) {
            currentState = state;
            onStateChanged(appBarLayout, state);
        }
    }

    public abstract void onStateChanged(AppBarLayout appBarLayout, State state);
}
