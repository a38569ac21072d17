/*
 * Binds the fragment_quiz layout, rooted in a FrameLayout, to seven typed views: an empty-state
 * view, a question image and a question text, two containers, and two option views (a RadioGroup
 * and a RecyclerView). inflate creates the tree and hands its root to bind. bind resolves the ids
 * in order and throws a NullPointerException naming the first one it cannot find. The binding
 * keeps no other state; getRoot returns the FrameLayout to use as the fragment's view.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioGroup;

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

public final class FragmentQuizBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EmptyStateLayout emptyLayout;

  @NonNull
  public final AppCompatImageView imgQImage;

  @NonNull
  public final ConstraintLayout qContainer;

  @NonNull
  public final NestedScrollView quizContainer;

  /**
   * Both this RadioGroup and the RecyclerView below are required; bind fails if either is absent
   * from the layout.
   */
  @NonNull
  public final RadioGroup rgOptions;

  @NonNull
  public final RecyclerView rvOptions;

  @NonNull
  public final AppCompatTextView textQuestion;

  private FragmentQuizBinding(@NonNull FrameLayout rootView, @NonNull EmptyStateLayout emptyLayout,
      @NonNull AppCompatImageView imgQImage, @NonNull ConstraintLayout qContainer,
      @NonNull NestedScrollView quizContainer, @NonNull RadioGroup rgOptions,
      @NonNull RecyclerView rvOptions, @NonNull AppCompatTextView textQuestion) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.imgQImage = imgQImage;
    this.qContainer = qContainer;
    this.quizContainer = quizContainer;
    this.rgOptions = rgOptions;
    this.rvOptions = rvOptions;
    this.textQuestion = textQuestion;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuizBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; parent only supplies layout params. Attaching happens
    // below when requested and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_quiz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuizBinding bind(@NonNull View rootView) {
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

      // This id is taken from the com.dalnobex.event R class, while the others come from
      // com.dalnobex.dihad032019.R.
      id = R.id.q_container;
      // A null result here breaks out with this id, so the message names q_container even though
      // emptyLayout and imgQImage were already found.
      ConstraintLayout qContainer = rootView.findViewById(id);
      if (qContainer == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.quiz_container;
      NestedScrollView quizContainer = rootView.findViewById(id);
      if (quizContainer == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.rg_options;
      RadioGroup rgOptions = rootView.findViewById(id);
      if (rgOptions == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.rv_options;
      RecyclerView rvOptions = rootView.findViewById(id);
      if (rvOptions == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.text_question;
      AppCompatTextView textQuestion = rootView.findViewById(id);
      if (textQuestion == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all seven views were found; a root of another
      // type throws ClassCastException.
      return new FragmentQuizBinding((FrameLayout) rootView, emptyLayout, imgQImage, qContainer,
          quizContainer, rgOptions, rvOptions, textQuestion);
    }
    // The name is looked up through the root's resources; an id unknown to those resources would
    // make getResourceName throw Resources.NotFoundException instead of the NullPointerException
    // below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
