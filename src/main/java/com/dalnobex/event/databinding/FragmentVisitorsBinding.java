/*
 * Binds the fragment_visitors layout. Its ConstraintLayout root contains two parallel sections,
 * each with its own label, ConstraintLayout wrapper and RecyclerView, plus an inner
 * constraintLayout, an empty-state view, a scroll view and a swipe-refresh container. inflate
 * builds the tree and passes the root to bind, which resolves ten ids in a fixed order and stops
 * at the first missing one with a NullPointerException naming it. Unlike the message binding,
 * constraintLayout here is a separate child found by id, not the root itself.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.dalnobex.event.R;
import com.dalnobex.event.custom.EmptyStateLayout;

public final class FragmentVisitorsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A child view looked up by id, distinct from rootView.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final EmptyStateLayout emptyLayout;

  @NonNull
  public final AppCompatTextView labelExFavBy;

  @NonNull
  public final AppCompatTextView labelFavoriteBy;

  @NonNull
  public final ConstraintLayout layoutExFavBy;

  @NonNull
  public final ConstraintLayout layoutFavBy;

  @NonNull
  public final NestedScrollView nestedScrollLayout;

  @NonNull
  public final RecyclerView rvExFavBy;

  @NonNull
  public final RecyclerView rvFavoriteBy;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentVisitorsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull EmptyStateLayout emptyLayout,
      @NonNull AppCompatTextView labelExFavBy, @NonNull AppCompatTextView labelFavoriteBy,
      @NonNull ConstraintLayout layoutExFavBy, @NonNull ConstraintLayout layoutFavBy,
      @NonNull NestedScrollView nestedScrollLayout, @NonNull RecyclerView rvExFavBy,
      @NonNull RecyclerView rvFavoriteBy, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.emptyLayout = emptyLayout;
    this.labelExFavBy = labelExFavBy;
    this.labelFavoriteBy = labelFavoriteBy;
    this.layoutExFavBy = layoutExFavBy;
    this.layoutFavBy = layoutFavBy;
    this.nestedScrollLayout = nestedScrollLayout;
    this.rvExFavBy = rvExFavBy;
    this.rvFavoriteBy = rvFavoriteBy;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVisitorsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the caller adds getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVisitorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params during inflation but is never attached by the inflater.
    // addView below is the only attach, and needs parent to be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_visitors, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVisitorsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checked first, so a layout missing both this view and later ones reports this id.
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = rootView.findViewById(id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.empty_layout;
      EmptyStateLayout emptyLayout = rootView.findViewById(id);
      if (emptyLayout == null) {
        break missingId;
      }

      // The label ids come from the com.dalnobex.event R class, while the list and layout ids come
      // from com.dalnobex.dihad032019.R.
      id = R.id.label_ex_fav_by;
      AppCompatTextView labelExFavBy = rootView.findViewById(id);
      if (labelExFavBy == null) {
        break missingId;
      }

      id = R.id.label_favorite_by;
      AppCompatTextView labelFavoriteBy = rootView.findViewById(id);
      if (labelFavoriteBy == null) {
        break missingId;
      }

      // Example: if both labels are found but layout_ex_fav_by is absent, id holds that id at the
      // break and the remaining five lookups never run.
      id = com.dalnobex.dihad032019.R.id.layout_ex_fav_by;
      ConstraintLayout layoutExFavBy = rootView.findViewById(id);
      if (layoutExFavBy == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.layout_fav_by;
      ConstraintLayout layoutFavBy = rootView.findViewById(id);
      if (layoutFavBy == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.nested_scroll_layout;
      NestedScrollView nestedScrollLayout = rootView.findViewById(id);
      if (nestedScrollLayout == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.rv_ex_fav_by;
      RecyclerView rvExFavBy = rootView.findViewById(id);
      if (rvExFavBy == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.rv_favorite_by;
      RecyclerView rvFavoriteBy = rootView.findViewById(id);
      if (rvFavoriteBy == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The root cast comes last; a root that is not a ConstraintLayout throws ClassCastException
      // after all ten lookups succeed.
      return new FragmentVisitorsBinding((ConstraintLayout) rootView, constraintLayout, emptyLayout,
          labelExFavBy, labelFavoriteBy, layoutExFavBy, layoutFavBy, nestedScrollLayout, rvExFavBy,
          rvFavoriteBy, swipeRefreshLayout);
    }
    // getResourceName turns the stored numeric id into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
