/*
 * Binds the meeting_actions layout. It is a ConstraintLayout holding accept and reject buttons of
 * type CardMeetingButtonsView; text views for cancel, propose-new-time and withdraw; divider and
 * header views; a close image; a title; and ConstraintLayout Group and Barrier helpers. bind
 * resolves nineteen children by id in a fixed order and takes the root itself as parentLayout. The
 * resulting instance gives callers direct access to all of them. Both inflate overloads funnel
 * into bind, so the same missing-view check guards every path.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.dalnobex.event.R;
import com.dalnobex.event.custom.CardMeetingButtonsView;

/**
 * Instances come only from bind through the private constructor, so every public field is non-null
 * and fixed for the life of the binding.
 */
public final class MeetingActionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group: a visibility change on it is applied to the views it references in
   * the layout, so one call can show or hide that set together. The same holds for groupCancel,
   * groupProposeNew and groupWithDraw.
   */
  @NonNull
  public final Group acceptRejectGroup;

  /**
   * A ConstraintLayout Barrier, placed at the outer edge of the views it references so others can
   * be constrained against that edge. It draws no content of its own.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Barrier barrierAcceptReject;

  @NonNull
  public final CardMeetingButtonsView btnAccept;

  @NonNull
  public final AppCompatTextView btnCancelMeeting;

  @NonNull
  public final AppCompatTextView btnProposeNewTime;

  @NonNull
  public final CardMeetingButtonsView btnReject;

  @NonNull
  public final AppCompatTextView btnWithDrawRequest;

  /**
   * Typed as a plain View, so only View methods are available without a cast. The same applies to
   * the other dividers, viewHeader and viewProposeNewTimeBottom.
   */
  @NonNull
  public final View dividerAcceptReject;

  @NonNull
  public final View dividerAcceptWithDraw;

  @NonNull
  public final View dividerCancelPropose;

  @NonNull
  public final View dividerWithDrawCancel;

  @NonNull
  public final Group groupCancel;

  @NonNull
  public final Group groupProposeNew;

  @NonNull
  public final Group groupWithDraw;

  @NonNull
  public final AppCompatImageView imgClose;

  /**
   * Same object as rootView; bind sets it by casting the root rather than by lookup.
   */
  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final View viewHeader;

  @NonNull
  public final View viewProposeNewTimeBottom;

  private MeetingActionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group acceptRejectGroup, @NonNull Barrier barrier,
      @NonNull Barrier barrierAcceptReject, @NonNull CardMeetingButtonsView btnAccept,
      @NonNull AppCompatTextView btnCancelMeeting, @NonNull AppCompatTextView btnProposeNewTime,
      @NonNull CardMeetingButtonsView btnReject, @NonNull AppCompatTextView btnWithDrawRequest,
      @NonNull View dividerAcceptReject, @NonNull View dividerAcceptWithDraw,
      @NonNull View dividerCancelPropose, @NonNull View dividerWithDrawCancel,
      @NonNull Group groupCancel, @NonNull Group groupProposeNew, @NonNull Group groupWithDraw,
      @NonNull AppCompatImageView imgClose, @NonNull ConstraintLayout parentLayout,
      @NonNull TextView txtTitle, @NonNull View viewHeader,
      @NonNull View viewProposeNewTimeBottom) {
    this.rootView = rootView;
    this.acceptRejectGroup = acceptRejectGroup;
    this.barrier = barrier;
    this.barrierAcceptReject = barrierAcceptReject;
    this.btnAccept = btnAccept;
    this.btnCancelMeeting = btnCancelMeeting;
    this.btnProposeNewTime = btnProposeNewTime;
    this.btnReject = btnReject;
    this.btnWithDrawRequest = btnWithDrawRequest;
    this.dividerAcceptReject = dividerAcceptReject;
    this.dividerAcceptWithDraw = dividerAcceptWithDraw;
    this.dividerCancelPropose = dividerCancelPropose;
    this.dividerWithDrawCancel = dividerWithDrawCancel;
    this.groupCancel = groupCancel;
    this.groupProposeNew = groupProposeNew;
    this.groupWithDraw = groupWithDraw;
    this.imgClose = imgClose;
    this.parentLayout = parentLayout;
    this.txtTitle = txtTitle;
    this.viewHeader = viewHeader;
    this.viewProposeNewTimeBottom = viewProposeNewTimeBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeetingActionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeetingActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params to inflate. addView does the attaching, so
    // attachToParent true with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.meeting_actions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeetingActionsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, for the error message.
    int id;
    // Each step sets id before it searches, so on a break id holds the first absent view. For
    // example, if accept_reject_group, barrier and barrier_accept_reject are found but btn_accept
    // is not, the message names btn_accept and nothing after it is searched.
    missingId: {
      // Most ids here come from com.dalnobex.event.R; btn_accept, img_close and txt_title come from
      // com.dalnobex.dihad032019.R.
      id = R.id.accept_reject_group;
      Group acceptRejectGroup = rootView.findViewById(id);
      if (acceptRejectGroup == null) {
        break missingId;
      }

      id = R.id.barrier;
      Barrier barrier = rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.barrier_accept_reject;
      Barrier barrierAcceptReject = rootView.findViewById(id);
      if (barrierAcceptReject == null) {
        break missingId;
      }

      // findViewById compares only the int value, so the id must equal the one in the inflated
      // layout, whichever R class supplies it.
      id = com.dalnobex.dihad032019.R.id.btn_accept;
      // The declared type drives the cast. A view with this id that is not a
      // CardMeetingButtonsView fails with ClassCastException instead of the missing-view message.
      CardMeetingButtonsView btnAccept = rootView.findViewById(id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.btn_cancel_meeting;
      AppCompatTextView btnCancelMeeting = rootView.findViewById(id);
      if (btnCancelMeeting == null) {
        break missingId;
      }

      id = R.id.btn_propose_new_time;
      AppCompatTextView btnProposeNewTime = rootView.findViewById(id);
      if (btnProposeNewTime == null) {
        break missingId;
      }

      id = R.id.btn_reject;
      CardMeetingButtonsView btnReject = rootView.findViewById(id);
      if (btnReject == null) {
        break missingId;
      }

      id = R.id.btn_with_draw_request;
      AppCompatTextView btnWithDrawRequest = rootView.findViewById(id);
      if (btnWithDrawRequest == null) {
        break missingId;
      }

      id = R.id.divider_accept_reject;
      View dividerAcceptReject = rootView.findViewById(id);
      if (dividerAcceptReject == null) {
        break missingId;
      }

      id = R.id.divider_accept_with_draw;
      View dividerAcceptWithDraw = rootView.findViewById(id);
      if (dividerAcceptWithDraw == null) {
        break missingId;
      }

      id = R.id.divider_cancel_propose;
      View dividerCancelPropose = rootView.findViewById(id);
      if (dividerCancelPropose == null) {
        break missingId;
      }

      id = R.id.divider_with_draw_cancel;
      View dividerWithDrawCancel = rootView.findViewById(id);
      if (dividerWithDrawCancel == null) {
        break missingId;
      }

      id = R.id.group_cancel;
      Group groupCancel = rootView.findViewById(id);
      if (groupCancel == null) {
        break missingId;
      }

      id = R.id.group_propose_new;
      Group groupProposeNew = rootView.findViewById(id);
      if (groupProposeNew == null) {
        break missingId;
      }

      id = R.id.group_with_draw;
      Group groupWithDraw = rootView.findViewById(id);
      if (groupWithDraw == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.img_close;
      AppCompatImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      // There is no null check here, because the root is never null at this point. A root that is
      // not a ConstraintLayout fails with ClassCastException.
      ConstraintLayout parentLayout = (ConstraintLayout) rootView;

      id = com.dalnobex.dihad032019.R.id.txt_title;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.view_header;
      View viewHeader = rootView.findViewById(id);
      if (viewHeader == null) {
        break missingId;
      }

      id = R.id.view_propose_new_time_bottom;
      View viewProposeNewTimeBottom = rootView.findViewById(id);
      if (viewProposeNewTimeBottom == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly. Many of them share the
      // types View, Group or AppCompatTextView, so a swap would compile and silently mis-wire the
      // fields.
      return new MeetingActionsBinding((ConstraintLayout) rootView, acceptRejectGroup, barrier,
          barrierAcceptReject, btnAccept, btnCancelMeeting, btnProposeNewTime, btnReject,
          btnWithDrawRequest, dividerAcceptReject, dividerAcceptWithDraw, dividerCancelPropose,
          dividerWithDrawCancel, groupCancel, groupProposeNew, groupWithDraw, imgClose,
          parentLayout, txtTitle, viewHeader, viewProposeNewTimeBottom);
    }
    // Turns the int id back into its resource name for the message. This line is reached only
    // through a break out of the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
