package com.dalnobex.event.enums

/**
 * Where a collapsing app bar is: fully open, fully closed or in between. The value is what screens
 * save in their state.
 */
enum class EnumAppBarState(val value: Int) {
    /**
     * These numbers are what screens save, so changing one changes how a saved state reads back.
     */
    EXPANDED(1),
    COLLAPSED(0),
    IDLE(2)
}
