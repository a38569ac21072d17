package com.dalnobex.event.networking.interceptors;

import android.text.TextUtils;

import com.dalnobex.event.application.MyApp;
import com.dalnobex.event.utils.EasyPreference;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Asks for JSON and, once the user has a session, sends the stored "token" as a bearer token.
 */
public class HeaderInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder()
                .header("Accept", "application/json");
        // Read on every request, so a token saved or cleared takes effect on the next call.
        String token = EasyPreference.INSTANCE.with(MyApp.getMyAppContext()).getString("token", "");
        // An empty token sends no Authorization header at all rather than a bare "Bearer ".
        if (!TextUtils.isEmpty(token)) {
            builder.header("Authorization", "Bearer " + token);
        }
        return chain.proceed(builder.build());
    }
}
