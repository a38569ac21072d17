/*
 * Adapts a RealmSingleton.RealmChangeCallBack into a Realm change listener, passing each changed
 * result set straight through.
 */
package com.dalnobex.event.dao.db

import io.realm.RealmChangeListener
import io.realm.RealmResults

class ForwardingChangeListener<T>(
    val dataUpdated: RealmSingleton.RealmChangeCallBack<RealmResults<T>>
) : RealmChangeListener<RealmResults<T>> {
    override fun onChange(results: RealmResults<T>) {
        dataUpdated.onChange(results)
    }
}
