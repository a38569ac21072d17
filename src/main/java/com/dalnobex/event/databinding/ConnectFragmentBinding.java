/*
 * Binds the connect_fragment layout: a CoordinatorLayout root with two empty-state layouts, a
 * pull-to-refresh container and a list of connections. Both inflate overloads end in bind, which
 * fetches the four children in a fixed order. It stops at the first absent child with a
 * NullPointerException carrying that child's resource name. The binding only holds references;
 * showing, hiding or filling these views is up to the caller.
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

public final class ConnectFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final EmptyStateLayout emptyLayout;

  /**
   * A second EmptyStateLayout, separate from emptyLayout. Both must exist in the layout, since
   * bind fails if either id is not found.
   */
  @NonNull
  public final EmptyStateLayout loginRequired;

  @NonNull
  public final RecyclerView rvConnections;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private ConnectFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull EmptyStateLayout emptyLayout, @NonNull EmptyStateLayout loginRequired,
      @NonNull RecyclerView rvConnections, @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.loginRequired = loginRequired;
    this.rvConnections = rvConnections;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConnectFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConnectFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.connect_fragment, parent, false);
    // With attachToParent true, a null parent makes addView throw NullPointerException, so callers
    // that attach must supply the container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConnectFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = com.dalnobex.dihad032019.R.id.empty_layout;
      EmptyStateLayout emptyLayout = rootView.findViewById(id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.login_required;
      EmptyStateLayout loginRequired = rootView.findViewById(id);
      if (loginRequired == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.rv_connections;
      RecyclerView rvConnections = rootView.findViewById(id);
      if (rvConnections == null) {
        break missingId;
      }

      // swipe_refresh is looked up last, so if both it and rv_connections are absent, the error
      // names only rv_connections.
      id = com.dalnobex.dihad032019.R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = rootView.findViewById(id);
      if (swipeRefresh == null) {
        break missingId;
      }

      return new ConnectFragmentBinding((CoordinatorLayout) rootView, emptyLayout, loginRequired,
          rvConnections, swipeRefresh);
    }
    // getResourceName yields the full package:type/entry form, so the message names the id exactly
    // rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
