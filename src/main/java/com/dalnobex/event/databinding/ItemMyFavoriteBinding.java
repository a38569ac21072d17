/*
 * Binds the item_my_favorite layout into a holder with typed fields: a card root, a circular
 * person image, a remove-selection icon, an inner item layout and two text views. Both inflate
 * overloads reach bind, which looks up the five children in a fixed order. It builds the holder
 * only when each one exists. The first missing child ends the search, and that child's id appears
 * in the thrown exception.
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

public final class ItemMyFavoriteBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Holds the same CardView as the private rootView; both come from the one cast at the start of
   * bind.
   */
  public final CardView cardView;

  /**
   * Although unannotated, these child fields are never null in a holder built by bind, since each
   * lookup is null-checked before the constructor runs.
   */
  public final CircularImageView imgPerson;

  public final AppCompatImageView imgRemoveSelection;

  public final ConstraintLayout itemView;

  public final AppCompatTextView textName;

  public final AppCompatTextView textTitle;

  private ItemMyFavoriteBinding(@NonNull CardView rootView, CardView cardView,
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
  public static ItemMyFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only. Attaching waits for the next step, where a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.item_my_favorite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyFavoriteBinding bind(@NonNull View rootView) {
    // Casting the root first means a root that is not a CardView throws ClassCastException before
    // any lookup.
    CardView cardView = (CardView) rootView;

    // Child ids come from com.dalnobex.dihad032019.R and must exist in the item_my_favorite layout.
    int id = com.dalnobex.dihad032019.R.id.imgPerson;
    // Every failed check breaks to the single throw below with id still set to the view just
    // searched. A missing item_view, for instance, is reported after the two image lookups pass,
    // and text_name and text_title are skipped.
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

      return new ItemMyFavoriteBinding((CardView) rootView, cardView, imgPerson, imgRemoveSelection,
          itemView, textName, textTitle);
    }
    // getResourceName converts the id left by the break into a readable resource name for the
    // exception text.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
