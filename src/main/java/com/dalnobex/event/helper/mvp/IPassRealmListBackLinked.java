/*
 * Receives a PassRealmListBackLinked: a RealmList of back-linked records, plus status.
 */
package com.dalnobex.event.helper.mvp;

public interface IPassRealmListBackLinked<T> {

    void handleData(PassRealmListBackLinked<T> response);
}
