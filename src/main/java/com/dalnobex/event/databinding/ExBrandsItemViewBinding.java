/*
 * Holds typed references to the views of the ex_brands_item_view layout, whose root is a CardView.
 * Either inflate overload builds the view tree and hands its root to bind. bind looks up each
 * child by id in a fixed order and stores the results in final public fields, so callers read the
 * views directly. bind can also wrap a tree inflated elsewhere, as long as the tree has all five
 * child ids and a CardView root. Binding fails fast with a NullPointerException naming the first
 * missing id.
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

public final class ExBrandsItemViewBinding implements ViewBinding {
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

  private ExBrandsItemViewBinding(@NonNull CardView rootView, @NonNull FrameLayout imageParentLayout,
      @NonNull AppCompatImageView imgExProd, @NonNull ConstraintLayout itemView,
      @NonNull AppCompatTextView textProdCategory, @NonNull AppCompatTextView textProdName) {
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
  public static ExBrandsItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExBrandsItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from the
    // parent and return the item root, leaving the attaching to the next step; when attachToParent
    // is true, parent must not be null, since addView is called on it.
    View root = inflater.inflate(R.layout.ex_brands_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExBrandsItemViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    missingId: {
      id = R.id.image_parent_layout;
      FrameLayout imageParentLayout = rootView.findViewById(R.id.image_parent_layout);
      if (imageParentLayout == null) {
        break missingId;
      }

      // Ids from the com.dalnobex.dihad032019 R class must resolve to the same views as those in this
      // layout, or the lookup fails at runtime.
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

      // The cast throws ClassCastException when the root is not a CardView, even if every child id
      // was found.
      return new ExBrandsItemViewBinding((CardView) rootView, imageParentLayout, imgExProd,
          itemView, textProdCategory, textProdName);
    }
    // Only reached by a break, so id holds the id assigned just before the failed lookup; for a
    // missing img_ex_prod, the message ends with its full resource name in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
