/*
 * Receives a back-linked RealmList of T with section headers of type S.
 */
package com.dalnobex.event.helper.mvp;

public interface IPassSectionsRealmListBackLinked<S, T> {

    void handleData(PassSectionsRealmListBackLinked<S, T> data);
}
