/*
 * Wraps a failed request as an exception that carries a status code, a message and, depending on
 * the constructor, either the Retrofit response or a raw ResponseBody. The error readers decode
 * only the stored Retrofit response, either through the main Retrofit instance's converters or by
 * plain JSON key lookup. When decoding fails they fall back to a -1 code.
 */
package com.dalnobex.event.networking;

import android.util.Log;

import com.google.gson.JsonObject;
import com.dalnobex.event.utils.KTXKt;

import java.io.IOException;
import java.lang.annotation.Annotation;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public class FailureException extends Exception {

    private int mCode;
    private String mMessage;
    private retrofit2.Response mResponseBody;
    private ResponseBody responseBody;

    /**
     * Transport failures have no HTTP status, so the code is -1 and the message comes from the
     * cause.
     */
    FailureException(Throwable cause) {
        super(cause);
        mCode = -1;
        mMessage = cause.getLocalizedMessage();
        mResponseBody = null;
    }

    FailureException(int mCode, String mMessage, retrofit2.Response mResponseBody) {
        super(mMessage);
        this.mCode = mCode;
        this.mMessage = mMessage;
        this.mResponseBody = mResponseBody;
    }

    FailureException(int mCode, String mMessage, ResponseBody responseBody) {
        super(mMessage);
        this.mCode = mCode;
        this.mMessage = mMessage;
        this.responseBody = responseBody;
    }

    public int getCode() {
        return mCode;
    }

    public void setCode(int mCode) {
        this.mCode = mCode;
    }

    /**
     * Returns the settable mMessage, not the message fixed at construction, so setMessage changes
     * what callers see.
     */
    public String getMessage() {
        return mMessage;
    }

    public void setMessage(String mMessage) {
        this.mMessage = mMessage;
    }

    /**
     * Returns null when there is no stored response or no error body. The error body is a one-shot
     * OkHttp stream, so only the first of getErrorBodyAs, getError and getErrorJsonObject to read
     * it gets its content.
     */
    public <T> T getErrorBodyAs(Class<T> type) throws IOException {
        if (mResponseBody != null && mResponseBody.errorBody() != null) {
            Converter<ResponseBody, T> converter =
                    NetworkController.getInstance().getRetrofit()
                            .responseBodyConverter(type, new Annotation[0]);
            return converter.convert(mResponseBody.errorBody());
        }
        return null;
    }

    /**
     * An error body is decoded into ErrorResponse. Otherwise a successful body is cast to
     * BaseResponse and its msg and code are copied. Any exception gives status -1 with the
     * exception's message, and null comes back when neither body exists.
     */
    public ErrorResponse getError() {
        ErrorResponse error;
        ErrorResponse errorZ = null;
        Converter converter = NetworkController.getInstance().getRetrofit().responseBodyConverter(ErrorResponse.class, new Annotation[0]);
        try {
            if (mResponseBody.errorBody() != null) {
                error = (ErrorResponse) converter.convert(mResponseBody.errorBody());
                return error;
            } else if (mResponseBody.body() != null) {
                error = new ErrorResponse();
                BaseResponse responseErrorz = (BaseResponse) mResponseBody.body();
                error.setMessage(responseErrorz.getMsg());
                error.setStatusCode(responseErrorz.getCode());
                errorZ = error;
            }
        } catch (Exception e) {
            e.printStackTrace();
            error = new ErrorResponse();
            error.setMessage(e.getMessage());
            error.setStatusCode(-1);
            errorZ = error;
        }
        return errorZ;
    }

    /**
     * Reads the "status_code" and "message" keys from the error body text. A missing key or bad
     * JSON lands in the catch and gives -1. Without an error body, the ErrorResponse comes back
     * unfilled.
     */
    public ErrorResponse getErrorJsonObject() {
        ErrorResponse errorResponse = new ErrorResponse();
        try {
            if (mResponseBody != null && mResponseBody.errorBody() != null) {
                JsonObject error2 = KTXKt.getObject(mResponseBody.errorBody().string(), JsonObject.class);
                Log.d("Error2", error2.toString());
                errorResponse.setStatusCode(error2.get("status_code").getAsInt());
                errorResponse.setMessage(error2.get("message").getAsString());
            }
        } catch (Exception e) {
            e.printStackTrace();
            errorResponse.setStatusCode(-1);
            errorResponse.setMessage("Failed to Parse Reponse");
        }
        return errorResponse;
    }
}
