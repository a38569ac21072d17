// Stand-in for PhotoView (com.github.chrisbanes:PhotoView): the zoom, pan and tap handling of a PhotoView.
package com.github.chrisbanes.photoview;

import android.animation.ValueAnimator;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * The image matrix is a base matrix that fits the image centred in the view, followed by the user's
 * zoom and pan. Pinch zooms between the minimum scale and {@link #MAX_SCALE}, dragging pans, a
 * double tap zooms in to the maximum (or back out to the minimum) over the zoom transition
 * duration, and a single tap is reported in view coordinates. The image is kept covering the view
 * where it is larger than the view, and centred where it is smaller.
 */
public class PhotoViewAttacher {

    private static final float MAX_SCALE = 3f;

    private final ImageView imageView;
    private final Matrix baseMatrix = new Matrix();
    private final Matrix suppMatrix = new Matrix();
    private final Matrix drawMatrix = new Matrix();
    private final RectF displayRect = new RectF();
    private final float[] values = new float[9];
    private final GestureDetector gestureDetector;
    private final ScaleGestureDetector scaleDetector;

    private float minScale = 1f;
    private int zoomDuration = 200;
    private OnMatrixChangedListener matrixChangeListener;
    private OnViewTapListener viewTapListener;

    PhotoViewAttacher(ImageView imageView) {
        this.imageView = imageView;
        gestureDetector = new GestureDetector(imageView.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (scaleDetector.isInProgress()) return false;
                suppMatrix.postTranslate(-distanceX, -distanceY);
                checkAndApply();
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (viewTapListener != null) {
                    viewTapListener.onViewTap(PhotoViewAttacher.this.imageView, e.getX(), e.getY());
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                zoomTo(getScale() < MAX_SCALE ? MAX_SCALE : minScale, e.getX(), e.getY());
                return true;
            }
        });
        scaleDetector = new ScaleGestureDetector(imageView.getContext(), new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float scale = getScale();
                float target = Math.max(minScale, Math.min(MAX_SCALE, scale * detector.getScaleFactor()));
                suppMatrix.postScale(target / scale, target / scale, detector.getFocusX(), detector.getFocusY());
                checkAndApply();
                return true;
            }
        });
    }

    /** Fits the current image to the view again, at the minimum scale. */
    public void update() {
        baseMatrix.reset();
        suppMatrix.reset();
        Drawable drawable = imageView.getDrawable();
        int viewWidth = viewWidth();
        int viewHeight = viewHeight();
        if (drawable != null && drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0
                && viewWidth > 0 && viewHeight > 0) {
            float dw = drawable.getIntrinsicWidth();
            float dh = drawable.getIntrinsicHeight();
            float fit = Math.min(viewWidth / dw, viewHeight / dh);
            baseMatrix.setScale(fit, fit);
            baseMatrix.postTranslate(imageView.getPaddingLeft() + (viewWidth - dw * fit) / 2f,
                    imageView.getPaddingTop() + (viewHeight - dh * fit) / 2f);
            suppMatrix.setScale(minScale, minScale,
                    imageView.getPaddingLeft() + viewWidth / 2f, imageView.getPaddingTop() + viewHeight / 2f);
        }
        checkAndApply();
    }

    void setMinimumScale(float minimumScale) {
        minScale = minimumScale;
    }

    void setZoomTransitionDuration(int milliseconds) {
        zoomDuration = milliseconds;
    }

    void setOnMatrixChangeListener(OnMatrixChangedListener listener) {
        matrixChangeListener = listener;
    }

    void setOnViewTapListener(OnViewTapListener listener) {
        viewTapListener = listener;
    }

    boolean onTouch(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        return true;
    }

    private float getScale() {
        suppMatrix.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    private void zoomTo(float target, float focusX, float focusY) {
        ValueAnimator animator = ValueAnimator.ofFloat(getScale(), target);
        animator.setDuration(zoomDuration);
        animator.addUpdateListener(animation -> {
            float scale = getScale();
            float next = (float) animation.getAnimatedValue();
            suppMatrix.postScale(next / scale, next / scale, focusX, focusY);
            checkAndApply();
        });
        animator.start();
    }

    private int viewWidth() {
        return imageView.getWidth() - imageView.getPaddingLeft() - imageView.getPaddingRight();
    }

    private int viewHeight() {
        return imageView.getHeight() - imageView.getPaddingTop() - imageView.getPaddingBottom();
    }

    private boolean computeDisplayRect() {
        Drawable drawable = imageView.getDrawable();
        if (drawable == null) return false;
        displayRect.set(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        drawMatrix.set(baseMatrix);
        drawMatrix.postConcat(suppMatrix);
        drawMatrix.mapRect(displayRect);
        return true;
    }

    private void checkAndApply() {
        if (computeDisplayRect()) {
            suppMatrix.postTranslate(
                    correction(displayRect.left, displayRect.right, imageView.getPaddingLeft(), viewWidth()),
                    correction(displayRect.top, displayRect.bottom, imageView.getPaddingTop(), viewHeight()));
            computeDisplayRect();
        } else {
            drawMatrix.reset();
        }
        imageView.setImageMatrix(drawMatrix);
        if (matrixChangeListener != null && imageView.getDrawable() != null) {
            matrixChangeListener.onMatrixChanged(new RectF(displayRect));
        }
    }

    /** The shift along one axis that centres a smaller image or keeps a larger one covering the view. */
    private static float correction(float start, float end, float viewStart, float viewSize) {
        float size = end - start;
        if (size <= viewSize) return viewStart + (viewSize - size) / 2f - start;
        if (start > viewStart) return viewStart - start;
        if (end < viewStart + viewSize) return viewStart + viewSize - end;
        return 0f;
    }
}
