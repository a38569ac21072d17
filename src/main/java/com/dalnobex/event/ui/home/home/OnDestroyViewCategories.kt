/*
 * Bound, mutable property reference to a HomeFragment's categrories results: get reads them from
 * the receiver fragment, and set replaces them.
 */
package com.dalnobex.event.ui.home.home

import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMProductCategory
import io.realm.RealmResults
import kotlin.jvm.internal.MutablePropertyReference0Impl

class OnDestroyViewCategories(fragment: HomeFragment?) : MutablePropertyReference0Impl(
    fragment, HomeFragment::class.java, "categrories", "getCategrories()Lio/realm/RealmResults;", 0) {


    override fun get(): Any {
        return (receiver as HomeFragment).categrories
    }

    /**
     * A null value throws. Only the RealmResults class is checked, because the RMProductCategory
     * element type is erased.
     */
    override fun set(datas: Any?) {
        (receiver as HomeFragment).categrories = datas as RealmResults<RMProductCategory>
    }
}
