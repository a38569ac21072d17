package com.dalnobex.event.dao.db

import io.realm.Realm

object CopyListAsyncLogOnError : Realm.Transaction.OnError {
    override fun onError(e: Throwable) {
        // Prints the stack trace so the failed write is reported.
        e.printStackTrace()
    }
}
