/*
 * Lazily builds one shared Retrofit instance with Gson conversion for the Instagram base address
 * and creates API proxies from it. getClient replaces httpClient with a new builder on every call,
 * but only the first build feeds the cached Retrofit.
 */
package com.dalnobex.event.utils

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object SocialMedia {

    private var retrofitDefault: Retrofit? = null
    var httpClient: OkHttpClient.Builder? = null

    fun getClient(): Retrofit? {
        httpClient = OkHttpClient.Builder()
        if (retrofitDefault == null) {
            var url: String? = null
            url = "https://www.instagram.com/"

            retrofitDefault = retrofit2.Retrofit.Builder().baseUrl(url)
                .addConverterFactory(GsonConverterFactory.create())
                .client(httpClient!!.build()).build()
        }
        return retrofitDefault
    }

    fun getInstaApi(): InstagramApiMethod? {
         return getClient()?.create(InstagramApiMethod::class.java)
    }

    interface InstagramApiMethod {

    }
}
