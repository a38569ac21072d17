/*
 * Turns a filter_selected_item view tree into a binding whose fields are two text views under a
 * ConstraintLayout root. The inflate overloads build that root and optionally attach it, then
 * delegate to bind. bind checks badge and then menu_text, and throws a NullPointerException naming
 * the first one missing.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalnobex.event.R;

/**
 * Binding for a selected filter item showing a badge and a menu label, both from
 * com.dalnobex.event.R.
 */
public final class FilterSelectedItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both this view and menuText must be AppCompatTextViews in the layout, or the assignments in
   * bind throw ClassCastException.
   */
  @NonNull
  public final AppCompatTextView badge;

  @NonNull
  public final AppCompatTextView menuText;

  private FilterSelectedItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView badge, @NonNull AppCompatTextView menuText) {
    this.rootView = rootView;
    this.badge = badge;
    this.menuText = menuText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterSelectedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterSelectedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the root itself. The separate addView call then attaches
    // it only when asked.
    View root = inflater.inflate(R.layout.filter_selected_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterSelectedItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the error can name the missing view.
    int id;
    // badge is checked before menu_text. If both are missing, only badge is reported.
    missingId: {
      id = R.id.badge;
      AppCompatTextView badge = rootView.findViewById(R.id.badge);
      if (badge == null) {
        break missingId;
      }

      id = R.id.menu_text;
      AppCompatTextView menuText = rootView.findViewById(R.id.menu_text);
      if (menuText == null) {
        break missingId;
      }

      // The cast runs after both lookups succeed, so a root of the wrong type throws
      // ClassCastException instead of the missing-view error.
      return new FilterSelectedItemBinding((ConstraintLayout) rootView, badge, menuText);
    }
    // id holds whichever lookup failed, badge or menu_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
