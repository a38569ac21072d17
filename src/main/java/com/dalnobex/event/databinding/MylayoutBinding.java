/*
 * Binds the mylayout screen: a ConstraintLayout root with a calendar row, title and date text, a
 * bar view, an auto-scrolling pager and its page indicator. inflate builds the view tree and hands
 * it to bind. bind resolves six children in order, reuses the root as parentScreenLayout, and
 * throws naming the first id it cannot find.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalnobex.event.R;
import com.dalnobex.event.custom.AutoScrollViewPager;
import com.rd.PageIndicatorView;

public final class MylayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout layoutCalendar;

  @NonNull
  public final PageIndicatorView pageIndicatorView;

  /**
   * Not looked up by id: bind casts the root to this type, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout parentScreenLayout;

  @NonNull
  public final AppCompatTextView textDateTime;

  @NonNull
  public final AppCompatTextView textTitle;

  @NonNull
  public final View viewBar;

  /**
   * Typed as AutoScrollViewPager, so the view_pager view in the layout must be that class or a
   * subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final AutoScrollViewPager viewPager;

  private MylayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout layoutCalendar, @NonNull PageIndicatorView pageIndicatorView,
      @NonNull ConstraintLayout parentScreenLayout, @NonNull AppCompatTextView textDateTime,
      @NonNull AppCompatTextView textTitle, @NonNull View viewBar,
      @NonNull AutoScrollViewPager viewPager) {
    this.rootView = rootView;
    this.layoutCalendar = layoutCalendar;
    this.pageIndicatorView = pageIndicatorView;
    this.parentScreenLayout = parentScreenLayout;
    this.textDateTime = textDateTime;
    this.textTitle = textTitle;
    this.viewBar = viewBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MylayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MylayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached, with parent used only for layout params. addView then
    // attaches it, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.mylayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MylayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first miss. For example, if view_pager is absent while everything before
    // it exists, five lookups succeed and id still holds the view_pager id when the exception is
    // built.
    missingId: {
      id = R.id.layout_calendar;
      LinearLayout layoutCalendar = rootView.findViewById(id);
      if (layoutCalendar == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.page_indicator_view;
      PageIndicatorView pageIndicatorView = rootView.findViewById(id);
      if (pageIndicatorView == null) {
        break missingId;
      }

      // The cast sits between lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException after the first two lookups pass. The later views are then never
      // checked.
      ConstraintLayout parentScreenLayout = (ConstraintLayout) rootView;

      id = com.dalnobex.dihad032019.R.id.text_date_time;
      AppCompatTextView textDateTime = rootView.findViewById(id);
      if (textDateTime == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.text_title;
      AppCompatTextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.view_bar;
      View viewBar = rootView.findViewById(id);
      if (viewBar == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.view_pager;
      AutoScrollViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new MylayoutBinding((ConstraintLayout) rootView, layoutCalendar, pageIndicatorView,
          parentScreenLayout, textDateTime, textTitle, viewBar, viewPager);
    }
    // Only reachable by a break; getResourceName turns the stored id into the resource name shown
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
