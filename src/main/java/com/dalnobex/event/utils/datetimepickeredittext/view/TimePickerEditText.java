/*
 * Turns taps on a read-only field into a time-picking dialog and writes the accepted time back as
 * text. The host first sets the fragment manager, the day flags and the two callbacks. A tap then
 * runs showPicker, which checks dateSelected, builds a TimePickerFragment seeded with the last
 * accepted time and gives it a listener. That listener builds a Calendar for today at the picked
 * hour and minute, refuses it through the past-time callback when sameDay is set and it lies
 * before now, and otherwise keeps it in time and formats it with the pattern chosen by
 * is24HourView.
 */
package com.dalnobex.event.utils.datetimepickeredittext.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.FragmentManager;

import com.dalnobex.event.utils.datetimepickeredittext.internal.fragment.TimePickerFragment;
import com.dalnobex.event.utils.datetimepickeredittext.internal.utils.DateUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * A field that is filled by picking a time in a clock dialog. It opens only once its day is picked
 * (else DateSelected is told), and on the current day a time already past is refused
 * (PastTimeSelected is told). The time is written in the 12- or 24-hour pattern of DateUtils.
 */
public class TimePickerEditText extends AppCompatEditText {

    public interface PastTimeSelected {
        void onPastTimeSelected();
    }

    public interface DateSelected {
        void onDateNotSelected();
    }

    private FragmentManager manager;
    /**
     * The 24-hour clock is the default until setIs24HourView is called; the flag is read both when
     * the dialog opens and when a picked time is formatted.
     */
    private boolean is24HourView = true;
    private boolean dateSelected;
    private boolean sameDay;
    private PastTimeSelected pastTimeSelected;
    private DateSelected dateNotSelected;
    /**
     * The last accepted time, null until a pick passes the past-time check, and handed to each new
     * dialog as its starting value.
     */
    private Calendar time;

    public TimePickerEditText(Context context) {
        this(context, null);
    }

    public TimePickerEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // With no focus, no cursor and no key listener the text can't be typed, so a tap through
        // the click listener below is the only way to change it.
        setFocusable(false);
        setCursorVisible(false);
        setKeyListener(null);
        setOnClickListener(v -> showPicker());
    }

    public void setManager(FragmentManager manager) {
        this.manager = manager;
    }

    public boolean is24HourView() {
        return is24HourView;
    }

    public void setIs24HourView(boolean is24HourView) {
        this.is24HourView = is24HourView;
    }

    public boolean getDateSelected() {
        return dateSelected;
    }

    /**
     * The field holds no day of its own, so the host has to update this flag, and sameDay,
     * whenever the day field changes.
     */
    public void setDateSelected(boolean dateSelected) {
        this.dateSelected = dateSelected;
    }

    /** Whether the picked day is today, so that past times are refused. */
    public void setSameDay(boolean sameDay) {
        this.sameDay = sameDay;
    }

    public void setOnPastTimeSelected(PastTimeSelected pastTimeSelected) {
        this.pastTimeSelected = pastTimeSelected;
    }

    public void setOnDateNotSelected(DateSelected dateNotSelected) {
        this.dateNotSelected = dateNotSelected;
    }

    private void showPicker() {
        if (!dateSelected) {
            if (dateNotSelected != null) dateNotSelected.onDateNotSelected();
            return;
        }
        // Without a manager the tap does nothing and no callback is told, so setManager must be
        // called before the field is tapped.
        if (manager == null) return;
        TimePickerFragment fragment = new TimePickerFragment();
        fragment.setInitial(time);
        fragment.setIs24HourView(is24HourView);
        fragment.setListener((view, hourOfDay, minute) -> {
            // The calendar starts from now, so its date is always today whatever day was picked;
            // only the hour and minute come from the dialog.
            Calendar picked = Calendar.getInstance();
            picked.set(Calendar.HOUR_OF_DAY, hourOfDay);
            picked.set(Calendar.MINUTE, minute);
            // Zeroing seconds and milliseconds makes the current minute count as past: at 10:30:15
            // a pick of 10:30 becomes 10:30:00.000, which is before now and is refused on the same
            // day.
            picked.set(Calendar.SECOND, 0);
            picked.set(Calendar.MILLISECOND, 0);
            if (sameDay && picked.before(Calendar.getInstance())) {
                if (pastTimeSelected != null) pastTimeSelected.onPastTimeSelected();
                // A refused pick leaves both the text and the kept time unchanged.
                return;
            }
            time = picked;
            String pattern = is24HourView ? DateUtils.TWENTY_FOUR_HOUR_TIME_TEMPLATE : DateUtils.TWELVE_HOUR_TIME_FORMAT;
            // Locale.ENGLISH keeps the digits and any am/pm marker in English whatever the device
            // locale.
            setText(new SimpleDateFormat(pattern, Locale.ENGLISH).format(picked.getTime()));
        });
        fragment.show(manager, TimePickerFragment.class.getSimpleName());
    }
}
