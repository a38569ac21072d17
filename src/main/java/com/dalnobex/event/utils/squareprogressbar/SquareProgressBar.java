package com.dalnobex.event.utils.squareprogressbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A frame for the content of a square with a SquareProgressView running round its edge.
 */
public class SquareProgressBar extends FrameLayout {

    public SquareProgressBar(Context context) {
        this(context, null);
    }

    public SquareProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The progress view fills the frame and is its first child, so children added later draw
        // above it.
        addView(new SquareProgressView(context), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }
}
