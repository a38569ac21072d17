/*
 * Binds a session row rooted at a frame layout: an arrow image, an inner constraint-layout
 * container, and text views for date and time, name, live status and time. inflate creates the
 * views from the layout resource, and bind looks up the six children in order. The binding is
 * built only when each child is present. A failed lookup raises a NullPointerException carrying
 * the resource name of the missing ID.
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

public final class SpSeItemViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView imgArrow;

  @NonNull
  public final ConstraintLayout itemView;

  /**
   * Separate from txtTime below, because the two are found under different IDs, text_date_time and
   * txtTime.
   */
  @NonNull
  public final AppCompatTextView textDateTime;

  @NonNull
  public final AppCompatTextView textName;

  @NonNull
  public final AppCompatTextView txtLiveStatus;

  @NonNull
  public final AppCompatTextView txtTime;

  private SpSeItemViewBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView imgArrow,
      @NonNull ConstraintLayout itemView, @NonNull AppCompatTextView textDateTime,
      @NonNull AppCompatTextView textName, @NonNull AppCompatTextView txtLiveStatus,
      @NonNull AppCompatTextView txtTime) {
    this.rootView = rootView;
    this.imgArrow = imgArrow;
    this.itemView = itemView;
    this.textDateTime = textDateTime;
    this.textName = textName;
    this.txtLiveStatus = txtLiveStatus;
    this.txtTime = txtTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpSeItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpSeItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates using the parent for layout params without attaching. addView runs only when
    // attachToParent is true, so that case requires a non-null parent.
    View root = inflater.inflate(R.layout.sp_se_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpSeItemViewBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each findViewById, which lets the code after this block report the
    // exact view that was absent.
    missingId: {
      id = com.dalnobex.dihad032019.R.id.img_arrow;
      AppCompatImageView imgArrow = rootView.findViewById(id);
      if (imgArrow == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.item_view;
      ConstraintLayout itemView = rootView.findViewById(id);
      if (itemView == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.text_date_time;
      AppCompatTextView textDateTime = rootView.findViewById(id);
      if (textDateTime == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.text_name;
      AppCompatTextView textName = rootView.findViewById(id);
      if (textName == null) {
        break missingId;
      }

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

      // All six lookups succeeded at this point. The root itself is cast to FrameLayout, so an
      // inflated tree with a different root type throws ClassCastException here.
      return new SpSeItemViewBinding((FrameLayout) rootView, imgArrow, itemView, textDateTime,
          textName, txtLiveStatus, txtTime);
    }
    // Example: a layout missing img_arrow leaves the block on the first check, and the message
    // names that ID without the later five being searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
