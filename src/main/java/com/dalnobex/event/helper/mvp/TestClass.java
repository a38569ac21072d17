/*
 * Generic constructor takes a Retrofit Call and an IApiResponse.
 */
package com.dalnobex.event.helper.mvp;

import com.dalnobex.event.networking.IApiResponse;

import retrofit2.Call;

public class TestClass {
    public <E,T> TestClass(Call<E> call,IApiResponse<T> response) {

    }
}
