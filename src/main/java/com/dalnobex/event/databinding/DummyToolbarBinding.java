/*
 * Wraps a layout whose root is itself a Toolbar holding a title and a subtitle text view, and
 * exposes the two text views as fields. Both inflate overloads end in bind, which finds the two
 * children by id, casts the root, and either builds the binding or throws naming the first id that
 * was not found.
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

public final class DummyToolbarBinding implements ViewBinding {
  /**
   * Same object as toolbarTop, since both come from casting the one root view in bind.
   */
  private final Toolbar rootView;

  public final AppCompatTextView toolbarSubtitle;

  public final AppCompatTextView toolbarTitle;

  public final Toolbar toolbarTop;

  private DummyToolbarBinding(Toolbar rootView, AppCompatTextView toolbarSubtitle,
      AppCompatTextView toolbarTitle, Toolbar toolbarTop) {
    this.rootView = rootView;
    this.toolbarSubtitle = toolbarSubtitle;
    this.toolbarTitle = toolbarTitle;
    this.toolbarTop = toolbarTop;
  }

  @Override
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static DummyToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DummyToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching false lets the inflater give the root layout params suited to
    // parent without adding it, and the optional addView below then attaches it.
    View root = inflater.inflate(R.layout.dummy_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DummyToolbarBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so a break leaves id naming the missing view; for
    // example, if the subtitle resolves but the title does not, id holds toolbar_title.
    missingId: {
      id = com.dalnobex.dihad032019.R.id.toolbar_subtitle;
      AppCompatTextView toolbarSubtitle = rootView.findViewById(com.dalnobex.dihad032019.R.id.toolbar_subtitle);
      if (toolbarSubtitle == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.toolbar_title;
      AppCompatTextView toolbarTitle = rootView.findViewById(com.dalnobex.dihad032019.R.id.toolbar_title);
      if (toolbarTitle == null) {
        break missingId;
      }

      // No lookup is needed here because the root is the toolbar, and the cast throws
      // ClassCastException if the layout root is not a Toolbar.
      Toolbar toolbarTop = (Toolbar) rootView;

      return new DummyToolbarBinding((Toolbar) rootView, toolbarSubtitle, toolbarTitle, toolbarTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
