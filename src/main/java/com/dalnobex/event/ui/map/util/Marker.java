/*
 * Base map pin that keeps a point on the floor-plan image and keeps its view aligned as the image
 * is panned and zoomed. The constructor multiplies the fractional axes by the image size and
 * divides by scaleFactor. addMarker creates the view, tags it with this marker and adds it to the
 * layout. updateMarker must be called again whenever the image matrix changes, and removePin
 * detaches the view.
 */
package com.dalnobex.event.ui.map.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.dalnobex.event.networking.response.syncresponse.floor_plan.RMFloorPlan;
import com.dalnobex.event.utils.DimensionUtil;

public class Marker {
    private static final String TAG = "Marker";
    protected Context context;
    /**
     * Null until addMarker runs and again after removePin; updateMarker dereferences it, so it
     * must come after addMarker.
     */
    protected View view;
    protected final float x;
    protected final float y;
    protected String name;
    protected int id;
    protected final int markerColor;

    public Marker(Context context, double xAxis, double yAxis, RMFloorPlan floorPlanDetail, float scaleFactor, int color) {
        this.context = context;
        this.markerColor = color;
        // Axes are fractions of the image, so an axis of 0.25 on a 2000 px wide image gives 500,
        // and a scaleFactor of 2 then stores 250.
        float xValue = (float) (floorPlanDetail.getImageWidth() * xAxis);
        float yValue = (float) (floorPlanDetail.getImageHeight() * yAxis);
        Log.d(TAG, "####xAxis = " + xValue + " -> yAxis = " + yValue);
        x = xValue / scaleFactor;
        y = yValue / scaleFactor;
        Log.d(TAG, "####Marker.x = " + x + " -> y = " + y);
    }

    public void addMarker(ViewGroup mainLayout, Bitmap bitmap, Matrix m) {
        // With no context nothing is added and view stays null.
        if (context != null) {
            ImageView imageView = new ImageView(context);
            imageView.setImageBitmap(bitmap);
            imageView.setScaleType(ImageView.ScaleType.MATRIX);
            view = imageView;
            view.setTag(this);
            updateMarker(m);
            mainLayout.addView(view);
        }
    }

    /**
     * Euclidean distance in the same coordinates as x and y; a point 3 across and 4 down is 5
     * away.
     */
    public Float distance(float x, float y) {
        return (float) Math.sqrt((x - this.x) * (x - this.x) + (y - this.y) * (y - this.y));
    }

    /**
     * Reads one of the nine matrix entries by its Matrix index constant; a null matrix gives 1 for
     * every entry, scale and translation alike.
     */
    public float getValue(Matrix matrix, int whichValue) {
        if (matrix == null)
            return 1f;

        float[] values = new float[9];
        matrix.getValues(values);
        return values[whichValue];
    }

    public void removePin() {
        if (view != null && view.getParent() != null)
            ((ViewGroup) view.getParent()).removeView(view);
        view = null;
    }

    public void updateMarker(Matrix m) {
        float scale = getValue(m, Matrix.MSCALE_X);
        float x = getValue(m, Matrix.MTRANS_X);
        float y = getValue(m, Matrix.MTRANS_Y);
        RelativeLayout.LayoutParams relLayoutParam = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        int width = DimensionUtil.INSTANCE.convertDpToPixel(100, context);
        int height = DimensionUtil.INSTANCE.convertDpToPixel(70, context);
        // The offsets assume a 100 by 70 dp view, so its bottom centre lands on the point whatever
        // size WRAP_CONTENT gives it.
        relLayoutParam.setMargins((int) (x + this.x * scale - width / 2f), (int) (y + this.y * scale - height), 0, 0);
        view.setLayoutParams(relLayoutParam);
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }
}
