/*
 * Binds the update_status_alert_dialog layout: a ConstraintLayout root holding a single Material
 * switch. Both inflate overloads pass the inflated root to bind. bind returns a binding only if
 * the switch is found and otherwise throws NullPointerException, naming the switch's resource ID.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.dalnobex.event.R;

public final class UpdateStatusAlertDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Material Components switch. It must be found under the root, or bind throws.
   */
  @NonNull
  public final SwitchMaterial updateStatusSwitch;

  private UpdateStatusAlertDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchMaterial updateStatusSwitch) {
    this.rootView = rootView;
    this.updateStatusSwitch = updateStatusSwitch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateStatusAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateStatusAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. The root is attached separately so that bind gets
    // the ConstraintLayout itself.
    View root = inflater.inflate(R.layout.update_status_alert_dialog, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateStatusAlertDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.update_status_switch;
      // findViewById checks the root itself as well as its descendants. A view of another type
      // with this ID throws ClassCastException on assignment.
      SwitchMaterial updateStatusSwitch = rootView.findViewById(id);
      if (updateStatusSwitch == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new UpdateStatusAlertDialogBinding((ConstraintLayout) rootView, updateStatusSwitch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
