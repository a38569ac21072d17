/*
 * Binds the center_title_toolbar_with_subtitle layout, an AppBarLayout root holding a back icon, a
 * toolbar and three text views. Both inflate overloads inflate the layout and then call bind. bind
 * casts the root for appBar and looks up the five children in a fixed order, stopping at the first
 * that is absent. It builds the binding from those six references plus the root; on a gap it
 * throws NullPointerException with the resource name of the missing id.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.dalnobex.event.R;

public final class CenterTitleToolbarWithSubtitleBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  /**
   * Same view as rootView, because bind reuses the cast root for this field.
   */
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final AppCompatImageView backIcon;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView toolbarSubmit;

  @NonNull
  public final AppCompatTextView toolbarSubtitle;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  private CenterTitleToolbarWithSubtitleBinding(@NonNull AppBarLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull AppCompatImageView backIcon,
      @NonNull Toolbar toolbar, @NonNull AppCompatTextView toolbarSubmit,
      @NonNull AppCompatTextView toolbarSubtitle, @NonNull AppCompatTextView toolbarTitle) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.backIcon = backIcon;
    this.toolbar = toolbar;
    this.toolbarSubmit = toolbarSubmit;
    this.toolbarSubtitle = toolbarSubtitle;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CenterTitleToolbarWithSubtitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CenterTitleToolbarWithSubtitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the AppBarLayout root, not the parent.
    View root = inflater.inflate(R.layout.center_title_toolbar_with_subtitle, parent, false);
    if (attachToParent) {
      // Fails with NullPointerException if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CenterTitleToolbarWithSubtitleBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of that view.
    int id;
    // The lookups run backIcon, toolbar, toolbarSubmit, toolbarSubtitle, toolbarTitle; a missing
    // view breaks out with id set to it, so the earliest absent one in this order is reported.
    missingId: {
      // Throws ClassCastException before any lookup when the root isn't an AppBarLayout.
      AppBarLayout appBar = (AppBarLayout) rootView;

      // All five child ids are read from the com.dalnobex.dihad032019 R class.
      id = com.dalnobex.dihad032019.R.id.back_icon;
      AppCompatImageView backIcon = rootView.findViewById(id);
      if (backIcon == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.toolbar_submit;
      AppCompatTextView toolbarSubmit = rootView.findViewById(id);
      if (toolbarSubmit == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.toolbar_subtitle;
      AppCompatTextView toolbarSubtitle = rootView.findViewById(id);
      if (toolbarSubtitle == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.toolbar_title;
      AppCompatTextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The root appears twice in the call, once as rootView and once as appBar.
      return new CenterTitleToolbarWithSubtitleBinding((AppBarLayout) rootView, appBar, backIcon,
          toolbar, toolbarSubmit, toolbarSubtitle, toolbarTitle);
    }
    // Only the break path gets here; an id not known to these resources makes getResourceName
    // throw Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
