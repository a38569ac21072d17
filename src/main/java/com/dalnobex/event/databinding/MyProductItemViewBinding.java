/*
 * Binds my_product_item_view, a CardView root containing a product image, a title icon, text
 * views, a content area and an edit control, to typed fields. inflate builds the view tree and
 * calls bind, which resolves eight children by id and throws for the first one not found. The root
 * itself is reached only through getRoot. itemView is a looked-up child here, not the root.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalnobex.event.R;
import com.mikhaellopez.circularimageview.CircularImageView;

public final class MyProductItemViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Typed as LinearLayout, so the view carrying this id must be a LinearLayout or a subclass of
   * it.
   */
  @NonNull
  public final LinearLayout btnEditProduct;

  @NonNull
  public final CircularImageView imgProduct;

  @NonNull
  public final AppCompatImageView imgTitleIcon;

  @NonNull
  public final ConstraintLayout itemView;

  @NonNull
  public final RelativeLayout layoutContent;

  @NonNull
  public final AppCompatTextView textProdName;

  @NonNull
  public final AppCompatTextView textStatus;

  @NonNull
  public final AppCompatTextView textTitle;

  private MyProductItemViewBinding(@NonNull CardView rootView,
      @NonNull LinearLayout btnEditProduct, @NonNull CircularImageView imgProduct,
      @NonNull AppCompatImageView imgTitleIcon, @NonNull ConstraintLayout itemView,
      @NonNull RelativeLayout layoutContent, @NonNull AppCompatTextView textProdName,
      @NonNull AppCompatTextView textStatus, @NonNull AppCompatTextView textTitle) {
    this.rootView = rootView;
    this.btnEditProduct = btnEditProduct;
    this.imgProduct = imgProduct;
    this.imgTitleIcon = imgTitleIcon;
    this.itemView = itemView;
    this.layoutContent = layoutContent;
    this.textProdName = textProdName;
    this.textStatus = textStatus;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MyProductItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyProductItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; the parent only provides layout params. addView does the
    // attaching afterwards and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.my_product_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyProductItemViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups mix ids from the com.dalnobex.dihad032019 R class with app ids such as
    // img_title_icon and layout_content. Each id must exist in this layout's view tree, or the
    // binding throws.
    missingId: {
      id = com.dalnobex.dihad032019.R.id.btn_edit_product;
      LinearLayout btnEditProduct = rootView.findViewById(id);
      if (btnEditProduct == null) {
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

      // itemView is found by id, not cast from the CardView root, so it must be a ConstraintLayout
      // somewhere beneath the root.
      id = com.dalnobex.dihad032019.R.id.item_view;
      ConstraintLayout itemView = rootView.findViewById(id);
      if (itemView == null) {
        break missingId;
      }

      id = R.id.layout_content;
      RelativeLayout layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.text_prod_name;
      AppCompatTextView textProdName = rootView.findViewById(id);
      if (textProdName == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.text_status;
      AppCompatTextView textStatus = rootView.findViewById(id);
      if (textStatus == null) {
        break missingId;
      }

      // text_title is the last lookup, so a layout missing only this view still runs the seven
      // earlier searches before the error is reported.
      id = com.dalnobex.dihad032019.R.id.text_title;
      AppCompatTextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a CardView; any other root type throws
      // ClassCastException.
      return new MyProductItemViewBinding((CardView) rootView, btnEditProduct, imgProduct,
          imgTitleIcon, itemView, layoutContent, textProdName, textStatus, textTitle);
    }
    // Reached only after a break; the id still names the failed lookup, and getResourceName
    // expands it for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
