/*
 * PhotoView subclass with helpers that render a View either into a new bitmap or onto a canvas
 * inside a given rectangle. Every constructor calls init, which allocates the rectangle that
 * drawMyRect copies into. onDraw leaves all drawing to PhotoView. The nested ImageGestureDetector
 * logs down, tap, show-press and long-press events and reports every event it answers as handled.
 */
package com.dalnobex.event.ui.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.github.chrisbanes.photoview.PhotoView;

public class MarkerPhotoView extends PhotoView {
    private static final String TAG = "MarkerPhotoView";
    /**
     * drawMyRect copies its argument's values into this object, so the caller's RectF is not kept.
     */
    private RectF mRect;


    public MarkerPhotoView(Context context) {
        super(context);
        init();
    }

    public MarkerPhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MarkerPhotoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        mRect = new RectF();
        Paint mPaint = new Paint();
        mPaint.setColor(Color.RED);
        mPaint.setAntiAlias(true);
        mPaint.setAlpha(90);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    /**
     * Measures the view, lays it out at the origin at its measured size and draws it into a new
     * ARGB_8888 bitmap of that size; Bitmap.createBitmap throws IllegalArgumentException when
     * either measured dimension is 0.
     */
    public static Bitmap loadBitmapFromView(View v) {
        v.measure(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        Bitmap bitmap = Bitmap.createBitmap(v.getMeasuredWidth(), v.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bitmap);
        v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
        v.draw(c);
        return bitmap;
    }

    /**
     * Forces the view to exactly the rectangle's size and draws it at the rectangle's top-left;
     * for example, rect (10, 20, 110, 70) measures the view at 100 by 50 and draws it offset by
     * (10, 20).
     */
    public void drawFromViewToCanvas(View view, Rect rect, Canvas canvas) {
        int widthSpec = View.MeasureSpec.makeMeasureSpec(rect.width(), View.MeasureSpec.EXACTLY);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(rect.height(), View.MeasureSpec.EXACTLY);

        view.measure(widthSpec, heightSpec);
        view.layout(0, 0, rect.width(), rect.height());
        // save and restore keep the translation from affecting later drawing on the same canvas.
        canvas.save();
        // translate the CANVAS and draw view on it
        canvas.translate(rect.left, rect.top);
        view.draw(canvas);
        canvas.restore();
    }

    public void drawMyRect(RectF rect) {
        mRect.set(rect);
    }

    public void handleUserTap(final float x, final float y) {
    }

    /**
     * Each boolean callback returns true, marking the event as consumed; onShowPress and
     * onLongPress only log.
     */
    class ImageGestureDetector implements GestureDetector.OnGestureListener, GestureDetector.OnDoubleTapListener {

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            return true;
        }

        @Override
        public boolean onDoubleTapEvent(MotionEvent e) {
            return true;
        }

        @Override
        public boolean onDown(MotionEvent e) {
            Log.d("Gesture ", " onDown");
            return true;
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            Log.d("Gesture ", " onSingleTapConfirmed");
            return true;
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            Log.d("Gesture ", " onSingleTapUp" + " = x:" + e.getX() + " - y:" + e.getY());
            return true;
        }

        @Override
        public void onShowPress(MotionEvent e) {
            Log.d("Gesture ", " onShowPress");
        }

        @Override
        public void onLongPress(MotionEvent e) {
            Log.d("Gesture ", " onLongPress");
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            return true;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            return true;
        }
    }
}
