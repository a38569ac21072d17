/*
 * Binds the fav_prod_item_view card layout, which holds a CircularImageView for the product, a
 * title icon, a RelativeLayout container and two text views. Both inflate overloads funnel into
 * bind. bind looks up five ids below the CardView root and either returns a fully populated
 * binding or throws a NullPointerException naming the first missing id.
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
import com.mikhaellopez.circularimageview.CircularImageView;

public final class FavProdItemViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * findViewById's result is assigned to this type without a check, so the view with id
   * img_product must really be a CircularImageView or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final CircularImageView imgProduct;

  @NonNull
  public final AppCompatImageView imgTitleIcon;

  @NonNull
  public final RelativeLayout itemView;

  @NonNull
  public final AppCompatTextView textProdName;

  @NonNull
  public final AppCompatTextView textTitle;

  private FavProdItemViewBinding(@NonNull CardView rootView,
      @NonNull CircularImageView imgProduct, @NonNull AppCompatImageView imgTitleIcon,
      @NonNull RelativeLayout itemView, @NonNull AppCompatTextView textProdName,
      @NonNull AppCompatTextView textTitle) {
    this.rootView = rootView;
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
  public static FavProdItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FavProdItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes the inflater return the CardView root itself,
    // which bind needs. The optional addView below attaches it afterwards.
    View root = inflater.inflate(R.layout.fav_prod_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavProdItemViewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the error can name the missing view.
    int id;
    // The block's only normal exit is the return. Every missing view breaks out to the throw, so a
    // partly filled binding is never created.
    missingId: {
      id = com.dalnobex.dihad032019.R.id.img_product;
      CircularImageView imgProduct = rootView.findViewById(com.dalnobex.dihad032019.R.id.img_product);
      if (imgProduct == null) {
        break missingId;
      }

      // img_title_icon is read from com.dalnobex.event.R while its neighbours use
      // com.dalnobex.dihad032019.R.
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

      id = com.dalnobex.dihad032019.R.id.text_prod_name;
      AppCompatTextView textProdName = rootView.findViewById(com.dalnobex.dihad032019.R.id.text_prod_name);
      if (textProdName == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.text_title;
      AppCompatTextView textTitle = rootView.findViewById(com.dalnobex.dihad032019.R.id.text_title);
      if (textTitle == null) {
        break missingId;
      }

      // rootView is cast to CardView only here, after the five lookups. A wrong root type
      // therefore shows up as a ClassCastException, not as a missing-id message.
      return new FavProdItemViewBinding((CardView) rootView, imgProduct, imgTitleIcon, itemView,
          textProdName, textTitle);
    }
    // getResourceName resolves the id against the root's resources, whichever of the two R classes
    // it came from.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
