/*
 * Receives a PassRealmResults: live RealmResults, a status and an error code.
 */
package com.dalnobex.event.helper.mvp;

public interface IPassRealmResults<T> {

    void handleData(PassRealmResults<T> response);
}
