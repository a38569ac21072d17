/*
 * Binds the appbar_title_subtitle_centered layout by treating its root as the AppBarLayout, with
 * no child lookups. bind can fail only on a null root or a root of another type.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.dalnobex.event.R;

/**
 * A view binding for the appbar_title_subtitle_centered layout that provides references to its views.
 */
public final class AppbarTitleSubtitleCenteredBinding implements ViewBinding {
    @NonNull
    private final AppBarLayout rootView;

    /**
     * Holds the root again under the app bar name; both fields point to one view.
     */
    @NonNull
    public final AppBarLayout appbar;

    private AppbarTitleSubtitleCenteredBinding(@NonNull AppBarLayout rootView,
            @NonNull AppBarLayout appbar) {
        this.rootView = rootView;
        this.appbar = appbar;
    }

    @Override
    @NonNull
    public AppBarLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AppbarTitleSubtitleCenteredBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AppbarTitleSubtitleCenteredBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view as the layout root even when a parent is given,
        // which bind relies on.
        View root = inflater.inflate(R.layout.appbar_title_subtitle_centered, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AppbarTitleSubtitleCenteredBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the layout's top element is not an AppBarLayout.
        AppBarLayout appbar = (AppBarLayout) rootView;

        return new AppbarTitleSubtitleCenteredBinding((AppBarLayout) rootView, appbar);
    }
}
