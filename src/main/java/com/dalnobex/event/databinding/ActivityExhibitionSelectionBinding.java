/*
 * Binds the activity_exhibition_selection layout: an EmptyStateLayout and a ViewPager2 looked up
 * by id, plus parentLayout, which is the root itself. The inflate methods create the tree and
 * delegate to bind. bind throws a NullPointerException naming the first missing id, so a returned
 * binding has no null fields.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dalnobex.event.R;
import com.dalnobex.event.custom.EmptyStateLayout;

public final class ActivityExhibitionSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EmptyStateLayout emptyLayout;

  /**
   * This is the same object as rootView. bind assigns it from the root instead of searching for
   * it, so it has no missing-id check.
   */
  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final ViewPager2 rvExhibition;

  private ActivityExhibitionSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptyStateLayout emptyLayout, @NonNull ConstraintLayout parentLayout,
      @NonNull ViewPager2 rvExhibition) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.parentLayout = parentLayout;
    this.rvExhibition = rvExhibition;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExhibitionSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExhibitionSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; it is added to below when attachToParent is true,
    // and it must then be non-null.
    View root = inflater.inflate(R.layout.activity_exhibition_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExhibitionSelectionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = com.dalnobex.dihad032019.R.id.empty_layout;
      EmptyStateLayout emptyLayout = (EmptyStateLayout) rootView.findViewById(id);
      if (emptyLayout == null) {
        break missingId;
      }

      // The cast runs before rv_exhibition is looked up, so a root that is not a ConstraintLayout
      // fails here with ClassCastException and the later lookup never runs.
      ConstraintLayout parentLayout = (ConstraintLayout) rootView;

      id = com.dalnobex.dihad032019.R.id.rv_exhibition;
      ViewPager2 rvExhibition = (ViewPager2) rootView.findViewById(id);
      if (rvExhibition == null) {
        break missingId;
      }

      return new ActivityExhibitionSelectionBinding((ConstraintLayout) rootView, emptyLayout,
          parentLayout, rvExhibition);
    }
    // id still names the failing lookup: empty_layout if the first check failed, rv_exhibition
    // otherwise.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
