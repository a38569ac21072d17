/*
 * Binds grid_menu_item_view, a FrameLayout root wrapping a ConstraintLayout item that holds an
 * icon, a title and an arrow image. inflate builds the tree and hands the root to bind. bind
 * resolves four IDs in order, all from the com.dalnobex.dihad032019 R class, and either returns
 * the binding or throws for the first absent ID. The fields are set once in the private
 * constructor and never reassigned.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalnobex.event.R;

public final class GridMenuItemViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView imgArrow;

  @NonNull
  public final AppCompatImageView imgIcon;

  /**
   * A ConstraintLayout found by the item_view ID. It is separate from rootView, which is the
   * FrameLayout passed to bind.
   */
  @NonNull
  public final ConstraintLayout itemView;

  @NonNull
  public final AppCompatTextView textTitle;

  /**
   * The arguments follow bind's lookup order: imgArrow, then imgIcon, itemView and textTitle. The
   * two image views share a type, so swapping them would still compile.
   */
  private GridMenuItemViewBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView imgArrow, @NonNull AppCompatImageView imgIcon,
      @NonNull ConstraintLayout itemView, @NonNull AppCompatTextView textTitle) {
    this.rootView = rootView;
    this.imgArrow = imgArrow;
    this.imgIcon = imgIcon;
    this.itemView = itemView;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridMenuItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the item's root gets no layout params from a container. A list or grid that
    // uses this overload therefore does not get sizing from its parent here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridMenuItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout ID comes from com.dalnobex.event.R, but every child ID that bind looks up comes
    // from the other R class, so both must stay in step with the XML. The false flag means the
    // FrameLayout root is returned, not the parent.
    View root = inflater.inflate(R.layout.grid_menu_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridMenuItemViewBinding bind(@NonNull View rootView) {
    // Required views are checked in order; the first missing ID is reported.
    int id;
    missingId: {
      // Every ID in this binding comes from the com.dalnobex.dihad032019 R class, while the layout
      // itself comes from com.dalnobex.event.R.
      AppCompatImageView imgArrow = rootView.findViewById(com.dalnobex.dihad032019.R.id.img_arrow);
      if (imgArrow == null) {
        id = com.dalnobex.dihad032019.R.id.img_arrow;
        break missingId;
      }

      // Reached only when img_arrow is found. If img_arrow and img_icon are both absent, only
      // img_arrow appears in the message.
      AppCompatImageView imgIcon = rootView.findViewById(com.dalnobex.dihad032019.R.id.img_icon);
      if (imgIcon == null) {
        id = com.dalnobex.dihad032019.R.id.img_icon;
        break missingId;
      }

      ConstraintLayout itemView = rootView.findViewById(com.dalnobex.dihad032019.R.id.item_view);
      if (itemView == null) {
        id = com.dalnobex.dihad032019.R.id.item_view;
        break missingId;
      }

      AppCompatTextView textTitle = rootView.findViewById(com.dalnobex.dihad032019.R.id.text_title);
      if (textTitle == null) {
        id = com.dalnobex.dihad032019.R.id.text_title;
        break missingId;
      }

      // The cast requires the inflated top-level view to be a FrameLayout. Otherwise it throws
      // ClassCastException after all four lookups have succeeded.
      return new GridMenuItemViewBinding((FrameLayout) rootView, imgArrow, imgIcon, itemView,
          textTitle);
    }
    // getResourceName builds the message from the ID that the break path recorded, in
    // package:type/entry form, and it resolves names from either R class.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
