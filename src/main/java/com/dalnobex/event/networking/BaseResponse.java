/*
 * Generic wrapper whose data Gson fills with the T named in the Retrofit call; code is a
 * primitive, so a missing code reads 0.
 */
package com.dalnobex.event.networking;

import com.google.gson.annotations.Expose;

/**
 * Envelope of the event API: {"code": 200, "msg": "...", "data": ...}.
 */
public class BaseResponse<T> {

    @Expose
    public int code;

    @Expose
    public String msg;

    @Expose
    public T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
