/*
 * Binds drawer_layout and nests a DrawerHeaderBinding for the header included under the id
 * include. bind checks include first and builds the header binding from it before it looks up the
 * list and the scroll view. As a result, a header failure surfaces before any later missing id.
 * The root is exposed both through getRoot and as drawerView.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalnobex.event.R;

public final class DrawerLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout drawerView;

  /**
   * Header binding built from the included view. The header's widgets are reached through this
   * field rather than as direct fields.
   */
  @NonNull
  public final DrawerHeaderBinding include;

  @NonNull
  public final RecyclerView navRecyclerView;

  @NonNull
  public final NestedScrollView nestedScrollLayout;

  private DrawerLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout drawerView, @NonNull DrawerHeaderBinding include,
      @NonNull RecyclerView navRecyclerView, @NonNull NestedScrollView nestedScrollLayout) {
    this.rootView = rootView;
    this.drawerView = drawerView;
    this.include = include;
    this.navRecyclerView = navRecyclerView;
    this.nestedScrollLayout = nestedScrollLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.drawer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Same object as the root. The cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      ConstraintLayout drawerView = (ConstraintLayout) rootView;

      id = R.id.include;
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      // Anything DrawerHeaderBinding.bind throws propagates unchanged. A missing header child is
      // therefore reported under the header's own id, not under include.
      DrawerHeaderBinding binding_include = DrawerHeaderBinding.bind(include);

      id = com.dalnobex.dihad032019.R.id.nav_recycler_view;
      RecyclerView navRecyclerView = rootView.findViewById(id);
      if (navRecyclerView == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.nested_scroll_layout;
      NestedScrollView nestedScrollLayout = rootView.findViewById(id);
      if (nestedScrollLayout == null) {
        break missingId;
      }

      return new DrawerLayoutBinding((ConstraintLayout) rootView, drawerView, binding_include,
          navRecyclerView, nestedScrollLayout);
    }
    // Names the outer lookup that failed; failures inside the header binding never reach this
    // line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
