/*
 * Reports a finished multi-row deletion by calling onSuccess on the RealmCallBack.
 */
package com.dalnobex.event.dao.db

import io.realm.Realm

class DeleteRowsAsyncOnSuccess(private val realmCallBack: RealmSingleton.RealmCallBack) :
    Realm.Transaction.OnSuccess {
    override fun onSuccess() {
        realmCallBack.onSuccess()
    }

}
