package com.dalnobex.event.utils.datetimepickeredittext.internal.fragment;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import java.util.Calendar;

/**
 * The calendar dialog of a date field; no day before today can be picked.
 */
public class DatePickerFragment extends DialogFragment {

    /** The pattern a date field writes the picked date in. */
    public static final String DEFAULT_TEMPLATE = "dd MMM yyyy";

    /**
     * Today, unless setInitial gives a day; a null from setInitial leaves the current value.
     */
    private Calendar initial = Calendar.getInstance();
    private DatePickerDialog.OnDateSetListener listener;

    public void setInitial(Calendar initial) {
        if (initial != null) this.initial = initial;
    }

    public void setListener(DatePickerDialog.OnDateSetListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The listener gets a zero-based month, like Calendar.MONTH.
        DatePickerDialog dialog = new DatePickerDialog(requireContext(), listener,
                initial.get(Calendar.YEAR), initial.get(Calendar.MONTH), initial.get(Calendar.DAY_OF_MONTH));
        // Every day before today is blocked; today itself stays pickable.
        dialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
        return dialog;
    }
}
