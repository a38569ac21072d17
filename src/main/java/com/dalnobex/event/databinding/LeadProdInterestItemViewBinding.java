/*
 * Binds a product-interest item layout that holds one checkbox under a ConstraintLayout root.
 * inflate creates the tree, optionally attaches it, and passes the root to bind. bind finds the
 * checkbox by id and either returns an immutable holder or throws a NullPointerException that
 * names the id.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalnobex.event.R;

public final class LeadProdInterestItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox checkExProduct;

  private LeadProdInterestItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox checkExProduct) {
    this.rootView = rootView;
    this.checkExProduct = checkExProduct;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeadProdInterestItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeadProdInterestItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The optional parent supplies layout parameters only. Attaching goes through addView, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.lead_prod_interest_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeadProdInterestItemViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only required lookup. If check_ex_product is absent, id still holds it when
      // the block breaks, so the message names exactly that id.
      id = com.dalnobex.dihad032019.R.id.check_ex_product;
      AppCompatCheckBox checkExProduct = rootView.findViewById(id);
      if (checkExProduct == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout top element; any other type throws
      // ClassCastException.
      return new LeadProdInterestItemViewBinding((ConstraintLayout) rootView, checkExProduct);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
