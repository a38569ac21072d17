/*
 * Gives typed access to the children of home_recommended_exhibitor_empty_layout: one image view
 * and four text views held in final public fields. inflate creates the tree, adds it to the parent
 * itself only when asked, and then delegates to bind. bind finds each child by id in a fixed
 * order. The first miss makes it throw instead of returning a binding with a null field. Callers
 * read the views through the fields, and read the ConstraintLayout root through getRoot.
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

public final class HomeRecommendedExhibitorEmptyLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgIcon;

  @NonNull
  public final AppCompatTextView textExToolTitleEmpty;

  @NonNull
  public final AppCompatTextView textSubTitle;

  @NonNull
  public final AppCompatTextView textTitle;

  @NonNull
  public final AppCompatTextView textViewAllExhibitorError;

  private HomeRecommendedExhibitorEmptyLayoutBinding(@NonNull ConstraintLayout rootView,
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
  public static HomeRecommendedExhibitorEmptyLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Convenience overload: no parent and no attaching, so the caller must add getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeRecommendedExhibitorEmptyLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true; the addView below does the
    // attaching, so the inflater's return value is always the layout's own root and never the
    // parent.
    View root = inflater.inflate(R.layout.home_recommended_exhibitor_empty_layout, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeRecommendedExhibitorEmptyLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Each step sets id before its lookup, so a break leaves id naming the view that failed.
      id = com.dalnobex.dihad032019.R.id.img_icon;
      AppCompatImageView imgIcon = rootView.findViewById(id);
      if (imgIcon == null) {
        // break leaves the labelled block, skipping the return, and falls through to the throw
        // after it.
        break missingId;
      }

      // The ids are drawn from two R classes: this one and the next-to-last come from
      // com.dalnobex.event.R, the others from com.dalnobex.dihad032019.R.
      id = R.id.text_ex_tool_title_empty;
      AppCompatTextView textExToolTitleEmpty = rootView.findViewById(id);
      if (textExToolTitleEmpty == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.text_sub_title;
      AppCompatTextView textSubTitle = rootView.findViewById(id);
      if (textSubTitle == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.text_title;
      AppCompatTextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      // Like text_ex_tool_title_empty, this id resolves through com.dalnobex.event.R; swapping in
      // the other R class would change which integer is looked up.
      id = R.id.text_view_all_exhibitor_error;
      AppCompatTextView textViewAllExhibitorError = rootView.findViewById(id);
      if (textViewAllExhibitorError == null) {
        break missingId;
      }

      // All five lookups found a view; the cast of rootView is the last check and throws
      // ClassCastException for a root of another class.
      return new HomeRecommendedExhibitorEmptyLayoutBinding((ConstraintLayout) rootView, imgIcon,
          textExToolTitleEmpty, textSubTitle, textTitle, textViewAllExhibitorError);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException carrying its resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
