/*
 * Binds the loading_layout layout, a ConstraintLayout root that holds one TSProgressBar. The root
 * is exposed twice, through getRoot and as loaderParent, and only the progress bar is found by id.
 * bind therefore fails only when that view is absent or the root is not a ConstraintLayout.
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

public final class LoadingLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind sets it by casting the root, not by a lookup.
   */
  @NonNull
  public final ConstraintLayout loaderParent;

  @NonNull
  public final TSProgressBar tsProgressbar;

  private LoadingLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout loaderParent, @NonNull TSProgressBar tsProgressbar) {
    this.rootView = rootView;
    this.loaderParent = loaderParent;
    this.tsProgressbar = tsProgressbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done separately, so attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.loading_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, for the error message.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of the wrong class fails with
      // ClassCastException before the progress bar is searched.
      ConstraintLayout loaderParent = (ConstraintLayout) rootView;

      // This is the only lookup. If it returns null, id still holds this value and the exception
      // below names tsProgressbar.
      id = com.dalnobex.dihad032019.R.id.tsProgressbar;
      TSProgressBar tsProgressbar = rootView.findViewById(id);
      if (tsProgressbar == null) {
        break missingId;
      }

      return new LoadingLayoutBinding((ConstraintLayout) rootView, loaderParent, tsProgressbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
