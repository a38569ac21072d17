// Stand-in for uCrop's UCropActivity (com.yalantis:ucrop): crops an image to the part shown in a zoomable view.
package com.yalantis.ucrop;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.github.chrisbanes.photoview.PhotoView;
import com.yalantis.ucrop.util.BitmapLoadUtils;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Shows the image of the {@link #EXTRA_INPUT_URI} Uri; the user zooms and pans it, and the crop
 * button writes the part inside the view as JPEG to the {@link #EXTRA_OUTPUT_URI} Uri and finishes
 * with RESULT_OK and that Uri (as data and as the EXTRA_OUTPUT_URI extra). An image that cannot be
 * read or written is reported in a toast and the screen finishes with RESULT_CANCELED.
 */
public class UCropActivity extends AppCompatActivity {

    public static final String EXTRA_INPUT_URI = "com.yalantis.ucrop.InputUri";
    public static final String EXTRA_OUTPUT_URI = "com.yalantis.ucrop.OutputUri";

    private static final String TAG = "UCropActivity";
    private static final int MAX_SIZE = 2048;

    private PhotoView cropView;
    private Bitmap image;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        cropView = new PhotoView(this);
        Button crop = new Button(this);
        crop.setText(android.R.string.ok);
        crop.setOnClickListener(v -> cropAndFinish());
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(cropView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        root.addView(crop, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        setContentView(root);
        try {
            image = decode(getIntent().getParcelableExtra(EXTRA_INPUT_URI));
            cropView.setImageBitmap(image);
        } catch (IOException e) {
            fail(e);
        }
    }

    private Bitmap decode(Uri source) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        InputStream bounds = getContentResolver().openInputStream(source);
        try {
            BitmapFactory.decodeStream(bounds, null, options);
        } finally {
            BitmapLoadUtils.close(bounds);
        }
        options.inSampleSize = BitmapLoadUtils.calculateInSampleSize(options, MAX_SIZE, MAX_SIZE);
        options.inJustDecodeBounds = false;
        InputStream pixels = getContentResolver().openInputStream(source);
        try {
            Bitmap bitmap = BitmapFactory.decodeStream(pixels, null, options);
            if (bitmap == null) throw new IOException("Not an image: " + source);
            return bitmap;
        } finally {
            BitmapLoadUtils.close(pixels);
        }
    }

    /**
     * The crop always ignores uCrop's other options, such as aspect ratio, output format and
     * quality, which the library honours.
     */
    private void cropAndFinish() {
        Matrix toImage = new Matrix();
        cropView.getImageMatrix().invert(toImage);
        RectF visible = new RectF(0, 0, cropView.getWidth(), cropView.getHeight());
        toImage.mapRect(visible);
        Rect area = new Rect();
        visible.round(area);
        if (!area.intersect(0, 0, image.getWidth(), image.getHeight())) {
            area.set(0, 0, image.getWidth(), image.getHeight());
        }
        Bitmap cropped = Bitmap.createBitmap(image, area.left, area.top, area.width(), area.height());
        Uri output = getIntent().getParcelableExtra(EXTRA_OUTPUT_URI);
        OutputStream out = null;
        try {
            out = getContentResolver().openOutputStream(output);
            if (out == null || !cropped.compress(Bitmap.CompressFormat.JPEG, 90, out)) {
                throw new IOException("Cannot write " + output);
            }
        } catch (IOException e) {
            fail(e);
            return;
        } finally {
            BitmapLoadUtils.close(out);
        }
        setResult(RESULT_OK, new Intent().setData(output).putExtra(EXTRA_OUTPUT_URI, output));
        finish();
    }

    private void fail(Exception e) {
        Log.e(TAG, "crop failed", e);
        Toast.makeText(this, e.getMessage(), Toast.LENGTH_LONG).show();
        // A failure gives RESULT_CANCELED, unlike uCrop, which finishes with its own error result
        // code and puts the error in an extra.
        setResult(RESULT_CANCELED);
        finish();
    }
}
