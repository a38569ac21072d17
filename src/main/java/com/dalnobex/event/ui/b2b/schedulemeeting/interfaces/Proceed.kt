package com.dalnobex.event.ui.b2b.schedulemeeting.interfaces

/**
 * Implemented by the schedule-meeting screen: a step that is done asks it to turn to the next
 * step (forward) or back to the previous one.
 */
interface Proceed {
    /**
     * true turns to the next step, false back to the previous one.
     */
    fun move(forward: Boolean)
}
