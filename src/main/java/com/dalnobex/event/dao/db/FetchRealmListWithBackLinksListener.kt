package com.dalnobex.event.dao.db

import io.realm.RealmChangeListener
import io.realm.RealmResults

/**
 * Forwards every change of the observed results straight to the callback and stays registered,
 * unlike the variants that detach a listener held in a reference.
 */
class FetchRealmListWithBackLinksListener<T>(private val dataUpdated: RealmSingleton.RealmChangeCallBack<RealmResults<T>>) :
    RealmChangeListener<RealmResults<T>> {
    override fun onChange(newResultsArray: RealmResults<T>) {
        dataUpdated.onChange(newResultsArray)
    }

}
