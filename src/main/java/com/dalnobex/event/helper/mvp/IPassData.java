/*
 * Receives one record as PassDataObject, or null data with a message.
 */
package com.dalnobex.event.helper.mvp;

public interface IPassData<T> {

    void handleData(PassDataObject<T> response);
}
