/*
 * Binds the activity_ads_view layout, whose ConstraintLayout root must contain a MultiStateView
 * under the multistate_layout id. inflate creates the layout and bind checks for that one view,
 * throwing a NullPointerException naming the id if it is absent.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalnobex.event.R;
import com.dalnobex.event.utils.MultiStateView;

public final class ActivityAdsViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only child this binding exposes; its id comes from the com.dalnobex.dihad032019 R class,
   * so activity_ads_view must contain a view with that id.
   */
  @NonNull
  public final MultiStateView multistateLayout;

  private ActivityAdsViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull MultiStateView multistateLayout) {
    this.rootView = rootView;
    this.multistateLayout = multistateLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is left to the check below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_ads_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdsViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = com.dalnobex.dihad032019.R.id.multistate_layout;
      MultiStateView multistateLayout = rootView.findViewById(id);
      if (multistateLayout == null) {
        break missingId;
      }

      // Reached only when the single lookup succeeded; the cast requires the layout root to be a
      // ConstraintLayout.
      return new ActivityAdsViewBinding((ConstraintLayout) rootView, multistateLayout);
    }
    // The only lookup is multistate_layout, so this message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
