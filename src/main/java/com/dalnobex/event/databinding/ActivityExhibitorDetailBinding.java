/*
 * Binds the activity_exhibitor_detail layout, exposing its CoordinatorLayout root and one required
 * FloatingActionButton, btnChat. bind throws if btn_chat is not in the tree, so a returned binding
 * always holds a non-null button.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dalnobex.event.R;

public final class ActivityExhibitorDetailBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FloatingActionButton btnChat;

  /**
   * Private, so the null check in bind cannot be skipped.
   */
  private ActivityExhibitorDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionButton btnChat) {
    this.rootView = rootView;
    this.btnChat = btnChat;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExhibitorDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExhibitorDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching. When attachToParent is true, parent must be non-null for the
    // addView call.
    View root = inflater.inflate(R.layout.activity_exhibitor_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExhibitorDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // With only this one lookup, btn_chat is the only id the exception can name. A view under
      // that id that is not a FloatingActionButton fails the cast instead.
      id = com.dalnobex.dihad032019.R.id.btn_chat;
      FloatingActionButton btnChat = (FloatingActionButton) rootView.findViewById(id);
      if (btnChat == null) {
        break missingId;
      }

      // The root cast runs only after btnChat is found, so a wrong root type surfaces here as
      // ClassCastException.
      return new ActivityExhibitorDetailBinding((CoordinatorLayout) rootView, btnChat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
