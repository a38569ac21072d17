package com.dalnobex.event.networking.response.syncresponse.interfaces

/**
 * A screen that reloads its list from the local database after a sync has changed it.
 */
interface ReloadData {
    /**
     * Runs after a sync has written. Re-read from the database here.
     */
    fun reloadData()
}
