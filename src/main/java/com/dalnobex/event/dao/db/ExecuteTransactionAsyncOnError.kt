/*
 * Passes the exception from a failed transaction to the RealmCallBack's onFailed.
 */
package com.dalnobex.event.dao.db

import io.realm.Realm

class ExecuteTransactionAsyncOnError(private val realmCallBack: RealmSingleton.RealmCallBack) :
    Realm.Transaction.OnError {
    override fun onError(e: Throwable) {
        realmCallBack.onFailed(e)
    }

}
