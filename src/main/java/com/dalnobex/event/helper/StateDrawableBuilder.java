/*
 * Collects drawables through setters that return the builder for chaining, and turns them into a
 * StateListDrawable on build. Any state whose drawable was left null gets no entry. Each build
 * makes a new StateListDrawable but hands it the same Drawable objects.
 */
package com.dalnobex.event.helper;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;

/**
 * Builds a StateListDrawable from one drawable per state: pressed, selected, disabled and the
 * normal (enabled) look. The more specific states are added first, as a StateListDrawable picks
 * the first match.
 */
public class StateDrawableBuilder {

    private Drawable normalDrawable;
    private Drawable pressedDrawable;
    private Drawable selectedDrawable;
    private Drawable disabledDrawable;

    public StateDrawableBuilder setNormalDrawable(Drawable normalDrawable) {
        this.normalDrawable = normalDrawable;
        return this;
    }

    public StateDrawableBuilder setPressedDrawable(Drawable pressedDrawable) {
        this.pressedDrawable = pressedDrawable;
        return this;
    }

    public StateDrawableBuilder setSelectedDrawable(Drawable selectedDrawable) {
        this.selectedDrawable = selectedDrawable;
        return this;
    }

    public StateDrawableBuilder setDisabledDrawable(Drawable disabledDrawable) {
        this.disabledDrawable = disabledDrawable;
        return this;
    }

    public StateListDrawable build() {
        StateListDrawable drawable = new StateListDrawable();
        if (disabledDrawable != null) {
            // The minus sign negates the attribute, so this entry matches any state set where the
            // view is disabled. Because it is first, a disabled view never shows the pressed or
            // selected look.
            drawable.addState(new int[]{-android.R.attr.state_enabled}, disabledDrawable);
        }
        if (pressedDrawable != null) {
            drawable.addState(new int[]{android.R.attr.state_enabled, android.R.attr.state_pressed}, pressedDrawable);
        }
        // A view that is both pressed and selected matches the pressed entry above first, so the
        // selected look shows only while the view is not pressed.
        if (selectedDrawable != null) {
            drawable.addState(new int[]{android.R.attr.state_enabled, android.R.attr.state_selected}, selectedDrawable);
        }
        if (normalDrawable != null) {
            drawable.addState(new int[]{android.R.attr.state_enabled}, normalDrawable);
            // The empty state set matches every state, so normalDrawable is also the fallback.
            // With normalDrawable null there is no fallback, and a state that no entry matches has
            // no drawable to show.
            drawable.addState(new int[]{}, normalDrawable);
        }
        return drawable;
    }
}
