/*
 * Registers a Glide component that, on devices at API level 21 or lower, sends Glide's URL image
 * loads through a custom OkHttp client. registerComponents sets redirect, retry and timeout
 * options on a builder. It passes the builder to enableTls12OnPreLollipop, which on API 16 to 21
 * adds a TLS 1.2 socket factory and connection specs. It then replaces Glide's
 * GlideUrl-to-InputStream loader with an OkHttpUrlLoader backed by the built client. On newer
 * devices the registry is left untouched.
 */
package com.dalnobex.event.helper.glide

import android.content.Context
import android.os.Build
import android.util.Log
import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.module.LibraryGlideModule
import java.io.InputStream
import java.security.KeyStore
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import okhttp3.ConnectionSpec
import okhttp3.OkHttpClient
import okhttp3.TlsVersion

@GlideModule
class OkHttpLibraryGlideModule : LibraryGlideModule() {
    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        Log.d("LibraryGlideModule", "####registerComponents")
        // SDK_INT must be at most 21; on API 22 and up the method only logs and returns.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP) {
            // cache(null) leaves this client without an HTTP disk cache; timeouts are 15 seconds
            // to connect and 20 seconds for reads and writes.
            val client = OkHttpClient.Builder()
                .followRedirects(true).followSslRedirects(true)
                .retryOnConnectionFailure(true).cache(null)
                .connectTimeout(15, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
            // The TLS settings are builder options, so they must be applied before build() is
            // called.
            val okHttpClient: OkHttpClient = enableTls12OnPreLollipop(client).build()
            // Use our OkHttp client which supports TLS1.2 for pre lollipop device
            registry.replace(GlideUrl::class.java, InputStream::class.java,
                OkHttpUrlLoader.Factory(okHttpClient))
        }
    }

    private fun enableTls12OnPreLollipop(client: OkHttpClient.Builder): OkHttpClient.Builder {
        // Below API 16 the builder comes back unchanged, so together with the caller's check the
        // TLS work runs only on API 16 to 21.
        if (Build.VERSION.SDK_INT in 16..21) {
            try {
                val trustManagerFactory: TrustManagerFactory = TrustManagerFactory.getInstance(
                    TrustManagerFactory.getDefaultAlgorithm()
                )
                // A null KeyStore makes the factory fall back to the platform's default trusted
                // certificates.
                trustManagerFactory.init(null as KeyStore?)
                val trustManagers: Array<TrustManager> = trustManagerFactory.trustManagers
                // Throws IllegalStateException unless there is exactly one trust manager and it is
                // an X509TrustManager; the catch below absorbs that throw.
                check(!(trustManagers.size != 1 || trustManagers[0] !is X509TrustManager)) {
                    "Unexpected default trust managers:${trustManagers.contentToString()}"
                }
                val trustManager = trustManagers[0] as X509TrustManager
                val sslContext: SSLContext = SSLContext.getInstance("TLS")
                sslContext.init(null, arrayOf<TrustManager>(trustManager), null)
                val tls12SslContext: SSLContext = SSLContext.getInstance("TLSv1.2")
                // Nulls select the default key managers, trust managers and random source.
                tls12SslContext.init(null, null, null)
                // The X509 trust manager is passed along with the wrapped factory so OkHttp can
                // verify server certificate chains.
                client.sslSocketFactory(Tls12SocketFactory(tls12SslContext.socketFactory), trustManager)
                // A TLS 1.2-only copy of MODERN_TLS is listed first, then COMPATIBLE_TLS, then
                // CLEARTEXT, which lets plain http URLs connect at all.
                val cs: ConnectionSpec = ConnectionSpec.Builder(ConnectionSpec.MODERN_TLS)
                    .tlsVersions(TlsVersion.TLS_1_2)
                    .build()
                val specs = ArrayList<ConnectionSpec>()
                specs.add(cs)
                specs.add(ConnectionSpec.COMPATIBLE_TLS)
                specs.add(ConnectionSpec.CLEARTEXT)
                client.connectionSpecs(specs)
            } catch (ex: Throwable) {
                // Any failure, including the check above, is only logged; the builder keeps
                // whatever settings it already had.
                Log.e("OkHttpTLSCompat", "Error while setting TLS 1.2", ex)
            }
        }
        return client
    }
}
