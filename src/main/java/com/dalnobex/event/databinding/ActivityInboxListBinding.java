/*
 * Binds the inbox list screen: an EmptyStateLayout, a RecyclerView and a SwipeRefreshLayout under
 * a CoordinatorLayout root. inflate builds R.layout.activity_inbox_list and passes the root to
 * bind. bind looks up the three views by id in order and either builds the holder or throws with
 * the missing id's name. All three ids come from com.dalnobex.dihad032019.R.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.dalnobex.event.R;
import com.dalnobex.event.custom.EmptyStateLayout;

public final class ActivityInboxListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final EmptyStateLayout emptyLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private ActivityInboxListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull EmptyStateLayout emptyLayout, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInboxListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so callers must add getRoot() to a container themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInboxListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false gives the root LayoutParams that match the parent, with
    // attaching left to the branch below. That branch needs parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_inbox_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInboxListBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress. After a break it still holds the id that returned null,
    // which is what the message reports.
    missingId: {
      id = com.dalnobex.dihad032019.R.id.empty_layout;
      EmptyStateLayout emptyLayout = rootView.findViewById(com.dalnobex.dihad032019.R.id.empty_layout);
      if (emptyLayout == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.recycler_view;
      // This is bound as a plain RecyclerView. A subclass in the layout still matches, but any
      // other view type with this id throws ClassCastException.
      RecyclerView recyclerView = rootView.findViewById(com.dalnobex.dihad032019.R.id.recycler_view);
      if (recyclerView == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.swipe_refresh;
      // If this last lookup is null, the first two views have already been found but are
      // discarded, and only swipe_refresh is reported.
      SwipeRefreshLayout swipeRefresh = rootView.findViewById(com.dalnobex.dihad032019.R.id.swipe_refresh);
      if (swipeRefresh == null) {
        break missingId;
      }

      // Runs only when all three views were found. The root must be a CoordinatorLayout, or the
      // cast throws.
      return new ActivityInboxListBinding((CoordinatorLayout) rootView, emptyLayout, recyclerView,
          swipeRefresh);
    }
    // Resolves the failing id to its full package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
