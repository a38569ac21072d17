/*
 * Binds the refresh_qr_code layout, exposing its ConstraintLayout root also as
 * qrcodeOverlayLayout, together with a qrcode_overlay image and a textView10 text. bind looks up
 * the image, then casts the root, then looks up the text. It calls the private constructor only
 * when both lookups return views. The failing id is carried out of the labeled block and named in
 * the thrown NullPointerException.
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

public final class RefreshQrCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView qrcodeOverlay;

  @NonNull
  public final ConstraintLayout qrcodeOverlayLayout;

  @NonNull
  public final AppCompatTextView textView10;

  private RefreshQrCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView qrcodeOverlay, @NonNull ConstraintLayout qrcodeOverlayLayout,
      @NonNull AppCompatTextView textView10) {
    this.rootView = rootView;
    this.qrcodeOverlay = qrcodeOverlay;
    this.qrcodeOverlayLayout = qrcodeOverlayLayout;
    this.textView10 = textView10;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RefreshQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefreshQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attaching is done below only when attachToParent is true.
    View root = inflater.inflate(R.layout.refresh_qr_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefreshQrCodeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, for the error message.
    int id;
    missingId: {
      id = R.id.qrcode_overlay;
      AppCompatImageView qrcodeOverlay = rootView.findViewById(id);
      if (qrcodeOverlay == null) {
        break missingId;
      }

      // This cast runs only after qrcode_overlay is found, so if the image is missing the
      // missing-id exception comes first; otherwise a wrong root type throws ClassCastException
      // here.
      ConstraintLayout qrcodeOverlayLayout = (ConstraintLayout) rootView;

      id = R.id.textView10;
      AppCompatTextView textView10 = rootView.findViewById(id);
      if (textView10 == null) {
        break missingId;
      }

      // qrcodeOverlayLayout is the same view as the one getRoot() returns.
      return new RefreshQrCodeBinding((ConstraintLayout) rootView, qrcodeOverlay,
          qrcodeOverlayLayout, textView10);
    }
    // id is qrcode_overlay or textView10, whichever lookup returned null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
