/*
 * Binds the persistent_bottom_bar layout: a BottomNavigationBar and a FrameLayout, both under a
 * CoordinatorLayout root. inflate creates the tree and passes it to bind. bind resolves the two
 * views, throwing with the missing view's resource name if either is absent.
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

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.dalnobex.event.R;

public final class PersistentBottomBarBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final BottomNavigationBar bottomNavigationBar;

  @NonNull
  public final FrameLayout fragmentAttacher;

  private PersistentBottomBarBinding(@NonNull CoordinatorLayout rootView,
      @NonNull BottomNavigationBar bottomNavigationBar, @NonNull FrameLayout fragmentAttacher) {
    this.rootView = rootView;
    this.bottomNavigationBar = bottomNavigationBar;
    this.fragmentAttacher = fragmentAttacher;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersistentBottomBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersistentBottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation keeps the returned view equal to the layout root, which is
    // what bind casts. Attaching afterwards requires a non-null parent.
    View root = inflater.inflate(R.layout.persistent_bottom_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersistentBottomBarBinding bind(@NonNull View rootView) {
    // On leaving the block early, id names the first view that was not found.
    int id;
    missingId: {
      // The bar's id comes from com.dalnobex.dihad032019.R, the frame's from com.dalnobex.event.R.
      id = com.dalnobex.dihad032019.R.id.bottom_navigation_bar;
      BottomNavigationBar bottomNavigationBar = rootView.findViewById(com.dalnobex.dihad032019.R.id.bottom_navigation_bar);
      if (bottomNavigationBar == null) {
        break missingId;
      }

      id = R.id.fragment_attacher;
      // If bottom_navigation_bar is found but fragment_attacher is not, id now holds
      // R.id.fragment_attacher, so the message names the frame rather than the bar.
      FrameLayout fragmentAttacher = rootView.findViewById(R.id.fragment_attacher);
      if (fragmentAttacher == null) {
        break missingId;
      }

      return new PersistentBottomBarBinding((CoordinatorLayout) rootView, bottomNavigationBar,
          fragmentAttacher);
    }
    // getResourceName yields the package:id/entry form of the id. It throws
    // Resources.NotFoundException itself for an id these resources do not contain.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
