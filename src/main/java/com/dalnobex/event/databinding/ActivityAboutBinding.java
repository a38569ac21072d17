/*
 * Binds the activity_about layout, whose root is a ConstraintLayout holding a button, two images
 * and two text views. bind resolves each child by id in order and throws a NullPointerException
 * naming the first missing one. The root is exposed twice, as getRoot() and as relativeLayout3.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalnobex.event.R;

public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final AppCompatImageView imgCompanyLogo;

  @NonNull
  public final AppCompatImageView imgLogo;

  /**
   * Refers to the same object as rootView; bind assigns the root to it directly instead of
   * searching for a child.
   */
  @NonNull
  public final ConstraintLayout relativeLayout3;

  @NonNull
  public final AppCompatTextView textDevelopedBy;

  @NonNull
  public final AppCompatTextView textVersion;

  /**
   * Private; bind is the only caller, after every lookup has returned non-null.
   */
  private ActivityAboutBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton button,
      @NonNull AppCompatImageView imgCompanyLogo, @NonNull AppCompatImageView imgLogo,
      @NonNull ConstraintLayout relativeLayout3, @NonNull AppCompatTextView textDevelopedBy,
      @NonNull AppCompatTextView textVersion) {
    this.rootView = rootView;
    this.button = button;
    this.imgCompanyLogo = imgCompanyLogo;
    this.imgLogo = imgLogo;
    this.relativeLayout3 = relativeLayout3;
    this.textDevelopedBy = textDevelopedBy;
    this.textVersion = textVersion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and then optionally adds the view to parent, so bind always sees the
    // layout root. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The first lookups use com.dalnobex.event.R ids while others use com.dalnobex.dihad032019.R.
      // Renaming an id in one R class does not update the other.
      id = R.id.button;
      AppCompatButton button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.img_company_logo;
      AppCompatImageView imgCompanyLogo = rootView.findViewById(id);
      if (imgCompanyLogo == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.img_logo;
      AppCompatImageView imgLogo = rootView.findViewById(id);
      if (imgLogo == null) {
        break missingId;
      }

      // No lookup and no null check here, because the root itself is this view. A root of another
      // type throws ClassCastException at this line, before the remaining lookups run.
      ConstraintLayout relativeLayout3 = (ConstraintLayout) rootView;

      id = R.id.text_developed_by;
      AppCompatTextView textDevelopedBy = rootView.findViewById(id);
      if (textDevelopedBy == null) {
        break missingId;
      }

      // Last lookup; if text_version is absent, the error names it even though the earlier views
      // were found.
      id = com.dalnobex.dihad032019.R.id.text_version;
      AppCompatTextView textVersion = rootView.findViewById(id);
      if (textVersion == null) {
        break missingId;
      }

      return new ActivityAboutBinding((ConstraintLayout) rootView, button, imgCompanyLogo, imgLogo,
          relativeLayout3, textDevelopedBy, textVersion);
    }
    // Only reached through a break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
