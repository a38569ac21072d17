/*
 * Reports a transaction failure by passing its throwable directly to the callback's onFailed.
 */
package com.dalnobex.event.dao.db

import io.realm.Realm

class InsertObjectAsyncErrorCallback(val realmCallBack: RealmSingleton.RealmCallBack):Realm.Transaction.OnError{
    override fun onError(error: Throwable) {
        realmCallBack.onFailed(error)
    }
}
