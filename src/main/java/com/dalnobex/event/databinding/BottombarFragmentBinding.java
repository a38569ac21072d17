/*
 * Binds the bottom bar screen: a CoordinatorLayout root holding a FrameLayout and a
 * BottomNavigationView. bind looks up the frame and the navigation view and reuses the root as
 * container, so getRoot and container return the same coordinator. If either child is missing,
 * bind throws with that child's resource name.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.dalnobex.event.R;

public final class BottombarFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout bottomFragmentAttacher;

  /**
   * Same instance as rootView. bind sets it by cast, not by id.
   */
  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final BottomNavigationView navView;

  private BottombarFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout bottomFragmentAttacher, @NonNull CoordinatorLayout container,
      @NonNull BottomNavigationView navView) {
    this.rootView = rootView;
    this.bottomFragmentAttacher = bottomFragmentAttacher;
    this.container = container;
    this.navView = navView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottombarFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottombarFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottombar_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottombarFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // bottom_fragment_attacher is looked up first, so when both children are missing the error
      // names it and not nav_view.
      id = R.id.bottom_fragment_attacher;
      FrameLayout bottomFragmentAttacher = rootView.findViewById(id);
      if (bottomFragmentAttacher == null) {
        break missingId;
      }

      // The cast sits between the two lookups. A wrong root type fails here only after the frame
      // has been found, and before nav_view is searched.
      CoordinatorLayout container = (CoordinatorLayout) rootView;

      // nav_view comes from the com.dalnobex.dihad032019 R class; the layout must use that id or
      // binding fails.
      id = com.dalnobex.dihad032019.R.id.nav_view;
      BottomNavigationView navView = rootView.findViewById(id);
      if (navView == null) {
        break missingId;
      }

      // rootView is passed both as the root and as container.
      return new BottombarFragmentBinding((CoordinatorLayout) rootView, bottomFragmentAttacher,
          container, navView);
    }
    // Reports the id assigned just before the break, in full resource-name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
