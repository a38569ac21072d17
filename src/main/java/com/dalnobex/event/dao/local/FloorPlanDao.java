/*
 * Loads floor plan images and floor plan records for an edition. The public getBitmap starts a
 * worker thread that builds the image address from the stored storage URL plus the record's image
 * path. It reuses a cached file in the destination folder, or downloads the file through
 * downloadFile, then decodes it with the private getBitmap and posts one Message to the caller's
 * Handler. The record lookups read RMFloorPlan rows through RealmSingleton or a default Realm.
 * They hand results back through an IPassData callback on the caller's thread, or as a detached
 * list.
 */
package com.dalnobex.event.dao.local;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.dalnobex.event.R;
import com.dalnobex.event.dao.db.RealmSingleton;
import com.dalnobex.event.helper.mvp.IDataManager;
import com.dalnobex.event.helper.mvp.IPassData;
import com.dalnobex.event.helper.mvp.PassDataObject;
import com.dalnobex.event.networking.response.syncresponse.floor_plan.RMFloorPlan;
import com.dalnobex.event.utils.FileUtil;
import com.yalantis.ucrop.util.BitmapLoadUtils;

import io.realm.Realm;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSink;
import okio.BufferedSource;
import okio.Okio;
import okio.Sink;

public class FloorPlanDao {

    /**
     * Supplies everything outside this class that the code uses: the storage URL preference,
     * network state and localized messages.
     */
    private final IDataManager dataManager;
    private static final String TAG = "FloorPlanDao";
    private int attempt = 0;

    public FloorPlanDao(IDataManager dataManager) {
        this.dataManager = dataManager;
    }

    /**
     * Returns at once; the result arrives later on the Handler's thread. On success the Message
     * carries the Bitmap in obj and the bundle holds SUCCESS set to true. On failure obj stays
     * null and the bundle carries only MESSAGE, so reading SUCCESS with Bundle.getBoolean yields
     * false.
     */
    public void getBitmap(File destination, RMFloorPlan toProcess, boolean isForceDownload, Handler handler) {
        Thread thread = new Thread(() -> {
            Message message = handler.obtainMessage();
            Bundle bundle = new Bundle();
            message.setData(bundle);
            Bitmap bitmap = null;
            try {
                // A failure to create the folder is only recorded, not fatal; it surfaces later as
                // a failed download or decode.
                if (!destination.exists()) {
                    destination.mkdirs();
                }
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }
            try {
                Uri srcUri = Uri.parse(dataManager.getAppPreferenceManager().getStorageUrl() + toProcess.getImagePath());

                Log.d("SRC_URI", srcUri.toString());
                String filename = srcUri.getLastPathSegment();
                // A path ending in a slash has no last segment; the exception is caught by the
                // outer handler and its text becomes MESSAGE.
                if (TextUtils.isEmpty(filename)) {
                    throw new NullPointerException(dataManager.getStringRes(R.string.file_name_not_found));
                }
                File dstFile = new File(destination, filename);
                boolean isConnected = false;
                try {
                    isConnected = dataManager.isNetworkConnected();
                    // A forced refresh deletes the cached copy only when online, so offline
                    // callers still get the old image instead of nothing.
                    if (isConnected && isForceDownload) {
                        FileUtil.deleteRecursive(dstFile);
                    }
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                }

                if (dstFile.exists()) {
                    try {
                        // The private overload also writes the decoded size onto toProcess, so the
                        // caller's record is changed as a side effect.
                        bitmap = getBitmap(dstFile, toProcess);
                        message.obj = bitmap;
                        bundle.putBoolean("SUCCESS", true);
                    } catch (Exception e) {
                        try {
                            // A cached file that will not decode is removed, so the next call
                            // downloads it afresh.
                            FileUtil.deleteRecursive(dstFile);
                            bundle.putString("MESSAGE", e.getMessage());
                        } catch (Exception e1) {
                            bundle.putString("MESSAGE", e1.getMessage());
                            e1.printStackTrace();
                        }
                    }
                } else {
                    try {
                        if (isConnected) {
                            downloadFile(dstFile, srcUri);
                            bitmap = getBitmap(dstFile, toProcess);
                            message.obj = bitmap;
                            bundle.putBoolean("SUCCESS", true);
                        } else {
                            // Offline with no cached copy, the bundle gets only the localized
                            // no-internet text.
                            bundle.putString("MESSAGE", dataManager.getStringRes(R.string.no_internet));
                        }
                    } catch (Exception e) {
                        try {
                            // Partial or broken downloads are removed so they are never mistaken
                            // for a valid cache entry later.
                            FileUtil.deleteRecursive(dstFile);
                            bundle.putString("MESSAGE", e.getMessage());
                        } catch (Exception e1) {
                            bundle.putString("MESSAGE", e1.getMessage());
                            e1.printStackTrace();
                        }
                    }
                }
            } catch (Exception e) {
                bundle.putString("MESSAGE", e.getMessage());
                e.printStackTrace();
            }
            // Sent on every path, exactly once per call, after all handling above.
            handler.sendMessage(message);

        });
        thread.start();

    }

    /**
     * First reads only the image bounds, then decodes the full image, shrinking the requested size
     * after each OutOfMemoryError until a decode completes. Throws with a localized message when
     * the file is missing, nothing decodes, or the size has shrunk to zero.
     */
    private Bitmap getBitmap(File dstFile, RMFloorPlan toProcess) throws Exception {
        Bitmap bitmap = null;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true; // we're only interested in bounds whilst decoding

        try {
            BitmapFactory.decodeFile(dstFile.getAbsolutePath(), options);
            Log.d(TAG, "####options.width * height = " + options.outWidth + " * " + options.outHeight);
        } catch (Exception e) {
            throw new Exception("Failed to decode Image");
        }
        int requestedWidth = options.outWidth;
        int requestedHeight = options.outHeight;
        float sampling = 1f;
        boolean isBitmapFound = false;

        while (!isBitmapFound) {
            FileInputStream is = null;
            try {
                is = new FileInputStream(dstFile);
                // The uCrop helper picks a sample size from the image bounds held in options and
                // the requested size. On the first pass the requested size equals the real size.
                final int inSampleSize = BitmapLoadUtils.calculateInSampleSize(
                        options, requestedWidth, requestedHeight);
                System.out.println("####getBitmap.inSampleSize = " + inSampleSize);
                options.inSampleSize = inSampleSize;
                options.inJustDecodeBounds = false;
                bitmap = BitmapFactory.decodeStream(is, null, options);
                isBitmapFound = true;

            } catch (FileNotFoundException e) {
                throw new Exception(String.format(dataManager.getStringRes(R.string.file_not_found), dstFile.getName()));

            } catch (OutOfMemoryError e) {
                // shrink the requested size and try decoding again
                FirebaseCrashlytics.getInstance().recordException(e);
                Log.e(TAG, "####doInBackground: BitmapFactory.decodeFileDescriptor: ", e);
                // The factor drops by 0.1 per failure and is applied to the already shrunk size,
                // so the shrink compounds. For a 1000-pixel width: 900, then 720, then 504.
                sampling = sampling - .1f;
                // A fresh Options object clears the sample size and decode flag left by the failed
                // attempt; the image's real bounds are read into it again, so the sample size is
                // worked out against the shrunk requested size below.
                options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(dstFile.getAbsolutePath(), options);
                requestedWidth = (int) (requestedWidth * sampling);
                requestedHeight = (int) (requestedHeight * sampling);

            } finally {
                if (is != null) {
                    is.close();
                }
            }

        }

        // decodeStream returns null when the data is not a decodable image. After enough failures
        // the compounded factor drives the size to zero or below.
        if (bitmap == null || requestedWidth <= 0 || requestedHeight <= 0) {
            throw new Exception(dataManager.getStringRes(R.string.floor_map_not_found));
        }
        // These are the requested dimensions last used, the real bounds unless memory ran out, not
        // the decoded bitmap's own size.
        toProcess.setImageWidth(requestedWidth);
        toProcess.setImageHeight(requestedHeight);
        return bitmap;

    }

    /**
     * Blocking download run on the worker thread; the whole response body is streamed into
     * dstFile, replacing any content there.
     */
    private void downloadFile(File dstFile, Uri srcUri) throws NullPointerException, IOException {
        Log.d(TAG, "downloadFile");
        if (srcUri == null) {
            throw new NullPointerException(dataManager.getStringRes(R.string.cannot_download_image));
        }
        OkHttpClient client = new OkHttpClient();
        Request request = new Request.Builder()
            .url(srcUri.toString())
            .build();
        Response response = null;
        BufferedSource bufferedSource = null;
        Sink sink = null;

        try {
            // The Firebase Performance wrapper runs the call synchronously while recording network
            // metrics.
            response = FirebasePerfOkHttpClient.execute(client.newCall(request));

            bufferedSource = response.body().source();
            sink = Okio.sink(new FileOutputStream(dstFile));
            bufferedSource.readAll(sink);
        } finally {
            // Each resource is closed even when the request or the write throws, so no file handle
            // or connection is left open.
            BitmapLoadUtils.close(bufferedSource);
            BitmapLoadUtils.close(sink);
            if (response != null) {
                BitmapLoadUtils.close(response.body());
            }
            // Clears any calls still held by this client's dispatcher, since the client is created
            // per download.
            client.dispatcher().cancelAll();

        }
    }

    /**
     * Copies the response into dstFile in chunks of up to 8 KiB, emitting each chunk to the file
     * as it is read.
     */
    private void download(String url, File dstFile) throws IOException {
        OkHttpClient client = new OkHttpClient();
        Request request = new Request.Builder()
            .url(url)
            .build();
        Response response = null;
        BufferedSource bufferedSource = null;
        BufferedSink sink = null;
        try {
            response = FirebasePerfOkHttpClient.execute(client.newCall(request));
            ResponseBody responseBody = response.body();


            long total = responseBody.contentLength();

            bufferedSource = responseBody.source();
            sink = Okio.buffer(Okio.sink(dstFile));
            Buffer sinkBuffer = sink.buffer();

            long totalBytesRead = 0;
            int bufferSize = 8 * 1024;
            long bytesRead;
            while ((bytesRead = bufferedSource.read(sinkBuffer, bufferSize)) != -1) {
                sink.emit();
                totalBytesRead += bytesRead;
                long progress = (totalBytesRead * 100) / total;

            }


        } finally {
            // Flushing before close pushes any buffered bytes to the file even when the loop ended
            // early by exception.
            if (sink != null) {
                sink.flush();
                sink.close();
            }
            if (bufferedSource != null) {
                bufferedSource.close();
            }
        }
    }

    /**
     * Runs synchronously: success means a record was found, and the message is the matching
     * localized found or not-found text.
     */
    public void getFloorPlanDetail(int editionId, int floorPlanId, IPassData<RMFloorPlan> data) {
        PassDataObject<RMFloorPlan> dataObject = new PassDataObject<>();
        dataObject.setData(getFloorPlanDetail(editionId, floorPlanId));
        dataObject.setSuccess(dataObject.getData() != null);
        dataObject.setMessage(dataObject.isSuccess() ? dataManager.getStringRes(R.string.data_found) : dataManager.getStringRes(R.string.no_data_found));
        data.handleData(dataObject);
    }

    /**
     * Same contract as getFloorPlanDetail, but keyed by edition alone.
     */
    public void getParentFloorPlanDetail(int editionId, IPassData<RMFloorPlan> data) {
        Log.d("Step3", "" + editionId);
        PassDataObject<RMFloorPlan> dataObject = new PassDataObject<>();
        dataObject.setData(getParentFloorPlanDetail(editionId));
        dataObject.setSuccess(dataObject.getData() != null);
        dataObject.setMessage(dataObject.isSuccess() ? dataManager.getStringRes(R.string.data_found) : dataManager.getStringRes(R.string.no_data_found));
        data.handleData(dataObject);
    }

    /**
     * Field names and values are passed as parallel arrays, so both must match for a record to be
     * selected.
     */
    private RMFloorPlan getFloorPlanDetail(int editionId, int floorPlanId) {
        Log.d("Step1", editionId + "--" + floorPlanId);

        return RealmSingleton.INSTANCE.selectRecordAsCopy(
            RMFloorPlan.class,
            new String[]{"editionId", "floorPlanId"},
            new Integer[]{editionId, floorPlanId});

    }

    /**
     * Only the edition is used as a filter; any parent-child check is left to RealmSingleton.
     */
    private RMFloorPlan getParentFloorPlanDetail(int editionId) {
        Log.d("Step3", "" + editionId);
        return RealmSingleton.INSTANCE.selectRecordAsCopy(
            RMFloorPlan.class,
            "editionId", editionId);
    }

    /**
     * Returns the children of parentId within the edition, skipping rows whose status is 3. An
     * empty query yields an empty list, not null.
     */
    public List<RMFloorPlan> getSubFloorPlanList(int editionId, int parentId) {
        Log.d("Step2", editionId + "--" + parentId);

        List<RMFloorPlan> listFloorPlans;
        try (Realm realm = Realm.getDefaultInstance()) {
            // copyFromRealm detaches the results, which is what keeps the list usable after
            // try-with-resources closes the Realm.
            listFloorPlans = realm.copyFromRealm(realm
                .where(RMFloorPlan.class)
                .equalTo("parent", parentId)
                .and()
                .equalTo("editionId", editionId)
                .and()
                .notEqualTo("status", 3)
                .findAll());
        }

        Log.d("Step2", "ListSize" + listFloorPlans.size());
        return listFloorPlans;
    }

}
