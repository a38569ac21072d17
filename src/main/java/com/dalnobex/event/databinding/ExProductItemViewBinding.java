/*
 * Gives direct, typed access to the five child views of the ex_product_item_view layout and to its
 * CardView root. Callers inflate through one of the inflate overloads, which both end in bind, or
 * call bind on a tree that is already inflated. bind resolves the children in a set order, mixing
 * ids from the app R class and from com.dalnobex.dihad032019.R, and constructs the binding only
 * once every lookup succeeds. The public fields are final, so a binding keeps pointing at the same
 * views for its whole lifetime.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalnobex.event.R;

public final class ExProductItemViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final FrameLayout imageParentLayout;

  @NonNull
  public final AppCompatImageView imgExProd;

  @NonNull
  public final ConstraintLayout itemView;

  @NonNull
  public final AppCompatTextView textProdCategory;

  @NonNull
  public final AppCompatTextView textProdName;

  private ExProductItemViewBinding(@NonNull CardView rootView,
      @NonNull FrameLayout imageParentLayout, @NonNull AppCompatImageView imgExProd,
      @NonNull ConstraintLayout itemView, @NonNull AppCompatTextView textProdCategory,
      @NonNull AppCompatTextView textProdName) {
    this.rootView = rootView;
    this.imageParentLayout = imageParentLayout;
    this.imgExProd = imgExProd;
    this.itemView = itemView;
    this.textProdCategory = textProdCategory;
    this.textProdName = textProdName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ExProductItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, parent, attachToParent) with a null parent; the returned root is
    // detached and carries no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExProductItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ex_product_item_view, parent, false);
    // Attaching here, after inflating with attach set to false, makes the call return the item
    // view itself rather than the parent; a null parent with attachToParent true throws on
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExProductItemViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    missingId: {
      id = R.id.image_parent_layout;
      // image_parent_layout is the only child looked up through the app R class here.
      FrameLayout imageParentLayout = rootView.findViewById(R.id.image_parent_layout);
      if (imageParentLayout == null) {
        break missingId;
      }

      // These ids come from the com.dalnobex.dihad032019 R class and must match the ids used in this
      // layout.
      id = com.dalnobex.dihad032019.R.id.img_ex_prod;
      AppCompatImageView imgExProd = rootView.findViewById(com.dalnobex.dihad032019.R.id.img_ex_prod);
      if (imgExProd == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.item_view;
      ConstraintLayout itemView = rootView.findViewById(com.dalnobex.dihad032019.R.id.item_view);
      if (itemView == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.text_prod_category;
      AppCompatTextView textProdCategory = rootView.findViewById(com.dalnobex.dihad032019.R.id.text_prod_category);
      if (textProdCategory == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.text_prod_name;
      AppCompatTextView textProdName = rootView.findViewById(com.dalnobex.dihad032019.R.id.text_prod_name);
      if (textProdName == null) {
        break missingId;
      }

      // Casting to CardView assumes the layout root is a CardView; any other root type fails with
      // ClassCastException here.
      return new ExProductItemViewBinding((CardView) rootView, imageParentLayout, imgExProd,
          itemView, textProdCategory, textProdName);
    }
    // id still holds the value set right before the lookup that broke out, so the message names
    // exactly one view; for example, text_prod_name when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
