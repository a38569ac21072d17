/*
 * Wraps the card_meeting_type_view layout in a holder for two image views, one text view and the
 * root. inflate creates the tree and passes it to bind, which resolves three child IDs in order.
 * If any lookup returns null, bind throws and names the first missing ID.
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
import androidx.viewbinding.ViewBinding;

import com.dalnobex.event.R;

public final class CardMeetingTypeViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgIcon;

  @NonNull
  public final AppCompatImageView imgRightIcon;

  /**
   * bind does not find this by ID; it stores the cast root here, so it equals rootView.
   */
  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final AppCompatTextView txtMeetingType;

  private CardMeetingTypeViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgIcon, @NonNull AppCompatImageView imgRightIcon,
      @NonNull ConstraintLayout parentLayout, @NonNull AppCompatTextView txtMeetingType) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.imgRightIcon = imgRightIcon;
    this.parentLayout = parentLayout;
    this.txtMeetingType = txtMeetingType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardMeetingTypeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardMeetingTypeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. The add, when requested, happens on the next
    // lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.card_meeting_type_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardMeetingTypeViewBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Each break leaves with id set to the ID just searched for. On success, the return inside the
    // block is the only way out.
    missingId: {
      // The icon ID is taken from com.dalnobex.dihad032019.R while the others come from
      // com.dalnobex.event.R; both must be present for the layout.
      id = com.dalnobex.dihad032019.R.id.img_icon;
      AppCompatImageView imgIcon = rootView.findViewById(com.dalnobex.dihad032019.R.id.img_icon);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.img_right_icon;
      AppCompatImageView imgRightIcon = rootView.findViewById(R.id.img_right_icon);
      if (imgRightIcon == null) {
        break missingId;
      }

      // A root of another type throws ClassCastException here, after both image lookups have
      // succeeded.
      ConstraintLayout parentLayout = (ConstraintLayout) rootView;

      id = R.id.txtMeetingType;
      AppCompatTextView txtMeetingType = rootView.findViewById(R.id.txtMeetingType);
      if (txtMeetingType == null) {
        break missingId;
      }

      return new CardMeetingTypeViewBinding((ConstraintLayout) rootView, imgIcon, imgRightIcon,
          parentLayout, txtMeetingType);
    }
    // Example: if only txtMeetingType is missing, the two image checks pass, id ends as
    // R.id.txtMeetingType and the message ends with id/txtMeetingType.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
