/*
 * Holds typed references to the three views of the speaker list screen. inflate inflates
 * activity_speaker_list and passes the root to bind. bind looks up the empty-state layout, the
 * list and the swipe-refresh container in that order. It throws a NullPointerException naming the
 * first one it cannot find, and otherwise builds the binding. The root must be a
 * CoordinatorLayout, which getRoot returns.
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

/**
 * This class implements a {@link ViewBinding} to a {@link View} described
 * by the R.layout#activity_speaker_list layout file.
 */
public final class ActivitySpeakerListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final EmptyStateLayout emptyLayout;

  @NonNull
  public final StatefulRecyclerView rvSpeaker;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private ActivitySpeakerListBinding(@NonNull CoordinatorLayout rootView,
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
  public static ActivitySpeakerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpeakerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so this returns the layout root rather than parent; parent only
    // supplies LayoutParams, and addView below attaches when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_speaker_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpeakerListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id is set before each lookup, so after a break it still holds the failed ID; with
    // empty_layout present and rv_speaker absent, the message names rv_speaker.
    missingId: {
      id = com.dalnobex.dihad032019.R.id.empty_layout;
      EmptyStateLayout emptyLayout = rootView.findViewById(com.dalnobex.dihad032019.R.id.empty_layout);
      if (emptyLayout == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.rv_speaker;
      StatefulRecyclerView rvSpeaker = rootView.findViewById(com.dalnobex.dihad032019.R.id.rv_speaker);
      if (rvSpeaker == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = rootView.findViewById(com.dalnobex.dihad032019.R.id.swipe_refresh);
      if (swipeRefresh == null) {
        break missingId;
      }

      // The cast runs only after all three lookups succeed, and throws ClassCastException if the
      // root is not a CoordinatorLayout.
      return new ActivitySpeakerListBinding((CoordinatorLayout) rootView, emptyLayout, rvSpeaker,
          swipeRefresh);
    }
    // getResourceName gives the ID in package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
