/*
 * Gives typed access to the widget_floating_square_text_button views: a SquareCardView container,
 * left and right images and a text label. Unlike the bindings that own their root, inflate adds
 * the layout's views straight into the given parent and binds against that parent, so getRoot
 * returns the caller's ViewGroup. bind checks all four ids in order and throws naming the first
 * one it cannot find.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.dalnobex.event.R;
import com.dalnobex.event.utils.SquareCardView;

import java.util.Objects;

public final class WidgetFloatingSquareTextButtonBinding implements ViewBinding {
  /**
   * Holds whatever view bind received; after inflate this is the caller's parent, not a view from
   * the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final SquareCardView layoutButtonContainer;

  @NonNull
  public final AppCompatImageView layoutButtonImageLeft;

  @NonNull
  public final AppCompatImageView layoutButtonImageRight;

  @NonNull
  public final TextView layoutButtonText;

  private WidgetFloatingSquareTextButtonBinding(@NonNull View rootView,
      @NonNull SquareCardView layoutButtonContainer,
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
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetFloatingSquareTextButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with a NullPointerException whose message is "parent", before anything is
    // inflated.
    Objects.requireNonNull(parent, "parent");
    // Because a non-null root is passed, the inflater attaches the layout's views to parent; the
    // view it returns is not used.
    inflater.inflate(R.layout.widget_floating_square_text_button, parent);
    // The search starts from parent, so the lookups cover the views just added as well as any
    // already in parent.
    return bind(parent);
  }

  @NonNull
  public static WidgetFloatingSquareTextButtonBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; on the first one missing, falls through to the throw.
    int id;
    missingId: {
      id = R.id.layout_button_container;
      SquareCardView layoutButtonContainer = rootView.findViewById(id);
      if (layoutButtonContainer == null) {
        break missingId;
      }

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

      return new WidgetFloatingSquareTextButtonBinding(rootView, layoutButtonContainer,
          layoutButtonImageLeft, layoutButtonImageRight, layoutButtonText);
    }
    // id holds the first id whose lookup returned null, resolved to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
