/*
 * Binds the item_all_agenda_view layout, a ConstraintLayout root with no children referenced here,
 * so the binding holds only that root. inflate builds the tree, and bind wraps the root without
 * any id lookups.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalnobex.event.R;

public final class ItemAllAgendaViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemAllAgendaViewBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAllAgendaViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAllAgendaViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the returned view the ConstraintLayout root itself. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_all_agenda_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAllAgendaViewBinding bind(@NonNull View rootView) {
    // With no child lookups, this check is the only source of a NullPointerException, and its
    // message is just the parameter name. A non-null root of another type throws
    // ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemAllAgendaViewBinding((ConstraintLayout) rootView);
  }
}
