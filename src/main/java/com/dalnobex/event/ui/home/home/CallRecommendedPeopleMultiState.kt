/*
 * Bound, mutable property reference to a HomeFragment's multiStateRecommendedPeople: get reads it
 * from the fragment given as receiver, and set replaces it.
 */
package com.dalnobex.event.ui.home.home

import com.dalnobex.event.utils.MultiStateView
import kotlin.jvm.internal.MutablePropertyReference0Impl

class CallRecommendedPeopleMultiState(fragment: HomeFragment?) : MutablePropertyReference0Impl(
    fragment, HomeFragment::class.java, "multiStateRecommendedPeople", "getMultiStateRecommendedPeople()Lcom/dalnobex/event/utils/MultiStateView;", 0) {


    override fun get(): Any {
        return (receiver as HomeFragment).multiStateRecommendedPeople
    }

    /**
     * A null fragment makes the receiver cast throw, and a null or non-MultiStateView value throws
     * too.
     */
    override fun set(datas: Any?) {
        (receiver as HomeFragment).multiStateRecommendedPeople = datas as MultiStateView
    }
}
