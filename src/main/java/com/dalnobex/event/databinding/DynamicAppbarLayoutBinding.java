/*
 * Wraps a layout that is a single AppBarLayout with no children to look up. inflate passes the
 * inflated view to bind, which rejects null and then casts the root.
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

public final class DynamicAppbarLayoutBinding implements ViewBinding {
  private final AppBarLayout rootView;

  /**
   * Refers to the same view as rootView, so getRoot() and appbar are interchangeable.
   */
  public final AppBarLayout appbar;

  private DynamicAppbarLayoutBinding(AppBarLayout rootView, AppBarLayout appbar) {
    this.rootView = rootView;
    this.appbar = appbar;
  }

  @Override
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DynamicAppbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DynamicAppbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dynamic_appbar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DynamicAppbarLayoutBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the cast below and yield a binding whose fields
    // are all null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not an AppBarLayout.
    AppBarLayout appbar = (AppBarLayout) rootView;

    return new DynamicAppbarLayoutBinding((AppBarLayout) rootView, appbar);
  }
}
