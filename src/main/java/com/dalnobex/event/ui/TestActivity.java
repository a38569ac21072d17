/*
 * A test screen that tries out the app's UI helpers, networking and storage. On creation it shows
 * a sync progress overlay and hides it five seconds later. Public methods that take a View start
 * an auth API call, a custom toast or a progress HUD. Private overloads save Realm models in
 * background transactions, and a last method tries to write a JPEG into the shared MediaStore
 * pictures collection.
 */
package com.dalnobex.event.ui;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;

import androidx.appcompat.app.AppCompatActivity;

import com.dalnobex.event.R;
import com.dalnobex.event.dao.model.auth.AuthAppRequest;
import com.dalnobex.event.networking.BaseResponse;
import com.dalnobex.event.networking.NetworkController;
import com.dalnobex.event.networking.errorcallback.ErrorHandledCallBack;
import com.dalnobex.event.networking.response.authapp.AuthAppData;
import com.dalnobex.event.networking.response.authapp.RMApp;
import com.dalnobex.event.networking.response.authapp.RMAppEdition;
import com.dalnobex.event.networking.response.authapp.RMEdition;
import com.dalnobex.event.networking.response.authapp.RMEvent;
import com.dalnobex.event.utils.CustomToast;
import com.dalnobex.event.utils.ProgressHUD;
import com.dalnobex.event.utils.SyncLoader;

import io.realm.Realm;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.util.List;

import retrofit2.Call;

public class TestActivity extends AppCompatActivity {

    private static final String TAG = "TestActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);
        SyncLoader.INSTANCE.showSyncProgress(false, this, R.color.nav_bg_color, "ABCD", false);
        // The no-argument Handler binds to the looper of the current thread, here the main thread,
        // so the hide runs on the UI thread after 5000 ms.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                SyncLoader.INSTANCE.hideSyncProgress(TestActivity.this, false);
            }
        }, 5000);
    }

    /**
     * The first child of the content frame is the inflated layout. If the frame is missing or
     * empty, the window's decor root is used instead.
     */
    private View getRootView() {
        ViewGroup viewGroup = findViewById(android.R.id.content);
        View rootView = viewGroup != null ? viewGroup.getChildAt(0) : null;
        if (rootView == null) {
            rootView = getWindow().getDecorView().getRootView();
        }
        return rootView;
    }

    public void callApi(View view) {
        AuthAppRequest requestData = new AuthAppRequest();
        // Builds the call from an AuthAppRequest left at its defaults. NetworkController then
        // sends it and routes the outcome to onError or success, and both of those only log.
        Call<BaseResponse<AuthAppData>> call = NetworkController.getInstance().getApiMethods().authApp(requestData);
        NetworkController.getInstance().NetworkCallWithError(call, new ErrorHandledCallBack<BaseResponse<AuthAppData>>() {
            @Override
            protected void onError(String error) {
                Log.d(TAG, "onSuccess: " + error);
            }

            @Override
            public void success(BaseResponse<AuthAppData> response) {
                Log.d(TAG, "onSuccess: " + response.getData());
            }
        });
    }

    private void saveDataInRealmDB(RMApp response) {
        // Each overload opens the default Realm and writes in a background transaction.
        // copyToRealmOrUpdate inserts an object or replaces the one with the same primary key. The
        // success and error callbacks come back on the calling thread, and the number in each log
        // line tells the overloads apart.
        Realm.getDefaultInstance().executeTransactionAsync(r -> r.copyToRealmOrUpdate(response), () -> {
            Log.d(TAG, "onSuccess: 1");
        }, throwable -> Log.d(TAG, "onError: 1" + throwable.fillInStackTrace()));
    }

    private void saveDataInRealmDB(AuthAppData response) {
        // The transaction body is empty, so this overload writes nothing and only logs whether the
        // empty transaction succeeded.
        Realm.getDefaultInstance().executeTransactionAsync(r -> {
        }, () -> {
            Log.d(TAG, "onSuccess: 1");
        }, throwable -> Log.d(TAG, "onError: 1" + throwable.fillInStackTrace()));
    }

    private void saveDataInRealmDB(RMAppEdition response) {
        Realm.getDefaultInstance().executeTransactionAsync(r -> r.copyToRealmOrUpdate(response), () -> {
            Log.d(TAG, "onSuccess: ");
        }, throwable -> Log.d(TAG, "onError: " + throwable.fillInStackTrace()));
    }

    private void saveDataInRealmDB(List<RMAppEdition> response) {
        // Copies every element in one transaction, so a failure saves none of them.
        Realm.getDefaultInstance().executeTransactionAsync(r -> r.copyToRealmOrUpdate(response), () -> {
            Log.d(TAG, "onSuccess: 2");
        }, throwable -> Log.d(TAG, "onError: 2" + throwable.fillInStackTrace()));
    }

    private void saveDataInRealmDB(RMEvent response) {
        Realm.getDefaultInstance().executeTransactionAsync(r -> r.copyToRealmOrUpdate(response), () -> {
            Log.d(TAG, "onSuccess: 2");
        }, throwable -> Log.d(TAG, "onError: 2" + throwable.fillInStackTrace()));
    }

    private void saveDataInRealmDB(RMEdition response) {
        Realm.getDefaultInstance().executeTransactionAsync(r -> r.copyToRealmOrUpdate(response), () -> {
            Log.d(TAG, "onSuccess: 2");
        }, throwable -> Log.d(TAG, "onError: 2" + throwable.fillInStackTrace()));
    }

    public void showToastClass(View view) {
        // Joins the repeated text into one long message to check how the toast handles long text.
        CustomToast.Companion.showToast(this, "JOHN SAMPLE" +
                "JOHN SAMPLE" +
                "JOHN SAMPLE" +
                "JOHN SAMPLE" +
                "JOHN SAMPLE" +
                "JOHN SAMPLE" +
                "JOHN SAMPLE" +
                "JOHN SAMPLE", 1);
    }

    public void showToastKTX(View view) {
    }

    public void showProgressHUD(View view) {
        // Shows the HUD with a long concatenated message, two flags and a red tint color.
        ProgressHUD.Companion.show(this, "JOHN SAMPLE" +
                "JOHN SAMPLE" +
                "JOHN SAMPLE" +
                "JOHN SAMPLE" +
                "JOHN SAMPLE" +
                "JOHN SAMPLE" +
                "JOHN SAMPLE" +
                "JOHN SAMPLE", true, true, R.color.md_red_500);
    }

    /**
     * Maps t to |t - 1|, so 0 gives 1, 0.25 gives 0.75 and 1 gives 0, which plays an animation
     * backward.
     */
    public class ReverseInterpolator implements Interpolator {
        @Override
        public float getInterpolation(float paramFloat) {
            return Math.abs(paramFloat - 1f);
        }
    }

    /**
     * Inserts a MediaStore row that names the file, its MIME type and its RELATIVE_PATH folder
     * under Pictures, then opens that row's output stream for the image bytes.
     */
    void testSaveImageAndroidQ() {
        Uri imageCollection;
        String relativeLocation = Environment.DIRECTORY_PICTURES + File.separator + "Your Directory";

        final ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, "Your_File_Name");
        values.put(MediaStore.MediaColumns.MIME_TYPE, "image/*");
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, relativeLocation);

        final ContentResolver resolver = getContentResolver();
        OutputStream stream = null;
        Uri uri = null;

        try {
            imageCollection = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            uri = resolver.insert(imageCollection, values);

            // insert returns null when the provider makes no row; nothing exists yet to clean up,
            // so the method returns.
            if (uri == null) {
                Log.d("error", "Failed to create new  MediaStore record.");
                return;
            }

            stream = resolver.openOutputStream(uri);

            if (stream == null) {
                Log.d("error", "Failed to get output stream.");
            }

            Bitmap original = null;
            if (original == null) {
                throw new IOException("No bitmap to save.");
            }
            // Quality 90 is on a 0 to 100 scale. A false result is only logged, so the row stays
            // in place.
            if (!original.compress(Bitmap.CompressFormat.JPEG, 90, stream)) {
                Log.d("error", "Failed to save bitmap.");
            }

        } catch (IOException e) {
            if (uri != null) {
                // Don't leave an orphan entry in the MediaStore
                resolver.delete(uri, null, null);
            }
        } finally {
            // Closes the stream on every path; an error while closing is printed and not rethrown.
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }


}
