/*
 * Holds typed references into the home_header_item_view layout: a ConstraintLayout root and one
 * PorterShapeImageView. The inflate overloads build the tree and pass its root to bind, which
 * finds the image by ID and fails with a NullPointerException naming the missing resource.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;
import com.dalnobex.event.R;

@SuppressWarnings("all")
public final class HomeHeaderItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PorterShapeImageView imgBg;

  private HomeHeaderItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull PorterShapeImageView imgBg) {
    this.rootView = rootView;
    this.imgBg = imgBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeHeaderItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeHeaderItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params for it; attaching here
    // would make inflate return the parent, not the new root, so attachment is done separately
    // below.
    View root = inflater.inflate(R.layout.home_header_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeHeaderItemViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The ID is read from com.dalnobex.dihad032019.R and kept in id so the failure path after
      // the block can report it.
      id = com.dalnobex.dihad032019.R.id.img_bg;
      PorterShapeImageView imgBg = rootView.findViewById(id);
      if (imgBg == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new HomeHeaderItemViewBinding((ConstraintLayout) rootView, imgBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
