/*
 * Gives typed access to the views of the nav_menu_header layout: either inflate overload builds
 * the layout and passes its root to bind, which finds six required views by id and wraps them with
 * the root. bind checks the views in a fixed order and stops at the first one not found, throwing
 * a NullPointerException that names its id. The constructor is private, so every instance comes
 * from bind and every public field is set once to a found view.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.github.siyamed.shapeimageview.RoundedImageView;
import com.dalnobex.event.R;

public final class NavMenuHeaderBinding implements ViewBinding {
  /**
   * The root element
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnProfile;

  @NonNull
  public final RoundedImageView imgUser;

  @NonNull
  public final AppCompatTextView textCompanyName;

  @NonNull
  public final AppCompatTextView textJobTitle;

  @NonNull
  public final AppCompatTextView textName;

  @NonNull
  public final AppCompatTextView textRegistrationDetails;

  private NavMenuHeaderBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatButton btnProfile,
      @NonNull RoundedImageView imgUser, @NonNull AppCompatTextView textCompanyName,
      @NonNull AppCompatTextView textJobTitle, @NonNull AppCompatTextView textName,
      @NonNull AppCompatTextView textRegistrationDetails) {
    this.rootView = rootView;
    this.btnProfile = btnProfile;
    this.imgUser = imgUser;
    this.textCompanyName = textCompanyName;
    this.textJobTitle = textJobTitle;
    this.textName = textName;
    this.textRegistrationDetails = textRegistrationDetails;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavMenuHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the root is returned detached, with no layout parameters taken
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavMenuHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root rather than the
    // parent; the parent, if any, only supplies layout parameters, and attaching is done below.
    View root = inflater.inflate(R.layout.nav_menu_header, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavMenuHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id on the failing view: if
    // btn_Profile is found but img_user is not, the message names img_user.
    missingId: {
      id = R.id.btn_Profile;
      AppCompatButton btnProfile = rootView.findViewById(id);
      if (btnProfile == null) {
        break missingId;
      }

      // Some ids come from com.dalnobex.dihad032019.R rather than com.dalnobex.event.R. Both must
      // resolve to views inside this layout.
      id = com.dalnobex.dihad032019.R.id.img_user;
      RoundedImageView imgUser = rootView.findViewById(id);
      if (imgUser == null) {
        break missingId;
      }

      id = R.id.text_company_name;
      AppCompatTextView textCompanyName = rootView.findViewById(id);
      if (textCompanyName == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.text_job_title;
      AppCompatTextView textJobTitle = rootView.findViewById(id);
      if (textJobTitle == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.text_name;
      AppCompatTextView textName = rootView.findViewById(id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.text_registration_details;
      AppCompatTextView textRegistrationDetails = rootView.findViewById(id);
      if (textRegistrationDetails == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout; another root type fails here with
      // ClassCastException rather than the missing-view message.
      return new NavMenuHeaderBinding((RelativeLayout) rootView, btnProfile, imgUser,
          textCompanyName, textJobTitle, textName, textRegistrationDetails);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
