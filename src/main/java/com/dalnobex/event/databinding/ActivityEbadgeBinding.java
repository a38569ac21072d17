/*
 * Holds typed references to the views of the activity_ebadge layout, including two included
 * layouts that get their own binding objects. inflate builds the view tree and passes its root to
 * bind. bind resolves the required views by id in field order, binds each included layout through
 * its binding class's bind, and passes everything to the private constructor. The first missing
 * view makes bind throw a NullPointerException naming its id, so no partially filled instance is
 * returned.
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
import androidx.viewbinding.ViewBinding;

import com.dalnobex.event.R;
import com.dalnobex.event.utils.squareprogressbar.SquareProgressView;

public final class ActivityEbadgeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * barcode and barcodeNew are separate required image views with their own ids; both must be
     * present for bind to succeed.
     */
    @NonNull
    public final AppCompatImageView barcode;

    @NonNull
    public final AppCompatImageView barcodeNew;

    /**
     * A ConstraintLayout Barrier takes its position from the views it references, so views
     * constrained to it move with them.
     */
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
     * Typed as plain View, so any view class with this id is accepted.
     */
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
     * Holds the binding of an included layout, not a view; its own views are reached through this
     * object.
     */
    @NonNull
    public final RefreshQrCodeBinding overlayInclude;

    /**
     * Holds the binding built from the included layout found under overlay_include_bar_code.
     */
    @NonNull
    public final RefreshBarCodeBinding overlayIncludeBarCode;

    @NonNull
    public final AppCompatImageView qrcode;

    /**
     * Two separate SquareProgressView instances with different ids; bind requires both.
     */
    @NonNull
    public final SquareProgressView squareProgressBar;

    @NonNull
    public final SquareProgressView squareProgressBarCode;

    /**
     * A ConstraintLayout Group applies its visibility and elevation to the views it references, so
     * setting it on this field changes all of them together.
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
     * Private, so instances exist only through bind, which passes all thirty views and nested
     * bindings after every lookup succeeded. Argument order must match the call in bind, since
     * many parameters share a type and a swap would not be caught by the compiler.
     */
    private ActivityEbadgeBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView barcode, @NonNull AppCompatImageView barcodeNew,
            @NonNull Barrier barrierCode, @NonNull AppCompatImageView btnIvClose,
            @NonNull AppCompatImageButton btnLeft, @NonNull AppCompatImageButton btnRight,
            @NonNull AppCompatButton btnViewDtcmCode, @NonNull CardView cardBarCode,
            @NonNull CardView cardQrcode, @NonNull CardView cardbackground, @NonNull View divider,
            @NonNull ConstraintLayout ebadgeBackground,
            @NonNull HorizontalScrollView horizontalScrollView, @NonNull LinearLayout imagesLayout,
            @NonNull AppCompatImageView imgEventLogo, @NonNull AppCompatImageView imgIndexLogo,
            @NonNull TextView lblOrganisedBy, @NonNull RefreshQrCodeBinding overlayInclude,
            @NonNull RefreshBarCodeBinding overlayIncludeBarCode,
            @NonNull AppCompatImageView qrcode, @NonNull SquareProgressView squareProgressBar,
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

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the root as a ConstraintLayout, the view bind cast and kept.
        return rootView;
    }

    @NonNull
    public static ActivityEbadgeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached and without a parent, so the root gets no parent-derived LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEbadgeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if any, is used only for LayoutParams since attachment is turned off here;
        // addView below attaches it and fails on a null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_ebadge, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in field order and the first missing view ends the search, so the exception
     * names only the earliest absent id. Lookups before a failure are discarded and no object is
     * built.
     */
    @NonNull
    public static ActivityEbadgeBinding bind(@NonNull View rootView) {
        // Any required view that is missing breaks out with its id for the error below.
        int id;
        missingId: {
            // findViewById searches the root and its descendants; the result is cast to the
            // declared type on assignment, so a view of another class under this id throws
            // ClassCastException.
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

            // btnIvClose is typed AppCompatImageView rather than a button class; the view under
            // this id must be an AppCompatImageView or a subclass.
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

            // card_qrcode, divider and txtFullName are taken from com.dalnobex.dihad032019.R, while
            // the rest come from com.dalnobex.event.R. Each id has to resolve to the one used in
            // activity_ebadge.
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
            // Looks up the included layout's root by the id given on the include, typed only as
            // View since its class is settled by the nested bind below.
            View overlayInclude = rootView.findViewById(id);
            if (overlayInclude == null) {
                break missingId;
            }
            // The nested bind runs its own lookups and throws for a view missing inside the
            // include, before the outer search goes on.
            RefreshQrCodeBinding binding_overlayInclude = RefreshQrCodeBinding.bind(overlayInclude);

            id = R.id.overlay_include_bar_code;
            View overlayIncludeBarCode = rootView.findViewById(id);
            if (overlayIncludeBarCode == null) {
                break missingId;
            }
            // Same two steps as the QR overlay: the view must exist under
            // overlay_include_bar_code, then the nested bind checks its contents.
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

            // Group is a ConstraintLayout helper rather than a drawn view, yet it still has an id
            // and must be present like any other required view.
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

            // Throws ClassCastException if the given root is not a ConstraintLayout. The two
            // overlay arguments are the nested bindings, not the views found above.
            return new ActivityEbadgeBinding((ConstraintLayout) rootView, barcode, barcodeNew,
                    barrierCode, btnIvClose, btnLeft, btnRight, btnViewDtcmCode, cardBarCode,
                    cardQrcode, cardbackground, divider, ebadgeBackground, horizontalScrollView,
                    imagesLayout, imgEventLogo, imgIndexLogo, lblOrganisedBy, binding_overlayInclude,
                    binding_overlayIncludeBarCode, qrcode, squareProgressBar, squareProgressBarCode,
                    titleGroup, titleLayout, txtClickQrCode, txtCompanyName, txtFullName,
                    txtPersonaType, txtViewCountry, txtViewSeparator);
        }
        // id still holds the id whose lookup failed, and getResourceName gives it in
        // package:type/entry form. A failure inside an included layout is thrown by the nested
        // bind and does not reach this point.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
