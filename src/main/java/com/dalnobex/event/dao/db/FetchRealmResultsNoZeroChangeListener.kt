package com.dalnobex.event.dao.db

import io.realm.RealmChangeListener
import io.realm.RealmResults
import kotlin.jvm.internal.Ref

/**
 * Detaches the listener held in the shared reference from resultsArray, then passes the new
 * results, of any size including empty, to the callback.
 */
class FetchRealmResultsNoZeroChangeListener<T>(
    private val realmChangeListener: Ref.ObjectRef<RealmChangeListener<RealmResults<T>>?>,
    private val resultsArray: RealmResults<T>,
    private val dataUpdated: RealmSingleton.RealmChangeCallBack<RealmResults<T>>
) : RealmChangeListener<RealmResults<T>> {
    override fun onChange(newResultsArray: RealmResults<T>) {
        // Detaching comes before the callback, so writes made inside the callback cannot reach the
        // removed listener; a null element only skips the removal.
        realmChangeListener.element?.let {
            resultsArray.removeChangeListener(it)
        }
        dataUpdated.onChange(newResultsArray)
    }
}
