/*
 * Gives typed access to the sync_progress_layout views: a TSProgressBar, a horizontal ProgressBar
 * and a status text inside a ConstraintLayout root. bind finds them by id and throws on the first
 * one missing; both inflate overloads end in bind.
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
import com.dalnobex.event.utils.TSProgressBar;

public final class SyncProgressLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a child view: bind sets it to the root itself, so parentRoot and getRoot() return the same
   * object.
   */
  @NonNull
  public final ConstraintLayout parentRoot;

  @NonNull
  public final TSProgressBar progressBar;

  @NonNull
  public final ProgressBar progressBarHor;

  @NonNull
  public final AppCompatTextView textStatus;

  private SyncProgressLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout parentRoot, @NonNull TSProgressBar progressBar,
      @NonNull ProgressBar progressBarHor, @NonNull AppCompatTextView textStatus) {
    this.rootView = rootView;
    this.parentRoot = parentRoot;
    this.progressBar = progressBar;
    this.progressBarHor = progressBarHor;
    this.textStatus = textStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SyncProgressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SyncProgressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sync_progress_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SyncProgressLayoutBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException even if every id is present.
      ConstraintLayout parentRoot = (ConstraintLayout) rootView;

      // This id comes from com.dalnobex.dihad032019.R, so the layout must declare it from that class
      // for the lookup to succeed.
      id = com.dalnobex.dihad032019.R.id.progress_bar;
      // The view under this id must be a TSProgressBar or a subclass; any other view class here
      // throws ClassCastException instead of reporting a missing view.
      TSProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_bar_hor;
      ProgressBar progressBarHor = rootView.findViewById(id);
      if (progressBarHor == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.text_status;
      AppCompatTextView textStatus = rootView.findViewById(id);
      if (textStatus == null) {
        break missingId;
      }

      // rootView is cast a second time for the root field; with parentRoot this gives two
      // references to one view.
      return new SyncProgressLayoutBinding((ConstraintLayout) rootView, parentRoot, progressBar,
          progressBarHor, textStatus);
    }
    // getResourceName converts the failing id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
