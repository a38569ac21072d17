package com.dalnobex.event.helper.mvp;

import io.realm.RealmResults;

/**
 * Live Realm query results, handed over through IPassRealmResults; errorCode is set when the
 * query itself failed.
 */
public class PassRealmResults<T> extends PassStatus {

    /**
     * Realm results are live and follow database changes. This is null until set.
     */
    public RealmResults<T> data;
    public int errorCode;

    public RealmResults<T> getData() {
        return data;
    }

    public void setData(RealmResults<T> data) {
        this.data = data;
    }
}
