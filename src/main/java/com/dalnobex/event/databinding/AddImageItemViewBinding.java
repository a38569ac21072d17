/*
 * Binds the add_image_item_view layout, whose root is a FrameLayout holding a close
 * AppCompatImageView and a RoundedImageView. bind, reached from both inflate overloads, looks up
 * img_close and then img_product, and throws a NullPointerException naming the first one that is
 * missing. The root itself is stored twice, as rootView and as prodItemView.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.github.siyamed.shapeimageview.RoundedImageView;
import com.dalnobex.event.R;

public final class AddImageItemViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final RoundedImageView imgProduct;

  /**
   * This is the same FrameLayout that getRoot() returns. bind sets it from the root rather than by
   * id, so it cannot be missing.
   */
  @NonNull
  public final FrameLayout prodItemView;

  private AddImageItemViewBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView imgClose, @NonNull RoundedImageView imgProduct,
      @NonNull FrameLayout prodItemView) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.imgProduct = imgProduct;
    this.prodItemView = prodItemView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddImageItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddImageItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters here. attachToParent true adds the root afterwards
    // and then needs a non-null parent.
    View root = inflater.inflate(R.layout.add_image_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddImageItemViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in 'id'.
    int id;
    missingId: {
      id = com.dalnobex.dihad032019.R.id.img_close;
      AppCompatImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.img_product;
      RoundedImageView imgProduct = rootView.findViewById(id);
      if (imgProduct == null) {
        break missingId;
      }

      // The cast fails with ClassCastException when the root is not a FrameLayout, before the
      // constructor call repeats the same cast.
      FrameLayout prodItemView = (FrameLayout) rootView;

      return new AddImageItemViewBinding((FrameLayout) rootView, imgClose, imgProduct,
          prodItemView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
