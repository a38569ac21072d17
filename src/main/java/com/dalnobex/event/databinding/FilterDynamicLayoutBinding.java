/*
 * Binds the filter_dynamic_layout view tree: a close control, a list of filters, a clear-all label
 * and a name label under a ConstraintLayout root. The inflate overloads create and optionally
 * attach that root, then call bind. bind fills each field by id lookup except parentLayout, which
 * is the root itself. The first absent id becomes a NullPointerException message naming that view.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalnobex.event.R;

public final class FilterDynamicLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds an AppCompatTextView. The view with id img_close must be of that type, or the assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView imgClose;

  /**
   * This is the same object as rootView, and so the same view getRoot returns.
   */
  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final RecyclerView rvFilters;

  @NonNull
  public final TextView txtClearAll;

  @NonNull
  public final AppCompatTextView txtName;

  private FilterDynamicLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView imgClose, @NonNull ConstraintLayout parentLayout,
      @NonNull RecyclerView rvFilters, @NonNull TextView txtClearAll,
      @NonNull AppCompatTextView txtName) {
    this.rootView = rootView;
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
  public static FilterDynamicLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterDynamicLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is not allowed to attach, so root is the ConstraintLayout and not parent. A
    // true attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.filter_dynamic_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterDynamicLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the error can name the missing view.
    int id;
    // Lookups go in the order img_close, rv_filters, txt_clear_all, txt_name, so only the earliest
    // missing one is reported.
    missingId: {
      id = com.dalnobex.dihad032019.R.id.img_close;
      AppCompatTextView imgClose = rootView.findViewById(com.dalnobex.dihad032019.R.id.img_close);
      if (imgClose == null) {
        break missingId;
      }

      // No lookup is needed because the root itself serves as parentLayout. id is not updated, and
      // a root that is not a ConstraintLayout throws ClassCastException here rather than the
      // missing-view error.
      ConstraintLayout parentLayout = (ConstraintLayout) rootView;

      id = R.id.rv_filters;
      RecyclerView rvFilters = rootView.findViewById(R.id.rv_filters);
      if (rvFilters == null) {
        break missingId;
      }

      id = R.id.txt_clear_all;
      TextView txtClearAll = rootView.findViewById(R.id.txt_clear_all);
      if (txtClearAll == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.txt_name;
      AppCompatTextView txtName = rootView.findViewById(com.dalnobex.dihad032019.R.id.txt_name);
      if (txtName == null) {
        break missingId;
      }

      // rootView and parentLayout refer to the same view, so the binding's root and its
      // parentLayout field always match.
      return new FilterDynamicLayoutBinding((ConstraintLayout) rootView, imgClose, parentLayout,
          rvFilters, txtClearAll, txtName);
    }
    // Reached only through a break, with id holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
