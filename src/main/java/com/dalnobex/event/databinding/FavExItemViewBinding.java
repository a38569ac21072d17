/*
 * Binds a card item layout that holds two image views, two text views and two RelativeLayouts, all
 * found as descendants of a CardView root. The inflate overloads inflate fav_ex_item_view without
 * attaching it, optionally add it to the parent and pass the root to bind. bind checks six ids in
 * field order and stops at the first one that is missing. Both RelativeLayout fields are real
 * lookups rather than the root itself, so each must exist in the layout.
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

public final class FavExItemViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView imgExhibitor;

  @NonNull
  public final AppCompatImageView imgTitleIcon;

  /**
   * This view is a descendant found by id and is a separate object from the CardView returned by
   * getRoot.
   */
  @NonNull
  public final RelativeLayout itemView;

  @NonNull
  public final RelativeLayout layoutContent;

  @NonNull
  public final AppCompatTextView textCountry;

  @NonNull
  public final AppCompatTextView textExName;

  private FavExItemViewBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView imgExhibitor, @NonNull AppCompatImageView imgTitleIcon,
      @NonNull RelativeLayout itemView, @NonNull RelativeLayout layoutContent,
      @NonNull AppCompatTextView textCountry, @NonNull AppCompatTextView textExName) {
    this.rootView = rootView;
    this.imgExhibitor = imgExhibitor;
    this.imgTitleIcon = imgTitleIcon;
    this.itemView = itemView;
    this.layoutContent = layoutContent;
    this.textCountry = textCountry;
    this.textExName = textExName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FavExItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is inflated without a container's layout params
    // and is never attached here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FavExItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fav_ex_item_view, parent, false);
    // Attaching after inflating, instead of letting the inflater do it, keeps root pointing at the
    // CardView rather than at parent, which the cast in bind needs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavExItemViewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the error can name the missing view.
    int id;
    // Lookups run in the same order as the constructor's parameters. If several views are missing,
    // only the first one in this order is reported.
    missingId: {
      // Ids here mix com.dalnobex.dihad032019.R and com.dalnobex.event.R; changing which class supplies
      // an id changes which resource is searched for.
      id = com.dalnobex.dihad032019.R.id.img_exhibitor;
      AppCompatImageView imgExhibitor = rootView.findViewById(com.dalnobex.dihad032019.R.id.img_exhibitor);
      if (imgExhibitor == null) {
        break missingId;
      }

      id = R.id.img_title_icon;
      AppCompatImageView imgTitleIcon = rootView.findViewById(R.id.img_title_icon);
      if (imgTitleIcon == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.item_view;
      RelativeLayout itemView = rootView.findViewById(com.dalnobex.dihad032019.R.id.item_view);
      if (itemView == null) {
        break missingId;
      }

      id = R.id.layout_content;
      RelativeLayout layoutContent = rootView.findViewById(R.id.layout_content);
      if (layoutContent == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.text_country;
      AppCompatTextView textCountry = rootView.findViewById(com.dalnobex.dihad032019.R.id.text_country);
      if (textCountry == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.text_ex_name;
      AppCompatTextView textExName = rootView.findViewById(com.dalnobex.dihad032019.R.id.text_ex_name);
      if (textExName == null) {
        break missingId;
      }

      // The CardView cast runs only after all six lookups succeed, so a root of another type
      // throws ClassCastException rather than the missing-view error.
      return new FavExItemViewBinding((CardView) rootView, imgExhibitor, imgTitleIcon, itemView,
          layoutContent, textCountry, textExName);
    }
    // id still holds the lookup that failed, so the message names exactly one view, for example
    // text_country when only that view and text_ex_name are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
