/*
 * Adapts a Retrofit Callback to an ErrorHandledCallBack, sorting each response into a success,
 * unauthenticated, client, server or unexpected outcome, and each failure into a network or
 * unexpected error. Nothing happens when the handler is null.
 */
package com.dalnobex.event.networking.errorcallback;

import com.dalnobex.event.R;
import com.dalnobex.event.application.MyApp;
import com.dalnobex.event.networking.BaseResponse;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GenericCallback<T> implements Callback<T> {

    private static final String TAG = "GenericCallback";
    private ErrorHandledCallBack<T> errorHandledCallBack;

    public GenericCallback(ErrorHandledCallBack<T> errorHandledCallBack) {
        this.errorHandledCallBack = errorHandledCallBack;
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        // The body's own code is checked alongside the HTTP status; with a null body, only the
        // HTTP status decides.
        BaseResponse baseResponse = (BaseResponse) response.body();
        int code = response.code();

        if (errorHandledCallBack != null) {
            // The HTTP status or the code carried in the body decides the outcome
            if ((code >= 200 && code < 300) ||
                    (baseResponse != null && baseResponse.getCode() >= 200 && baseResponse.getCode() < 300)) {
                // This branch is tested first and either code in range wins, so HTTP 200 with body
                // code 500, or HTTP 500 with body code 200, both count as success.
                errorHandledCallBack.success(response.body());
            } else if (code == 401 ||
                    (baseResponse != null && baseResponse.getCode() == 401)) {
                // Tested before the 4xx range, so a 401 from either source reaches unauthenticated
                // rather than clientError.
                errorHandledCallBack.unauthenticated(response);
            } else if ((code >= 400 && code < 500) ||
                    (baseResponse != null && baseResponse.getCode() >= 400 && baseResponse.getCode() < 500)) {
                errorHandledCallBack.clientError(response);
            } else if ((code >= 500 && code < 600) ||
                    (baseResponse != null && baseResponse.getCode() >= 500 && baseResponse.getCode() < 600)) {
                errorHandledCallBack.serverError(response);
            } else {
                // Reached only when neither code lies between 200 and 599, for example HTTP 302
                // with a null body; the message appends the response's string form to a string
                // resource.
                errorHandledCallBack.unexpectedError(
                        new RuntimeException(MyApp.getMyAppContext().getString(R.string.unexpected_response) + response)
                );
            }
        }
    }


    @Override
    public void onFailure(Call<T> call, Throwable throwable) {
        if (errorHandledCallBack != null) {
            // An IOException is passed on as a network error; any other throwable goes to
            // unexpectedError unchanged.
            if (throwable instanceof IOException) {
                errorHandledCallBack.networkError((IOException) throwable);
            } else {
                errorHandledCallBack.unexpectedError(throwable);
            }
        }
    }
}
