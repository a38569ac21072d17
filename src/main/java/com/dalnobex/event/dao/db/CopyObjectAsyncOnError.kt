/*
 * Hands a failed single-object write's exception to the RealmCallBack's onFailed.
 */
package com.dalnobex.event.dao.db

import io.realm.Realm

class CopyObjectAsyncOnError(private val realmCallBack: RealmSingleton.RealmCallBack) : Realm.Transaction.OnError {
    override fun onError(e: Throwable) {
        realmCallBack.onFailed(e)
    }
}
