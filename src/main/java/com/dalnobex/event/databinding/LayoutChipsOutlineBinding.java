/*
 * Inflates or wraps the layout_chips_outline view tree and exposes its ConstraintLayout root and
 * one text view. Each inflate overload funnels into bind, which resolves the text view and
 * constructs the binding. bind may also be applied directly to a view tree that was already
 * inflated. The binding only references the views and does not modify them.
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

public final class LayoutChipsOutlineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView textTitle;

  private LayoutChipsOutlineBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView textTitle) {
    this.rootView = rootView;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChipsOutlineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are derived for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChipsOutlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only to derive the root's layout params. Attachment happens in addView,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_chips_outline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChipsOutlineBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = com.dalnobex.dihad032019.R.id.text_title;
      AppCompatTextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      // bind expects the root to be a ConstraintLayout. Any other root type makes this cast throw
      // ClassCastException.
      return new LayoutChipsOutlineBinding((ConstraintLayout) rootView, textTitle);
    }
    // The only way here is the break. The id still holds the failed lookup, so the thrown message
    // names text_title as a full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
