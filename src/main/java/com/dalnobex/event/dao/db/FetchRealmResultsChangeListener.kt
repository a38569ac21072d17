package com.dalnobex.event.dao.db

import io.realm.RealmChangeListener
import io.realm.RealmResults
import kotlin.jvm.internal.Ref

/**
 * Forwards changed results to the callback once the listener held in the shared reference has been
 * detached from resultsArray, which makes the delivery one-shot when that reference points to this
 * listener.
 */
class FetchRealmResultsChangeListener<T>(
    private val realmChangeListener: Ref.ObjectRef<RealmChangeListener<RealmResults<T>>?>,
    private val resultsArray: RealmResults<T>,
    private val dataUpdated: RealmSingleton.RealmChangeCallBack<RealmResults<T>>
) : RealmChangeListener<RealmResults<T>> {
    override fun onChange(newResultsArray: RealmResults<T>) {
        // The listener is detached first, so any write the callback makes cannot notify it again.
        realmChangeListener.element?.let {
            resultsArray.removeChangeListener(it)
        }
        dataUpdated.onChange(newResultsArray)
    }
}
