package com.dalnobex.event.helper.mvp;

import android.util.SparseArray;

import io.realm.RealmList;

/**
 * A back-linked RealmList with its section headers and an error code (-1 when nothing was found).
 */
public class PassSectionsRealmListWithBackLink<S, T> extends PassStatus {

    private final Class<T> clazz;
    public RealmList<T> list;
    public SparseArray<S> sections;
    /**
     * Defaults to 0, so only an explicit -1 marks that nothing was found.
     */
    public int errorCode;

    public PassSectionsRealmListWithBackLink(Class<T> clazz) {
        this.clazz = clazz;
    }

    public RealmList<T> getList() {
        return list;
    }

    public SparseArray<S> getSections() {
        return sections;
    }
}
