/*
 * Binds the home_myproducts_layout layout: a ConstraintLayout root, also exposed as exToolsLayout,
 * a StatefulRecyclerView and two text views. inflate builds the tree and calls bind, which casts
 * the root, then looks up the recycler view and both text views in order, throwing a
 * NullPointerException that names the first missing ID.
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
import com.dalnobex.event.utils.StatefulRecyclerView;

@SuppressWarnings("all")
public final class HomeMyproductsLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout exToolsLayout;

  @NonNull
  public final StatefulRecyclerView homeRecyclerviewProducts;

  @NonNull
  public final AppCompatTextView textMyProducts;

  @NonNull
  public final AppCompatTextView textViewAllProducts;

  private HomeMyproductsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout exToolsLayout,
      @NonNull StatefulRecyclerView homeRecyclerviewProducts,
      @NonNull AppCompatTextView textMyProducts, @NonNull AppCompatTextView textViewAllProducts) {
    this.rootView = rootView;
    this.exToolsLayout = exToolsLayout;
    this.homeRecyclerviewProducts = homeRecyclerviewProducts;
    this.textMyProducts = textMyProducts;
    this.textViewAllProducts = textViewAllProducts;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeMyproductsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeMyproductsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given so layout params fit it; attachment is left to addView below, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.home_myproducts_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeMyproductsLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      ConstraintLayout exToolsLayout = (ConstraintLayout) rootView;

      id = com.dalnobex.dihad032019.R.id.home_recyclerview_products;
      StatefulRecyclerView homeRecyclerviewProducts = rootView.findViewById(id);
      if (homeRecyclerviewProducts == null) {
        break missingId;
      }

      // text_my_products is read from this package's R; the recycler view and
      // text_view_all_products IDs come from com.dalnobex.dihad032019.R.
      id = R.id.text_my_products;
      AppCompatTextView textMyProducts = rootView.findViewById(id);
      if (textMyProducts == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.text_view_all_products;
      AppCompatTextView textViewAllProducts = rootView.findViewById(id);
      if (textViewAllProducts == null) {
        break missingId;
      }

      // rootView is passed twice, as the root and as exToolsLayout, so both refer to one view.
      return new HomeMyproductsLayoutBinding((ConstraintLayout) rootView, exToolsLayout,
          homeRecyclerviewProducts, textMyProducts, textViewAllProducts);
    }
    // With, for example, only text_view_all_products missing, the earlier two lookups pass, id
    // keeps that ID, and getResourceName supplies its name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
