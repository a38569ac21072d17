package com.dalnobex.event.helper.mvp;

import io.realm.RealmList;

/**
 * Realm records collected into a RealmList, handed over through IPassRealmList.
 */
public class PassRealmList<T> extends PassStatus {

    /**
     * Starts empty, so a result with no records still has a list.
     */
    public RealmList<T> list = new RealmList<>();

    public RealmList<T> getList() {
        return list;
    }

    public void setList(RealmList<T> list) {
        this.list = list;
    }
}
