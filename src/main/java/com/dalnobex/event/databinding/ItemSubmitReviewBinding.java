/*
 * Wraps the item_submit_review layout, a card that holds a rating bar, a text input and related
 * views, in seven typed final fields. inflate creates the view tree and passes it to bind. bind is
 * also callable directly on an existing tree, and it checks each required ID in field order before
 * building the binding. The first absent view aborts with a NullPointerException naming its
 * resource, so any binding that exists has every field non-null. The root is cast to CardView when
 * the binding is built.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dalnobex.event.R;

/**
 * A view binding for the {@code item_submit_review.xml} layout.
 */
public final class ItemSubmitReviewBinding implements ViewBinding {
  /**
   * Backs getRoot; must be a CardView or bind throws ClassCastException at the end.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Barrier barrier;

  /**
   * Found by its own ID with findViewById, which searches the whole tree, so it resolves wherever
   * it sits, including inside tilAddress.
   */
  @NonNull
  public final TextInputEditText editComment;

  @NonNull
  public final FlexboxLayout flexMatchInterest;

  @NonNull
  public final AppCompatImageView imgIcon;

  @NonNull
  public final AppCompatRatingBar ratingBar;

  @NonNull
  public final AppCompatTextView textQuestion;

  /**
   * The TextInputLayout is looked up on its own; the binding does not link it to editComment.
   */
  @NonNull
  public final TextInputLayout tilAddress;

  /**
   * Private: the only caller is bind, after every lookup below has returned non-null.
   */
  private ItemSubmitReviewBinding(@NonNull CardView rootView, @NonNull Barrier barrier,
      @NonNull TextInputEditText editComment, @NonNull FlexboxLayout flexMatchInterest,
      @NonNull AppCompatImageView imgIcon, @NonNull AppCompatRatingBar ratingBar,
      @NonNull AppCompatTextView textQuestion, @NonNull TextInputLayout tilAddress) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.editComment = editComment;
    this.flexMatchInterest = flexMatchInterest;
    this.imgIcon = imgIcon;
    this.ratingBar = ratingBar;
    this.textQuestion = textQuestion;
    this.tilAddress = tilAddress;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflate a new view hierarchy from the specified xml resource.
   */
  @NonNull
  public static ItemSubmitReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout parameters are not resolved against any container.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new view hierarchy from the specified xml resource. Throws
   * {@link NullPointerException} if {@code attachToParent} is true and {@code parent} is null.
   */
  @NonNull
  public static ItemSubmitReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so LayoutParams can be built; attaching is done by hand below so that the
    // inflated root, not the parent, goes to bind.
    View root = inflater.inflate(R.layout.item_submit_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind an existing view hierarchy to the given layout resource. Throws
   * {@link NullPointerException} if {@code rootView} is null.
   */
  @NonNull
  public static ItemSubmitReviewBinding bind(@NonNull View rootView) {
    // Keeps the ID of the current lookup so the error path can report which view was missing.
    int id;
    // A break from any failed check skips the return and reaches the throw after the block.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.edit_comment;
      TextInputEditText editComment = rootView.findViewById(id);
      if (editComment == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.flexMatchInterest;
      FlexboxLayout flexMatchInterest = rootView.findViewById(id);
      if (flexMatchInterest == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.imgIcon;
      AppCompatImageView imgIcon = rootView.findViewById(id);
      if (imgIcon == null) {
        break missingId;
      }

      // ratingBar and til_address, like barrier, use com.dalnobex.event.R, while the other IDs
      // here use com.dalnobex.dihad032019.R.
      id = R.id.ratingBar;
      // If a view with this ID is not an AppCompatRatingBar, the cast throws ClassCastException
      // instead of the missing-view message.
      AppCompatRatingBar ratingBar = rootView.findViewById(id);
      if (ratingBar == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.text_question;
      AppCompatTextView textQuestion = rootView.findViewById(id);
      if (textQuestion == null) {
        break missingId;
      }

      id = R.id.til_address;
      TextInputLayout tilAddress = rootView.findViewById(id);
      if (tilAddress == null) {
        break missingId;
      }

      // Reached only when all seven lookups found a view; the root is cast to CardView here.
      return new ItemSubmitReviewBinding((CardView) rootView, barrier, editComment, flexMatchInterest,
          imgIcon, ratingBar, textQuestion, tilAddress);
    }
    // Resolves the stored ID to its full resource name for the message, such as the name for
    // id/til_address when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
