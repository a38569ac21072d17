/*
 * Wraps the search-visitor screen's view tree in a holder whose public final fields point at its
 * search box, clear and search icons, search bar container, visitor list, pull-to-refresh wrapper
 * and toolbar. Both inflate methods end in bind, and bind can also be called directly on a root
 * that is already inflated. bind looks up each child by id and stops at the first one that is
 * absent; only when all seven are found does it call the private constructor.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.dalnobex.event.R;

public final class ActivitySearchVisitorBinding implements ViewBinding {
  /**
   * Root of the tree, which is the same object bind received; it is reachable only through
   * getRoot, not as a public field.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatEditText editSearch;

  @NonNull
  public final AppCompatImageView imgClear;

  @NonNull
  public final AppCompatImageView imgSearch;

  @NonNull
  public final ConstraintLayout layoutSearch;

  @NonNull
  public final RecyclerView rvVisitor;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  private ActivitySearchVisitorBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatEditText editSearch, @NonNull AppCompatImageView imgClear,
      @NonNull AppCompatImageView imgSearch, @NonNull ConstraintLayout layoutSearch,
      @NonNull RecyclerView rvVisitor, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.editSearch = editSearch;
    this.imgClear = imgClear;
    this.imgSearch = imgSearch;
    this.layoutSearch = layoutSearch;
    this.rvVisitor = rvVisitor;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchVisitorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchVisitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, because inflate with attachToRoot true would return the
    // parent rather than the new root. The parent is still passed so the root's layout params suit
    // that container. When attachToParent is true, parent must be non-null for addView to work.
    View root = inflater.inflate(R.layout.activity_search_visitor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchVisitorBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the id that
    // failed, so falling past the block always means a missing view. Example: if edit_search
    // resolves but img_clear does not, id stays at img_clear's id and the message names that
    // resource.
    missingId: {
      // These ids come from com.dalnobex.dihad032019.R while some others come from com.dalnobex.event.R;
      // both must resolve to ids present in this layout.
      id = com.dalnobex.dihad032019.R.id.edit_search;
      AppCompatEditText editSearch = rootView.findViewById(id);
      if (editSearch == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.img_clear;
      AppCompatImageView imgClear = rootView.findViewById(id);
      if (imgClear == null) {
        break missingId;
      }

      id = R.id.img_search;
      AppCompatImageView imgSearch = rootView.findViewById(id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.layout_search;
      ConstraintLayout layoutSearch = rootView.findViewById(id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.rv_visitor;
      RecyclerView rvVisitor = rootView.findViewById(id);
      if (rvVisitor == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a CoordinatorLayout.
      return new ActivitySearchVisitorBinding((CoordinatorLayout) rootView, editSearch, imgClear,
          imgSearch, layoutSearch, rvVisitor, swipeRefreshLayout, toolbar);
    }
    // getResourceName gives the package:type/entry form of the failed id, so the exception text
    // names the view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
