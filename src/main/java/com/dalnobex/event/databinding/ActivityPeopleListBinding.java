/*
 * Binds the activity_people_list layout, holding its root CoordinatorLayout and four children: an
 * empty-state layout, a ConstraintLayout, a StatefulRecyclerView and a SwipeRefreshLayout. inflate
 * builds the view tree and passes the root to bind. bind checks each child ID in turn and
 * constructs the binding only when all four are found. If any is missing, it throws and names the
 * first missing ID.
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

public final class ActivityPeopleListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final EmptyStateLayout emptyLayout;

  @NonNull
  public final ConstraintLayout recyclerViewLayout;

  @NonNull
  public final StatefulRecyclerView rvAllPeople;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Private, so only bind creates instances, and only with four non-null children.
   */
  private ActivityPeopleListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull EmptyStateLayout emptyLayout, @NonNull ConstraintLayout recyclerViewLayout,
      @NonNull StatefulRecyclerView rvAllPeople, @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.recyclerViewLayout = recyclerViewLayout;
    this.rvAllPeople = rvAllPeople;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Gives callers the CoordinatorLayout root itself, the same object bind received.
    return rootView;
  }

  @NonNull
  public static ActivityPeopleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPeopleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view. Attaching is left to addView, which runs only for
    // attachToParent true and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_people_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPeopleListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Order is empty_layout, recyclerViewLayout, rv_all_people, swipe_refresh. A null result
    // breaks out at once, so the exception names the first missing view and later lookups are
    // skipped.
    missingId: {
      id = com.dalnobex.dihad032019.R.id.empty_layout;
      EmptyStateLayout emptyLayout = rootView.findViewById(id);
      if (emptyLayout == null) {
        break missingId;
      }

      // This ID comes from com.dalnobex.event.R, not from the com.dalnobex.dihad032019 R class that the
      // other lookups use.
      id = R.id.recyclerViewLayout;
      ConstraintLayout recyclerViewLayout = rootView.findViewById(id);
      if (recyclerViewLayout == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.rv_all_people;
      StatefulRecyclerView rvAllPeople = rootView.findViewById(id);
      if (rvAllPeople == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = rootView.findViewById(id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // All four children are present here. The cast throws ClassCastException if the root is not
      // a CoordinatorLayout.
      return new ActivityPeopleListBinding((CoordinatorLayout) rootView, emptyLayout,
          recyclerViewLayout, rvAllPeople, swipeRefresh);
    }
    // Reached only through a break. getResourceName resolves id to its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
