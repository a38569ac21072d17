/*
 * Binds master_list_item_check_box, whose root is itself an AppCompatRadioButton. bind performs no
 * id lookup. It casts the root and stores the same object as both rootView and radioButton, so
 * getRoot and radioButton return one view.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;

import com.dalnobex.event.R;

public final class MasterListItemCheckBoxBinding implements ViewBinding {
  @NonNull
  private final AppCompatRadioButton rootView;

  @NonNull
  public final AppCompatRadioButton radioButton;

  private MasterListItemCheckBoxBinding(@NonNull AppCompatRadioButton rootView,
      @NonNull AppCompatRadioButton radioButton) {
    this.rootView = rootView;
    this.radioButton = radioButton;
  }

  @Override
  @NonNull
  public AppCompatRadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static MasterListItemCheckBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MasterListItemCheckBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. addView does, when requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.master_list_item_check_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MasterListItemCheckBoxBinding bind(@NonNull View rootView) {
    // Null is rejected explicitly, because the @NonNull annotation does not stop a null argument
    // at runtime. The message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any other root class fails this cast with ClassCastException.
    AppCompatRadioButton radioButton = (AppCompatRadioButton) rootView;

    return new MasterListItemCheckBoxBinding((AppCompatRadioButton) rootView, radioButton);
  }
}
