/*
 * Passes the exception from a failed row deletion to the RealmCallBack's onFailed, as
 * DeleteRowFromTableOnError does.
 */
package com.dalnobex.event.dao.db

import io.realm.Realm

class DeleteRowFromTableOnError2(private val realmCallBack: RealmSingleton.RealmCallBack) :
    Realm.Transaction.OnError {
    override fun onError(e: Throwable) {
        realmCallBack.onFailed(e)
    }

}
