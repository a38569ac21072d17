/*
 * Holds typed references into the meeting_reserve_time layout: a barrier, a reserve button, a
 * close image, a title, a header view and the ConstraintLayout root. inflate builds the view tree
 * and hands it to bind. bind resolves the children in a fixed order and either returns a binding
 * with every field set or throws, naming the first id that is absent. All fields are final, so a
 * binding never changes after it is created.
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
import androidx.viewbinding.ViewBinding;

import com.dalnobex.event.R;

public final class MeetingReserveTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final AppCompatTextView btnReserveMeeting;

  @NonNull
  public final AppCompatImageView imgClose;

  /**
   * This is the root itself, cast in bind, not a child found by id.
   */
  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final View viewHeader;

  private MeetingReserveTimeBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull AppCompatTextView btnReserveMeeting, @NonNull AppCompatImageView imgClose,
      @NonNull ConstraintLayout parentLayout, @NonNull TextView txtTitle,
      @NonNull View viewHeader) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.btnReserveMeeting = btnReserveMeeting;
    this.imgClose = imgClose;
    this.parentLayout = parentLayout;
    this.txtTitle = txtTitle;
    this.viewHeader = viewHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeetingReserveTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeetingReserveTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while never attaching lets the inflater build layout params from it. If
    // attachToParent is true and parent is null, the call fails at addView.
    View root = inflater.inflate(R.layout.meeting_reserve_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeetingReserveTimeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order: barrier, button, close image, title, header. If two views are
    // missing, the one earlier in the order is reported; for example, with both barrier and
    // view_header absent, the message names only barrier.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.btn_reserve_meeting;
      AppCompatTextView btnReserveMeeting = rootView.findViewById(id);
      if (btnReserveMeeting == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.img_close;
      AppCompatImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      // If the root is not a ConstraintLayout, the code fails here with a ClassCastException
      // instead of the missing-id message.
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

      return new MeetingReserveTimeBinding((ConstraintLayout) rootView, barrier, btnReserveMeeting,
          imgClose, parentLayout, txtTitle, viewHeader);
    }
    // getResourceName turns the int id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
