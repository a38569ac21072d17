/*
 * Forwards a transaction error's throwable to RealmCallBack.onFailed without handling it here.
 */
package com.dalnobex.event.dao.db

import io.realm.Realm

class InsertObjectASyncErrorCallback(val realmCallBack: RealmSingleton.RealmCallBack)
    :Realm.Transaction.OnError{
    override fun onError(error: Throwable) {
        realmCallBack.onFailed(error)
    }
}
