/*
 * Reports a finished transaction by calling onSuccess on the supplied RealmCallBack.
 */
package com.dalnobex.event.dao.db

import io.realm.Realm

class ExecuteTransactionAsyncOnSuccess(private val realmCallBack: RealmSingleton.RealmCallBack) :
    Realm.Transaction.OnSuccess {
    override fun onSuccess() {
        realmCallBack.onSuccess()
    }

}
