/*
 * Binds the app bar layout with tabs. bind looks up the TabLayout inside the inflated root and
 * only then casts the root to AppBarLayout. Callers reach the tabs through tabLayout and the whole
 * bar through getRoot, since the root has no public field of its own. A missing tab view ends in a
 * NullPointerException that names the id.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.dalnobex.event.R;

public final class AppbarWithTabsTitleAndSubtitleBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  private AppbarWithTabsTitleAndSubtitleBinding(@NonNull AppBarLayout rootView,
      @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppbarWithTabsTitleAndSubtitleBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form gives a detached root, which callers must add to a container
    // themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppbarWithTabsTitleAndSubtitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.appbar_with_tabs_title_and_subtitle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppbarWithTabsTitleAndSubtitleBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // The tab_layout id is taken from the com.dalnobex.dihad032019 R class, so the layout must use
      // that same id.
      id = com.dalnobex.dihad032019.R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      // The cast runs only after the tab lookup succeeds, so a root that is not an AppBarLayout
      // fails with ClassCastException at this point.
      return new AppbarWithTabsTitleAndSubtitleBinding((AppBarLayout) rootView, tabLayout);
    }
    // id still holds the tab_layout id here, since it is the only lookup in the block, so the
    // message always names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
