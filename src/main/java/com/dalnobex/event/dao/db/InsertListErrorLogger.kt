package com.dalnobex.event.dao.db

import io.realm.Realm

/**
 * for optional if you todo here log for debugging
 */
object InsertListErrorLogger : Realm.Transaction.OnError {
    override fun onError(error: Throwable) {
        // Only reads the stack trace, so the error is not reported anywhere.
        error.stackTrace
    }
}
