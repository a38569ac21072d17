package com.dalnobex.event.networking.interceptors;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.dalnobex.event.application.MyApp;

import org.json.JSONObject;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * On a 401 (session expired) sends the local "FORCE_LOGOUT" broadcast that the open screens
 * answer with a local logout; the error body's "message", when there is one, goes along as the
 * "message" extra.
 */
public class LogoutInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        // The response is returned unchanged either way; the broadcast only informs the screens.
        if (response.code() == 401) {
            Intent intent = new Intent("FORCE_LOGOUT");
            try {
                // peekBody leaves the body unread for the caller, and Long.MAX_VALUE peeks all of
                // it.
                String message = new JSONObject(response.peekBody(Long.MAX_VALUE).string()).optString("message");
                if (!message.isEmpty()) intent.putExtra("message", message);
            } catch (Exception ignored) {
                // A body that is not JSON carries no message.
            }
            // Sent once per 401 response, so parallel calls that fail together send several
            // broadcasts.
            LocalBroadcastManager.getInstance(MyApp.getMyAppContext()).sendBroadcast(intent);
        }
        return response;
    }
}
