package com.dalnobex.event.dao.db

import io.realm.RealmChangeListener
import io.realm.RealmResults
import kotlin.jvm.internal.Ref

/**
 * On a change, removes from resultsArray whatever listener the shared reference holds, then
 * forwards the new results to the callback; if the reference holds this listener, later changes
 * stop being reported.
 */
class FetchRealmListWithBackLinksChangeListener<T>(
    private val realmChangeListener: Ref.ObjectRef<RealmChangeListener<RealmResults<T>>?>,
    private val resultsArray: RealmResults<T>,
    private val dataUpdated: RealmSingleton.RealmChangeCallBack<RealmResults<T>>
) : RealmChangeListener<RealmResults<T>> {
    override fun onChange(newResultsArray: RealmResults<T>) {
        // A null element skips the removal, but the callback still fires.
        realmChangeListener.element?.let {
            resultsArray.removeChangeListener(it)
        }
        dataUpdated.onChange(newResultsArray)
    }
}
