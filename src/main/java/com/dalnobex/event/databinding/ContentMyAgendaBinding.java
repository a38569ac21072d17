/*
 * Binds the content_my_agenda layout to three typed child views plus its ConstraintLayout root.
 * Each inflate overload builds the tree and ends in bind, which resolves the children by id in a
 * fixed order and then passes them to the private constructor. bind stops at the first view it
 * cannot find and reports only that id, so callers never receive a partly filled instance.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.dalnobex.event.R;
import com.dalnobex.event.custom.EmptyStateLayout;

public final class ContentMyAgendaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This and the next two public views are final and set once, in the private constructor that
   * only bind calls.
   */
  @NonNull
  public final EmptyStateLayout emptyLayout;

  @NonNull
  public final RecyclerView rvAgenda;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private ContentMyAgendaBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptyStateLayout emptyLayout, @NonNull RecyclerView rvAgenda,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.rvAgenda = rvAgenda;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentMyAgendaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no layout params from a container are applied and the view is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentMyAgendaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the optional add below does the attaching, and parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.content_my_agenda, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentMyAgendaBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // The ids here come from the com.dalnobex.dihad032019 R class, not com.dalnobex.event.R; the
      // lookup only works if that class's ids match those in the inflated layout.
      id = com.dalnobex.dihad032019.R.id.empty_layout;
      // findViewById searches the root and all its descendants. A null here leaves id holding this
      // lookup's id when control jumps past the return.
      EmptyStateLayout emptyLayout = rootView.findViewById(id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.rv_agenda;
      RecyclerView rvAgenda = rootView.findViewById(id);
      if (rvAgenda == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a ConstraintLayout; it
      // is reached only after all three lookups succeed.
      return new ContentMyAgendaBinding((ConstraintLayout) rootView, emptyLayout, rvAgenda,
          swipeRefreshLayout);
    }
    // Example: if rv_agenda is absent, the empty_layout lookup has already succeeded and id still
    // equals rv_agenda's id after the break. getResourceName turns that into its full
    // package:type/entry name, which ends the exception message. The swipe_refresh_layout lookup
    // never runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
