/*
 * Binds home_empty_layout, a ConstraintLayout that shows an icon and several text views for the
 * home screen's empty or error state. inflate builds the tree and passes the root to bind. bind
 * checks five IDs in a fixed order, switching between two R classes, and throws a
 * NullPointerException naming the first view it cannot find. On success, it returns an immutable
 * holder of the root and the five views.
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

public final class HomeEmptyLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgIcon;

  /**
   * This view is found by text_ex_tool_title_empty from com.dalnobex.event.R.
   * textViewAllExhibitorError also comes from that class, while the remaining three views come
   * from the other R class.
   */
  @NonNull
  public final AppCompatTextView textExToolTitleEmpty;

  @NonNull
  public final AppCompatTextView textSubTitle;

  @NonNull
  public final AppCompatTextView textTitle;

  /**
   * This is the last view bind checks, so a missing one here is reported only when the other four
   * are present.
   */
  @NonNull
  public final AppCompatTextView textViewAllExhibitorError;

  /**
   * The four AppCompatTextView parameters share a type, so their order must match bind's call. A
   * mismatch compiles but binds the wrong text.
   */
  private HomeEmptyLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgIcon, @NonNull AppCompatTextView textExToolTitleEmpty,
      @NonNull AppCompatTextView textSubTitle, @NonNull AppCompatTextView textTitle,
      @NonNull AppCompatTextView textViewAllExhibitorError) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.textExToolTitleEmpty = textExToolTitleEmpty;
    this.textSubTitle = textSubTitle;
    this.textTitle = textTitle;
    this.textViewAllExhibitorError = textViewAllExhibitorError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent, so it gets no container layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false attach flag makes inflate return this layout's own ConstraintLayout root, which
    // bind casts. A true attachToParent requires a non-null parent, because addView is called on
    // it.
    View root = inflater.inflate(R.layout.home_empty_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeEmptyLayoutBinding bind(@NonNull View rootView) {
    // Required views are checked in order; the first missing ID is reported.
    int id;
    missingId: {
      // img_icon, text_sub_title and text_title come from the com.dalnobex.dihad032019 R class, while
      // the other two IDs come from com.dalnobex.event.R.
      AppCompatImageView imgIcon = rootView.findViewById(com.dalnobex.dihad032019.R.id.img_icon);
      if (imgIcon == null) {
        id = com.dalnobex.dihad032019.R.id.img_icon;
        break missingId;
      }

      // The lookup order is img_icon, text_ex_tool_title_empty, text_sub_title, text_title, then
      // text_view_all_exhibitor_error. For example, if text_sub_title and text_title are both
      // missing, only text_sub_title is reported.
      AppCompatTextView textExToolTitleEmpty = rootView.findViewById(R.id.text_ex_tool_title_empty);
      if (textExToolTitleEmpty == null) {
        id = R.id.text_ex_tool_title_empty;
        break missingId;
      }

      AppCompatTextView textSubTitle = rootView.findViewById(com.dalnobex.dihad032019.R.id.text_sub_title);
      if (textSubTitle == null) {
        id = com.dalnobex.dihad032019.R.id.text_sub_title;
        break missingId;
      }

      AppCompatTextView textTitle = rootView.findViewById(com.dalnobex.dihad032019.R.id.text_title);
      if (textTitle == null) {
        id = com.dalnobex.dihad032019.R.id.text_title;
        break missingId;
      }

      AppCompatTextView textViewAllExhibitorError = rootView.findViewById(R.id.text_view_all_exhibitor_error);
      if (textViewAllExhibitorError == null) {
        id = R.id.text_view_all_exhibitor_error;
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top-level view is not a
      // ConstraintLayout. That can happen only after all five lookups succeed.
      return new HomeEmptyLayoutBinding((ConstraintLayout) rootView, imgIcon, textExToolTitleEmpty,
          textSubTitle, textTitle, textViewAllExhibitorError);
    }
    // This line is reached only through a break, with id holding the failed lookup's value.
    // getResourceName turns that value into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
