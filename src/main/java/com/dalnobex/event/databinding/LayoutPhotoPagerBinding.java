/*
 * Binds the photo pager layout: a header row with a back image and brand text, an RtlViewPager,
 * and a PageIndicatorView, all under a ConstraintLayout root. inflate builds the tree and passes
 * its root to bind. bind looks up the five views in a fixed order and wraps them in one immutable
 * instance. Nothing here connects the pager to its indicator or to any adapter; the binding only
 * holds references.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.duolingo.open.rtlviewpager.RtlViewPager;
import com.dalnobex.event.R;
import com.rd.PageIndicatorView;

public final class LayoutPhotoPagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final LinearLayout layoutHeader;

  @NonNull
  public final PageIndicatorView pageIndicatorView;

  @NonNull
  public final AppCompatTextView textBrandName;

  @NonNull
  public final RtlViewPager viewPager;

  private LayoutPhotoPagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgBack, @NonNull LinearLayout layoutHeader,
      @NonNull PageIndicatorView pageIndicatorView, @NonNull AppCompatTextView textBrandName,
      @NonNull RtlViewPager viewPager) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.layoutHeader = layoutHeader;
    this.pageIndicatorView = pageIndicatorView;
    this.textBrandName = textBrandName;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPhotoPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPhotoPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the optional parent only supplies layout parameters. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_photo_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPhotoPagerBinding bind(@NonNull View rootView) {
    int id;
    // All five ids come from com.dalnobex.dihad032019.R. The block ends at the first null lookup,
    // with id still holding that view's id.
    missingId: {
      id = com.dalnobex.dihad032019.R.id.img_back;
      AppCompatImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.layout_header;
      LinearLayout layoutHeader = rootView.findViewById(id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.pageIndicatorView;
      PageIndicatorView pageIndicatorView = rootView.findViewById(id);
      if (pageIndicatorView == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.text_brand_name;
      AppCompatTextView textBrandName = rootView.findViewById(id);
      if (textBrandName == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.view_pager;
      RtlViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The views found above may sit at any depth under the root, because findViewById searches
      // the root and all its descendants.
      return new LayoutPhotoPagerBinding((ConstraintLayout) rootView, imgBack, layoutHeader,
          pageIndicatorView, textBrandName, viewPager);
    }
    // Builds the error text from the id left in id. If that id has no resource entry,
    // getResourceName itself throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
