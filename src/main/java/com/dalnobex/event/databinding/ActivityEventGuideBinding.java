/*
 * Holds typed references to the views of the activity_event_guide layout, so callers can reach
 * them without repeated lookups. The static inflate methods build the view tree and pass its root
 * to bind. bind finds each of nineteen child views by id and calls the private constructor only
 * once every lookup has succeeded. If any lookup returns null, bind throws rather than returning a
 * partly filled object, so every public field of a returned instance is non-null. getRoot hands
 * back the outermost CoordinatorLayout.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.dalnobex.event.R;
import com.dalnobex.event.custom.CardEventInfoView;
import com.dalnobex.event.custom.ExpandableTextView;
import com.dalnobex.event.utils.InteractiveNestedScrollView;

/**
 * Instances can only come from bind, because the constructor is private. All fields are final, so
 * the view references stay fixed for the life of the binding.
 */
public final class ActivityEventGuideBinding implements ViewBinding {
  /**
   * This is the view that was passed to bind, cast to CoordinatorLayout. It is kept private and
   * reached through getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatTextView appCompatTextView3;

  /**
   * Filled by a lookup of R.id.coordinatorLayout inside the tree rather than copied from rootView,
   * so it is a separate field from the root even though both have the same type.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final CardEventInfoView layoutContact;

  @NonNull
  public final CardEventInfoView layoutDateTime;

  @NonNull
  public final ConstraintLayout layoutDescriptionContainer;

  @NonNull
  public final CardEventInfoView layoutFeedback;

  @NonNull
  public final CardEventInfoView layoutLocation;

  @NonNull
  public final CardEventInfoView layoutMail;

  @NonNull
  public final CardEventInfoView layoutWebsite;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final InteractiveNestedScrollView nestedScroll;

  @NonNull
  public final ExpandableTextView textDescription;

  @NonNull
  public final AppCompatTextView textEventTitle;

  @NonNull
  public final AppCompatTextView textShowMore;

  @NonNull
  public final AppCompatTextView textSupport;

  /**
   * view1 to view4 are held as plain View with no cast in bind, so any view class under those ids
   * is accepted.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  /**
   * Only stores the references it is given; every null check has already been done in bind before
   * this runs.
   */
  private ActivityEventGuideBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatTextView appCompatTextView3, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull CardEventInfoView layoutContact, @NonNull CardEventInfoView layoutDateTime,
      @NonNull ConstraintLayout layoutDescriptionContainer,
      @NonNull CardEventInfoView layoutFeedback, @NonNull CardEventInfoView layoutLocation,
      @NonNull CardEventInfoView layoutMail, @NonNull CardEventInfoView layoutWebsite,
      @NonNull ConstraintLayout mainLayout, @NonNull InteractiveNestedScrollView nestedScroll,
      @NonNull ExpandableTextView textDescription, @NonNull AppCompatTextView textEventTitle,
      @NonNull AppCompatTextView textShowMore, @NonNull AppCompatTextView textSupport,
      @NonNull View view1, @NonNull View view2, @NonNull View view3, @NonNull View view4) {
    this.rootView = rootView;
    this.appCompatTextView3 = appCompatTextView3;
    this.coordinatorLayout = coordinatorLayout;
    this.layoutContact = layoutContact;
    this.layoutDateTime = layoutDateTime;
    this.layoutDescriptionContainer = layoutDescriptionContainer;
    this.layoutFeedback = layoutFeedback;
    this.layoutLocation = layoutLocation;
    this.layoutMail = layoutMail;
    this.layoutWebsite = layoutWebsite;
    this.mainLayout = mainLayout;
    this.nestedScroll = nestedScroll;
    this.textDescription = textDescription;
    this.textEventTitle = textEventTitle;
    this.textShowMore = textShowMore;
    this.textSupport = textSupport;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
  }

  /**
   * Narrows the ViewBinding return type to CoordinatorLayout, so callers get the concrete root
   * type without casting.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a parent.
   */
  @NonNull
  public static ActivityEventGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEventGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without adding the view; the add is done below only on request. When attachToParent is true,
    // parent must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_event_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child throws after root has already been added to
    // parent.
    return bind(root);
  }

  /**
   * rootView must be a CoordinatorLayout, because the final cast throws ClassCastException
   * otherwise. That cast is only reached after all nineteen lookups succeed.
   */
  @NonNull
  public static ActivityEventGuideBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.appCompatTextView3;
      // If a view is found under this id but has a different class, the cast throws
      // ClassCastException instead of the missing-view exception. The same applies to each typed
      // lookup below.
      AppCompatTextView appCompatTextView3 = (AppCompatTextView) rootView.findViewById(id);
      if (appCompatTextView3 == null) {
        break missingId;
      }

      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView.findViewById(id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      // Some ids come from the com.dalnobex.dihad032019 R class and others from com.dalnobex.event.R;
      // both must resolve to the ids the inflated layout actually uses, or the lookup returns
      // null.
      id = com.dalnobex.dihad032019.R.id.layout_contact;
      CardEventInfoView layoutContact = (CardEventInfoView) rootView.findViewById(id);
      if (layoutContact == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.layout_date_time;
      CardEventInfoView layoutDateTime = (CardEventInfoView) rootView.findViewById(id);
      if (layoutDateTime == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.layout_description_container;
      ConstraintLayout layoutDescriptionContainer = (ConstraintLayout) rootView.findViewById(id);
      if (layoutDescriptionContainer == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.layout_feedback;
      CardEventInfoView layoutFeedback = (CardEventInfoView) rootView.findViewById(id);
      if (layoutFeedback == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.layout_location;
      CardEventInfoView layoutLocation = (CardEventInfoView) rootView.findViewById(id);
      if (layoutLocation == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.layout_mail;
      CardEventInfoView layoutMail = (CardEventInfoView) rootView.findViewById(id);
      if (layoutMail == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.layout_website;
      CardEventInfoView layoutWebsite = (CardEventInfoView) rootView.findViewById(id);
      if (layoutWebsite == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.main_layout;
      ConstraintLayout mainLayout = (ConstraintLayout) rootView.findViewById(id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.nestedScroll;
      InteractiveNestedScrollView nestedScroll = (InteractiveNestedScrollView) rootView.findViewById(id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.text_description;
      ExpandableTextView textDescription = (ExpandableTextView) rootView.findViewById(id);
      if (textDescription == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.text_event_title;
      AppCompatTextView textEventTitle = (AppCompatTextView) rootView.findViewById(id);
      if (textEventTitle == null) {
        break missingId;
      }

      id = R.id.text_show_more;
      AppCompatTextView textShowMore = (AppCompatTextView) rootView.findViewById(id);
      if (textShowMore == null) {
        break missingId;
      }

      id = R.id.text_support;
      AppCompatTextView textSupport = (AppCompatTextView) rootView.findViewById(id);
      if (textSupport == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.view2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.view3;
      View view3 = rootView.findViewById(id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = rootView.findViewById(id);
      if (view4 == null) {
        break missingId;
      }

      // This cast is the only check of rootView's type, and it runs last.
      return new ActivityEventGuideBinding((CoordinatorLayout) rootView, appCompatTextView3,
          coordinatorLayout, layoutContact, layoutDateTime, layoutDescriptionContainer,
          layoutFeedback, layoutLocation, layoutMail, layoutWebsite, mainLayout, nestedScroll,
          textDescription, textEventTitle, textShowMore, textSupport, view1, view2, view3, view4);
    }
    // At this point id holds the first failing id. For example, if nestedScroll is absent,
    // getResourceName returns the name in package:id/nestedScroll form, and the lookups after it
    // never run.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull promise on bind and on both inflate
    // methods.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
