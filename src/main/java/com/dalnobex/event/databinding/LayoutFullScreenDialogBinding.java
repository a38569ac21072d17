/*
 * Inflates or wraps the layout_full_screen_dialog view tree and exposes its ConstraintLayout root,
 * a page indicator, a text view and an RtlViewPager. Both inflate overloads send the root to bind.
 * bind resolves the three children from com.dalnobex.dihad032019.R in order and throws on the
 * first missing one. The binding only references these views, and any wiring between the pager and
 * the indicator is left to the caller.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.duolingo.open.rtlviewpager.RtlViewPager;
import com.dalnobex.event.R;
import com.rd.PageIndicatorView;

public final class LayoutFullScreenDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PageIndicatorView pageIndicatorView;

  @NonNull
  public final TextView txtSkip;

  @NonNull
  public final RtlViewPager viewPager;

  private LayoutFullScreenDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull PageIndicatorView pageIndicatorView, @NonNull TextView txtSkip,
      @NonNull RtlViewPager viewPager) {
    this.rootView = rootView;
    this.pageIndicatorView = pageIndicatorView;
    this.txtSkip = txtSkip;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFullScreenDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Called with no parent, so the root gets no container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFullScreenDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflater create matching layout params. The root is then attached by
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_full_screen_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFullScreenDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = com.dalnobex.dihad032019.R.id.page_indicator_view;
      PageIndicatorView pageIndicatorView = rootView.findViewById(id);
      if (pageIndicatorView == null) {
        break missingId;
      }

      // Unlike the snake_case ids used elsewhere, txtSkip and viewPager are camelCase resource
      // ids, and they must match the layout's ids exactly.
      id = com.dalnobex.dihad032019.R.id.txtSkip;
      TextView txtSkip = rootView.findViewById(id);
      if (txtSkip == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.viewPager;
      RtlViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // bind casts the root to ConstraintLayout, so any other root type throws ClassCastException.
      return new LayoutFullScreenDialogBinding((ConstraintLayout) rootView, pageIndicatorView,
          txtSkip, viewPager);
    }
    // Only a break reaches here. For example, if viewPager is missing, the first two lookups
    // succeeded, id holds viewPager's value, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
