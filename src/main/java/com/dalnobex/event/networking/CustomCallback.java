/*
 * Bridges Retrofit's Callback to IApiResponse. Every HTTP reply, whatever its status, goes to
 * CustomResponse, which chooses success or error, while a transport failure or cancellation
 * reaches onError as a FailureException.
 */
package com.dalnobex.event.networking;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Retrofit callback behind NetworkController.NetworkCall.
 */
public class CustomCallback<T> implements Callback<T> {

    private final IApiResponse<T> apiResponse;

    public CustomCallback(IApiResponse<T> apiResponse) {
        this.apiResponse = apiResponse;
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        new CustomResponse<>(response, apiResponse);
    }

    @Override
    public void onFailure(Call<T> call, Throwable throwable) {
        apiResponse.onError(new FailureException(throwable));
    }
}
