/*
 * Binds the center_title_subtitle_toolbar layout: a Toolbar root with a subtitle and a title text
 * view. The inflate overloads inflate the layout and pass the root to bind. bind casts it to
 * Toolbar, then looks up the subtitle before the title; if either is missing, binding ends with an
 * exception naming its resource id.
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

public final class CenterTitleSubtitleToolbarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  /**
   * Points at the same Toolbar as rootView, since the toolbar is the layout root.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView toolbarSubtitle;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  private CenterTitleSubtitleToolbarBinding(@NonNull Toolbar rootView, @NonNull Toolbar toolbar,
      @NonNull AppCompatTextView toolbarSubtitle, @NonNull AppCompatTextView toolbarTitle) {
    this.rootView = rootView;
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
  public static CenterTitleSubtitleToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CenterTitleSubtitleToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so root is the Toolbar; a null parent only skips layout params.
    View root = inflater.inflate(R.layout.center_title_subtitle_toolbar, parent, false);
    if (attachToParent) {
      // Reached with a null parent, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CenterTitleSubtitleToolbarBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of that view.
    int id;
    missingId: {
      // Taking the root as the toolbar means a non-Toolbar root fails with ClassCastException, not
      // the missing-view exception.
      Toolbar toolbar = (Toolbar) rootView;

      // Subtitle is checked first, so with both views absent the message names toolbar_subtitle.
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

      return new CenterTitleSubtitleToolbarBinding((Toolbar) rootView, toolbar, toolbarSubtitle,
          toolbarTitle);
    }
    // Resources.NotFoundException replaces the intended exception if the id is unknown to these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
