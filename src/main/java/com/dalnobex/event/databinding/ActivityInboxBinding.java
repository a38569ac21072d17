/*
 * Binds the inbox screen: a TabLayout and a MyViewPager under a CoordinatorLayout root. inflate
 * builds R.layout.activity_inbox and passes its root to bind. bind resolves both views by id and
 * returns a holder whose final fields never change, or throws if either id is missing.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.dalnobex.event.R;
import com.dalnobex.event.custom.MyViewPager;

public final class ActivityInboxBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final MyViewPager viewPager;

  private ActivityInboxBinding(@NonNull CoordinatorLayout rootView, @NonNull TabLayout tabLayout,
      @NonNull MyViewPager viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInboxBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach. The result is detached until the caller adds
    // getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater create LayoutParams from it without
    // attaching. The explicit addView below then needs parent to be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_inbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInboxBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first records its id and breaks out on null. The code after the block therefore
    // always knows which view failed.
    missingId: {
      id = com.dalnobex.dihad032019.R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(com.dalnobex.dihad032019.R.id.tab_layout);
      if (tabLayout == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.view_pager;
      // findViewById searches the root and all its descendants, and the result is assigned to
      // MyViewPager. A view with this id of another type throws ClassCastException rather than
      // being reported as missing.
      MyViewPager viewPager = rootView.findViewById(com.dalnobex.dihad032019.R.id.view_pager);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout. This is only reached when both children were found.
      return new ActivityInboxBinding((CoordinatorLayout) rootView, tabLayout, viewPager);
    }
    // Turns the failing int id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
