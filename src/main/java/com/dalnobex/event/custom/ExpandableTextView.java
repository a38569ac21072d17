package com.dalnobex.event.custom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text shown cut to the line count the layout sets (4 when none) until it is expanded to its
 * full length.
 */
public class ExpandableTextView extends AppCompatTextView {

    private static final int DEFAULT_LINES = 4;

    private final int collapsedLines;
    private boolean expanded;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A layout maxLines of 2 gives 2. Without one, getMaxLines returns -1 or
        // Integer.MAX_VALUE, and 4 is used.
        int lines = getMaxLines();
        collapsedLines = lines > 0 && lines < Integer.MAX_VALUE ? lines : DEFAULT_LINES;
        setMaxLines(collapsedLines);
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void expand() {
        expanded = true;
        // Integer.MAX_VALUE lifts the line limit.
        setMaxLines(Integer.MAX_VALUE);
    }

    public void collapse() {
        expanded = false;
        setMaxLines(collapsedLines);
    }
}
