/*
 * Binds the fragment_my_agenda_v2 layout, whose root is a CoordinatorLayout holding one required
 * ViewPager2. inflate builds the tree and passes the root to bind, which looks up the pager by id.
 * It then either returns a binding holding both views or throws with the name of the missing id.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dalnobex.event.R;

public final class FragmentMyAgendaV2Binding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ViewPager2 viewpager;

  private FragmentMyAgendaV2Binding(@NonNull CoordinatorLayout rootView,
      @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyAgendaV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyAgendaV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_my_agenda_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyAgendaV2Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The id is assigned inside the call, so it is already set when the null check breaks out to
      // the throw.
      ViewPager2 viewpager = rootView.findViewById(id = com.dalnobex.dihad032019.R.id.viewpager);
      if (viewpager == null) {
        break missingId;
      }

      // The root cast runs only after the pager was found, and throws ClassCastException if the
      // layout's root is not a CoordinatorLayout.
      return new FragmentMyAgendaV2Binding((CoordinatorLayout) rootView, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
