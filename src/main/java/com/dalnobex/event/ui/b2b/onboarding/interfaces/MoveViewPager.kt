package com.dalnobex.event.ui.b2b.onboarding.interfaces

/**
 * Implemented by the onboarding screen: a step that is done asks it to turn to the next step
 * (forward) or back to the previous one.
 */
interface MoveViewPager {
    /**
     * true turns to the next step, false back to the previous one.
     */
    fun move(forward: Boolean)
}
