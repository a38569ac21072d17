/*
 * Binds the rv_view_item layout: a ConstraintLayout root, exposed again as itemView, with one
 * TextView found under txt_item_text. bind takes the root as itemView and then performs its single
 * lookup. It either returns a binding with both references set or throws a NullPointerException
 * naming the missing id. inflate always passes attachToParent false to the inflater and attaches
 * separately when asked.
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

public final class RvViewItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout itemView;

  @NonNull
  public final TextView txtItemText;

  private RvViewItemBinding(@NonNull ConstraintLayout rootView,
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
  public static RvViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rv_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvViewItemBinding bind(@NonNull View rootView) {
    // itemView needs no lookup, but a non-ConstraintLayout root throws ClassCastException here,
    // before the text view is searched.
    ConstraintLayout itemView = (ConstraintLayout) rootView;

    // id holds the id being looked up so that the error message can name it.
    int id;
    missingId: {
      id = R.id.txt_item_text;
      TextView txtItemText = rootView.findViewById(id);
      if (txtItemText == null) {
        break missingId;
      }

      // The root is passed both as rootView and as itemView.
      return new RvViewItemBinding((ConstraintLayout) rootView, itemView, txtItemText);
    }
    // The only id that can reach here is txt_item_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
