/*
 * Binds the session details layout under a ConstraintLayout root: a LollipopFixedWebView, a close
 * image and a TSProgressBar, plus a nested ConstraintLayout that is also exposed. inflate produces
 * the tree, and bind gathers the four views into one immutable holder. Callers then reach the
 * views through fields instead of repeated lookups. Binding fails fast when any id is absent.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalnobex.event.R;
import com.dalnobex.event.utils.LollipopFixedWebView;
import com.dalnobex.event.utils.TSProgressBar;

public final class LayoutSessionDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final LollipopFixedWebView detailWebView;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final TSProgressBar tsProgressbar;

  private LayoutSessionDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull LollipopFixedWebView detailWebView,
      @NonNull AppCompatImageView imgClose, @NonNull TSProgressBar tsProgressbar) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.detailWebView = detailWebView;
    this.imgClose = imgClose;
    this.tsProgressbar = tsProgressbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSessionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSessionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the optional parent only supplies layout parameters. addView then
    // attaches the root, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_session_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSessionDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // constraintLayout is found by id under the root, while rootView is taken as given. It is
      // checked first, so if it is missing the message names it even when later views are absent
      // too.
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = rootView.findViewById(id);
      if (constraintLayout == null) {
        break missingId;
      }

      // The web view and the other views use ids from com.dalnobex.dihad032019.R; a missing id stops
      // the block at that view.
      id = com.dalnobex.dihad032019.R.id.detailWebView;
      LollipopFixedWebView detailWebView = rootView.findViewById(id);
      if (detailWebView == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.img_close;
      AppCompatImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.tsProgressbar;
      TSProgressBar tsProgressbar = rootView.findViewById(id);
      if (tsProgressbar == null) {
        break missingId;
      }

      // Reached only once all four lookups succeed. The root cast requires a ConstraintLayout top
      // element.
      return new LayoutSessionDetailsBinding((ConstraintLayout) rootView, constraintLayout,
          detailWebView, imgClose, tsProgressbar);
    }
    // getResourceName turns the id left in id into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
