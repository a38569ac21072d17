package com.dalnobex.event.dao.db

import io.realm.RealmChangeListener
import io.realm.RealmList
import io.realm.RealmResults

/**
 * Each time the observed results change, appends all of their elements to the held RealmList; no
 * callback is invoked, so finalList must be read directly.
 */
class FetchRealmListExampleListener<T>(private val finalList: RealmList<T>) : RealmChangeListener<RealmResults<T>> {

    override fun onChange(realmResults: RealmResults<T>) {
        finalList.addAll(realmResults.subList(0, realmResults.size))
    }

}
