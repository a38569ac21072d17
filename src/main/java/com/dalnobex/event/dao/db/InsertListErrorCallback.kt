/*
 * Relays a failed transaction's throwable unchanged to the RealmCallBack's onFailed method.
 */
package com.dalnobex.event.dao.db

import io.realm.Realm

class InsertListErrorCallback(val realmCallBack: RealmSingleton.RealmCallBack) :
    Realm.Transaction.OnError {
    override fun onError(error: Throwable) {
        realmCallBack.onFailed(error)
    }
}
