package com.dalnobex.event.dao.db

import io.realm.Realm

object CopyListAsyncLogOnError : Realm.Transaction.OnError {
    override fun onError(e: Throwable) {
        // Reads the stack trace and discards it, so nothing is reported.
        e.stackTrace
    }
}
