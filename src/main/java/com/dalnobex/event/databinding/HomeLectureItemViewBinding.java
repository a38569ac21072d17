/*
 * Binds the home_lecture_item_view layout, whose root is a FrameLayout, to ten public fields: nine
 * views found by ID and parentLayout, which is the root itself. inflate builds the tree and defers
 * to bind, which resolves the required views one by one in field order and stops at the first that
 * is missing. A successful bind returns a binding whose fields are all non-null; otherwise a
 * NullPointerException carries the resource name of the missing ID.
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

@SuppressWarnings("all")
public final class HomeLectureItemViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView imgAgenda;

  @NonNull
  public final AppCompatImageView imgArrow;

  @NonNull
  public final AppCompatTextView infoDate;

  @NonNull
  public final AppCompatTextView infoLocation;

  @NonNull
  public final AppCompatTextView infoTime;

  /**
   * A child found by ID, not the root; the root is exposed as parentLayout and through getRoot.
   */
  @NonNull
  public final ConstraintLayout itemView;

  /**
   * Same object as rootView, assigned by a cast in bind.
   */
  @NonNull
  public final FrameLayout parentLayout;

  @NonNull
  public final AppCompatTextView textLectureName;

  @NonNull
  public final AppCompatTextView txtLiveStatus;

  @NonNull
  public final AppCompatTextView txtTime;

  private HomeLectureItemViewBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView imgAgenda, @NonNull AppCompatImageView imgArrow,
      @NonNull AppCompatTextView infoDate, @NonNull AppCompatTextView infoLocation,
      @NonNull AppCompatTextView infoTime, @NonNull ConstraintLayout itemView,
      @NonNull FrameLayout parentLayout, @NonNull AppCompatTextView textLectureName,
      @NonNull AppCompatTextView txtLiveStatus, @NonNull AppCompatTextView txtTime) {
    this.rootView = rootView;
    this.imgAgenda = imgAgenda;
    this.imgArrow = imgArrow;
    this.infoDate = infoDate;
    this.infoLocation = infoLocation;
    this.infoTime = infoTime;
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
  public static HomeLectureItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeLectureItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent for layout params only; attaching through the explicit addView
    // keeps the returned view the inflated FrameLayout that bind expects.
    View root = inflater.inflate(R.layout.home_lecture_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeLectureItemViewBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the ID that was not
    // found. Java keeps labels and variables apart, so the String named missingId below does not
    // clash with this label.
    missingId: {
      id = com.dalnobex.dihad032019.R.id.img_agenda;
      AppCompatImageView imgAgenda = rootView.findViewById(id);
      if (imgAgenda == null) {
        break missingId;
      }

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

      id = com.dalnobex.dihad032019.R.id.info_location;
      AppCompatTextView infoLocation = rootView.findViewById(id);
      if (infoLocation == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.info_time;
      AppCompatTextView infoTime = rootView.findViewById(id);
      if (infoTime == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.item_view;
      ConstraintLayout itemView = rootView.findViewById(id);
      if (itemView == null) {
        break missingId;
      }

      // No lookup is needed here: parentLayout is the root, cast to FrameLayout, and the cast
      // throws ClassCastException if the layout's root is of another type.
      FrameLayout parentLayout = (FrameLayout) rootView;

      id = com.dalnobex.dihad032019.R.id.text_lecture_name;
      AppCompatTextView textLectureName = rootView.findViewById(id);
      if (textLectureName == null) {
        break missingId;
      }

      // txt_live_status is the one ID here taken from this package's R; the other eight come from
      // com.dalnobex.dihad032019.R.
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

      return new HomeLectureItemViewBinding((FrameLayout) rootView, imgAgenda, imgArrow, infoDate,
          infoLocation, infoTime, itemView, parentLayout, textLectureName, txtLiveStatus, txtTime);
    }
    // If, say, info_location and txtTime are both absent, the lookups stop at info_location, so
    // only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
