package com.dalnobex.event.helper.mvp;

import android.util.SparseArray;

import io.realm.RealmResults;

/**
 * Realm query results with the section headers (keyed by their adapter position) built over them.
 */
public class PassRealmResultsAndSections<S, T> extends PassStatus {

    public RealmResults<T> data;
    /**
     * Keys are adapter positions counting the headers, so they depend on the data's order.
     */
    public SparseArray<S> sections;
    public int errorCode;

    public RealmResults<T> getData() {
        return data;
    }

    public SparseArray<S> getSections() {
        return sections;
    }
}
