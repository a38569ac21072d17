/*
 * Binds the fullscreen_ebadge_dialog layout. It gives callers direct fields for the badge's text
 * views, logos, QR code card and image, a close image and several plain spacer or region views.
 * inflate builds the tree and hands the root to bind. bind resolves seventeen IDs in a fixed order
 * and stops at the first absent one, throwing a NullPointerException that names it. When every
 * lookup succeeds, the references go to the private constructor in field order and stay fixed from
 * then on.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalnobex.event.R;

public final class FullscreenEbadgeDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This view is typed as a plain View, as are centerLeft, centerRight, centerView, topView and
   * upperContentView. Callers get only View methods through these fields, whatever widget the
   * layout puts there.
   */
  @NonNull
  public final View bottomView;

  @NonNull
  public final AppCompatImageView btnIvClose;

  /**
   * The card that holds the QR area. imgQrCode is resolved separately by its own ID, so the
   * binding does not itself require it to be inside this card.
   */
  @NonNull
  public final CardView cardQrCode;

  @NonNull
  public final View centerLeft;

  @NonNull
  public final View centerRight;

  @NonNull
  public final View centerView;

  /**
   * This field is filled from the img_qr_code ID in the other R class, as the comment in bind
   * notes.
   */
  @NonNull
  public final AppCompatImageView imgQrCode;

  @NonNull
  public final ImageView imglogoEvent;

  @NonNull
  public final ImageView imglogoIndex;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView txtCompanyName;

  /**
   * This field is looked up through the com.dalnobex.dihad032019 R class, so a layout edit that
   * drops or renames that ID makes bind throw.
   */
  @NonNull
  public final TextView txtFullName;

  @NonNull
  public final TextView txtViewDtcmCode;

  @NonNull
  public final TextView txtViewOtherCode;

  @NonNull
  public final TextView txtViewPersona;

  @NonNull
  public final TextView txtViewSeparator;

  @NonNull
  public final View upperContentView;

  /**
   * All arguments must be non-null, and their order must match bind's call exactly. Many share a
   * type (six are plain View and six are TextView), so swapping two of them still compiles but
   * binds the wrong widget.
   */
  private FullscreenEbadgeDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomView, @NonNull AppCompatImageView btnIvClose,
      @NonNull CardView cardQrCode, @NonNull View centerLeft, @NonNull View centerRight,
      @NonNull View centerView, @NonNull AppCompatImageView imgQrCode,
      @NonNull ImageView imglogoEvent, @NonNull ImageView imglogoIndex, @NonNull View topView,
      @NonNull TextView txtCompanyName, @NonNull TextView txtFullName,
      @NonNull TextView txtViewDtcmCode, @NonNull TextView txtViewOtherCode,
      @NonNull TextView txtViewPersona, @NonNull TextView txtViewSeparator,
      @NonNull View upperContentView) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.btnIvClose = btnIvClose;
    this.cardQrCode = cardQrCode;
    this.centerLeft = centerLeft;
    this.centerRight = centerRight;
    this.centerView = centerView;
    this.imgQrCode = imgQrCode;
    this.imglogoEvent = imglogoEvent;
    this.imglogoIndex = imglogoIndex;
    this.topView = topView;
    this.txtCompanyName = txtCompanyName;
    this.txtFullName = txtFullName;
    this.txtViewDtcmCode = txtViewDtcmCode;
    this.txtViewOtherCode = txtViewOtherCode;
    this.txtViewPersona = txtViewPersona;
    this.txtViewSeparator = txtViewSeparator;
    this.upperContentView = upperContentView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FullscreenEbadgeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent, so the root gets no layout params from a container and is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FullscreenEbadgeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false attach flag makes inflate return the dialog layout's own root. Attaching, if
    // requested, happens only in the addView below, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.fullscreen_ebadge_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FullscreenEbadgeDialogBinding bind(@NonNull View rootView) {
    // Required views are checked in order; the first missing ID is reported.
    int id;
    missingId: {
      // The lookups run in field order, from bottom_view to upper_content_view. For example, if
      // card_qr_code and top_view are both absent, bind stops at card_qr_code and reports only
      // that ID.
      View bottomView = rootView.findViewById(R.id.bottom_view);
      if (bottomView == null) {
        id = R.id.bottom_view;
        break missingId;
      }

      AppCompatImageView btnIvClose = rootView.findViewById(R.id.btnIvClose);
      if (btnIvClose == null) {
        id = R.id.btnIvClose;
        break missingId;
      }

      CardView cardQrCode = rootView.findViewById(R.id.card_qr_code);
      if (cardQrCode == null) {
        id = R.id.card_qr_code;
        break missingId;
      }

      View centerLeft = rootView.findViewById(R.id.center_left);
      if (centerLeft == null) {
        id = R.id.center_left;
        break missingId;
      }

      View centerRight = rootView.findViewById(R.id.center_right);
      if (centerRight == null) {
        id = R.id.center_right;
        break missingId;
      }

      View centerView = rootView.findViewById(R.id.center_view);
      if (centerView == null) {
        id = R.id.center_view;
        break missingId;
      }

      // Unlike most IDs here, img_qr_code comes from the com.dalnobex.dihad032019 R class; renaming
      // the ID in the layout needs that class to match.
      AppCompatImageView imgQrCode = rootView.findViewById(com.dalnobex.dihad032019.R.id.img_qr_code);
      if (imgQrCode == null) {
        id = com.dalnobex.dihad032019.R.id.img_qr_code;
        break missingId;
      }

      // imglogoEvent and imglogoIndex are typed ImageView, not AppCompatImageView, so the layout
      // may use either class for them.
      ImageView imglogoEvent = rootView.findViewById(R.id.imglogoEvent);
      if (imglogoEvent == null) {
        id = R.id.imglogoEvent;
        break missingId;
      }

      ImageView imglogoIndex = rootView.findViewById(R.id.imglogoIndex);
      if (imglogoIndex == null) {
        id = R.id.imglogoIndex;
        break missingId;
      }

      View topView = rootView.findViewById(R.id.top_view);
      if (topView == null) {
        id = R.id.top_view;
        break missingId;
      }

      TextView txtCompanyName = rootView.findViewById(R.id.txtCompanyName);
      if (txtCompanyName == null) {
        id = R.id.txtCompanyName;
        break missingId;
      }

      // txtFullName also comes from the com.dalnobex.dihad032019 R class rather than
      // com.dalnobex.event.R.
      TextView txtFullName = rootView.findViewById(com.dalnobex.dihad032019.R.id.txtFullName);
      if (txtFullName == null) {
        id = com.dalnobex.dihad032019.R.id.txtFullName;
        break missingId;
      }

      TextView txtViewDtcmCode = rootView.findViewById(R.id.txtViewDtcmCode);
      if (txtViewDtcmCode == null) {
        id = R.id.txtViewDtcmCode;
        break missingId;
      }

      TextView txtViewOtherCode = rootView.findViewById(R.id.txtViewOtherCode);
      if (txtViewOtherCode == null) {
        id = R.id.txtViewOtherCode;
        break missingId;
      }

      TextView txtViewPersona = rootView.findViewById(R.id.txtViewPersona);
      if (txtViewPersona == null) {
        id = R.id.txtViewPersona;
        break missingId;
      }

      TextView txtViewSeparator = rootView.findViewById(R.id.txtViewSeparator);
      if (txtViewSeparator == null) {
        id = R.id.txtViewSeparator;
        break missingId;
      }

      View upperContentView = rootView.findViewById(R.id.upper_content_view);
      if (upperContentView == null) {
        id = R.id.upper_content_view;
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top-level view is not a
      // ConstraintLayout. That can happen only after all seventeen lookups have succeeded.
      return new FullscreenEbadgeDialogBinding((ConstraintLayout) rootView, bottomView, btnIvClose,
          cardQrCode, centerLeft, centerRight, centerView, imgQrCode, imglogoEvent, imglogoIndex,
          topView, txtCompanyName, txtFullName, txtViewDtcmCode, txtViewOtherCode, txtViewPersona,
          txtViewSeparator, upperContentView);
    }
    // Reached only via a break. The resource name is resolved through the root view's Resources,
    // so an ID from either R class gives its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
