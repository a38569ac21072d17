/*
 * Binds the schedule_meeting_step2_fragment layout, exposing a barrier, four AutoCompleteSpinner
 * fields with four TextInputLayout fields, a scroll area, an options list, time-slot texts and a
 * proceed button. Both inflate overloads route the inflated tree through bind. bind performs
 * sixteen findViewById calls in declaration order plus one cast of the root to parent, and either
 * builds the binding or throws a NullPointerException naming the first id not found. Instances are
 * created only by bind.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.dalnobex.event.R;
import com.dalnobex.event.utils.AutoCompleteSpinner;

public final class ScheduleMeetingStep2FragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrierPersonalInfo;

  @NonNull
  public final AppCompatButton btnProceed;

  @NonNull
  public final AutoCompleteSpinner etDate;

  @NonNull
  public final AutoCompleteSpinner etDuration;

  @NonNull
  public final AutoCompleteSpinner etLocation;

  @NonNull
  public final AutoCompleteSpinner etSubLocation;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final RecyclerView optionsRecyclerView;

  /**
   * Identical to the root: bind assigns it from rootView without a lookup.
   */
  @NonNull
  public final ConstraintLayout parent;

  /**
   * A separate ConstraintLayout found by id under the root, unlike parent, which is the root
   * itself.
   */
  @NonNull
  public final ConstraintLayout scrollParent;

  @NonNull
  public final TextInputLayout tilDate;

  @NonNull
  public final TextInputLayout tilDuration;

  @NonNull
  public final TextInputLayout tilLocation;

  @NonNull
  public final TextInputLayout tilSubLocation;

  @NonNull
  public final TextView txtAvailableTimeSlots;

  @NonNull
  public final TextView txtNoTimeAvailable;

  @NonNull
  public final View viewAvailableTimeSlots;

  /**
   * Private and called only at the end of bind once every view is non-null, so all seventeen view
   * fields plus rootView are set exactly once and never reassigned.
   */
  private ScheduleMeetingStep2FragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierPersonalInfo, @NonNull AppCompatButton btnProceed,
      @NonNull AutoCompleteSpinner etDate, @NonNull AutoCompleteSpinner etDuration,
      @NonNull AutoCompleteSpinner etLocation, @NonNull AutoCompleteSpinner etSubLocation,
      @NonNull NestedScrollView nestedScroll, @NonNull RecyclerView optionsRecyclerView,
      @NonNull ConstraintLayout parent, @NonNull ConstraintLayout scrollParent,
      @NonNull TextInputLayout tilDate, @NonNull TextInputLayout tilDuration,
      @NonNull TextInputLayout tilLocation, @NonNull TextInputLayout tilSubLocation,
      @NonNull TextView txtAvailableTimeSlots, @NonNull TextView txtNoTimeAvailable,
      @NonNull View viewAvailableTimeSlots) {
    this.rootView = rootView;
    this.barrierPersonalInfo = barrierPersonalInfo;
    this.btnProceed = btnProceed;
    this.etDate = etDate;
    this.etDuration = etDuration;
    this.etLocation = etLocation;
    this.etSubLocation = etSubLocation;
    this.nestedScroll = nestedScroll;
    this.optionsRecyclerView = optionsRecyclerView;
    this.parent = parent;
    this.scrollParent = scrollParent;
    this.tilDate = tilDate;
    this.tilDuration = tilDuration;
    this.tilLocation = tilLocation;
    this.tilSubLocation = tilSubLocation;
    this.txtAvailableTimeSlots = txtAvailableTimeSlots;
    this.txtNoTimeAvailable = txtNoTimeAvailable;
    this.viewAvailableTimeSlots = viewAvailableTimeSlots;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScheduleMeetingStep2FragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: LayoutParams of the root are not derived from any container and the view is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScheduleMeetingStep2FragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but attach false lets LayoutParams be generated from parent while inflate
    // still returns the layout root; addView then attaches it only if asked.
    View root = inflater.inflate(R.layout.schedule_meeting_step2_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScheduleMeetingStep2FragmentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the error.
    int id;
    missingId: {
      // Ids here come from two R classes, com.dalnobex.event.R and com.dalnobex.dihad032019.R; each must
      // still define its id or this fails to compile.
      id = R.id.barrierPersonalInfo;
      // Barrier is a ConstraintLayout helper but is also a View in the hierarchy, so findViewById
      // locates it like any child.
      Barrier barrierPersonalInfo = rootView.findViewById(id);
      if (barrierPersonalInfo == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.btnProceed;
      AppCompatButton btnProceed = rootView.findViewById(id);
      if (btnProceed == null) {
        break missingId;
      }

      id = R.id.etDate;
      // The spinner fields are looked up before their TextInputLayout fields; if both etDate and
      // tilDate were absent, the error would name etDate and tilDate would never be checked.
      AutoCompleteSpinner etDate = rootView.findViewById(id);
      if (etDate == null) {
        break missingId;
      }

      id = R.id.etDuration;
      AutoCompleteSpinner etDuration = rootView.findViewById(id);
      if (etDuration == null) {
        break missingId;
      }

      id = R.id.etLocation;
      AutoCompleteSpinner etLocation = rootView.findViewById(id);
      if (etLocation == null) {
        break missingId;
      }

      id = R.id.etSubLocation;
      AutoCompleteSpinner etSubLocation = rootView.findViewById(id);
      if (etSubLocation == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.nested_scroll;
      NestedScrollView nestedScroll = rootView.findViewById(id);
      if (nestedScroll == null) {
        break missingId;
      }

      // Only presence is checked; no adapter or layout manager is set on the list here.
      id = com.dalnobex.dihad032019.R.id.optionsRecyclerView;
      RecyclerView optionsRecyclerView = rootView.findViewById(id);
      if (optionsRecyclerView == null) {
        break missingId;
      }

      // Cast, not a lookup, so parent can never be the missing view; a root of another type throws
      // ClassCastException at this step.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      // findViewById matches the first view with this id in a depth-first search from rootView, so
      // duplicate ids in the layout resolve to whichever comes first.
      id = R.id.scrollParent;
      ConstraintLayout scrollParent = rootView.findViewById(id);
      if (scrollParent == null) {
        break missingId;
      }

      id = R.id.tilDate;
      TextInputLayout tilDate = rootView.findViewById(id);
      if (tilDate == null) {
        break missingId;
      }

      id = R.id.tilDuration;
      TextInputLayout tilDuration = rootView.findViewById(id);
      if (tilDuration == null) {
        break missingId;
      }

      id = R.id.tilLocation;
      TextInputLayout tilLocation = rootView.findViewById(id);
      if (tilLocation == null) {
        break missingId;
      }

      id = R.id.tilSubLocation;
      TextInputLayout tilSubLocation = rootView.findViewById(id);
      if (tilSubLocation == null) {
        break missingId;
      }

      id = R.id.txtAvailableTimeSlots;
      TextView txtAvailableTimeSlots = rootView.findViewById(id);
      if (txtAvailableTimeSlots == null) {
        break missingId;
      }

      id = R.id.txtNoTimeAvailable;
      TextView txtNoTimeAvailable = rootView.findViewById(id);
      if (txtNoTimeAvailable == null) {
        break missingId;
      }

      id = R.id.viewAvailableTimeSlots;
      View viewAvailableTimeSlots = rootView.findViewById(id);
      if (viewAvailableTimeSlots == null) {
        break missingId;
      }

      // Only reached after all sixteen lookups passed; parent and the first argument refer to the
      // same root view.
      return new ScheduleMeetingStep2FragmentBinding((ConstraintLayout) rootView,
          barrierPersonalInfo, btnProceed, etDate, etDuration, etLocation, etSubLocation,
          nestedScroll, optionsRecyclerView, parent, scrollParent, tilDate, tilDuration, tilLocation,
          tilSubLocation, txtAvailableTimeSlots, txtNoTimeAvailable, viewAvailableTimeSlots);
    }
    // getResourceName turns the stored id into package:type/entry form, so a missing
    // txtNoTimeAvailable yields a message ending in id/txtNoTimeAvailable after fourteen earlier
    // lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
