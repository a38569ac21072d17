/*
 * Binds one brochure item: a CardView root containing an item ConstraintLayout, a content
 * RelativeLayout, title, name and status texts, and two image views. bind searches the root for
 * seven children in a fixed order and only then casts the root. It returns a binding whose fields
 * give callers direct access to each view. Unlike bindings that reuse their root as a field,
 * itemView here is a child found by id, so it is a different object from getRoot's card.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalnobex.event.R;

public final class BrochureItemViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView imgAddToBag;

  @NonNull
  public final AppCompatImageView imgArrow;

  /**
   * Looked up by id inside the card, not taken from the root.
   */
  @NonNull
  public final ConstraintLayout itemView;

  @NonNull
  public final RelativeLayout layoutContent;

  @NonNull
  public final AppCompatTextView textName;

  @NonNull
  public final AppCompatTextView textStatus;

  @NonNull
  public final AppCompatTextView textTitle;

  private BrochureItemViewBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView imgAddToBag, @NonNull AppCompatImageView imgArrow,
      @NonNull ConstraintLayout itemView, @NonNull RelativeLayout layoutContent,
      @NonNull AppCompatTextView textName, @NonNull AppCompatTextView textStatus,
      @NonNull AppCompatTextView textTitle) {
    this.rootView = rootView;
    this.imgAddToBag = imgAddToBag;
    this.imgArrow = imgArrow;
    this.itemView = itemView;
    this.layoutContent = layoutContent;
    this.textName = textName;
    this.textStatus = textStatus;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BrochureItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrochureItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.brochure_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrochureItemViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // Most ids here use the com.dalnobex.dihad032019 R class; only layout_content uses
      // com.dalnobex.event.R.
      id = com.dalnobex.dihad032019.R.id.img_add_to_bag;
      // The first null result ends the chain, so views after it are not searched.
      AppCompatImageView imgAddToBag = rootView.findViewById(id);
      if (imgAddToBag == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.img_arrow;
      AppCompatImageView imgArrow = rootView.findViewById(id);
      if (imgArrow == null) {
        break missingId;
      }

      // item_view is the third lookup. If it and later views are missing, only item_view is named.
      id = com.dalnobex.dihad032019.R.id.item_view;
      ConstraintLayout itemView = rootView.findViewById(id);
      if (itemView == null) {
        break missingId;
      }

      id = R.id.layout_content;
      RelativeLayout layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.text_name;
      AppCompatTextView textName = rootView.findViewById(id);
      if (textName == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.text_status;
      AppCompatTextView textStatus = rootView.findViewById(id);
      if (textStatus == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.text_title;
      AppCompatTextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      // The CardView cast runs only after all seven children are found, so a wrong root type
      // surfaces as ClassCastException rather than as a missing-id error.
      return new BrochureItemViewBinding((CardView) rootView, imgAddToBag, imgArrow, itemView,
          layoutContent, textName, textStatus, textTitle);
    }
    // getResourceName converts the id of the first view not found into its full resource name. If
    // that id is not a known resource, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
