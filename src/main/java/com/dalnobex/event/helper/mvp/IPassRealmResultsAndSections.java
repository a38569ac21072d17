/*
 * Receives RealmResults of T with section headers of type S.
 */
package com.dalnobex.event.helper.mvp;

public interface IPassRealmResultsAndSections<S, T> {

    void handleData(PassRealmResultsAndSections<S, T> response);
}
