/*
 * On each results change, detaches the listener stored in the Ref from the watched results if set,
 * then forwards the data to the callback.
 */
package com.dalnobex.event.dao.db

import io.realm.RealmChangeListener
import io.realm.RealmResults
import kotlin.jvm.internal.Ref

class TestAsyncQueryListener<T>(
    val realmChangeListener: Ref.ObjectRef<RealmChangeListener<RealmResults<T>>?>,
    val resultsArray: RealmResults<T>,
    val dataUpdated: RealmSingleton.RealmChangeCallBack<RealmResults<T>>
) : RealmChangeListener<RealmResults<T>> {
    override fun onChange(results: RealmResults<T>) {
        val element = realmChangeListener.element
        if (element != null) {
            resultsArray.removeChangeListener(element)
        }
        // Runs even when the Ref is null.
        dataUpdated.onChange(results)
    }
}
