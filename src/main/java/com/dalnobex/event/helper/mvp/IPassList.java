/*
 * Receives a PassList: a plain List with a success flag and a message.
 */
package com.dalnobex.event.helper.mvp;

public interface IPassList<T> {

    void handleData(PassList<T> response);
}
