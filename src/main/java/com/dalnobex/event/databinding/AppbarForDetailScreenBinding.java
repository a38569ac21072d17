/*
 * Binds the appbar_for_detail_screen layout, whose root is an AppBarLayout, to typed references:
 * the root itself and one backdrop image found by ID. inflate creates the view tree and passes its
 * root to bind. bind either returns a complete binding or throws naming the missing ID.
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
import com.dalnobex.event.utils.AspectRatioImageView;

/**
 * A view binding for the appbar_for_detail_screen layout that provides references to its views.
 */
public final class AppbarForDetailScreenBinding implements ViewBinding {
    @NonNull
    private final AppBarLayout rootView;

    /**
     * The same object as rootView, because bind uses the layout root as the app bar.
     */
    @NonNull
    public final AppBarLayout appbar;

    @NonNull
    public final AspectRatioImageView imgBackDrop;

    private AppbarForDetailScreenBinding(@NonNull AppBarLayout rootView,
            @NonNull AppBarLayout appbar, @NonNull AspectRatioImageView imgBackDrop) {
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
    public static AppbarForDetailScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AppbarForDetailScreenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.appbar_for_detail_screen, parent, false);
        // attachToParent true needs a non-null parent. The inflater itself never attaches, because
        // false is passed to it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AppbarForDetailScreenBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the error.
        int id;
        missingId: {
            // The app bar needs no lookup because the root is cast directly. A root of another
            // type throws ClassCastException here.
            AppBarLayout appbar = (AppBarLayout) rootView;

            id = com.dalnobex.dihad032019.R.id.imgBackDrop;
            AspectRatioImageView imgBackDrop = rootView.findViewById(id);
            if (imgBackDrop == null) {
                break missingId;
            }

            return new AppbarForDetailScreenBinding((AppBarLayout) rootView, appbar, imgBackDrop);
        }
        // Reached only if imgBackDrop was not found. id then holds its ID, whose resource name
        // goes into the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
