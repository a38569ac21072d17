/*
 * Binds the geo_fence_activity layout, whose root is a LinearLayout holding two buttons, one to
 * add geofences and one to remove them. inflate builds the tree and passes the root to bind. bind
 * finds both buttons by ID and returns a binding that holds them with the root, or throws naming
 * the first button it could not find. The binding itself registers no listeners and does no
 * geofence work.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalnobex.event.R;

public final class GeoFenceActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field is found by the add_geofences_button ID. It is typed as android.widget.Button, so a
   * layout that gives that ID to a different widget class would make bind fail with a class cast
   * error.
   */
  @NonNull
  public final Button addGeofencesButton;

  @NonNull
  public final Button removeGeofencesButton;

  private GeoFenceActivityBinding(@NonNull LinearLayout rootView,
      @NonNull Button addGeofencesButton, @NonNull Button removeGeofencesButton) {
    this.rootView = rootView;
    this.addGeofencesButton = addGeofencesButton;
    this.removeGeofencesButton = removeGeofencesButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GeoFenceActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent gives the root no container layout params, and it stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GeoFenceActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because the attach flag is false, the returned view is the LinearLayout root itself, which
    // bind needs. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.geo_fence_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GeoFenceActivityBinding bind(@NonNull View rootView) {
    // Required views are checked in order; the first missing ID is reported.
    int id;
    missingId: {
      Button addGeofencesButton = rootView.findViewById(R.id.add_geofences_button);
      if (addGeofencesButton == null) {
        id = R.id.add_geofences_button;
        break missingId;
      }

      // This button is checked second, so if both buttons are missing, the message names
      // add_geofences_button.
      Button removeGeofencesButton = rootView.findViewById(R.id.remove_geofences_button);
      if (removeGeofencesButton == null) {
        id = R.id.remove_geofences_button;
        break missingId;
      }

      // This cast requires the layout's top-level view to be a LinearLayout, matching the return
      // type of getRoot.
      return new GeoFenceActivityBinding((LinearLayout) rootView, addGeofencesButton,
          removeGeofencesButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
