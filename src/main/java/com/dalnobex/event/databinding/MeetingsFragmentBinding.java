/*
 * Binds the meetings_fragment layout, a CoordinatorLayout holding an EmptyStateLayout and a
 * StatefulRecyclerView, to typed fields. Callers either inflate the layout or bind an existing
 * root. bind requires both children and throws, naming the first one missing, so a returned
 * binding never has null fields.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.dalnobex.event.R;
import com.dalnobex.event.custom.EmptyStateLayout;
import com.dalnobex.event.utils.StatefulRecyclerView;

public final class MeetingsFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final EmptyStateLayout emptyLayout;

  @NonNull
  public final StatefulRecyclerView rvMeetings;

  private MeetingsFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull EmptyStateLayout emptyLayout, @NonNull StatefulRecyclerView rvMeetings) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.rvMeetings = rvMeetings;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeetingsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeetingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is never passed to the inflater: the parent only supplies layout params and
    // addView does the attaching. A null parent is therefore allowed only when attachToParent is
    // false.
    View root = inflater.inflate(R.layout.meetings_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeetingsFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Both ids come from the com.dalnobex.dihad032019 R class. If neither view exists, only
    // empty_layout is reported, because it is checked first.
    missingId: {
      id = com.dalnobex.dihad032019.R.id.empty_layout;
      EmptyStateLayout emptyLayout = rootView.findViewById(id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.rv_meetings;
      StatefulRecyclerView rvMeetings = rootView.findViewById(id);
      if (rvMeetings == null) {
        break missingId;
      }

      // The root cast assumes a CoordinatorLayout; any other root type throws ClassCastException.
      return new MeetingsFragmentBinding((CoordinatorLayout) rootView, emptyLayout, rvMeetings);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
