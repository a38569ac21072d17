/*
 * Gives typed, non-null access to the views of the subject_item_view layout, whose root is a
 * CardView. Both inflate overloads end in bind, which looks up the image, text and container ids
 * in a fixed order and builds the binding only when every lookup returns a view; the first null
 * ends the search and its id goes into the exception message.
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

public final class SubjectItemViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView imgArrow;

  @NonNull
  public final AppCompatImageView imgSubject;

  @NonNull
  public final AppCompatTextView textAction;

  @NonNull
  public final AppCompatTextView textStatus;

  @NonNull
  public final AppCompatTextView textTitle;

  @NonNull
  public final ConstraintLayout votingItemContainer;

  /**
   * Private, so bind is the route to an instance and the fields hold only views it has found.
   */
  private SubjectItemViewBinding(@NonNull CardView rootView, @NonNull AppCompatImageView imgArrow,
      @NonNull AppCompatImageView imgSubject, @NonNull AppCompatTextView textAction,
      @NonNull AppCompatTextView textStatus, @NonNull AppCompatTextView textTitle,
      @NonNull ConstraintLayout votingItemContainer) {
    this.rootView = rootView;
    this.imgArrow = imgArrow;
    this.imgSubject = imgSubject;
    this.textAction = textAction;
    this.textStatus = textStatus;
    this.textTitle = textTitle;
    this.votingItemContainer = votingItemContainer;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SubjectItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubjectItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater use it for layout params while
    // still returning the root, which is then attached by addView only when attachToParent is
    // true; that case needs a non-null parent.
    View root = inflater.inflate(R.layout.subject_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubjectItemViewBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    // With both img_subject and voting_item_container absent, the search stops at img_subject, so
    // the exception names that id.
    missingId: {
      id = com.dalnobex.dihad032019.R.id.img_arrow;
      AppCompatImageView imgArrow = rootView.findViewById(id);
      if (imgArrow == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.img_subject;
      AppCompatImageView imgSubject = rootView.findViewById(id);
      if (imgSubject == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.text_action;
      AppCompatTextView textAction = rootView.findViewById(id);
      if (textAction == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.text_status;
      AppCompatTextView textStatus = rootView.findViewById(id);
      if (textStatus == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.text_title;
      AppCompatTextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.voting_item_container;
      ConstraintLayout votingItemContainer = rootView.findViewById(id);
      if (votingItemContainer == null) {
        break missingId;
      }

      // The CardView cast runs only after all lookups succeed, so a root of another type passes
      // them and then throws ClassCastException.
      return new SubjectItemViewBinding((CardView) rootView, imgArrow, imgSubject, textAction,
          textStatus, textTitle, votingItemContainer);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
