/*
 * Binds the item_favorited_me layout into one holder with typed fields: a card root, a circular
 * person image, a remove-selection icon, an inner item layout and two text views. Either inflate
 * overload creates the view tree and hands it to bind. bind reads each child in a fixed order
 * inside a labeled block and builds the holder only when all five are found. A missing view breaks
 * out of the block to one shared throw.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalnobex.event.R;
import com.mikhaellopez.circularimageview.CircularImageView;

public final class ItemFavoritedMeBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Points at the same CardView as rootView; this field is public, while getRoot returns the
   * private field.
   */
  public final CardView cardView;

  /**
   * These child fields carry no nullness annotation, but bind only calls the constructor after
   * every lookup has returned a non-null view.
   */
  public final CircularImageView imgPerson;

  public final AppCompatImageView imgRemoveSelection;

  public final ConstraintLayout itemView;

  public final AppCompatTextView textName;

  public final AppCompatTextView textTitle;

  private ItemFavoritedMeBinding(@NonNull CardView rootView, CardView cardView,
      CircularImageView imgPerson, AppCompatImageView imgRemoveSelection,
      ConstraintLayout itemView, AppCompatTextView textName, AppCompatTextView textTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imgPerson = imgPerson;
    this.imgRemoveSelection = imgRemoveSelection;
    this.itemView = itemView;
    this.textName = textName;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFavoritedMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFavoritedMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets layout params from the parent but is not attached here; with attachToParent
    // true, parent must be non-null for addView to succeed.
    View root = inflater.inflate(R.layout.item_favorited_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFavoritedMeBinding bind(@NonNull View rootView) {
    // Throws ClassCastException if the layout root is not a CardView; this happens before any
    // child lookup.
    CardView cardView = (CardView) rootView;

    // These ids come from com.dalnobex.dihad032019.R while the layout comes from com.dalnobex.event.R,
    // so both resource classes must agree on them.
    int id = com.dalnobex.dihad032019.R.id.imgPerson;
    // Each step reassigns id before its search, so after a break id still holds the view that was
    // not found. For example, if text_name is absent, imgPerson, img_remove_selection and
    // item_view succeed, and the message names text_name rather than text_title.
    missingId: {
      CircularImageView imgPerson = (CircularImageView) rootView.findViewById(id);
      if (imgPerson == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.img_remove_selection;
      AppCompatImageView imgRemoveSelection = (AppCompatImageView) rootView.findViewById(id);
      if (imgRemoveSelection == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.item_view;
      ConstraintLayout itemView = (ConstraintLayout) rootView.findViewById(id);
      if (itemView == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.text_name;
      AppCompatTextView textName = (AppCompatTextView) rootView.findViewById(id);
      if (textName == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.text_title;
      AppCompatTextView textTitle = (AppCompatTextView) rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      return new ItemFavoritedMeBinding((CardView) rootView, cardView, imgPerson, imgRemoveSelection,
          itemView, textName, textTitle);
    }
    // getResourceName turns the numeric id held at the break into its package:type/name form for
    // the exception message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
