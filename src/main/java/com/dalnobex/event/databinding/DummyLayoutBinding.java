/*
 * Binds the dummy_layout views to typed fields and nests two bindings for included overlay views.
 * The inflate overloads inflate the layout and pass its root to bind. bind looks up each view in
 * declaration order; for each include it first checks that the included view exists, then builds
 * the nested binding from it. The first id that is not found stops the process and is reported by
 * resource name in a NullPointerException. Failures raised inside a nested bind propagate
 * unchanged. The resulting object holds only final references and has no behaviour beyond
 * returning them.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.dalnobex.event.R;
import com.dalnobex.event.utils.squareprogressbar.SquareProgressView;

/**
 * Immutable holder that is created only by bind through the private constructor.
 */
public final class DummyLayoutBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot, typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView barcode;

  @NonNull
  public final AppCompatImageView barcodeNew;

  @NonNull
  public final AppCompatButton btnViewDtcmCode;

  @NonNull
  public final CardView cardBarCode;

  @NonNull
  public final CardView cardQrcode;

  @NonNull
  public final CardView cardbackground;

  @NonNull
  public final View divider;

  @NonNull
  public final RelativeLayout ebadgeBackground;

  /**
   * Nested binding built from the view with id overlay_include, not a plain view.
   */
  @NonNull
  public final RefreshQrCodeBinding overlayInclude;

  /**
   * Nested binding built from the view with id overlay_include_bar_code.
   */
  @NonNull
  public final RefreshBarCodeBinding overlayIncludeBarCode;

  @NonNull
  public final AppCompatImageView qrcode;

  @NonNull
  public final SquareProgressView squareProgressBar;

  @NonNull
  public final SquareProgressView squareProgressBarCode;

  /**
   * A ConstraintLayout Group, which is a helper that references other views rather than holding
   * children of its own.
   */
  @NonNull
  public final Group titleGroup;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final TextView txtClickQrCode;

  @NonNull
  public final TextView txtCompanyName;

  @NonNull
  public final TextView txtFullName;

  @NonNull
  public final TextView txtPersonaType;

  @NonNull
  public final TextView txtViewCountry;

  @NonNull
  public final AppCompatTextView txtViewSeparator;

  /**
   * Takes every reference already checked for null; the argument order must match the order of the
   * fields passed in bind.
   */
  private DummyLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView barcode, @NonNull AppCompatImageView barcodeNew,
      @NonNull AppCompatButton btnViewDtcmCode, @NonNull CardView cardBarCode,
      @NonNull CardView cardQrcode, @NonNull CardView cardbackground, @NonNull View divider,
      @NonNull RelativeLayout ebadgeBackground, @NonNull RefreshQrCodeBinding overlayInclude,
      @NonNull RefreshBarCodeBinding overlayIncludeBarCode, @NonNull AppCompatImageView qrcode,
      @NonNull SquareProgressView squareProgressBar,
      @NonNull SquareProgressView squareProgressBarCode, @NonNull Group titleGroup,
      @NonNull ConstraintLayout titleLayout, @NonNull TextView txtClickQrCode,
      @NonNull TextView txtCompanyName, @NonNull TextView txtFullName,
      @NonNull TextView txtPersonaType, @NonNull TextView txtViewCountry,
      @NonNull AppCompatTextView txtViewSeparator) {
    this.rootView = rootView;
    this.barcode = barcode;
    this.barcodeNew = barcodeNew;
    this.btnViewDtcmCode = btnViewDtcmCode;
    this.cardBarCode = cardBarCode;
    this.cardQrcode = cardQrcode;
    this.cardbackground = cardbackground;
    this.divider = divider;
    this.ebadgeBackground = ebadgeBackground;
    this.overlayInclude = overlayInclude;
    this.overlayIncludeBarCode = overlayIncludeBarCode;
    this.qrcode = qrcode;
    this.squareProgressBar = squareProgressBar;
    this.squareProgressBarCode = squareProgressBarCode;
    this.titleGroup = titleGroup;
    this.titleLayout = titleLayout;
    this.txtClickQrCode = txtClickQrCode;
    this.txtCompanyName = txtCompanyName;
    this.txtFullName = txtFullName;
    this.txtPersonaType = txtPersonaType;
    this.txtViewCountry = txtViewCountry;
    this.txtViewSeparator = txtViewSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DummyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the caller places the root in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DummyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns this layout's root rather than the parent, so bind receives the
    // right view. When attachToParent is true, parent must be non-null, otherwise addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.dummy_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DummyLayoutBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup, so after a break it identifies the view that was not found.
    int id;
    // Any failed lookup breaks out of this block, skipping the constructor and reaching the throw
    // below.
    missingId: {
      id = R.id.barcode;
      AppCompatImageView barcode = rootView.findViewById(id);
      if (barcode == null) {
        break missingId;
      }

      id = R.id.barcode_new;
      AppCompatImageView barcodeNew = rootView.findViewById(id);
      if (barcodeNew == null) {
        break missingId;
      }

      id = R.id.btnViewDtcmCode;
      AppCompatButton btnViewDtcmCode = rootView.findViewById(id);
      if (btnViewDtcmCode == null) {
        break missingId;
      }

      id = R.id.card_bar_code;
      CardView cardBarCode = rootView.findViewById(id);
      if (cardBarCode == null) {
        break missingId;
      }

      // card_qrcode, divider and txtFullName are resolved from com.dalnobex.dihad032019.R; the other
      // ids come from com.dalnobex.event.R.
      id = com.dalnobex.dihad032019.R.id.card_qrcode;
      CardView cardQrcode = rootView.findViewById(id);
      if (cardQrcode == null) {
        break missingId;
      }

      id = R.id.cardbackground;
      CardView cardbackground = rootView.findViewById(id);
      if (cardbackground == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ebadge_background;
      RelativeLayout ebadgeBackground = rootView.findViewById(id);
      if (ebadgeBackground == null) {
        break missingId;
      }

      id = R.id.overlay_include;
      // The included view is checked first, so an absent include is reported under overlay_include
      // before its binding is built.
      View overlayInclude = rootView.findViewById(id);
      if (overlayInclude == null) {
        break missingId;
      }
      // Builds the nested binding from the included view. Anything it throws leaves this method
      // directly and skips the missing-id message.
      RefreshQrCodeBinding binding_overlayInclude = RefreshQrCodeBinding.bind(overlayInclude);

      id = R.id.overlay_include_bar_code;
      View overlayIncludeBarCode = rootView.findViewById(id);
      if (overlayIncludeBarCode == null) {
        break missingId;
      }
      // Same pattern as the QR overlay: it runs only after overlay_include_bar_code was found, and
      // any exception from the nested bind propagates unchanged.
      RefreshBarCodeBinding binding_overlayIncludeBarCode = RefreshBarCodeBinding.bind(overlayIncludeBarCode);

      id = R.id.qrcode;
      AppCompatImageView qrcode = rootView.findViewById(id);
      if (qrcode == null) {
        break missingId;
      }

      id = R.id.square_progress_bar;
      SquareProgressView squareProgressBar = rootView.findViewById(id);
      if (squareProgressBar == null) {
        break missingId;
      }

      id = R.id.square_progress_bar_code;
      SquareProgressView squareProgressBarCode = rootView.findViewById(id);
      if (squareProgressBarCode == null) {
        break missingId;
      }

      id = R.id.title_group;
      // Looked up like any other view, so a missing Group stops the binding as well.
      Group titleGroup = rootView.findViewById(id);
      if (titleGroup == null) {
        break missingId;
      }

      id = R.id.title_layout;
      ConstraintLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.txtClickQrCode;
      TextView txtClickQrCode = rootView.findViewById(id);
      if (txtClickQrCode == null) {
        break missingId;
      }

      id = R.id.txtCompanyName;
      TextView txtCompanyName = rootView.findViewById(id);
      if (txtCompanyName == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.txtFullName;
      TextView txtFullName = rootView.findViewById(id);
      if (txtFullName == null) {
        break missingId;
      }

      id = R.id.txtPersonaType;
      TextView txtPersonaType = rootView.findViewById(id);
      if (txtPersonaType == null) {
        break missingId;
      }

      id = R.id.txtViewCountry;
      TextView txtViewCountry = rootView.findViewById(id);
      if (txtViewCountry == null) {
        break missingId;
      }

      id = R.id.txtViewSeparator;
      AppCompatTextView txtViewSeparator = rootView.findViewById(id);
      if (txtViewSeparator == null) {
        break missingId;
      }

      // Reached only when every lookup and both nested binds succeeded. The cast throws
      // ClassCastException if the root is not a ConstraintLayout, so this type error gets no
      // missing-view message.
      return new DummyLayoutBinding((ConstraintLayout) rootView, barcode, barcodeNew,
          btnViewDtcmCode, cardBarCode, cardQrcode, cardbackground, divider, ebadgeBackground,
          binding_overlayInclude, binding_overlayIncludeBarCode, qrcode, squareProgressBar,
          squareProgressBarCode, titleGroup, titleLayout, txtClickQrCode, txtCompanyName,
          txtFullName, txtPersonaType, txtViewCountry, txtViewSeparator);
    }
    // Runs only after a break and converts the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals the missing view with a NullPointerException, the same way as the other bindings, so
    // callers need not handle a separate exception type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
