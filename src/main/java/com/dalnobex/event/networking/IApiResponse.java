package com.dalnobex.event.networking;

/**
 * Result of a call made through NetworkController.NetworkCall.
 */
public interface IApiResponse<T> {

    void onSuccess(T response);

    /**
     * Receives FailureException for HTTP errors, body-code errors and transport failures.
     */
    void onError(Throwable throwable);
}
