package com.dalnobex.event.networking;

import java.io.IOException;

import retrofit2.Response;

/**
 * Hands a Retrofit response to an IApiResponse: a 2xx body whose BaseResponse code is also 2xx
 * is a success; anything else reaches onError as a FailureException that keeps the response.
 */
public class CustomResponse<T> {

    public CustomResponse(Response<T> response, IApiResponse<T> apiResponse) {
        // A null response is reported through onError as an IOException.
        if (response == null) {
            apiResponse.onError(new FailureException(new IOException("No response from server")));
            return;
        }
        T body = response.body();
        if (response.isSuccessful() && body != null) {
            if (body instanceof BaseResponse) {
                BaseResponse baseResponse = (BaseResponse) body;
                // For example, HTTP 200 with code 401 in the body reaches onError with 401 and
                // msg.
                if (baseResponse.getCode() < 200 || baseResponse.getCode() >= 300) {
                    apiResponse.onError(new FailureException(baseResponse.getCode(), baseResponse.getMsg(), response));
                    return;
                }
            }
            apiResponse.onSuccess(body);
        } else {
            // This covers a non-2xx status and also an empty 2xx body, such as a 204.
            apiResponse.onError(new FailureException(response.code(), response.message(), response));
        }
    }
}
