/*
 * Binds the activity_app_splash layout, whose CoordinatorLayout root is exposed both through
 * getRoot and through the coordinatorLayout field. inflate inflates the layout and passes its root
 * to bind. bind checks, in order, a background image, a logo image, a progress bar and a splash
 * container. The first one not found stops the lookups and causes a NullPointerException carrying
 * its resource name; otherwise all five references go into a new binding.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.dalnobex.event.R;

public final class ActivityAppSplashBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * The same object as rootView, because bind assigns it from the cast root rather than from a
   * lookup.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final AppCompatImageView imgBg;

  @NonNull
  public final AppCompatImageView imgLogo;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout splashContainer;

  private ActivityAppSplashBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull AppCompatImageView imgBg,
      @NonNull AppCompatImageView imgLogo, @NonNull ProgressBar progressBar,
      @NonNull ConstraintLayout splashContainer) {
    this.rootView = rootView;
    this.coordinatorLayout = coordinatorLayout;
    this.imgBg = imgBg;
    this.imgLogo = imgLogo;
    this.progressBar = progressBar;
    this.splashContainer = splashContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens below, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_app_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppSplashBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself fills this field, so no lookup or null check is needed; the cast throws
      // ClassCastException if the root is not a CoordinatorLayout.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = com.dalnobex.dihad032019.R.id.img_bg;
      AppCompatImageView imgBg = rootView.findViewById(id);
      if (imgBg == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.img_logo;
      AppCompatImageView imgLogo = rootView.findViewById(id);
      if (imgLogo == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // This id is taken from com.dalnobex.event.R, unlike the three lookups before it.
      id = R.id.splash_container;
      ConstraintLayout splashContainer = rootView.findViewById(id);
      if (splashContainer == null) {
        break missingId;
      }

      return new ActivityAppSplashBinding((CoordinatorLayout) rootView, coordinatorLayout, imgBg,
          imgLogo, progressBar, splashContainer);
    }
    // id is the last one assigned, which is the lookup that returned null; e.g. if imgLogo is
    // absent, img_logo is reported and progress_bar is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
