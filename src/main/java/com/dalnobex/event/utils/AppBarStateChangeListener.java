package com.dalnobex.event.utils;

import com.dalnobex.event.enums.EnumAppBarState;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Turns the app bar's offset into its state (open, closed, in between) and reports every change of
 * it with the offset.
 */
public abstract class AppBarStateChangeListener implements AppBarLayout.OnOffsetChangedListener {

    /**
     * Starting at IDLE means a first callback at offset 0 reports EXPANDED, while a first callback
     * part way reports nothing.
     */
    private EnumAppBarState currentState = EnumAppBarState.IDLE;

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        EnumAppBarState state;
        // Offsets are 0 or negative. With a scroll range of 300, -300 or less is COLLAPSED and
        // -150 is IDLE.
        if (verticalOffset == 0) {
            state = EnumAppBarState.EXPANDED;
        } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
            state = EnumAppBarState.COLLAPSED;
        } else {
            state = EnumAppBarState.IDLE;
        }
        // Only a change of state is reported, not every offset within the same state.
        if (state != currentState) {
            currentState = state;
            onStateChanged(appBarLayout, state, verticalOffset);
        }
    }

    public abstract void onStateChanged(AppBarLayout appBarLayout, EnumAppBarState state, int offset);
}
