/*
 * Binds home_fragment, whose CoordinatorLayout root contains a ConstraintLayout container, a
 * project-specific nested scroll view, a tools RecyclerView and a slider container view. inflate
 * builds the tree and passes the root to bind. bind looks up four IDs and takes the root itself as
 * parentLayout, and it throws naming the first ID it cannot find. parentLayout and getRoot return
 * the same object, so both refer to one view.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalnobex.event.R;
import com.dalnobex.event.utils.InteractiveNestedScrollView;

public final class HomeFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final InteractiveNestedScrollView nestedScroll;

  /**
   * This field is never looked up by ID: bind assigns it from the root, so it is the same object
   * that getRoot returns.
   */
  @NonNull
  public final CoordinatorLayout parentLayout;

  @NonNull
  public final RecyclerView rvTools;

  /**
   * This field is typed as a plain View, so callers can use only View methods on it without a
   * cast.
   */
  @NonNull
  public final View sliderContainer;

  /**
   * The parameter order must match bind's call. parentLayout and rootView are passed the same
   * reference.
   */
  private HomeFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout container, @NonNull InteractiveNestedScrollView nestedScroll,
      @NonNull CoordinatorLayout parentLayout, @NonNull RecyclerView rvTools,
      @NonNull View sliderContainer) {
    this.rootView = rootView;
    this.container = container;
    this.nestedScroll = nestedScroll;
    this.parentLayout = parentLayout;
    this.rvTools = rvTools;
    this.sliderContainer = sliderContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent, so it gets no container layout params, and it is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because the attach flag is false, inflate returns the CoordinatorLayout root, not the
    // parent. If attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.home_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentBinding bind(@NonNull View rootView) {
    // Required views are checked in order; the first missing ID is reported.
    int id;
    missingId: {
      // All looked-up IDs come from the com.dalnobex.dihad032019 R class.
      ConstraintLayout container = rootView.findViewById(com.dalnobex.dihad032019.R.id.container);
      if (container == null) {
        id = com.dalnobex.dihad032019.R.id.container;
        break missingId;
      }

      InteractiveNestedScrollView nestedScroll = rootView.findViewById(com.dalnobex.dihad032019.R.id.nested_scroll);
      if (nestedScroll == null) {
        id = com.dalnobex.dihad032019.R.id.nested_scroll;
        break missingId;
      }

      // This cast sits between the lookups. If container and nested_scroll are found but the root
      // is not a CoordinatorLayout, bind throws ClassCastException here, and rv_tools and
      // slider_container are never checked.
      CoordinatorLayout parentLayout = (CoordinatorLayout) rootView;

      RecyclerView rvTools = rootView.findViewById(com.dalnobex.dihad032019.R.id.rv_tools);
      if (rvTools == null) {
        id = com.dalnobex.dihad032019.R.id.rv_tools;
        break missingId;
      }

      // This is the last ID checked. For example, if only slider_container is absent, the other
      // three lookups succeed and the message names slider_container.
      View sliderContainer = rootView.findViewById(com.dalnobex.dihad032019.R.id.slider_container);
      if (sliderContainer == null) {
        id = com.dalnobex.dihad032019.R.id.slider_container;
        break missingId;
      }

      // The second cast of rootView cannot fail at this point, because the parentLayout cast
      // already succeeded.
      return new HomeFragmentBinding((CoordinatorLayout) rootView, container, nestedScroll,
          parentLayout, rvTools, sliderContainer);
    }
    // This line is reached only by a break. getResourceName gives the name for an ID from
    // com.dalnobex.dihad032019.R, because it resolves through the root view's Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
