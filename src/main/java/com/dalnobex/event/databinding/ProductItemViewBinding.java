/*
 * Gives typed access to a product_item_view tree whose root is a CardView holding two
 * ConstraintLayouts, a CircularImageView, an icon and two text views. inflate creates the tree and
 * forwards to bind. bind resolves six children in a fixed order and stops at the first one missing
 * with a NullPointerException that names it. When every lookup succeeds, the children are exposed
 * as public final fields and the card through getRoot().
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalnobex.event.R;
import com.mikhaellopez.circularimageview.CircularImageView;

public final class ProductItemViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  /**
   * The field's type fixes what the layout must hold: the assignment from findViewById in bind
   * casts, so any other view class under img_product fails there with ClassCastException.
   */
  @NonNull
  public final CircularImageView imgProduct;

  @NonNull
  public final AppCompatImageView imgTitleIcon;

  /**
   * Unlike the category item, itemView here is looked up as a child, so it is a separate view from
   * the CardView root.
   */
  @NonNull
  public final ConstraintLayout itemView;

  @NonNull
  public final AppCompatTextView textProdName;

  @NonNull
  public final AppCompatTextView textTitle;

  private ProductItemViewBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout constraintLayout4, @NonNull CircularImageView imgProduct,
      @NonNull AppCompatImageView imgTitleIcon, @NonNull ConstraintLayout itemView,
      @NonNull AppCompatTextView textProdName, @NonNull AppCompatTextView textTitle) {
    this.rootView = rootView;
    this.constraintLayout4 = constraintLayout4;
    this.imgProduct = imgProduct;
    this.imgTitleIcon = imgTitleIcon;
    this.itemView = itemView;
    this.textProdName = textProdName;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only decides the LayoutParams type; the inflater returns the card itself so bind can
    // search beneath it.
    View root = inflater.inflate(R.layout.product_item_view, parent, false);
    // A true flag needs a non-null parent because addView is called directly on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductItemViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order and id holds the one last tried, so only the first missing view is
    // reported; e.g. with constraintLayout4 and img_product present but img_title_icon absent, the
    // third check breaks out with id set to img_title_icon.
    missingId: {
      id = R.id.constraintLayout4;
      ConstraintLayout constraintLayout4 = rootView.findViewById(id);
      if (constraintLayout4 == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.img_product;
      CircularImageView imgProduct = rootView.findViewById(id);
      if (imgProduct == null) {
        break missingId;
      }

      id = R.id.img_title_icon;
      AppCompatImageView imgTitleIcon = rootView.findViewById(id);
      if (imgTitleIcon == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.item_view;
      ConstraintLayout itemView = rootView.findViewById(id);
      if (itemView == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.text_prod_name;
      AppCompatTextView textProdName = rootView.findViewById(id);
      if (textProdName == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.text_title;
      AppCompatTextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      // The cast needs a CardView root; otherwise ClassCastException is thrown even after all six
      // lookups succeed.
      return new ProductItemViewBinding((CardView) rootView, constraintLayout4, imgProduct,
          imgTitleIcon, itemView, textProdName, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
