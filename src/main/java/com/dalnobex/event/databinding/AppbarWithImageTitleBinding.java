/*
 * Binds the appbar_with_image_title layout: the AppBarLayout root doubles as the app bar, and a
 * backdrop image, an overlay view and an event title text view are found by ID beneath it. inflate
 * creates and optionally attaches the tree and hands its root to bind. bind checks the three
 * children in order and either returns a binding with every reference set or throws naming the
 * first missing ID.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.dalnobex.event.R;
import com.dalnobex.event.utils.AspectRatioImageView;

/**
 * A view binding for the appbar_with_image_title layout that provides references to its views.
 */
public final class AppbarWithImageTitleBinding implements ViewBinding {
    @NonNull
    private final AppBarLayout rootView;

    @NonNull
    public final AppBarLayout appbar;

    /**
     * Typed as AspectRatioImageView from the app's utils package, so the layout must use that
     * class under this ID.
     */
    @NonNull
    public final AspectRatioImageView imgBackDrop;

    /**
     * Held as a plain View, so any view type under this ID satisfies the lookup.
     */
    @NonNull
    public final View overlayView;

    @NonNull
    public final AppCompatTextView textEventTitle;

    private AppbarWithImageTitleBinding(@NonNull AppBarLayout rootView,
            @NonNull AppBarLayout appbar, @NonNull AspectRatioImageView imgBackDrop,
            @NonNull View overlayView, @NonNull AppCompatTextView textEventTitle) {
        this.rootView = rootView;
        this.appbar = appbar;
        this.imgBackDrop = imgBackDrop;
        this.overlayView = overlayView;
        this.textEventTitle = textEventTitle;
    }

    @Override
    @NonNull
    public AppBarLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AppbarWithImageTitleBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root gets no container layout parameters and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AppbarWithImageTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.appbar_with_image_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AppbarWithImageTitleBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the error.
        int id;
        missingId: {
            AppBarLayout appbar = (AppBarLayout) rootView;

            id = com.dalnobex.dihad032019.R.id.imgBackDrop;
            AspectRatioImageView imgBackDrop = rootView.findViewById(id);
            if (imgBackDrop == null) {
                break missingId;
            }

            // This ID comes from the app's own R class, while the other two come from
            // com.dalnobex.dihad032019.R. Each must match an ID in the inflated layout.
            id = R.id.overlay_view;
            View overlayView = rootView.findViewById(id);
            if (overlayView == null) {
                break missingId;
            }

            id = com.dalnobex.dihad032019.R.id.text_event_title;
            AppCompatTextView textEventTitle = rootView.findViewById(id);
            if (textEventTitle == null) {
                break missingId;
            }

            return new AppbarWithImageTitleBinding((AppBarLayout) rootView, appbar, imgBackDrop,
                    overlayView, textEventTitle);
        }
        // For example, if imgBackDrop is found but overlay_view is not, id is R.id.overlay_view
        // and the message names it. text_event_title is then never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
