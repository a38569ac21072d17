/*
 * Binds the appbar_with_centeredtoolbar_tabs layout: the AppBarLayout root serves as the app bar,
 * and one TabLayout is found by its ID. inflate inflates the layout, optionally adds it to a
 * parent, and passes the root to bind. bind either returns the binding or throws naming the
 * missing ID.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.dalnobex.event.R;

/**
 * A view binding for the appbar_with_centeredtoolbar_tabs layout that provides references to its views.
 */
public final class AppbarWithCenteredtoolbarTabsBinding implements ViewBinding {
    @NonNull
    private final AppBarLayout rootView;

    /**
     * The same object as rootView.
     */
    @NonNull
    public final AppBarLayout appbar;

    /**
     * Found anywhere under the root, because findViewById searches the whole subtree, not just the
     * direct children.
     */
    @NonNull
    public final TabLayout tabLayout;

    private AppbarWithCenteredtoolbarTabsBinding(@NonNull AppBarLayout rootView,
            @NonNull AppBarLayout appbar, @NonNull TabLayout tabLayout) {
        this.rootView = rootView;
        this.appbar = appbar;
        this.tabLayout = tabLayout;
    }

    @Override
    @NonNull
    public AppBarLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AppbarWithCenteredtoolbarTabsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AppbarWithCenteredtoolbarTabsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.appbar_with_centeredtoolbar_tabs, parent, false);
        // Requires a non-null parent when true, because addView on a null parent throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AppbarWithCenteredtoolbarTabsBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the error.
        int id;
        missingId: {
            // The cast comes before any lookup, so a root of the wrong type throws
            // ClassCastException before the tab layout is checked.
            AppBarLayout appbar = (AppBarLayout) rootView;

            id = com.dalnobex.dihad032019.R.id.tab_layout;
            TabLayout tabLayout = rootView.findViewById(id);
            if (tabLayout == null) {
                break missingId;
            }

            return new AppbarWithCenteredtoolbarTabsBinding((AppBarLayout) rootView, appbar,
                    tabLayout);
        }
        // Reached only when tab_layout was not found, so the message always names that ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
