/*
 * Wraps the schedule_meeting_activity layout in an object that holds direct references to its
 * progress bar, two text views and ViewPager2, so callers never repeat id lookups. Both inflate
 * overloads build the layout and pass its root to bind. bind resolves the four children once, in a
 * fixed order, and getRoot hands back the CoordinatorLayout that everything hangs from.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dalnobex.event.R;

public final class ScheduleMeetingActivityBinding implements ViewBinding {
  /**
   * Same object bind received; exposed only through getRoot, typed as the layout's
   * CoordinatorLayout root.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView txtSelectInterests;

  @NonNull
  public final TextView txtSteps;

  @NonNull
  public final ViewPager2 viewpager2;

  private ScheduleMeetingActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull TextView txtSelectInterests,
      @NonNull TextView txtSteps, @NonNull ViewPager2 viewpager2) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.txtSelectInterests = txtSelectInterests;
    this.txtSteps = txtSteps;
    this.viewpager2 = viewpager2;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScheduleMeetingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no LayoutParams from a container and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScheduleMeetingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes inflate return the layout root rather than the parent, so
    // bind always receives the root; attaching is then done explicitly by addView only when
    // requested.
    View root = inflater.inflate(R.layout.schedule_meeting_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScheduleMeetingActivityBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the error.
    int id;
    missingId: {
      id = com.dalnobex.dihad032019.R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.txtSelectInterests;
      TextView txtSelectInterests = rootView.findViewById(id);
      if (txtSelectInterests == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.txtSteps;
      TextView txtSteps = rootView.findViewById(id);
      if (txtSteps == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.viewpager2;
      ViewPager2 viewpager2 = rootView.findViewById(id);
      if (viewpager2 == null) {
        break missingId;
      }

      // All four lookups succeeded; the cast requires the layout root to be a CoordinatorLayout,
      // otherwise a ClassCastException is thrown here instead of the missing-view error.
      return new ScheduleMeetingActivityBinding((CoordinatorLayout) rootView, progressBar,
          txtSelectInterests, txtSteps, viewpager2);
    }
    // Converts the failing id to its full package:type/entry resource name; with only txtSteps
    // absent, progressBar and txtSelectInterests pass and the message ends in id/txtSteps.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
