package com.dalnobex.event.utils

import androidx.recyclerview.widget.RecyclerView

/**
 * Moving the content up (the finger going up, further into the list) is scrolledUp, the other way
 * scrolledDown.
 */
fun RecyclerView.addScrollListenerWithScrollState(listener: ScrollListenerWithState) {
    addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // dy > 0 means the list moved toward its end. dy 0, as in the call after a layout
            // change, calls neither.
            if (dy > 0) listener.scrolledUp(recyclerView.scrollState)
            else if (dy < 0) listener.scrolledDown(recyclerView.scrollState)
        }
    })
}

/**
 * The same, named by the direction through the list: going further down the list is scrolledDown,
 * back up scrolledUp.
 */
fun RecyclerView.addScrollListenerWithScrollState2(listener: ScrollListenerWithState) {
    addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // This uses the same dy as the first listener, with the two callbacks swapped.
            if (dy > 0) listener.scrolledDown(recyclerView.scrollState)
            else if (dy < 0) listener.scrolledUp(recyclerView.scrollState)
        }
    })
}
