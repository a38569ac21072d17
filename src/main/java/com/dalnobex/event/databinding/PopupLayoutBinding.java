/*
 * Binds popup_layout, a ConstraintLayout holding a title TextView and a Button, so callers can set
 * text and click handling without looking views up. inflate creates the tree and bind checks both
 * views, returning the holder or throwing with the first missing view's name.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalnobex.event.R;

public final class PopupLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button messageButton;

  @NonNull
  public final TextView titleText;

  private PopupLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull Button messageButton,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.messageButton = messageButton;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, so the result is the ConstraintLayout itself. With
    // attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.popup_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupLayoutBinding bind(@NonNull View rootView) {
    // On leaving the block early, id names the first view that was not found.
    int id;
    missingId: {
      id = R.id.messageButton;
      Button messageButton = rootView.findViewById(R.id.messageButton);
      if (messageButton == null) {
        break missingId;
      }

      id = R.id.titleText;
      // If messageButton exists but titleText does not, id equals R.id.titleText here and the
      // message names titleText.
      TextView titleText = rootView.findViewById(R.id.titleText);
      if (titleText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type makes this cast throw
      // ClassCastException.
      return new PopupLayoutBinding((ConstraintLayout) rootView, messageButton, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
