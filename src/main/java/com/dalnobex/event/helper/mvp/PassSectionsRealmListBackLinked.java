/*
 * Has no setters: list and sections are public fields that the producer assigns directly, and both
 * start out null.
 */
package com.dalnobex.event.helper.mvp;

import android.util.SparseArray;

import io.realm.RealmList;

/**
 * A back-linked RealmList with the section headers built over it.
 */
public class PassSectionsRealmListBackLinked<S, T> extends PassStatus {

    private final Class<T> clazz;
    public RealmList<T> list;
    public SparseArray<S> sections;

    public PassSectionsRealmListBackLinked(Class<T> clazz) {
        this.clazz = clazz;
    }

    public RealmList<T> getList() {
        return list;
    }

    public SparseArray<S> getSections() {
        return sections;
    }
}
