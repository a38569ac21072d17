/*
 * Binds an inflated home_products_empty_layout tree to typed fields, so callers reach its image
 * view and four text views without doing their own lookups. Both inflate overloads end in bind,
 * and bind can also take a root that was inflated elsewhere. bind looks up each child in field
 * order and stops at the first one that is absent. It then throws with that view's resource name,
 * so any binding that is returned holds every view. The root must be a ConstraintLayout, because
 * bind casts it.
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

public final class HomeProductsEmptyLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgIcon;

  @NonNull
  public final AppCompatTextView textMyProducts;

  @NonNull
  public final AppCompatTextView textSubTitle;

  @NonNull
  public final AppCompatTextView textTitle;

  @NonNull
  public final AppCompatTextView textViewAllProductsError;

  private HomeProductsEmptyLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgIcon, @NonNull AppCompatTextView textMyProducts,
      @NonNull AppCompatTextView textSubTitle, @NonNull AppCompatTextView textTitle,
      @NonNull AppCompatTextView textViewAllProductsError) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.textMyProducts = textMyProducts;
    this.textSubTitle = textSubTitle;
    this.textTitle = textTitle;
    this.textViewAllProductsError = textViewAllProductsError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeProductsEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeProductsEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // always left false here and done by addView below when asked. Passing attachToParent true
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.home_products_empty_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeProductsEmptyLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // When several views are absent, only the first in this order is reported; with img_icon
      // gone, the message names img_icon even if others are missing too.
      id = com.dalnobex.dihad032019.R.id.img_icon;
      // The generic findViewById result is cast at this assignment, so a view with this id but
      // another class throws ClassCastException rather than breaking out.
      AppCompatImageView imgIcon = rootView.findViewById(id);
      if (imgIcon == null) {
        break missingId;
      }

      // This id comes from com.dalnobex.event.R, while its neighbours come from
      // com.dalnobex.dihad032019.R. Keep each reference as it stands when editing.
      id = R.id.text_my_products;
      AppCompatTextView textMyProducts = rootView.findViewById(id);
      if (textMyProducts == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.text_sub_title;
      AppCompatTextView textSubTitle = rootView.findViewById(id);
      if (textSubTitle == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.text_title;
      AppCompatTextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.text_view_all_products_error;
      AppCompatTextView textViewAllProductsError = rootView.findViewById(id);
      if (textViewAllProductsError == null) {
        break missingId;
      }

      // The root cast runs only after all five lookups succeed; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new HomeProductsEmptyLayoutBinding((ConstraintLayout) rootView, imgIcon,
          textMyProducts, textSubTitle, textTitle, textViewAllProductsError);
    }
    // Reached only by a break, so id holds the failed lookup, and getResourceName turns it into
    // the package-qualified package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
