/*
 * Binds R.layout.step1_fragment: a ConstraintLayout root holding a proceed button and a
 * RecyclerView. inflate builds the tree and may attach it to a parent, then bind looks up the
 * button and then the list by id. The binding is built only when both exist. The public parent
 * field and the private rootView hold the same ConstraintLayout.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalnobex.event.R;

public final class Step1FragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnProceed;

  @NonNull
  public final RecyclerView matchMakingRecyclerView;

  @NonNull
  public final ConstraintLayout parent;

  /**
   * Private, so every instance comes from bind with all three views non-null.
   */
  private Step1FragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnProceed, @NonNull RecyclerView matchMakingRecyclerView,
      @NonNull ConstraintLayout parent) {
    this.rootView = rootView;
    this.btnProceed = btnProceed;
    this.matchMakingRecyclerView = matchMakingRecyclerView;
    this.parent = parent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Step1FragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Step1FragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent lends its layout params without attaching; attachToParent true adds the
    // view and requires parent to be non-null.
    View root = inflater.inflate(R.layout.step1_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Step1FragmentBinding bind(@NonNull View rootView) {
    int id;
    // If btnProceed is absent, the recycler view is never searched and the error names btnProceed.
    missingId: {
      id = com.dalnobex.dihad032019.R.id.btnProceed;
      AppCompatButton btnProceed = (AppCompatButton) rootView.findViewById(id);
      if (btnProceed == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.matchMakingRecyclerView;
      RecyclerView matchMakingRecyclerView = (RecyclerView) rootView.findViewById(id);
      if (matchMakingRecyclerView == null) {
        break missingId;
      }

      // The root itself serves as parent; a root that is not a ConstraintLayout throws
      // ClassCastException here, after both children are found.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      return new Step1FragmentBinding((ConstraintLayout) rootView, btnProceed,
          matchMakingRecyclerView, parent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
