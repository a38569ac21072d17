package com.dalnobex.event.ui.home.home

import io.realm.RealmResults
import kotlin.jvm.internal.MutablePropertyReference0Impl

/**
 * Bound mutable reference to the fragment's meetings property. With a null fragment, both get and
 * set throw on the receiver cast.
 */
class ApplyBottomMarginMeetings1(fragment: HomeFragment?) : MutablePropertyReference0Impl(
    fragment, HomeFragment::class.java, "meetings", "getMeetings()Lio/realm/RealmResults;", 0) {


    override fun get(): Any {
        return (receiver as HomeFragment).meetings
    }

    override fun set(datas: Any?) {
        (receiver as HomeFragment).meetings = datas.asRealmResults()
    }
}

// The element type is taken from the property the results are assigned to.
@Suppress("UNCHECKED_CAST")
private fun <E> Any?.asRealmResults(): RealmResults<E> = this as RealmResults<E>
