/*
 * Binds a layout whose root is itself a single AppCompatCheckBox, so there are no children to look
 * up and bind never reports a missing ID.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;

import com.dalnobex.event.R;

import java.util.Objects;

public final class SimpleCustomListItemCheck1Binding implements ViewBinding {
  @NonNull
  private final AppCompatCheckBox rootView;

  /**
   * Same object as rootView; bind takes the root as a checkbox and stores it in both fields.
   */
  @NonNull
  public final AppCompatCheckBox checkBox;

  private SimpleCustomListItemCheck1Binding(@NonNull AppCompatCheckBox rootView,
      @NonNull AppCompatCheckBox checkBox) {
    this.rootView = rootView;
    this.checkBox = checkBox;
  }

  @Override
  @NonNull
  public AppCompatCheckBox getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleCustomListItemCheck1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimpleCustomListItemCheck1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.simple_custom_list_item_check_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleCustomListItemCheck1Binding bind(@NonNull View rootView) {
    // A null root is rejected with a NullPointerException whose message is "rootView", before
    // either cast runs.
    Objects.requireNonNull(rootView, "rootView");

    // A root of any other view type fails with ClassCastException, not with the missing-ID
    // exception that lookup-based bind methods throw.
    AppCompatCheckBox checkBox = (AppCompatCheckBox) rootView;

    return new SimpleCustomListItemCheck1Binding((AppCompatCheckBox) rootView, checkBox);
  }
}
