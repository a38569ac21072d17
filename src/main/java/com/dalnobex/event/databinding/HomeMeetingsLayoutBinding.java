/*
 * Binds the home_meetings_layout layout: a ConstraintLayout root, a StatefulRecyclerView and three
 * text views. bind takes exToolsLayout from the root by cast, then finds the recycler view and
 * text views in order and stops with a NullPointerException at the first that is missing; inflate
 * only builds the tree and hands its root to bind. exToolsLayout and getRoot return the same
 * object.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalnobex.event.R;
import com.dalnobex.event.utils.StatefulRecyclerView;

@SuppressWarnings("all")
public final class HomeMeetingsLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout exToolsLayout;

  @NonNull
  public final StatefulRecyclerView homeMeetingsRecyclerview;

  @NonNull
  public final AppCompatTextView textSectionSessionTitle;

  @NonNull
  public final AppCompatTextView textUpcomingMeetings;

  @NonNull
  public final AppCompatTextView textUpcomingMeetingsViewAll;

  private HomeMeetingsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout exToolsLayout,
      @NonNull StatefulRecyclerView homeMeetingsRecyclerview,
      @NonNull AppCompatTextView textSectionSessionTitle,
      @NonNull AppCompatTextView textUpcomingMeetings,
      @NonNull AppCompatTextView textUpcomingMeetingsViewAll) {
    this.rootView = rootView;
    this.exToolsLayout = exToolsLayout;
    this.homeMeetingsRecyclerview = homeMeetingsRecyclerview;
    this.textSectionSessionTitle = textSectionSessionTitle;
    this.textUpcomingMeetings = textUpcomingMeetings;
    this.textUpcomingMeetingsViewAll = textUpcomingMeetingsViewAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeMeetingsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeMeetingsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attach is false here, the return value is the inflated root; passing true would
    // return parent, and bind would then search from parent.
    View root = inflater.inflate(R.layout.home_meetings_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeMeetingsLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root doubles as exToolsLayout; the cast fails with ClassCastException if the layout's
      // root is not a ConstraintLayout.
      ConstraintLayout exToolsLayout = (ConstraintLayout) rootView;

      id = com.dalnobex.dihad032019.R.id.home_meetings_recyclerview;
      StatefulRecyclerView homeMeetingsRecyclerview = rootView.findViewById(id);
      if (homeMeetingsRecyclerview == null) {
        break missingId;
      }

      // text_section_session_title and text_upcoming_meetings come from this package's R, while
      // the recycler view and the view-all text use com.dalnobex.dihad032019.R.
      id = R.id.text_section_session_title;
      AppCompatTextView textSectionSessionTitle = rootView.findViewById(id);
      if (textSectionSessionTitle == null) {
        break missingId;
      }

      id = R.id.text_upcoming_meetings;
      AppCompatTextView textUpcomingMeetings = rootView.findViewById(id);
      if (textUpcomingMeetings == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.text_upcoming_meetings_view_all;
      AppCompatTextView textUpcomingMeetingsViewAll = rootView.findViewById(id);
      if (textUpcomingMeetingsViewAll == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null views.
      return new HomeMeetingsLayoutBinding((ConstraintLayout) rootView, exToolsLayout,
          homeMeetingsRecyclerview, textSectionSessionTitle, textUpcomingMeetings,
          textUpcomingMeetingsViewAll);
    }
    // The ID is turned into a name only on failure. Example: a missing text_upcoming_meetings
    // leaves id at that value, and the exception message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
