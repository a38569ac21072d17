/*
 * Binds a layout rooted at an AppBarLayout that contains a Toolbar and a FrameLayout, and exposes
 * all three. inflate adds the inflated view to parent only when asked and then calls bind. bind
 * casts the root, finds the two children by id in a fixed order, and throws a NullPointerException
 * naming the first id it cannot find.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.dalnobex.event.R;

public final class DynamicToolbarLayoutBinding implements ViewBinding {
  private final AppBarLayout rootView;

  public final AppBarLayout appbar;

  public final Toolbar toolbar;

  /**
   * Found by id anywhere beneath the root, so the binding requires only that it exists somewhere
   * in the inflated tree.
   */
  public final FrameLayout toolbarInnerView;

  private DynamicToolbarLayoutBinding(AppBarLayout rootView, AppBarLayout appbar, Toolbar toolbar,
      FrameLayout toolbarInnerView) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.toolbar = toolbar;
    this.toolbarInnerView = toolbarInnerView;
  }

  @Override
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DynamicToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DynamicToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without the inflater attaching the view, and
    // attachToParent then decides whether addView runs.
    View root = inflater.inflate(R.layout.dynamic_toolbar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DynamicToolbarLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of another type fails with ClassCastException
      // before either id is checked.
      AppBarLayout appbar = (AppBarLayout) rootView;

      // The toolbar id comes from the com.dalnobex.dihad032019 R class while toolbar_inner_view uses
      // com.dalnobex.event.R; both must resolve in the inflated layout.
      id = com.dalnobex.dihad032019.R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(com.dalnobex.dihad032019.R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_inner_view;
      FrameLayout toolbarInnerView = rootView.findViewById(R.id.toolbar_inner_view);
      if (toolbarInnerView == null) {
        break missingId;
      }

      return new DynamicToolbarLayoutBinding((AppBarLayout) rootView, appbar, toolbar,
          toolbarInnerView);
    }
    // getResourceName expands the stored id into its full package:id/entry name for the message,
    // for example ending in id/toolbar_inner_view when only the frame is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
