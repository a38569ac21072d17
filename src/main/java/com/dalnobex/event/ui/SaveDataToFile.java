/*
 * Streams an OkHttp response body into a file in 4096-byte chunks and logs progress after each
 * chunk. It also offers two helpers that turn byte counts into readable sizes: format steps
 * through 1024-based units up to YB, while bytes2String stops at TB and drops trailing zeros.
 */
package com.dalnobex.event.ui;

import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.NumberFormat;

import okhttp3.ResponseBody;

public class SaveDataToFile {

    /**
     * Returns true only after every byte has been copied and the stream flushed. An IOException
     * while reading or writing returns false from the inner catch, and one thrown while closing in
     * the finally block returns false from the outer catch.
     */
    public static boolean writeResponseBodyToDisk(File file, ResponseBody body) {
        try {
            InputStream inputStream = null;
            OutputStream outputStream = null;

            try {
                byte[] fileReader = new byte[4096];

                long fileSize = body.contentLength();
                long fileSizeDownloaded = 0;

                inputStream = body.byteStream();
                outputStream = new FileOutputStream(file);

                while (true) {
                    // read returns -1 at end of stream. Otherwise it returns how many bytes it
                    // filled, which can be fewer than 4096, so only that many are written and
                    // counted.
                    int read = inputStream.read(fileReader);

                    if (read == -1) {
                        break;
                    }

                    outputStream.write(fileReader, 0, read);

                    fileSizeDownloaded += read;

                    Log.d("SaveDataToFile", "file download: " + fileSizeDownloaded + " of " + fileSize);
                    Log.d("SaveDataToFile", "file download: " + SaveDataToFile.format(fileSizeDownloaded, 2) + " of " + SaveDataToFile.format(fileSize, 2));
                    // The multiply happens before the integer division, so 2048 of 8192 gives
                    // 204800 / 8192 = 25 rather than 0.
                    Log.d("SaveDataToFile", "percentage: " + (100 * fileSizeDownloaded / fileSize));
                }

                outputStream.flush();

                return true;
            } catch (IOException e) {
                return false;
            } finally {
                // Runs on both success and failure, so neither stream is left open. Each stream is
                // checked for null because an exception can come before it is assigned.
                if (inputStream != null) {
                    inputStream.close();
                }

                if (outputStream != null) {
                    outputStream.close();
                }
            }
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Binary multiples: 1024, 1048576, 1073741824 and 1099511627776 bytes.
     */
    public static final double SPACE_KB = 1024;
    public static final double SPACE_MB = 1024 * SPACE_KB;
    public static final double SPACE_GB = 1024 * SPACE_MB;
    public static final double SPACE_TB = 1024 * SPACE_GB;

    /**
     * Divides by 1024 while the value is at least 1024, moving one unit up each time. For example,
     * 1536 with precision 2 divides once to 1.5 with i = 1, giving "1.50 KB".
     */
    public static String format(double size, int precision) {
        String[] units = new String[]{"bytes", "KB", "MB", "GB", "TB", "PB", "EB", "ZB", "YB"};

        int i = 0;
        while (i < units.length) {
            if (size < 1024)
                break;
            size = size / 1024;
            i++;
        }

        return String.format("%." + precision + "f", size) + " " + units[i];
    }
    /**
     * Converts a byte count into a readable size string.
     *
     */
    public static String bytes2String(long sizeInByte) {
        // DecimalFormat uses the default locale's grouping. In an English locale, 1000 bytes
        // prints as "1,000 Byte(s)", and 1572864 falls between SPACE_MB and SPACE_GB, giving "1.5
        // MB".
        NumberFormat fmt = new java.text.DecimalFormat();
        fmt.setMaximumFractionDigits(2);
        double size = (double) sizeInByte;

        try {
            if (size < SPACE_KB)
                return fmt.format(sizeInByte) + " Byte(s)";
            else if (size < SPACE_MB)
                return fmt.format(size / SPACE_KB) + " KB";
            else if (size < SPACE_GB)
                return fmt.format(size / SPACE_MB) + " MB";
            else if (size < SPACE_TB)
                return fmt.format(size / SPACE_GB) + " GB";
            else
                return fmt.format(size / SPACE_TB) + " TB";
        } catch (Exception e) {
            // If formatting throws, the raw count is returned with the byte suffix.
            return sizeInByte + " Byte(s)";
        }
    }
}
