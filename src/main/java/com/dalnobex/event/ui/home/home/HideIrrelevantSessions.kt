/*
 * Bound, mutable property reference to a HomeFragment's upcomingSessions results: get reads them
 * from the fragment given as receiver, and set replaces them.
 */
package com.dalnobex.event.ui.home.home

import io.realm.RealmResults
import kotlin.jvm.internal.MutablePropertyReference0Impl

class HideIrrelevantSessions(fragment: HomeFragment?) : MutablePropertyReference0Impl(
    fragment, HomeFragment::class.java, "upcomingSessions", "getUpcomingSessions()Lio/realm/RealmResults;",
    0
) {


    override fun get(): Any {
        return (receiver as HomeFragment).upcomingSessions
    }

    /**
     * Only the RealmResults class is checked at runtime, because the element type is erased, so a
     * wrong element type only shows when items are read.
     */
    override fun set(datas: Any?) {
        (receiver as HomeFragment).upcomingSessions = datas.asRealmResults()
    }
}

// The element type is taken from the property the results are assigned to.
@Suppress("UNCHECKED_CAST")
private fun <E> Any?.asRealmResults(): RealmResults<E> = this as RealmResults<E>
