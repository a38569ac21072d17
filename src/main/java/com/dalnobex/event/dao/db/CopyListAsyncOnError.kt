/*
 * Passes a failed write's exception, unchanged, to the RealmCallBack's onFailed.
 */
package com.dalnobex.event.dao.db

import io.realm.Realm

class CopyListAsyncOnError(private val realmCallBack: RealmSingleton.RealmCallBack) : Realm.Transaction.OnError {
    override fun onError(e: Throwable) {
        realmCallBack.onFailed(e)
    }
}
