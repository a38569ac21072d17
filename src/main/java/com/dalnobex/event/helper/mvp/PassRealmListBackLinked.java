package com.dalnobex.event.helper.mvp;

import io.realm.RealmList;

/**
 * A RealmList of records that were fetched together with their back links (the class is the
 * model the list holds).
 */
public class PassRealmListBackLinked<T> extends PassStatus {

    private final Class<T> clazz;
    /**
     * Null until setList is called, unlike PassRealmList.
     */
    public RealmList<T> list;

    public PassRealmListBackLinked(Class<T> clazz) {
        this.clazz = clazz;
    }

    public RealmList<T> getList() {
        return list;
    }

    public void setList(RealmList<T> list) {
        this.list = list;
    }
}
