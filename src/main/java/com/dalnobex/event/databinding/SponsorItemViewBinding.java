/*
 * Binds R.layout.sponsor_item_view, whose root is a CardView, to six children: two images, two
 * RelativeLayouts and two text views. inflate creates the tree, may attach it to a parent and
 * delegates to bind, which looks up each child by id in a fixed order. A binding is returned only
 * when all six exist. The first absent child ends the search and is named in a
 * NullPointerException, so later children go unchecked.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.dalnobex.event.R;

public final class SponsorItemViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView imgArrow;

  @NonNull
  public final AppCompatImageView imgSponsor;

  @NonNull
  public final RelativeLayout itemView;

  @NonNull
  public final RelativeLayout layoutContent;

  @NonNull
  public final AppCompatTextView textDescription;

  @NonNull
  public final AppCompatTextView textName;

  /**
   * Private, so instances come only from bind after every lookup has succeeded, and no field can
   * be null.
   */
  private SponsorItemViewBinding(@NonNull CardView rootView, @NonNull AppCompatImageView imgArrow,
      @NonNull AppCompatImageView imgSponsor, @NonNull RelativeLayout itemView,
      @NonNull RelativeLayout layoutContent, @NonNull AppCompatTextView textDescription,
      @NonNull AppCompatTextView textName) {
    this.rootView = rootView;
    this.imgArrow = imgArrow;
    this.imgSponsor = imgSponsor;
    this.itemView = itemView;
    this.layoutContent = layoutContent;
    this.textDescription = textDescription;
    this.textName = textName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SponsorItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SponsorItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent supplies layout params even though attachToRoot is false; attaching is
    // done by addView instead, which needs parent non-null.
    View root = inflater.inflate(R.layout.sponsor_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SponsorItemViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order: if img_arrow is present but img_sponsor is not, id stops at
    // img_sponsor and only that name appears in the error.
    missingId: {
      id = com.dalnobex.dihad032019.R.id.img_arrow;
      AppCompatImageView imgArrow = (AppCompatImageView) rootView.findViewById(id);
      if (imgArrow == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.img_sponsor;
      AppCompatImageView imgSponsor = (AppCompatImageView) rootView.findViewById(id);
      if (imgSponsor == null) {
        break missingId;
      }

      // itemView is a child found by its own id, not the CardView root.
      id = com.dalnobex.dihad032019.R.id.item_view;
      RelativeLayout itemView = (RelativeLayout) rootView.findViewById(id);
      if (itemView == null) {
        break missingId;
      }

      // Unlike the other ids here, this one is read from com.dalnobex.event.R.
      id = R.id.layout_content;
      RelativeLayout layoutContent = (RelativeLayout) rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.text_description;
      AppCompatTextView textDescription = (AppCompatTextView) rootView.findViewById(id);
      if (textDescription == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.text_name;
      AppCompatTextView textName = (AppCompatTextView) rootView.findViewById(id);
      if (textName == null) {
        break missingId;
      }

      // The CardView cast comes after all lookups, so a root of another type throws
      // ClassCastException only once every child has been found.
      return new SponsorItemViewBinding((CardView) rootView, imgArrow, imgSponsor, itemView,
          layoutContent, textDescription, textName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
