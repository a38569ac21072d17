/*
 * Binds the views of dialog_master_list, a FrameLayout root holding a toolbar layout, a search
 * field with a clear image, a divider and a RecyclerView. inflate hands the root to bind, which
 * looks up each child by id in order and throws at the first one absent. On success all five
 * children and the root are fixed in final fields.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalnobex.event.R;
import com.dalnobex.event.custom.MyAppCompatEditText;

public final class DialogMasterListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Kept as a plain View, so any view class at this id satisfies the lookup.
   */
  @NonNull
  public final View divider;

  /**
   * Typed as the app's MyAppCompatEditText. A different view class at edit_search would throw
   * ClassCastException on assignment in bind.
   */
  @NonNull
  public final MyAppCompatEditText editSearch;

  @NonNull
  public final AppCompatImageView imgClear;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout rlToolbar;

  private DialogMasterListBinding(@NonNull FrameLayout rootView, @NonNull View divider,
      @NonNull MyAppCompatEditText editSearch, @NonNull AppCompatImageView imgClear,
      @NonNull RecyclerView recyclerView, @NonNull ConstraintLayout rlToolbar) {
    this.rootView = rootView;
    this.divider = divider;
    this.editSearch = editSearch;
    this.imgClear = imgClear;
    this.recyclerView = recyclerView;
    this.rlToolbar = rlToolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMasterListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMasterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_master_list, parent, false);
    // A true attachToParent needs a non-null parent. The inflater call above never attaches by
    // itself.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMasterListBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup so that a break reports the right view.
    int id;
    missingId: {
      id = com.dalnobex.dihad032019.R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.edit_search;
      MyAppCompatEditText editSearch = rootView.findViewById(id);
      if (editSearch == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.img_clear;
      AppCompatImageView imgClear = rootView.findViewById(id);
      if (imgClear == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_toolbar;
      ConstraintLayout rlToolbar = rootView.findViewById(id);
      if (rlToolbar == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. A root that is not a FrameLayout fails
      // this cast with ClassCastException.
      return new DialogMasterListBinding((FrameLayout) rootView, divider, editSearch, imgClear,
          recyclerView, rlToolbar);
    }
    // Example: if divider, edit_search and img_clear are found but recycler_view is not, id holds
    // R.id.recycler_view and its resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
