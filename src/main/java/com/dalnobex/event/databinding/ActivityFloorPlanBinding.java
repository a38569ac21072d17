/*
 * Wraps the floor-plan screen's view tree in typed, non-null references. inflate builds the tree
 * from R.layout.activity_floor_plan and passes its root to bind, which looks up each required
 * child by id and either builds the holder or throws. The root is a RelativeLayout and is
 * reachable twice, through getRoot() and through layout1. Every field is final and set once in the
 * private constructor, so one instance belongs to exactly one inflated tree.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.chrisbanes.photoview.PhotoView;
import com.dalnobex.event.R;
import com.dalnobex.event.custom.EmptyStateLayout;

public final class ActivityFloorPlanBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EmptyStateLayout emptyLayout;

  @NonNull
  public final PhotoView ivPhoto;

  /**
   * The same object as the root: bind fills it by casting the root view, not by an id lookup.
   */
  @NonNull
  public final RelativeLayout layout1;

  @NonNull
  public final RelativeLayout markerContainer;

  private ActivityFloorPlanBinding(@NonNull RelativeLayout rootView,
      @NonNull EmptyStateLayout emptyLayout, @NonNull PhotoView ivPhoto,
      @NonNull RelativeLayout layout1, @NonNull RelativeLayout markerContainer) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.ivPhoto = ivPhoto;
    this.layout1 = layout1;
    this.markerContainer = markerContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFloorPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflater has no parent to build LayoutParams from, and the root's
    // layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFloorPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build LayoutParams from the
    // parent while leaving the add to the step below. If attachToParent is true, parent must be
    // non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_floor_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFloorPlanBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path. id is reassigned
    // before each lookup, so after a break it holds the id of the view that was not found.
    missingId: {
      id = com.dalnobex.dihad032019.R.id.empty_layout;
      EmptyStateLayout emptyLayout = rootView.findViewById(com.dalnobex.dihad032019.R.id.empty_layout);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      PhotoView ivPhoto = rootView.findViewById(R.id.iv_photo);
      if (ivPhoto == null) {
        break missingId;
      }

      // The root itself is this child, so a root that is not a RelativeLayout fails here with
      // ClassCastException.
      RelativeLayout layout1 = (RelativeLayout) rootView;

      id = R.id.marker_container;
      RelativeLayout markerContainer = rootView.findViewById(R.id.marker_container);
      if (markerContainer == null) {
        break missingId;
      }

      return new ActivityFloorPlanBinding((RelativeLayout) rootView, emptyLayout, ivPhoto, layout1,
          markerContainer);
    }
    // getResourceName turns the int id into its full package:type/entry name, so the exception
    // names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
