/*
 * Shows a floor plan bitmap in a zoomable PhotoView, locked to landscape, and lays one highlighted
 * marker view over it in a separate container. The fragment reads the floor plan id, refresh flag,
 * exhibitor id and session location id from its arguments, then asks the presenter to initialize.
 * The presenter calls back with the plan details, the bitmap and any empty-state message. Once the
 * bitmap is set, a MarkerThread builds the marker list, and the marker matching the requested
 * exhibitor or session location is drawn. Each image-matrix change repositions drawn markers, and
 * a tap redraws the marker nearest to it; onLoadBitmap needs floorPlanDetail already bound by
 * onBindFloorPlanDetail.
 */
package com.dalnobex.event.ui.map;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import com.github.chrisbanes.photoview.OnMatrixChangedListener;
import com.github.chrisbanes.photoview.OnViewTapListener;
import com.github.chrisbanes.photoview.PhotoView;
import com.github.chrisbanes.photoview.PhotoViewAttacher;
import com.dalnobex.event.R;
import com.dalnobex.event.custom.EmptyStateLayout;
import com.dalnobex.event.networking.response.syncresponse.floor_plan.RMFloorPlan;
import com.dalnobex.event.ui.base.BaseImageFragment;
import com.dalnobex.event.ui.home.HomePageActivity;
import com.dalnobex.event.ui.map.util.ExhibitorMarker;
import com.dalnobex.event.ui.map.util.MapMarker;
import com.dalnobex.event.ui.map.util.Marker;
import com.dalnobex.event.ui.map.util.MarkerThread;
import com.dalnobex.event.ui.map.util.SessionLocationMarker;
import com.dalnobex.event.ui.map.util.SubFloorPlanMarker;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class FloorPlanFragment extends BaseImageFragment
        implements FloorPlanContract.View,
        OnMatrixChangedListener, OnViewTapListener {

    private static final String TAG = "FloorPlanActivity";
    public static final String FLOOR_PLAN_REFRESH = "floor_plan_refresh";
    /**
     * newInstance writes this same key as a literal string, so a change to this value must be made
     * there too.
     */
    public static final String FLOOR_PLAN_ID = "floor_plan_id";
    private Toolbar toolbar;
    private AppCompatTextView toolbarTitle;
    EmptyStateLayout emptyLayout;

    PhotoView mPhotoView;
    ViewGroup markerContainer;
    private FloorPlanContract.Presenter presenter;

    /**
     * Last image matrix read from the PhotoView; markers are positioned with it, and getValue
     * fills it lazily when it is still null.
     */
    private Matrix floorPlanMatrix;
    /**
     * Holds every marker built by MarkerThread; it stays empty until the thread finishes, so a tap
     * before then selects nothing.
     */
    private List<Marker> markerList = new ArrayList<>();
    private PhotoViewAttacher mAttacher;

    private int floorPlanId;
    private boolean refreshLocation = true;
    private RMFloorPlan floorPlanDetail;
    private MarkerThread markerThread = null;
    private int exhibitorId;
    private int sessionLocId;
    private View rootView;
    /**
     * Holds the most recent Timer created in onConfigurationChanged, which onDestroyView cancels.
     */
    Timer timer = null;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        baseActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.activity_floor_plan, container, false);
        return rootView;
    }

    /**
     * The values are read back in onViewCreated; an exhibitor or session location id of 0 means no
     * marker is preselected, because onFinished only matches ids above 0.
     */
    public static FloorPlanFragment newInstance(int FloorPlanId, Boolean refreshLocation, int ExhibitorID, int SessionLocationId) {
        FloorPlanFragment fragment = new FloorPlanFragment();
        Bundle args = new Bundle();
        args.putBoolean(FLOOR_PLAN_REFRESH, refreshLocation);
        args.putInt("exhibitor_id", ExhibitorID);
        args.putInt("floor_plan_id", FloorPlanId);
        args.putInt("session_location_id", SessionLocationId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        toolbar = rootView.findViewById(com.dalnobex.dihad032019.R.id.toolbar);
        toolbarTitle = rootView.findViewById(com.dalnobex.dihad032019.R.id.toolbar_title);

        mPhotoView = rootView.findViewById(R.id.iv_photo);

        markerContainer = rootView.findViewById(R.id.marker_container);
        emptyLayout = rootView.findViewById(com.dalnobex.dihad032019.R.id.empty_layout);

        createThemedToolbar(toolbar, toolbarTitle, "", true);

        // The presenter is created once and kept when the view is recreated; onViewAttached binds
        // it to the current view each time.
        if (presenter == null) {
            presenter = new FloorPlanPresenter(this);
        }
        presenter.onViewAttached(this);

        // requireArguments throws IllegalStateException when the fragment was built without
        // arguments, so it should be created through newInstance.
        Bundle arguments = requireArguments();
        floorPlanId = arguments.getInt(FLOOR_PLAN_ID, 0);
        refreshLocation = arguments.getBoolean(FLOOR_PLAN_REFRESH, true);
        exhibitorId = arguments.getInt("exhibitor_id", 0);
        sessionLocId = arguments.getInt("session_location_id", 0);

        mPhotoView.setZoomTransitionDuration(300);
        mAttacher = mPhotoView.getAttacher();

        // Starts loading with false as the last argument, where the refresh menu item passes true.
        onApplyTheme();
    }

    public void onApplyTheme() {
        presenter.initialize(getEditionID(), floorPlanId, refreshLocation, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (presenter != null)
            presenter.onViewAttached(this);
        // The cast requires the host activity to be a HomePageActivity; any other host throws
        // ClassCastException.
        baseActivity.lockDrawer();
        ((HomePageActivity) baseActivity).hideBottomBar(false);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            // The presenter is released in onDestroy, not onDestroyView, so it survives view
            // recreation until the fragment itself is destroyed.
            presenter.onViewDestroy();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        baseActivity.unLockDrawer();
        if (timer != null) {
            timer.cancel();
        }
    }

    @Override
    public void onBindFloorPlanDetail(RMFloorPlan floorPlan) {
        floorPlanDetail = floorPlan;
        toolbarTitle.setText(floorPlanDetail.getTitle());
    }

    @Override
    public File getFloorPlanDir() throws IOException {
        // getExternalFilesDir returns null when shared storage is unavailable, and that case is
        // turned into an IOException for the caller.
        File dir = baseActivity.getExternalFilesDir(null);
        if (dir == null) {
            throw new IOException(getString(R.string.file_directory_not_found));
        }
        else {
            // Only builds the path of the FloorPlan subdirectory; it does not create the
            // directory.
            return new File(dir + File.separator + "FloorPlan");
        }
    }

    @Override
    public void onLoadBitmap(Bitmap floorPlanBitmap) {
        //zoom in here
        mPhotoView.setMinimumScale(1.3f);
        mAttacher.update();
        mPhotoView.setImageBitmap(floorPlanBitmap);
        int imgWidth = floorPlanBitmap.getWidth();
        int imgHeight = floorPlanBitmap.getHeight();
        Log.d(TAG, "####imgWidth = " + imgWidth + " - imgHeight " + imgHeight);
        // The bitmap height is taken as a float, so this is float division; for example
        // 2000 / 1000 gives 2, 1500 / 1000 gives 1.5, and a detail height below the bitmap
        // height gives a factor below 1.
        float scaleFactor = Math.round(floorPlanDetail.getImageHeight()) / (float) imgHeight;
        Log.d(TAG, "####BeforeScaleFactor -> " + scaleFactor);
        // A detail height that rounds to 0 (for example 0.4) gives a factor of 0, which is
        // replaced by 1 so MarkerThread never receives a zero scale.
        if (scaleFactor == 0) scaleFactor = 1;
        Log.d(TAG, "####AfterscaleFactor -> " + scaleFactor);

        // The listeners are registered only after a bitmap is loaded, so matrix changes and taps
        // before that never reach updateMarkers or click.
        mPhotoView.setOnMatrixChangeListener(this);
        mPhotoView.setOnViewTapListener(this);

        // The thread gets the plan details, the scale factor and the theme color, and hands the
        // built markers back through onFinished.
        markerThread = new MarkerThread(requireContext(), this, this.floorPlanDetail, scaleFactor, mPrimaryColor, new MarkerThread.MarkerThreadListener() {
            @Override
            public void onFinished(List<Marker> markers) {

                markerList = markers;
                // Captures the image matrix at the moment the markers are ready, so the
                // preselected marker is placed for the current zoom and pan.
                floorPlanMatrix = mPhotoView.getImageMatrix();

                // Both id checks run for every marker, and drawMarker clears the container first,
                // so if both an exhibitor and a session location match, only the last one drawn
                // remains.
                for (Marker marker : markers) {
                    if (marker instanceof ExhibitorMarker && exhibitorId > 0 && exhibitorId == marker.getId()) {
                        drawMarker(marker);
                    }
                    if (marker instanceof SessionLocationMarker && sessionLocId > 0 && sessionLocId == marker.getId()) {
                        drawMarker(marker);
                    }
                }

            }
        });
        markerThread.start();
    }

    @Override
    public void showEmptyLayoutVisibility(boolean show, String emptyMsg) {
        if (TextUtils.isEmpty(emptyMsg)) {
            emptyMsg = getString(R.string.fp_not_found);
        }

        // While a plan image is already shown, the empty layout stays hidden and the message
        // appears as a toast instead, so a failed reload does not cover the existing plan.
        if (hasImage(mPhotoView)) {
            emptyLayout.setVisibility(View.GONE);
            if (show)
                showToastMessage(emptyMsg);
        } else {
            emptyLayout.setVisibility(show ? View.VISIBLE : View.GONE);
            emptyLayout.setTitle(emptyMsg);
            // Tints the vector paths named path0 to path5 of the no-floor-plan illustration with
            // the primary color.
            emptyLayout.fillVectorColors(R.drawable.ic_no_floorplan, mPrimaryColor, new String[]{"path0", "path1", "path2", "path3", "path4", "path5"});
        }
    }

    /**
     * Returns true when the view has a drawable; for a BitmapDrawable it also needs a non-null
     * bitmap.
     */
    private boolean hasImage(ImageView view) {
        Drawable drawable = view.getDrawable();
        boolean hasImage = (drawable != null);

        if (hasImage && (drawable instanceof BitmapDrawable)) {
            hasImage = ((BitmapDrawable) drawable).getBitmap() != null;
        }

        return hasImage;
    }

    private void drawMarker(Marker marker) {
        if (marker == null) return;
        // Clearing first keeps at most one marker on screen at a time.
        deleteMarkers(markerContainer);

        marker.addMarker(markerContainer, null, floorPlanMatrix);
    }

    /**
     * Calls removePin on each child tagged with a Marker before removing all children, so each
     * marker can release its own pin.
     */
    private void deleteMarkers(ViewGroup container) {
        int childCount = container.getChildCount();
        for (int j = 0; j < childCount; j++) {
            View view = container.getChildAt(j);
            if (view == null) {
                continue;
            }
            if (view.getTag() != null && view.getTag() instanceof Marker) {
                Marker marker = (Marker) view.getTag();
                marker.removePin();
            }
        }
        container.removeAllViews();
    }

    @Override
    public void onMatrixChanged(RectF rect) {
        floorPlanMatrix = mPhotoView.getImageMatrix();
        updateMarkers(markerContainer);
    }

    private void updateMarkers(ViewGroup container) {
        int childCount = container.getChildCount();
        for (int j = 0; j < childCount; j++) {
            View view = container.getChildAt(j);
            if (view == null) {
                continue;
            }
            if (view.getTag() != null && view.getTag() instanceof Marker) {
                Marker marker = (Marker) view.getTag();
                marker.updateMarker(floorPlanMatrix);
            }
        }
    }

    @Override
    public void onViewTap(View view, float x, float y) {
        Log.d(TAG, "####onViewTap.x = [" + x + "], y = [" + y + "]");
        click(x, y);
    }

    private void click(float x, float y) {
        float scale = getValue(Matrix.MSCALE_X);
        float translateX = getValue(Matrix.MTRANS_X);
        float translateY = getValue(Matrix.MTRANS_Y);

        // Undoes the translation and the uniform scale to get image coordinates; for example, a
        // tap at x 500 with translation 100 and scale 2 gives imgX 200; the X scale is used for
        // both axes.
        float imgX = (x - translateX) / scale;
        float imgY = (y - translateY) / scale;

        Marker selectedMarker = null;
        float selectedDistance = Float.MAX_VALUE;

        // Linear scan for the nearest marker; on equal distances the earlier marker is kept, and
        // an empty list leaves the selection null, so no branch below runs.
        for (Marker marker : markerList) {
            if (selectedMarker == null) {
                selectedMarker = marker;
                selectedDistance = marker.distance(imgX, imgY);
            } else {
                float currentDistance = marker.distance(imgX, imgY);
                if (currentDistance < selectedDistance) {
                    selectedMarker = marker;
                    selectedDistance = currentDistance;
                }
            }

        }

        if (selectedMarker instanceof MapMarker) {
            // map markers are not selectable
        } else if (selectedMarker instanceof SubFloorPlanMarker) {
            drawMarker(selectedMarker);
            centerMarker(selectedMarker);
        } else if (selectedMarker instanceof SessionLocationMarker && sessionLocId != 0) {
            drawMarker(selectedMarker);
            centerMarker(selectedMarker);

        } else if (selectedMarker instanceof ExhibitorMarker) {
            drawMarker(selectedMarker);
            centerMarker(selectedMarker);
        }
    }

    /**
     * Reads the current scale, translation and view size, then requests a redraw of the PhotoView.
     */
    private void centerMarker(Marker marker) {

        float scale = getValue(Matrix.MSCALE_X);
        float translateX = getValue(Matrix.MTRANS_X);
        float translateY = getValue(Matrix.MTRANS_Y);

        float viewHeight = mPhotoView.getMeasuredHeight();
        float viewWidth = mPhotoView.getMeasuredWidth();

        mPhotoView.invalidate();
    }

    /**
     * Falls back to the live image matrix when none has been captured yet; index must be one of
     * the Matrix value constants (0 to 8).
     */
    private float getValue(int index) {
        float[] values = new float[9];
        if (floorPlanMatrix == null) {
            floorPlanMatrix = mPhotoView.getImageMatrix();
        }
        floorPlanMatrix.getValues(values);
        return values[index];
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() != R.id.item_refresh) {
            return super.onOptionsItemSelected(item);
        }
        if (markerContainer != null) {
            // Removes the drawn markers before reloading, with true as the last argument instead
            // of the false used by onApplyTheme.
            deleteMarkers(markerContainer);
        }
        presenter.initialize(getEditionID(), floorPlanId, refreshLocation, true);
        return true;
    }

    /**
     * Builds the view's on-screen bounds from its top-left screen position plus its current width
     * and height.
     */
    private Rect getLocationOnScreen(View mView) {
        Rect mRect = new Rect();
        int[] location = new int[2];

        mView.getLocationOnScreen(location);

        mRect.left = location[0];
        mRect.top = location[1];
        mRect.right = location[0] + mView.getWidth();
        mRect.bottom = location[1] + mView.getHeight();

        return mRect;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onConfigurationChanged(final Configuration newConfig) {
        // Close the navigation drawer on the UI thread while keeping it locked.
        super.onConfigurationChanged(newConfig);
        timer = new Timer();
        // The task runs on the Timer's background thread with no delay, so the drawer work is
        // posted back to the UI thread.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                baseActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The drawer is unlocked only for the closeDrawers call and locked again
                        // afterwards, matching the lock set in onResume.
                        baseActivity.unLockDrawer();
                        baseActivity.drawerLayout.closeDrawers();
                        baseActivity.lockDrawer();
                    }
                });
            }
        }, 0);
    }
}
