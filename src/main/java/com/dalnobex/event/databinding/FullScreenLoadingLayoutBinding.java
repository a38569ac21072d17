/*
 * Wraps the inflated full_screen_loading_layout so callers can reach its root ConstraintLayout and
 * its progress bar without repeated lookups. Both inflate overloads build the view tree and pass
 * its root to bind. bind looks up the progress bar under that root and builds the binding. bind
 * can also be called directly on a view that was inflated elsewhere, and the two references are
 * fixed once the private constructor sets them.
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
import com.dalnobex.event.utils.TSProgressBar;

public final class FullScreenLoadingLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind finds this view by ID under the root, so it is non-null in any binding that exists.
   */
  @NonNull
  public final TSProgressBar tsProgressbar;

  private FullScreenLoadingLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TSProgressBar tsProgressbar) {
    this.rootView = rootView;
    this.tsProgressbar = tsProgressbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FullScreenLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater creates no container layout params for the root, and nothing
    // gets attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FullScreenLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent, and bind receives that root. If attachToParent is true, parent must be non-null,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.full_screen_loading_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FullScreenLoadingLayoutBinding bind(@NonNull View rootView) {
    // Required views are checked in order; the first missing ID is reported.
    int id;
    missingId: {
      // This ID comes from the com.dalnobex.dihad032019 R class, not com.dalnobex.event.R, so the layout
      // must use that resource ID.
      TSProgressBar tsProgressbar = rootView.findViewById(com.dalnobex.dihad032019.R.id.tsProgressbar);
      if (tsProgressbar == null) {
        id = com.dalnobex.dihad032019.R.id.tsProgressbar;
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top-level view is not a
      // ConstraintLayout.
      return new FullScreenLoadingLayoutBinding((ConstraintLayout) rootView, tsProgressbar);
    }
    // This line is reached only through the break above. getResourceName turns the int ID into its
    // package:type/entry name so the message can name the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
