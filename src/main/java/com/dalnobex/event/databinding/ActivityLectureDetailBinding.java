/*
 * Wraps the lecture detail layout, holding typed references to its root CoordinatorLayout and
 * twenty-one child views so callers do not have to look them up. The one-argument inflate calls
 * the three-argument inflate, which inflates activity_lecture_detail, adds it to a parent if
 * asked, and hands the root to bind. bind looks up every required child by ID in a fixed order and
 * passes them all to the private constructor. It either returns a binding with every field set or
 * throws, so no partly filled instance ever exists. All fields are final, so each reference stays
 * fixed for the binding's lifetime.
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
import com.dalnobex.event.R;
import com.dalnobex.event.custom.CardAgendaView;
import com.dalnobex.event.custom.fab.FloatingTextButton;
import com.dalnobex.event.utils.InteractiveNestedScrollView;

public final class ActivityLectureDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is the same view object bind received, cast to
   * CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FloatingActionButton btnScan;

  @NonNull
  public final FloatingTextButton fabJoinMeeting;

  @NonNull
  public final AppCompatImageView imgIcAgenda;

  @NonNull
  public final AppCompatTextView labelSpeaker;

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
  public final ConstraintLayout layoutSpeaker;

  @NonNull
  public final InteractiveNestedScrollView nestedScroll;

  @NonNull
  public final RecyclerView rvSpeaker;

  @NonNull
  public final AppCompatTextView textCourse;

  @NonNull
  public final AppCompatTextView textDescription;

  @NonNull
  public final AppCompatTextView textLectureName;

  @NonNull
  public final AppCompatTextView textSession;

  @NonNull
  public final AppCompatTextView textSpErrorMsg;

  /**
   * view1, view2, view3 and viewDescription are typed as plain View, so only View methods are
   * available on them without a cast.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View viewDescription;

  /**
   * Private, so bind is the only way to get an instance, and every instance has passed all
   * twenty-one null checks first.
   */
  private ActivityLectureDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionButton btnScan, @NonNull FloatingTextButton fabJoinMeeting,
      @NonNull AppCompatImageView imgIcAgenda, @NonNull AppCompatTextView labelSpeaker,
      @NonNull CardAgendaView layoutCpdAttendance, @NonNull CardAgendaView layoutDateTime,
      @NonNull CardAgendaView layoutDescription, @NonNull ConstraintLayout layoutHeader,
      @NonNull CardAgendaView layoutLocation, @NonNull ConstraintLayout layoutSpeaker,
      @NonNull InteractiveNestedScrollView nestedScroll, @NonNull RecyclerView rvSpeaker,
      @NonNull AppCompatTextView textCourse, @NonNull AppCompatTextView textDescription,
      @NonNull AppCompatTextView textLectureName, @NonNull AppCompatTextView textSession,
      @NonNull AppCompatTextView textSpErrorMsg, @NonNull View view1, @NonNull View view2,
      @NonNull View view3, @NonNull View viewDescription) {
    this.rootView = rootView;
    this.btnScan = btnScan;
    this.fabJoinMeeting = fabJoinMeeting;
    this.imgIcAgenda = imgIcAgenda;
    this.labelSpeaker = labelSpeaker;
    this.layoutCpdAttendance = layoutCpdAttendance;
    this.layoutDateTime = layoutDateTime;
    this.layoutDescription = layoutDescription;
    this.layoutHeader = layoutHeader;
    this.layoutLocation = layoutLocation;
    this.layoutSpeaker = layoutSpeaker;
    this.nestedScroll = nestedScroll;
    this.rvSpeaker = rvSpeaker;
    this.textCourse = textCourse;
    this.textDescription = textDescription;
    this.textLectureName = textLectureName;
    this.textSession = textSession;
    this.textSpErrorMsg = textSpErrorMsg;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.viewDescription = viewDescription;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Narrows ViewBinding's View return type to CoordinatorLayout, so callers can use
    // coordinator-specific methods without a cast. A typical use is passing it to setContentView.
    return rootView;
  }

  @NonNull
  public static ActivityLectureDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so no parent is used to build the root's layout parameters
    // and the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLectureDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here, even when attachToParent is true, and addView does the
    // attaching afterwards. The parent still lets the inflater build layout parameters that suit
    // the parent's type. When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_lecture_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Throws if the inflated layout lacks any of the required IDs.
    return bind(root);
  }

  @NonNull
  public static ActivityLectureDetailBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each lookup assigns id before calling findViewById, and a null result breaks out of this
    // labeled block with id still set. The lookups after it are skipped, so only the first missing
    // view is reported. For example, if btn_scan is found but fab_join_meeting is not, id holds
    // fab_join_meeting's value when control reaches the exception.
    missingId: {
      // These IDs come from the com.dalnobex.dihad032019 R class, while the layout comes from
      // com.dalnobex.event.R; both must give the same integer, or every lookup fails.
      id = com.dalnobex.dihad032019.R.id.btn_scan;
      // findViewById searches rootView and its descendants. Its generic return is checked against
      // the declared type, so a view with this ID but a different class throws ClassCastException
      // here rather than returning null.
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

      id = com.dalnobex.dihad032019.R.id.label_speaker;
      AppCompatTextView labelSpeaker = rootView.findViewById(id);
      if (labelSpeaker == null) {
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

      id = com.dalnobex.dihad032019.R.id.layout_speaker;
      ConstraintLayout layoutSpeaker = rootView.findViewById(id);
      if (layoutSpeaker == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.nested_scroll;
      InteractiveNestedScrollView nestedScroll = rootView.findViewById(id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.rv_speaker;
      RecyclerView rvSpeaker = rootView.findViewById(id);
      if (rvSpeaker == null) {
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

      id = com.dalnobex.dihad032019.R.id.text_lecture_name;
      AppCompatTextView textLectureName = rootView.findViewById(id);
      if (textLectureName == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.text_session;
      AppCompatTextView textSession = rootView.findViewById(id);
      if (textSession == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.text_sp_error_msg;
      AppCompatTextView textSpErrorMsg = rootView.findViewById(id);
      if (textSpErrorMsg == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.view2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.view3;
      View view3 = rootView.findViewById(id);
      if (view3 == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.viewDescription;
      View viewDescription = rootView.findViewById(id);
      if (viewDescription == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeed. The cast requires the layout root to be
      // a CoordinatorLayout, otherwise a ClassCastException is thrown at this point.
      return new ActivityLectureDetailBinding((CoordinatorLayout) rootView, btnScan, fabJoinMeeting,
          imgIcAgenda, labelSpeaker, layoutCpdAttendance, layoutDateTime, layoutDescription,
          layoutHeader, layoutLocation, layoutSpeaker, nestedScroll, rvSpeaker, textCourse,
          textDescription, textLectureName, textSession, textSpErrorMsg, view1, view2, view3,
          viewDescription);
    }
    // Reached only through a break. getResourceName turns the integer ID into its
    // package:type/entry name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
