/*
 * Binds the quiz_result_item_view layout, giving direct access to a vote ProgressBar and to two
 * text views, one for an option and one for its percentage, under a ConstraintLayout root. Every
 * inflate goes through bind. bind resolves the three children in the order progress bar, option
 * text, percentage text and stops at the first one that is missing. The binding is built only
 * after all three are found, so its public fields are never null; otherwise the missing id is
 * turned into its resource name for the exception message.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalnobex.event.R;

public final class QuizResultItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressVote;

  @NonNull
  public final AppCompatTextView textOption;

  @NonNull
  public final AppCompatTextView textVotePercentage;

  private QuizResultItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressVote, @NonNull AppCompatTextView textOption,
      @NonNull AppCompatTextView textVotePercentage) {
    this.rootView = rootView;
    this.progressVote = progressVote;
    this.textOption = textOption;
    this.textVotePercentage = textVotePercentage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuizResultItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuizResultItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching so that attaching stays under the caller's control
    // through attachToParent.
    View root = inflater.inflate(R.layout.quiz_result_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuizResultItemViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, for the error message.
    int id;
    missingId: {
      // All three ids come from com.dalnobex.dihad032019.R; a view whose id comes only from
      // com.dalnobex.event.R will not be found.
      id = com.dalnobex.dihad032019.R.id.progress_vote;
      // The generic findViewById casts on assignment, so a view with this id that is not a
      // ProgressBar throws ClassCastException rather than reaching the null check.
      ProgressBar progressVote = rootView.findViewById(id);
      if (progressVote == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.text_option;
      AppCompatTextView textOption = rootView.findViewById(id);
      if (textOption == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.text_vote_percentage;
      AppCompatTextView textVotePercentage = rootView.findViewById(id);
      if (textVotePercentage == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout root and runs only after all three lookups
      // succeed.
      return new QuizResultItemViewBinding((ConstraintLayout) rootView, progressVote, textOption,
          textVotePercentage);
    }
    // The message names the first child not found, e.g. a name ending in id/text_option when the
    // progress bar was found but the option text was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
