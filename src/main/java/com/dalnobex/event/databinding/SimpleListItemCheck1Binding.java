/*
 * Wraps a list-item layout whose root is itself a checkbox, so the binding holds one view under
 * two names. inflate builds the view tree and hands it to bind, which casts the root, and callers
 * then reach the checkbox through either field.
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

public final class SimpleListItemCheck1Binding implements ViewBinding {
  @NonNull
  private final AppCompatCheckBox rootView;

  @NonNull
  public final AppCompatCheckBox checkBox;

  private SimpleListItemCheck1Binding(@NonNull AppCompatCheckBox rootView,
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
  public static SimpleListItemCheck1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimpleListItemCheck1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated against the parent but not attached to it, so the parent still supplies
    // its layout params. It is then attached by hand only when asked, and attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.simple_list_item_check_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleListItemCheck1Binding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the checkbox itself, so a root of any other type fails here with a
    // ClassCastException.
    AppCompatCheckBox checkBox = (AppCompatCheckBox) rootView;

    return new SimpleListItemCheck1Binding((AppCompatCheckBox) rootView, checkBox);
  }
}
