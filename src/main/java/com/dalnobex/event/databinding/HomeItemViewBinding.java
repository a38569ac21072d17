/*
 * Binds the home_item_view layout, exposing a FrameLayout, an image view and two text views plus
 * the root as fields, so callers reach them without repeated lookups. inflate creates the tree
 * with an optional parent and passes the root to bind. bind checks each required view in turn and
 * returns a binding only when all four are found. The root is exposed twice, as the private
 * rootView behind getRoot and as the public itemView.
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

@SuppressWarnings("all")
public final class HomeItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout imageParentLayout;

  @NonNull
  public final AppCompatImageView imgExhibitor;

  /**
   * Same object as rootView: bind fills it by casting the root rather than by an ID lookup.
   */
  @NonNull
  public final ConstraintLayout itemView;

  @NonNull
  public final AppCompatTextView textBooth;

  @NonNull
  public final AppCompatTextView textExName;

  private HomeItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout imageParentLayout, @NonNull AppCompatImageView imgExhibitor,
      @NonNull ConstraintLayout itemView, @NonNull AppCompatTextView textBooth,
      @NonNull AppCompatTextView textExName) {
    this.rootView = rootView;
    this.imageParentLayout = imageParentLayout;
    this.imgExhibitor = imgExhibitor;
    this.itemView = itemView;
    this.textBooth = textBooth;
    this.textExName = textExName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_item_view, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemViewBinding bind(@NonNull View rootView) {
    // id holds the ID of the most recent lookup, so after a break it names the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.image_parent_layout;
      FrameLayout imageParentLayout = rootView.findViewById(id);
      if (imageParentLayout == null) {
        break missingId;
      }

      // Three of the four IDs come from com.dalnobex.dihad032019.R; only image_parent_layout uses
      // this package's R.
      id = com.dalnobex.dihad032019.R.id.img_exhibitor;
      AppCompatImageView imgExhibitor = rootView.findViewById(id);
      if (imgExhibitor == null) {
        break missingId;
      }

      ConstraintLayout itemView = (ConstraintLayout) rootView;

      id = com.dalnobex.dihad032019.R.id.text_booth;
      AppCompatTextView textBooth = rootView.findViewById(id);
      if (textBooth == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.text_ex_name;
      AppCompatTextView textExName = rootView.findViewById(id);
      if (textExName == null) {
        break missingId;
      }

      return new HomeItemViewBinding((ConstraintLayout) rootView, imageParentLayout, imgExhibitor,
          itemView, textBooth, textExName);
    }
    // Example: if text_booth is absent, id still holds its value, getResourceName turns it into
    // the full resource name, and the message is the fixed prefix followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
