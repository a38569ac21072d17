/*
 * Binds the appbar_with_favorite layout: its AppBarLayout root doubles as the app bar, and an
 * image button, a Toolbar and a title text view are found by ID beneath it. Callers use inflate to
 * create and optionally attach the layout, or call bind on an existing root. Both end in bind,
 * which checks the three children in order and throws naming the first one absent.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.dalnobex.event.R;

/**
 * A view binding for the appbar_with_favorite layout that provides references to its views.
 */
public final class AppbarWithFavoriteBinding implements ViewBinding {
    @NonNull
    private final AppBarLayout rootView;

    @NonNull
    public final AppBarLayout appbar;

    /**
     * Typed as an image button, so the view with this ID must be an AppCompatImageButton or a
     * subclass; otherwise the lookup throws ClassCastException.
     */
    @NonNull
    public final AppCompatImageButton imgFavorite;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Fetched from the root by ID like the toolbar, so it need not be a direct child of the
     * Toolbar.
     */
    @NonNull
    public final AppCompatTextView toolbarTitle;

    private AppbarWithFavoriteBinding(@NonNull AppBarLayout rootView, @NonNull AppBarLayout appbar,
            @NonNull AppCompatImageButton imgFavorite, @NonNull Toolbar toolbar,
            @NonNull AppCompatTextView toolbarTitle) {
        this.rootView = rootView;
        this.appbar = appbar;
        this.imgFavorite = imgFavorite;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
    }

    @Override
    @NonNull
    public AppBarLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AppbarWithFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching: the root comes back detached and without layout parameters
        // from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AppbarWithFavoriteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.appbar_with_favorite, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AppbarWithFavoriteBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the error.
        int id;
        // The order is imgFavorite, toolbar, toolbarTitle, so a missing imgFavorite is reported
        // even when the others are missing too.
        missingId: {
            AppBarLayout appbar = (AppBarLayout) rootView;

            id = com.dalnobex.dihad032019.R.id.imgFavorite;
            AppCompatImageButton imgFavorite = rootView.findViewById(id);
            if (imgFavorite == null) {
                break missingId;
            }

            id = com.dalnobex.dihad032019.R.id.toolbar;
            Toolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = com.dalnobex.dihad032019.R.id.toolbar_title;
            AppCompatTextView toolbarTitle = rootView.findViewById(id);
            if (toolbarTitle == null) {
                break missingId;
            }

            return new AppbarWithFavoriteBinding((AppBarLayout) rootView, appbar, imgFavorite,
                    toolbar, toolbarTitle);
        }
        // getResourceName turns the ID into its full package:type/entry resource name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
