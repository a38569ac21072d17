/*
 * Binds the lecture_item_view layout: a FrameLayout root holding two image views, several text
 * views and an inner ConstraintLayout. bind looks the children up one at a time in a fixed order
 * and stops at the first one that is absent. The constructor stores the found views in public
 * final fields, so callers reach them without further lookups. The inflate overloads build the
 * view tree and hand it to bind.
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

/**
 * Instances come only from bind, because the constructor is private. Once one exists every field
 * is non-null, since each lookup is null-checked and the root is dereferenced before any of them.
 */
public final class LectureItemViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView imgAgenda;

  @NonNull
  public final AppCompatImageView imgArrow;

  @NonNull
  public final AppCompatTextView infoCourse;

  @NonNull
  public final AppCompatTextView infoDate;

  @NonNull
  public final AppCompatTextView infoLocation;

  @NonNull
  public final AppCompatTextView infoSession;

  @NonNull
  public final AppCompatTextView infoTime;

  @NonNull
  public final AppCompatTextView infoTrack;

  @NonNull
  public final ConstraintLayout itemView;

  /**
   * Refers to the same object as rootView; bind fills it by casting the root rather than by an id
   * lookup.
   */
  @NonNull
  public final FrameLayout parentLayout;

  @NonNull
  public final AppCompatTextView textLectureName;

  @NonNull
  public final AppCompatTextView txtLiveStatus;

  @NonNull
  public final AppCompatTextView txtTime;

  private LectureItemViewBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView imgAgenda, @NonNull AppCompatImageView imgArrow,
      @NonNull AppCompatTextView infoCourse, @NonNull AppCompatTextView infoDate,
      @NonNull AppCompatTextView infoLocation, @NonNull AppCompatTextView infoSession,
      @NonNull AppCompatTextView infoTime, @NonNull AppCompatTextView infoTrack,
      @NonNull ConstraintLayout itemView, @NonNull FrameLayout parentLayout,
      @NonNull AppCompatTextView textLectureName, @NonNull AppCompatTextView txtLiveStatus,
      @NonNull AppCompatTextView txtTime) {
    this.rootView = rootView;
    this.imgAgenda = imgAgenda;
    this.imgArrow = imgArrow;
    this.infoCourse = infoCourse;
    this.infoDate = infoDate;
    this.infoLocation = infoLocation;
    this.infoSession = infoSession;
    this.infoTime = infoTime;
    this.infoTrack = infoTrack;
    this.itemView = itemView;
    this.parentLayout = parentLayout;
    this.textLectureName = textLectureName;
    this.txtLiveStatus = txtLiveStatus;
    this.txtTime = txtTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LectureItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LectureItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here, and attaching is done by addView below. Passing
    // attachToParent true with a null parent therefore fails with a NullPointerException.
    View root = inflater.inflate(R.layout.lecture_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LectureItemViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, for the error message.
    int id;
    // Each step sets id before searching, so when a view is missing, id holds the first absent
    // one. For example, if img_agenda and img_arrow are found but info_course is not, the message
    // names info_course and the later views are never searched.
    missingId: {
      id = com.dalnobex.dihad032019.R.id.img_agenda;
      // findViewById takes its type from the declared variable, so a view that has this id but a
      // different class fails with ClassCastException rather than the missing-view message.
      AppCompatImageView imgAgenda = rootView.findViewById(id);
      if (imgAgenda == null) {
        break missingId;
      }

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

      id = com.dalnobex.dihad032019.R.id.info_date;
      AppCompatTextView infoDate = rootView.findViewById(id);
      if (infoDate == null) {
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

      // Unlike most lookups here, this id is taken from com.dalnobex.event.R rather than
      // com.dalnobex.dihad032019.R.
      id = R.id.info_track;
      // findViewById compares only the int value, so whichever R class supplies it, the value must
      // match the id in the inflated layout.
      AppCompatTextView infoTrack = rootView.findViewById(id);
      if (infoTrack == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.item_view;
      ConstraintLayout itemView = rootView.findViewById(id);
      if (itemView == null) {
        break missingId;
      }

      // There is no lookup or null check here: the root itself serves as parentLayout, so a root
      // that is not a FrameLayout fails with ClassCastException.
      FrameLayout parentLayout = (FrameLayout) rootView;

      id = com.dalnobex.dihad032019.R.id.text_lecture_name;
      AppCompatTextView textLectureName = rootView.findViewById(id);
      if (textLectureName == null) {
        break missingId;
      }

      // Also resolved through com.dalnobex.event.R, as info_track is.
      id = R.id.txt_live_status;
      AppCompatTextView txtLiveStatus = rootView.findViewById(id);
      if (txtLiveStatus == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.txtTime;
      AppCompatTextView txtTime = rootView.findViewById(id);
      if (txtTime == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly. Most of them share the
      // type AppCompatTextView, so a swap would still compile.
      return new LectureItemViewBinding((FrameLayout) rootView, imgAgenda, imgArrow, infoCourse,
          infoDate, infoLocation, infoSession, infoTime, infoTrack, itemView, parentLayout,
          textLectureName, txtLiveStatus, txtTime);
    }
    // Turns the int id back into its resource name for the message. This line is reached only
    // through a break above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
