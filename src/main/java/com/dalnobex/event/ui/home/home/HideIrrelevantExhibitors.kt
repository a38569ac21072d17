/*
 * Bound, mutable property reference to a HomeFragment's exhibitors results: get reads them from
 * the receiver fragment, and set replaces them.
 */
package com.dalnobex.event.ui.home.home

import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMExhibitor
import io.realm.RealmResults
import kotlin.jvm.internal.MutablePropertyReference0Impl

class HideIrrelevantExhibitors(fragment: HomeFragment?) : MutablePropertyReference0Impl(
    fragment, HomeFragment::class.java, "exhibitors", "getExhibitors()Lio/realm/RealmResults;", 0) {


    override fun get(): Any {
        return (receiver as HomeFragment).exhibitors
    }

    /**
     * Only the RealmResults class is checked at runtime, because the RMExhibitor element type is
     * erased.
     */
    override fun set(datas: Any?) {
        (receiver as HomeFragment).exhibitors = datas as RealmResults<RMExhibitor>
    }
}
