/*
 * Binds the home_toolbar layout to typed fields. inflate builds the view tree from the layout and
 * hands its root to bind. bind looks up each required child by id and stops at the first absent
 * one, throwing an exception that names that id's resource. bind can also be called directly on a
 * tree inflated elsewhere, as long as its root is a Toolbar. The fields are final, so a binding
 * always refers to the views found when it was built.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.dalnobex.event.R;

public final class HomeToolbarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final AppCompatButton buttonLogin;

  @NonNull
  public final Group profileGroup;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textInitials;

  /**
   * toolbar and rootView are the same object, because bind casts the root once for each.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  private HomeToolbarBinding(@NonNull Toolbar rootView, @NonNull AppCompatButton buttonLogin,
      @NonNull Group profileGroup, @NonNull ProgressBar progressBar,
      @NonNull TextView textInitials, @NonNull Toolbar toolbar, @NonNull AppCompatTextView toolbarTitle) {
    this.rootView = rootView;
    this.buttonLogin = buttonLogin;
    this.profileGroup = profileGroup;
    this.progressBar = progressBar;
    this.textInitials = textInitials;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so LayoutInflater returns the layout's own root rather
    // than parent, and bind searches and casts that root. A true attachToParent needs a non-null
    // parent, since addView is then called on it.
    View root = inflater.inflate(R.layout.home_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeToolbarBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so a break leaves id holding the first missing
    // one. For example, if button_login is found but profile_group is absent, the exception names
    // profile_group and the later ids are never looked up.
    missingId: {
      id = com.dalnobex.dihad032019.R.id.button_login;
      AppCompatButton buttonLogin = rootView.findViewById(id);
      if (buttonLogin == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.profile_group;
      Group profileGroup = rootView.findViewById(id);
      if (profileGroup == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.text_initials;
      TextView textInitials = rootView.findViewById(id);
      if (textInitials == null) {
        break missingId;
      }

      // The root itself is the toolbar, so no lookup is needed. A root that is not a Toolbar
      // throws ClassCastException here rather than the missing-id exception.
      Toolbar toolbar = (Toolbar) rootView;

      id = com.dalnobex.dihad032019.R.id.toolbar_title;
      AppCompatTextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new HomeToolbarBinding((Toolbar) rootView, buttonLogin, profileGroup, progressBar,
          textInitials, toolbar, toolbarTitle);
    }
    // getResourceName turns the int id into its package:type/entry form for the message. If the id
    // cannot be resolved, Resources.NotFoundException is thrown instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
