/*
 * Binds the lead list screen. Under a CoordinatorLayout root it holds an EmptyStateLayout, a
 * FloatingTextButton, a StatefulRecyclerView and a SwipeRefreshLayout. inflate builds
 * R.layout.activity_lead_list and hands the root to bind. bind resolves the four views by id in a
 * fixed order and either returns a holder whose final fields never change, or throws at the first
 * missing id. All four ids are looked up in com.dalnobex.dihad032019.R, while the layout comes
 * from com.dalnobex.event.R.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.dalnobex.event.R;
import com.dalnobex.event.custom.EmptyStateLayout;
import com.dalnobex.event.custom.fab.FloatingTextButton;
import com.dalnobex.event.utils.StatefulRecyclerView;

public final class ActivityLeadListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final EmptyStateLayout emptyLayout;

  @NonNull
  public final FloatingTextButton fabAdd;

  @NonNull
  public final StatefulRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private ActivityLeadListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull EmptyStateLayout emptyLayout, @NonNull FloatingTextButton fabAdd,
      @NonNull StatefulRecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.fabAdd = fabAdd;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLeadListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned tree is detached and its root's layout_
    // attributes give no LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLeadListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only reads the parent for LayoutParams and never attaches. When attachToParent
    // is true, the addView below attaches instead and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_lead_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLeadListBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup its id is stored, so the code after the block can name whichever view was
    // missing. The first null ends the search.
    missingId: {
      id = com.dalnobex.dihad032019.R.id.empty_layout;
      EmptyStateLayout emptyLayout = rootView.findViewById(com.dalnobex.dihad032019.R.id.empty_layout);
      if (emptyLayout == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.fab_add;
      // findViewById returns the view with this id from anywhere under the root, assigned to the
      // FloatingTextButton type. A view with the id but of another type throws ClassCastException
      // instead of being reported missing.
      FloatingTextButton fabAdd = rootView.findViewById(com.dalnobex.dihad032019.R.id.fab_add);
      if (fabAdd == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.recycler_view;
      // Unlike ActivityInboxListBinding, the recycler_view id here is typed as
      // StatefulRecyclerView. The layout's view with this id must therefore be of that class.
      StatefulRecyclerView recyclerView = rootView.findViewById(com.dalnobex.dihad032019.R.id.recycler_view);
      if (recyclerView == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.swipe_refresh;
      // If this fourth lookup is null, the message names swipe_refresh, even though the three
      // views before it were found.
      SwipeRefreshLayout swipeRefresh = rootView.findViewById(com.dalnobex.dihad032019.R.id.swipe_refresh);
      if (swipeRefresh == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. The root is cast to CoordinatorLayout, which
      // throws ClassCastException for any other root type.
      return new ActivityLeadListBinding((CoordinatorLayout) rootView, emptyLayout, fabAdd,
          recyclerView, swipeRefresh);
    }
    // getResourceName resolves the failing int id to its full resource name, which is appended to
    // the fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
