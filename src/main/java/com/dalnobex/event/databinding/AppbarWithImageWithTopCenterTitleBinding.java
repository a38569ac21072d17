/*
 * Binds an app bar layout that holds a back-drop image. inflate creates the view tree, and bind
 * casts its root to AppBarLayout and then searches it for the image view. The root serves both as
 * getRoot's result and as the public appbar field. imgBackDrop is the one child that must be
 * found, or bind throws.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.dalnobex.event.R;

public final class AppbarWithImageWithTopCenterTitleBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final AppCompatImageView imgBackDrop;

  private AppbarWithImageWithTopCenterTitleBinding(@NonNull AppBarLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull AppCompatImageView imgBackDrop) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.imgBackDrop = imgBackDrop;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppbarWithImageWithTopCenterTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppbarWithImageWithTopCenterTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the new root as the return value, so bind receives the app
    // bar itself even when a parent is given.
    View root = inflater.inflate(R.layout.appbar_with_image_with_top_center_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppbarWithImageWithTopCenterTitleBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // The cast comes before the lookup, so a wrong root type fails with ClassCastException even
      // when the image exists.
      AppBarLayout appbar = (AppBarLayout) rootView;

      // This id comes from the com.dalnobex.dihad032019 R class, not com.dalnobex.event.R, so both must
      // resolve to the id used in the layout.
      id = com.dalnobex.dihad032019.R.id.imgBackDrop;
      AppCompatImageView imgBackDrop = rootView.findViewById(id);
      if (imgBackDrop == null) {
        break missingId;
      }

      return new AppbarWithImageWithTopCenterTitleBinding((AppBarLayout) rootView, appbar,
          imgBackDrop);
    }
    // This line is reached only through the break, so id still holds the id whose lookup returned
    // null. getResourceName turns it into a full name ending in id/imgBackDrop for the message,
    // and throws Resources.NotFoundException itself if the id has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
