/*
 * On a results change, detaches the listener held in the Ref from the watched results and passes
 * it with the data to the callback.
 */
package com.dalnobex.event.dao.db

import io.realm.RealmChangeListener
import io.realm.RealmResults
import kotlin.jvm.internal.Ref

class RemovingChangeListener<T>(
    val realmChangeListener: Ref.ObjectRef<RealmChangeListener<RealmResults<T>>?>,
    val resultsArray: RealmResults<T>,
    val dataUpdated: RealmSingleton.CallBackWithChangeListener<RealmResults<T>>
) : RealmChangeListener<RealmResults<T>> {
    override fun onChange(results: RealmResults<T>) {
        val element = realmChangeListener.element
        // A null Ref drops the change entirely.
        if (element != null) {
            resultsArray.removeChangeListener(element)
            dataUpdated.onChange(results, element)
        }
    }
}
