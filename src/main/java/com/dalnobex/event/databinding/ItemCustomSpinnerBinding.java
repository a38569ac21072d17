/*
 * Wraps the item_custom_spinner layout so callers can reach its FrameLayout root and its single
 * text view through typed fields. Both inflate overloads build the view tree and pass it to bind.
 * bind casts the root, finds the text view by id and creates the holder.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.dalnobex.event.R;

public final class ItemCustomSpinnerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds the same object as rootView, because bind assigns both from one cast of the root.
   */
  public final FrameLayout container;

  @NonNull
  public final AppCompatTextView spinnerText;

  private ItemCustomSpinnerBinding(@NonNull FrameLayout rootView, FrameLayout container,
      @NonNull AppCompatTextView spinnerText) {
    this.rootView = rootView;
    this.container = container;
    this.spinnerText = spinnerText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater give the root layout params that
    // match the parent without adding it. When attachToParent is true, the next step adds the root
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_custom_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomSpinnerBinding bind(@NonNull View rootView) {
    // Throws ClassCastException if the layout root is not a FrameLayout, before the child lookup
    // runs.
    FrameLayout container = (FrameLayout) rootView;

    int id = R.id.spinnerText;
    AppCompatTextView spinnerText = (AppCompatTextView) rootView.findViewById(id);
    // findViewById searches the root and its descendants; a null result means the layout has no
    // view with this id.
    if (spinnerText == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemCustomSpinnerBinding((FrameLayout) rootView, container, spinnerText);
  }
}
