/*
 * Binds the activity_favorite_list layout to typed references for four children under a
 * CoordinatorLayout root: an EmptyStateLayout, a ConstraintLayout, a StatefulRecyclerView and a
 * SwipeRefreshLayout. The inflate methods create the tree and pass its root to bind. bind looks
 * the children up in the order empty_layout, recyclerViewLayout, rv_favoites, swipe_refresh and
 * throws a NullPointerException naming the first one missing, so every field of a returned binding
 * is non-null.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.dalnobex.event.R;
import com.dalnobex.event.custom.EmptyStateLayout;
import com.dalnobex.event.utils.StatefulRecyclerView;

public final class ActivityFavoriteListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final EmptyStateLayout emptyLayout;

  /**
   * Found by id inside the tree, unlike the root, which is taken directly from the view passed to
   * bind.
   */
  @NonNull
  public final ConstraintLayout recyclerViewLayout;

  @NonNull
  public final StatefulRecyclerView rvFavoites;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Private and reached only from bind, after all four lookups have succeeded.
   */
  private ActivityFavoriteListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull EmptyStateLayout emptyLayout, @NonNull ConstraintLayout recyclerViewLayout,
      @NonNull StatefulRecyclerView rvFavoites, @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.recyclerViewLayout = recyclerViewLayout;
    this.rvFavoites = rvFavoites;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFavoriteListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFavoriteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that parent only shapes the layout params. When attachToParent
    // is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_favorite_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFavoriteListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = com.dalnobex.dihad032019.R.id.empty_layout;
      EmptyStateLayout emptyLayout = (EmptyStateLayout) rootView.findViewById(id);
      if (emptyLayout == null) {
        break missingId;
      }

      // This id comes from com.dalnobex.event.R while its neighbours use the com.dalnobex.dihad032019 R
      // class; each must match the id in the inflated layout.
      id = R.id.recyclerViewLayout;
      ConstraintLayout recyclerViewLayout = (ConstraintLayout) rootView.findViewById(id);
      if (recyclerViewLayout == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.rv_favoites;
      // If a view under rv_favoites is not a StatefulRecyclerView, this cast throws
      // ClassCastException instead of the missing-view exception.
      StatefulRecyclerView rvFavoites = (StatefulRecyclerView) rootView.findViewById(id);
      if (rvFavoites == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView.findViewById(id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // rootView must be a CoordinatorLayout; this cast is its only type check and runs after the
      // four lookups.
      return new ActivityFavoriteListBinding((CoordinatorLayout) rootView, emptyLayout,
          recyclerViewLayout, rvFavoites, swipeRefresh);
    }
    // Because the search stops at the first null, a layout missing both recyclerViewLayout and
    // swipe_refresh produces a message that names recyclerViewLayout only.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
