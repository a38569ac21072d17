// Stand-in for uCrop's BitmapLoadUtils (com.yalantis:ucrop): decode sampling and quiet closing.
package com.yalantis.ucrop.util;

import android.graphics.BitmapFactory;

import java.io.Closeable;
import java.io.IOException;

public class BitmapLoadUtils {

    /** The largest power of two that keeps the decoded image at least the requested size. */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        int inSampleSize = 1;
        while (options.outWidth / (inSampleSize * 2) >= reqWidth && options.outHeight / (inSampleSize * 2) >= reqHeight
                && options.outWidth / (inSampleSize * 2) > 0 && options.outHeight / (inSampleSize * 2) > 0) {
            inSampleSize *= 2;
        }
        return inSampleSize;
    }

    /** Closes the stream if there is one, ignoring a failure to close. */
    public static void close(Closeable closeable) {
        if (closeable == null) return;
        try {
            closeable.close();
        } catch (IOException ignored) {
            // nothing left to release
        }
    }
}
