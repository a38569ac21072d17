package com.dalnobex.event.helper.mvp;

/**
 * The outcome every Pass* result carries besides its data: whether something was found and a
 * message for the user.
 */
public abstract class PassStatus {

    /**
     * Defaults to false, so a result never marked counts as unsuccessful.
     */
    public boolean success;
    /**
     * This is null until set.
     */
    public String message;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
