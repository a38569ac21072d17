/*
 * Builds the app's networking pieces: one lazily created Retrofit instance with a Gson converter,
 * based on the build's server URL. Its OkHttp clients follow redirects, turn on TLS 1.2 on older
 * Android releases, and resend requests answered with the temporary-redirect status. A second
 * client variant adds a 10 MB disk cache, serves stale cached data when offline through a
 * caller-supplied interceptor such as CacheInterceptor, and makes responses cacheable for two
 * minutes. Static helpers join a storage base URL with a relative image path.
 */
package com.dalnobex.event.api;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.dalnobex.event.dao.preferences.AppPreferences;
import com.dalnobex.event.helper.glide.Tls12SocketFactory;
import com.dalnobex.event.utils.Constants;
import com.dalnobex.event.utils.NetworkUtil;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;

import okhttp3.Cache;
import okhttp3.CacheControl;
import okhttp3.ConnectionSpec;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.TlsVersion;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiServiceUtil {

    /**
     * Joins the stored storage URL with imagePath through validateUrl; any exception, such as one
     * from reading preferences, gives null.
     */
    public static String makeUrl(AppPreferences appPreferences, String imagePath) {

        try {
            String baseUrl = appPreferences.getStorageUrl();
            return validateUrl(baseUrl, imagePath);
        } catch (Exception e) {

        }
        return null;
    }
    /**
     * Puts exactly one slash between the parts: base "cdn/" with "/a.png" and base "cdn" with
     * "a.png" both give "cdn/a.png". A path starting with "http" is returned unchanged, while a
     * null or empty path or base gives null.
     */
    public static String validateUrl(String baseUrl, String imagePath) {
        try {
            String imgUrl = null;
            if (imagePath != null && imagePath.length() != 0) {
                if (!imagePath.startsWith("http")) {

                    if (baseUrl != null && baseUrl.length() != 0) {
                        boolean isBaseUrlLastSlash = false;
                        boolean isImagePathFirstSlash = false;

                        // The length checks keep a lone "/" from counting as a trailing or leading
                        // slash.
                        if (baseUrl.charAt(baseUrl.length() - 1) == '/'
                                && baseUrl.length() > 1) {
                            isBaseUrlLastSlash = true;
                        }
                        if (imagePath.charAt(0) == '/' && imagePath.length() > 1)
                            isImagePathFirstSlash = true;

                        if (isBaseUrlLastSlash) {
                            if (isImagePathFirstSlash) {
                                imgUrl = baseUrl + imagePath.subSequence(1, imagePath.length());
                            } else {
                                imgUrl = baseUrl + imagePath;
                            }
                        } else {
                            if (isImagePathFirstSlash) {
                                imgUrl = baseUrl + imagePath;
                            } else {
                                imgUrl = baseUrl + "/" + imagePath;
                            }
                        }
                    }
                } else {
                    return imagePath;
                }
            }
            return imgUrl;
        } catch (Exception e) {
        }
        return null;
    }

    /**
     * Created on the first getInstance call; the synchronized block with its second null check
     * keeps two threads from each building one.
     */
    private static ApiServiceUtil apiServiceUtil;
    private final Retrofit retrofit;

    public static ApiServiceUtil getInstance() {
        if (apiServiceUtil == null) {
            synchronized (ApiServiceUtil.class) {
                if (apiServiceUtil == null) {
                    apiServiceUtil = new ApiServiceUtil();
                }
            }
        }
        return apiServiceUtil;
    }

    /**
     * Builds a new ApiMethods proxy from the shared Retrofit instance on each call.
     */
    public static ApiMethods getAPIMethods() {
        return getInstance().retrofit.create(ApiMethods.class);
    }

    private ApiServiceUtil() {

        retrofit = new Retrofit.Builder()
                .baseUrl(com.dalnobex.event.BuildConfig.SERVER_URL)

                .addConverterFactory(GsonConverterFactory.create(getGsonBuilder()))
                .client(getHttpClient())
                .build();

    }

    public Retrofit getRetrofit() {
        return this.retrofit;
    }

    public <T> T createInstance(Class<T> t) {
        return retrofit.create(t);
    }

    /**
     * Clones first because a Retrofit Call can be executed only once, so the passed call stays
     * usable for another enqueue.
     */
    public <T> void networkCall(Call<T> call, Callback<T> callBack) {
        call.clone().enqueue(callBack);
    }

    /**
     * Gson reads and writes only fields marked with its Expose annotation and uses the pattern
     * "yyyy-MM-dd HH:mm:ss" for dates.
     */
    private Gson getGsonBuilder() {
        return new GsonBuilder().excludeFieldsWithoutExposeAnnotation()
                .setDateFormat("yyyy-MM-dd HH:mm:ss").create();
    }

    /**
     * Get New Http Client
     *
     * @return OkHttpClient
     */
    public static OkHttpClient getHttpClient() {
        // Each call builds a fresh client with its own connection pool and no cache.
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .followRedirects(true)
                .followSslRedirects(true);

        // Only API levels up to Lollipop reach the TLS setup, and inside it a further check
        // narrows this to levels 16 through 21.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP) {
             enableTls12OnPreLollipop(builder);
        }
        return builder
                .addInterceptor(redirectInterceptor()).build();
    }

    /**
     * Application interceptor: when the device is offline, it lets OkHttp answer from a cached
     * response up to seven days stale, while online requests pass unchanged. It only has an effect
     * on a client that has a Cache, as built by getCacheHttpClient.
     */
    public static class CacheInterceptor implements Interceptor {

        private final Context context;

        public CacheInterceptor(Context context) {
            this.context = context;
        }

        @Override
        public Response intercept(Interceptor.Chain chain) throws IOException {
            Request request = chain.request();


            if (!NetworkUtil.isInternetConnected(context)) {
                CacheControl cacheControl = new CacheControl.Builder()
                        .maxStale(7, TimeUnit.DAYS)
                        .build();

                request = request.newBuilder()
                        .cacheControl(cacheControl)
                        .build();
            }

            return chain.proceed(request);
        }
    }

    /**
     * The cache limit is 10 * 1024 * 1024 = 10,485,760 bytes. The given interceptor runs first,
     * then the redirect interceptor. The header rewriter is a network interceptor, so it sees only
     * responses fetched from the server, never cache hits.
     */
    public static OkHttpClient getCacheHttpClient(File cacheFile, Interceptor interceptor) {

        Cache cache = new Cache(cacheFile, 10 * 1024 * 1024); // 10 MB
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .followRedirects(true)
                .followSslRedirects(true);

        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP) {
             enableTls12OnPreLollipop(builder);
        }

        return builder
                .addInterceptor(interceptor)
                .addInterceptor(redirectInterceptor())
                .addNetworkInterceptor(provideCacheInterceptor())
                .cache(cache)
                .build();
    }

    private static void enableTls12OnPreLollipop(OkHttpClient.Builder client) {
        if (Build.VERSION.SDK_INT >= 16 && Build.VERSION.SDK_INT < 22) {
            try {
                // A TLS 1.2 context with default key managers, trust managers and randomness
                // supplies the socket factory that Tls12SocketFactory wraps.
                SSLContext sc = SSLContext.getInstance("TLSv1.2");
                sc.init(null, null, null);
                client.sslSocketFactory(new Tls12SocketFactory(sc.getSocketFactory()));

                ConnectionSpec cs = new ConnectionSpec.Builder(ConnectionSpec.MODERN_TLS)
                        .tlsVersions(TlsVersion.TLS_1_2)
                        .build();

                // Connection specs are tried in order: modern ciphers with TLS 1.2 only, then the
                // wider compatible set, then plain connections for non-TLS URLs.
                List<ConnectionSpec> specs = new ArrayList<>();
                specs.add(cs);
                specs.add(ConnectionSpec.COMPATIBLE_TLS);
                specs.add(ConnectionSpec.CLEARTEXT);

                client.connectionSpecs(specs);
            } catch (Exception exc) {
                Log.e("OkHttpTLSCompat", "Error while setting TLS 1.2", exc);
            }
        }
    }

    /**
     * Handles one hop. A response with Constants.TEMPORARY_REDIRECT is closed, and the same
     * method, body and headers are sent to the Location target, resolved against the request URL.
     * The new response is returned as it comes, even if it redirects again.
     */
    private static Interceptor redirectInterceptor() {
        return chain -> {

			Request request = chain.request();
			Response response = chain.proceed(request);

			int code = response.code();
			Log.i("ApiServiceUtil", "####Code : " + code + " -> " + response.message());

			if (code == Constants.TEMPORARY_REDIRECT) {
				response.close();
				// Without a Location header the current request path is used, so the request is
				// resent to the same path.
				String redirectUrl =
						response.header("Location", request.url().url().getPath());

				if (redirectUrl == null)
					redirectUrl = "";

				Request newRequest = new Request.Builder()
						.method(request.method(), request.body())
						.url(request.url().resolve(redirectUrl))
						.headers(request.headers())
						.build();
				return chain.proceed(newRequest);
			}
			return response;
        };
	}
    /**
     * Replaces the response's Cache-Control with a max-age of 120 seconds, so the cache stores and
     * reuses it for two minutes whatever the server sent.
     */
    private static Interceptor provideCacheInterceptor() {
        return chain -> {
            Response response = chain.proceed(chain.request());

            // re-write response header to force use of cache
            CacheControl cacheControl = new CacheControl.Builder()
                    .maxAge(2, TimeUnit.MINUTES)
                    .build();

            return response.newBuilder()
                    .header("Cache-Control", cacheControl.toString())
                    .build();
        };
    }
}
