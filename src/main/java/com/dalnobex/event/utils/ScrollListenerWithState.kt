package com.dalnobex.event.utils

/**
 * Told which way a list is being scrolled, with the list's scroll state.
 */
interface ScrollListenerWithState {
    /**
     * state is the RecyclerView's scrollState (idle, dragging or settling) at that moment.
     */
    fun scrolledUp(state: Int)
    fun scrolledDown(state: Int)
}
