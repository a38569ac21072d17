/*
 * Whenever the observed results change, this listener logs them, appends the held RealmResults to
 * the held RealmList and passes that list to the callback, so subscribers receive a RealmList
 * rather than live results.
 */
package com.dalnobex.event.dao.db

import android.util.Log
import io.realm.OrderedCollectionChangeSet
import io.realm.OrderedRealmCollectionChangeListener
import io.realm.RealmList
import io.realm.RealmResults

class FetchRealmListChangeListener<T>(
    private val finalList: RealmList<T>,
    private val resultsArray: RealmResults<T>,
    private val dataUpdated: RealmSingleton.RealmChangeCallBack<RealmList<T>>
) : OrderedRealmCollectionChangeListener<RealmResults<T>> {
    override fun onChange(newResultsArray: RealmResults<T>, changeSet: OrderedCollectionChangeSet) {
        Log.d("ChangeCalled",newResultsArray.toString())
        // Copies resultsArray from index 0 up to its size, so three results give subList(0, 3);
        // newResultsArray is only logged.
        finalList.addAll(resultsArray.subList(0, resultsArray.size))
        dataUpdated.onChange(finalList)
    }
}
