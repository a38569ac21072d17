/*
 * Binds item_filter_view, a row with a checkbox and two text views, into a holder whose itemView
 * is the ConstraintLayout root itself. The inflate overloads create the tree and call bind. bind
 * looks up the checkbox, reuses the root as itemView, then looks up the two text views. It stops
 * at the first one that is absent.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalnobex.event.R;

public final class ItemFilterViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox checkboxSelect;

  /**
   * Same object as rootView; bind takes it from the root instead of searching for it by id.
   */
  @NonNull
  public final ConstraintLayout itemView;

  @NonNull
  public final AppCompatTextView txtItemName;

  @NonNull
  public final AppCompatTextView txtItemResultCount;

  private ItemFilterViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox checkboxSelect, @NonNull ConstraintLayout itemView,
      @NonNull AppCompatTextView txtItemName, @NonNull AppCompatTextView txtItemResultCount) {
    this.rootView = rootView;
    this.checkboxSelect = checkboxSelect;
    this.itemView = itemView;
    this.txtItemName = txtItemName;
    this.txtItemResultCount = txtItemResultCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent's layout params but unattached. A true attachToParent then requires
    // a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_filter_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterViewBinding bind(@NonNull View rootView) {
    int id = com.dalnobex.dihad032019.R.id.checkbox_select;
    // Any break skips the return and reaches the throw, with id naming the view that is missing.
    // If the checkbox is absent, the message names checkbox_select and neither text view is
    // searched.
    missingId: {
      AppCompatCheckBox checkboxSelect = (AppCompatCheckBox) rootView.findViewById(id);
      if (checkboxSelect == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout. Because this cast follows
      // the checkbox lookup, a missing checkbox is reported first.
      ConstraintLayout itemView = (ConstraintLayout) rootView;

      // The two text ids live in com.dalnobex.dihad032019.R, so renaming them there alone breaks this
      // lookup at runtime.
      id = com.dalnobex.dihad032019.R.id.txt_item_name;
      AppCompatTextView txtItemName = (AppCompatTextView) rootView.findViewById(id);
      if (txtItemName == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.txt_item_result_count;
      AppCompatTextView txtItemResultCount = (AppCompatTextView) rootView.findViewById(id);
      if (txtItemResultCount == null) {
        break missingId;
      }

      return new ItemFilterViewBinding((ConstraintLayout) rootView, checkboxSelect, itemView,
          txtItemName, txtItemResultCount);
    }
    // Builds the message from whichever id was assigned last before the break.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
