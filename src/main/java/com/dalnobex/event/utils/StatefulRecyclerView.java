/*
 * A RecyclerView that carries its layout manager's scroll state through instance-state saving and
 * waits until an adapter is attached before applying it. onRestoreInstanceState only stores the
 * layout manager state; each setAdapter call then applies it once, sets scrollRestored, and adds a
 * sticky-header decoration. A separate handleScroll call ties drag direction to hiding or showing
 * the bottom bar of a hosting HomePageActivity.
 */
package com.dalnobex.event.utils;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnobex.event.helper.recyclerview.section.BaseRealmSectionRecyclerViewAdapter;
import com.dalnobex.event.helper.recyclerview.section.BaseSectionRecyclerViewAdapter;
import com.dalnobex.event.ui.home.HomePageActivity;

import java.util.Objects;

public final class StatefulRecyclerView extends RecyclerView {

    private static final String SAVED_SUPER_STATE = "super-state";
    private static final String SAVED_LAYOUT_MANAGER = "layout-manager-state";
    private static final String TAG = "StatefulRecyclerView";
    /**
     * Layout manager state held between onRestoreInstanceState and the next setAdapter; null when
     * nothing is waiting to be applied.
     */
    private Parcelable mLayoutManagerSavedState;

    /**
     * Becomes true once held state has been applied; only setScrollRestored changes it after that.
     */
    private boolean scrollRestored = false;

    public StatefulRecyclerView(Context context) {
        super(context);
    }

    public StatefulRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StatefulRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Runs from setAdapter, so the saved position is applied only once there is an adapter to lay
     * items out against.
     */
    private void initBaseMethods() {
        restorePosition();
        createStickySection();
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        Bundle bundle = new Bundle();
        bundle.putParcelable(SAVED_SUPER_STATE, super.onSaveInstanceState());
        // A layout manager must be set before saving; requireNonNull throws rather than storing a
        // null entry.
        bundle.putParcelable(SAVED_LAYOUT_MANAGER, Objects.requireNonNull(getLayoutManager()).onSaveInstanceState());
        return bundle;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // A state that did not come from onSaveInstanceState is passed to super unchanged.
        if (state instanceof Bundle) {
            Bundle bundle = (Bundle) state;
            mLayoutManagerSavedState = bundle.getParcelable(SAVED_LAYOUT_MANAGER);
            state = bundle.getParcelable(SAVED_SUPER_STATE);
        }
        super.onRestoreInstanceState(state);
    }

    private void restorePosition() {
        // Clearing the held state after use means a later setAdapter call does not jump back to
        // the old position.
        if (mLayoutManagerSavedState != null) {
            // First restore position
            Objects.requireNonNull(getLayoutManager()).onRestoreInstanceState(mLayoutManagerSavedState);
            // Then set restored already
            setScrollRestored(true);
            // Reset state
            mLayoutManagerSavedState = null;
        }
    }

    private void createStickySection() {
        // A position counts as a sticky header only when the adapter is one of the two section
        // adapter types and reports view type 0 there; other adapters produce no headers. Each
        // setAdapter call adds another decoration.
        this.addItemDecoration(new HeaderItemDecoration(this, false,
                position -> getAdapter() != null &&
                        ((getAdapter() instanceof BaseSectionRecyclerViewAdapter ||
                                getAdapter() instanceof BaseRealmSectionRecyclerViewAdapter) &&
                                getAdapter().getItemViewType(position) == 0)));
    }

    @Override
    public void setAdapter(Adapter adapter) {
        super.setAdapter(adapter);
        initBaseMethods();
    }

    public boolean isScrollRestored() {
        return scrollRestored;
    }

    public void setScrollRestored(boolean scrollRestored) {
        this.scrollRestored = scrollRestored;
    }

    public void handleScroll(HomePageActivity activity) {
        ScrollUtilsKt.addScrollListenerWithScrollState(this, new ScrollListenerWithState() {
            @Override
            public void scrolledUp(int state) {
                // Only user drags react; fling or settling scrolls leave the bar as it is.
                if (state == RecyclerView.SCROLL_STATE_DRAGGING) {
                    // The bar is reached through the view's context, so nothing happens when the
                    // view is hosted by another screen.
                    if (getContext() instanceof HomePageActivity) {
                        ((HomePageActivity) getContext()).hideBottomBar(true);
                    }
                }
            }

            @Override
            public void scrolledDown(int state) {
                if (state == RecyclerView.SCROLL_STATE_DRAGGING) {
                    if (getContext() instanceof HomePageActivity) {
                        ((HomePageActivity) getContext()).showBottomBar(true);
                    }
                }
            }
        });
    }

}
