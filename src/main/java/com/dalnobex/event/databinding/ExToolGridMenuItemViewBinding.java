/*
 * Binds the ex_tool_grid_menu_item_view layout: a ConstraintLayout root holding a card-wrapped
 * icon, an arrow image, a nested item_view, and title and subtitle texts. inflate creates the tree
 * and delegates to bind, which finds the six children one at a time and builds the binding only
 * when all of them are present. A missing child stops the lookups at once, so later children are
 * never searched. It raises a NullPointerException whose message carries that child's resource
 * name. The fields are final and public and already typed, so readers need no casts.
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

public final class ExToolGridMenuItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardIcon;

  @NonNull
  public final AppCompatImageView imgArrow;

  @NonNull
  public final AppCompatImageView imgIcon;

  @NonNull
  public final ConstraintLayout itemView;

  @NonNull
  public final AppCompatTextView textSubTitle;

  @NonNull
  public final AppCompatTextView textTitle;

  private ExToolGridMenuItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardIcon, @NonNull AppCompatImageView imgArrow,
      @NonNull AppCompatImageView imgIcon, @NonNull ConstraintLayout itemView,
      @NonNull AppCompatTextView textSubTitle, @NonNull AppCompatTextView textTitle) {
    this.rootView = rootView;
    this.cardIcon = cardIcon;
    this.imgArrow = imgArrow;
    this.imgIcon = imgIcon;
    this.itemView = itemView;
    this.textSubTitle = textSubTitle;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExToolGridMenuItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload for a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExToolGridMenuItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params for the root. attach stays false so the call
    // returns the item root, and addView below does the attaching, which needs a non-null parent.
    View root = inflater.inflate(R.layout.ex_tool_grid_menu_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExToolGridMenuItemViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    missingId: {
      // card_icon is resolved through the app R class; the remaining five children come from
      // com.dalnobex.dihad032019.R.
      id = R.id.card_icon;
      CardView cardIcon = rootView.findViewById(R.id.card_icon);
      if (cardIcon == null) {
        break missingId;
      }

      // Ids from the com.dalnobex.dihad032019 R class must resolve to views in this layout, or
      // binding throws.
      id = com.dalnobex.dihad032019.R.id.img_arrow;
      AppCompatImageView imgArrow = rootView.findViewById(com.dalnobex.dihad032019.R.id.img_arrow);
      if (imgArrow == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.img_icon;
      AppCompatImageView imgIcon = rootView.findViewById(com.dalnobex.dihad032019.R.id.img_icon);
      if (imgIcon == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.item_view;
      ConstraintLayout itemView = rootView.findViewById(com.dalnobex.dihad032019.R.id.item_view);
      if (itemView == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.text_sub_title;
      AppCompatTextView textSubTitle = rootView.findViewById(com.dalnobex.dihad032019.R.id.text_sub_title);
      if (textSubTitle == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.text_title;
      AppCompatTextView textTitle = rootView.findViewById(com.dalnobex.dihad032019.R.id.text_title);
      if (textTitle == null) {
        break missingId;
      }

      return new ExToolGridMenuItemViewBinding((ConstraintLayout) rootView, cardIcon, imgArrow,
          imgIcon, itemView, textSubTitle, textTitle);
    }
    // Reached only through a break; getResourceName turns the stored int into a package:id/name
    // string, so for a missing img_arrow the message ends in that id's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
