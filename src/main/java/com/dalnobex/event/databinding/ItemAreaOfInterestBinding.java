/*
 * Binds the item_area_of_interest layout to typed fields: a CardView containing a ConstraintLayout
 * with a name label and a FlexboxLayout. inflate creates the tree, and bind resolves
 * flexMatchInterest, item_view and text_name in that order. bind throws NullPointerException with
 * the resource name of the first one missing, and casts the root to CardView only after all three
 * are found.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.dalnobex.event.R;

public final class ItemAreaOfInterestBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * flexMatchInterest is a FlexboxLayout from the flexbox library, which wraps its children onto
   * new lines as space runs out.
   */
  @NonNull
  public final FlexboxLayout flexMatchInterest;

  /**
   * itemView is an inner ConstraintLayout found by id, distinct from the CardView that getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout itemView;

  @NonNull
  public final AppCompatTextView textName;

  private ItemAreaOfInterestBinding(@NonNull CardView rootView,
      @NonNull FlexboxLayout flexMatchInterest, @NonNull ConstraintLayout itemView,
      @NonNull AppCompatTextView textName) {
    this.rootView = rootView;
    this.flexMatchInterest = flexMatchInterest;
    this.itemView = itemView;
    this.textName = textName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAreaOfInterestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAreaOfInterestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the CardView root as the returned view for bind. A true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.item_area_of_interest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAreaOfInterestBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = com.dalnobex.dihad032019.R.id.flexMatchInterest;
      FlexboxLayout flexMatchInterest = rootView.findViewById(id);
      if (flexMatchInterest == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.item_view;
      ConstraintLayout itemView = rootView.findViewById(id);
      if (itemView == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.text_name;
      AppCompatTextView textName = rootView.findViewById(id);
      if (textName == null) {
        break missingId;
      }

      return new ItemAreaOfInterestBinding((CardView) rootView, flexMatchInterest, itemView,
          textName);
    }
    // For example, if flexMatchInterest is found but item_view is not, the message names item_view
    // and text_name is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
