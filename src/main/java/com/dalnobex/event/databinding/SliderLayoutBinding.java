/*
 * Binds the slider layout: a constraint-layout root holding an auto-scrolling pager, a page
 * indicator, a placeholder image and an ad label text view. inflate builds the tree from the
 * layout resource and passes it to bind. bind looks up each child by ID and builds the binding
 * only once all four are found. A missing child ends in a NullPointerException naming that ID, so
 * the layout and this class must keep the same IDs.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalnobex.event.R;
import com.dalnobex.event.custom.AutoScrollViewPager;
import com.rd.PageIndicatorView;

public final class SliderLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PageIndicatorView pageIndicatorView;

  @NonNull
  public final AppCompatImageView placeHolder;

  @NonNull
  public final ConstraintLayout sliderParent;

  @NonNull
  public final AppCompatTextView txtAdLabel;

  @NonNull
  public final AutoScrollViewPager viewPager;

  private SliderLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull PageIndicatorView pageIndicatorView, @NonNull AppCompatImageView placeHolder,
      @NonNull ConstraintLayout sliderParent, @NonNull AppCompatTextView txtAdLabel,
      @NonNull AutoScrollViewPager viewPager) {
    this.rootView = rootView;
    this.pageIndicatorView = pageIndicatorView;
    this.placeHolder = placeHolder;
    this.sliderParent = sliderParent;
    this.txtAdLabel = txtAdLabel;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SliderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SliderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout params from it
    // without adding the view. The view is added by hand below only if attachToParent is set,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.slider_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SliderLayoutBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so that after a break it names the view that was not
    // found.
    int id;
    // Each failed lookup breaks out of this block to the error path below, so reaching the return
    // inside means every required view exists.
    missingId: {
      id = com.dalnobex.dihad032019.R.id.page_indicator_view;
      PageIndicatorView pageIndicatorView = rootView.findViewById(id);
      if (pageIndicatorView == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.placeHolder;
      AppCompatImageView placeHolder = rootView.findViewById(id);
      if (placeHolder == null) {
        break missingId;
      }

      // sliderParent is the root itself, cast rather than looked up, so it is the same object
      // getRoot() returns.
      ConstraintLayout sliderParent = (ConstraintLayout) rootView;

      id = com.dalnobex.dihad032019.R.id.txtAdLabel;
      AppCompatTextView txtAdLabel = rootView.findViewById(id);
      if (txtAdLabel == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.view_pager;
      AutoScrollViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new SliderLayoutBinding((ConstraintLayout) rootView, pageIndicatorView, placeHolder,
          sliderParent, txtAdLabel, viewPager);
    }
    // Example: if txtAdLabel is absent, id still holds its value when the block is left, and
    // getResourceName turns it into the package:type/entry name shown in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
