/*
 * Draws a faint full ring and a quarter arc on it, and animates the arc by redrawing itself. Both
 * paints stroke at 4 dp, and setOuterColor gives the ring a faded version of the arc's colour.
 * onMeasure asks for a 40 dp square. Each onDraw moves the arc's start angle on and queues the
 * next frame, but only while the view is shown.
 */
package com.dalnobex.event.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * The app's loading indicator: an arc in the outer colour turning round a faint full circle.
 */
public class TSProgressBar extends View {

    private static final int DEFAULT_SIZE_DP = 40;
    private static final int STROKE_DP = 4;

    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private int outerColor = Color.GRAY;
    private float startAngle = 0f;

    public TSProgressBar(Context context) {
        this(context, null);
    }

    public TSProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float stroke = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, STROKE_DP, getResources().getDisplayMetrics());
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        arcPaint.setStrokeWidth(stroke);
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(stroke);
        setOuterColor(outerColor);
    }

    public int getOuterColor() {
        return outerColor;
    }

    public void setOuterColor(int color) {
        outerColor = color;
        arcPaint.setColor(color);
        // Keeps the colour's RGB and sets alpha to 0x33 (about 20%), e.g. 0xFF2196F3 becomes
        // 0x332196F3.
        trackPaint.setColor((color & 0x00FFFFFF) | 0x33000000);
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, DEFAULT_SIZE_DP, getResources().getDisplayMetrics());
        // resolveSize returns 40 dp unless the parent's spec sets an exact size or a smaller
        // limit.
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Moving in by half the stroke width keeps the outer edge of the stroke inside the view.
        float inset = arcPaint.getStrokeWidth() / 2f;
        float side = Math.min(getWidth(), getHeight());
        // Centres a square in a view that is not square: width 200 and height 120 give side 120,
        // left 40 and top 0.
        float left = (getWidth() - side) / 2f;
        float top = (getHeight() - side) / 2f;
        bounds.set(left + inset, top + inset, left + side - inset, top + side - inset);
        canvas.drawOval(bounds, trackPaint);
        canvas.drawArc(bounds, startAngle, 90f, false, arcPaint);
        if (getVisibility() == VISIBLE && isShown()) {
            // At 8 degrees a frame, one turn takes 45 frames (about 0.75 s at 60 fps); the modulo
            // keeps the angle between 0 and 360.
            startAngle = (startAngle + 8f) % 360f;
            postInvalidateOnAnimation();
        }
    }
}
