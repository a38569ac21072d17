/*
 * Builds every marker for one floor plan off the main thread and hands the list to a listener on
 * the UI thread. run holds a Realm instance for its whole duration, reads the edition id, then
 * collects sub-floor-plan, exhibitor and session-location markers in that order. Each group has
 * its own try, so a failing query only loses that group. If the edition id cannot be read, the
 * listener gets an empty list and the app moves to the edition selection screen. The context must
 * be an Activity, since results are posted through runOnUiThread.
 */
package com.dalnobex.event.ui.map.util;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.dalnobex.event.R;
import com.dalnobex.event.dao.local.ExhibitorDao;
import com.dalnobex.event.dao.local.FloorPlanDao;
import com.dalnobex.event.dao.local.SessionDao;
import com.dalnobex.event.helper.mvp.IDataManager;
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMExhibitor;
import com.dalnobex.event.networking.response.syncresponse.floor_plan.RMFloorPlan;
import com.dalnobex.event.networking.response.syncresponse.items.RMLocation;
import com.dalnobex.event.ui.exhibition.ExhibitionSelectionActivity;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MarkerThread extends Thread {
    private final float scaleFactor;
    private final IDataManager dataManager;
    private final Context context;
    private final int mPrimaryColor;
    private final MarkerThreadListener listener;
    private final RMFloorPlan floorPlanDetail;

    public MarkerThread(Context context, IDataManager dataManager, RMFloorPlan floorPlanDetail, float scaleFactor, int mPrimaryColor, MarkerThreadListener listener) {
        this.context = context;
        this.dataManager = dataManager;
        this.mPrimaryColor = mPrimaryColor;
        this.listener = listener;
        this.floorPlanDetail = floorPlanDetail;
        this.scaleFactor = scaleFactor;
    }

    @Override
    public void run() {
        // try-with-resources closes the Realm when run ends, on every path including the early
        // return.
        try (Realm realm = Realm.getDefaultInstance()) {
            int editionId;
            try {
                editionId = dataManager.getAppPreferenceManager().getEditionId();
            } catch (Exception e) {
                // Without a context or listener there is nobody to notify, so the thread just
                // stops.
                if (context != null && listener != null) {
                    ((Activity) context).runOnUiThread(() -> {
                        listener.onFinished(Collections.emptyList());
                        Toast.makeText(context, R.string.edition_not_found, Toast.LENGTH_SHORT).show();
                        ExhibitionSelectionActivity.navigateToSelectionAffinity(context);
                    });
                }
                return;
            }
            List<Marker> markers = new ArrayList<>();
            // sub floor plan
            FloorPlanDao floorPlanDao = new FloorPlanDao(dataManager);
            // Errors are only printed; markers already added from this group stay in the list.
            try {
                List<RMFloorPlan> subFloorPlans = floorPlanDao.getSubFloorPlanList(editionId, floorPlanDetail.getFloorPlanId());
                for (RMFloorPlan subFloorPlanDetail : subFloorPlans) {
                    Log.d("SubFLoorPlans", "" + subFloorPlanDetail.getLinkedExhibitor().size());
                    markers.add(new SubFloorPlanMarker(context, subFloorPlanDetail, floorPlanDetail, scaleFactor, mPrimaryColor));
                }
                Log.d("MarkersSubFloorPlan", "" + subFloorPlans.size());
            } catch (Exception e) {
                e.printStackTrace();
            }
            // exhibitors
            ExhibitorDao exhibitorDao = new ExhibitorDao(dataManager);
            try {
                List<RMExhibitor> exhibitors = exhibitorDao.getMapExhibitorList(realm, editionId, floorPlanDetail.getFloorPlanId());
                for (RMExhibitor exhibitor : exhibitors) {
                    markers.add(new ExhibitorMarker(context, exhibitor, floorPlanDetail, scaleFactor, mPrimaryColor));
                }
                Log.d("MarkersExhibitors", "" + exhibitors.size());
            } catch (Exception e) {
                e.printStackTrace();
            }
            // session location
            SessionDao sessionDao = new SessionDao(dataManager);
            try {
                List<RMLocation> sessionLocations = sessionDao.getSessionLocationList(realm, editionId, floorPlanDetail.getFloorPlanId());
                for (RMLocation sessionLocation : sessionLocations) {
                    markers.add(new SessionLocationMarker(context, sessionLocation, floorPlanDetail, scaleFactor, mPrimaryColor));
                }
                Log.d("MarkersSessions", "" + sessionLocations.size());
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Markers are built here, but their views are only created later, when addMarker is
            // called on them.
            if (context != null && listener != null) {
                ((Activity) context).runOnUiThread(() -> listener.onFinished(markers));
            }
        }
    }

    /**
     * Called on the UI thread with the collected markers, or with an empty list when the edition
     * id is unavailable.
     */
    public interface MarkerThreadListener {
        void onFinished(List<Marker> markers);
    }
}
