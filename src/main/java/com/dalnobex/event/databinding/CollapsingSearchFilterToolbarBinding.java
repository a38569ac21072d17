/*
 * Binds the collapsing_search_filter_toolbar layout, a CollapsingToolbarLayout root holding a
 * search field and a FrameLayout. inflate inflates the layout and calls bind. bind looks up
 * et_search, then frame_layout, and casts the root only when both are found. A missing child stops
 * binding with an exception naming its id.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.dalnobex.event.R;
import com.dalnobex.event.utils.EditTextRichDrawable;

public final class CollapsingSearchFilterToolbarBinding implements ViewBinding {
  @NonNull
  private final CollapsingToolbarLayout rootView;

  /**
   * Typed as the project's EditTextRichDrawable; a view of another type under et_search throws
   * ClassCastException in bind.
   */
  @NonNull
  public final EditTextRichDrawable etSearch;

  @NonNull
  public final FrameLayout frameLayout;

  private CollapsingSearchFilterToolbarBinding(@NonNull CollapsingToolbarLayout rootView,
      @NonNull EditTextRichDrawable etSearch, @NonNull FrameLayout frameLayout) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.frameLayout = frameLayout;
  }

  @Override
  @NonNull
  public CollapsingToolbarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollapsingSearchFilterToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollapsingSearchFilterToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the CollapsingToolbarLayout root.
    View root = inflater.inflate(R.layout.collapsing_search_filter_toolbar, parent, false);
    if (attachToParent) {
      // A null parent here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollapsingSearchFilterToolbarBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of that view.
    int id;
    // Missing children are reported before the root type is checked, because the cast waits until
    // the return.
    missingId: {
      id = com.dalnobex.dihad032019.R.id.et_search;
      EditTextRichDrawable etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.frame_layout;
      FrameLayout frameLayout = rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a CollapsingToolbarLayout, even with both
      // children present.
      return new CollapsingSearchFilterToolbarBinding((CollapsingToolbarLayout) rootView, etSearch,
          frameLayout);
    }
    // Looks up the name of the id set at the break for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
