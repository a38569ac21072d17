/*
 * Binds the onboarding_activity layout, whose root is a CoordinatorLayout, to nine typed views.
 * Either inflate overload produces the layout and passes the root to bind, which looks up all nine
 * views by id in a fixed order and throws a NullPointerException naming the first one absent. Ids
 * come from both com.dalnobex.event.R and com.dalnobex.dihad032019.R, and every lookup must also
 * return a view of the declared type. The private constructor means bind is the only way to get an
 * instance.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.dalnobex.event.R;
import com.dalnobex.event.utils.AutoCompleteSpinner;

public final class OnboardingActivityBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatButton btnGetStarted;

  @NonNull
  public final AutoCompleteSpinner etSelectTimeZone;

  @NonNull
  public final ConstraintLayout nestedScrollView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextInputLayout tilSelectTimeZone;

  @NonNull
  public final AppCompatTextView txtEditionDescription;

  @NonNull
  public final AppCompatTextView txtFirstName;

  /**
   * Typed ScrollView, so the view with id txt_scroll_area must be a ScrollView or subclass; any
   * other view class with that id fails with ClassCastException.
   */
  @NonNull
  public final ScrollView txtScrollArea;

  /**
   * Held as a plain TextView, unlike the AppCompatTextView fields, so any TextView subclass
   * satisfies this lookup.
   */
  @NonNull
  public final TextView txtSteps;

  private OnboardingActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatButton btnGetStarted,
      @NonNull AutoCompleteSpinner etSelectTimeZone,
      @NonNull ConstraintLayout nestedScrollView,
      @NonNull ProgressBar progressBar,
      @NonNull TextInputLayout tilSelectTimeZone,
      @NonNull AppCompatTextView txtEditionDescription,
      @NonNull AppCompatTextView txtFirstName, @NonNull ScrollView txtScrollArea,
      @NonNull TextView txtSteps) {
    this.rootView = rootView;
    this.btnGetStarted = btnGetStarted;
    this.etSelectTimeZone = etSelectTimeZone;
    this.nestedScrollView = nestedScrollView;
    this.progressBar = progressBar;
    this.tilSelectTimeZone = tilSelectTimeZone;
    this.txtEditionDescription = txtEditionDescription;
    this.txtFirstName = txtFirstName;
    this.txtScrollArea = txtScrollArea;
    this.txtSteps = txtSteps;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root comes back detached and without parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so root is always the inflated view, never the parent; the
    // attachToParent flag is honored by addView below instead.
    View root = inflater.inflate(R.layout.onboarding_activity, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingActivityBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out with id still set to it; if btn_get_started is found but
    // et_select_time_zone is not, the message names et_select_time_zone and no later view is
    // checked.
    missingId: {
      id = com.dalnobex.dihad032019.R.id.btn_get_started;
      AppCompatButton btnGetStarted = rootView.findViewById(id);
      if (btnGetStarted == null) {
        break missingId;
      }

      // AutoCompleteSpinner is a com.dalnobex.event.utils class. The view with this id must be that
      // class or a subclass of it.
      id = com.dalnobex.dihad032019.R.id.et_select_time_zone;
      AutoCompleteSpinner etSelectTimeZone = rootView.findViewById(id);
      if (etSelectTimeZone == null) {
        break missingId;
      }

      // nestedScrollView is stored as a ConstraintLayout, so the view with this id must be one.
      // Its id and that of txt_scroll_area come from com.dalnobex.event.R.
      id = R.id.nestedScrollView;
      ConstraintLayout nestedScrollView = rootView.findViewById(id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.til_select_time_zone;
      TextInputLayout tilSelectTimeZone = rootView.findViewById(id);
      if (tilSelectTimeZone == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.txt_edition_description;
      AppCompatTextView txtEditionDescription = rootView.findViewById(id);
      if (txtEditionDescription == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.txt_first_name;
      AppCompatTextView txtFirstName = rootView.findViewById(id);
      if (txtFirstName == null) {
        break missingId;
      }

      id = R.id.txt_scroll_area;
      ScrollView txtScrollArea = rootView.findViewById(id);
      if (txtScrollArea == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.txtSteps;
      TextView txtSteps = rootView.findViewById(id);
      if (txtSteps == null) {
        break missingId;
      }

      // The root cast requires a CoordinatorLayout; any other top view throws ClassCastException
      // here, after all nine lookups have passed.
      return new OnboardingActivityBinding((CoordinatorLayout) rootView, btnGetStarted,
          etSelectTimeZone, nestedScrollView, progressBar, tilSelectTimeZone,
          txtEditionDescription, txtFirstName, txtScrollArea, txtSteps);
    }
    // getResourceName turns the failing id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
