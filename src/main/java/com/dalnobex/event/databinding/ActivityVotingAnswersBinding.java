/*
 * Binds the activity_voting_answers layout, a ConstraintLayout holding a ViewPager2, a TabLayout
 * and an included toolbar. bind looks the three up in order and turns the included view into a
 * nested CenterTitleToolbarBinding, so callers reach the toolbar's own views through
 * toolbarInclude. Either inflate overload inflates the layout and then runs bind, and a null
 * lookup ends in a NullPointerException that names the missing id.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.dalnobex.event.R;

public final class ActivityVotingAnswersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Wraps the view found under toolbar_include; the lookups inside it are done by
   * CenterTitleToolbarBinding.bind, not by this class.
   */
  @NonNull
  public final CenterTitleToolbarBinding toolbarInclude;

  private ActivityVotingAnswersBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager2 pager, @NonNull TabLayout tabLayout,
      @NonNull CenterTitleToolbarBinding toolbarInclude) {
    this.rootView = rootView;
    this.pager = pager;
    this.tabLayout = tabLayout;
    this.toolbarInclude = toolbarInclude;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVotingAnswersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVotingAnswersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout parameters. When attachToParent is
    // true the root is added by hand afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_voting_answers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVotingAnswersBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in 'id'.
    int id;
    missingId: {
      // pager and toolbar_include come from com.dalnobex.event.R, while tab_layout comes from
      // com.dalnobex.dihad032019.R. A changed id must be updated in the class it is read from.
      id = R.id.pager;
      ViewPager2 pager = rootView.findViewById(id);
      if (pager == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_include;
      View toolbarInclude = rootView.findViewById(id);
      if (toolbarInclude == null) {
        break missingId;
      }
      // This call runs only after pager, tab_layout and toolbar_include were all found, so the
      // nested binding sees a layout whose three outer ids already resolved.
      CenterTitleToolbarBinding binding_toolbarInclude = CenterTitleToolbarBinding.bind(toolbarInclude);

      return new ActivityVotingAnswersBinding((ConstraintLayout) rootView, pager, tabLayout,
          binding_toolbarInclude);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
