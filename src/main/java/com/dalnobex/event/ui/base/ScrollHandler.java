/*
 * Implements a CoordinatorLayout behaviour that slides a BottomNavigationBar in and out while
 * sibling content scrolls vertically, animating its translationY between 0 and its own height.
 */
package com.dalnobex.event.ui.base;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;

public class ScrollHandler extends CoordinatorLayout.Behavior<BottomNavigationBar> {

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, BottomNavigationBar child, View dependency) {
        // Any FrameLayout sibling is treated as a dependency of the bar.
        return dependency instanceof FrameLayout;
    }

    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, BottomNavigationBar child, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type, @NonNull int[] consumed) {

        // A positive consumed vertical delta animates the bar back to its resting position, and a
        // negative one slides it down by its full height; zero leaves it unchanged.
        if (dyConsumed > 0) {
            showBottomNavigationView(child);
        } else if (dyConsumed < 0) {
            hideBottomNavigationView(child);
        }
    }

    private void hideBottomNavigationView(BottomNavigationBar view) {
        view.animate().translationY(view.getHeight());
    }

    private void showBottomNavigationView(BottomNavigationBar view) {
        view.animate().translationY(0);
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, BottomNavigationBar child, View directTargetChild, View target, int nestedScrollAxes, int type) {
        // Only nested scrolls whose axes are exactly the vertical axis are followed, so
        // onNestedScroll never sees horizontal scrolling.
        return nestedScrollAxes == ViewCompat.SCROLL_AXIS_VERTICAL;

    }
}
