/*
 * Marker with no behaviour of its own: it only forwards its coordinates, plan, scale and colour to
 * Marker.
 */
package com.dalnobex.event.ui.map.util;

import android.content.Context;

import com.dalnobex.event.networking.response.syncresponse.floor_plan.RMFloorPlan;

public class MapMarker extends Marker {

    public MapMarker(Context context, double x, double y, RMFloorPlan floorPlanDetail, float scaleFactor, int color) {
        super(context, x, y, floorPlanDetail, scaleFactor, color);
    }
}
