package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalnobex.event.R;

/**
 * A view binding for the {@code item_select_interest.xml} layout.
 */
public final class ItemSelectInterestBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final RecyclerView childRecyclerView;

  @NonNull
  public final AppCompatImageView imgIcon;

  @NonNull
  public final AppCompatTextView lblTitle;

  private ItemSelectInterestBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull RecyclerView childRecyclerView, @NonNull AppCompatImageView imgIcon,
      @NonNull AppCompatTextView lblTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.childRecyclerView = childRecyclerView;
    this.imgIcon = imgIcon;
    this.lblTitle = lblTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflate a new view hierarchy from the specified xml resource.
   */
  @NonNull
  public static ItemSelectInterestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new view hierarchy from the specified xml resource. Throws
   * {@link NullPointerException} if {@code attachToParent} is true and {@code parent} is null.
   */
  @NonNull
  public static ItemSelectInterestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_select_interest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind an existing view hierarchy to the given layout resource. Throws
   * {@link NullPointerException} if {@code rootView} is null.
   */
  @NonNull
  public static ItemSelectInterestBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup. A root that is not a CardView throws
      // ClassCastException even when the children are present, and cardView is the same object as
      // getRoot().
      CardView cardView = (CardView) rootView;

      // All three children use com.dalnobex.dihad032019.R IDs. The lookups run in this order and
      // stop at the first one missing.
      id = com.dalnobex.dihad032019.R.id.childRecyclerView;
      RecyclerView childRecyclerView = rootView.findViewById(id);
      if (childRecyclerView == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.imgIcon;
      AppCompatImageView imgIcon = rootView.findViewById(id);
      if (imgIcon == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.lblTitle;
      AppCompatTextView lblTitle = rootView.findViewById(id);
      if (lblTitle == null) {
        break missingId;
      }

      return new ItemSelectInterestBinding((CardView) rootView, cardView, childRecyclerView,
          imgIcon, lblTitle);
    }
    // Only reached by break, so id is never unassigned here. It names the first child that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
