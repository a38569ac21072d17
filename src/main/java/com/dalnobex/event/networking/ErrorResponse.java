/*
 * Holds an error code and message with plain getters and setters; statusCode is a primitive, so it
 * reads 0 whenever it was never set.
 */
package com.dalnobex.event.networking;

import com.google.gson.annotations.Expose;

/**
 * Error body of the event API: {"status_code": 401, "message": "..."}.
 */
public class ErrorResponse {

    @Expose
    private int statusCode;

    @Expose
    private String message;

    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
