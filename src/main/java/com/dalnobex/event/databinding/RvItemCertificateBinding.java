/*
 * Binds the rv_item_certificate layout, whose ConstraintLayout root is exposed both through
 * getRoot and as itemView, with a single TextView under txt_item_text. bind casts the root before
 * it enters the lookup block. It then finds the text view and builds the binding, or names the
 * missing id in a NullPointerException. Both inflate overloads inflate without attaching and
 * delegate to bind.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalnobex.event.R;

public final class RvItemCertificateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout itemView;

  @NonNull
  public final TextView txtItemText;

  private RvItemCertificateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemView, @NonNull TextView txtItemText) {
    this.rootView = rootView;
    this.itemView = itemView;
    this.txtItemText = txtItemText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemCertificateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemCertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and leaves attaching to the addView below.
    View root = inflater.inflate(R.layout.rv_item_certificate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemCertificateBinding bind(@NonNull View rootView) {
    // Cast before any lookup, so a root of another type throws ClassCastException even when the
    // text view is present.
    ConstraintLayout itemView = (ConstraintLayout) rootView;

    // id holds the id being looked up, for the error message; with one lookup it can only be
    // txt_item_text.
    int id;
    missingId: {
      id = R.id.txt_item_text;
      TextView txtItemText = rootView.findViewById(id);
      if (txtItemText == null) {
        break missingId;
      }

      // itemView and the root argument are the same object, so itemView and getRoot() are
      // interchangeable.
      return new RvItemCertificateBinding((ConstraintLayout) rootView, itemView, txtItemText);
    }
    // Reached only when txt_item_text was not found under the root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
