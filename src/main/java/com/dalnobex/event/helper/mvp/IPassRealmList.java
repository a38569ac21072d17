/*
 * Receives a PassRealmList: Realm records gathered into a RealmList, plus status.
 */
package com.dalnobex.event.helper.mvp;

public interface IPassRealmList<T> {

    void handleData(PassRealmList<T> response);
}
