/*
 * Binds the home_recommended_people layout: a Barrier, a StatefulRecyclerView and two text views,
 * plus the root held a second time as its own field. inflate builds the tree and passes the root
 * to bind. bind resolves each child by id and throws at the first one that is absent. A returned
 * binding therefore has no null field. Callers use the fields to fill the recycler and label
 * views, and use getRoot to place the whole section.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalnobex.event.R;
import com.dalnobex.event.utils.StatefulRecyclerView;

public final class HomeRecommendedPeopleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrierHomeRvPeople;

  @NonNull
  public final StatefulRecyclerView homeRecyclerviewRecommendedPeople;

  /**
   * The same ConstraintLayout instance as rootView, so changes made through either field affect
   * one view.
   */
  @NonNull
  public final ConstraintLayout recommendedPeopleHomeParent;

  @NonNull
  public final AppCompatTextView textViewAllRecommendedPeople;

  @NonNull
  public final AppCompatTextView txtRecommendedPeople;

  private HomeRecommendedPeopleBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierHomeRvPeople,
      @NonNull StatefulRecyclerView homeRecyclerviewRecommendedPeople,
      @NonNull ConstraintLayout recommendedPeopleHomeParent,
      @NonNull AppCompatTextView textViewAllRecommendedPeople,
      @NonNull AppCompatTextView txtRecommendedPeople) {
    this.rootView = rootView;
    this.barrierHomeRvPeople = barrierHomeRvPeople;
    this.homeRecyclerviewRecommendedPeople = homeRecyclerviewRecommendedPeople;
    this.recommendedPeopleHomeParent = recommendedPeopleHomeParent;
    this.textViewAllRecommendedPeople = textViewAllRecommendedPeople;
    this.txtRecommendedPeople = txtRecommendedPeople;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeRecommendedPeopleBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeRecommendedPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent lets it build the root's layout params, while the attaching
    // itself is left to addView below.
    View root = inflater.inflate(R.layout.home_recommended_people, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeRecommendedPeopleBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // barrierHomeRvPeople and txt_recommended_people come from com.dalnobex.event.R, and the
      // recycler and view-all ids come from com.dalnobex.dihad032019.R.
      id = R.id.barrierHomeRvPeople;
      Barrier barrierHomeRvPeople = rootView.findViewById(id);
      if (barrierHomeRvPeople == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.home_recyclerview_recommended_people;
      // If this id belongs to a view that is not a StatefulRecyclerView, the assignment throws
      // ClassCastException instead of breaking out.
      StatefulRecyclerView homeRecyclerviewRecommendedPeople = rootView.findViewById(id);
      if (homeRecyclerviewRecommendedPeople == null) {
        break missingId;
      }

      // No lookup here: the root itself fills recommendedPeopleHomeParent, so this field can never
      // trigger the missing-view error. The cast runs after the barrier and recycler are found, so
      // a non-ConstraintLayout root throws ClassCastException before the text views are checked.
      ConstraintLayout recommendedPeopleHomeParent = (ConstraintLayout) rootView;

      id = com.dalnobex.dihad032019.R.id.text_view_all_recommended_people;
      AppCompatTextView textViewAllRecommendedPeople = rootView.findViewById(id);
      if (textViewAllRecommendedPeople == null) {
        break missingId;
      }

      id = R.id.txt_recommended_people;
      AppCompatTextView txtRecommendedPeople = rootView.findViewById(id);
      if (txtRecommendedPeople == null) {
        break missingId;
      }

      // Casting rootView again yields the same object already held in recommendedPeopleHomeParent.
      return new HomeRecommendedPeopleBinding((ConstraintLayout) rootView, barrierHomeRvPeople,
          homeRecyclerviewRecommendedPeople, recommendedPeopleHomeParent,
          textViewAllRecommendedPeople, txtRecommendedPeople);
    }
    // id holds whichever lookup broke out: for example txt_recommended_people when only that view
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
