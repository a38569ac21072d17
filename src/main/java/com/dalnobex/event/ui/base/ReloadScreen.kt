package com.dalnobex.event.ui.base

/**
 * A screen that reloads its content when the home page is told that the preferences changed.
 */
interface ReloadScreen {
    /**
     * Implementations should reload from the stored preferences, which have just changed.
     */
    fun reloadScreen()
}
