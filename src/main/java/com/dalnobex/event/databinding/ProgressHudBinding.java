/*
 * Gives typed access to a progress_hud tree: a ConstraintLayout root with a message text and a
 * ProgressBar. inflate builds the tree and forwards to bind, which looks up the message and the
 * progress bar by id and throws naming the first missing. parentLayout is not a separate child but
 * the root itself, so it and getRoot() return the same object.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalnobex.event.R;

public final class ProgressHudBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView message;

  /**
   * Same object as the root, so changes made through parentLayout also apply to what getRoot()
   * returns.
   */
  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final ProgressBar progressBar;

  private ProgressHudBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView message, @NonNull ConstraintLayout parentLayout,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.message = message;
    this.parentLayout = parentLayout;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressHudBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressHudBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only decides the LayoutParams; the inflater returns the ConstraintLayout root for
    // bind.
    View root = inflater.inflate(R.layout.progress_hud, parent, false);
    // Callers passing true must also pass a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressHudBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.message;
      AppCompatTextView message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      // Reusing the root means this step has no lookup and cannot trigger the missing-view path;
      // id still holds message's id until the next assignment.
      ConstraintLayout parentLayout = (ConstraintLayout) rootView;

      id = com.dalnobex.dihad032019.R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      return new ProgressHudBinding((ConstraintLayout) rootView, message, parentLayout,
          progressBar);
    }
    // Reached only when message or progress_bar is absent, and the name given is whichever was
    // checked first among the missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
