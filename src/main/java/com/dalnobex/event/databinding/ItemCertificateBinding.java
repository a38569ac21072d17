/*
 * Binds the item_certificate layout, a ConstraintLayout holding a nested RecyclerView and a text
 * view, to typed fields. inflate builds the tree, and bind checks the two children by id, throwing
 * NullPointerException that names the first missing one.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalnobex.event.R;

public final class ItemCertificateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * itemView is the root itself, so itemView and getRoot return the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout itemView;

  @NonNull
  public final RecyclerView rvSub;

  @NonNull
  public final TextView txtItemText;

  private ItemCertificateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemView, @NonNull RecyclerView rvSub,
      @NonNull TextView txtItemText) {
    this.rootView = rootView;
    this.itemView = itemView;
    this.rvSub = rvSub;
    this.txtItemText = txtItemText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCertificateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root that bind casts. A true
    // attachToParent then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_certificate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCertificateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast comes before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException first. id is still unassigned at this point, which the language accepts
      // only because no break can occur before its first assignment.
      ConstraintLayout itemView = (ConstraintLayout) rootView;

      // Both ids are read from com.dalnobex.event.R; a missing one is named in the exception.
      id = R.id.rvSub;
      RecyclerView rvSub = rootView.findViewById(id);
      if (rvSub == null) {
        break missingId;
      }

      id = R.id.txt_item_text;
      TextView txtItemText = rootView.findViewById(id);
      if (txtItemText == null) {
        break missingId;
      }

      // For instance, with rvSub present and txt_item_text absent, id holds txt_item_text and that
      // name is reported.
      return new ItemCertificateBinding((ConstraintLayout) rootView, itemView, rvSub, txtItemText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
