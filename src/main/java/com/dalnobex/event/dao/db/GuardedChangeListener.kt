package com.dalnobex.event.dao.db

import android.util.Log
import io.realm.RealmChangeListener
import io.realm.RealmResults
import kotlin.jvm.internal.Ref

class GuardedChangeListener<T>(
    val realmChangeListener: Ref.ObjectRef<RealmChangeListener<RealmResults<T>>?>,
    val dataUpdated: RealmChangeListener<RealmResults<T>>
) : RealmChangeListener<RealmResults<T>> {
    override fun onChange(results: RealmResults<T>) {
        // A null holder means this listener should do nothing, so the callback is skipped and
        // nothing is removed.
        if (realmChangeListener.element != null) {
            Log.d("MethodCalled", "METHOD_CALLED2")
            dataUpdated.onChange(results)
            // After the first forwarded change, this listener is removed from the results, so
            // later updates are not delivered.
            results.removeChangeListener(this)
        }
    }
}
