/*
 * Binds the session detail screen's tree to a holder with twenty-three public view fields: action
 * buttons, agenda cards, header and sessions containers, tabs and tab items, a nested scroll view,
 * lecture and speaker lists, text views and plain views. inflate inflates the layout and, if
 * asked, attaches it by hand, then hands the root to bind. bind performs twenty-two id lookups in
 * field order and stops at the first miss. It takes the remaining field from the root itself, and
 * it builds the holder only after every lookup succeeds.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.dalnobex.event.R;
import com.dalnobex.event.custom.CardAgendaView;
import com.dalnobex.event.custom.fab.FloatingTextButton;
import com.dalnobex.event.utils.InteractiveNestedScrollView;

/**
 * Instances exist only through bind, so a caller holding one can rely on every field being
 * non-null.
 */
public final class ActivitySessionDetailBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FloatingActionButton btnScan;

  @NonNull
  public final FloatingTextButton fabJoinMeeting;

  @NonNull
  public final AppCompatImageView imgIcAgenda;

  @NonNull
  public final CardAgendaView layoutCpdAttendance;

  @NonNull
  public final CardAgendaView layoutDateTime;

  @NonNull
  public final CardAgendaView layoutDescription;

  @NonNull
  public final ConstraintLayout layoutHeader;

  @NonNull
  public final CardAgendaView layoutLocation;

  @NonNull
  public final ConstraintLayout layoutSessions;

  @NonNull
  public final TabItem lecturesTab;

  @NonNull
  public final InteractiveNestedScrollView nestedScroll;

  /**
   * Same object as rootView. bind fills it by casting the root instead of by an id lookup, so
   * callers can reach the root as a CoordinatorLayout through a public field.
   */
  @NonNull
  public final CoordinatorLayout parentLayout;

  @NonNull
  public final RecyclerView rvLecture;

  @NonNull
  public final RecyclerView rvSpeaker;

  @NonNull
  public final TabItem sessionTab;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final AppCompatTextView textCourse;

  @NonNull
  public final AppCompatTextView textDescription;

  @NonNull
  public final AppCompatTextView textErrorMsg;

  @NonNull
  public final AppCompatTextView textSessionName;

  @NonNull
  public final View view1;

  @NonNull
  public final View view3;

  @NonNull
  public final View viewDescription;

  /**
   * Reached only from bind after all lookups succeed; it stores references and does no checking of
   * its own.
   */
  private ActivitySessionDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionButton btnScan, @NonNull FloatingTextButton fabJoinMeeting,
      @NonNull AppCompatImageView imgIcAgenda, @NonNull CardAgendaView layoutCpdAttendance,
      @NonNull CardAgendaView layoutDateTime, @NonNull CardAgendaView layoutDescription,
      @NonNull ConstraintLayout layoutHeader, @NonNull CardAgendaView layoutLocation,
      @NonNull ConstraintLayout layoutSessions, @NonNull TabItem lecturesTab,
      @NonNull InteractiveNestedScrollView nestedScroll, @NonNull CoordinatorLayout parentLayout,
      @NonNull RecyclerView rvLecture, @NonNull RecyclerView rvSpeaker, @NonNull TabItem sessionTab,
      @NonNull TabLayout tabs, @NonNull AppCompatTextView textCourse,
      @NonNull AppCompatTextView textDescription, @NonNull AppCompatTextView textErrorMsg,
      @NonNull AppCompatTextView textSessionName, @NonNull View view1, @NonNull View view3,
      @NonNull View viewDescription) {
    this.rootView = rootView;
    this.btnScan = btnScan;
    this.fabJoinMeeting = fabJoinMeeting;
    this.imgIcAgenda = imgIcAgenda;
    this.layoutCpdAttendance = layoutCpdAttendance;
    this.layoutDateTime = layoutDateTime;
    this.layoutDescription = layoutDescription;
    this.layoutHeader = layoutHeader;
    this.layoutLocation = layoutLocation;
    this.layoutSessions = layoutSessions;
    this.lecturesTab = lecturesTab;
    this.nestedScroll = nestedScroll;
    this.parentLayout = parentLayout;
    this.rvLecture = rvLecture;
    this.rvSpeaker = rvSpeaker;
    this.sessionTab = sessionTab;
    this.tabs = tabs;
    this.textCourse = textCourse;
    this.textDescription = textDescription;
    this.textErrorMsg = textErrorMsg;
    this.textSessionName = textSessionName;
    this.view1 = view1;
    this.view3 = view3;
    this.viewDescription = viewDescription;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySessionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflated root has no container layout params and is not added to any
    // view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySessionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the new root, which bind needs. The
    // parent is passed only to build matching layout params, and the manual addView below does the
    // attaching. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_session_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySessionDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in field order, so only the first absent view is reported even if later ones are
    // absent too. Example: if both layout_header and tabs were absent, the check for layout_header
    // fails first. id then holds that id, and tabs is never looked up.
    missingId: {
      id = com.dalnobex.dihad032019.R.id.btn_scan;
      FloatingActionButton btnScan = rootView.findViewById(id);
      if (btnScan == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.fab_join_meeting;
      FloatingTextButton fabJoinMeeting = rootView.findViewById(id);
      if (fabJoinMeeting == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.img_ic_agenda;
      AppCompatImageView imgIcAgenda = rootView.findViewById(id);
      if (imgIcAgenda == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.layout_cpd_attendance;
      CardAgendaView layoutCpdAttendance = rootView.findViewById(id);
      if (layoutCpdAttendance == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.layout_date_time;
      CardAgendaView layoutDateTime = rootView.findViewById(id);
      if (layoutDateTime == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.layout_description;
      CardAgendaView layoutDescription = rootView.findViewById(id);
      if (layoutDescription == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.layout_header;
      ConstraintLayout layoutHeader = rootView.findViewById(id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.layout_location;
      CardAgendaView layoutLocation = rootView.findViewById(id);
      if (layoutLocation == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.layout_sessions;
      ConstraintLayout layoutSessions = rootView.findViewById(id);
      if (layoutSessions == null) {
        break missingId;
      }

      // Unlike most lookups here, both tab item ids come from com.dalnobex.event.R; each must
      // still resolve to an id present in this layout.
      id = R.id.lectures_tab;
      TabItem lecturesTab = rootView.findViewById(id);
      if (lecturesTab == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.nested_scroll;
      InteractiveNestedScrollView nestedScroll = rootView.findViewById(id);
      if (nestedScroll == null) {
        break missingId;
      }

      // No lookup happens here because the root is the parent layout. If the root is not a
      // CoordinatorLayout, the cast throws ClassCastException after the first eleven lookups have
      // already passed.
      CoordinatorLayout parentLayout = (CoordinatorLayout) rootView;

      id = com.dalnobex.dihad032019.R.id.rv_lecture;
      RecyclerView rvLecture = rootView.findViewById(id);
      if (rvLecture == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.rv_speaker;
      RecyclerView rvSpeaker = rootView.findViewById(id);
      if (rvSpeaker == null) {
        break missingId;
      }

      // Second of the two ids taken from com.dalnobex.event.R rather than
      // com.dalnobex.dihad032019.R.
      id = R.id.session_tab;
      TabItem sessionTab = rootView.findViewById(id);
      if (sessionTab == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.tabs;
      TabLayout tabs = rootView.findViewById(id);
      if (tabs == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.text_course;
      AppCompatTextView textCourse = rootView.findViewById(id);
      if (textCourse == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.text_description;
      AppCompatTextView textDescription = rootView.findViewById(id);
      if (textDescription == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.text_error_msg;
      AppCompatTextView textErrorMsg = rootView.findViewById(id);
      if (textErrorMsg == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.text_session_name;
      AppCompatTextView textSessionName = rootView.findViewById(id);
      if (textSessionName == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.view3;
      View view3 = rootView.findViewById(id);
      if (view3 == null) {
        break missingId;
      }

      // This id keeps its camel-case resource name, unlike the underscore names above, and the
      // field name matches it as written.
      id = com.dalnobex.dihad032019.R.id.viewDescription;
      View viewDescription = rootView.findViewById(id);
      if (viewDescription == null) {
        break missingId;
      }

      // Both rootView and parentLayout receive the same root object.
      return new ActivitySessionDetailBinding((CoordinatorLayout) rootView, btnScan,
          fabJoinMeeting, imgIcAgenda, layoutCpdAttendance, layoutDateTime, layoutDescription,
          layoutHeader, layoutLocation, layoutSessions, lecturesTab, nestedScroll, parentLayout,
          rvLecture, rvSpeaker, sessionTab, tabs, textCourse, textDescription, textErrorMsg,
          textSessionName, view1, view3, viewDescription);
    }
    // Only reached by a break, so id is the id of the first view that failed to resolve; the
    // message appends its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
