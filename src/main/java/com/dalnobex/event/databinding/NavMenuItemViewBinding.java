/*
 * Wraps the nav_menu_item_view layout in five typed view fields, one of them a nested
 * RecyclerView. inflate produces the layout and calls bind, which looks up the five views in
 * declaration order and throws a NullPointerException naming the first id it cannot find. The
 * RelativeLayout root is held privately and returned by getRoot.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalnobex.event.R;

public final class NavMenuItemViewBinding implements ViewBinding {
  /**
   * The root element
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView menuArrow;

  @NonNull
  public final AppCompatImageView menuIcon;

  @NonNull
  public final AppCompatTextView menuTitle;

  @NonNull
  public final ConstraintLayout navItemView;

  @NonNull
  public final RecyclerView subNavRecyclerView;

  private NavMenuItemViewBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView menuArrow, @NonNull AppCompatImageView menuIcon,
      @NonNull AppCompatTextView menuTitle, @NonNull ConstraintLayout navItemView,
      @NonNull RecyclerView subNavRecyclerView) {
    this.rootView = rootView;
    this.menuArrow = menuArrow;
    this.menuIcon = menuIcon;
    this.menuTitle = menuTitle;
    this.navItemView = navItemView;
    this.subNavRecyclerView = subNavRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavMenuItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached binding; the caller must add getRoot() to a parent itself for it to
    // appear on screen.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavMenuItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root take layout parameters from parent
    // without being added, so attachToParent alone decides whether addView runs.
    View root = inflater.inflate(R.layout.nav_menu_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavMenuItemViewBinding bind(@NonNull View rootView) {
    int id;
    // The block exits either by returning a binding or by break; only the break path reaches the
    // exception below, with id holding the last id tried.
    missingId: {
      // The ids are mixed between com.dalnobex.dihad032019.R and com.dalnobex.event.R. Each one must
      // exist in this layout.
      id = com.dalnobex.dihad032019.R.id.menu_arrow;
      AppCompatImageView menuArrow = rootView.findViewById(id);
      if (menuArrow == null) {
        break missingId;
      }

      id = R.id.menu_icon;
      AppCompatImageView menuIcon = rootView.findViewById(id);
      if (menuIcon == null) {
        break missingId;
      }

      id = R.id.menu_title;
      AppCompatTextView menuTitle = rootView.findViewById(id);
      if (menuTitle == null) {
        break missingId;
      }

      id = R.id.nav_item_view;
      ConstraintLayout navItemView = rootView.findViewById(id);
      if (navItemView == null) {
        break missingId;
      }

      id = R.id.sub_nav_recycler_view;
      // findViewById also casts to the declared type, so a view with this id that is not a
      // RecyclerView fails with ClassCastException, not the missing-view message.
      RecyclerView subNavRecyclerView = rootView.findViewById(id);
      if (subNavRecyclerView == null) {
        break missingId;
      }

      // This cast succeeds only when the layout's top view is a RelativeLayout.
      return new NavMenuItemViewBinding((RelativeLayout) rootView, menuArrow, menuIcon, menuTitle,
          navItemView, subNavRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
