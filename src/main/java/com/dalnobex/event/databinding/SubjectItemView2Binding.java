/*
 * Gives typed, non-null access to the views of the subject_item_view_2 layout, whose root is a
 * CardView. A caller either inflates the layout through one of the inflate overloads, both of
 * which end in bind, or hands an already inflated root straight to bind. bind looks up the child
 * ids one at a time and builds the binding only when all of them are found; otherwise it throws,
 * naming the first id that came back null.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.dalnobex.event.R;

public final class SubjectItemView2Binding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout batchesView;

  @NonNull
  public final View divider;

  @NonNull
  public final View dividerBatch;

  @NonNull
  public final FlexboxLayout flexAuthors;

  @NonNull
  public final AppCompatImageView imgArrow;

  @NonNull
  public final AppCompatImageView imgSubject;

  @NonNull
  public final ConstraintLayout pollValidityContainer;

  @NonNull
  public final AppCompatTextView textAction;

  @NonNull
  public final AppCompatTextView textDescription;

  @NonNull
  public final AppCompatTextView textStatus;

  @NonNull
  public final AppCompatTextView textTitle;

  /**
   * Typed as a plain TextView while the other text fields are AppCompatTextView, so a view of
   * either class under this id satisfies the lookup.
   */
  @NonNull
  public final TextView txtBatches;

  @NonNull
  public final ConstraintLayout votingItemContainer;

  @NonNull
  public final ConstraintLayout votingItemView;

  private SubjectItemView2Binding(@NonNull CardView rootView,
      @NonNull ConstraintLayout batchesView, @NonNull View divider, @NonNull View dividerBatch,
      @NonNull FlexboxLayout flexAuthors, @NonNull AppCompatImageView imgArrow,
      @NonNull AppCompatImageView imgSubject, @NonNull ConstraintLayout pollValidityContainer,
      @NonNull AppCompatTextView textAction, @NonNull AppCompatTextView textDescription,
      @NonNull AppCompatTextView textStatus, @NonNull AppCompatTextView textTitle,
      @NonNull TextView txtBatches, @NonNull ConstraintLayout votingItemContainer,
      @NonNull ConstraintLayout votingItemView) {
    this.rootView = rootView;
    this.batchesView = batchesView;
    this.divider = divider;
    this.dividerBatch = dividerBatch;
    this.flexAuthors = flexAuthors;
    this.imgArrow = imgArrow;
    this.imgSubject = imgSubject;
    this.pollValidityContainer = pollValidityContainer;
    this.textAction = textAction;
    this.textDescription = textDescription;
    this.textStatus = textStatus;
    this.textTitle = textTitle;
    this.txtBatches = txtBatches;
    this.votingItemContainer = votingItemContainer;
    this.votingItemView = votingItemView;
  }

  /**
   * Narrows the ViewBinding return type to CardView, so card methods can be called on the root
   * without a cast.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * With no parent the inflater has no container to build layout params from, so the root's own
   * layout_ attributes from the XML are not applied.
   */
  @NonNull
  public static SubjectItemView2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubjectItemView2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can still create matching
    // layout params, while the call returns the inflated root rather than the parent, which is the
    // view bind must receive.
    View root = inflater.inflate(R.layout.subject_item_view_2, parent, false);
    // attachToParent true needs a non-null parent, since addView is then called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubjectItemView2Binding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    // Lookups run in a fixed order and the first null ends the search: if both divider_batch and
    // text_title are absent, the exception names divider_batch and text_title is never looked up.
    missingId: {
      id = R.id.batches_view;
      // findViewById checks rootView and its descendants; a view with the right id but an
      // incompatible class fails with ClassCastException at this assignment rather than with the
      // missing-view exception.
      ConstraintLayout batchesView = rootView.findViewById(id);
      if (batchesView == null) {
        break missingId;
      }

      // Some ids come from com.dalnobex.dihad032019.R rather than com.dalnobex.event.R; the lookup works
      // only if the layout uses the id from that same class.
      id = com.dalnobex.dihad032019.R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider_batch;
      View dividerBatch = rootView.findViewById(id);
      if (dividerBatch == null) {
        break missingId;
      }

      id = R.id.flex_authors;
      FlexboxLayout flexAuthors = rootView.findViewById(id);
      if (flexAuthors == null) {
        break missingId;
      }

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

      id = R.id.poll_validity_container;
      ConstraintLayout pollValidityContainer = rootView.findViewById(id);
      if (pollValidityContainer == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.text_action;
      AppCompatTextView textAction = rootView.findViewById(id);
      if (textAction == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.text_description;
      AppCompatTextView textDescription = rootView.findViewById(id);
      if (textDescription == null) {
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

      id = R.id.txt_batches;
      TextView txtBatches = rootView.findViewById(id);
      if (txtBatches == null) {
        break missingId;
      }

      id = R.id.voting_item_container;
      ConstraintLayout votingItemContainer = rootView.findViewById(id);
      if (votingItemContainer == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.voting_item_view;
      ConstraintLayout votingItemView = rootView.findViewById(id);
      if (votingItemView == null) {
        break missingId;
      }

      // Reached only when no lookup broke out; the CardView cast is the last check, so a root of
      // another type passes every id lookup and then throws ClassCastException here.
      return new SubjectItemView2Binding((CardView) rootView, batchesView, divider, dividerBatch,
          flexAuthors, imgArrow, imgSubject, pollValidityContainer, textAction, textDescription,
          textStatus, textTitle, txtBatches, votingItemContainer, votingItemView);
    }
    // getResourceName gives the full package:type/entry name for the message, and throws
    // Resources.NotFoundException itself if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
