/*
 * Binds the home_sessions_layout tree: a StatefulRecyclerView and three text views, plus the root
 * stored again as exToolsLayout. inflate creates the tree and passes it to bind. bind casts the
 * root first, then looks up the four children by id in order. Any miss ends in one throw that
 * names the missing view. Every field of a returned binding is therefore set.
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

public final class HomeSessionsLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same instance as rootView; it is filled by the cast in bind, not by a lookup.
   */
  @NonNull
  public final ConstraintLayout exToolsLayout;

  @NonNull
  public final StatefulRecyclerView homeSessionsRecyclerview;

  @NonNull
  public final AppCompatTextView textSectionSessionTitle;

  @NonNull
  public final AppCompatTextView textSessionsViewAll;

  @NonNull
  public final AppCompatTextView textUpcomingSessions;

  private HomeSessionsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout exToolsLayout,
      @NonNull StatefulRecyclerView homeSessionsRecyclerview,
      @NonNull AppCompatTextView textSectionSessionTitle,
      @NonNull AppCompatTextView textSessionsViewAll,
      @NonNull AppCompatTextView textUpcomingSessions) {
    this.rootView = rootView;
    this.exToolsLayout = exToolsLayout;
    this.homeSessionsRecyclerview = homeSessionsRecyclerview;
    this.textSectionSessionTitle = textSectionSessionTitle;
    this.textSessionsViewAll = textSessionsViewAll;
    this.textUpcomingSessions = textUpcomingSessions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeSessionsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives the three-argument overload a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeSessionsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params for the root; attaching waits for the addView below,
    // where a null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.home_sessions_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeSessionsLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before a single child is checked.
      ConstraintLayout exToolsLayout = (ConstraintLayout) rootView;

      // All ids in this binding come from com.dalnobex.event.R.
      id = R.id.home_sessions_recyclerview;
      // If the view with this id is not a StatefulRecyclerView, the assignment throws
      // ClassCastException instead of breaking out.
      StatefulRecyclerView homeSessionsRecyclerview = rootView.findViewById(id);
      if (homeSessionsRecyclerview == null) {
        break missingId;
      }

      id = R.id.text_section_session_title;
      AppCompatTextView textSectionSessionTitle = rootView.findViewById(id);
      if (textSectionSessionTitle == null) {
        break missingId;
      }

      id = R.id.text_sessions_view_all;
      AppCompatTextView textSessionsViewAll = rootView.findViewById(id);
      if (textSessionsViewAll == null) {
        break missingId;
      }

      id = R.id.text_upcoming_sessions;
      AppCompatTextView textUpcomingSessions = rootView.findViewById(id);
      if (textUpcomingSessions == null) {
        break missingId;
      }

      // exToolsLayout and the cast rootView are one object passed in two parameter slots.
      return new HomeSessionsLayoutBinding((ConstraintLayout) rootView, exToolsLayout,
          homeSessionsRecyclerview, textSectionSessionTitle, textSessionsViewAll,
          textUpcomingSessions);
    }
    // id here is the last one assigned: for example text_upcoming_sessions when the first three
    // lookups succeeded and it failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
