/*
 * Wraps the exhibition_item_view_2 layout, whose CardView root holds a ConstraintLayout named
 * exhibition_view along with an icon, an arrow, and title and subtitle texts. Both inflate
 * overloads inflate the layout and pass the root to bind, and bind can also be used on a tree
 * inflated elsewhere. bind checks the five children in order, resolving exhibition_view from the
 * app R class and the rest from com.dalnobex.dihad032019.R. It throws a NullPointerException
 * naming the first child it cannot find.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalnobex.event.R;

public final class ExhibitionItemView2Binding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, typed as the CardView that bind casts the root to.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout exhibitionView;

  @NonNull
  public final AppCompatImageView imgArrow;

  @NonNull
  public final AppCompatImageView imgIcon;

  @NonNull
  public final AppCompatTextView textSubTitle;

  @NonNull
  public final AppCompatTextView textTitle;

  private ExhibitionItemView2Binding(@NonNull CardView rootView,
      @NonNull ConstraintLayout exhibitionView, @NonNull AppCompatImageView imgArrow,
      @NonNull AppCompatImageView imgIcon, @NonNull AppCompatTextView textSubTitle,
      @NonNull AppCompatTextView textTitle) {
    this.rootView = rootView;
    this.exhibitionView = exhibitionView;
    this.imgArrow = imgArrow;
    this.imgIcon = imgIcon;
    this.textSubTitle = textSubTitle;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ExhibitionItemView2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, giving a standalone root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExhibitionItemView2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach must be false here so the call returns the inflated root itself; attaching is done
    // separately below and assumes parent is non-null.
    View root = inflater.inflate(R.layout.exhibition_item_view_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExhibitionItemView2Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    missingId: {
      id = R.id.exhibition_view;
      ConstraintLayout exhibitionView = rootView.findViewById(R.id.exhibition_view);
      if (exhibitionView == null) {
        break missingId;
      }

      // These ids come from the com.dalnobex.dihad032019 R class and must match those in this layout.
      id = com.dalnobex.dihad032019.R.id.img_arrow;
      AppCompatImageView imgArrow = rootView.findViewById(com.dalnobex.dihad032019.R.id.img_arrow);
      if (imgArrow == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.img_icon;
      AppCompatImageView imgIcon = rootView.findViewById(com.dalnobex.dihad032019.R.id.img_icon);
      if (imgIcon == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.text_sub_title;
      AppCompatTextView textSubTitle = rootView.findViewById(com.dalnobex.dihad032019.R.id.text_sub_title);
      if (textSubTitle == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.text_title;
      AppCompatTextView textTitle = rootView.findViewById(com.dalnobex.dihad032019.R.id.text_title);
      if (textTitle == null) {
        break missingId;
      }

      // Throws ClassCastException instead of the missing-view error if the root is not a CardView.
      return new ExhibitionItemView2Binding((CardView) rootView, exhibitionView, imgArrow, imgIcon,
          textSubTitle, textTitle);
    }
    // The failing id is the last one assigned before the break; with only text_title absent, every
    // earlier lookup passes and the message names text_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
