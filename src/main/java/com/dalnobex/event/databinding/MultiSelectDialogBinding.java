/*
 * Gives typed access to the multi_select_dialog layout: a FrameLayout root with a toolbar, a
 * search field with a clear icon, a list, a footer with filter, reset and close buttons, and two
 * dividers. inflate produces the view tree and passes it to bind. bind looks up ten children in a
 * fixed order and stops at the first one absent, throwing with its resource name. The binding is
 * built only when all ten resolve, so every public field is non-null afterwards.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalnobex.event.R;
import com.dalnobex.event.custom.MyAppCompatEditText;

public final class MultiSelectDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatButton btnClose;

  @NonNull
  public final AppCompatButton btnFilter;

  @NonNull
  public final AppCompatButton btnReset;

  /**
   * Typed as MyAppCompatEditText, so the view with this id must be of that class or a subclass, or
   * the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final MyAppCompatEditText editSearch;

  @NonNull
  public final View footerDivider;

  @NonNull
  public final View headerDivider;

  @NonNull
  public final AppCompatImageView imgClear;

  @NonNull
  public final ConstraintLayout layoutFooter;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout rlToolbar;

  /**
   * The constructor is private, so instances come only from bind, and only after every lookup has
   * succeeded.
   */
  private MultiSelectDialogBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton btnClose, @NonNull AppCompatButton btnFilter,
      @NonNull AppCompatButton btnReset, @NonNull MyAppCompatEditText editSearch,
      @NonNull View footerDivider, @NonNull View headerDivider,
      @NonNull AppCompatImageView imgClear, @NonNull ConstraintLayout layoutFooter,
      @NonNull RecyclerView recyclerView, @NonNull ConstraintLayout rlToolbar) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnFilter = btnFilter;
    this.btnReset = btnReset;
    this.editSearch = editSearch;
    this.footerDivider = footerDivider;
    this.headerDivider = headerDivider;
    this.imgClear = imgClear;
    this.layoutFooter = layoutFooter;
    this.recyclerView = recyclerView;
    this.rlToolbar = rlToolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiSelectDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiSelectDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only shapes layout params. Attaching happens
    // through addView, which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.multi_select_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiSelectDialogBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single error exit: each failed lookup breaks out with id still
    // set to the value just searched. For example, a missing btn_reset leaves id equal to
    // R.id.btn_reset and skips the remaining seven lookups.
    missingId: {
      id = R.id.btn_close;
      AppCompatButton btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_filter;
      AppCompatButton btnFilter = rootView.findViewById(id);
      if (btnFilter == null) {
        break missingId;
      }

      id = R.id.btn_reset;
      AppCompatButton btnReset = rootView.findViewById(id);
      if (btnReset == null) {
        break missingId;
      }

      // Some ids come from the com.dalnobex.dihad032019 R class and others from com.dalnobex.event.R;
      // each must resolve to an id present in this layout or binding fails.
      id = com.dalnobex.dihad032019.R.id.edit_search;
      MyAppCompatEditText editSearch = rootView.findViewById(id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.footer_divider;
      View footerDivider = rootView.findViewById(id);
      if (footerDivider == null) {
        break missingId;
      }

      id = R.id.header_divider;
      View headerDivider = rootView.findViewById(id);
      if (headerDivider == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.img_clear;
      AppCompatImageView imgClear = rootView.findViewById(id);
      if (imgClear == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.layout_footer;
      ConstraintLayout layoutFooter = rootView.findViewById(id);
      if (layoutFooter == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_toolbar;
      ConstraintLayout rlToolbar = rootView.findViewById(id);
      if (rlToolbar == null) {
        break missingId;
      }

      // The root must be a FrameLayout and is reachable only through getRoot; a root of another
      // type fails the cast with ClassCastException.
      return new MultiSelectDialogBinding((FrameLayout) rootView, btnClose, btnFilter, btnReset,
          editSearch, footerDivider, headerDivider, imgClear, layoutFooter, recyclerView,
          rlToolbar);
    }
    // Reached only through a break; getResourceName converts the failing id into its full resource
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
