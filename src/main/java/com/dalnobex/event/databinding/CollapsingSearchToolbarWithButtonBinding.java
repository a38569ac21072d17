/*
 * Holds typed references to the four required children of the
 * collapsing_search_toolbar_with_button layout: the search field, an inner container, the progress
 * container and a search text view. Both inflate overloads end in bind. bind checks the children
 * in declaration order, and the first one not found aborts with a NullPointerException carrying
 * its resource name, so later absent views go unreported. All fields are final and fixed at
 * construction.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.dalnobex.event.R;
import com.dalnobex.event.utils.EditTextRichDrawable;

public final class CollapsingSearchToolbarWithButtonBinding implements ViewBinding {
  @NonNull
  private final CollapsingToolbarLayout rootView;

  @NonNull
  public final EditTextRichDrawable etSearch;

  @NonNull
  public final ConstraintLayout innerLayout;

  @NonNull
  public final ConstraintLayout progressIncluder;

  @NonNull
  public final TextView txtSearch;

  private CollapsingSearchToolbarWithButtonBinding(@NonNull CollapsingToolbarLayout rootView,
      @NonNull EditTextRichDrawable etSearch, @NonNull ConstraintLayout innerLayout,
      @NonNull ConstraintLayout progressIncluder, @NonNull TextView txtSearch) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.innerLayout = innerLayout;
    this.progressIncluder = progressIncluder;
    this.txtSearch = txtSearch;
  }

  @Override
  @NonNull
  public CollapsingToolbarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollapsingSearchToolbarWithButtonBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Convenience overload for a detached root, equivalent to passing a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollapsingSearchToolbarWithButtonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here even when the caller asked to attach, so the inflater never
    // adds the view itself. The addView below is the only attachment, and it needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.collapsing_search_toolbar_with_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollapsingSearchToolbarWithButtonBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block, skipping the return and falling through to the
    // throw while id still holds the failed lookup. For example, if innerLayout is absent, the
    // message names innerLayout rather than progress_includer.
    missingId: {
      id = com.dalnobex.dihad032019.R.id.et_search;
      EditTextRichDrawable etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.innerLayout;
      ConstraintLayout innerLayout = rootView.findViewById(id);
      if (innerLayout == null) {
        break missingId;
      }

      id = R.id.progress_includer;
      ConstraintLayout progressIncluder = rootView.findViewById(id);
      if (progressIncluder == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.txtSearch;
      TextView txtSearch = rootView.findViewById(id);
      if (txtSearch == null) {
        break missingId;
      }

      return new CollapsingSearchToolbarWithButtonBinding((CollapsingToolbarLayout) rootView,
          etSearch, innerLayout, progressIncluder, txtSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
