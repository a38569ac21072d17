/*
 * Binds the reserve_meeting_activity layout: a CoordinatorLayout root holding a submit button, a
 * title text field, a date picker field, and start and end time picker fields, each field paired
 * with its TextInputLayout wrapper. bind resolves all nine children in a fixed order: the button
 * first, then the four edit texts, then the four wrappers. It leaves the labeled block at the
 * first id that finds nothing. Only after all nine are found does it call the private constructor,
 * so an instance never holds a null field. inflate inflates without attaching, adds the root to
 * the parent when asked, and ends in bind.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dalnobex.event.R;
import com.dalnobex.event.utils.datetimepickeredittext.view.DatePickerEditText;
import com.dalnobex.event.utils.datetimepickeredittext.view.TimePickerEditText;

public final class ReserveMeetingActivityBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatButton btnSubmit;

  /**
   * Typed as DatePickerEditText, so the view under et_select_date must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final DatePickerEditText etSelectDate;

  /**
   * The end and start time fields share the TimePickerEditText type; only their ids,
   * et_select_end_time and et_select_start_time, tell them apart.
   */
  @NonNull
  public final TimePickerEditText etSelectEndTime;

  @NonNull
  public final TimePickerEditText etSelectStartTime;

  /**
   * The title field is a plain TextInputEditText, unlike the three picker fields.
   */
  @NonNull
  public final TextInputEditText etTitle;

  @NonNull
  public final TextInputLayout tilSelectDate;

  @NonNull
  public final TextInputLayout tilSelectEndTime;

  @NonNull
  public final TextInputLayout tilSelectStartTime;

  /**
   * Looked up under the id tile_title and checked last, after the other three wrappers.
   */
  @NonNull
  public final TextInputLayout tileTitle;

  private ReserveMeetingActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatButton btnSubmit, @NonNull DatePickerEditText etSelectDate,
      @NonNull TimePickerEditText etSelectEndTime, @NonNull TimePickerEditText etSelectStartTime,
      @NonNull TextInputEditText etTitle, @NonNull TextInputLayout tilSelectDate,
      @NonNull TextInputLayout tilSelectEndTime, @NonNull TextInputLayout tilSelectStartTime,
      @NonNull TextInputLayout tileTitle) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etSelectDate = etSelectDate;
    this.etSelectEndTime = etSelectEndTime;
    this.etSelectStartTime = etSelectStartTime;
    this.etTitle = etTitle;
    this.tilSelectDate = tilSelectDate;
    this.tilSelectEndTime = tilSelectEndTime;
    this.tilSelectStartTime = tilSelectStartTime;
    this.tileTitle = tileTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReserveMeetingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReserveMeetingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only; attaching happens in the addView below when requested.
    View root = inflater.inflate(R.layout.reserve_meeting_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReserveMeetingActivityBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, for the error message.
    int id;
    missingId: {
      // Lookups run in the order written, so when several views are missing the error names the
      // earliest one, e.g. btn_submit before et_title.
      id = R.id.btn_submit;
      AppCompatButton btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_select_date;
      DatePickerEditText etSelectDate = rootView.findViewById(id);
      if (etSelectDate == null) {
        break missingId;
      }

      id = R.id.et_select_end_time;
      // End time is resolved before start time, so if both are absent the exception names
      // et_select_end_time.
      TimePickerEditText etSelectEndTime = rootView.findViewById(id);
      if (etSelectEndTime == null) {
        break missingId;
      }

      id = R.id.et_select_start_time;
      TimePickerEditText etSelectStartTime = rootView.findViewById(id);
      if (etSelectStartTime == null) {
        break missingId;
      }

      id = R.id.et_title;
      TextInputEditText etTitle = rootView.findViewById(id);
      if (etTitle == null) {
        break missingId;
      }

      // Wrappers are checked only after every edit text has been found.
      id = R.id.til_select_date;
      TextInputLayout tilSelectDate = rootView.findViewById(id);
      if (tilSelectDate == null) {
        break missingId;
      }

      id = R.id.til_select_end_time;
      TextInputLayout tilSelectEndTime = rootView.findViewById(id);
      if (tilSelectEndTime == null) {
        break missingId;
      }

      id = R.id.til_select_start_time;
      TextInputLayout tilSelectStartTime = rootView.findViewById(id);
      if (tilSelectStartTime == null) {
        break missingId;
      }

      id = R.id.tile_title;
      TextInputLayout tileTitle = rootView.findViewById(id);
      if (tileTitle == null) {
        break missingId;
      }

      // The root cast requires a CoordinatorLayout root; the children may sit at any depth, since
      // findViewById searches the whole tree under the root.
      return new ReserveMeetingActivityBinding((CoordinatorLayout) rootView, btnSubmit, etSelectDate,
          etSelectEndTime, etSelectStartTime, etTitle, tilSelectDate, tilSelectEndTime,
          tilSelectStartTime, tileTitle);
    }
    // On this path id is the first of the nine ids whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
