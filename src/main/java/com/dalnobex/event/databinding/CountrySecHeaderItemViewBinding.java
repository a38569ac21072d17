/*
 * Binds the views of country_sec_header_item_view, a ConstraintLayout root holding two flag
 * images, an inner content layout, and count and title texts. inflate hands the new root to bind,
 * which finds each child by id in order and throws at the first one absent. On success the
 * references are stored once in final fields.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalnobex.event.R;

public final class CountrySecHeaderItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgBgFlag;

  @NonNull
  public final AppCompatImageView imgFlag;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final AppCompatTextView textCount;

  @NonNull
  public final AppCompatTextView textTitle;

  private CountrySecHeaderItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgBgFlag, @NonNull AppCompatImageView imgFlag,
      @NonNull ConstraintLayout layoutContent, @NonNull AppCompatTextView textCount,
      @NonNull AppCompatTextView textTitle) {
    this.rootView = rootView;
    this.imgBgFlag = imgBgFlag;
    this.imgFlag = imgFlag;
    this.layoutContent = layoutContent;
    this.textCount = textCount;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CountrySecHeaderItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountrySecHeaderItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.country_sec_header_item_view, parent, false);
    // The inflater call above never attaches, so this is the only place the root joins the parent.
    // It requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountrySecHeaderItemViewBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so that a break leaves the failing id for the error
    // message.
    int id;
    missingId: {
      // Some ids come from com.dalnobex.dihad032019.R and others from com.dalnobex.event.R. Each must
      // match the id in the inflated layout.
      id = com.dalnobex.dihad032019.R.id.img_bg_flag;
      AppCompatImageView imgBgFlag = rootView.findViewById(id);
      if (imgBgFlag == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.img_flag;
      AppCompatImageView imgFlag = rootView.findViewById(id);
      if (imgFlag == null) {
        break missingId;
      }

      id = R.id.layout_content;
      ConstraintLayout layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.text_count;
      AppCompatTextView textCount = rootView.findViewById(id);
      if (textCount == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.text_title;
      AppCompatTextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. Any other root type fails this cast with
      // ClassCastException.
      return new CountrySecHeaderItemViewBinding((ConstraintLayout) rootView, imgBgFlag, imgFlag,
          layoutContent, textCount, textTitle);
    }
    // Example: if img_bg_flag is present and img_flag is absent, the second check breaks while id
    // still holds img_flag's id, and that id's resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
