/*
 * Binds the activity_favorite_speaker_list layout: an EmptyStateLayout, a StatefulRecyclerView and
 * a SwipeRefreshLayout under a CoordinatorLayout root. The inflate methods build the tree and hand
 * it to bind. bind checks empty_layout, rv_speaker and swipe_refresh in that order and throws on
 * the first one not found, so a returned binding has all three views.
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
import com.dalnobex.event.utils.StatefulRecyclerView;

public final class ActivityFavoriteSpeakerListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final EmptyStateLayout emptyLayout;

  @NonNull
  public final StatefulRecyclerView rvSpeaker;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Only stores references; bind has already checked each one for null.
   */
  private ActivityFavoriteSpeakerListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull EmptyStateLayout emptyLayout, @NonNull StatefulRecyclerView rvSpeaker,
      @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.rvSpeaker = rvSpeaker;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFavoriteSpeakerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFavoriteSpeakerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, while parent still supplies layout params.
    // The add below happens only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_favorite_speaker_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFavoriteSpeakerListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = com.dalnobex.dihad032019.R.id.empty_layout;
      EmptyStateLayout emptyLayout = (EmptyStateLayout) rootView.findViewById(id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.rv_speaker;
      // A view under rv_speaker of another class fails this cast with ClassCastException, not the
      // missing-view exception.
      StatefulRecyclerView rvSpeaker = (StatefulRecyclerView) rootView.findViewById(id);
      if (rvSpeaker == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView.findViewById(id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // The cast of rootView to CoordinatorLayout is its only type check and runs after all three
      // lookups.
      return new ActivityFavoriteSpeakerListBinding((CoordinatorLayout) rootView, emptyLayout,
          rvSpeaker, swipeRefresh);
    }
    // If only swipe_refresh is absent, id holds that id here and the message names swipe_refresh.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
