/*
 * Gives typed access to the gallery screen's PageIndicatorView and RtlViewPager, held under a
 * ConstraintLayout root. inflate builds R.layout.activity_gallery and hands the root to bind. bind
 * finds both children by id, and if either is absent it throws instead of returning a partial
 * holder. Both ids are looked up in com.dalnobex.dihad032019.R, while the layout comes from
 * com.dalnobex.event.R.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.duolingo.open.rtlviewpager.RtlViewPager;
import com.dalnobex.event.R;
import com.rd.PageIndicatorView;

public final class ActivityGalleryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PageIndicatorView pageIndicatorView;

  @NonNull
  public final RtlViewPager viewPager;

  private ActivityGalleryBinding(@NonNull ConstraintLayout rootView,
      @NonNull PageIndicatorView pageIndicatorView, @NonNull RtlViewPager viewPager) {
    this.rootView = rootView;
    this.pageIndicatorView = pageIndicatorView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach. The caller then adds getRoot()
    // wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Nothing is attached by the inflater itself. Attaching happens only through the explicit
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGalleryBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and stop at the first miss. For example, if pageIndicatorView
    // is absent, view_pager is never searched.
    missingId: {
      id = com.dalnobex.dihad032019.R.id.pageIndicatorView;
      PageIndicatorView pageIndicatorView = rootView.findViewById(com.dalnobex.dihad032019.R.id.pageIndicatorView);
      if (pageIndicatorView == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.view_pager;
      RtlViewPager viewPager = rootView.findViewById(com.dalnobex.dihad032019.R.id.view_pager);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when both lookups succeed. The cast throws ClassCastException if the root is
      // not a ConstraintLayout.
      return new ActivityGalleryBinding((ConstraintLayout) rootView, pageIndicatorView, viewPager);
    }
    // The message carries the full resource name of whichever id was last assigned before the
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
