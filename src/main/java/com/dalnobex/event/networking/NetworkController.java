/*
 * Builds and hands out the app's HTTP machinery from one lazily created singleton: Retrofit
 * instances, their API proxies, OkHttp clients and Gson setups. Retrofit instances and proxies are
 * built on first request and kept in fields for reuse, while the Gson getters build a fresh Gson
 * on every call. All Retrofit instances share the server base URL and differ in their Gson (nulls
 * written or not) and their client (plain, or disk-cached with offline fallback and one-hop 307
 * handling). Callers go through getInstance first, and the request helpers clone each Call before
 * running it so the caller's Call stays reusable.
 */
package com.dalnobex.event.networking;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializer;
import com.dalnobex.event.application.MyApp;
import com.dalnobex.event.networking.api.ApiB2B;
import com.dalnobex.event.networking.api.ApiV2Methods;
import com.dalnobex.event.networking.api.ApiV2SocketMethods;
import com.dalnobex.event.networking.api.ApiV2Sync;
import com.dalnobex.event.networking.api.ApiVimeo;
import com.dalnobex.event.networking.errorcallback.ErrorHandledCallBack;
import com.dalnobex.event.networking.errorcallback.GenericCallback;
import com.dalnobex.event.networking.interceptors.HeaderInterceptor;
import com.dalnobex.event.networking.interceptors.LogoutInterceptor;
import com.dalnobex.event.networking.typeadapter.ItemTypeAdapterFactory;
import com.dalnobex.event.networking.typeadapter.ItemTypeAdapterFactoryDate;
import com.dalnobex.event.networking.typeadapter.StringGsonTypeAdapter;
import com.dalnobex.event.networking.typeadapter.UTCDateDeserializer;
import com.dalnobex.event.utils.EasyPreference;
import com.dalnobex.event.utils.NetworkUtil;

import io.realm.RealmObject;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;

import okhttp3.Cache;
import okhttp3.CacheControl;
import okhttp3.ConnectionSpec;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.TlsVersion;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class NetworkController {
    private static final String TAG = NetworkController.class.getSimpleName();
    /**
     * Set once by getInstance and kept for the life of the process.
     */
    private static NetworkController singleTonInstance;
    /**
     * Each instance is built on first use and never replaced, so arguments passed on later calls
     * have no effect on an existing instance.
     */
    private Retrofit mRetrofit, mRetrofitForCaching, mRetrofitForVimeo, mRetrofitWithNulls;
    private ApiV2Methods mApiMethods;
    private ApiV2Sync mApiSync;
    private ApiV2SocketMethods mApiSocketMethods;
    private ApiB2B mApiB2B;
    private ApiVimeo mApiVimeo;

    // Logs the raw JSON object and returns the current date
    JsonDeserializer<Date> deserializer = (json, typeOfT, context) -> {
        Log.d("jsonObject", json.getAsJsonObject().toString());
        return new Date();
    };

    /**
     * Private, so instances come only from getInstance.
     */
    private NetworkController() {
    }

    /**
     * Appends suffix to the "storage_url" preference only when that preference is non-empty. For
     * example, base "abc" with suffix "/img" gives "abc/img", while an empty base returns "" and
     * drops the suffix.
     */
    public synchronized String makeUrl(String suffix) {
        String base = EasyPreference.INSTANCE.with(MyApp.getMyAppContext()).getString("storage_url", "");
        if (!TextUtils.isEmpty(base)) {
            base += suffix;
        }
        return base;
    }

    /**
     * Synchronized so that concurrent first calls create a single instance.
     */
    public static synchronized NetworkController getInstance() {
        if (singleTonInstance == null) {

            singleTonInstance = new NetworkController();
        }

        return singleTonInstance;
    }

    /**
     * Uses getGsonBuilder for bodies and getHttpClient for transport. FailureException also
     * borrows this instance's converters to decode error bodies.
     */
    public Retrofit getRetrofit() {
        if (mRetrofit == null) {
            Gson gson = getGsonBuilder();
            mRetrofit = new Retrofit.Builder()
                    .baseUrl(com.dalnobex.event.BuildConfig.SERVER_URL)
                    .client(getHttpClient())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .build();
        }
        return mRetrofit;
    }

    /**
     * cacheDir and cacheDirName matter only on the first call; later calls return the existing
     * instance whatever arguments they pass.
     */
    public Retrofit getRetrofitWithCacheInterceptor(File cacheDir,String cacheDirName, CacheInterceptor cacheInterceptor) {

        if (mRetrofitForCaching == null) {
            Gson gson = getGsonBuilder();
            mRetrofitForCaching = new Retrofit.Builder()
                    .baseUrl(com.dalnobex.event.BuildConfig.SERVER_URL)
                    .client(getCacheHttpClient(new File(cacheDir ,cacheDirName) ,cacheInterceptor))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .build();
        }
        return mRetrofitForCaching;
    }

    /**
     * Set up the same way as getRetrofit but held separately, so getVimeoApi proxies come from
     * their own instance.
     */
    public Retrofit getRetrofitForVimeo() {
        if (mRetrofitForVimeo == null) {
            Gson gson = getGsonBuilder();
            mRetrofitForVimeo = new Retrofit.Builder()
                    .baseUrl(com.dalnobex.event.BuildConfig.SERVER_URL)
                    .client(getHttpClient())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .build();
        }
        return mRetrofitForVimeo;
    }

    /**
     * This keeps its own Retrofit instance, so nulls are serialized only for the APIs created
     * from it.
     */
    private Retrofit getRetrofitWithNullSerialize() {
        // The Gson here writes null fields as JSON null in request bodies, unlike the one in
        // getRetrofit.
        if (mRetrofitWithNulls == null) {
            Gson gson = getGsonBuilderWithNulls();
            mRetrofitWithNulls = new Retrofit.Builder()
                    .baseUrl(com.dalnobex.event.BuildConfig.SERVER_URL)
                    .client(getHttpClient())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .build();
        }
        return mRetrofitWithNulls;
    }

    /**
     * Builds a new client on each call. Application interceptors run in the order added:
     * GlobalErrorInterceptor, LogoutInterceptor, then HeaderInterceptor. Redirects are not
     * followed, so 3xx responses reach the caller as they are, and both timeouts are five minutes.
     */
    public OkHttpClient getHttpClient() {
        final OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(5, TimeUnit.MINUTES) // connect timeout
                .readTimeout(5, TimeUnit.MINUTES) // socket timeout
                .addInterceptor(new GlobalErrorInterceptor())
                .addInterceptor(new LogoutInterceptor())
                .addInterceptor(new HeaderInterceptor())
                .followRedirects(false)
                .followSslRedirects(false);

        return builder.build();

    }

    /**
     * Cached after the first call, so later calls return the same proxy.
     */
    public ApiV2Methods getApiMethods() {

        if (mApiMethods == null) {
            mApiMethods = NetworkController.getInstance().getRetrofit().create(ApiV2Methods.class);
        }

        return mApiMethods;

    }

    /**
     * Unlike the cached getters, this builds a new proxy from the main Retrofit on every call.
     */
    public <T> T createInstance(Class<T> modelType) {
        return NetworkController.getInstance().getRetrofit().create(modelType);
    }

    /**
     * The sync, socket and B2B proxies all come from the null-serializing Retrofit.
     */
    public ApiV2Sync getSyncAPI() {

        if (mApiSync == null) {
            mApiSync = NetworkController.getInstance().getRetrofitWithNullSerialize().create(ApiV2Sync.class);
        }

        return mApiSync;
    }

    public ApiV2SocketMethods getSocketsApi() {
        if (mApiSocketMethods == null) {
            mApiSocketMethods = NetworkController.getInstance().getRetrofitWithNullSerialize().create(ApiV2SocketMethods.class);
        }

        return mApiSocketMethods;
    }

    public ApiB2B getB2BApi() {
        if (mApiB2B == null) {
            mApiB2B = NetworkController.getInstance().getRetrofitWithNullSerialize().create(ApiB2B.class);
        }

        return mApiB2B;
    }

    public ApiVimeo getVimeoApi() {
        if (mApiVimeo == null) {
            mApiVimeo = NetworkController.getInstance().getRetrofitForVimeo().create(ApiVimeo.class);
        }
        return mApiVimeo;
    }

    public Gson getGsonBuilder() {
        return new GsonBuilder()
                .excludeFieldsWithoutExposeAnnotation()
                .registerTypeAdapterFactory(new ItemTypeAdapterFactory())
                .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
                .registerTypeAdapter(Date.class, new DateDeserializer())
                .setDateFormat("yyyy-MM-dd HH:mm:ss")

                .setPrettyPrinting()
                .setLenient()
                .create();
    }

    /**
     * Same as getGsonBuilder plus serializeNulls, but without setDateFormat, so Date values are
     * written in Gson's default date form.
     */
    private Gson getGsonBuilderWithNulls() {
        return new GsonBuilder()
                .excludeFieldsWithoutExposeAnnotation()
                .registerTypeAdapterFactory(new ItemTypeAdapterFactory())
                .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)

                .registerTypeAdapter(Date.class, new DateDeserializer())

                .setPrettyPrinting()
                .setLenient()
                .serializeNulls()
                .create();
    }

    /**
     * Same settings as getGsonBuilderWithNulls.
     */
    private Gson getGsonForB2B() {
        return new GsonBuilder()
                .excludeFieldsWithoutExposeAnnotation()
                .registerTypeAdapterFactory(new ItemTypeAdapterFactory())
                .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
                .registerTypeAdapter(Date.class,new DateDeserializer() )
                .setPrettyPrinting()
                .setLenient()
                .serializeNulls()
                .create();
    }

    /**
     * AnnotatedDeserializer uses this for its first pass. Only fields declared by RealmObject
     * itself are excluded; fields of its subclasses still take part.
     */
    public synchronized Gson getGsonWithDate() {
        final Gson gson = new GsonBuilder()
                .excludeFieldsWithoutExposeAnnotation()
                .setPrettyPrinting()
                .setExclusionStrategies(new ExclusionStrategy() {
                    @Override
                    public boolean shouldSkipField(final FieldAttributes fa) {
                        return fa.getDeclaringClass().equals(RealmObject.class);
                    }

                    @Override
                    public boolean shouldSkipClass(final Class clazz) {
                        return false;
                    }
                })
                .serializeNulls()
                .registerTypeAdapterFactory(new ItemTypeAdapterFactoryDate())

                .registerTypeAdapter(String.class, StringGsonTypeAdapter.INSTANCE)
                .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
                .setDateFormat("yyyy-MM-dd HH:mm:ss")
                .create();
        return gson;
    }

    /**
     * Builds the same setup as getGsonWithDate; the type argument does not change the result.
     */
    public synchronized <T> Gson getGsonWithDateForSync(Class<T> type) {
        final Gson gson = new GsonBuilder()

                .excludeFieldsWithoutExposeAnnotation()
                .setPrettyPrinting()
                .setExclusionStrategies(new ExclusionStrategy() {
                    @Override
                    public boolean shouldSkipField(final FieldAttributes fa) {
                        return fa.getDeclaringClass().equals(RealmObject.class);
                    }

                    @Override
                    public boolean shouldSkipClass(final Class clazz) {
                        return false;
                    }
                })
                .serializeNulls()
                .registerTypeAdapterFactory(new ItemTypeAdapterFactoryDate())
                .registerTypeAdapter(String.class, StringGsonTypeAdapter.INSTANCE)
                .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
                .setDateFormat("yyyy-MM-dd HH:mm:ss")
                .create();
        return gson;
    }

    /**
     * With two adapters registered for Date, Gson consults the later registration first.
     * GsonUTCDateAdapter, built with the caller's pattern, therefore takes precedence over
     * UTCDateDeserializer for whatever it handles.
     */
    public synchronized Gson getGsonWithDateForSyncUtc(String dateForfomat) {
        final Gson gson = new GsonBuilder()

                .excludeFieldsWithoutExposeAnnotation()
                .setPrettyPrinting()
                .setExclusionStrategies(new ExclusionStrategy() {
                    @Override
                    public boolean shouldSkipField(final FieldAttributes fa) {
                        return fa.getDeclaringClass().equals(RealmObject.class);
                    }

                    @Override
                    public boolean shouldSkipClass(final Class clazz) {
                        return false;
                    }
                })
                .serializeNulls()
                .registerTypeAdapterFactory(new ItemTypeAdapterFactoryDate())
                .registerTypeAdapter(Date.class, new UTCDateDeserializer())
                .registerTypeAdapter(Date.class, new GsonUTCDateAdapter(dateForfomat))
                .registerTypeAdapter(String.class, StringGsonTypeAdapter.INSTANCE)
                .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)

                .setDateFormat("yyyy-MM-dd HH:mm:ss")
                .create();
        return gson;
    }

    public synchronized Gson getGson() {
        final Gson gson = new GsonBuilder()
                .setPrettyPrinting()
                .serializeNulls()
                .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
                .setDateFormat("yyyy-MM-dd HH:mm:ss")
                .create();
        return gson;
    }

    /*
     * Generic Method For Network Requests
     * */
    public <T> void NetworkCall(Call<T> call, IApiResponse<T> iCallback) {
        // A Retrofit Call can run only once, so the clone keeps the caller's Call reusable; the
        // result reaches iCallback through CustomCallback.
        call.clone().enqueue(new CustomCallback<>(iCallback));
    }

    /**
     * Executes a clone on a new thread, blocking only that thread. The response is discarded,
     * iCallback is not called here, and an IOException is only printed.
     */
    public <T> void NetworkCallSync(Call<T> call, IApiResponse<T> iCallback) {
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    call.clone().execute();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });
        thread.start();
    }

    private void tempMethod() {
        Handler handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message message) {
                return false;
            }


        });
    }

    public <T> void NetworkCallWithError(Call<T> call, ErrorHandledCallBack<T> errorHandledCallBack) {
        // Uses the same cloning as NetworkCall, with the result routed through GenericCallback to
        // errorHandledCallBack.
        call.clone().enqueue(new GenericCallback<>(errorHandledCallBack));
    }

    private static class NetWorkAsyncCall extends AsyncTask<Call, Void, retrofit2.Response> {
        private IApiResponse apiResponse;

        NetWorkAsyncCall(IApiResponse iCallback) {
            apiResponse = iCallback;
        }

        @Override
        protected void onPreExecute() {

            super.onPreExecute();
        }

        @Override
        protected final retrofit2.Response doInBackground(Call... calls) {
            try {
                // Only the first Call is run, and an IOException becomes a null response handed to
                // onPostExecute.
                return calls[0].clone().execute();
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            }

        }

        @Override
        protected void onPostExecute(retrofit2.Response response) {
            handleResponse(response);
        }

        private <T> void handleResponse(retrofit2.Response<T> response) {
            final CustomResponse customResponse = new CustomResponse(response, apiResponse);
        }


    }

    /**
     * Added as an application interceptor. When the device is offline, it rewrites the request so
     * OkHttp may serve a cached response up to seven days stale; online requests pass unchanged.
     */
    public static class CacheInterceptor implements Interceptor {

        private final Context context;

        public CacheInterceptor(Context context) {
            this.context = context;
        }
        @Override
        public okhttp3.Response intercept(Chain chain) throws IOException {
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
     * Runs as a network interceptor, so it sees only responses that came over the network. It
     * replaces their Cache-Control with "max-age=900" (15 × 60 seconds), letting the cache reuse
     * them for 15 minutes whatever the server sent.
     */
    private static Interceptor provideCacheInterceptor() {
        return chain -> {
            okhttp3.Response response = chain.proceed(chain.request());

            // re-write response header to force use of cache
            CacheControl cacheControl = new CacheControl.Builder()
                    .maxAge(15, TimeUnit.MINUTES)
                    .build();

            return response.newBuilder()
                    .header("Cache-Control", cacheControl.toString())
                    .build();};
    }
    public static OkHttpClient getCacheHttpClient(File cacheDirectory, Interceptor cacheInterceptor) {
        // 10 * 1024 * 1024 = 10,485,760 bytes of disk cache.
        int cacheSize = 10 * 1024 * 1024;
        Cache cache = new Cache(cacheDirectory, cacheSize);
        // These followRedirects(true) calls are overridden by the later followRedirects(false), so
        // OkHttp follows no redirects itself and only redirectInterceptor handles 307.
        OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient.Builder()
                .followRedirects(true)
                .followSslRedirects(true);

        if (Build.VERSION.SDK_INT <= 21) { // enable TLS1.2 only up to Lollipop
            enableTls12OnPreLollipop(okHttpClientBuilder);
        }

        // cacheInterceptor is added first, so its offline rewrite happens before the other
        // interceptors run. Unlike getHttpClient, this client does not add HeaderInterceptor.
        return okHttpClientBuilder
                .addInterceptor(cacheInterceptor)
                .addInterceptor(redirectInterceptor())
                .addInterceptor(new GlobalErrorInterceptor())
                .addInterceptor(new LogoutInterceptor())
                .addNetworkInterceptor(provideCacheInterceptor())
                .connectTimeout(5, TimeUnit.MINUTES) // connect timeout
                .readTimeout(5, TimeUnit.MINUTES) // socket timeout
                .followRedirects(false)
                .followSslRedirects(false)
                .cache(cache)
                .build();
    }
    /**
     * Builds a TLSv1.2 context with the platform's default key and trust managers and wraps its
     * socket factory in Tls12SocketFactory. The allowed connection specs are then TLS 1.2 modern,
     * compatible TLS and cleartext. Any failure is logged, and the builder keeps whatever was set
     * before it.
     */
    private static void enableTls12OnPreLollipop(OkHttpClient.Builder builder) {
        if (Build.VERSION.SDK_INT < 22) {
            try {
                SSLContext sc = SSLContext.getInstance("TLSv1.2");
                sc.init(null, null, null);
                builder.sslSocketFactory(new com.dalnobex.event.helper.glide.Tls12SocketFactory(sc.getSocketFactory()));

                ConnectionSpec cs = new ConnectionSpec.Builder(ConnectionSpec.MODERN_TLS)
                        .tlsVersions(TlsVersion.TLS_1_2)
                        .build();

                List<ConnectionSpec> specs = new ArrayList<>();
                specs.add(cs);
                specs.add(ConnectionSpec.COMPATIBLE_TLS);
                specs.add(ConnectionSpec.CLEARTEXT);

                builder.connectionSpecs(specs);
            } catch (Exception exc) {
                Log.e("OkHttpTLSCompat", "Error while setting TLS 1.2", exc);
            }
        }
    }
    private static Interceptor redirectInterceptor() {
        return new Interceptor() {
            @Override
            public okhttp3.Response intercept(Chain chain) throws IOException {
                Request request = chain.request();
                okhttp3.Response response = chain.proceed(request);
                int code = response.code();
                // Every response code is logged before the redirect check.
                Log.i("ApiServiceUtil", "####Code : " + code + " -> " + response.message());
                // Only 307 is followed, reusing the original method, body and headers.
                // The location is resolved against the request URL, so relative locations and
                // the path-only default are accepted.
                if (code == 307) { //redirect
                    // Without a Location header, the request's own path is used. For a request to
                    // /a/b, a Location of "c" resolves to /a/c.
                    String location = response.header("Location", request.url().url().getPath());
                    if(location == null) location = "";
                    HttpUrl target = request.url().resolve(location);
                    // resolve returns null for a location it cannot parse, and in that case the
                    // 307 response goes back unchanged.
                    if (target == null) return response;
                    // OkHttp refuses a new request while this response is still open.
                    response.close();
                    Request newRequest = new Request.Builder()
                            .method(request.method(), request.body())
                            .url(target)
                            .headers(request.headers())
                            .build();
                    // chain.proceed passes the new request only to the interceptors after this
                    // one, so at most one 307 hop is followed here.
                    return chain.proceed(newRequest);
                } else {
                    return response;
                }
            }
        };
    }
}
