/*
 * Binds the fragment_quiz_result layout: a FrameLayout root holding an empty-state view, a
 * question image and text, a q_container, a scroll container and a result list. inflate builds the
 * tree and passes its root to bind. bind looks up the six views in a fixed order and either
 * returns a holder of them or throws a NullPointerException naming the first id it could not find.
 * The fields match the quiz binding's, except that the two option views are replaced by one result
 * list.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalnobex.event.R;
import com.dalnobex.event.custom.EmptyStateLayout;

public final class FragmentQuizResultBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EmptyStateLayout emptyLayout;

  @NonNull
  public final AppCompatImageView imgQImage;

  @NonNull
  public final ConstraintLayout qContainer;

  @NonNull
  public final NestedScrollView quizResultContainer;

  @NonNull
  public final RecyclerView rvResult;

  @NonNull
  public final AppCompatTextView textQuestion;

  private FragmentQuizResultBinding(@NonNull FrameLayout rootView,
      @NonNull EmptyStateLayout emptyLayout, @NonNull AppCompatImageView imgQImage,
      @NonNull ConstraintLayout qContainer, @NonNull NestedScrollView quizResultContainer,
      @NonNull RecyclerView rvResult, @NonNull AppCompatTextView textQuestion) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.imgQImage = imgQImage;
    this.qContainer = qContainer;
    this.quizResultContainer = quizResultContainer;
    this.rvResult = rvResult;
    this.textQuestion = textQuestion;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuizResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, which leaves the caller to place the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuizResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the root; parent only provides layout params. The explicit
    // addView below runs only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_quiz_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuizResultBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = com.dalnobex.dihad032019.R.id.empty_layout;
      EmptyStateLayout emptyLayout = rootView.findViewById(id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.img_q_image;
      AppCompatImageView imgQImage = rootView.findViewById(id);
      if (imgQImage == null) {
        break missingId;
      }

      // Resolved through the com.dalnobex.event R class, unlike the neighbouring ids.
      id = R.id.q_container;
      ConstraintLayout qContainer = rootView.findViewById(id);
      if (qContainer == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.quiz_result_container;
      NestedScrollView quizResultContainer = rootView.findViewById(id);
      if (quizResultContainer == null) {
        break missingId;
      }

      // Example: with every earlier view present but rv_result absent, id holds rv_result's id at
      // the break and the exception reports that name.
      id = com.dalnobex.dihad032019.R.id.rv_result;
      RecyclerView rvResult = rootView.findViewById(id);
      if (rvResult == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.text_question;
      AppCompatTextView textQuestion = rootView.findViewById(id);
      if (textQuestion == null) {
        break missingId;
      }

      // The FrameLayout cast runs last, so a root of another type throws ClassCastException only
      // after all six lookups succeeded.
      return new FragmentQuizResultBinding((FrameLayout) rootView, emptyLayout, imgQImage,
          qContainer, quizResultContainer, rvResult, textQuestion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
