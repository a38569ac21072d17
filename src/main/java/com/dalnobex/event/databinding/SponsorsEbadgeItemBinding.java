/*
 * Binds R.layout.sponsors_ebadge_item, a ConstraintLayout root holding one required image: inflate
 * builds the tree and may attach it to a parent, then bind finds img_sponsor by id and wraps the
 * root and image together.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalnobex.event.R;

public final class SponsorsEbadgeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgSponsor;

  private SponsorsEbadgeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgSponsor) {
    this.rootView = rootView;
    this.imgSponsor = imgSponsor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SponsorsEbadgeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SponsorsEbadgeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.sponsors_ebadge_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SponsorsEbadgeItemBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, img_sponsor is the only id that can reach the error message below.
    missingId: {
      id = com.dalnobex.dihad032019.R.id.img_sponsor;
      AppCompatImageView imgSponsor = (AppCompatImageView) rootView.findViewById(id);
      if (imgSponsor == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after the image is found; another root type
      // throws ClassCastException here.
      return new SponsorsEbadgeItemBinding((ConstraintLayout) rootView, imgSponsor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
