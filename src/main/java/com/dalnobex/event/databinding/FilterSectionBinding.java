/*
 * Binds the filter_section layout, which exposes a single section-name label under a
 * ConstraintLayout root. The inflate overloads inflate the layout, optionally attach it to the
 * parent and hand it to bind. bind either returns the binding or throws naming txt_section_name
 * when that view is absent.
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

public final class FilterSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up through com.dalnobex.dihad032019.R rather than the imported R, so it must exist
   * under that id in the inflated tree.
   */
  @NonNull
  public final AppCompatTextView txtSectionName;

  private FilterSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView txtSectionName) {
    this.rootView = rootView;
    this.txtSectionName = txtSectionName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the ConstraintLayout root itself. Attaching is then done with addView,
    // which requires parent to be non-null.
    View root = inflater.inflate(R.layout.filter_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterSectionBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the error can name the missing view.
    int id;
    // The block exits normally only through the return. A null lookup jumps to the throw below.
    missingId: {
      id = com.dalnobex.dihad032019.R.id.txt_section_name;
      AppCompatTextView txtSectionName = rootView.findViewById(com.dalnobex.dihad032019.R.id.txt_section_name);
      if (txtSectionName == null) {
        break missingId;
      }

      return new FilterSectionBinding((ConstraintLayout) rootView, txtSectionName);
    }
    // id always equals the txt_section_name id here, because it is the only lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
