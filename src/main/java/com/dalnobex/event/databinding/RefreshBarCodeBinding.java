/*
 * Binds the refresh_bar_code layout, whose ConstraintLayout root also serves as
 * barcodeOverlayLayout and contains a qrcode_overlay image and a textView10 text. bind casts the
 * root first, then finds the image and then the text, and builds the binding only after both are
 * found. When a lookup returns null, the block is left with that view's id, which becomes a
 * resource name in the NullPointerException. The inflate overloads inflate without attaching, add
 * to the parent when asked, and then call bind.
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

public final class RefreshBarCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout barcodeOverlayLayout;

  @NonNull
  public final AppCompatImageView qrcodeOverlay;

  @NonNull
  public final AppCompatTextView textView10;

  private RefreshBarCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout barcodeOverlayLayout, @NonNull AppCompatImageView qrcodeOverlay,
      @NonNull AppCompatTextView textView10) {
    this.rootView = rootView;
    this.barcodeOverlayLayout = barcodeOverlayLayout;
    this.qrcodeOverlay = qrcodeOverlay;
    this.textView10 = textView10;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RefreshBarCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefreshBarCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; the parent, if any, only supplies layout params here.
    View root = inflater.inflate(R.layout.refresh_bar_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefreshBarCodeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, for the error message.
    int id;
    missingId: {
      // The root is its own overlay layout, so a root of another type throws ClassCastException
      // before any id lookup.
      ConstraintLayout barcodeOverlayLayout = (ConstraintLayout) rootView;

      id = R.id.qrcode_overlay;
      // The image is resolved before the text, so if both are absent the exception names
      // qrcode_overlay.
      AppCompatImageView qrcodeOverlay = rootView.findViewById(id);
      if (qrcodeOverlay == null) {
        break missingId;
      }

      id = R.id.textView10;
      AppCompatTextView textView10 = rootView.findViewById(id);
      if (textView10 == null) {
        break missingId;
      }

      // barcodeOverlayLayout and the root argument are the same view object.
      return new RefreshBarCodeBinding((ConstraintLayout) rootView, barcodeOverlayLayout,
          qrcodeOverlay, textView10);
    }
    // Reached only by break, with id set to qrcode_overlay or textView10.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
