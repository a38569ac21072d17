/*
 * Receives PassSectionsRealmListWithBackLink: a list, section headers of type S and an error code.
 */
package com.dalnobex.event.helper.mvp;

public interface IPassSectionsRealmListWithBackLinked<S, T> {

    void handleData(PassSectionsRealmListWithBackLink<S, T> response);
}
