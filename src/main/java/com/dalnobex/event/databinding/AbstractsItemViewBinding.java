/*
 * Binds the abstracts_item_view layout, a CardView root holding an arrow image, a circular sponsor
 * image, an inner container and two text views. inflate creates the tree and bind resolves each
 * child by id, throwing a NullPointerException that names the first id it cannot find. All five
 * lookups use ids from com.dalnobex.dihad032019.R.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class AbstractsItemViewBinding implements ViewBinding {
  /**
   * The CardView root that getRoot returns; the inner ConstraintLayout is a separate field,
   * itemView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView imgArrow;

  /**
   * Typed as CircleImageView from the de.hdodenhof library, so the layout must use that class for
   * this id.
   */
  @NonNull
  public final CircleImageView imgSponsor;

  @NonNull
  public final ConstraintLayout itemView;

  @NonNull
  public final AppCompatTextView textDescription;

  @NonNull
  public final AppCompatTextView textName;

  private AbstractsItemViewBinding(@NonNull CardView rootView, @NonNull AppCompatImageView imgArrow,
      @NonNull CircleImageView imgSponsor, @NonNull ConstraintLayout itemView,
      @NonNull AppCompatTextView textDescription, @NonNull AppCompatTextView textName) {
    this.rootView = rootView;
    this.imgArrow = imgArrow;
    this.imgSponsor = imgSponsor;
    this.itemView = itemView;
    this.textDescription = textDescription;
    this.textName = textName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AbstractsItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AbstractsItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached even when attachToParent is true; the parent is still used
    // to build LayoutParams for the root.
    View root = inflater.inflate(R.layout.abstracts_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AbstractsItemViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The five lookups run in field order, and the first null breaks out with id set to that
    // view's id.
    missingId: {
      id = com.dalnobex.dihad032019.R.id.img_arrow;
      AppCompatImageView imgArrow = rootView.findViewById(id);
      if (imgArrow == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.img_sponsor;
      CircleImageView imgSponsor = rootView.findViewById(id);
      if (imgSponsor == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.item_view;
      ConstraintLayout itemView = rootView.findViewById(id);
      if (itemView == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.text_description;
      AppCompatTextView textDescription = rootView.findViewById(id);
      if (textDescription == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.text_name;
      AppCompatTextView textName = rootView.findViewById(id);
      if (textName == null) {
        break missingId;
      }

      // Only a layout whose root is a CardView passes this cast; any other root throws
      // ClassCastException once all five children are found.
      return new AbstractsItemViewBinding((CardView) rootView, imgArrow, imgSponsor, itemView,
          textDescription, textName);
    }
    // Reached only through a break. It reports the missing id by resource name rather than by raw
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
