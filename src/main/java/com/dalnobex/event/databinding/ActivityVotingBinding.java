/*
 * Binds the activity_voting layout: a ConstraintLayout root with a header ConstraintLayout, a
 * MyViewPager, a footer LinearLayout, two AppCompatButtons and two AppCompatTextViews. Both
 * inflate overloads inflate the layout and pass its root to bind, which checks seven ids one after
 * another and only then calls the private constructor. The first id that findViewById cannot
 * resolve ends the chain and is reported by resource name in a NullPointerException, so a built
 * instance holds a non-null reference in each of its seven public fields.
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

public final class ActivityVotingBinding implements ViewBinding {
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

  @NonNull
  public final AppCompatTextView textPageCount;

  @NonNull
  public final AppCompatTextView textSubject;

  private ActivityVotingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnNext, @NonNull AppCompatButton btnPrev,
      @NonNull LinearLayout layoutFooter, @NonNull ConstraintLayout layoutHeader,
      @NonNull MyViewPager myViewPager, @NonNull AppCompatTextView textPageCount,
      @NonNull AppCompatTextView textSubject) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnPrev = btnPrev;
    this.layoutFooter = layoutFooter;
    this.layoutHeader = layoutHeader;
    this.myViewPager = myViewPager;
    this.textPageCount = textPageCount;
    this.textSubject = textSubject;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVotingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVotingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, so the parent only provides layout parameters. It is added
    // afterwards when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_voting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVotingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in 'id'.
    int id;
    missingId: {
      // The lookups run in field order, and that order decides which id gets reported: if btn_next
      // and text_subject are both absent, only btn_next appears in the message.
      id = com.dalnobex.dihad032019.R.id.btn_next;
      // findViewById returns a type inferred from the variable. A view that has this id but is of
      // another class therefore fails with ClassCastException rather than with the missing-view
      // error.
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

      id = com.dalnobex.dihad032019.R.id.text_page_count;
      AppCompatTextView textPageCount = rootView.findViewById(id);
      if (textPageCount == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.text_subject;
      AppCompatTextView textSubject = rootView.findViewById(id);
      if (textSubject == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout root; layoutHeader is a separate lookup, not the
      // root.
      return new ActivityVotingBinding((ConstraintLayout) rootView, btnNext, btnPrev, layoutFooter,
          layoutHeader, myViewPager, textPageCount, textSubject);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
