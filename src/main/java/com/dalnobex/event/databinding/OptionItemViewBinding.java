/*
 * Binds the option_item_view layout, a FrameLayout root with one required AppCompatCheckBox found
 * by id. bind throws a NullPointerException naming check_option if it is absent, and exposes the
 * root both through getRoot and as optionItemView.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;

import com.dalnobex.event.R;

public final class OptionItemViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatCheckBox checkOption;

  @NonNull
  public final FrameLayout optionItemView;

  private OptionItemViewBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatCheckBox checkOption, @NonNull FrameLayout optionItemView) {
    this.rootView = rootView;
    this.checkOption = checkOption;
    this.optionItemView = optionItemView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OptionItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached result with no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OptionItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so root is the inflated view itself; attachToParent then adds it,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.option_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OptionItemViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = com.dalnobex.dihad032019.R.id.check_option;
      AppCompatCheckBox checkOption = rootView.findViewById(id);
      if (checkOption == null) {
        break missingId;
      }

      // No lookup here: the root is reused, so this field and getRoot() are the same view, and a
      // root that is not a FrameLayout throws ClassCastException.
      FrameLayout optionItemView = (FrameLayout) rootView;

      return new OptionItemViewBinding((FrameLayout) rootView, checkOption, optionItemView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
