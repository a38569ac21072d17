/*
 * Binds the bottom filter panel with an apply button. inflate builds the ConstraintLayout tree,
 * and bind finds five children: the apply button, the close view, the filter list, the clear-all
 * text and the name text. It takes parentLayout from the root itself. Callers reach each control
 * through the public fields. If any of the five is missing, bind throws with its resource name
 * instead of returning.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalnobex.event.R;

public final class BottomFilterDynamicLayoutWithButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnApply;

  /**
   * Typed as AppCompatTextView, so the element with this id must be that class or a subclass.
   * Otherwise the assignment from findViewById throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView imgClose;

  /**
   * The same object as rootView, taken by cast rather than looked up.
   */
  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final RecyclerView rvFilters;

  @NonNull
  public final TextView txtClearAll;

  @NonNull
  public final AppCompatTextView txtName;

  private BottomFilterDynamicLayoutWithButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnApply, @NonNull AppCompatTextView imgClose,
      @NonNull ConstraintLayout parentLayout, @NonNull RecyclerView rvFilters,
      @NonNull TextView txtClearAll, @NonNull AppCompatTextView txtName) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.imgClose = imgClose;
    this.parentLayout = parentLayout;
    this.rvFilters = rvFilters;
    this.txtClearAll = txtClearAll;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomFilterDynamicLayoutWithButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomFilterDynamicLayoutWithButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_filter_dynamic_layout_with_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomFilterDynamicLayoutWithButtonBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // The order of these lookups decides which id a failure names. With btn_apply present but
      // img_close and rv_filters both absent, the break happens at img_close and the message names
      // it.
      id = R.id.btn_apply;
      AppCompatButton btnApply = rootView.findViewById(id);
      if (btnApply == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.img_close;
      AppCompatTextView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      // Placed after img_close, so a root that is not a ConstraintLayout throws ClassCastException
      // only once btn_apply and img_close have been found.
      ConstraintLayout parentLayout = (ConstraintLayout) rootView;

      id = R.id.rv_filters;
      RecyclerView rvFilters = rootView.findViewById(id);
      if (rvFilters == null) {
        break missingId;
      }

      id = R.id.txt_clear_all;
      TextView txtClearAll = rootView.findViewById(id);
      if (txtClearAll == null) {
        break missingId;
      }

      // txt_name and img_close resolve through com.dalnobex.dihad032019.R, the rest through
      // com.dalnobex.event.R.
      id = com.dalnobex.dihad032019.R.id.txt_name;
      AppCompatTextView txtName = rootView.findViewById(id);
      if (txtName == null) {
        break missingId;
      }

      // All five looked-up views are non-null here, because each null branch leaves the block
      // first.
      return new BottomFilterDynamicLayoutWithButtonBinding((ConstraintLayout) rootView, btnApply,
          imgClose, parentLayout, rvFilters, txtClearAll, txtName);
    }
    // id holds the last id assigned before the break, turned here into its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
