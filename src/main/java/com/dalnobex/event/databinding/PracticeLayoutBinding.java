/*
 * Binds practice_layout, a CardView holding one ButtonRichDrawable, eight image views and four
 * text views, so a caller can fill them without repeated lookups. inflate builds the tree and
 * passes its root to bind. bind resolves the thirteen child views in constructor order. The first
 * missing one aborts binding with an exception that names it; otherwise bind returns a holder
 * whose getRoot is the CardView.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.dalnobex.event.R;
import com.dalnobex.event.utils.ButtonRichDrawable;

/**
 * Fields are final and assigned once in the private constructor, so a holder always refers to the
 * views of the tree it was bound to.
 */
public final class PracticeLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ButtonRichDrawable btnGoToMeeting;

  /**
   * The five amenity images are separate fields rather than an array. bind looks them up in the
   * order Five, Four, One, Three, Two, following constructor order rather than numeric order.
   */
  @NonNull
  public final ImageView imgFiveAmenities;

  @NonNull
  public final ImageView imgFourAmenities;

  /**
   * imgInfo is the only image typed as AppCompatImageView; the other seven are plain ImageView.
   */
  @NonNull
  public final AppCompatImageView imgInfo;

  @NonNull
  public final ImageView imgOneAmenities;

  @NonNull
  public final ImageView imgThreeAmenities;

  @NonNull
  public final ImageView imgTimer;

  @NonNull
  public final ImageView imgTwoAmenities;

  @NonNull
  public final ImageView imgVenue;

  @NonNull
  public final TextView tvBarName;

  @NonNull
  public final TextView tvHeart;

  @NonNull
  public final TextView tvKm;

  @NonNull
  public final TextView tvVenueName;

  private PracticeLayoutBinding(@NonNull CardView rootView,
      @NonNull ButtonRichDrawable btnGoToMeeting, @NonNull ImageView imgFiveAmenities,
      @NonNull ImageView imgFourAmenities, @NonNull AppCompatImageView imgInfo,
      @NonNull ImageView imgOneAmenities, @NonNull ImageView imgThreeAmenities,
      @NonNull ImageView imgTimer, @NonNull ImageView imgTwoAmenities, @NonNull ImageView imgVenue,
      @NonNull TextView tvBarName, @NonNull TextView tvHeart, @NonNull TextView tvKm,
      @NonNull TextView tvVenueName) {
    this.rootView = rootView;
    this.btnGoToMeeting = btnGoToMeeting;
    this.imgFiveAmenities = imgFiveAmenities;
    this.imgFourAmenities = imgFourAmenities;
    this.imgInfo = imgInfo;
    this.imgOneAmenities = imgOneAmenities;
    this.imgThreeAmenities = imgThreeAmenities;
    this.imgTimer = imgTimer;
    this.imgTwoAmenities = imgTwoAmenities;
    this.imgVenue = imgVenue;
    this.tvBarName = tvBarName;
    this.tvHeart = tvHeart;
    this.tvKm = tvKm;
    this.tvVenueName = tvVenueName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PracticeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: nothing is attached, and the caller must place getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PracticeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the CardView itself rather than parent, which is
    // what bind casts. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.practice_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PracticeLayoutBinding bind(@NonNull View rootView) {
    // On leaving the block early, id names the first view that was not found.
    int id;
    missingId: {
      // Only this button's id comes from com.dalnobex.dihad032019.R; the rest use com.dalnobex.event.R.
      id = com.dalnobex.dihad032019.R.id.btn_go_to_meeting;
      ButtonRichDrawable btnGoToMeeting = rootView.findViewById(com.dalnobex.dihad032019.R.id.btn_go_to_meeting);
      if (btnGoToMeeting == null) {
        break missingId;
      }

      id = R.id.imgFiveAmenities;
      // A view present under an id but of another class fails with ClassCastException at the
      // assignment, not with the missing-view message.
      ImageView imgFiveAmenities = rootView.findViewById(R.id.imgFiveAmenities);
      if (imgFiveAmenities == null) {
        break missingId;
      }

      id = R.id.imgFourAmenities;
      ImageView imgFourAmenities = rootView.findViewById(R.id.imgFourAmenities);
      if (imgFourAmenities == null) {
        break missingId;
      }

      id = R.id.imgInfo;
      AppCompatImageView imgInfo = rootView.findViewById(R.id.imgInfo);
      if (imgInfo == null) {
        break missingId;
      }

      id = R.id.imgOneAmenities;
      ImageView imgOneAmenities = rootView.findViewById(R.id.imgOneAmenities);
      if (imgOneAmenities == null) {
        break missingId;
      }

      id = R.id.imgThreeAmenities;
      ImageView imgThreeAmenities = rootView.findViewById(R.id.imgThreeAmenities);
      if (imgThreeAmenities == null) {
        break missingId;
      }

      id = R.id.imgTimer;
      ImageView imgTimer = rootView.findViewById(R.id.imgTimer);
      if (imgTimer == null) {
        break missingId;
      }

      id = R.id.imgTwoAmenities;
      ImageView imgTwoAmenities = rootView.findViewById(R.id.imgTwoAmenities);
      if (imgTwoAmenities == null) {
        break missingId;
      }

      id = R.id.imgVenue;
      ImageView imgVenue = rootView.findViewById(R.id.imgVenue);
      if (imgVenue == null) {
        break missingId;
      }

      id = R.id.tvBarName;
      TextView tvBarName = rootView.findViewById(R.id.tvBarName);
      if (tvBarName == null) {
        break missingId;
      }

      id = R.id.tvHeart;
      TextView tvHeart = rootView.findViewById(R.id.tvHeart);
      if (tvHeart == null) {
        break missingId;
      }

      // If tvKm is absent while the eleven earlier views exist, id holds R.id.tvKm at the break
      // and the message names tvKm; tvVenueName is never searched.
      id = R.id.tvKm;
      TextView tvKm = rootView.findViewById(R.id.tvKm);
      if (tvKm == null) {
        break missingId;
      }

      id = R.id.tvVenueName;
      TextView tvVenueName = rootView.findViewById(R.id.tvVenueName);
      if (tvVenueName == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed. A root that is not a CardView throws
      // ClassCastException here.
      return new PracticeLayoutBinding((CardView) rootView, btnGoToMeeting, imgFiveAmenities,
          imgFourAmenities, imgInfo, imgOneAmenities, imgThreeAmenities, imgTimer, imgTwoAmenities,
          imgVenue, tvBarName, tvHeart, tvKm, tvVenueName);
    }
    // The message uses the package:id/entry name of the recorded id. An id unknown to these
    // resources makes getResourceName throw Resources.NotFoundException before the
    // NullPointerException is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
