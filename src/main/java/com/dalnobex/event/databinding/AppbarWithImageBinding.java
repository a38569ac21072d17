/*
 * Binds the appbar_with_image layout: the AppBarLayout root is used as the app bar, and one
 * backdrop image is found by ID. inflate creates the tree and passes the root to bind. bind either
 * returns a complete binding or throws naming the missing ID.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.dalnobex.event.R;

/**
 * A view binding for the appbar_with_image layout that provides references to its views.
 */
public final class AppbarWithImageBinding implements ViewBinding {
    @NonNull
    private final AppBarLayout rootView;

    @NonNull
    public final AppBarLayout appbar;

    /**
     * Typed as AppCompatImageView, so a layout view of another type under this ID makes the lookup
     * throw ClassCastException.
     */
    @NonNull
    public final AppCompatImageView imgBackDrop;

    private AppbarWithImageBinding(@NonNull AppBarLayout rootView, @NonNull AppBarLayout appbar,
            @NonNull AppCompatImageView imgBackDrop) {
        this.rootView = rootView;
        this.appbar = appbar;
        this.imgBackDrop = imgBackDrop;
    }

    @Override
    @NonNull
    public AppBarLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AppbarWithImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AppbarWithImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.appbar_with_image, parent, false);
        if (attachToParent) {
            // attachToParent true needs a non-null parent, or addView throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AppbarWithImageBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the error.
        int id;
        missingId: {
            // Any lookup failure jumps past the return to the exception below. A null root passes
            // this cast and then fails at findViewById.
            AppBarLayout appbar = (AppBarLayout) rootView;

            id = com.dalnobex.dihad032019.R.id.imgBackDrop;
            AppCompatImageView imgBackDrop = rootView.findViewById(id);
            if (imgBackDrop == null) {
                break missingId;
            }

            return new AppbarWithImageBinding((AppBarLayout) rootView, appbar, imgBackDrop);
        }
        // Only one lookup can break out, so the message always names imgBackDrop's ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
