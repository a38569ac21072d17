/*
 * Binds the fragment_voting_answers layout: a ConstraintLayout root with header and footer
 * containers, subject and page-count text views, a MyViewPager, and previous and next buttons.
 * inflate builds the tree and passes its root to bind. bind finds the seven child views by id in a
 * fixed order and throws a NullPointerException naming the first one that is missing. The parent
 * field is the root itself, so it needs no lookup and can never be the missing view.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalnobex.event.R;
import com.dalnobex.event.custom.MyViewPager;

public final class FragmentVotingAnswersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final AppCompatButton btnPrev;

  @NonNull
  public final LinearLayout layoutFooter;

  @NonNull
  public final ConstraintLayout layoutHeader;

  @NonNull
  public final MyViewPager myViewPager;

  /**
   * Same object as rootView; it has nothing to do with the parent ViewGroup argument of inflate,
   * despite the shared name.
   */
  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final AppCompatTextView textPageCount;

  @NonNull
  public final AppCompatTextView textSubject;

  private FragmentVotingAnswersBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnNext, @NonNull AppCompatButton btnPrev,
      @NonNull LinearLayout layoutFooter, @NonNull ConstraintLayout layoutHeader,
      @NonNull MyViewPager myViewPager, @NonNull ConstraintLayout parent,
      @NonNull AppCompatTextView textPageCount, @NonNull AppCompatTextView textSubject) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnPrev = btnPrev;
    this.layoutFooter = layoutFooter;
    this.layoutHeader = layoutHeader;
    this.myViewPager = myViewPager;
    this.parent = parent;
    this.textPageCount = textPageCount;
    this.textSubject = textSubject;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVotingAnswersBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no layout params are taken from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVotingAnswersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and parent only shapes layout params. addView below
    // attaches once when requested, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_voting_answers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVotingAnswersBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = com.dalnobex.dihad032019.R.id.btn_next;
      AppCompatButton btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.btn_prev;
      AppCompatButton btnPrev = rootView.findViewById(id);
      if (btnPrev == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.layout_footer;
      LinearLayout layoutFooter = rootView.findViewById(id);
      if (layoutFooter == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.layout_header;
      ConstraintLayout layoutHeader = rootView.findViewById(id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.my_view_pager;
      MyViewPager myViewPager = rootView.findViewById(id);
      if (myViewPager == null) {
        break missingId;
      }

      // Taken from the root by a cast rather than by id, so it sits between lookups without
      // touching id. A failed cast here throws ClassCastException before textPageCount and
      // textSubject are checked.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      id = com.dalnobex.dihad032019.R.id.text_page_count;
      AppCompatTextView textPageCount = rootView.findViewById(id);
      if (textPageCount == null) {
        break missingId;
      }

      // Example: if only text_subject is absent, the six earlier views are found, id holds
      // text_subject's id at the break, and the message names it.
      id = com.dalnobex.dihad032019.R.id.text_subject;
      AppCompatTextView textSubject = rootView.findViewById(id);
      if (textSubject == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument, so rootView refers to the same object as
      // parent.
      return new FragmentVotingAnswersBinding((ConstraintLayout) rootView, btnNext, btnPrev,
          layoutFooter, layoutHeader, myViewPager, parent, textPageCount, textSubject);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
