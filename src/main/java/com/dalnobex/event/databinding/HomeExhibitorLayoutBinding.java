/*
 * Binds home_exhibitor_layout, a ConstraintLayout root that holds a recycler list, a title and a
 * view-all text. inflate builds the tree and hands the root to bind. bind takes the root itself as
 * exToolsLayout, then resolves three child IDs in order, and throws naming the first one it cannot
 * find. Because exToolsLayout and getRoot return the same object, changes made through either one
 * affect the same view.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalnobex.event.R;
import com.dalnobex.event.utils.StatefulRecyclerView;

public final class HomeExhibitorLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field always refers to the same object as rootView, because bind assigns it from the root
   * instead of looking it up by ID.
   */
  @NonNull
  public final ConstraintLayout exToolsLayout;

  /**
   * A project-specific recycler view type. It is found by the home_recyclerview ID, and the lookup
   * fails with a class cast error if the layout uses another class for that ID.
   */
  @NonNull
  public final StatefulRecyclerView homeRecyclerview;

  @NonNull
  public final AppCompatTextView textExToolTitle;

  @NonNull
  public final AppCompatTextView textViewAll;

  /**
   * exToolsLayout and rootView receive the same reference, so there is no separate view to keep in
   * step.
   */
  private HomeExhibitorLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout exToolsLayout, @NonNull StatefulRecyclerView homeRecyclerview,
      @NonNull AppCompatTextView textExToolTitle, @NonNull AppCompatTextView textViewAll) {
    this.rootView = rootView;
    this.exToolsLayout = exToolsLayout;
    this.homeRecyclerview = homeRecyclerview;
    this.textExToolTitle = textExToolTitle;
    this.textViewAll = textViewAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeExhibitorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no container layout params, and it is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeExhibitorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false attach flag ensures that the returned view is this layout's root, which bind
    // treats as both rootView and exToolsLayout. Attaching then needs a non-null parent.
    View root = inflater.inflate(R.layout.home_exhibitor_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeExhibitorLayoutBinding bind(@NonNull View rootView) {
    // Required views are checked in order; the first missing ID is reported.
    int id;
    missingId: {
      // This cast needs no null check because rootView is non-null. It runs before any lookup, so
      // a root that is not a ConstraintLayout throws ClassCastException before any ID is checked.
      ConstraintLayout exToolsLayout = (ConstraintLayout) rootView;

      // The remaining IDs come from the com.dalnobex.dihad032019 R class.
      StatefulRecyclerView homeRecyclerview = rootView.findViewById(com.dalnobex.dihad032019.R.id.home_recyclerview);
      if (homeRecyclerview == null) {
        id = com.dalnobex.dihad032019.R.id.home_recyclerview;
        break missingId;
      }

      // This lookup is checked only after home_recyclerview is found. If both are missing, only
      // home_recyclerview is named.
      AppCompatTextView textExToolTitle = rootView.findViewById(com.dalnobex.dihad032019.R.id.text_ex_tool_title);
      if (textExToolTitle == null) {
        id = com.dalnobex.dihad032019.R.id.text_ex_tool_title;
        break missingId;
      }

      AppCompatTextView textViewAll = rootView.findViewById(com.dalnobex.dihad032019.R.id.text_view_all);
      if (textViewAll == null) {
        id = com.dalnobex.dihad032019.R.id.text_view_all;
        break missingId;
      }

      // rootView is cast a second time here. The cast cannot fail, because the same cast already
      // succeeded at the start of the block.
      return new HomeExhibitorLayoutBinding((ConstraintLayout) rootView, exToolsLayout,
          homeRecyclerview, textExToolTitle, textViewAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
