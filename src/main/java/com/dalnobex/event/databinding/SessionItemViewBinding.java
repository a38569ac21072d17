/*
 * Binds a session row: a constraint root holding an arrow image, date and time texts, a lecture
 * RecyclerView, a frame container, an inner constraint view, a title and a live-status text.
 * inflate builds session_item_view and passes the root to bind. bind walks eight ID lookups in a
 * fixed order and throws at the first null, naming the ID that failed. relativeLayout2 is not
 * looked up; it is the root itself, so it and getRoot refer to the same view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalnobex.event.R;

public final class SessionItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgArrow;

  @NonNull
  public final AppCompatTextView infoDate;

  @NonNull
  public final AppCompatTextView infoTime;

  /**
   * Filled by casting the root in bind, so it is identical to rootView.
   */
  @NonNull
  public final ConstraintLayout relativeLayout2;

  /**
   * bind attaches no adapter or layout manager here; it only stores the reference.
   */
  @NonNull
  public final RecyclerView rvLecture;

  @NonNull
  public final FrameLayout sessionContainer;

  @NonNull
  public final ConstraintLayout sessionItemView;

  @NonNull
  public final AppCompatTextView textTitle;

  @NonNull
  public final AppCompatTextView txtLiveStatus;

  private SessionItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgArrow, @NonNull AppCompatTextView infoDate,
      @NonNull AppCompatTextView infoTime, @NonNull ConstraintLayout relativeLayout2,
      @NonNull RecyclerView rvLecture, @NonNull FrameLayout sessionContainer,
      @NonNull ConstraintLayout sessionItemView, @NonNull AppCompatTextView textTitle,
      @NonNull AppCompatTextView txtLiveStatus) {
    this.rootView = rootView;
    this.imgArrow = imgArrow;
    this.infoDate = infoDate;
    this.infoTime = infoTime;
    this.relativeLayout2 = relativeLayout2;
    this.rvLecture = rvLecture;
    this.sessionContainer = sessionContainer;
    this.sessionItemView = sessionItemView;
    this.textTitle = textTitle;
    this.txtLiveStatus = txtLiveStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SessionItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SessionItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.session_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SessionItemViewBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the exception with id naming that
    // child. For example, with img_arrow, info_date and info_time present but rv_lecture absent,
    // the message names rv_lecture.
    missingId: {
      id = com.dalnobex.dihad032019.R.id.img_arrow;
      AppCompatImageView imgArrow = rootView.findViewById(id);
      if (imgArrow == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.info_date;
      AppCompatTextView infoDate = rootView.findViewById(id);
      if (infoDate == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.info_time;
      AppCompatTextView infoTime = rootView.findViewById(id);
      if (infoTime == null) {
        break missingId;
      }

      // The cast happens mid-sequence, so a root of another type throws ClassCastException after
      // the first three lookups but before rv_lecture is checked.
      ConstraintLayout relativeLayout2 = (ConstraintLayout) rootView;

      id = com.dalnobex.dihad032019.R.id.rv_lecture;
      RecyclerView rvLecture = rootView.findViewById(id);
      if (rvLecture == null) {
        break missingId;
      }

      // session_container and txt_live_status resolve through this module's R, while the other IDs
      // use com.dalnobex.dihad032019.R.
      id = R.id.session_container;
      // Whichever R class supplies the ID, a null result takes the same break path and is reported
      // by that ID's name.
      FrameLayout sessionContainer = rootView.findViewById(id);
      if (sessionContainer == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.session_item_view;
      ConstraintLayout sessionItemView = rootView.findViewById(id);
      if (sessionItemView == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.text_title;
      AppCompatTextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.txt_live_status;
      AppCompatTextView txtLiveStatus = rootView.findViewById(id);
      if (txtLiveStatus == null) {
        break missingId;
      }

      return new SessionItemViewBinding((ConstraintLayout) rootView, imgArrow, infoDate, infoTime,
          relativeLayout2, rvLecture, sessionContainer, sessionItemView, textTitle, txtLiveStatus);
    }
    // At this point id holds whichever of the eight IDs failed, and getResourceName resolves it
    // against the root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
