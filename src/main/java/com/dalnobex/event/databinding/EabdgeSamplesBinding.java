/*
 * Binds a badge layout rooted at a ConstraintLayout that holds a button, a QR card and image, a
 * SquareProgressView, two inner ConstraintLayouts and six text views. inflate optionally attaches
 * the new view to parent and hands it to bind. bind finds the twelve children by id in a fixed
 * order, and the first lookup that returns null stops the sequence and has its id reported in a
 * NullPointerException. Only when every lookup succeeds is the root cast and the binding built.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalnobex.event.R;
import com.dalnobex.event.utils.squareprogressbar.SquareProgressView;

public final class EabdgeSamplesBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppCompatButton btnViewDtcmCode;

  public final CardView cardQrcode;

  public final ConstraintLayout ebadgeBackground;

  public final AppCompatImageView qrcode;

  /**
   * The type must match the layout element, because the generic findViewById result is cast on
   * assignment in bind and a mismatch throws ClassCastException.
   */
  public final SquareProgressView squareProgressBar;

  public final ConstraintLayout titleLayout;

  public final TextView txtClickQrCode;

  public final TextView txtCompanyName;

  public final TextView txtFullName;

  public final TextView txtPersonaType;

  public final TextView txtViewCountry;

  public final TextView txtViewSeparator;

  private EabdgeSamplesBinding(ConstraintLayout rootView, AppCompatButton btnViewDtcmCode,
      CardView cardQrcode, ConstraintLayout ebadgeBackground, AppCompatImageView qrcode,
      SquareProgressView squareProgressBar, ConstraintLayout titleLayout, TextView txtClickQrCode,
      TextView txtCompanyName, TextView txtFullName, TextView txtPersonaType,
      TextView txtViewCountry, TextView txtViewSeparator) {
    this.rootView = rootView;
    this.btnViewDtcmCode = btnViewDtcmCode;
    this.cardQrcode = cardQrcode;
    this.ebadgeBackground = ebadgeBackground;
    this.qrcode = qrcode;
    this.squareProgressBar = squareProgressBar;
    this.titleLayout = titleLayout;
    this.txtClickQrCode = txtClickQrCode;
    this.txtCompanyName = txtCompanyName;
    this.txtFullName = txtFullName;
    this.txtPersonaType = txtPersonaType;
    this.txtViewCountry = txtViewCountry;
    this.txtViewSeparator = txtViewSeparator;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EabdgeSamplesBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no parent-derived layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EabdgeSamplesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root matching layout params, and
    // addView below attaches it only when requested.
    View root = inflater.inflate(R.layout.eabdge_samples, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EabdgeSamplesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order of these checks decides which id is reported when several views are missing. For
      // example, if both qrcode and txtCompanyName are absent, the break at qrcode leaves id set
      // to R.id.qrcode and txtCompanyName is never searched.
      id = R.id.btnViewDtcmCode;
      AppCompatButton btnViewDtcmCode = rootView.findViewById(R.id.btnViewDtcmCode);
      if (btnViewDtcmCode == null) {
        break missingId;
      }

      // card_qrcode and txtFullName resolve through the com.dalnobex.dihad032019 R class, the others
      // through com.dalnobex.event.R; changing either R's ids affects the lookup.
      id = com.dalnobex.dihad032019.R.id.card_qrcode;
      CardView cardQrcode = rootView.findViewById(com.dalnobex.dihad032019.R.id.card_qrcode);
      if (cardQrcode == null) {
        break missingId;
      }

      id = R.id.ebadge_background;
      ConstraintLayout ebadgeBackground = rootView.findViewById(R.id.ebadge_background);
      if (ebadgeBackground == null) {
        break missingId;
      }

      id = R.id.qrcode;
      AppCompatImageView qrcode = rootView.findViewById(R.id.qrcode);
      if (qrcode == null) {
        break missingId;
      }

      // The assignment casts the found view to SquareProgressView, so an element of another type
      // with this id throws ClassCastException rather than breaking to the missing-id path.
      id = R.id.square_progress_bar;
      SquareProgressView squareProgressBar = rootView.findViewById(R.id.square_progress_bar);
      if (squareProgressBar == null) {
        break missingId;
      }

      id = R.id.title_layout;
      ConstraintLayout titleLayout = rootView.findViewById(R.id.title_layout);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.txtClickQrCode;
      TextView txtClickQrCode = rootView.findViewById(R.id.txtClickQrCode);
      if (txtClickQrCode == null) {
        break missingId;
      }

      id = R.id.txtCompanyName;
      TextView txtCompanyName = rootView.findViewById(R.id.txtCompanyName);
      if (txtCompanyName == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.txtFullName;
      TextView txtFullName = rootView.findViewById(com.dalnobex.dihad032019.R.id.txtFullName);
      if (txtFullName == null) {
        break missingId;
      }

      id = R.id.txtPersonaType;
      TextView txtPersonaType = rootView.findViewById(R.id.txtPersonaType);
      if (txtPersonaType == null) {
        break missingId;
      }

      id = R.id.txtViewCountry;
      TextView txtViewCountry = rootView.findViewById(R.id.txtViewCountry);
      if (txtViewCountry == null) {
        break missingId;
      }

      id = R.id.txtViewSeparator;
      TextView txtViewSeparator = rootView.findViewById(R.id.txtViewSeparator);
      if (txtViewSeparator == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all twelve lookups, so a wrong root type
      // surfaces as ClassCastException only once every child exists.
      return new EabdgeSamplesBinding((ConstraintLayout) rootView, btnViewDtcmCode, cardQrcode,
          ebadgeBackground, qrcode, squareProgressBar, titleLayout, txtClickQrCode, txtCompanyName,
          txtFullName, txtPersonaType, txtViewCountry, txtViewSeparator);
    }
    // getResourceName turns the last id stored before the break into its full resource name, so
    // the exception identifies the layout element by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
