/*
 * Shows the platform clock dialog. The caller sets the start time, the 24-hour flag and the
 * listener before showing it, and onCreateDialog reads them then.
 */
package com.dalnobex.event.utils.datetimepickeredittext.internal.fragment;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import java.util.Calendar;

/**
 * The clock dialog of a time field.
 */
public class TimePickerFragment extends DialogFragment {

    private Calendar initial = Calendar.getInstance();
    /**
     * false unless set, which gives a 12-hour clock.
     */
    private boolean is24HourView;
    private TimePickerDialog.OnTimeSetListener listener;

    public void setInitial(Calendar initial) {
        // A null argument keeps the current time as the start.
        if (initial != null) this.initial = initial;
    }

    public void setIs24HourView(boolean is24HourView) {
        this.is24HourView = is24HourView;
    }

    public void setListener(TimePickerDialog.OnTimeSetListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Only the hour of day (0 to 23) and the minute are read from initial.
        return new TimePickerDialog(requireContext(), listener,
                initial.get(Calendar.HOUR_OF_DAY), initial.get(Calendar.MINUTE), is24HourView);
    }
}
