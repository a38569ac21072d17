/*
 * Map pin for one exhibitor: a tinted speech-bubble label showing the catalog name, placed at the
 * exhibitor's position on the floor plan. The base class turns the exhibitor's axes into plan
 * coordinates. addMarker builds and attaches the view, updateMarker re-places it for the current
 * image matrix, and a tap opens the exhibitor detail screen.
 */
package com.dalnobex.event.ui.map.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dalnobex.event.R;
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMExhibitor;
import com.dalnobex.event.networking.response.syncresponse.floor_plan.RMFloorPlan;
import com.dalnobex.event.ui.exhibitor.detail.ExhibitorDetailActivity;
import com.dalnobex.event.ui.home.HomePageActivity;
import com.dalnobex.event.utils.DimensionUtil;
import com.dalnobex.event.utils.DrawableUtil;

public class ExhibitorMarker extends Marker implements View.OnClickListener {
    private final String TAG = "ExhibitorMarker";

    /**
     * Package-private, so only classes in this package, such as MarkerThread, can build it.
     */
    ExhibitorMarker(Context context, RMExhibitor exhibitor, RMFloorPlan floorPlanDetail, float scaleFactor, int color) {
        super(context, exhibitor.getXAxis(), exhibitor.getYAxis(), floorPlanDetail, scaleFactor, color);
        this.context = context;
        id = exhibitor.getExhibitorId();
        name = exhibitor.getCatalogName();
    }

    @Override
    public void addMarker(ViewGroup mainLayout, Bitmap bitmap, Matrix m) {
        // Inflated without attaching so the parent can supply layout params; addView attaches it
        // once, later in this method.
        view = LayoutInflater.from(context).inflate(R.layout.marker_exhibitor, mainLayout, false);
        TextView textView = (TextView) view.findViewById(com.dalnobex.dihad032019.R.id.text_title);
        Drawable d = ContextCompat.getDrawable(context, R.drawable.bubble_marker);
        // Text turns white only when tinting returned a drawable; otherwise the layout's own
        // colours stay.
        d = DrawableUtil.applyDrawableColor(d, markerColor);
        if (d != null) {
            textView.setBackground(d);
            textView.setTextColor(Color.WHITE);
        }
        view.setTag(this);
        textView.setText(name);
        // Placed before being added so the first layout pass already uses the right margins.
        updateMarker(m);
        mainLayout.addView(view);
        view.setOnClickListener(this);
    }

    /**
     * The context must be a HomePageActivity or the cast throws ClassCastException; the detail
     * screen is shown as a fragment for this exhibitor's id.
     */
    @Override
    public void onClick(View v) {
        Intent intent = new Intent(context, ExhibitorDetailActivity.class);
        ((HomePageActivity) context).showFragment(ExhibitorDetailActivity.newInstance(id));
    }

    @Override
    public void updateMarker(Matrix m) {
        float scale = getValue(m, Matrix.MSCALE_X);
        float x = getValue(m, Matrix.MTRANS_X);
        float y = getValue(m, Matrix.MTRANS_Y);
        RelativeLayout.LayoutParams relLayoutParam = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        int width = DimensionUtil.INSTANCE.convertDpToPixel(100, context);
        int height = DimensionUtil.INSTANCE.convertDpToPixel(70, context);
        // Centres the bubble horizontally on the point and puts its bottom edge on it: with
        // translation 10, x 250, scale 2 and a 100 dp width of 300 px, the left margin is 10 + 500
        // - 150 = 360.
        relLayoutParam.setMargins((int) (x + this.x * scale - width / 2f), (int) (y + this.y * scale - height), 0, 0);
        view.setLayoutParams(relLayoutParam);
    }
}
