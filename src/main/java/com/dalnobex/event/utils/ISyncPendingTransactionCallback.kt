package com.dalnobex.event.utils

/** Told by [SyncApiCallTimer] when its countdown has sent the sync request, so that a new one can start. */
interface ISyncPendingTransactionCallback {
    /**
     * Called once per sent request; starting the next countdown is left to the implementer.
     */
    fun restartSyncTimer()
}
