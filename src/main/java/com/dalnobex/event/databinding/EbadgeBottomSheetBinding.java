/*
 * Binds a bottom-sheet layout rooted at a ConstraintLayout that holds a QR card, a close image, a
 * QR image and two text views. inflate optionally attaches the inflated view and delegates to
 * bind. bind looks up five children by id in order and casts the root, and any missing child
 * aborts with a NullPointerException naming its resource. The root is exposed twice, through
 * getRoot() and as parentLayout.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalnobex.event.R;

public final class EbadgeBottomSheetBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final CardView cardQrcode;

  public final AppCompatImageView imgClose;

  public final AppCompatImageView imgQrCode;

  /**
   * Same object as rootView, set by casting the root in bind rather than by an id lookup.
   */
  public final ConstraintLayout parentLayout;

  public final TextView textView4;

  public final AppCompatTextView txtName;

  private EbadgeBottomSheetBinding(ConstraintLayout rootView, CardView cardQrcode,
      AppCompatImageView imgClose, AppCompatImageView imgQrCode, ConstraintLayout parentLayout,
      TextView textView4, AppCompatTextView txtName) {
    this.rootView = rootView;
    this.cardQrcode = cardQrcode;
    this.imgClose = imgClose;
    this.imgQrCode = imgQrCode;
    this.parentLayout = parentLayout;
    this.textView4 = textView4;
    this.txtName = txtName;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EbadgeBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is detached and carries no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EbadgeBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent here only shapes the root's layout params; attaching is left to the addView
    // call below.
    View root = inflater.inflate(R.layout.ebadge_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EbadgeBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each id is assigned before its lookup so that a break carries it to the error message. For
      // example, if img_qr_code is absent, id holds that value and neither textView4 nor txt_name
      // is searched.
      id = com.dalnobex.dihad032019.R.id.card_qrcode;
      CardView cardQrcode = rootView.findViewById(com.dalnobex.dihad032019.R.id.card_qrcode);
      if (cardQrcode == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.img_close;
      AppCompatImageView imgClose = rootView.findViewById(com.dalnobex.dihad032019.R.id.img_close);
      if (imgClose == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.img_qr_code;
      AppCompatImageView imgQrCode = rootView.findViewById(com.dalnobex.dihad032019.R.id.img_qr_code);
      if (imgQrCode == null) {
        break missingId;
      }

      // The cast sits between lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException only after the first three children were found.
      ConstraintLayout parentLayout = (ConstraintLayout) rootView;

      // textView4 uses com.dalnobex.event.R while the other ids come from com.dalnobex.dihad032019.R.
      id = R.id.textView4;
      TextView textView4 = rootView.findViewById(R.id.textView4);
      if (textView4 == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.txt_name;
      AppCompatTextView txtName = rootView.findViewById(com.dalnobex.dihad032019.R.id.txt_name);
      if (txtName == null) {
        break missingId;
      }

      return new EbadgeBottomSheetBinding((ConstraintLayout) rootView, cardQrcode, imgClose, imgQrCode, parentLayout, textView4, txtName);
    }
    // Converts the id left by the failed step into its package:id/entry name, which is appended to
    // the message so the missing element can be located in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
