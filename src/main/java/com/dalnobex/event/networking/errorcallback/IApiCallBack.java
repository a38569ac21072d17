/*
 * Gives one callback per outcome of a call: success gets the parsed body, three error kinds get
 * the raw Retrofit response, and two get the thrown exception.
 */
package com.dalnobex.event.networking.errorcallback;

import java.io.IOException;

import retrofit2.Response;

/**
 * Outcomes of a call made through NetworkController.NetworkCallWithError (see GenericCallback).
 */
public interface IApiCallBack<T> {

    void success(T response);

    void unauthenticated(Response<?> response);

    void clientError(Response<?> response);

    void serverError(Response<?> response);

    void networkError(IOException e);

    void unexpectedError(Throwable t);
}
