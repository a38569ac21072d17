/*
 * Binds the center_title_toolbar_with_subtitle_filter layout, whose root is a Toolbar holding a
 * back button, a ConstraintLayout and two text views. The inflate overloads inflate the layout and
 * pass the root to bind. bind looks up the back button and the ConstraintLayout, casts the root to
 * Toolbar, then looks up subtitle and title. A missing view stops binding with an exception naming
 * that id.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalnobex.event.R;

public final class CenterTitleToolbarWithSubtitleFilterBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final AppCompatImageButton imgBackButton;

  /**
   * Looked up by an id from com.dalnobex.event.R; every other child uses the dihad032019 R class.
   */
  @NonNull
  public final ConstraintLayout layoutNeedsMargin;

  /**
   * The same object as rootView; bind takes it from the cast root.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView toolbarSubtitle;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  private CenterTitleToolbarWithSubtitleFilterBinding(@NonNull Toolbar rootView,
      @NonNull AppCompatImageButton imgBackButton,
      @NonNull ConstraintLayout layoutNeedsMargin, @NonNull Toolbar toolbar,
      @NonNull AppCompatTextView toolbarSubtitle, @NonNull AppCompatTextView toolbarTitle) {
    this.rootView = rootView;
    this.imgBackButton = imgBackButton;
    this.layoutNeedsMargin = layoutNeedsMargin;
    this.toolbar = toolbar;
    this.toolbarSubtitle = toolbarSubtitle;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static CenterTitleToolbarWithSubtitleFilterBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CenterTitleToolbarWithSubtitleFilterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so root is this layout's Toolbar; the parent only lends layout params.
    View root = inflater.inflate(R.layout.center_title_toolbar_with_subtitle_filter, parent, false);
    if (attachToParent) {
      // A null parent here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CenterTitleToolbarWithSubtitleFilterBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of that view.
    int id;
    // The order matters: if imgBackButton or layoutNeedsMargin is missing, the missing-view
    // exception is thrown even when the root is not a Toolbar.
    missingId: {
      id = com.dalnobex.dihad032019.R.id.imgBackButton;
      AppCompatImageButton imgBackButton = rootView.findViewById(id);
      if (imgBackButton == null) {
        break missingId;
      }

      // This id comes from com.dalnobex.event.R while the others use com.dalnobex.dihad032019.R; both
      // must resolve to ids present in the layout.
      id = R.id.layoutNeedsMargin;
      ConstraintLayout layoutNeedsMargin = rootView.findViewById(id);
      if (layoutNeedsMargin == null) {
        break missingId;
      }

      // The cast comes after two lookups, so ClassCastException shows only once both earlier views
      // exist.
      Toolbar toolbar = (Toolbar) rootView;

      id = com.dalnobex.dihad032019.R.id.toolbar_subtitle;
      AppCompatTextView toolbarSubtitle = rootView.findViewById(id);
      if (toolbarSubtitle == null) {
        break missingId;
      }

      // Checked last, so toolbar_title is named only when every earlier view was found.
      id = com.dalnobex.dihad032019.R.id.toolbar_title;
      AppCompatTextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new CenterTitleToolbarWithSubtitleFilterBinding((Toolbar) rootView, imgBackButton,
          layoutNeedsMargin, toolbar, toolbarSubtitle, toolbarTitle);
    }
    // Resolves the id recorded at the break into a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
