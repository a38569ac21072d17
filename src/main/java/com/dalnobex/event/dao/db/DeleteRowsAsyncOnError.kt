/*
 * Passes the exception from a failed multi-row deletion to the RealmCallBack's onFailed.
 */
package com.dalnobex.event.dao.db

import io.realm.Realm

class DeleteRowsAsyncOnError(private val realmCallBack: RealmSingleton.RealmCallBack) :
    Realm.Transaction.OnError {
    override fun onError(e: Throwable) {
        realmCallBack.onFailed(e)
    }

}
