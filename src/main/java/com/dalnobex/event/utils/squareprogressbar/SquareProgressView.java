/*
 * Draws a stroked progress path round the view's bounds. Each onDraw builds the closed edge path
 * from the current size, stroke width and corner settings. It draws that path whole in the outline
 * paint when asked, then cuts off the first progress percent of its length and draws that part in
 * the progress paint. The setters only store values and invalidate, so the shape is rebuilt from
 * the fields at the next draw. Both paints share one stroke width, set in dp.
 */
package com.dalnobex.event.utils.squareprogressbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * A progress line running clockwise round the edge of a square (the e-badge's QR code), from the
 * middle of the top edge; 100 is the whole way round. Optionally the full edge shows faintly
 * beneath it (outline) and the corners are rounded.
 */
public class SquareProgressView extends View {

    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint outlinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * A percentage kept as a double and clamped to 0..100 by setProgress; getProgress truncates
     * it, so 42.9 reads back as 42.
     */
    private double progress;
    private boolean outline;
    private boolean roundedCorners;
    private float cornerRadius;

    public SquareProgressView(Context context) {
        this(context, null);
    }

    public SquareProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setColor(Color.GRAY);
        outlinePaint.setStyle(Paint.Style.STROKE);
        outlinePaint.setColor(Color.LTGRAY);
        // Both strokes start 4dp wide.
        setWidthInDp(4);
    }

    public int getProgress() {
        return (int) progress;
    }

    public void setProgress(int progress) {
        setProgress((double) progress);
    }

    public void setProgress(double progress) {
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    public void setColor(int color) {
        progressPaint.setColor(color);
        invalidate();
    }

    /** Whether the whole edge shows faintly beneath the progress. */
    public void setOutline(boolean outline) {
        this.outline = outline;
        invalidate();
    }

    /**
     * The radius is in pixels, since onDraw uses it unconverted, and it is ignored while
     * roundedCorners is false.
     */
    public void setRoundedCorners(boolean roundedCorners, float radius) {
        this.roundedCorners = roundedCorners;
        this.cornerRadius = radius;
        invalidate();
    }

    /** The width of the line, in dp. */
    public void setWidthInDp(int width) {
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, width, getResources().getDisplayMetrics());
        progressPaint.setStrokeWidth(px);
        outlinePaint.setStrokeWidth(px);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The path is inset by half the stroke so the line, which is centred on the path, stays
        // inside the view: a 4dp stroke at density 2 is 8px, which gives a 4px inset on each side.
        float inset = progressPaint.getStrokeWidth() / 2f;
        RectF rect = new RectF(inset, inset, getWidth() - inset, getHeight() - inset);
        float radius = roundedCorners ? cornerRadius : 0f;
        Path edge = new Path();
        // Starts at the middle of the top edge and runs clockwise.
        edge.moveTo(rect.centerX(), rect.top);
        edge.lineTo(rect.right - radius, rect.top);
        // Each corner is a quadratic curve with the rectangle's corner as its control point,
        // rounding between the points that lie radius away along each side.
        if (radius > 0) edge.quadTo(rect.right, rect.top, rect.right, rect.top + radius);
        edge.lineTo(rect.right, rect.bottom - radius);
        if (radius > 0) edge.quadTo(rect.right, rect.bottom, rect.right - radius, rect.bottom);
        edge.lineTo(rect.left + radius, rect.bottom);
        if (radius > 0) edge.quadTo(rect.left, rect.bottom, rect.left, rect.bottom - radius);
        edge.lineTo(rect.left, rect.top + radius);
        if (radius > 0) edge.quadTo(rect.left, rect.top, rect.left + radius, rect.top);
        // Returning to the start makes the path length the full perimeter, so progress 100 comes
        // back round to the top middle.
        edge.lineTo(rect.centerX(), rect.top);
        if (outline) canvas.drawPath(edge, outlinePaint);
        // forceClosed is false, so the measured length is that of the drawn lines alone, which
        // here end where they began.
        PathMeasure measure = new PathMeasure(edge, false);
        Path done = new Path();
        // The segment runs from distance 0 at the top middle to length × progress / 100: on a
        // 100×100 rect without rounding the length is 400, so progress 25 stops 100 along, at the
        // middle of the right edge.
        measure.getSegment(0, (float) (measure.getLength() * progress / 100d), done, true);
        canvas.drawPath(done, progressPaint);
    }
}
