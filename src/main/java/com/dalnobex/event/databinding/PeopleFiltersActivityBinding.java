/*
 * Binds the people_filters_activity layout, exposing a proceed button, a RecyclerView, and the
 * NestedScrollView with its inner ConstraintLayout. inflate builds the tree and feeds its root to
 * bind. bind resolves the four views in constructor order and either returns the holder or throws,
 * naming the first view it could not find.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalnobex.event.R;

public final class PeopleFiltersActivityBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatButton btnProceed;

  @NonNull
  public final RecyclerView matchMakingRecyclerView;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final ConstraintLayout scrollParent;

  private PeopleFiltersActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatButton btnProceed, @NonNull RecyclerView matchMakingRecyclerView,
      @NonNull NestedScrollView nestedScroll, @NonNull ConstraintLayout scrollParent) {
    this.rootView = rootView;
    this.btnProceed = btnProceed;
    this.matchMakingRecyclerView = matchMakingRecyclerView;
    this.nestedScroll = nestedScroll;
    this.scrollParent = scrollParent;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PeopleFiltersActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without LayoutParams from any parent; the caller adds
    // getRoot() wherever the screen needs it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PeopleFiltersActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself. Passing attachToParent
    // true with a null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.people_filters_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PeopleFiltersActivityBinding bind(@NonNull View rootView) {
    // On leaving the block early, id names the first view that was not found.
    int id;
    missingId: {
      // These ids come from com.dalnobex.dihad032019.R, while scrollParent and the layout come from
      // com.dalnobex.event.R.
      id = com.dalnobex.dihad032019.R.id.btnProceed;
      AppCompatButton btnProceed = rootView.findViewById(com.dalnobex.dihad032019.R.id.btnProceed);
      if (btnProceed == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.matchMakingRecyclerView;
      RecyclerView matchMakingRecyclerView = rootView.findViewById(com.dalnobex.dihad032019.R.id.matchMakingRecyclerView);
      if (matchMakingRecyclerView == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.nested_scroll;
      NestedScrollView nestedScroll = rootView.findViewById(com.dalnobex.dihad032019.R.id.nested_scroll);
      if (nestedScroll == null) {
        break missingId;
      }

      // If only scrollParent is missing, the three earlier lookups succeed and id is reset to
      // R.id.scrollParent, so the thrown message names scrollParent.
      id = R.id.scrollParent;
      ConstraintLayout scrollParent = rootView.findViewById(R.id.scrollParent);
      if (scrollParent == null) {
        break missingId;
      }

      // Reached only when all four views exist. The root must be a CoordinatorLayout or the cast
      // throws ClassCastException.
      return new PeopleFiltersActivityBinding((CoordinatorLayout) rootView, btnProceed,
          matchMakingRecyclerView, nestedScroll, scrollParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
