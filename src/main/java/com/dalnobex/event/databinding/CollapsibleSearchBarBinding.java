/*
 * Binds the collapsible_search_bar layout, an AppBarLayout root holding a search field of the
 * project's EditTextRichDrawable type and a ConstraintLayout. Both inflate overloads inflate the
 * layout and pass the root to bind. bind casts the root for appbar, then requires et_search and
 * progress_includer in that order. It throws an exception naming the first id not found.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.dalnobex.event.R;
import com.dalnobex.event.utils.EditTextRichDrawable;

public final class CollapsibleSearchBarBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  /**
   * The same object as rootView, assigned from the cast root.
   */
  @NonNull
  public final AppBarLayout appbar;

  /**
   * findViewById's result is cast to EditTextRichDrawable on assignment, so a view of another type
   * under et_search throws ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final EditTextRichDrawable etSearch;

  @NonNull
  public final ConstraintLayout progressIncluder;

  private CollapsibleSearchBarBinding(@NonNull AppBarLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull EditTextRichDrawable etSearch,
      @NonNull ConstraintLayout progressIncluder) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.etSearch = etSearch;
    this.progressIncluder = progressIncluder;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollapsibleSearchBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollapsibleSearchBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the AppBarLayout.
    View root = inflater.inflate(R.layout.collapsible_search_bar, parent, false);
    if (attachToParent) {
      // NullPointerException follows when parent is null and attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollapsibleSearchBarBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of that view.
    int id;
    missingId: {
      // A wrong root type fails here with ClassCastException before either lookup.
      AppBarLayout appbar = (AppBarLayout) rootView;

      // Checked before progress_includer, so with both absent the message names et_search.
      id = com.dalnobex.dihad032019.R.id.et_search;
      EditTextRichDrawable etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      // This id comes from com.dalnobex.event.R, unlike et_search; both must match ids in the
      // inflated layout.
      id = R.id.progress_includer;
      ConstraintLayout progressIncluder = rootView.findViewById(id);
      if (progressIncluder == null) {
        break missingId;
      }

      return new CollapsibleSearchBarBinding((AppBarLayout) rootView, appbar, etSearch,
          progressIncluder);
    }
    // Resources.NotFoundException is thrown instead if the id isn't known to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
