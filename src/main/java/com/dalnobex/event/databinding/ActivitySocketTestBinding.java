/*
 * Binds the layout of a card-style button, with left and right images and a label, to a holder.
 * The card root also serves as the container field. inflate inflates and optionally attaches the
 * layout, then calls bind. bind casts the root to CardView and finds three children by id,
 * throwing on the first one that is absent.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.dalnobex.event.R;

public final class ActivitySocketTestBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView: bind sets it from the root cast, not from an id lookup.
   */
  @NonNull
  public final CardView layoutButtonContainer;

  @NonNull
  public final AppCompatImageView layoutButtonImageLeft;

  @NonNull
  public final AppCompatImageView layoutButtonImageRight;

  @NonNull
  public final TextView layoutButtonText;

  private ActivitySocketTestBinding(@NonNull CardView rootView,
      @NonNull CardView layoutButtonContainer,
      @NonNull AppCompatImageView layoutButtonImageLeft,
      @NonNull AppCompatImageView layoutButtonImageRight, @NonNull TextView layoutButtonText) {
    this.rootView = rootView;
    this.layoutButtonContainer = layoutButtonContainer;
    this.layoutButtonImageLeft = layoutButtonImageLeft;
    this.layoutButtonImageRight = layoutButtonImageRight;
    this.layoutButtonText = layoutButtonText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySocketTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the card is returned detached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySocketTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the card itself is returned, with any attaching done by addView.
    // A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_socket_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySocketTestBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a CardView throws
      // ClassCastException before any id is checked.
      CardView layoutButtonContainer = (CardView) rootView;

      // These ids come from com.dalnobex.event.R, and each must match a view inside the card.
      id = R.id.layout_button_image_left;
      AppCompatImageView layoutButtonImageLeft = rootView.findViewById(id);
      if (layoutButtonImageLeft == null) {
        break missingId;
      }

      id = R.id.layout_button_image_right;
      AppCompatImageView layoutButtonImageRight = rootView.findViewById(id);
      if (layoutButtonImageRight == null) {
        break missingId;
      }

      id = R.id.layout_button_text;
      TextView layoutButtonText = rootView.findViewById(id);
      if (layoutButtonText == null) {
        break missingId;
      }

      // rootView and layoutButtonContainer end up as the same CardView.
      return new ActivitySocketTestBinding((CardView) rootView, layoutButtonContainer,
          layoutButtonImageLeft, layoutButtonImageRight, layoutButtonText);
    }
    // id still holds the lookup that failed. For example, a card missing only layout_button_text
    // is reported by that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
