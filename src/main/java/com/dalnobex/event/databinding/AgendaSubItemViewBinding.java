/*
 * Binds the agenda_sub_item_view layout, a FrameLayout root with an inner ConstraintLayout, an
 * arrow image, a CardAgendaTypeView and eight AppCompatTextViews. Both inflate overloads inflate
 * that layout and pass its root to bind. bind resolves eleven ids in a fixed order, takes the root
 * itself as parentLayout, and only then calls the private constructor. The first id that cannot be
 * found stops the sequence and is named in a NullPointerException, so no instance is built with a
 * null field.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalnobex.event.R;
import com.dalnobex.event.custom.CardAgendaTypeView;

public final class AgendaSubItemViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView imgArrow;

  @NonNull
  public final AppCompatTextView infoCourse;

  @NonNull
  public final AppCompatTextView infoDateTime;

  @NonNull
  public final AppCompatTextView infoLocation;

  @NonNull
  public final AppCompatTextView infoSession;

  @NonNull
  public final AppCompatTextView infoTime;

  /**
   * A child ConstraintLayout found through item_view, distinct from the FrameLayout root.
   */
  @NonNull
  public final ConstraintLayout itemView;

  /**
   * The FrameLayout root itself, identical to what getRoot() returns.
   */
  @NonNull
  public final FrameLayout parentLayout;

  @NonNull
  public final AppCompatTextView textLectureName;

  @NonNull
  public final CardAgendaTypeView txtAgendaType;

  @NonNull
  public final AppCompatTextView txtLiveStatus;

  @NonNull
  public final AppCompatTextView txtTime;

  private AgendaSubItemViewBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView imgArrow, @NonNull AppCompatTextView infoCourse,
      @NonNull AppCompatTextView infoDateTime, @NonNull AppCompatTextView infoLocation,
      @NonNull AppCompatTextView infoSession, @NonNull AppCompatTextView infoTime,
      @NonNull ConstraintLayout itemView, @NonNull FrameLayout parentLayout,
      @NonNull AppCompatTextView textLectureName, @NonNull CardAgendaTypeView txtAgendaType,
      @NonNull AppCompatTextView txtLiveStatus, @NonNull AppCompatTextView txtTime) {
    this.rootView = rootView;
    this.imgArrow = imgArrow;
    this.infoCourse = infoCourse;
    this.infoDateTime = infoDateTime;
    this.infoLocation = infoLocation;
    this.infoSession = infoSession;
    this.infoTime = infoTime;
    this.itemView = itemView;
    this.parentLayout = parentLayout;
    this.textLectureName = textLectureName;
    this.txtAgendaType = txtAgendaType;
    this.txtLiveStatus = txtLiveStatus;
    this.txtTime = txtTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AgendaSubItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgendaSubItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the parent only supplies layout parameters. attachToParent true
    // adds the root afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.agenda_sub_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgendaSubItemViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in 'id'.
    int id;
    missingId: {
      // The order of these lookups decides what a broken layout reports: with img_arrow and
      // txt_time both absent, the message names img_arrow and the remaining ten ids are not
      // checked.
      id = com.dalnobex.dihad032019.R.id.img_arrow;
      AppCompatImageView imgArrow = rootView.findViewById(id);
      if (imgArrow == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.info_course;
      AppCompatTextView infoCourse = rootView.findViewById(id);
      if (infoCourse == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.info_date_time;
      AppCompatTextView infoDateTime = rootView.findViewById(id);
      if (infoDateTime == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.info_location;
      AppCompatTextView infoLocation = rootView.findViewById(id);
      if (infoLocation == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.info_session;
      AppCompatTextView infoSession = rootView.findViewById(id);
      if (infoSession == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.info_time;
      AppCompatTextView infoTime = rootView.findViewById(id);
      if (infoTime == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.item_view;
      // The declared type drives an implicit cast. A view with id item_view that is not a
      // ConstraintLayout throws ClassCastException here instead of the missing-view error.
      ConstraintLayout itemView = rootView.findViewById(id);
      if (itemView == null) {
        break missingId;
      }

      // Taken from the root without a lookup, between item_view and text_lecture_name, so it
      // cannot trigger the missing-view path. A root that is not a FrameLayout throws
      // ClassCastException here.
      FrameLayout parentLayout = (FrameLayout) rootView;

      id = com.dalnobex.dihad032019.R.id.text_lecture_name;
      AppCompatTextView textLectureName = rootView.findViewById(id);
      if (textLectureName == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.txt_agenda_type;
      // The view under txt_agenda_type must be a CardAgendaTypeView for this assignment to
      // succeed.
      CardAgendaTypeView txtAgendaType = rootView.findViewById(id);
      if (txtAgendaType == null) {
        break missingId;
      }

      // Only txt_live_status is read from com.dalnobex.event.R. The other ids here come from
      // com.dalnobex.dihad032019.R.
      id = R.id.txt_live_status;
      AppCompatTextView txtLiveStatus = rootView.findViewById(id);
      if (txtLiveStatus == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.txt_time;
      AppCompatTextView txtTime = rootView.findViewById(id);
      if (txtTime == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order, which matches the field
      // declaration order. Swapping two AppCompatTextViews here would still compile but bind the
      // wrong views.
      return new AgendaSubItemViewBinding((FrameLayout) rootView, imgArrow, infoCourse, infoDateTime,
          infoLocation, infoSession, infoTime, itemView, parentLayout, textLectureName,
          txtAgendaType, txtLiveStatus, txtTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
