/*
 * Binds the filter_reserve_time layout, which exposes one image view under a ConstraintLayout
 * root. Both inflate overloads lead to bind. bind returns the binding when menu_text is found and
 * otherwise throws a NullPointerException naming it.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalnobex.event.R;

public final class FilterReserveTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * FilterSelectedItemBinding binds the same R.id.menu_text as an AppCompatTextView. The type is
   * fixed per binding, so this layout's menu_text must be an image view.
   */
  @NonNull
  public final AppCompatImageView menuText;

  private FilterReserveTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView menuText) {
    this.rootView = rootView;
    this.menuText = menuText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterReserveTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterReserveTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so root is the layout's ConstraintLayout, and parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.filter_reserve_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterReserveTimeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the error can name the missing view.
    int id;
    // With only one lookup, the exception message can name only menu_text.
    missingId: {
      id = R.id.menu_text;
      AppCompatImageView menuText = rootView.findViewById(R.id.menu_text);
      if (menuText == null) {
        break missingId;
      }

      return new FilterReserveTimeBinding((ConstraintLayout) rootView, menuText);
    }
    // The message text comes from the view's resource name rather than its integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
