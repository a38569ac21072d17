package com.dalnobex.event.custom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.dalnobex.event.R;

/**
 * An info card of the event guide and the meeting detail (date and time, place, contacts): besides
 * the title and subtitle it can show a duration and an "add to device calendar" link.
 */
public class CardEventInfoView extends CardInfoLayout {

    private final AppCompatTextView textTime;
    private final AppCompatTextView txtAddToDeviceCalendar;

    public CardEventInfoView(Context context) {
        this(context, null);
    }

    public CardEventInfoView(Context context, AttributeSet attrs) {
        super(context, attrs, R.layout.card_event_info_view);
        textTime = findViewById(R.id.textView3);
        // text4 is the "add to device calendar" link.
        txtAddToDeviceCalendar = findViewById(R.id.text4);
        // Both stay hidden until a setter shows them.
        textTime.setVisibility(GONE);
        txtAddToDeviceCalendar.setVisibility(GONE);
    }

    /** Shows the duration in the colour. */
    public void setTime(String time, int color) {
        textTime.setText(time);
        textTime.setTextColor(color);
        textTime.setVisibility(VISIBLE);
    }

    /** Shows a ready-made duration text (e.g. "1 hr") in the colour. */
    public void setTimeString(String time, int color) {
        // This does the same as setTime; the text is shown as given.
        setTime(time, color);
    }

    /** Shows the calendar link with its text ("add" or "added") in the colour. */
    public void setAddToCalendar(String text, int color) {
        txtAddToDeviceCalendar.setText(text);
        txtAddToDeviceCalendar.setTextColor(color);
        txtAddToDeviceCalendar.setVisibility(VISIBLE);
    }

    public AppCompatTextView getTxtAddToDeviceCalendar() {
        return txtAddToDeviceCalendar;
    }
}
