/*
 * Binds the transparent_toolbar_with_title_layout layout. Its Toolbar root serves as both rootView
 * and toolbar, and a title text view must sit beneath it. The inflate overloads inflate detached,
 * optionally add the root to the given parent, then hand it to bind. bind either returns a binding
 * with all views non-null or throws, naming the missing ID.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.dalnobex.event.R;

public final class TransparentToolbarWithTitleLayoutBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  /**
   * The same object as rootView, exposed under a public name.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  private TransparentToolbarWithTitleLayoutBinding(@NonNull Toolbar rootView,
      @NonNull Toolbar toolbar, @NonNull AppCompatTextView toolbarTitle) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static TransparentToolbarWithTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransparentToolbarWithTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The root is attached afterwards so that bind
    // always gets the Toolbar, never the parent.
    View root = inflater.inflate(R.layout.transparent_toolbar_with_title_layout, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent set to true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransparentToolbarWithTitleLayoutBinding bind(@NonNull View rootView) {
    // Casting first means a root that is not a Toolbar throws ClassCastException before the title
    // lookup runs.
    Toolbar toolbar = (Toolbar) rootView;

    int id;
    missingId: {
      // The ID is taken from the com.dalnobex.dihad032019 R class and must match the ID used in this
      // layout.
      id = com.dalnobex.dihad032019.R.id.toolbar_title;
      // findViewById searches the root and all of its descendants.
      AppCompatTextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new TransparentToolbarWithTitleLayoutBinding((Toolbar) rootView, toolbar, toolbarTitle);
    }
    // Only reachable through the break above, so id always holds toolbar_title's value at this
    // point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
