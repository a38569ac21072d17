package com.dalnobex.event.utils.datetimepickeredittext.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.FragmentManager;

import com.dalnobex.event.utils.datetimepickeredittext.internal.fragment.DatePickerFragment;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * A field that is filled by picking a day in a calendar dialog (shown through the fragment manager
 * the screen gives); the day is written in DatePickerFragment.DEFAULT_TEMPLATE.
 */
public class DatePickerEditText extends AppCompatEditText {

    private FragmentManager manager;
    private Calendar date;

    public DatePickerEditText(Context context) {
        this(context, null);
    }

    public DatePickerEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // With no focus and no key listener, nothing can be typed; the text changes only through
        // the picker.
        setFocusable(false);
        setCursorVisible(false);
        setKeyListener(null);
        setOnClickListener(v -> showPicker());
    }

    public void setManager(FragmentManager manager) {
        this.manager = manager;
    }

    /** The picked day, or null before one is picked. */
    public Calendar getDate() {
        return date;
    }

    private void showPicker() {
        // A tap does nothing until setManager has been called.
        if (manager == null) return;
        DatePickerFragment fragment = new DatePickerFragment();
        fragment.setInitial(date);
        fragment.setListener((view, year, month, dayOfMonth) -> {
            Calendar picked = Calendar.getInstance();
            // Midnight of the picked day, so only the day carries meaning.
            picked.set(year, month, dayOfMonth, 0, 0, 0);
            picked.set(Calendar.MILLISECOND, 0);
            date = picked;
            // Month names are in English whatever the device locale.
            setText(new SimpleDateFormat(DatePickerFragment.DEFAULT_TEMPLATE, Locale.ENGLISH).format(picked.getTime()));
        });
        fragment.show(manager, DatePickerFragment.class.getSimpleName());
    }
}
