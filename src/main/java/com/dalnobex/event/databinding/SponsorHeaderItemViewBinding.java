/*
 * Binds R.layout.sponsor_header_item_view, a ConstraintLayout holding a badge image and a
 * section-name text view. inflate creates the tree and may attach it to a parent, then bind finds
 * the two children by id and casts the root. A binding is built only when both children are found;
 * otherwise bind throws, naming the missing id.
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

public final class SponsorHeaderItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgSponsorBadge;

  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final AppCompatTextView textSectionName;

  private SponsorHeaderItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgSponsorBadge, @NonNull ConstraintLayout parentLayout,
      @NonNull AppCompatTextView textSectionName) {
    this.rootView = rootView;
    this.imgSponsorBadge = imgSponsorBadge;
    this.parentLayout = parentLayout;
    this.textSectionName = textSectionName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SponsorHeaderItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SponsorHeaderItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, yet a non-null parent still supplies layout
    // params; attachToParent then adds the view here and needs parent to be non-null.
    View root = inflater.inflate(R.layout.sponsor_header_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SponsorHeaderItemViewBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this block with id still holding that view's resource id,
    // which the code after the block reports.
    missingId: {
      id = com.dalnobex.dihad032019.R.id.img_sponsor_badge;
      AppCompatImageView imgSponsorBadge = (AppCompatImageView) rootView.findViewById(id);
      if (imgSponsorBadge == null) {
        break missingId;
      }

      // parentLayout is the root itself, so it needs no lookup or null check.
      ConstraintLayout parentLayout = (ConstraintLayout) rootView;

      id = com.dalnobex.dihad032019.R.id.text_section_name;
      AppCompatTextView textSectionName = (AppCompatTextView) rootView.findViewById(id);
      if (textSectionName == null) {
        break missingId;
      }

      return new SponsorHeaderItemViewBinding((ConstraintLayout) rootView, imgSponsorBadge,
          parentLayout, textSectionName);
    }
    // getResourceName yields package:type/entry form, so a missing section label produces a
    // message ending in id/text_section_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
