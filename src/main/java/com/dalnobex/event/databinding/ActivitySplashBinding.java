/*
 * Holds typed references to the splash screen's views. inflate inflates activity_splash and passes
 * the root to bind. bind looks up the background image, the progress bar, the progress container
 * and two text views by ID. It throws a NullPointerException naming the first ID it cannot find,
 * and otherwise passes them all to the private constructor. The root must be a ConstraintLayout
 * and is stored both as rootView and as relativeLayout.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalnobex.event.R;

/**
 * This class implements a {@link ViewBinding} to a {@link View} described
 * by the R.layout#activity_splash layout file.
 */
public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgBg;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout progressLayout;

  /**
   * Holds a ConstraintLayout, and bind sets it to the root itself rather than finding it by ID, so
   * it is the same view getRoot returns.
   */
  @NonNull
  public final ConstraintLayout relativeLayout;

  @NonNull
  public final AppCompatTextView textStatus;

  @NonNull
  public final AppCompatTextView textVersion;

  private ActivitySplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgBg, @NonNull ProgressBar progressBar,
      @NonNull ConstraintLayout progressLayout, @NonNull ConstraintLayout relativeLayout,
      @NonNull AppCompatTextView textStatus, @NonNull AppCompatTextView textVersion) {
    this.rootView = rootView;
    this.imgBg = imgBg;
    this.progressBar = progressBar;
    this.progressLayout = progressLayout;
    this.relativeLayout = relativeLayout;
    this.textStatus = textStatus;
    this.textVersion = textVersion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root, not parent; parent only
    // supplies LayoutParams.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Checks run in field order and the first failure wins: if both progress_bar and text_version
    // are absent, only progress_bar is reported.
    missingId: {
      id = com.dalnobex.dihad032019.R.id.img_bg;
      AppCompatImageView imgBg = rootView.findViewById(com.dalnobex.dihad032019.R.id.img_bg);
      if (imgBg == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(com.dalnobex.dihad032019.R.id.progress_bar);
      if (progressBar == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.progress_layout;
      ConstraintLayout progressLayout = rootView.findViewById(com.dalnobex.dihad032019.R.id.progress_layout);
      if (progressLayout == null) {
        break missingId;
      }

      // No lookup and no id update: the root cannot be null here, and if it is another layout type
      // the cast throws ClassCastException instead of the missing-view exception.
      ConstraintLayout relativeLayout = (ConstraintLayout) rootView;

      id = com.dalnobex.dihad032019.R.id.text_status;
      AppCompatTextView textStatus = rootView.findViewById(com.dalnobex.dihad032019.R.id.text_status);
      if (textStatus == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.text_version;
      AppCompatTextView textVersion = rootView.findViewById(com.dalnobex.dihad032019.R.id.text_version);
      if (textVersion == null) {
        break missingId;
      }

      return new ActivitySplashBinding((ConstraintLayout) rootView, imgBg, progressBar,
          progressLayout, relativeLayout, textStatus, textVersion);
    }
    // Reached only through a break, with id holding the failed lookup; getResourceName gives it in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
