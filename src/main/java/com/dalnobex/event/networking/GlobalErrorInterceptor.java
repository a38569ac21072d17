/*
 * OkHttp interceptor that only logs and never alters a request or a response.
 */
package com.dalnobex.event.networking;

import android.util.Log;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Logs every request that fails, by transport error or by a non-2xx status, with its URL.
 */
public class GlobalErrorInterceptor implements Interceptor {

    private static final String TAG = GlobalErrorInterceptor.class.getSimpleName();

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Response response;
        try {
            response = chain.proceed(request);
        } catch (IOException e) {
            Log.e(TAG, request.method() + " " + request.url() + " failed: " + e.getMessage());
            // The exception is rethrown after logging, so the call still fails as it would without
            // this interceptor.
            throw e;
        }
        // A completed call outside 2xx is logged and still returned, leaving its handling to the
        // caller.
        if (!response.isSuccessful()) {
            Log.e(TAG, request.method() + " " + request.url() + " -> " + response.code() + " " + response.message());
        }
        return response;
    }
}
