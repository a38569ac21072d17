/*
 * Collects the views of the meeting detail screen into typed fields: accept and reject buttons, a
 * comment field, a join button, several labelled cards, a participants list and the containers
 * that hold them. inflate creates the layout and passes its root to bind, which looks up each
 * child by id in field order and throws on the first one that is missing. The root is the only
 * view not found by id, and it is stored twice, once as rootView and once as parentLayout. The
 * lookups draw their ids from two generated R classes, and each referenced id has to resolve to a
 * view in the inflated tree.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.dalnobex.event.R;
import com.dalnobex.event.custom.CardAgendaView;
import com.dalnobex.event.custom.CardEventInfoView;
import com.dalnobex.event.custom.CardMeetingButtonsView;
import com.dalnobex.event.custom.MyAppCompatEditText;
import com.dalnobex.event.custom.fab.FloatingTextButton;

/**
 * Holds references only; it performs no lookups after construction, and every field is set from
 * the views that bind has already checked.
 */
public final class FragmentMeetingDetailBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * A ConstraintLayout Barrier, a helper that positions other views from the edges of the views it
   * references; it is held as a view like the others.
   */
  @NonNull
  public final Barrier barrierAcceptReject;

  /**
   * The accept and reject buttons share one custom view type and are told apart only by their ids.
   */
  @NonNull
  public final CardMeetingButtonsView btnAccept;

  @NonNull
  public final CardMeetingButtonsView btnReject;

  @NonNull
  public final MyAppCompatEditText editComment;

  @NonNull
  public final FloatingTextButton fabJoinMeeting;

  @NonNull
  public final AppCompatImageView imgIcAgenda;

  /**
   * layoutAddParticipants and layoutMeetingType share the CardAgendaView type, and layoutDateTime
   * uses CardEventInfoView.
   */
  @NonNull
  public final CardAgendaView layoutAddParticipants;

  @NonNull
  public final CardEventInfoView layoutDateTime;

  @NonNull
  public final ConstraintLayout layoutHeader;

  @NonNull
  public final CardAgendaView layoutMeetingType;

  @NonNull
  public final AppCompatTextView lblActions;

  @NonNull
  public final AppCompatTextView lblParticipants;

  @NonNull
  public final AppCompatTextView lblRejection;

  @NonNull
  public final NestedScrollView nestedScroll;

  /**
   * A ConstraintLayout found by its own id, distinct from parentLayout.
   */
  @NonNull
  public final ConstraintLayout parent;

  /**
   * The same object as rootView, since bind assigns the cast root to both fields.
   */
  @NonNull
  public final CoordinatorLayout parentLayout;

  @NonNull
  public final RecyclerView participantsRecyclerView;

  @NonNull
  public final ConstraintLayout reasonLayout;

  @NonNull
  public final AppCompatTextView textCourse;

  @NonNull
  public final AppCompatTextView textMeetingBetween;

  @NonNull
  public final AppCompatTextView textStatus;

  @NonNull
  public final TextInputLayout tilAddress;

  @NonNull
  public final AppCompatTextView txtRoleInMeeting;

  @NonNull
  public final ConstraintLayout viewContactDetails;

  /**
   * viewDateTime and viewDivider are typed as plain View, so only the View API is available on
   * them.
   */
  @NonNull
  public final View viewDateTime;

  @NonNull
  public final View viewDivider;

  /**
   * Takes the root and all twenty-six child views in the order of the fields; bind is the only
   * caller.
   */
  private FragmentMeetingDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Barrier barrierAcceptReject, @NonNull CardMeetingButtonsView btnAccept,
      @NonNull CardMeetingButtonsView btnReject, @NonNull MyAppCompatEditText editComment,
      @NonNull FloatingTextButton fabJoinMeeting, @NonNull AppCompatImageView imgIcAgenda,
      @NonNull CardAgendaView layoutAddParticipants, @NonNull CardEventInfoView layoutDateTime,
      @NonNull ConstraintLayout layoutHeader, @NonNull CardAgendaView layoutMeetingType,
      @NonNull AppCompatTextView lblActions, @NonNull AppCompatTextView lblParticipants,
      @NonNull AppCompatTextView lblRejection, @NonNull NestedScrollView nestedScroll,
      @NonNull ConstraintLayout parent, @NonNull CoordinatorLayout parentLayout,
      @NonNull RecyclerView participantsRecyclerView, @NonNull ConstraintLayout reasonLayout,
      @NonNull AppCompatTextView textCourse, @NonNull AppCompatTextView textMeetingBetween,
      @NonNull AppCompatTextView textStatus, @NonNull TextInputLayout tilAddress,
      @NonNull AppCompatTextView txtRoleInMeeting, @NonNull ConstraintLayout viewContactDetails,
      @NonNull View viewDateTime, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.barrierAcceptReject = barrierAcceptReject;
    this.btnAccept = btnAccept;
    this.btnReject = btnReject;
    this.editComment = editComment;
    this.fabJoinMeeting = fabJoinMeeting;
    this.imgIcAgenda = imgIcAgenda;
    this.layoutAddParticipants = layoutAddParticipants;
    this.layoutDateTime = layoutDateTime;
    this.layoutHeader = layoutHeader;
    this.layoutMeetingType = layoutMeetingType;
    this.lblActions = lblActions;
    this.lblParticipants = lblParticipants;
    this.lblRejection = lblRejection;
    this.nestedScroll = nestedScroll;
    this.parent = parent;
    this.parentLayout = parentLayout;
    this.participantsRecyclerView = participantsRecyclerView;
    this.reasonLayout = reasonLayout;
    this.textCourse = textCourse;
    this.textMeetingBetween = textMeetingBetween;
    this.textStatus = textStatus;
    this.tilAddress = tilAddress;
    this.txtRoleInMeeting = txtRoleInMeeting;
    this.viewContactDetails = viewContactDetails;
    this.viewDateTime = viewDateTime;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMeetingDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeetingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so a given parent only decides the root's layout params until addView
    // below runs.
    View root = inflater.inflate(R.layout.fragment_meeting_detail, parent, false);
    if (attachToParent) {
      // A null parent together with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMeetingDetailBinding bind(@NonNull View rootView) {
    int id;
    // Every step assigns id before calling findViewById, so a break leaves id holding the first
    // view that was not found, and views after it are never searched.
    missingId: {
      // This id and several that follow come from the app's own R class, while the rest come from
      // the other R class; the two are interleaved in field order.
      id = R.id.barrier_accept_reject;
      Barrier barrierAcceptReject = rootView.findViewById(id);
      if (barrierAcceptReject == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.btn_accept;
      CardMeetingButtonsView btnAccept = rootView.findViewById(id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.btn_reject;
      CardMeetingButtonsView btnReject = rootView.findViewById(id);
      if (btnReject == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.edit_comment;
      MyAppCompatEditText editComment = rootView.findViewById(id);
      if (editComment == null) {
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

      id = com.dalnobex.dihad032019.R.id.layout_add_participants;
      CardAgendaView layoutAddParticipants = rootView.findViewById(id);
      if (layoutAddParticipants == null) {
        break missingId;
      }

      id = R.id.layoutDateTime;
      CardEventInfoView layoutDateTime = rootView.findViewById(id);
      if (layoutDateTime == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.layout_header;
      ConstraintLayout layoutHeader = rootView.findViewById(id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.layout_meeting_type;
      CardAgendaView layoutMeetingType = rootView.findViewById(id);
      if (layoutMeetingType == null) {
        break missingId;
      }

      id = R.id.lbl_actions;
      AppCompatTextView lblActions = rootView.findViewById(id);
      if (lblActions == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.lbl_participants;
      AppCompatTextView lblParticipants = rootView.findViewById(id);
      if (lblParticipants == null) {
        break missingId;
      }

      id = R.id.lbl_rejection;
      AppCompatTextView lblRejection = rootView.findViewById(id);
      if (lblRejection == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.nested_scroll;
      NestedScrollView nestedScroll = rootView.findViewById(id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.parent;
      ConstraintLayout parent = rootView.findViewById(id);
      if (parent == null) {
        break missingId;
      }

      // The root needs no lookup; it is cast directly and later passed both as rootView and as
      // parentLayout.
      CoordinatorLayout parentLayout = (CoordinatorLayout) rootView;

      // Unlike the custom list views in the other layouts, this is a plain RecyclerView.
      id = com.dalnobex.dihad032019.R.id.participantsRecyclerView;
      RecyclerView participantsRecyclerView = rootView.findViewById(id);
      if (participantsRecyclerView == null) {
        break missingId;
      }

      id = R.id.reason_layout;
      ConstraintLayout reasonLayout = rootView.findViewById(id);
      if (reasonLayout == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.text_course;
      AppCompatTextView textCourse = rootView.findViewById(id);
      if (textCourse == null) {
        break missingId;
      }

      id = R.id.text_meeting_between;
      AppCompatTextView textMeetingBetween = rootView.findViewById(id);
      if (textMeetingBetween == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.text_status;
      AppCompatTextView textStatus = rootView.findViewById(id);
      if (textStatus == null) {
        break missingId;
      }

      id = R.id.til_address;
      TextInputLayout tilAddress = rootView.findViewById(id);
      if (tilAddress == null) {
        break missingId;
      }

      id = R.id.txt_role_in_meeting;
      AppCompatTextView txtRoleInMeeting = rootView.findViewById(id);
      if (txtRoleInMeeting == null) {
        break missingId;
      }

      id = R.id.view_contact_details;
      ConstraintLayout viewContactDetails = rootView.findViewById(id);
      if (viewContactDetails == null) {
        break missingId;
      }

      id = R.id.view_date_time;
      View viewDateTime = rootView.findViewById(id);
      if (viewDateTime == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = rootView.findViewById(id);
      if (viewDivider == null) {
        break missingId;
      }

      // The constructor arguments follow the field order; the first is cast again and so requires
      // a CoordinatorLayout root, or ClassCastException is thrown.
      return new FragmentMeetingDetailBinding((CoordinatorLayout) rootView, barrierAcceptReject,
          btnAccept, btnReject, editComment, fabJoinMeeting, imgIcAgenda, layoutAddParticipants,
          layoutDateTime, layoutHeader, layoutMeetingType, lblActions, lblParticipants, lblRejection,
          nestedScroll, parent, parentLayout, participantsRecyclerView, reasonLayout, textCourse,
          textMeetingBetween, textStatus, tilAddress, txtRoleInMeeting, viewContactDetails,
          viewDateTime, viewDivider);
    }
    // For example, if every view up to til_address is present and that one is missing, id holds
    // til_address and the message ends with package:id/til_address.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
