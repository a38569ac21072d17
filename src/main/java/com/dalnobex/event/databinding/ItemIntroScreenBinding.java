/*
 * Turns the item_intro_screen layout, an image with a label and a description, into a holder with
 * typed fields. inflate builds the tree, and bind checks the three children in order: pagerImage,
 * txtDescription, txtLabel. The holder is created only when all three are present.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalnobex.event.R;

/**
 * Holds the views of item_intro_screen, all looked up with ids from com.dalnobex.event.R.
 */
public final class ItemIntroScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView pagerImage;

  @NonNull
  public final AppCompatTextView txtDescription;

  @NonNull
  public final AppCompatTextView txtLabel;

  private ItemIntroScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView pagerImage, @NonNull AppCompatTextView txtDescription,
      @NonNull AppCompatTextView txtLabel) {
    this.rootView = rootView;
    this.pagerImage = pagerImage;
    this.txtDescription = txtDescription;
    this.txtLabel = txtLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIntroScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIntroScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, supplies layout params only. Attaching happens in the next step and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_intro_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIntroScreenBinding bind(@NonNull View rootView) {
    int id = R.id.pagerImage;
    // The labeled block gives all failed lookups one exit. Because id is updated before each
    // search, a missing txtLabel after two successful lookups produces a message naming txtLabel.
    missingId: {
      AppCompatImageView pagerImage = (AppCompatImageView) rootView.findViewById(id);
      if (pagerImage == null) {
        break missingId;
      }

      id = R.id.txtDescription;
      AppCompatTextView txtDescription = (AppCompatTextView) rootView.findViewById(id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txtLabel;
      AppCompatTextView txtLabel = (AppCompatTextView) rootView.findViewById(id);
      if (txtLabel == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup. A root of the wrong type therefore raises
      // ClassCastException instead of the missing-view error.
      return new ItemIntroScreenBinding((ConstraintLayout) rootView, pagerImage, txtDescription,
          txtLabel);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
