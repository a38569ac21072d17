/*
 * Map pin linking to a sub floor plan drawn inside the current one: a tinted bubble with the
 * sub-plan's title. It is positioned from the sub-plan's own axes, scaled by the parent plan's
 * image size. Tapping it opens that sub-plan's floor-plan screen.
 */
package com.dalnobex.event.ui.map.util;

import android.content.Context;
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
import com.dalnobex.event.networking.response.syncresponse.floor_plan.RMFloorPlan;
import com.dalnobex.event.ui.home.HomePageActivity;
import com.dalnobex.event.ui.map.FloorPlanFragment;
import com.dalnobex.event.utils.DimensionUtil;
import com.dalnobex.event.utils.DrawableUtil;

public class SubFloorPlanMarker extends Marker implements View.OnClickListener {
    private static final String TAG = "SubFloorPlanMarker";

    /**
     * Position uses the sub-plan's axes but the parent plan's image size, since the pin is drawn
     * on the parent image; id is the sub-plan's floor plan id.
     */
    public SubFloorPlanMarker(Context context, RMFloorPlan subFloorPlanDetail, RMFloorPlan floorPlanDetail, float scaleFactor, int color) {
        super(context, subFloorPlanDetail.getXAxis(), subFloorPlanDetail.getYAxis(), floorPlanDetail, scaleFactor, color);
        this.context = context;
        id = subFloorPlanDetail.getFloorPlanId();
        name = subFloorPlanDetail.getTitle();
    }

    @Override
    public void addMarker(ViewGroup mainLayout, Bitmap bitmap, Matrix m) {
        // The bitmap argument is not used; the view comes from the bubble layout instead.
        view = LayoutInflater.from(context).inflate(R.layout.marker_exhibitor, mainLayout, false);
        TextView textView = (TextView) view.findViewById(com.dalnobex.dihad032019.R.id.text_title);
        Drawable d = ContextCompat.getDrawable(context, R.drawable.bubble_marker);
        d = DrawableUtil.applyDrawableColor(d, markerColor);
        if (d != null) {
            textView.setBackground(d);
            textView.setTextColor(Color.WHITE);
        }
        view.setTag(this);
        textView.setText(name);
        updateMarker(m);
        mainLayout.addView(view);
        view.setOnClickListener(this);
    }

    /**
     * The context must be a HomePageActivity; the new screen is created for this sub-plan's id,
     * with the other arguments fixed at false, 0 and 0.
     */
    @Override
    public void onClick(View v) {
        ((HomePageActivity) context).showFragment(FloorPlanFragment.newInstance(id, false, 0, 0));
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
        // Top margin is translation y plus y times scale minus the bubble height. With translation
        // 0, y 100, scale 1.5 and a 70 dp height of 210 px, that is 150 - 210 = -60, so part of
        // the bubble rises above the layout's top.
        relLayoutParam.setMargins((int) (x + this.x * scale - width / 2f), (int) (y + this.y * scale - height), 0, 0);
        view.setLayoutParams(relLayoutParam);
    }
}
