/*
 * Signals the callback's onSuccess after the transaction it is attached to commits.
 */
package com.dalnobex.event.dao.db

import io.realm.Realm

class InsertObjectAsyncSuccessCallback(val realmCallBack: RealmSingleton.RealmCallBack)
    :Realm.Transaction.OnSuccess{
    override fun onSuccess() {
        realmCallBack.onSuccess()
    }
}
