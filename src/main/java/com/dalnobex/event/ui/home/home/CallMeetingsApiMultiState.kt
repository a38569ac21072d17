/*
 * Bound, mutable property reference to a HomeFragment's multiStateMeetings: get reads it from the
 * fragment given as receiver, and set writes a new value back.
 */
package com.dalnobex.event.ui.home.home

import com.dalnobex.event.utils.MultiStateView
import kotlin.jvm.internal.MutablePropertyReference0Impl

class CallMeetingsApiMultiState(fragment: HomeFragment?) : MutablePropertyReference0Impl(
    fragment, HomeFragment::class.java, "multiStateMeetings", "getMultiStateMeetings()Lcom/dalnobex/event/utils/MultiStateView;", 0) {


    override fun get(): Any {
        return (receiver as HomeFragment).multiStateMeetings
    }

    /**
     * Throws if the value is null or not a MultiStateView.
     */
    override fun set(datas: Any?) {
        (receiver as HomeFragment).multiStateMeetings = datas as MultiStateView
    }
}
