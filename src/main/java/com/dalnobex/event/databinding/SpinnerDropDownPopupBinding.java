/*
 * Binds a drop-down popup rooted at a frame layout: the overlay view, the items container, a
 * pre-Lollipop-shadow frame layout, and a RecyclerView for the entries. inflate builds the tree
 * from the popup layout resource and hands it to bind, which finds the four children in a fixed
 * order. The binding is created only when all four exist. Otherwise a NullPointerException carries
 * the resource name of the first missing ID.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalnobex.event.R;

public final class SpinnerDropDownPopupBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout spinnerDropDownPopupItemsContainer;

  /**
   * Declared as plain View, so any view type in the layout under this ID satisfies the binding.
   */
  @NonNull
  public final View spinnerDropDownPopupOverlay;

  @NonNull
  public final FrameLayout spinnerDropDownPopupPreLollipopShadow;

  @NonNull
  public final RecyclerView spinnerDropDownPopupRecyclerView;

  private SpinnerDropDownPopupBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout spinnerDropDownPopupItemsContainer,
      @NonNull View spinnerDropDownPopupOverlay,
      @NonNull FrameLayout spinnerDropDownPopupPreLollipopShadow,
      @NonNull RecyclerView spinnerDropDownPopupRecyclerView) {
    this.rootView = rootView;
    this.spinnerDropDownPopupItemsContainer = spinnerDropDownPopupItemsContainer;
    this.spinnerDropDownPopupOverlay = spinnerDropDownPopupOverlay;
    this.spinnerDropDownPopupPreLollipopShadow = spinnerDropDownPopupPreLollipopShadow;
    this.spinnerDropDownPopupRecyclerView = spinnerDropDownPopupRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerDropDownPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerDropDownPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent without being attached to it. addView below attaches it only on
    // request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.spinner_drop_down_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerDropDownPopupBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes its ID to id first, so when a null result breaks out, the error path
    // below knows which view was not found.
    missingId: {
      id = R.id.spinner_drop_down_popup__itemsContainer;
      LinearLayout spinnerDropDownPopupItemsContainer = rootView.findViewById(id);
      if (spinnerDropDownPopupItemsContainer == null) {
        break missingId;
      }

      id = R.id.spinner_drop_down_popup__overlay;
      View spinnerDropDownPopupOverlay = rootView.findViewById(id);
      if (spinnerDropDownPopupOverlay == null) {
        break missingId;
      }

      id = R.id.spinner_drop_down_popup__preLollipopShadow;
      FrameLayout spinnerDropDownPopupPreLollipopShadow = rootView.findViewById(id);
      if (spinnerDropDownPopupPreLollipopShadow == null) {
        break missingId;
      }

      id = R.id.spinner_drop_down_popup__recyclerView;
      RecyclerView spinnerDropDownPopupRecyclerView = rootView.findViewById(id);
      if (spinnerDropDownPopupRecyclerView == null) {
        break missingId;
      }

      // The root is cast to FrameLayout after the four children are found, and any other root type
      // throws ClassCastException here.
      return new SpinnerDropDownPopupBinding((FrameLayout) rootView,
          spinnerDropDownPopupItemsContainer, spinnerDropDownPopupOverlay,
          spinnerDropDownPopupPreLollipopShadow, spinnerDropDownPopupRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
