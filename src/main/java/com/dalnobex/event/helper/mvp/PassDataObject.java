package com.dalnobex.event.helper.mvp;

/**
 * One record read by a DAO, handed to the presenter through IPassData.
 */
public class PassDataObject<T> extends PassStatus {

    /**
     * This is null when nothing was read. The caller then shows message.
     */
    public T data;
    public int errorCode;

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
