/*
 * Binds the views of the ebadge_bottom_sheet_full_new layout into one object whose final fields
 * give typed access to each required child view. Callers either inflate the layout through one of
 * the two inflate methods, which both end in bind, or call bind on a view tree they already hold.
 * bind looks up each required id under the root in a fixed order. On the first id it cannot find,
 * it stops and throws a NullPointerException naming that id's resource, so a returned binding has
 * every field set. The two overlay fields hold nested bindings built from included sub-layouts
 * rather than raw views.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.dalnobex.event.R;
import com.dalnobex.event.utils.squareprogressbar.SquareProgressView;

/**
 * Holds view references and no other state; every field is set once in the private constructor, so
 * an instance stays tied to the one view tree it was bound from.
 */
public final class EbadgeBottomSheetFullNewBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind casts the root to CoordinatorLayout, so a
   * layout with another root type fails with a ClassCastException instead of the missing-id error.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatImageView barcode;

  @NonNull
  public final AppCompatImageView barcodeNew;

  @NonNull
  public final Barrier barrierCode;

  @NonNull
  public final AppCompatImageView btnIvClose;

  @NonNull
  public final AppCompatImageButton btnLeft;

  @NonNull
  public final AppCompatImageButton btnRight;

  @NonNull
  public final AppCompatButton btnViewDtcmCode;

  @NonNull
  public final CardView cardBarCode;

  @NonNull
  public final CardView cardQrcode;

  @NonNull
  public final CardView cardbackground;

  /**
   * Same object as rootView: bind fills it from the root cast, not from an id lookup, so it can
   * never trigger the missing-id path.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout ebadgeBackground;

  @NonNull
  public final HorizontalScrollView horizontalScrollView;

  @NonNull
  public final LinearLayout imagesLayout;

  @NonNull
  public final AppCompatImageView imgEventLogo;

  @NonNull
  public final AppCompatImageView imgIndexLogo;

  @NonNull
  public final TextView lblOrganisedBy;

  /**
   * Nested binding made by RefreshQrCodeBinding.bind from the view found under overlay_include;
   * the raw included view itself is not stored.
   */
  @NonNull
  public final RefreshQrCodeBinding overlayInclude;

  /**
   * Nested binding made by RefreshBarCodeBinding.bind from the view found under
   * overlay_include_bar_code.
   */
  @NonNull
  public final RefreshBarCodeBinding overlayIncludeBarCode;

  @NonNull
  public final AppCompatImageView qrcode;

  @NonNull
  public final SquareProgressView squareProgressBar;

  @NonNull
  public final SquareProgressView squareProgressBarCode;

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
   * Only bind calls this, and only after every lookup has succeeded, so each argument is non-null
   * here.
   */
  private EbadgeBottomSheetFullNewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatImageView barcode, @NonNull AppCompatImageView barcodeNew,
      @NonNull Barrier barrierCode, @NonNull AppCompatImageView btnIvClose,
      @NonNull AppCompatImageButton btnLeft, @NonNull AppCompatImageButton btnRight,
      @NonNull AppCompatButton btnViewDtcmCode, @NonNull CardView cardBarCode,
      @NonNull CardView cardQrcode, @NonNull CardView cardbackground,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull View divider,
      @NonNull ConstraintLayout ebadgeBackground, @NonNull HorizontalScrollView horizontalScrollView,
      @NonNull LinearLayout imagesLayout, @NonNull AppCompatImageView imgEventLogo,
      @NonNull AppCompatImageView imgIndexLogo, @NonNull TextView lblOrganisedBy,
      @NonNull RefreshQrCodeBinding overlayInclude,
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
    this.barrierCode = barrierCode;
    this.btnIvClose = btnIvClose;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.btnViewDtcmCode = btnViewDtcmCode;
    this.cardBarCode = cardBarCode;
    this.cardQrcode = cardQrcode;
    this.cardbackground = cardbackground;
    this.coordinatorLayout = coordinatorLayout;
    this.divider = divider;
    this.ebadgeBackground = ebadgeBackground;
    this.horizontalScrollView = horizontalScrollView;
    this.imagesLayout = imagesLayout;
    this.imgEventLogo = imgEventLogo;
    this.imgIndexLogo = imgIndexLogo;
    this.lblOrganisedBy = lblOrganisedBy;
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

  /**
   * Narrows the ViewBinding return type from View to CoordinatorLayout, so callers get the root
   * without a cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's own layout attributes get no container to build layout params from.
   */
  @NonNull
  public static EbadgeBottomSheetFullNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because the code calls
   * parent.addView on it directly.
   */
  @NonNull
  public static EbadgeBottomSheetFullNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because with true LayoutInflater returns the parent rather
    // than the new root, and bind needs the new root; a non-null parent still supplies layout
    // params for the root.
    View root = inflater.inflate(R.layout.ebadge_bottom_sheet_full_new, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflation keeps root pointing at the inflated view while giving
      // the same attached result.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EbadgeBottomSheetFullNewBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its last value survives a break and tells the error
    // message which view was missing.
    int id;
    // Each step sets id, looks the view up under rootView and breaks out of this block on null.
    // findViewById casts to the declared local type, so a view of the wrong class throws
    // ClassCastException rather than reaching the missing-id path.
    missingId: {
      // Lookup order decides which id is reported when several are absent: if both barcode and
      // qrcode are missing, the message names barcode because it is checked first.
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

      id = R.id.barrier_code;
      Barrier barrierCode = rootView.findViewById(id);
      if (barrierCode == null) {
        break missingId;
      }

      id = R.id.btnIvClose;
      AppCompatImageView btnIvClose = rootView.findViewById(id);
      if (btnIvClose == null) {
        break missingId;
      }

      id = R.id.btn_left;
      AppCompatImageButton btnLeft = rootView.findViewById(id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btn_right;
      AppCompatImageButton btnRight = rootView.findViewById(id);
      if (btnRight == null) {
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

      // This id and a few below come from com.dalnobex.dihad032019.R rather than com.dalnobex.event.R.
      // They still have to match ids present in the inflated layout.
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

      // No id to check here, since the field is the root view itself.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = com.dalnobex.dihad032019.R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ebadge_background;
      ConstraintLayout ebadgeBackground = rootView.findViewById(id);
      if (ebadgeBackground == null) {
        break missingId;
      }

      id = R.id.horizontalScrollView;
      HorizontalScrollView horizontalScrollView = rootView.findViewById(id);
      if (horizontalScrollView == null) {
        break missingId;
      }

      id = R.id.images_layout;
      LinearLayout imagesLayout = rootView.findViewById(id);
      if (imagesLayout == null) {
        break missingId;
      }

      id = R.id.imgEventLogo;
      AppCompatImageView imgEventLogo = rootView.findViewById(id);
      if (imgEventLogo == null) {
        break missingId;
      }

      id = R.id.imgIndexLogo;
      AppCompatImageView imgIndexLogo = rootView.findViewById(id);
      if (imgIndexLogo == null) {
        break missingId;
      }

      id = R.id.lblOrganisedBy;
      TextView lblOrganisedBy = rootView.findViewById(id);
      if (lblOrganisedBy == null) {
        break missingId;
      }

      id = R.id.overlay_include;
      View overlayInclude = rootView.findViewById(id);
      if (overlayInclude == null) {
        break missingId;
      }
      // Only the include's root view is null-checked here; it is then handed to
      // RefreshQrCodeBinding.bind, and only the resulting nested binding is kept for the
      // constructor.
      RefreshQrCodeBinding binding_overlayInclude = RefreshQrCodeBinding.bind(overlayInclude);

      id = R.id.overlay_include_bar_code;
      View overlayIncludeBarCode = rootView.findViewById(id);
      if (overlayIncludeBarCode == null) {
        break missingId;
      }
      // Same pattern as overlay_include: the raw view is checked, then replaced by its nested
      // binding.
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

      // Reached only when no break fired, so every argument is non-null; the first argument and
      // coordinatorLayout are the same object.
      return new EbadgeBottomSheetFullNewBinding((CoordinatorLayout) rootView, barcode, barcodeNew,
          barrierCode, btnIvClose, btnLeft, btnRight, btnViewDtcmCode, cardBarCode, cardQrcode,
          cardbackground, coordinatorLayout, divider, ebadgeBackground, horizontalScrollView,
          imagesLayout, imgEventLogo, imgIndexLogo, lblOrganisedBy, binding_overlayInclude,
          binding_overlayIncludeBarCode, qrcode, squareProgressBar, squareProgressBarCode,
          titleGroup, titleLayout, txtClickQrCode, txtCompanyName, txtFullName, txtPersonaType,
          txtViewCountry, txtViewSeparator);
    }
    // Runs only after a break: id still holds the resource id of the failed lookup, and
    // getResourceName turns it into a full name of the form package:id/name, so a missing qrcode
    // is reported by its qualified id name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
