/*
 * Binds the views of the ebadge_fragment layout, whose root is a ConstraintLayout, into one object
 * with a typed final field per required view. Both inflate methods inflate that layout and pass
 * the new root to bind, which can also be called on an existing tree. bind checks each required id
 * in a fixed order and throws a NullPointerException naming the first missing one, so a returned
 * binding has every field set.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalnobex.event.R;
import com.dalnobex.event.custom.EmptyStateLayout;

/**
 * Keeps only view references, all fixed in the private constructor, so one instance belongs to
 * exactly one bound view tree.
 */
public final class EbadgeFragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to ConstraintLayout, so another root type throws
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final CardView cardQrcode;

  @NonNull
  public final EmptyStateLayout emptyLayout;

  @NonNull
  public final AppCompatImageView imgQrCode;

  @NonNull
  public final ConstraintLayout innerLayout;

  @NonNull
  public final NestedScrollView nestedScroll;

  /**
   * The root itself, filled by a cast rather than a lookup, so it is the same object as rootView
   * and never causes a missing-id error.
   */
  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final View qrContainer;

  @NonNull
  public final RecyclerView rvOptions;

  @NonNull
  public final RecyclerView rvPriviliges;

  @NonNull
  public final View titleContainer;

  @NonNull
  public final TextView txtCategoryType;

  @NonNull
  public final TextView txtDesignation;

  @NonNull
  public final AppCompatTextView txtName;

  @NonNull
  public final TextView txtOptions;

  @NonNull
  public final TextView txtPriviliges;

  /**
   * Called only from bind once every lookup has succeeded, so all arguments arrive non-null.
   */
  private EbadgeFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull CardView cardQrcode, @NonNull EmptyStateLayout emptyLayout,
      @NonNull AppCompatImageView imgQrCode, @NonNull ConstraintLayout innerLayout,
      @NonNull NestedScrollView nestedScroll, @NonNull ConstraintLayout parentLayout,
      @NonNull View qrContainer, @NonNull RecyclerView rvOptions, @NonNull RecyclerView rvPriviliges,
      @NonNull View titleContainer, @NonNull TextView txtCategoryType, @NonNull TextView txtDesignation,
      @NonNull AppCompatTextView txtName, @NonNull TextView txtOptions,
      @NonNull TextView txtPriviliges) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.cardQrcode = cardQrcode;
    this.emptyLayout = emptyLayout;
    this.imgQrCode = imgQrCode;
    this.innerLayout = innerLayout;
    this.nestedScroll = nestedScroll;
    this.parentLayout = parentLayout;
    this.qrContainer = qrContainer;
    this.rvOptions = rvOptions;
    this.rvPriviliges = rvPriviliges;
    this.titleContainer = titleContainer;
    this.txtCategoryType = txtCategoryType;
    this.txtDesignation = txtDesignation;
    this.txtName = txtName;
    this.txtOptions = txtOptions;
    this.txtPriviliges = txtPriviliges;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EbadgeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: attachToParent set to true needs a non-null parent, since parent.addView is
   * called on it directly.
   */
  @NonNull
  public static EbadgeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the call returns the new root rather than the parent;
    // the parent, if given, still supplies layout params.
    View root = inflater.inflate(R.layout.ebadge_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EbadgeFragmentBinding bind(@NonNull View rootView) {
    // Lives outside the labeled block so, after a break, it still holds the id whose lookup
    // failed.
    int id;
    missingId: {
      // Ids are checked in this order, so when several are missing the error names the earliest,
      // here barrier first.
      id = R.id.barrier;
      Barrier barrier = rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.card_qrcode;
      CardView cardQrcode = rootView.findViewById(id);
      if (cardQrcode == null) {
        break missingId;
      }

      // Most ids here come from com.dalnobex.dihad032019.R. The lookup still fails if the inflated
      // layout uses a different id.
      id = com.dalnobex.dihad032019.R.id.empty_layout;
      EmptyStateLayout emptyLayout = rootView.findViewById(id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.img_qr_code;
      AppCompatImageView imgQrCode = rootView.findViewById(id);
      if (imgQrCode == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.innerLayout;
      ConstraintLayout innerLayout = rootView.findViewById(id);
      if (innerLayout == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.nested_scroll;
      NestedScrollView nestedScroll = rootView.findViewById(id);
      if (nestedScroll == null) {
        break missingId;
      }

      // No lookup needed, because this field is the root view itself.
      ConstraintLayout parentLayout = (ConstraintLayout) rootView;

      id = com.dalnobex.dihad032019.R.id.qr_container;
      View qrContainer = rootView.findViewById(id);
      if (qrContainer == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.rv_options;
      RecyclerView rvOptions = rootView.findViewById(id);
      if (rvOptions == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.rv_priviliges;
      RecyclerView rvPriviliges = rootView.findViewById(id);
      if (rvPriviliges == null) {
        break missingId;
      }

      id = R.id.title_container;
      View titleContainer = rootView.findViewById(id);
      if (titleContainer == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.txt_category_type;
      TextView txtCategoryType = rootView.findViewById(id);
      if (txtCategoryType == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.txt_designation;
      TextView txtDesignation = rootView.findViewById(id);
      if (txtDesignation == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.txt_name;
      AppCompatTextView txtName = rootView.findViewById(id);
      if (txtName == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.txt_options;
      TextView txtOptions = rootView.findViewById(id);
      if (txtOptions == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.txt_priviliges;
      TextView txtPriviliges = rootView.findViewById(id);
      if (txtPriviliges == null) {
        break missingId;
      }

      // Only reached when no break fired; the first argument and parentLayout refer to the same
      // view.
      return new EbadgeFragmentBinding((ConstraintLayout) rootView, barrier, cardQrcode,
          emptyLayout, imgQrCode, innerLayout, nestedScroll, parentLayout, qrContainer, rvOptions,
          rvPriviliges, titleContainer, txtCategoryType, txtDesignation, txtName, txtOptions,
          txtPriviliges);
    }
    // After a break, getResourceName converts the failed id into a name of the form
    // package:id/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so no caller ever gets a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
