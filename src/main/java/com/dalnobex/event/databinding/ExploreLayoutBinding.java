/*
 * Wraps the explore layout's view tree in an object with typed fields for its root, a RecyclerView
 * and a text label. Both inflate overloads end in bind, and callers with an already inflated root
 * can call bind directly. bind looks up each child by id in a fixed order. It either builds the
 * binding or throws an exception naming the first id it could not find, so every public field is
 * non-null once construction succeeds.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalnobex.event.R;

public final class ExploreLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, because bind casts the root itself instead of looking up
   * a child. The layout's root must therefore be a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout exploreLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView textLabelExplore;

  private ExploreLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout exploreLayout, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatTextView textLabelExplore) {
    this.rootView = rootView;
    this.exploreLayout = exploreLayout;
    this.recyclerView = recyclerView;
    this.textLabelExplore = textLabelExplore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExploreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExploreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // parent. parent is still passed so the root gets layout params from it. When attachToParent
    // is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.explore_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExploreLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the error can name the missing view.
    int id;
    // A failed lookup breaks out of this labelled block, which skips the return and falls through
    // to the throw below with id still holding the failed lookup.
    missingId: {
      ConstraintLayout exploreLayout = (ConstraintLayout) rootView;

      // This id comes from the com.dalnobex.dihad032019 R class while the next comes from
      // com.dalnobex.event.R; both resolve against the same view tree.
      id = com.dalnobex.dihad032019.R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(com.dalnobex.dihad032019.R.id.recycler_view);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.text_label_explore;
      AppCompatTextView textLabelExplore = rootView.findViewById(R.id.text_label_explore);
      if (textLabelExplore == null) {
        break missingId;
      }

      return new ExploreLayoutBinding((ConstraintLayout) rootView, exploreLayout, recyclerView,
          textLabelExplore);
    }
    // Turns the numeric id into its qualified resource name. For example, a missing label is
    // reported by the name behind R.id.text_label_explore rather than by a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
