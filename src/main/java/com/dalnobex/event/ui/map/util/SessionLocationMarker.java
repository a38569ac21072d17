/*
 * Map pin for a session location: a tinted bubble labelled with the location's name, placed from
 * the location's axes on the floor plan. Tapping it opens a dialog for that location, and tapping
 * again while that dialog is showing closes it instead.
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
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.dalnobex.event.R;
import com.dalnobex.event.networking.response.syncresponse.floor_plan.RMFloorPlan;
import com.dalnobex.event.networking.response.syncresponse.items.RMLocation;
import com.dalnobex.event.ui.session.list.dialog.SessionLocListDialog;
import com.dalnobex.event.utils.DimensionUtil;
import com.dalnobex.event.utils.DrawableUtil;

public class SessionLocationMarker extends Marker implements View.OnClickListener {
    private static final String TAG = "SessionLocationMarker";
    private final RMLocation sessionLocation;

    /**
     * id becomes the session location id and name its name; the dialog is opened with these two
     * values.
     */
    public SessionLocationMarker(Context context, RMLocation sessionLocation, RMFloorPlan floorPlanDetail, float scaleFactory, int color) {
        super(context, sessionLocation.getXAxis(), sessionLocation.getYAxis(), floorPlanDetail, scaleFactory, color);
        this.context = context;
        id = sessionLocation.getSessionLocationId();
        name = sessionLocation.getName();
        this.sessionLocation = sessionLocation;
    }

    @Override
    public void addMarker(ViewGroup mainLayout, Bitmap bitmap, Matrix m) {
        view = LayoutInflater.from(context).inflate(R.layout.marker_exhibitor, mainLayout, false);
        TextView textView = (TextView) view.findViewById(com.dalnobex.dihad032019.R.id.text_title);
        Drawable d = ContextCompat.getDrawable(context, R.drawable.bubble_marker);
        // Tinted with the colour passed to the constructor; white text is applied only if a tinted
        // drawable came back.
        d = DrawableUtil.applyDrawableColor(d, markerColor);
        if (d != null) {
            textView.setBackground(d);
            textView.setTextColor(Color.WHITE);
        }
        // The tag lets code holding only the view reach this marker.
        view.setTag(this);
        textView.setText(name);
        updateMarker(m);
        mainLayout.addView(view);
        view.setOnClickListener(this);
    }

    /**
     * The context must be a FragmentActivity for the cast to succeed.
     */
    @Override
    public void onClick(View v) {
        if (sessionLocation == null) return;
        FragmentManager fragmentManager = ((FragmentActivity) context).getSupportFragmentManager();
        Fragment previousFragment = fragmentManager.findFragmentByTag("session_loc");
        // Toggle: an existing dialog under the tag "session_loc" is dismissed and no new one
        // opens, so a second tap closes what the first opened.
        if (previousFragment instanceof DialogFragment) {
            ((DialogFragment) previousFragment).dismiss();
            return;
        }
        // The same tag is used here so the next tap can find this dialog.
        DialogFragment dialogFragment = SessionLocListDialog.newInstance(id, name);
        dialogFragment.show(fragmentManager, "session_loc");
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
        // The left margin moves back by half the 100 dp width and the top by the full 70 dp
        // height, so the bubble's bottom centre sits on the point. With a null matrix every value
        // reads 1, so a point at x 250 gives a left margin of 251 minus half the width.
        relLayoutParam.setMargins((int) (x + this.x * scale - width / 2f), (int) (y + this.y * scale - height), 0, 0);
        view.setLayoutParams(relLayoutParam);
    }
}
